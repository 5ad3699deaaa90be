// Stand-in for AppCompat's ACSpinnerWrapper: a Spinner over a list of strings, raising ItemClick on a new selection.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSpinnerWrapper extends ViewWrapper<Spinner> {
	/** The spinner's items; text size 0 keeps the layout's own size. */
	static class Items extends ArrayAdapter<CharSequence> {
		float textSize;

		Items(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return sized(super.getView(position, convertView, parent));
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return sized(super.getDropDownView(position, convertView, parent));
		}

		private View sized(View v) {
			if (textSize > 0 && v instanceof TextView)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			return v;
		}
	}

	private int lastPosition;

	@Override
	protected View createView(Context context) {
		Spinner s = new Spinner(context, Spinner.MODE_DROPDOWN);
		s.setAdapter(new Items(context));
		return s;
	}

	/** Raises <event>_itemclick(position, value) when the user picks another item, when the sub exists. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_itemclick")) {
			getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position == lastPosition)
						return;
					lastPosition = position;
					ba.raiseEvent(ACSpinnerWrapper.this, eventName + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
	}

	private Items items() {
		return (Items) getObject().getAdapter();
	}

	public void Add(CharSequence item) {
		items().add(item);
	}

	/** Text size (sp) of the shown item and of the drop-down list. */
	public void setTextSize(float size) {
		items().textSize = size;
		items().notifyDataSetChanged();
	}
}
