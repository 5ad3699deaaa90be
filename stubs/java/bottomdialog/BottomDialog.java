// Stand-in for the bottomdialog library's BottomDialog: a full-width sheet at the bottom of the window with a title and a list of items.
package bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.Msgbox;

import java.util.ArrayList;

public class BottomDialog {
	public static interface OnItemSelectedListener {
		boolean onItemSelected(int id);
	}

	/** One row of the list and how it looks. */
	protected static class Row {
		Item item;
		int gravity;
		boolean enabled;
		Typeface typeface;
		int textColor = 0xDE000000;
		float textSizeSp = 16;
		float spacingDp = 32;
	}

	protected final Context context;
	protected final ArrayList<Row> rows = new ArrayList<Row>();
	protected String titleText;
	protected int titleGravity = Gravity.START;
	protected int titleColor = 0x8A000000;
	protected float titleSizeSp = 16;
	protected Drawable background = new ColorDrawable(0xFFFFFFFF);
	private boolean cancelable = true, canceledOnTouchOutside = true;
	private OnItemSelectedListener listener;
	private Dialog dialog;

	public BottomDialog(Context context) {
		this.context = context;
	}

	/** The sheet's heading; position is its gravity (Gravity.LEFT, RIGHT, CENTER...). */
	public void title(String text, int position) {
		titleText = text;
		titleGravity = position;
	}

	public void cancelable(boolean b) {
		cancelable = b;
	}

	public void canceledOnTouchOutside(boolean b) {
		canceledOnTouchOutside = b;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener l) {
		listener = l;
	}

	/** Adds an item at the end of the list; index is the gravity of its icon and title (Gravity.RIGHT puts both on the right, icon outermost); a disabled item is greyed and not clickable. */
	public void addItem(Item item, int index, Boolean enable) {
		Row r = new Row();
		r.item = item;
		r.gravity = index;
		r.enabled = enable == null || enable;
		rows.add(r);
	}

	public void show() {
		if (dialog != null && dialog.isShowing())
			return;
		final Dialog d = new Dialog(context);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(buildContent());
		// this order: Dialog.setCanceledOnTouchOutside(true) makes the dialog cancelable again
		d.setCanceledOnTouchOutside(canceledOnTouchOutside);
		d.setCancelable(cancelable);
		Window w = d.getWindow();
		w.setBackgroundDrawable(background);
		w.getDecorView().setPadding(0, 0, 0, 0);
		w.setGravity(Gravity.BOTTOM);
		w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				Msgbox.openDialogs.remove(d);
			}
		});
		dialog = d;
		d.show();
		Msgbox.openDialogs.add(d);
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	private int dp(float v) {
		return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	private View buildContent() {
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		list.setPadding(0, dp(8), 0, dp(8));
		if (titleText != null && titleText.length() > 0) {
			TextView t = new TextView(context);
			t.setText(titleText);
			t.setTextColor(titleColor);
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
			t.setGravity(titleGravity | Gravity.CENTER_VERTICAL);
			t.setPadding(dp(16), dp(8), dp(16), dp(8));
			t.setMinHeight(dp(48));
			list.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		for (Row r : rows)
			list.addView(buildRow(r), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ScrollView scroll = new ScrollView(context);
		scroll.addView(list);
		return scroll;
	}

	private View buildRow(final Row r) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setMinimumHeight(dp(48));
		row.setPadding(dp(16), dp(4), dp(16), dp(4));
		int horizontal = r.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		row.setGravity((horizontal == 0 ? Gravity.START : horizontal) | Gravity.CENTER_VERTICAL);
		// on the right the icon is the outermost, as in a right-to-left list
		if (horizontal == Gravity.RIGHT)
			row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		if (r.item.getIcon() != null) {
			ImageView icon = new ImageView(context);
			icon.setImageDrawable(r.item.getIcon());
			icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
			LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(dp(24), dp(24));
			ip.setMarginEnd(dp(r.spacingDp));
			row.addView(icon, ip);
		}
		TextView text = new TextView(context);
		text.setText(r.item.getTitle());
		text.setTextColor(r.textColor);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, r.textSizeSp);
		if (r.typeface != null)
			text.setTypeface(r.typeface);
		row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		row.setContentDescription(r.item.getTitle());
		row.setEnabled(r.enabled);
		if (r.enabled) {
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (listener != null)
						listener.onItemSelected(r.item.getId());
					dismiss();
				}
			});
		} else {
			row.setAlpha(0.38f);
		}
		return row;
	}
}
