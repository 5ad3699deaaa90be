// Stand-in for the androidvisionocr library (camera OCR): a plain stand-in, a dialog whose text box stands for what the camera reads.
package androidvisionocrwrapper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Google's text recognition cannot run here, so StartOCRReader shows OCRInfoMessage and an EditText
 * (dark like a camera view, framed in the rectangle colour) holding the text "seen"; OK raises
 * <event>_scanned_text with it.
 */
public class androidvisionocrWrapper {
	public static int OCRtextColor = Color.WHITE;
	public static float OCRtextSize = 20;
	public static int OCRrectangleColor = Color.WHITE;
	public static float OCRrectangleWidth = 2;
	public static String OCRInfoMessage = "";
	private BA ba;
	private String eventName;
	private boolean useFalse;
	private boolean useAutoFocus;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** The reader's "UseFalse" option (shown in the dialog title; nothing else reads it here). */
	public void setUseFalse(boolean value) {
		useFalse = value;
	}

	public void setUseAutoFocus(boolean value) {
		useAutoFocus = value;
	}

	public void StartOCRReader() {
		Context c = ba.currentContext();
		float density = c.getResources().getDisplayMetrics().density;
		int pad = Math.round(12 * density);
		final EditText seen = new EditText(c);
		seen.setId(android.R.id.edit);
		seen.setTextColor(OCRtextColor);
		seen.setTextSize(OCRtextSize);
		seen.setMinLines(2);
		GradientDrawable frame = new GradientDrawable();
		frame.setColor(Color.BLACK);
		frame.setStroke(Math.max(1, Math.round(OCRrectangleWidth * density)), OCRrectangleColor);
		seen.setBackground(frame);
		seen.setPadding(pad, pad, pad, pad);
		FrameLayout box = new FrameLayout(c);
		box.setPadding(pad * 2, pad, pad * 2, 0);
		box.addView(seen);
		String title = "Camera" + (useAutoFocus ? " (auto focus)" : "") + (useFalse ? " (UseFalse)" : "");
		final AlertDialog d = new AlertDialog.Builder(c)
			.setTitle(title)
			.setMessage(OCRInfoMessage)
			.setView(box)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					ba.raiseEvent(androidvisionocrWrapper.this, eventName + "_scanned_text", seen.getText().toString());
				}
			})
			.create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				Msgbox.openDialogs.remove(d);
			}
		});
		Msgbox.openDialogs.add(d);
		d.show();
	}
}
