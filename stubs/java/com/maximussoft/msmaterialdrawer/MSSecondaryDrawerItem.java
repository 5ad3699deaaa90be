// Stand-in for MSMaterialDrawer's MSSecondaryDrawerItem: a smaller drawer entry (icon, name, badge, id).
package com.maximussoft.msmaterialdrawer;

import anywheresoftware.b4a.BA;

public class MSSecondaryDrawerItem extends MSPrimaryDrawerItem {
	@Override
	public void Initialize(BA ba) {
		item = new DrawerItem(true);
	}
}
