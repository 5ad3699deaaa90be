// Stand-in for the Material tap-target prompt wrapper: an overlay that circles a view and explains it; a tap hides it and raises <prefix>_onhide.
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.lang.ref.WeakReference;

/**
 * The hint is drawn as a static overlay on the activity's content view, without the reveal and
 * pulse animations of the MaterialTapTargetPrompt library. A tap anywhere on the overlay removes
 * it before _onhide is raised.
 */
public class SMaterialTapTargetPrompt {
	/** The hint on screen, whichever prompt showed it: only one at a time. */
	private static WeakReference<HintView> shown;

	private BA ba;
	private String eventName;
	private View target;
	private String primaryText, secondaryText;
	private int primaryTextColor, secondaryTextColor, focalColor, backgroundColor;
	private float textSeparation;
	private Typeface typeface;

	public void Initialize(BA ba, Object target, String eventName) {
		this.ba = ba;
		this.target = (View) target;
		this.eventName = eventName.toLowerCase(BA.cul);
		primaryText = "";
		secondaryText = "";
		primaryTextColor = 0xFFFFFFFF;
		secondaryTextColor = 0xB3FFFFFF;
		focalColor = 0xFFFFFFFF;
		backgroundColor = 0xF43F51B5;
		textSeparation = 8;
		typeface = null;
	}

	public void setPrimaryText(String text) {
		primaryText = text;
	}

	public void setSecondaryText(String text) {
		secondaryText = text;
	}

	public void SetPrimaryTextColor(int color) {
		primaryTextColor = color;
	}

	public void SetSecondaryTextColor(int color) {
		secondaryTextColor = color;
	}

	/** Gap between the primary and the secondary text, in dp. */
	public void SetTextSeperation(float separation) {
		textSeparation = separation;
	}

	public void SetFocalColor(int color) {
		focalColor = color;
	}

	public void SetBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void SetTypeface(TypefaceWrapper typeface) {
		this.typeface = typeface == null ? null : typeface.getObjectOrNull();
	}

	/** Puts the hint over the activity's content, replacing any hint already there. */
	public void ShowHint() {
		HintView old = shown == null ? null : shown.get();
		if (old != null && old.getParent() != null)
			((ViewGroup) old.getParent()).removeView(old);
		Context c = target != null && target.getContext() instanceof Activity ? target.getContext() : ba.currentContext();
		if (!(c instanceof Activity)) {
			BA.LogInfo("SMaterialTapTargetPrompt: no activity to show the hint on");
			return;
		}
		ViewGroup content = (ViewGroup) ((Activity) c).findViewById(android.R.id.content);
		HintView hint = new HintView(c, this);
		content.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		shown = new WeakReference<HintView>(hint);
	}

	/** Removes the hint, then raises <prefix>_onhide (which may show the next hint). */
	private void hide(HintView hint) {
		if (hint.getParent() != null)
			((ViewGroup) hint.getParent()).removeView(hint);
		if (ba.subExists(hint.eventName + "_onhide"))
			ba.raiseEvent(this, hint.eventName + "_onhide");
	}

	/** The drawn hint; it keeps the settings it was shown with, as the prompt object is reused for the next one. */
	private static class HintView extends View {
		final String eventName;
		private final View target;
		private final String primaryText, secondaryText;
		private final int focalColor, backgroundColor;
		private final float separation;
		private final TextPaint primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		private final TextPaint secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final float density;

		HintView(Context context, final SMaterialTapTargetPrompt p) {
			super(context);
			eventName = p.eventName;
			target = p.target;
			primaryText = p.primaryText == null ? "" : p.primaryText;
			secondaryText = p.secondaryText == null ? "" : p.secondaryText;
			focalColor = p.focalColor;
			backgroundColor = p.backgroundColor;
			density = context.getResources().getDisplayMetrics().density;
			separation = p.textSeparation * density;
			primaryPaint.setColor(p.primaryTextColor);
			primaryPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
			primaryPaint.setTypeface(p.typeface == null ? Typeface.DEFAULT_BOLD : Typeface.create(p.typeface, Typeface.BOLD));
			secondaryPaint.setColor(p.secondaryTextColor);
			secondaryPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
			secondaryPaint.setTypeface(p.typeface);
			setElevation(100 * density);
			setClickable(true);
			setContentDescription(primaryText + "\n" + secondaryText);
			setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					p.hide(HintView.this);
				}
			});
		}

		private StaticLayout layout(String text, TextPaint tp, int width) {
			return StaticLayout.Builder.obtain(text, 0, text.length(), tp, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			int w = getWidth(), h = getHeight();
			float margin = 24 * density;
			// where the target is, relative to this overlay; a target off screen gets no focal circle
			boolean onScreen = target != null && target.isAttachedToWindow() && target.isShown() && target.getWidth() > 0;
			float cx = w / 2f, cy = h / 3f, focal = 0;
			if (onScreen) {
				int[] t = new int[2], o = new int[2];
				target.getLocationInWindow(t);
				getLocationInWindow(o);
				float x = t[0] - o[0] + target.getWidth() / 2f, y = t[1] - o[1] + target.getHeight() / 2f;
				if (x >= 0 && x <= w && y >= 0 && y <= h) {
					cx = x;
					cy = y;
					focal = Math.max(target.getWidth(), target.getHeight()) / 2f + 8 * density;
				}
			}
			int textWidth = (int) Math.max(1, Math.min(w - 2 * margin, 420 * density));
			StaticLayout primary = layout(primaryText, primaryPaint, textWidth);
			StaticLayout secondary = layout(secondaryText, secondaryPaint, textWidth);
			float textHeight = primary.getHeight() + separation + secondary.getHeight();
			float left = (w - textWidth) / 2f;
			// texts below the target when it is in the upper half, else above it
			float top = cy < h / 2f ? cy + focal + margin : cy - focal - margin - textHeight;
			top = Math.max(margin, Math.min(top, h - margin - textHeight));

			float radius = 0;
			float[][] corners = {{left - margin, top - margin}, {left + textWidth + margin, top - margin}, {left - margin, top + textHeight + margin}, {left + textWidth + margin, top + textHeight + margin}};
			for (float[] c : corners)
				radius = Math.max(radius, (float) Math.hypot(c[0] - cx, c[1] - cy));
			radius = Math.max(radius, focal + margin);

			canvas.drawColor(0x66000000);
			canvas.save();
			if (focal > 0) {
				Path hole = new Path();
				hole.addCircle(cx, cy, focal, Path.Direction.CW);
				if (Build.VERSION.SDK_INT >= 26)
					canvas.clipOutPath(hole);
				else
					canvas.clipPath(hole, Region.Op.DIFFERENCE);
			}
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(backgroundColor);
			canvas.drawCircle(cx, cy, radius, paint);
			canvas.restore();
			if (focal > 0) {
				// the target shows through, tinted, inside a ring of the focal colour
				paint.setColor((focalColor & 0x00FFFFFF) | 0x55000000);
				canvas.drawCircle(cx, cy, focal, paint);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(4 * density);
				paint.setColor(focalColor);
				canvas.drawCircle(cx, cy, focal, paint);
			}
			canvas.save();
			canvas.translate(left, top);
			primary.draw(canvas);
			canvas.translate(0, primary.getHeight() + separation);
			secondary.draw(canvas);
			canvas.restore();
		}
	}
}
