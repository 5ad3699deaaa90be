// Stand-in for MSMaterialDrawer's IconicDrawable: no icon font here, so a filled circle in the colour with the icon name's first letter.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class IconicDrawable {
	private String letter = "?";
	private int color = Color.BLACK;
	private int size = 24;

	public void Initialize(BA ba, String iconName) {
		// "faw_share_square_o" -> "S": the first letter after the font prefix.
		String n = iconName.substring(iconName.indexOf('_') + 1);
		letter = n.length() == 0 ? "?" : n.substring(0, 1).toUpperCase(BA.cul);
		size = (int) (24 * ba.context.getResources().getDisplayMetrics().density);
	}

	public void setColor(int color) {
		this.color = color;
	}

	public Drawable getDrawable() {
		return new Icon(letter, color, size);
	}

	/**
	 * The library draws the named glyph from its icon font in the set colour; this stub instead
	 * fills a circle with that colour and writes the letter over it in white.
	 */
	private static class Icon extends Drawable {
		private final String letter;
		private final int size;
		private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

		Icon(String letter, int color, int size) {
			this.letter = letter;
			this.size = size;
			circle.setColor(color);
			text.setColor(Color.WHITE);
			text.setTypeface(Typeface.DEFAULT_BOLD);
			text.setTextAlign(Paint.Align.CENTER);
		}

		@Override
		public void draw(Canvas canvas) {
			Rect b = getBounds();
			float r = Math.min(b.width(), b.height()) / 2f;
			canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, circle);
			text.setTextSize(r * 1.1f);
			canvas.drawText(letter, b.exactCenterX(), b.exactCenterY() - (text.ascent() + text.descent()) / 2, text);
		}

		@Override
		public int getIntrinsicWidth() {
			return size;
		}

		@Override
		public int getIntrinsicHeight() {
			return size;
		}

		@Override
		public void setAlpha(int alpha) {
			circle.setAlpha(alpha);
			text.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter filter) {
			circle.setColorFilter(filter);
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}
