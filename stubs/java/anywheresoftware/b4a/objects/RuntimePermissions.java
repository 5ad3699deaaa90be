// Stand-in for the B4A runtime's RuntimePermissions: asks Android for a permission at run time.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** A permission already held answers at once; else Android asks, and its answer reaches the activity's onRequestPermissionsResult. */
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = (Activity) ba.currentContext();
		if (a.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
		else
			a.requestPermissions(new String[] {permission}, 1);
	}
}
