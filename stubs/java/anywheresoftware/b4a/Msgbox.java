// Stand-in for the B4A runtime's Msgbox: closes the modal dialogs that are open.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	/** Dialogs shown by the stand-ins, closed when the activity pauses. */
	public static final ArrayList<Dialog> openDialogs = new ArrayList<Dialog>();

	public static void dismiss(boolean stopCodeAfterDismiss) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(openDialogs)) {
			if (d.isShowing())
				d.dismiss();
		}
		openDialogs.clear();
	}
}
