// Stand-in for the B4A runtime's TypefaceWrapper: a font, loaded from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface LoadFromAssets(String fileName) {
		Typeface t = cache.get(fileName);
		if (t == null) {
			t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
			cache.put(fileName, t);
		}
		return t;
	}
}
