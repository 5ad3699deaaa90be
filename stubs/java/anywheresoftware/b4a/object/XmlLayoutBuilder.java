// Stand-in for the XmlLayoutBuilder library: finds the app's resources by name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	/** The drawable resource of that name in the app's package. */
	public Drawable GetDrawable(String name) {
		int id = GetResourceId("drawable", name);
		if (id == 0)
			throw new RuntimeException("Drawable not found: " + name);
		return BA.applicationContext.getDrawable(id);
	}

	/** The id of the resource (type "drawable", "style", ...) of that name in the app's package, 0 if none. */
	public int GetResourceId(String type, String name) {
		Context c = BA.applicationContext;
		return c.getResources().getIdentifier(name, type, c.getPackageName());
	}
}
