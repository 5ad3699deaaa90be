// Stand-in for the B4A runtime's ViewWrapper: a view, its place in a BALayout and its click events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	/** Event prefix, lower-cased. */
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Creates the view (unless kept) and hooks the events whose subs exist. */
	@SuppressWarnings("unchecked")
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject)
			setObject((T) createView(ba.context));
		final View v = getObject();
		v.setId(++lastId);
		if (ba.subExists(eventName + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(ViewWrapper.this, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_longclick")) {
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(ViewWrapper.this, eventName + "_longclick");
					return true;
				}
			});
		}
	}

	/** The view this wrapper makes; each wrapper makes its own kind. */
	protected View createView(Context context) {
		return new View(context);
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
		getObject().setLayoutParams(p);
		return p;
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	/** Moves the view behind its siblings. */
	public void SendToBack() {
		View v = getObject();
		ViewGroup parent = (ViewGroup) v.getParent();
		if (parent != null) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			parent.removeView(v);
			parent.addView(v, 0, lp);
		}
	}
}
