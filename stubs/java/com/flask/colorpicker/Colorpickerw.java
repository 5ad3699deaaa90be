// Stand-in for the ColorPicker wrapper Colorpickerw: a colour dialog of clickable swatches, a hex box and two buttons.
package com.flask.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.util.ArrayList;

public class Colorpickerw {
	public static final int WHEEL_TYPE_FLOWER = 0;
	public static final int WHEEL_TYPE_CIRCLE = 1;
	private static final int PER_ROW = 8;

	private BA ba;
	private String eventName;
	private int theme;
	private CharSequence title = "";
	private int[] initialColors = new int[0];
	private int wheelType = WHEEL_TYPE_FLOWER;
	private int density = 8;
	private CharSequence positive = "OK";
	private CharSequence negative = "Cancel";
	private boolean showEdit;
	private int editColor = Color.BLACK;
	private int selected = Color.WHITE;
	private AlertDialog dialog;
	private EditText edit;
	private final ArrayList<GradientDrawable> swatches = new ArrayList<GradientDrawable>();
	private final ArrayList<Integer> swatchColors = new ArrayList<Integer>();

	/** Events: eventName_oncolorselected(color), eventName_positivebuttonclick(selectedColor). */
	public void Initialize(BA ba, String eventName, int themeResId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.theme = themeResId;
		dialog = null;
		edit = null;
	}

	public void SetTitle(String title) {
		this.title = title;
	}

	/** The first swatches; the first one is the colour selected at the start. */
	public void InitialColors(int[] colors) {
		initialColors = colors.clone();
		if (colors.length > 0)
			selected = colors[0];
	}

	public void WheelType(int wheelType) {
		this.wheelType = wheelType;
	}

	/** Colour of the hex box's text. */
	public void SetColorEditTextColor(int color) {
		editColor = color;
		if (edit != null)
			edit.setTextColor(color);
	}

	/** Number of wheel colours offered after the initial ones. */
	public void Density(int density) {
		this.density = Math.max(1, density);
	}

	public void SetPositiveButton(CharSequence text) {
		positive = text;
	}

	public void SetNegativeButton(CharSequence text) {
		negative = text;
	}

	public void ShowColorEdit(boolean show) {
		showEdit = show;
	}

	public void Build() {
		Context c = ba.currentContext();
		float d = c.getResources().getDisplayMetrics().density;
		swatches.clear();
		swatchColors.clear();
		LinearLayout root = new LinearLayout(c);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding((int) (16 * d), (int) (8 * d), (int) (16 * d), 0);
		ArrayList<Integer> colors = new ArrayList<Integer>();
		for (int col : initialColors)
			colors.add(col);
		// The library draws a wheel of colour dots whose number is set by density. Here density
		// only adds that many hues at full brightness as flat swatches, so other colours can be
		// reached only through the hex box, when it is shown.
		for (int i = 0; i < density; i++) {
			// Flower: petals alternate full and lighter saturation; circle: full saturation all round.
			float sat = wheelType == WHEEL_TYPE_FLOWER && i % 2 == 1 ? 0.55f : 1f;
			colors.add(Color.HSVToColor(new float[] {360f * i / density, sat, 1f}));
		}
		LinearLayout row = null;
		for (int i = 0; i < colors.size(); i++) {
			if (i % PER_ROW == 0) {
				row = new LinearLayout(c);
				root.addView(row);
			}
			final int color = colors.get(i);
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			shape.setColor(color);
			View swatch = new View(c);
			swatch.setBackground(shape);
			swatch.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					select(color);
				}
			});
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (32 * d), (int) (32 * d));
			lp.setMargins((int) (4 * d), (int) (4 * d), (int) (4 * d), (int) (4 * d));
			row.addView(swatch, lp);
			swatches.add(shape);
			swatchColors.add(color);
		}
		edit = null;
		if (showEdit) {
			edit = new EditText(c);
			edit.setSingleLine(true);
			edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			edit.setTextColor(editColor);
			root.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		mark();
		dialog = new AlertDialog.Builder(c, theme).setTitle(title).setView(root)
				.setPositiveButton(positive, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface di, int which) {
						ba.raiseEvent(Colorpickerw.this, eventName + "_positivebuttonclick", current());
					}
				})
				.setNegativeButton(negative, null).create();
	}

	public void Show() {
		if (dialog == null)
			Build();
		dialog.show();
		Msgbox.openDialogs.add(dialog);
	}

	private void select(int color) {
		selected = color;
		mark();
		ba.raiseEvent(this, eventName + "_oncolorselected", color);
	}

	/** Rings the selected swatch and writes its hex in the box. */
	private void mark() {
		float d = ba.context.getResources().getDisplayMetrics().density;
		for (int i = 0; i < swatches.size(); i++) {
			boolean on = swatchColors.get(i) == selected;
			swatches.get(i).setStroke((int) ((on ? 3 : 1) * d), on ? 0xFF212121 : 0x42000000);
		}
		if (edit != null)
			edit.setText(String.format("#%08X", selected));
	}

	/** The selected colour, or the one typed in the box when it is a valid hex colour. */
	private int current() {
		if (edit != null) {
			String s = edit.getText().toString().trim();
			try {
				selected = Color.parseColor(s.startsWith("#") ? s : "#" + s);
			} catch (IllegalArgumentException e) {
				// not a colour: keep the selected swatch
			}
		}
		return selected;
	}
}
