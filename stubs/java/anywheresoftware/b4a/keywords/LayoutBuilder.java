// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file (assets/<name>.bal, one view a line:
// "name wrapper-class [text]"), creates the views, binds them to the module's fields and runs the LS_ script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2)) / 160 / dm.density;
	}

	/** Scales each view's text to the screen: 1 at 320x480 dip, growing with the set rate on larger screens. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
		// Only text sizes are scaled here; B4A's scaleAll also scales each view's position and
		// size.
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			if (view instanceof TextView)
				((TextView) view).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * scale));
		}
	}

	public static LayoutValues loadLayout(String layoutFile, BA ba, ViewGroup parent) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Each line is read as text; B4A's own layout files are binary, so only files in this line
		// format load here.
		BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".bal"), "UTF-8"));
		try {
			for (String line; (line = r.readLine()) != null;) {
				String[] parts = line.trim().split("\\s+", 3);
				if (parts.length < 2)
					continue;
				ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName(parts[1]).newInstance();
				vw.innerInitialize(ba, parts[0].toLowerCase(BA.cul), false);
				View v = vw.getObject();
				if (parts.length > 2 && v instanceof TextView)
					((TextView) v).setText(parts[2]);
				parent.addView(v, new BALayout.LayoutParams(0, 0, 0, 0));
				views.put(parts[0].toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
				bind(ba, parts[0].toLowerCase(BA.cul), vw);
			}
		} finally {
			r.close();
		}
		int[] size = sizeOf(parent);
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class.forName(pkg + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, size[0], size[1], BALayout.getDeviceScale());
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		return lv;
	}

	/** Sets the module's field _name (when it has one of a fitting type) to the view's wrapper. */
	private static void bind(BA ba, String name, ViewWrapper<?> vw) throws IllegalAccessException {
		Object target = ba.eventTarget != null ? ba.eventTarget : ba.activity;
		if (target == null)
			return;
		try {
			Field f = target.getClass().getField("_" + name);
			if (f.getType().isInstance(vw))
				f.set(target, vw);
		} catch (NoSuchFieldException e) {
			// a view the module keeps no field for
		}
	}

	/** The parent's size, or that of the nearest ancestor with one (a panel not yet measured). */
	private static int[] sizeOf(View v) {
		for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v.getWidth() > 0)
				return new int[] {v.getWidth(), v.getHeight()};
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp != null && lp.width > 0 && lp.height > 0)
				return new int[] {lp.width, lp.height};
		}
		return new int[] {0, 0};
	}
}
