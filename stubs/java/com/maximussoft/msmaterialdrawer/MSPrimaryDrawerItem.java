// Stand-in for MSMaterialDrawer's MSPrimaryDrawerItem: a drawer entry (icon, name, description, badge, id).
package com.maximussoft.msmaterialdrawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class MSPrimaryDrawerItem {
	DrawerItem item;

	public void Initialize(BA ba) {
		item = new DrawerItem(false);
	}

	/** The item itself, for the calls made by name (setDescription, withSelectedIcon, withTypeface). */
	public Object getObject() {
		return item;
	}

	public void setName(String name) {
		item.name = name == null ? "" : name;
	}

	public void setIcon(Drawable icon) {
		item.icon = icon;
	}

	public void setBadge(String badge) {
		item.badge = badge == null ? "" : badge;
	}

	public void setEnabled(boolean enabled) {
		item.enabled = enabled;
	}

	public void setIdentifier(int id) {
		item.identifier = id;
	}

	/** A primary (or, smaller and greyer, secondary) row of the drawer. */
	public static class DrawerItem implements IDrawerItem {
		private final boolean secondary;
		String name = "";
		String description = "";
		String badge = "";
		Drawable icon;
		Drawable selectedIcon;
		Typeface typeface;
		boolean enabled = true;
		int identifier = -1;

		public DrawerItem(boolean secondary) {
			this.secondary = secondary;
		}

		public DrawerItem setDescription(String description) {
			this.description = description == null ? "" : description;
			return this;
		}

		/** The icon shown while the row is selected (a Drawable or a Bitmap). */
		public DrawerItem withSelectedIcon(Object icon) {
			if (icon instanceof Bitmap)
				icon = new BitmapDrawable(BA.applicationContext.getResources(), (Bitmap) icon);
			selectedIcon = (Drawable) icon;
			return this;
		}

		public DrawerItem withTypeface(Typeface typeface) {
			this.typeface = typeface;
			return this;
		}

		public int getIdentifier() {
			return identifier;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public View generateView(Context context) {
			float d = context.getResources().getDisplayMetrics().density;
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setMinimumHeight((int) ((secondary ? 40 : 48) * d));
			row.setPadding((int) (16 * d), (int) (4 * d), (int) (16 * d), (int) (4 * d));
			StateListDrawable bg = new StateListDrawable();
			bg.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(0x1F000000));
			bg.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0x1F000000));
			row.setBackground(bg);
			if (icon != null || selectedIcon != null) {
				ImageView iv = new ImageView(context);
				if (selectedIcon != null) {
					StateListDrawable states = new StateListDrawable();
					states.addState(new int[] {android.R.attr.state_selected}, selectedIcon);
					if (icon != null)
						states.addState(new int[0], icon);
					iv.setImageDrawable(states);
				} else {
					iv.setImageDrawable(icon);
				}
				iv.setDuplicateParentStateEnabled(true);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d));
				lp.setMarginEnd((int) (32 * d));
				row.addView(iv, lp);
			}
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.addView(text(context, name, secondary ? 13 : 14, secondary ? 0x8A000000 : 0xDE000000));
			if (description.length() > 0)
				texts.addView(text(context, description, 12, 0x8A000000));
			row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			if (badge.length() > 0)
				row.addView(text(context, badge, 12, 0xDE000000));
			if (!enabled) {
				row.setEnabled(false);
				row.setAlpha(0.4f);
			}
			return row;
		}

		private TextView text(Context context, String s, int sp, int color) {
			TextView t = new TextView(context);
			t.setText(s);
			t.setTextSize(sp);
			t.setTextColor(color);
			if (typeface != null)
				t.setTypeface(typeface);
			return t;
		}
	}
}
