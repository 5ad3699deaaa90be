// Stand-in for MSMaterialDrawer's MSMaterialDrawer: a side panel over the activity, opened on demand, raising item clicks.
package com.maximussoft.msmaterialdrawer;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;

public class MSMaterialDrawer {
	private FrameLayout overlay;
	private ScrollView panel;
	private LinearLayout list;
	private int gravity;
	private boolean animated;
	private int panelWidth;

	/** Builds the overlay (dimmed backdrop + panel) and adds it, hidden, to the activity's content. */
	void build(final BA ba, final String eventName, AccountHeader.Result header, int gravity, boolean animated, ArrayList<IDrawerItem> items) {
		Activity activity = ba.activity;
		Context c = activity;
		float d = c.getResources().getDisplayMetrics().density;
		this.gravity = gravity;
		this.animated = animated;
		overlay = new FrameLayout(c);
		overlay.setTag("MSMaterialDrawer");
		overlay.setBackgroundColor(0x99000000);
		overlay.setVisibility(View.GONE);
		overlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				close();
			}
		});
		panelWidth = Math.min(c.getResources().getDisplayMetrics().widthPixels - (int) (56 * d), (int) (320 * d));
		panel = new ScrollView(c);
		panel.setBackgroundColor(0xFFFFFFFF);
		panel.setElevation(16 * d);
		panel.setClickable(true);
		list = new LinearLayout(c);
		list.setOrientation(LinearLayout.VERTICAL);
		panel.addView(list, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
		if (header != null)
			list.addView(header.createView(c));
		for (int i = 0; i < items.size(); i++) {
			final IDrawerItem item = items.get(i);
			final int position = i;
			final View row = item.generateView(c);
			if (item.isEnabled()) {
				row.setClickable(true);
				row.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						for (int j = 0; j < list.getChildCount(); j++)
							list.getChildAt(j).setSelected(false);
						row.setSelected(true);
						close();
						if (ba != null)
							ba.raiseEvent(MSMaterialDrawer.this, eventName + "_itemclick", position, item.getIdentifier());
					}
				});
			}
			list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		overlay.addView(panel, new FrameLayout.LayoutParams(panelWidth, FrameLayout.LayoutParams.MATCH_PARENT, gravity | Gravity.TOP));
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (content == null)
			content = (ViewGroup) activity.getWindow().getDecorView();
		content.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	public void OpenDrawer() {
		if (overlay == null)
			throw new RuntimeException("The drawer was not built (MSMaterialDrawerBuilder.Build).");
		overlay.setVisibility(View.VISIBLE);
		overlay.bringToFront();
		// In this stub the flag only decides whether the panel slides in. The MaterialDrawer
		// library builds on Android's DrawerLayout, whose panel always slides, and there the flag
		// concerns the toolbar's toggle icon.
		if (animated) {
			boolean right = (Gravity.getAbsoluteGravity(gravity, overlay.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
			panel.setTranslationX(right ? panelWidth : -panelWidth);
			panel.animate().translationX(0).setDuration(250).start();
		}
	}

	/**
	 * This hides the drawer at once, without a slide-out, unlike the library's DrawerLayout, which
	 * animates the panel closed.
	 */
	private void close() {
		panel.animate().cancel();
		panel.setTranslationX(0);
		overlay.setVisibility(View.GONE);
	}
}
