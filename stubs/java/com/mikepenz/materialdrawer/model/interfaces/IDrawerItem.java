// Stand-in for MaterialDrawer's IDrawerItem: one entry of the drawer's list, which makes its own row view.
package com.mikepenz.materialdrawer.model.interfaces;

import android.content.Context;
import android.view.View;

public interface IDrawerItem {
	/** The id raised with the item click (-1 when none). */
	int getIdentifier();

	/** Whether a click on the row selects it and raises the item click. */
	boolean isEnabled();

	/** The row shown in the drawer's list. */
	View generateView(Context context);
}
