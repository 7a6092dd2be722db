// Stand-in for B4A's TextViewWrapper: text members shared by Label, Button and EditText.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() { return getObject().getText().toString(); }
	public void setText(CharSequence text) { getObject().setText(text); }
	public void setText(Object text) { getObject().setText(BA.ObjectToCharSequence(text)); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
	public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
	public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
