/*
 * Sizes and places the views of one layout against the screen width and height: a card and a thin
 * strip at the top, a large label, two side-by-side views and a centred view below them. Each view
 * first gets its size as a fraction of the screen. Its left is then a centre fraction minus half
 * its width, and its top is another fraction.
 */
package com.welleria.saeeda.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_9 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("mscardview4").vw.setLeft((int)(0d));
views.get("mscardview4").vw.setWidth((int)((0.98d * width) - (0d)));
views.get("mscardview4").vw.setTop((int)(0d));
views.get("mscardview4").vw.setHeight((int)((0.78d * height) - (0d)));
views.get("mscardview4").vw.setLeft((int)((0.5d * width) - ((views.get("mscardview4").vw.getWidth()) / 2)));
views.get("mscardview4").vw.setTop((int)((0d * height)));
views.get("shadow").vw.setLeft((int)(0d));
views.get("shadow").vw.setWidth((int)((1d * width) - (0d)));
views.get("shadow").vw.setTop((int)(0d));
// The strip's height is taken from width, so it stays 1% of width thick whatever the height.
views.get("shadow").vw.setHeight((int)((0.01d * width) - (0d)));
views.get("shadow").vw.setLeft((int)((0.5d * width) - ((views.get("shadow").vw.getWidth()) / 2)));
views.get("shadow").vw.setTop((int)((0d * height)));
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)((0.85d * width) - (0d)));
views.get("label1").vw.setTop((int)(0d));
views.get("label1").vw.setHeight((int)((0.31d * height) - (0d)));
views.get("label1").vw.setLeft((int)((0.5d * width) - ((views.get("label1").vw.getWidth()) / 2)));
views.get("label1").vw.setTop((int)((0.06d * height)));
views.get("cho1").vw.setLeft((int)(0d));
views.get("cho1").vw.setWidth((int)((0.45d * width) - (0d)));
views.get("cho1").vw.setTop((int)(0d));
views.get("cho1").vw.setHeight((int)((0.1d * height) - (0d)));
// cho1 and cho2 share top 0.38 and width 0.45, centred at 0.28 and 0.72. With width 400 they are
// 180 wide at lefts 112 - 90 = 22 and 288 - 90 = 198, so their boxes overlap by 4 px.
views.get("cho1").vw.setLeft((int)((0.28d * width) - ((views.get("cho1").vw.getWidth()) / 2)));
views.get("cho1").vw.setTop((int)((0.38d * height)));
views.get("cho2").vw.setLeft((int)(0d));
views.get("cho2").vw.setWidth((int)((0.45d * width) - (0d)));
views.get("cho2").vw.setTop((int)(0d));
views.get("cho2").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("cho2").vw.setLeft((int)((0.72d * width) - ((views.get("cho2").vw.getWidth()) / 2)));
views.get("cho2").vw.setTop((int)((0.38d * height)));
views.get("bso").vw.setLeft((int)(0d));
views.get("bso").vw.setWidth((int)((0.5d * width) - (0d)));
views.get("bso").vw.setTop((int)(0d));
views.get("bso").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("bso").vw.setLeft((int)((0.5d * width) - ((views.get("bso").vw.getWidth()) / 2)));
// bso is half the width, centred, with its bottom at 0.68 of height.
views.get("bso").vw.setTop((int)((0.58d * height)));
}
}
