// Stand-in for MSMaterialDrawer's MSMaterialDrawerBuilder: collects the drawer's header, items and options, then builds it.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;

public class MSMaterialDrawerBuilder {
	private BA ba;
	private String eventName;
	private AccountHeader.Result header;
	private int gravity = Gravity.LEFT;
	private boolean translucentStatusbar;
	private Object toolbar;
	private boolean toggleAnimated;
	private final ArrayList<IDrawerItem> items = new ArrayList<IDrawerItem>();

	/** Item clicks raise eventName_itemclick(position, identifier) on ba. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		items.clear();
	}

	public void withAccountHeader(AccountHeader.Result r) {
		header = r;
	}

	public void withDrawerGravity(int gravity) {
		this.gravity = gravity;
	}

	public void withTransluscentStatusbar(boolean translucent) {
		translucentStatusbar = translucent;
	}

	public void withToolbar(Object toolbar) {
		this.toolbar = toolbar;
	}

	/** When set, the panel slides in as the drawer opens. */
	public void withActionbarToggleAnimated(boolean animated) {
		toggleAnimated = animated;
	}

	/** The builder itself: items are added to it by name (addDrawerItems). */
	public Object getObject() {
		return this;
	}

	public void addDrawerItems(IDrawerItem... newItems) {
		items.addAll(Arrays.asList(newItems));
	}

	/** Makes the drawer over the activity's content, hidden until OpenDrawer. */
	public MSMaterialDrawer Build() {
		if (translucentStatusbar)
			ba.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		if (toolbar instanceof Toolbar && ((Toolbar) toolbar).getNavigationIcon() == null)
			((Toolbar) toolbar).setNavigationIcon(new ToggleIcon((int) (24 * ba.context.getResources().getDisplayMetrics().density)));
		MSMaterialDrawer md = new MSMaterialDrawer();
		md.build(ba, eventName, header, gravity, toggleAnimated, new ArrayList<IDrawerItem>(items));
		return md;
	}

	/** The toolbar's drawer toggle: three white bars. */
	private static class ToggleIcon extends Drawable {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final int size;

		ToggleIcon(int size) {
			this.size = size;
			paint.setColor(Color.WHITE);
		}

		@Override
		public void draw(Canvas canvas) {
			Rect b = getBounds();
			float h = b.height() / 12f;
			for (int i = 0; i < 3; i++) {
				float y = b.top + b.height() * (0.3f + 0.2f * i);
				canvas.drawRect(b.left + b.width() * 0.15f, y - h / 2, b.right - b.width() * 0.15f, y + h / 2, paint);
			}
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
}
