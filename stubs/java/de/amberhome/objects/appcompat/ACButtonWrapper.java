// Stand-in for AppCompat's ACButtonWrapper: a Button whose background colour can be set.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected View createView(Context context) {
		return new Button(context);
	}

	/** Tints the button's background with the colour, its text white on a dark colour and black on a light one. */
	public void setButtonColor(int color) {
		getObject().setBackgroundTintList(ColorStateList.valueOf(color));
		getObject().setTextColor(android.graphics.Color.luminance(color) < 0.5f ? 0xFFFFFFFF : 0xFF000000);
	}
}
