/*
 * Lays out an edit field, two side-by-side views, two stacked centred views, a card and a thin
 * strip. Each is sized from the screen width and height and then placed by centre and top. The map
 * must hold every key named here, since a missing key makes get return null and the following .vw
 * throw a NullPointerException.
 */
package com.welleria.saeeda.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_speak {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("mscardview6").vw.setLeft((int)(0d));
views.get("mscardview6").vw.setWidth((int)((0.98d * width) - (0d)));
views.get("mscardview6").vw.setTop((int)(0d));
views.get("mscardview6").vw.setHeight((int)((0.78d * height) - (0d)));
// Centring needs the width already set. With width 400 the card is 392 wide and its left is 200 -
// 196 = 4.
views.get("mscardview6").vw.setLeft((int)((0.5d * width) - ((views.get("mscardview6").vw.getWidth()) / 2)));
views.get("mscardview6").vw.setTop((int)((0d * height)));
views.get("acedittextensan").vw.setLeft((int)(0d));
views.get("acedittextensan").vw.setWidth((int)((0.8d * width) - (0d)));
views.get("acedittextensan").vw.setTop((int)(0d));
views.get("acedittextensan").vw.setHeight((int)((0.12d * height) - (0d)));
views.get("acedittextensan").vw.setLeft((int)((0.5d * width) - ((views.get("acedittextensan").vw.getWidth()) / 2)));
views.get("acedittextensan").vw.setTop((int)((0.02d * height)));
views.get("shadow").vw.setLeft((int)(0d));
views.get("shadow").vw.setWidth((int)((1d * width) - (0d)));
views.get("shadow").vw.setTop((int)(0d));
// The strip's height is taken from width, so it is 1% of width thick, not 1% of height.
views.get("shadow").vw.setHeight((int)((0.01d * width) - (0d)));
views.get("shadow").vw.setLeft((int)((0.5d * width) - ((views.get("shadow").vw.getWidth()) / 2)));
views.get("shadow").vw.setTop((int)((0d * height)));
views.get("speakensan").vw.setLeft((int)(0d));
views.get("speakensan").vw.setWidth((int)((0.5d * width) - (0d)));
views.get("speakensan").vw.setTop((int)(0d));
views.get("speakensan").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("speakensan").vw.setLeft((int)((0.5d * width) - ((views.get("speakensan").vw.getWidth()) / 2)));
views.get("speakensan").vw.setTop((int)((0.38d * height)));
views.get("clean").vw.setLeft((int)(0d));
views.get("clean").vw.setWidth((int)((0.5d * width) - (0d)));
views.get("clean").vw.setTop((int)(0d));
views.get("clean").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("clean").vw.setLeft((int)((0.5d * width) - ((views.get("clean").vw.getWidth()) / 2)));
// This view sits 0.12 of height below speakensan, leaving a 0.02 gap between their 0.1-tall boxes.
views.get("clean").vw.setTop((int)((0.5d * height)));
views.get("en1").vw.setLeft((int)(0d));
views.get("en1").vw.setWidth((int)((0.35d * width) - (0d)));
views.get("en1").vw.setTop((int)(0d));
views.get("en1").vw.setHeight((int)((0.09d * height) - (0d)));
// en1 and en2 share top 0.2 and width 0.35, centred at 0.29 and 0.72. With width 400 they are 140
// wide at lefts 116 - 70 = 46 and 288 - 70 = 218.
views.get("en1").vw.setLeft((int)((0.29d * width) - ((views.get("en1").vw.getWidth()) / 2)));
views.get("en1").vw.setTop((int)((0.2d * height)));
views.get("en2").vw.setLeft((int)(0d));
views.get("en2").vw.setWidth((int)((0.35d * width) - (0d)));
views.get("en2").vw.setTop((int)(0d));
views.get("en2").vw.setHeight((int)((0.09d * height) - (0d)));
views.get("en2").vw.setLeft((int)((0.72d * width) - ((views.get("en2").vw.getWidth()) / 2)));
views.get("en2").vw.setTop((int)((0.2d * height)));
}
}
