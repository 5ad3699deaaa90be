/*
 * Sizes and places the views of one screen layout from the given width and height. A library
 * scaling pass runs first. Each named view then gets a width and height as fractions of the
 * screen, and a left and top computed from a centre fraction. Every key read here must be in the
 * map, because LinkedHashMap.get returns null for a missing key and the following .vw access
 * throws a NullPointerException. Later setters overwrite earlier ones, so the order of the
 * statements for each view decides its final bounds.
 */
package com.welleria.saeeda.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that pass uses it. For the views named below, the explicit
// setters that follow replace whatever scaleAll set for left, top, width and height.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The left and top of 0 are placeholders that the centring lines overwrite. The width has to be
// set before centring, because the centring step reads getWidth(). With width 400 the card is
// (int)392.0 = 392 wide, and its left becomes 200 - 392/2 = 4, leaving 4 px on each side.
views.get("mscardview1").vw.setLeft((int)(0d));
views.get("mscardview1").vw.setWidth((int)((0.98d * width) - (0d)));
views.get("mscardview1").vw.setTop((int)(0d));
views.get("mscardview1").vw.setHeight((int)((0.78d * height) - (0d)));
views.get("mscardview1").vw.setLeft((int)((0.5d * width) - ((views.get("mscardview1").vw.getWidth()) / 2)));
views.get("mscardview1").vw.setTop((int)((0d * height)));
views.get("shadow").vw.setLeft((int)(0d));
views.get("shadow").vw.setWidth((int)((1d * width) - (0d)));
views.get("shadow").vw.setTop((int)(0d));
// The height comes from width, not height, so the strip stays 1% of the screen width thick, for
// example 4 px when width is 400.
views.get("shadow").vw.setHeight((int)((0.01d * width) - (0d)));
views.get("shadow").vw.setLeft((int)((0.5d * width) - ((views.get("shadow").vw.getWidth()) / 2)));
views.get("shadow").vw.setTop((int)((0d * height)));
views.get("acedittext1").vw.setLeft((int)(0d));
views.get("acedittext1").vw.setWidth((int)((0.8d * width) - (0d)));
views.get("acedittext1").vw.setTop((int)(0d));
views.get("acedittext1").vw.setHeight((int)((0.12d * height) - (0d)));
views.get("acedittext1").vw.setLeft((int)((0.5d * width) - ((views.get("acedittext1").vw.getWidth()) / 2)));
views.get("acedittext1").vw.setTop((int)((0.02d * height)));
views.get("acradiobutton1").vw.setLeft((int)(0d));
views.get("acradiobutton1").vw.setWidth((int)((0.3d * width) - (0d)));
views.get("acradiobutton1").vw.setTop((int)(0d));
views.get("acradiobutton1").vw.setHeight((int)((0.09d * height) - (0d)));
// The four radio buttons form a two-by-two grid, centred at 0.29 and 0.72 of width with tops at
// 0.15 and 0.23 of height. With width 400 this one is 120 wide and starts at 116 - 60 = 56.
views.get("acradiobutton1").vw.setLeft((int)((0.29d * width) - ((views.get("acradiobutton1").vw.getWidth()) / 2)));
views.get("acradiobutton1").vw.setTop((int)((0.15d * height)));
views.get("acradiobutton3").vw.setLeft((int)(0d));
views.get("acradiobutton3").vw.setWidth((int)((0.3d * width) - (0d)));
views.get("acradiobutton3").vw.setTop((int)(0d));
views.get("acradiobutton3").vw.setHeight((int)((0.09d * height) - (0d)));
views.get("acradiobutton3").vw.setLeft((int)((0.29d * width) - ((views.get("acradiobutton3").vw.getWidth()) / 2)));
views.get("acradiobutton3").vw.setTop((int)((0.23d * height)));
views.get("acradiobutton2").vw.setLeft((int)(0d));
views.get("acradiobutton2").vw.setWidth((int)((0.3d * width) - (0d)));
views.get("acradiobutton2").vw.setTop((int)(0d));
views.get("acradiobutton2").vw.setHeight((int)((0.09d * height) - (0d)));
views.get("acradiobutton2").vw.setLeft((int)((0.72d * width) - ((views.get("acradiobutton2").vw.getWidth()) / 2)));
views.get("acradiobutton2").vw.setTop((int)((0.15d * height)));
views.get("acradiobutton4").vw.setLeft((int)(0d));
views.get("acradiobutton4").vw.setWidth((int)((0.3d * width) - (0d)));
views.get("acradiobutton4").vw.setTop((int)(0d));
views.get("acradiobutton4").vw.setHeight((int)((0.09d * height) - (0d)));
views.get("acradiobutton4").vw.setLeft((int)((0.72d * width) - ((views.get("acradiobutton4").vw.getWidth()) / 2)));
views.get("acradiobutton4").vw.setTop((int)((0.23d * height)));
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)((0.2d * width) - (0d)));
views.get("label1").vw.setTop((int)(0d));
views.get("label1").vw.setHeight((int)((0.07d * height) - (0d)));
// The double centre minus the int half-width is cast only at the end, so fractions are cut toward
// zero. With width 410 the label is 82 wide and its left is (int)(73.8 - 41) = 32.
views.get("label1").vw.setLeft((int)((0.18d * width) - ((views.get("label1").vw.getWidth()) / 2)));
views.get("label1").vw.setTop((int)((0.33d * height)));
views.get("rangebar2").vw.setLeft((int)(0d));
views.get("rangebar2").vw.setWidth((int)((0.75d * width) - (0d)));
views.get("rangebar2").vw.setTop((int)(0d));
views.get("rangebar2").vw.setHeight((int)((0.14d * height) - (0d)));
views.get("rangebar2").vw.setLeft((int)((0.5d * width) - ((views.get("rangebar2").vw.getWidth()) / 2)));
// label1 (top 0.33) pairs with rangebar2 (top 0.34), and label2 (top 0.46) pairs with rangebar1
// (top 0.48). The digit in a key does not follow vertical order.
views.get("rangebar2").vw.setTop((int)((0.34d * height)));
views.get("label2").vw.setLeft((int)(0d));
views.get("label2").vw.setWidth((int)((0.2d * width) - (0d)));
views.get("label2").vw.setTop((int)(0d));
views.get("label2").vw.setHeight((int)((0.08d * height) - (0d)));
views.get("label2").vw.setLeft((int)((0.18d * width) - ((views.get("label2").vw.getWidth()) / 2)));
views.get("label2").vw.setTop((int)((0.46d * height)));
views.get("rangebar1").vw.setLeft((int)(0d));
views.get("rangebar1").vw.setWidth((int)((0.75d * width) - (0d)));
views.get("rangebar1").vw.setTop((int)(0d));
views.get("rangebar1").vw.setHeight((int)((0.14d * height) - (0d)));
views.get("rangebar1").vw.setLeft((int)((0.5d * width) - ((views.get("rangebar1").vw.getWidth()) / 2)));
views.get("rangebar1").vw.setTop((int)((0.48d * height)));
views.get("acbutton1").vw.setLeft((int)(0d));
views.get("acbutton1").vw.setWidth((int)((0.5d * width) - (0d)));
views.get("acbutton1").vw.setTop((int)(0d));
views.get("acbutton1").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("acbutton1").vw.setLeft((int)((0.5d * width) - ((views.get("acbutton1").vw.getWidth()) / 2)));
// The button's bottom lands at 0.72 of height, inside the card that ends at 0.78.
views.get("acbutton1").vw.setTop((int)((0.62d * height)));
}
}
