// Stand-in for the B4A runtime's ServiceHelper: only StarterHelper, for an app without a starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Without a starter service there is nothing to wait for: the activity goes on at once. */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean noStarter) {
			return true;
		}
	}
}
