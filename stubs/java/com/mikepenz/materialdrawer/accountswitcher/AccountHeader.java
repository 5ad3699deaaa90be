// Stand-in for MaterialDrawer's AccountHeader: the drawer's header (background picture and the active profile).
package com.mikepenz.materialdrawer.accountswitcher;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.util.ArrayList;
import java.util.List;

public class AccountHeader {
	/** A built header: what the drawer shows above its items. */
	public static class Result {
		private final Drawable background;
		private final ArrayList<IProfile> profiles;

		public Result(Drawable background, List<IProfile> profiles) {
			this.background = background;
			this.profiles = new ArrayList<IProfile>(profiles);
		}

		/** The header view: the background, and the first profile's icon, name and email. */
		public View createView(Context context) {
			float d = context.getResources().getDisplayMetrics().density;
			FrameLayout header = new FrameLayout(context);
			header.setBackgroundColor(0xFF3F51B5);
			if (background != null) {
				ImageView bg = new ImageView(context);
				bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
				bg.setImageDrawable(background);
				header.addView(bg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			}
			// Only the first profile appears, and the header takes no taps. The library's
			// AccountHeader also shows the other profiles' small icons and switches accounts on a
			// tap.
			IProfile p = profiles.isEmpty() ? null : profiles.get(0);
			if (p != null) {
				LinearLayout box = new LinearLayout(context);
				box.setOrientation(LinearLayout.VERTICAL);
				box.setPadding((int) (16 * d), (int) (16 * d), (int) (16 * d), (int) (12 * d));
				if (p.getIcon() != null) {
					ImageView icon = new ImageView(context);
					icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					icon.setImageDrawable(p.getIcon());
					box.addView(icon, new LinearLayout.LayoutParams((int) (56 * d), (int) (56 * d)));
				}
				if (p.getName() != null)
					box.addView(line(context, p.getName(), true));
				if (p.getEmail() != null)
					box.addView(line(context, p.getEmail(), false));
				header.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			}
			header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (168 * d)));
			return header;
		}

		private static TextView line(Context context, String text, boolean bold) {
			TextView t = new TextView(context);
			t.setText(text);
			t.setTextSize(14);
			t.setTextColor(0xFFFFFFFF);
			t.setSingleLine(true);
			if (bold)
				t.setTypeface(Typeface.DEFAULT_BOLD);
			return t;
		}
	}
}
