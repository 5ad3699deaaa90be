// Stand-in for MSCardView's CardViewWrapper: a FrameLayout card, white and rounded, that paints its own shadow.
package com.maximussoft.mscardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.objects.ViewWrapper;

public class CardViewWrapper extends ViewWrapper<FrameLayout> {
	/**
	 * The card: a rounded rectangle inset by the shadow room (the larger of max elevation and elevation), its
	 * shadow blurred by the elevation. Painted, not a view elevation, so the views laid over the card stay in
	 * front of it.
	 */
	static class Card extends Drawable {
		float radius, elevation, maxElevation;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		Card(float density) {
			radius = 2 * density;
			elevation = maxElevation = 2 * density;
			paint.setColor(Color.WHITE);
		}

		@Override
		public void draw(Canvas canvas) {
			float room = Math.max(maxElevation, elevation);
			RectF r = new RectF(getBounds());
			r.inset(room, room);
			if (elevation > 0)
				paint.setShadowLayer(elevation / 2, 0, elevation / 4, 0x55000000);
			else
				paint.clearShadowLayer();
			canvas.drawRoundRect(r, radius, radius, paint);
		}

		@Override
		public void setAlpha(int alpha) {
			paint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter filter) {
			paint.setColorFilter(filter);
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}

	@Override
	protected View createView(Context context) {
		FrameLayout frame = new FrameLayout(context);
		frame.setBackground(new Card(context.getResources().getDisplayMetrics().density));
		return frame;
	}

	private Card card() {
		return (Card) getObject().getBackground();
	}

	/** Rounds the card's corners (pixels). */
	public void setRadius(float radius) {
		card().radius = radius;
		card().invalidateSelf();
	}

	/** Shadow size (pixels). */
	@Override
	public void setElevation(float elevation) {
		card().elevation = elevation;
		card().invalidateSelf();
	}

	/** Room kept around the card for its shadow (pixels). */
	public void setMaxElevation(float maxElevation) {
		card().maxElevation = maxElevation;
		card().invalidateSelf();
	}
}
