// Stand-in for the ARIAlib library: builds a chooser intent that shares plain text.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;

public class ARIAlib {
	/** The chooser for an ACTION_SEND text/plain intent carrying the text (the caller starts it). */
	public Intent ShareText(String text, String chooserTitle) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		return Intent.createChooser(send, chooserTitle);
	}
}
