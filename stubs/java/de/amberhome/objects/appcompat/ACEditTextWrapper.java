// Stand-in for AppCompat's ACEditTextWrapper: an EditText with a tintable underline and a TextChanged event.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACEditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected View createView(Context context) {
		return new EditText(context);
	}

	/** Raises <event>_textchanged(old, new) after each change of the text, when the sub exists. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_textchanged")) {
			getObject().addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(ACEditTextWrapper.this, eventName + "_textchanged", old, s.toString());
				}
			});
		}
	}

	/** Colours of the underline: when focused, when not focused, when disabled. */
	public void setTintColor(int focused, int normal, int disabled) {
		getObject().setBackgroundTintList(new ColorStateList(new int[][] {
				{-android.R.attr.state_enabled}, {android.R.attr.state_focused}, {}},
				new int[] {disabled, focused, normal}));
	}
}
