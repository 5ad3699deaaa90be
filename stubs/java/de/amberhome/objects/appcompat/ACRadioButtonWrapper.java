// Stand-in for AppCompat's ACRadioButtonWrapper: a RadioButton that unchecks the other radios of its parent.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACRadioButtonWrapper extends TextViewWrapper<RadioButton> {
	@Override
	protected View createView(Context context) {
		return new RadioButton(context);
	}

	/** Checking a radio unchecks the other radios of the same parent, then raises <event>_checkedchange(checked). */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final boolean raise = ba.subExists(eventName + "_checkedchange");
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				if (checked && b.getParent() instanceof ViewGroup) {
					ViewGroup parent = (ViewGroup) b.getParent();
					for (int i = 0; i < parent.getChildCount(); i++) {
						View other = parent.getChildAt(i);
						if (other != b && other instanceof RadioButton) {
							((RadioButton) other).setChecked(false);
							other.jumpDrawablesToCurrentState();
						}
					}
				}
				if (raise)
					ba.raiseEvent(ACRadioButtonWrapper.this, eventName + "_checkedchange", checked);
			}
		});
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	/** Checks or unchecks at once (no box animation). */
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
		getObject().jumpDrawablesToCurrentState();
	}
}
