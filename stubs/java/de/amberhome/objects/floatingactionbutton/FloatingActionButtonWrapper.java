// Stand-in for the FloatingActionButton library's wrapper: a round button with an icon, a colour and a pressed colour.
package de.amberhome.objects.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;

import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<FloatingActionButtonWrapper.Fab> {
	/** Draws a circle (56 dp, or 40 dp for the mini type, at most the view's size) in the colour of its state, the icon centred on it. */
	public static class Fab extends ImageButton {
		int color = Color.rgb(0, 150, 136), pressedColor = Color.rgb(0, 121, 107), type;
		boolean shadow = true;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		public Fab(Context context) {
			super(context);
			setBackground(null);
			setOutlineProvider(new ViewOutlineProvider() {
				public void getOutline(View v, Outline outline) {
					int r = radius();
					outline.setOval(getWidth() / 2 - r, getHeight() / 2 - r, getWidth() / 2 + r, getHeight() / 2 + r);
				}
			});
			update();
		}

		int radius() {
			float d = (type == 1 ? 40 : 56) * getResources().getDisplayMetrics().density;
			return (int) Math.min(d, Math.min(getWidth(), getHeight())) / 2;
		}

		void update() {
			setElevation(shadow ? 6 * getResources().getDisplayMetrics().density : 0);
			invalidateOutline();
			invalidate();
		}

		@Override
		protected void drawableStateChanged() {
			super.drawableStateChanged();
			invalidate();
		}

		/** The circle, then the icon at its own size (24 dp when it has none), kept inside the circle. */
		@Override
		protected void onDraw(Canvas canvas) {
			int r = radius();
			paint.setColor(isPressed() ? pressedColor : color);
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
			Drawable icon = getDrawable();
			if (icon == null)
				return;
			int side = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * getResources().getDisplayMetrics().density);
			side = Math.min(side, (int) (r * 1.2f));
			icon.setBounds((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
			icon.draw(canvas);
		}
	}

	@Override
	protected View createView(Context context) {
		return new Fab(context);
	}

	public void setIcon(Drawable icon) {
		getObject().setImageDrawable(icon);
	}

	@Override
	public void setColor(int color) {
		getObject().color = color;
		getObject().update();
	}

	public void setColorPressed(int color) {
		getObject().pressedColor = color;
		getObject().update();
	}

	/** 0 = normal (56 dp), 1 = mini (40 dp). */
	public void setType(int type) {
		getObject().type = type;
		getObject().update();
	}

	public void setShowShadow(boolean show) {
		getObject().shadow = show;
		getObject().update();
	}
}
