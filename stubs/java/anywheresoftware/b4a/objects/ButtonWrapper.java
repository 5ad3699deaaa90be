// Stand-in for the B4A runtime's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected View createView(Context context) {
		// the designer sizes buttons itself, so no padding or minimum size keeps the text out of a small button
		Button b = new Button(context);
		b.setPadding(0, 0, 0, 0);
		b.setMinWidth(0);
		b.setMinHeight(0);
		b.setMinimumWidth(0);
		b.setMinimumHeight(0);
		return b;
	}
}
