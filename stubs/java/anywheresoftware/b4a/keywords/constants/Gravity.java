// Stand-in for the B4A runtime's Gravity constants (Android's values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int RIGHT = android.view.Gravity.RIGHT;
	public static final int LEFT = android.view.Gravity.LEFT;
}
