// Stand-in for the SuperToast wrapper: its activity toast shows the text as an Android Toast.
package smm.supertoastwrapperp;

import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class supertoastwrapper {

	public static class superactivitytoastw {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/**
		 * Shows text for about durationMs (a Toast is short up to 2 s, long beyond). The other arguments
		 * choose the library's look (kind, button, colours, animation), which a Toast has not.
		 */
		public void SuperActivityToast(int kind, String s2, String s3, String s4, int textColor, String text, int durationMs, int animation, String backgroundColor, int i10) {
			Toast.makeText(ba.currentContext(), text, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		}
	}
}
