/*
 * Lays out a screen's views from the given width and height. After a library scaling pass, each
 * view is sized as a fraction of width and height, then placed by centre x and top y, which
 * overrides the first left and top of 0. One view gets a different top when
 * LayoutBuilder.getScreenSize() is 4.1 or less. Every key read here must be in the map, since a
 * missing key makes get return null and the .vw access throw.
 */
package com.welleria.saeeda.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_4 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// scaleAll runs before the explicit bounds, so for the views named below the later setters decide
// left, top, width and height.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("shadow").vw.setLeft((int)(0d));
views.get("shadow").vw.setWidth((int)((1d * width) - (0d)));
views.get("shadow").vw.setTop((int)(0d));
views.get("shadow").vw.setHeight((int)((0.01d * width) - (0d)));
views.get("shadow").vw.setLeft((int)((0.5d * width) - ((views.get("shadow").vw.getWidth()) / 2)));
views.get("shadow").vw.setTop((int)((0d * height)));
views.get("mscardview2").vw.setLeft((int)(0d));
views.get("mscardview2").vw.setWidth((int)((0.98d * width) - (0d)));
views.get("mscardview2").vw.setTop((int)(0d));
views.get("mscardview2").vw.setHeight((int)((0.78d * height) - (0d)));
views.get("mscardview2").vw.setLeft((int)((0.5d * width) - ((views.get("mscardview2").vw.getWidth()) / 2)));
views.get("mscardview2").vw.setTop((int)((0d * height)));
views.get("spinner2").vw.setLeft((int)(0d));
views.get("spinner2").vw.setWidth((int)((0.37d * width) - (0d)));
views.get("spinner2").vw.setTop((int)(0d));
views.get("spinner2").vw.setHeight((int)((0.12d * height) - (0d)));
// The two spinners share a top of 0 and are centred at 0.23 and 0.69 of width. With width 500 each
// is (int)185.0 = 185 wide, and this one starts at (int)(115 - 92) = 23.
views.get("spinner2").vw.setLeft((int)((0.23d * width) - ((views.get("spinner2").vw.getWidth()) / 2)));
views.get("spinner2").vw.setTop((int)((0d * height)));
views.get("floatingactionbutton1").vw.setLeft((int)(0d));
views.get("floatingactionbutton1").vw.setWidth((int)((0.2d * width) - (0d)));
views.get("floatingactionbutton1").vw.setTop((int)(0d));
views.get("floatingactionbutton1").vw.setHeight((int)((0.08d * height) - (0d)));
views.get("floatingactionbutton1").vw.setLeft((int)((0.13d * width) - ((views.get("floatingactionbutton1").vw.getWidth()) / 2)));
views.get("floatingactionbutton1").vw.setTop((int)((0.66d * height)));
			// The top set just above is the default, and on a screen size of 4.1 or less it moves
			// up by 0.02 of height, for example from 528 to 512 when height is 800. The check has
			// to come after the first setTop, otherwise the default would overwrite the smaller
			// value.
			if (LayoutBuilder.getScreenSize() <= 4.1) {
views.get("floatingactionbutton1").vw.setTop((int)((0.64d * height)));
}
views.get("spinner1").vw.setLeft((int)(0d));
views.get("spinner1").vw.setWidth((int)((0.37d * width) - (0d)));
views.get("spinner1").vw.setTop((int)(0d));
views.get("spinner1").vw.setHeight((int)((0.12d * height) - (0d)));
views.get("spinner1").vw.setLeft((int)((0.69d * width) - ((views.get("spinner1").vw.getWidth()) / 2)));
views.get("spinner1").vw.setTop((int)((0d * height)));
views.get("acedittext3").vw.setLeft((int)(0d));
views.get("acedittext3").vw.setWidth((int)((0.9d * width) - (0d)));
views.get("acedittext3").vw.setTop((int)(0d));
views.get("acedittext3").vw.setHeight((int)((0.26d * height) - (0d)));
views.get("acedittext3").vw.setLeft((int)((0.5d * width) - ((views.get("acedittext3").vw.getWidth()) / 2)));
// The text field spans 0.11 to 0.37 of height, and the wide view below starts at 0.36, so their
// boxes share 0.01 of height.
views.get("acedittext3").vw.setTop((int)((0.11d * height)));
views.get("acbutton2").vw.setLeft((int)(0d));
views.get("acbutton2").vw.setWidth((int)((0.9d * width) - (0d)));
views.get("acbutton2").vw.setTop((int)(0d));
views.get("acbutton2").vw.setHeight((int)((0.1d * height) - (0d)));
views.get("acbutton2").vw.setLeft((int)((0.5d * width) - ((views.get("acbutton2").vw.getWidth()) / 2)));
views.get("acbutton2").vw.setTop((int)((0.36d * height)));
views.get("label33").vw.setLeft((int)(0d));
views.get("label33").vw.setWidth((int)((0.88d * width) - (0d)));
views.get("label33").vw.setTop((int)(0d));
views.get("label33").vw.setHeight((int)((0.26d * height) - (0d)));
views.get("label33").vw.setLeft((int)((0.5d * width) - ((views.get("label33").vw.getWidth()) / 2)));
views.get("label33").vw.setTop((int)((0.47d * height)));
views.get("btc").vw.setLeft((int)(0d));
views.get("btc").vw.setWidth((int)((0.09d * width) - (0d)));
views.get("btc").vw.setTop((int)(0d));
views.get("btc").vw.setHeight((int)((0.04d * height) - (0d)));
// btc and button1 are small views near the right edge, at tops 0.31 and 0.27 of height. Their
// centres (0.9, 0.91) and widths (0.09, 0.1) put their right edges at about 0.945 and 0.96 of
// width.
views.get("btc").vw.setLeft((int)((0.9d * width) - ((views.get("btc").vw.getWidth()) / 2)));
views.get("btc").vw.setTop((int)((0.31d * height)));
views.get("button1").vw.setLeft((int)(0d));
views.get("button1").vw.setWidth((int)((0.1d * width) - (0d)));
views.get("button1").vw.setTop((int)(0d));
views.get("button1").vw.setHeight((int)((0.04d * height) - (0d)));
views.get("button1").vw.setLeft((int)((0.91d * width) - ((views.get("button1").vw.getWidth()) / 2)));
views.get("button1").vw.setTop((int)((0.27d * height)));
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)((0.17d * width) - (0d)));
views.get("label1").vw.setTop((int)(0d));
views.get("label1").vw.setHeight((int)((0.08d * height) - (0d)));
views.get("label1").vw.setLeft((int)((0.86d * width) - ((views.get("label1").vw.getWidth()) / 2)));
// The two labels share top 0.02 and width 0.17, centred at 0.86 and 0.43 of width, so they sit in
// the same band as the spinners at the top.
views.get("label1").vw.setTop((int)((0.02d * height)));
views.get("label2").vw.setLeft((int)(0d));
views.get("label2").vw.setWidth((int)((0.17d * width) - (0d)));
views.get("label2").vw.setTop((int)(0d));
views.get("label2").vw.setHeight((int)((0.08d * height) - (0d)));
views.get("label2").vw.setLeft((int)((0.43d * width) - ((views.get("label2").vw.getWidth()) / 2)));
views.get("label2").vw.setTop((int)((0.02d * height)));
}
}
