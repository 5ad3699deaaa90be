// Stand-in for the IRToast library: shows a text as an Android Toast.
package basic4x.ir.mojtaba;

import android.content.Context;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class IRToast {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** style picks the library's look (no Toast counterpart); duration 1 = short, 2 (or more) = long. A null context means the BA's. */
	public void Show(Context context, String text, int style, int duration) {
		Context c = context != null ? context : ba.currentContext();
		Toast.makeText(c, text, duration >= 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
