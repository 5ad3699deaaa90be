// Stand-in for MSMaterialDrawer's MSAccountHeaderBuilder: collects the header's profiles and background.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.util.ArrayList;

public class MSAccountHeaderBuilder {
	private final ArrayList<IProfile> profiles = new ArrayList<IProfile>();
	private Drawable background;

	/** Starts a new header (its events have no handler in this app). */
	public void Initialize(BA ba, String eventName) {
		profiles.clear();
		background = null;
	}

	public void addProfiles(IProfile[] profiles) {
		for (IProfile p : profiles) {
			if (p != null)
				this.profiles.add(p);
		}
	}

	public void withHeaderBackground(Drawable d) {
		background = d;
	}

	public AccountHeader.Result build() {
		return new AccountHeader.Result(background, profiles);
	}
}
