// Stand-in for AppCompat's ACCheckBoxWrapper: a CheckBox with settable box colours and a CheckedChange event.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACCheckBoxWrapper extends TextViewWrapper<CheckBox> {
	@Override
	protected View createView(Context context) {
		return new CheckBox(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_checkedchange")) {
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					ba.raiseEvent(ACCheckBoxWrapper.this, eventName + "_checkedchange", checked);
				}
			});
		}
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	/** Checks or unchecks at once (no box animation). */
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
		getObject().jumpDrawablesToCurrentState();
	}

	/** Colours of the box: when checked, when unchecked, when disabled. */
	public void SetCheckBoxColors(int checked, int unchecked, int disabled) {
		getObject().setButtonTintList(new ColorStateList(new int[][] {
				{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}},
				new int[] {disabled, checked, unchecked}));
	}
}
