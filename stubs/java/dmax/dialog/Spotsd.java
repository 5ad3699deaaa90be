// Stand-in for the dmax SpotsDialog wrapper: a progress dialog with a row of coloured spots and a message.
package dmax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * The spots are a static row whose alpha fades from the first spot to the last, whereas the dmax
 * SpotsDialog animates its spots across the row. Each ShowDialog rebuilds the dialog from the
 * stored settings, and Initialize1 first dismisses one that is still showing.
 */
public class Spotsd {
	private BA ba;
	private CharSequence message;
	private int textColor, spotsCount, spotsColor;
	private float textSize;
	private Typeface typeface;
	private boolean cancelable;
	private Dialog dialog;

	public void Initialize1(BA ba, CharSequence message, int textColor, float textSize, Typeface typeface, int spotsCount, int spotsColor, boolean cancelable) {
		DisMissDialog();
		this.ba = ba;
		this.message = message;
		this.textColor = textColor;
		this.textSize = textSize;
		this.typeface = typeface;
		this.spotsCount = Math.max(1, spotsCount);
		this.spotsColor = spotsColor;
		this.cancelable = cancelable;
		dialog = null;
	}

	public void ShowDialog() {
		if (dialog != null && dialog.isShowing())
			return;
		dialog = build(ba.currentContext());
		dialog.show();
		Msgbox.openDialogs.add(dialog);
	}

	public void DisMissDialog() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	private Dialog build(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		int pad = (int) (24 * density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER_HORIZONTAL);
		box.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xFFFFFFFF);
		bg.setCornerRadius(8 * density);
		box.setBackground(bg);

		LinearLayout spots = new LinearLayout(context);
		spots.setOrientation(LinearLayout.HORIZONTAL);
		spots.setGravity(Gravity.CENTER);
		int d = (int) (10 * density);
		for (int i = 0; i < spotsCount; i++) {
			View spot = new View(context);
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(spotsColor);
			spot.setBackground(dot);
			// fading from the first spot to the last, as a snapshot of the moving row
			spot.setAlpha(1f - 0.7f * i / spotsCount);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(d, d);
			lp.setMargins(d / 2, 0, d / 2, 0);
			spots.addView(spot, lp);
		}
		box.addView(spots, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView text = new TextView(context);
		text.setText(message);
		text.setTextColor(textColor);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		if (typeface != null)
			text.setTypeface(typeface);
		text.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tp.topMargin = pad / 2;
		box.addView(text, tp);

		final Dialog dlg = new Dialog(context);
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(box);
		dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dlg.setCancelable(cancelable);
		dlg.setCanceledOnTouchOutside(false);
		dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				Msgbox.openDialogs.remove(dlg);
			}
		});
		return dlg;
	}
}
