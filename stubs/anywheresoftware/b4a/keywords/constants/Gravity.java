// Stand-in for B4A's Gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int TOP = android.view.Gravity.TOP, BOTTOM = android.view.Gravity.BOTTOM,
			LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT, CENTER = android.view.Gravity.CENTER,
			CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
			CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
			VERTICAL_GRAVITY_CENTER = android.view.Gravity.CENTER_VERTICAL;
}
