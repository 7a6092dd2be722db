// Stand-in for B4A's ActivityWrapper: the activity's root BALayout with the Activity keyword's members.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	@Override
	public int getWidth() { return ba.vg.getWidth(); }
	@Override
	public int getHeight() { return ba.vg.getHeight(); }

	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public void Finish() { ba.activity.finish(); }
	public void setTitle(String title) { ba.activity.setTitle(title); }
}
