// Stand-in for B4A's LabelWrapper (a TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		TextView t = new TextView(ba.activityBA().context);
		t.setTextColor(0xFFFFFFFF);
		t.setTextSize(15);
		init(ba, t, eventName);
	}
}
