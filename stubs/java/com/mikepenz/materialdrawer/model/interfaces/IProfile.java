// Stand-in for MaterialDrawer's IProfile: an account shown in the drawer's header.
package com.mikepenz.materialdrawer.model.interfaces;

import android.graphics.drawable.Drawable;

public interface IProfile {
	String getName();

	String getEmail();

	Drawable getIcon();
}
