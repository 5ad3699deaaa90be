// Stand-in for AppCompat's ACToolbarDarkWrapper: a Toolbar (title, navigation button, menu) for dark backgrounds.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
	/** The toolbar's menu. */
	public static class ToolbarMenu extends AbsObjectWrapper<Menu> {
		/** Adds an item (group, id, title, icon or null) and returns it. */
		public ACMenuItemWrapper Add2(int groupId, int itemId, CharSequence title, Drawable icon) {
			MenuItem item = getObject().add(groupId, itemId, getObject().size(), title);
			if (icon != null) {
				item.setIcon(icon);
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
			return new ACMenuItemWrapper(item);
		}
	}

	/** Child 0 is the title, child 1 the navigation button (a white "menu" icon), as GetView expects; white overflow icon. */
	@Override
	protected View createView(Context context) {
		Toolbar t = new Toolbar(context);
		t.setTitle(" ");
		t.setTitleTextColor(Color.WHITE);
		t.setNavigationIcon(menuIcon(context));
		Drawable overflow = t.getOverflowIcon();
		if (overflow != null) {
			overflow = overflow.mutate();
			overflow.setTint(Color.WHITE);
			t.setOverflowIcon(overflow);
		}
		return t;
	}

	private static Drawable menuIcon(Context context) {
		int size = (int) (24 * context.getResources().getDisplayMetrics().density);
		Path bars = new Path();
		for (int i = 0; i < 3; i++)
			bars.addRect(3, 6 + 5 * i, 21, 8 + 5 * i, Path.Direction.CW);
		ShapeDrawable d = new ShapeDrawable(new PathShape(bars, 24, 24));
		d.getPaint().setColor(Color.WHITE);
		d.setIntrinsicWidth(size);
		d.setIntrinsicHeight(size);
		return d;
	}

	/** Navigation button -> <event>_navigationitemclick, menu items -> <event>_menuitemclick(item), when the subs exist. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_navigationitemclick")) {
			getObject().setNavigationOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(ACToolbarDarkWrapper.this, eventName + "_navigationitemclick");
				}
			});
		}
		if (ba.subExists(eventName + "_menuitemclick")) {
			getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
				public boolean onMenuItemClick(MenuItem item) {
					ba.raiseEvent(ACToolbarDarkWrapper.this, eventName + "_menuitemclick", new ACMenuItemWrapper(item));
					return true;
				}
			});
		}
	}

	public void setTitle(CharSequence title) {
		getObject().setTitle(title);
	}

	public void setTitleTextColor(int color) {
		getObject().setTitleTextColor(color);
	}

	public ToolbarMenu getMenu() {
		ToolbarMenu m = new ToolbarMenu();
		m.setObject(getObject().getMenu());
		return m;
	}

	/** The toolbar's child view at the index (1 is the navigation button). */
	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(getObject().getChildAt(index));
		return v;
	}
}
