// Stand-in for AHViewPager: a pager showing one page of its page container at a time (GotoPage, swipes).
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

public class AHViewPager extends ViewWrapper<AHViewPager.Pager> {
	/** Told when pages are added and when another page is shown (the tab layout listens). */
	public interface PageListener {
		void onPagesChanged(Pager pager);

		void onPageSelected(int position);
	}

	/** Holds every page as a full-size child; only the current one is visible. A horizontal swipe turns the page. */
	public static class Pager extends FrameLayout {
		private AHPageContainer.Pages pages;
		private int current;
		private final ArrayList<PageListener> listeners = new ArrayList<PageListener>();
		private final int slop;
		private float downX, downY;

		public Pager(Context context) {
			super(context);
			slop = ViewConfiguration.get(context).getScaledTouchSlop();
		}

		void setPages(AHPageContainer.Pages p) {
			pages = p;
			p.observers.add(new Runnable() {
				public void run() {
					sync();
				}
			});
			sync();
		}

		public void addPageListener(PageListener l) {
			listeners.add(l);
		}

		public int getCount() {
			return pages == null ? 0 : pages.getCount();
		}

		public String getPageTitle(int index) {
			return pages.getPageTitle(index);
		}

		public int getCurrentPage() {
			return current;
		}

		/** Shows the page, kept to the pages that exist; nothing to show while there are none. */
		public void setCurrentPage(int page, boolean smooth) {
			if (getCount() == 0)
				return;
			page = Math.max(0, Math.min(getCount() - 1, page));
			if (page == current)
				return;
			int from = current;
			current = page;
			showCurrent();
			if (smooth && getWidth() > 0) {
				View v = getChildAt(page);
				v.setTranslationX(page > from ? getWidth() : -getWidth());
				v.animate().translationX(0).setDuration(250).start();
			}
			for (PageListener l : new ArrayList<PageListener>(listeners))
				l.onPageSelected(page);
		}

		private void sync() {
			for (int i = 0; i < pages.getCount(); i++) {
				View v = pages.getPage(i);
				if (v.getParent() != this)
					addView(v, i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			showCurrent();
			for (PageListener l : new ArrayList<PageListener>(listeners))
				l.onPagesChanged(this);
		}

		private void showCurrent() {
			for (int i = 0; i < getChildCount(); i++)
				getChildAt(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = e.getX();
				downY = e.getY();
			} else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
				float dx = Math.abs(e.getX() - downX);
				return dx > slop && dx > 2 * Math.abs(e.getY() - downY);
			}
			return false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = e.getX();
				downY = e.getY();
			} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
				// Unlike Android's ViewPager, where the page follows the finger while dragging,
				// this stub moves nothing until release. It then turns one page only if the finger
				// travelled more than a fifth of the width.
				float dx = e.getX() - downX;
				if (Math.abs(dx) > getWidth() / 5f)
					setCurrentPage(current + (dx < 0 ? 1 : -1), true);
			}
			return true;
		}
	}

	@Override
	protected View createView(Context context) {
		return new Pager(context);
	}

	public void setPageContainer(AHPageContainer container) {
		getObject().setPages(container.getObject());
	}

	/** Shows the page (kept to the pages that exist: GotoPage(4) on four pages shows page 3). */
	public void GotoPage(int page, boolean smooth) {
		getObject().setCurrentPage(page, smooth);
	}
}
