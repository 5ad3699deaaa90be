// Stand-in for the B4A runtime's Common: the keywords of the B4A language.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class Common {
	public static final Object Null = null;
	public static float Density = 1;
	public static final String QUOTE = "\"";
	public static final String CRLF = "\n";
	public static final boolean True = true;
	public static final boolean False = false;
	public static final File File = null;
	public static final Regex Regex = null;

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** Ends the app: every activity of its task is finished (the process itself stays, as the host owns it). */
	public static void ExitApplication() {
		Activity a = BA.lastActivity == null ? null : BA.lastActivity.get();
		if (a != null)
			a.finishAffinity();
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
		try {
			bw.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bw;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** Starts an activity: an Intent as it is, or a module class. */
	public static void StartActivity(BA mine, Object activity) {
		Context c = mine.currentContext();
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static boolean SubExists(BA mine, Object component, String sub) {
		BA target = BA.ofComponent(component);
		return target != null && target.subExists(sub);
	}

	public static void CallSubDelayed2(BA mine, Object component, String sub, Object argument) {
		callSubDelayed(component, sub, new Object[] {argument});
	}

	public static void CallSubDelayed3(BA mine, Object component, String sub, Object argument1, Object argument2) {
		callSubDelayed(component, sub, new Object[] {argument1, argument2});
	}

	/**
	 * Posts the call to the main looper for a component that already has a BA, and starts nothing;
	 * B4A's CallSubDelayed instead starts the target activity or service first when it is not
	 * running.
	 */
	private static void callSubDelayed(Object component, final String sub, final Object[] args) {
		final BA target = BA.ofComponent(component);
		BA.handler.post(new Runnable() {
			public void run() {
				target.raiseEvent2(null, true, sub, false, args);
			}
		});
	}

	/** Closes the progress dialog a ProgressDialogShow opened; none is open in this app. */
	public static void ProgressDialogHide() {
	}
}
