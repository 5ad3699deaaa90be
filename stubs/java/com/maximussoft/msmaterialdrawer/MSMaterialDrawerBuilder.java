// Stand-in for MSMaterialDrawer's MSMaterialDrawerBuilder: collects the drawer's header, items and options, then builds it.
package com.maximussoft.msmaterialdrawer;

import android.view.Gravity;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;

public class MSMaterialDrawerBuilder {
	private BA ba;
	private String eventName;
	private AccountHeader.Result header;
	private int gravity = Gravity.LEFT;
	private boolean translucentStatusbar;
	private Object toolbar;
	private boolean toggleAnimated;
	private final ArrayList<IDrawerItem> items = new ArrayList<IDrawerItem>();

	/** Item clicks raise eventName_itemclick(position, identifier) on ba. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		items.clear();
	}

	public void withAccountHeader(AccountHeader.Result r) {
		header = r;
	}

	public void withDrawerGravity(int gravity) {
		this.gravity = gravity;
	}

	public void withTransluscentStatusbar(boolean translucent) {
		translucentStatusbar = translucent;
	}

	/** The toolbar whose navigation button opens the drawer (its click reaches the app, which calls OpenDrawer). */
	public void withToolbar(Object toolbar) {
		// This stub keeps the toolbar but never uses it. The library's builder hooks a drawer
		// toggle onto this toolbar.
		this.toolbar = toolbar;
	}

	/** When set, the panel slides in as the drawer opens. */
	public void withActionbarToggleAnimated(boolean animated) {
		toggleAnimated = animated;
	}

	/** The builder itself: items are added to it by name (addDrawerItems). */
	public Object getObject() {
		return this;
	}

	public void addDrawerItems(IDrawerItem... newItems) {
		items.addAll(Arrays.asList(newItems));
	}

	/** Makes the drawer over the activity's content, hidden until OpenDrawer. */
	public MSMaterialDrawer Build() {
		if (translucentStatusbar)
			ba.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		MSMaterialDrawer md = new MSMaterialDrawer();
		md.build(ba, eventName, header, gravity, toggleAnimated, new ArrayList<IDrawerItem>(items));
		return md;
	}
}
