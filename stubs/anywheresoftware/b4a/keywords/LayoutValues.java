// Stand-in for B4A's LayoutValues: the screen's size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public float Scale;
	public int Width;
	public int Height;
}
