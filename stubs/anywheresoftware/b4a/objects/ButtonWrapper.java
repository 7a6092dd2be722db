// Stand-in for B4A's ButtonWrapper.
package anywheresoftware.b4a.objects;

import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	/**
	 * Unlike B4A's Button, this stub never raises Down or Up events.
	 */
	public void Initialize(BA ba, String eventName) {
		init(ba, new Button(ba.activityBA().context), eventName);
	}
}
