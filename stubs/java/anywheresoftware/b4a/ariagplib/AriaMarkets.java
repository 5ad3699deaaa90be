// Stand-in for the ARIAlib AriaMarkets class: opens Cafe Bazaar pages through intents for the Bazaar app.
package anywheresoftware.b4a.ariagplib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	private static final String BAZAAR = "com.farsitel.bazaar";

	/** The developer's page in Bazaar; ActivityNotFoundException when Bazaar is not installed. */
	public void Cafebazaar_SafheToseDahande(String developerId) {
		open(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=" + developerId)));
	}

	/** The app's rate / comment page in Bazaar; ActivityNotFoundException when Bazaar is not installed. */
	public void Cafebazaar_SafheNazar(String packageName) {
		open(new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + packageName)));
	}

	private void open(Intent i) {
		i.setPackage(BAZAAR);
		Activity a = BA.lastActivity == null ? null : BA.lastActivity.get();
		Context c = a != null ? a : BA.applicationContext;
		if (c.getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) == null)
			throw new ActivityNotFoundException("Cafe Bazaar (" + BAZAAR + ") is not installed.");
		if (a == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}
}
