// Stand-in for AHViewPager's AHPageContainer: the pages (views and titles) a pager shows.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer extends AbsObjectWrapper<AHPageContainer.Pages> {
	/** The list of pages; observers (the pagers showing it) hear of each added page. */
	public static class Pages {
		final ArrayList<View> views = new ArrayList<View>();
		final ArrayList<String> titles = new ArrayList<String>();
		final ArrayList<Runnable> observers = new ArrayList<Runnable>();

		public int getCount() {
			return views.size();
		}

		public View getPage(int index) {
			return views.get(index);
		}

		public String getPageTitle(int index) {
			return titles.get(index);
		}

		void add(View page, String title) {
			views.add(page);
			titles.add(title);
			for (Runnable r : new ArrayList<Runnable>(observers))
				r.run();
		}
	}

	public void Initialize(BA ba) {
		setObject(new Pages());
	}

	/** Adds a page (a view, usually a panel) with the title its tab shows. */
	public void AddPage(View page, String title) {
		getObject().add(page, title);
	}
}
