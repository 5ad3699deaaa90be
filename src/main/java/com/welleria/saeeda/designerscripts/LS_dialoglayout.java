/*
 * Positions a panel and four views of a dialog from the given width and height. Each view is sized
 * as a fraction of the dimensions and then placed by its centre and top. The four inner views
 * stack downward at tops 0.05, 0.18, 0.49 and 0.74 of height.
 */
package com.welleria.saeeda.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dialoglayout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Multiplying by 0 gives 0 here, just as the bare 0 does in the other layouts. The left and top
// written first are replaced once the width and height are known.
views.get("panel1").vw.setLeft((int)((0d * width)));
views.get("panel1").vw.setWidth((int)((0.9d * width) - (0d * width)));
views.get("panel1").vw.setTop((int)((0d * height)));
views.get("panel1").vw.setHeight((int)((0.88d * height) - (0d * height)));
views.get("panel1").vw.setLeft((int)((0.5d * width) - ((views.get("panel1").vw.getWidth()) / 2)));
// The panel ends up 0.9 wide centred at 0.5 and 0.88 tall from 0.06, so it covers 0.05 to 0.95 of
// width and 0.06 to 0.94 of height.
views.get("panel1").vw.setTop((int)((0.06d * height)));
views.get("imageview1").vw.setLeft((int)((0d * width)));
views.get("imageview1").vw.setWidth((int)((0.8d * width) - (0d * width)));
views.get("imageview1").vw.setTop((int)((0d * height)));
views.get("imageview1").vw.setHeight((int)((0.28d * height) - (0d * height)));
// The inner views centre at 0.45 rather than the panel's 0.5. With width 400 this one is 320 wide,
// and its left is 180 - 160 = 20.
views.get("imageview1").vw.setLeft((int)((0.45d * width) - ((views.get("imageview1").vw.getWidth()) / 2)));
views.get("imageview1").vw.setTop((int)((0.18d * height)));
views.get("lbl_titr").vw.setLeft((int)((0d * width)));
views.get("lbl_titr").vw.setWidth((int)((0.85d * width) - (0d * width)));
views.get("lbl_titr").vw.setTop((int)((0d * height)));
views.get("lbl_titr").vw.setHeight((int)((0.15d * height) - (0d * height)));
views.get("lbl_titr").vw.setLeft((int)((0.45d * width) - ((views.get("lbl_titr").vw.getWidth()) / 2)));
views.get("lbl_titr").vw.setTop((int)((0.05d * height)));
views.get("lbl_info").vw.setLeft((int)((0d * width)));
views.get("lbl_info").vw.setWidth((int)((0.85d * width) - (0d * width)));
views.get("lbl_info").vw.setTop((int)((0d * height)));
views.get("lbl_info").vw.setHeight((int)((0.22d * height) - (0d * height)));
views.get("lbl_info").vw.setLeft((int)((0.45d * width) - ((views.get("lbl_info").vw.getWidth()) / 2)));
views.get("lbl_info").vw.setTop((int)((0.49d * height)));
views.get("button1").vw.setLeft((int)((0d * width)));
views.get("button1").vw.setWidth((int)((0.7d * width) - (0d * width)));
views.get("button1").vw.setTop((int)((0d * height)));
views.get("button1").vw.setHeight((int)((0.09d * height) - (0d * height)));
views.get("button1").vw.setLeft((int)((0.45d * width) - ((views.get("button1").vw.getWidth()) / 2)));
views.get("button1").vw.setTop((int)((0.74d * height)));
}
}
