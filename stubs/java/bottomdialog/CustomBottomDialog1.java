// Stand-in for the bottomdialog library's CustomBottomDialog1: the bottom sheet with per-item font, alignment, colour, size and spacing, and its own background.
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
	 * fonts its typeface, posi its text colour (one with no alpha keeps the default), size its text size in sp (a value that is no text size,
	 * such as a colour, keeps the readable 16 sp), spaceSize the gap between icon and title in dp.
	 */
	public void addItem(Item item, int index, Boolean enable, Typeface fonts, int posi, int size, Float spaceSize) {
		addItem(item, index, enable);
		Row r = rows.get(rows.size() - 1);
		r.typeface = fonts;
		if ((posi >>> 24) != 0)
			r.textColor = posi;
		if (size >= 8 && size <= 64)
			r.textSizeSp = size;
		if (spaceSize != null && spaceSize >= 0)
			r.spacingDp = spaceSize;
	}

	public void BackgroundColor(int color) {
		background = new ColorDrawable(color);
	}

	public void BackgroundDrawable(Drawable d) {
		background = d;
	}
}
