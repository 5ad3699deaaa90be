// Stand-in for MSMaterialDrawer's MSSecondaryDrawerItem: a smaller drawer entry (icon, name, badge, id).
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class MSSecondaryDrawerItem {
	private MSPrimaryDrawerItem.DrawerItem item;

	public void Initialize(BA ba) {
		item = new MSPrimaryDrawerItem.DrawerItem(true);
	}

	/** The item itself, for the calls made by name (withSelectedIcon, withTypeface). */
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
}
