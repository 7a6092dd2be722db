// Stand-in for B4A's ProgressBarWrapper.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	public void Initialize(BA ba, String eventName) {
		init(ba, new ProgressBar(ba.activityBA().context, null, android.R.attr.progressBarStyleHorizontal), eventName);
	}

	public void setProgress(int value) { getObject().setProgress(value); }
	public void setIndeterminate(boolean value) { getObject().setIndeterminate(value); }
}
