// Stand-in for MaterialDrawer's SectionDrawerItem: a section title in the drawer, with an optional divider line.
package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class SectionDrawerItem implements IDrawerItem {
	private String name = "";
	private boolean divider;
	private Typeface typeface;

	public SectionDrawerItem() {
	}

	public SectionDrawerItem setName(String name) {
		this.name = name == null ? "" : name;
		return this;
	}

	public SectionDrawerItem setDivider(boolean divider) {
		this.divider = divider;
		return this;
	}

	public SectionDrawerItem withTypeface(Typeface typeface) {
		this.typeface = typeface;
		return this;
	}

	public int getIdentifier() {
		return -1;
	}

	public boolean isEnabled() {
		return false;
	}

	public View generateView(Context context) {
		float d = context.getResources().getDisplayMetrics().density;
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		if (divider) {
			View line = new View(context);
			line.setBackgroundColor(0x1F000000);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) d));
			lp.topMargin = (int) (8 * d);
			box.addView(line, lp);
		}
		TextView title = new TextView(context);
		title.setText(name);
		title.setTextSize(14);
		title.setTextColor(0x8A000000);
		title.setPadding((int) (16 * d), (int) (12 * d), (int) (16 * d), (int) (4 * d));
		if (typeface != null)
			title.setTypeface(typeface);
		box.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return box;
	}
}
