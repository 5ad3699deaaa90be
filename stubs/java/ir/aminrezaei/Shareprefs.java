// Stand-in for the Shareprefs library: reads the app's default SharedPreferences ("<package>_preferences").
package ir.aminrezaei;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class Shareprefs {
	private SharedPreferences prefs() {
		Context c = BA.applicationContext;
		return c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public boolean GetBoolean(String key, boolean defaultValue) {
		return prefs().getBoolean(key, defaultValue);
	}
}
