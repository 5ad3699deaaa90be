// Stand-in for the bottomdialog library's CustomBottomDialog1: the bottom sheet with per-item font, alignment, colour and size, and its own background.
package bottomdialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class CustomBottomDialog1 extends BottomDialog {
	public static interface OnItemSelectedListener extends BottomDialog.OnItemSelectedListener {
	}

	public CustomBottomDialog1(Context context) {
		super(context);
	}

	/** The heading: position is its gravity, color its text colour, size its text size in sp. */
	public void title(String text, int position, int color, float size) {
		title(text, position);
		titleColor = color;
		if (size > 0)
			titleSizeSp = size;
	}

	public void setOnItemSelectedListener(CustomBottomDialog1.OnItemSelectedListener l) {
		super.setOnItemSelectedListener(l);
	}

	/**
	 * Adds an item at the end of the list: index is the gravity of its icon and title (as in BottomDialog),
	 * fonts its typeface, posi its text colour (one with no alpha keeps the default), textSize its text size in sp;
	 * size is not drawn here (the app passes a colour there).
	 */
	public void addItem(Item item, int index, Boolean enable, Typeface fonts, int posi, int size, Float textSize) {
		addItem(item, index, enable);
		Row r = rows.get(rows.size() - 1);
		r.typeface = fonts;
		if ((posi >>> 24) != 0)
			r.textColor = posi;
		if (textSize != null && textSize > 0)
			r.textSizeSp = textSize;
	}

	public void BackgroundColor(int color) {
		background = new ColorDrawable(color);
	}

	public void BackgroundDrawable(Drawable d) {
		background = d;
	}
}
