/*
 * Stacks three full-width views down the screen with no gaps in the fractions: one from 0 to 0.1
 * of height, one from 0.1 to 0.22, and the last from 0.22 to the bottom.
 */
package com.welleria.saeeda.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("toolbar1").vw.setLeft((int)(0d));
views.get("toolbar1").vw.setWidth((int)((1d * width) - (0d)));
views.get("toolbar1").vw.setTop((int)(0d));
views.get("toolbar1").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("tablayout1").vw.setLeft((int)(0d));
views.get("tablayout1").vw.setWidth((int)((1d * width) - (0d)));
views.get("tablayout1").vw.setTop((int)(0d));
views.get("tablayout1").vw.setHeight((int)((0.12d * height) - (0d)));
views.get("tablayout1").vw.setTop((int)((0.1d * height)));
views.get("vp").vw.setLeft((int)(0d));
views.get("vp").vw.setWidth((int)((1d * width) - (0d)));
views.get("vp").vw.setTop((int)(0d));
views.get("vp").vw.setHeight((int)((0.78d * height) - (0d)));
// Each value is truncated separately, so the stack can fall a pixel short of the screen. With
// height 999 this view starts at 219 and is 779 tall, ending at 998.
views.get("vp").vw.setTop((int)((0.22d * height)));
}
}
