// Stand-in for the B4A runtime's LayoutValues: the screen's size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;

	public double getApproximateScreenSize() {
		return Math.sqrt(Math.pow(Width, 2) + Math.pow(Height, 2)) / 160 / Scale;
	}
}
