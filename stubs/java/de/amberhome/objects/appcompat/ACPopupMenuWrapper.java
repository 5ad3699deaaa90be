// Stand-in for AppCompat's ACPopupMenuWrapper: a PopupMenu on an anchor view, raising ItemClicked.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
	/** A menu anchored on the view; a click on an item raises <event>_itemclicked(item) when the sub exists. */
	public void Initialize(final BA ba, String eventName, Object anchorView) {
		final String event = eventName.toLowerCase(BA.cul) + "_itemclicked";
		View anchor = (View) anchorView;
		PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
		menu.setForceShowIcon(true);
		menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				if (!ba.subExists(event))
					return false;
				ba.raiseEvent(ACPopupMenuWrapper.this, event, new ACMenuItemWrapper(item));
				return true;
			}
		});
		setObject(menu);
	}

	/** Adds an item with its id, title and icon (the icon may be null). */
	public ACMenuItemWrapper AddMenuItem(int id, CharSequence title, Drawable icon) {
		MenuItem item = getObject().getMenu().add(0, id, getObject().getMenu().size(), title);
		if (icon != null)
			item.setIcon(icon);
		return new ACMenuItemWrapper(item);
	}

	public void Show() {
		getObject().show();
	}
}
