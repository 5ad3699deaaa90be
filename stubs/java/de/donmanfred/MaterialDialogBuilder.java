// Stand-in for DonManfred's MaterialDialogBuilder: a coloured AlertDialog whose buttons raise <prefix>_onpositive/_onnegative/_onneutral.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Each show builds a platform AlertDialog from the stored settings; colours are applied through
 * text spans, the window background and the button text colours, and the button clicks raise the
 * prefixed events.
 */
public class MaterialDialogBuilder {
	private BA ba;
	private String eventName;
	private CharSequence title, content, positiveText, negativeText, neutralText;
	/** Colours; null = the theme's. */
	private Integer titleColor, contentColor, backgroundColor, positiveColor, negativeColor, neutralColor;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void backgroundColor(int color) {
		backgroundColor = color;
	}

	public void title(CharSequence text) {
		title = text;
	}

	public void titleColor(int color) {
		titleColor = color;
	}

	public void content(CharSequence text) {
		content = text;
	}

	public void contentColor(int color) {
		contentColor = color;
	}

	public void positiveText(CharSequence text) {
		positiveText = text;
	}

	public void positiveColor(int color) {
		positiveColor = color;
	}

	public void negativeText(CharSequence text) {
		negativeText = text;
	}

	public void negativeColor(int color) {
		negativeColor = color;
	}

	public void neutralText(CharSequence text) {
		neutralText = text;
	}

	public void neutralColor(int color) {
		neutralColor = color;
	}

	/** Builds a dialog from the current settings (they stay for the next show) and shows it. */
	public void show() {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentContext());
		if (title != null)
			b.setTitle(colored(title, titleColor));
		if (content != null)
			b.setMessage(colored(content, contentColor));
		if (positiveText != null)
			b.setPositiveButton(positiveText, listener("_onpositive"));
		if (negativeText != null)
			b.setNegativeButton(negativeText, listener("_onnegative"));
		if (neutralText != null)
			b.setNeutralButton(neutralText, listener("_onneutral"));
		final AlertDialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				Msgbox.openDialogs.remove(dialog);
			}
		});
		if (backgroundColor != null)
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
		dialog.show();
		Msgbox.openDialogs.add(dialog);
		tint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
		tint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
		tint(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), neutralColor);
	}

	/** The button raises <prefix><event>(tag) when that sub exists; the tag is the button's kind ("positive", ...). */
	private DialogInterface.OnClickListener listener(final String event) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				String sub = eventName + event;
				if (ba.subExists(sub))
					ba.raiseEvent(MaterialDialogBuilder.this, sub, event.substring(3));
			}
		};
	}

	private static CharSequence colored(CharSequence text, Integer color) {
		if (color == null)
			return text;
		SpannableString s = new SpannableString(text);
		s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}

	private static void tint(Button button, Integer color) {
		if (button != null && color != null)
			button.setTextColor(color);
	}
}
