// Stand-in for the TabLayout wrapper: a strip of tabs (icon + title) that follows a pager and selects its pages.
package de.amberhome.objects;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.viewpager.AHViewPager;

public class TabLayoutWrapper extends ViewWrapper<TabLayoutWrapper.TabStrip> {
	/** A row of equal tabs; each is an icon over a title with an indicator bar under the selected one. */
	public static class TabStrip extends HorizontalScrollView implements AHViewPager.PageListener {
		private final LinearLayout row;
		private final SparseArray<Drawable> icons = new SparseArray<Drawable>();
		private AHViewPager.Pager pager;
		private int indicatorColor = Color.WHITE;
		private ColorStateList textColors = textColors(0xB3FFFFFF, Color.WHITE);

		public TabStrip(Context context) {
			super(context);
			setFillViewport(true);
			setHorizontalScrollBarEnabled(false);
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			addView(row, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}

		private static ColorStateList textColors(int normal, int selected) {
			return new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {selected, normal});
		}

		private int dip(int v) {
			return (int) (v * getResources().getDisplayMetrics().density);
		}

		void setPager(AHViewPager.Pager p) {
			pager = p;
			p.addPageListener(this);
			onPagesChanged(p);
		}

		/** One tab per page, titled from the pager's pages. */
		public void onPagesChanged(AHViewPager.Pager p) {
			// Tabs are only ever added here. When the pager has fewer pages than there are tabs,
			// the extra tabs stay. The design library's TabLayout instead rebuilds its tabs from
			// the pager's adapter.
			while (row.getChildCount() < p.getCount())
				addTab();
			for (int i = 0; i < p.getCount(); i++)
				title(i).setText(p.getPageTitle(i));
			select(p.getCurrentPage());
		}

		public void onPageSelected(int position) {
			select(position);
		}

		private void addTab() {
			final int index = row.getChildCount();
			Context c = getContext();
			LinearLayout content = new LinearLayout(c);
			content.setOrientation(LinearLayout.VERTICAL);
			content.setGravity(Gravity.CENTER);
			ImageView icon = new ImageView(c);
			icon.setVisibility(GONE);
			content.addView(icon, new LinearLayout.LayoutParams(dip(24), dip(24)));
			TextView title = new TextView(c);
			title.setSingleLine(true);
			title.setEllipsize(TextUtils.TruncateAt.END);
			title.setGravity(Gravity.CENTER);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			title.setTextColor(textColors);
			content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			View indicator = new View(c);
			indicator.setBackgroundColor(indicatorColor);
			indicator.setVisibility(INVISIBLE);
			LinearLayout tab = new LinearLayout(c);
			tab.setOrientation(LinearLayout.VERTICAL);
			tab.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
			tab.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(3)));
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					selectTab(index, true);
				}
			});
			row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
			setIcon(index, icons.get(index));
		}

		private LinearLayout tab(int i) {
			return (LinearLayout) row.getChildAt(i);
		}

		private ImageView icon(int i) {
			return (ImageView) ((ViewGroup) tab(i).getChildAt(0)).getChildAt(0);
		}

		private TextView title(int i) {
			return (TextView) ((ViewGroup) tab(i).getChildAt(0)).getChildAt(1);
		}

		private View indicator(int i) {
			return tab(i).getChildAt(1);
		}

		/** Selects the tab and shows its page (sliding in when the user tapped the tab). */
		void selectTab(int index, boolean smooth) {
			if (pager != null)
				pager.setCurrentPage(index, smooth);
			select(pager != null ? pager.getCurrentPage() : index);
		}

		private void select(int index) {
			for (int i = 0; i < row.getChildCount(); i++) {
				tab(i).setSelected(i == index);
				indicator(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
			}
			if (index >= 0 && index < row.getChildCount())
				smoothScrollTo(tab(index).getLeft(), 0);
		}

		void setIcon(int index, Drawable d) {
			icons.put(index, d);
			if (index < row.getChildCount()) {
				icon(index).setImageDrawable(d);
				icon(index).setVisibility(d == null ? GONE : VISIBLE);
			}
		}

		void setIndicatorColor(int color) {
			indicatorColor = color;
			for (int i = 0; i < row.getChildCount(); i++)
				indicator(i).setBackgroundColor(color);
		}

		void setTextColors(int normal, int selected) {
			textColors = textColors(normal, selected);
			for (int i = 0; i < row.getChildCount(); i++)
				title(i).setTextColor(textColors);
		}
	}

	@Override
	protected View createView(Context context) {
		return new TabStrip(context);
	}

	/** Makes one tab per page of the pager (AHViewPager.getObject()); tabs and pages then follow each other. */
	public void SetViewPager(Object viewPager) {
		getObject().setPager((AHViewPager.Pager) viewPager);
	}

	public void SelectTab(int index) {
		getObject().selectTab(index, false);
	}

	public void SetTabIcon(int index, Drawable icon) {
		getObject().setIcon(index, icon);
	}

	public void setTabIndicatorColor(int color) {
		getObject().setIndicatorColor(color);
	}

	public void SetTabTextColors(int normal, int selected) {
		getObject().setTextColors(normal, selected);
	}
}
