// Stand-in for B4A's StringUtils.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public class StringUtils {
	/** The height the label needs to show the text on as many lines as its width requires. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		TextPaint p = label.getPaint();
		int width = Math.max(1, label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), p, width).build().getHeight();
	}
}
