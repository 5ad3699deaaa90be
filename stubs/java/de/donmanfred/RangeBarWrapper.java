// Stand-in for the RangeBar wrapper: a bar of ticks with two pins (or one end pin), raising OnRangeBarChange.
package de.donmanfred;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class RangeBarWrapper extends ViewWrapper<RangeBarWrapper.RangeBar> {
	/** Told when the pins move. */
	interface PinListener {
		void onPinsChanged(RangeBar bar);
	}

	/**
	 * Ticks from tickStart to tickEnd (step 1) along a bar; the line between the pins is drawn in the connecting
	 * colour; each pin is a selector dot on the bar and a bubble above it with the pin's value. With the range
	 * disabled only the end pin is shown and the start pin stays on the first tick.
	 */
	public static class RangeBar extends View {
		float tickStart = 0, tickEnd = 5, interval = 1;
		int left = 0, right = 5;
		boolean rangeEnabled = true;
		int barColor = Color.LTGRAY, lineColor = Color.rgb(51, 181, 229), pinColor = Color.rgb(51, 181, 229),
				pinTextColor = Color.WHITE, selectorColor = Color.rgb(51, 181, 229);
		PinListener listener;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private boolean movingLeft;

		public RangeBar(Context context) {
			super(context);
		}

		int tickCount() {
			return Math.max(1, (int) Math.floor((tickEnd - tickStart) / interval + 1e-6f) + 1);
		}

		String valueOf(int index) {
			float v = tickStart + index * interval;
			return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
		}

		/** Places the pins on these ticks (kept to the bar); true when they moved. */
		boolean setPins(int l, int r) {
			int last = tickCount() - 1;
			r = Math.max(0, Math.min(last, r));
			l = rangeEnabled ? Math.max(0, Math.min(r, l)) : 0;
			boolean changed = l != left || r != right;
			left = l;
			right = r;
			invalidate();
			return changed;
		}

		void notifyListener() {
			if (listener != null)
				listener.onPinsChanged(this);
		}

		private float dp(float v) {
			return v * getResources().getDisplayMetrics().density;
		}

		private float pinRadius() {
			return Math.min(dp(14), getHeight() / 4f);
		}

		private float xOf(int index) {
			float pad = pinRadius() + getPaddingLeft(), w = getWidth() - 2 * pinRadius() - getPaddingLeft() - getPaddingRight();
			return pad + (tickCount() == 1 ? 0 : w * index / (tickCount() - 1));
		}

		private float barY() {
			return getHeight() * 0.75f;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float y = barY(), r = pinRadius();
			paint.setStrokeWidth(dp(2));
			paint.setColor(barColor);
			canvas.drawLine(xOf(0), y, xOf(tickCount() - 1), y, paint);
			for (int i = 0; i < tickCount(); i++)
				canvas.drawCircle(xOf(i), y, dp(2), paint);
			paint.setStrokeWidth(dp(4));
			paint.setColor(lineColor);
			canvas.drawLine(xOf(left), y, xOf(right), y, paint);
			if (rangeEnabled)
				drawPin(canvas, left, y, r);
			drawPin(canvas, right, y, r);
		}

		private void drawPin(Canvas canvas, int index, float y, float r) {
			float x = xOf(index);
			paint.setColor(selectorColor);
			canvas.drawCircle(x, y, r / 2, paint);
			paint.setColor(pinColor);
			canvas.drawCircle(x, y - 2 * r, r, paint);
			paint.setColor(pinTextColor);
			paint.setTextSize(r);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(valueOf(index), x, y - 2 * r + r / 3, paint);
		}

		/** Dragging moves the nearer pin (only the end pin when the range is disabled) to the nearest tick. */
		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (!isEnabled())
				return false;
			int index = 0;
			for (int i = 1; i < tickCount(); i++)
				if (Math.abs(xOf(i) - e.getX()) < Math.abs(xOf(index) - e.getX()))
					index = i;
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				movingLeft = rangeEnabled && Math.abs(xOf(left) - e.getX()) < Math.abs(xOf(right) - e.getX());
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			boolean moved = movingLeft ? setPins(Math.min(index, right), right) : setPins(left, Math.max(index, left));
			if (moved)
				notifyListener();
			return true;
		}
	}

	@Override
	protected View createView(Context context) {
		return new RangeBar(context);
	}

	/** Pin moves raise <event>_onrangebarchange(sender, startPin, endPin, startValue, endValue) when the sub exists. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_onrangebarchange")) {
			getObject().listener = new PinListener() {
				public void onPinsChanged(RangeBar bar) {
					ba.raiseEvent(RangeBarWrapper.this, eventName + "_onrangebarchange", RangeBarWrapper.this, bar.left, bar.right,
							bar.valueOf(bar.left), bar.valueOf(bar.right));
				}
			};
		}
	}

	public void setTickStart(float start) {
		getObject().tickStart = start;
		getObject().setPins(getObject().left, getObject().right);
	}

	public void setTickEnd(float end) {
		getObject().tickEnd = end;
		getObject().setPins(getObject().left, getObject().right);
	}

	/** Moves the pins to the ticks of these values and raises the change event. */
	public void setRangePinsByValue(float start, float end) {
		RangeBar b = getObject();
		b.setPins(Math.round((start - b.tickStart) / b.interval), Math.round((end - b.tickStart) / b.interval));
		b.notifyListener();
	}

	/** False: a single end pin, the range always starting at the first tick. */
	public void setRangeBarEnabled(boolean enabled) {
		getObject().rangeEnabled = enabled;
		getObject().setPins(getObject().left, getObject().right);
	}

	public void setBarColor(int color) {
		getObject().barColor = color;
		getObject().invalidate();
	}

	public void setConnectingLineColor(int color) {
		getObject().lineColor = color;
		getObject().invalidate();
	}

	public void setPinColor(int color) {
		getObject().pinColor = color;
		getObject().invalidate();
	}

	public void setPinTextColor(int color) {
		getObject().pinTextColor = color;
		getObject().invalidate();
	}

	public void setSelectorColor(int color) {
		getObject().selectorColor = color;
		getObject().invalidate();
	}
}
