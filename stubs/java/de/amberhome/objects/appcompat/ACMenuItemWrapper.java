// Stand-in for AppCompat's ACMenuItemWrapper: one item of a toolbar menu or popup menu.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public ACMenuItemWrapper() {
	}

	public ACMenuItemWrapper(MenuItem item) {
		setObject(item);
	}

	/** The id the item was added with. */
	public int getId() {
		return getObject().getItemId();
	}
}
