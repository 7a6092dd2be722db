// Stand-in for B4A's Timer: raises <name>_tick every interval while enabled (ticks are dropped by BA while the
// module's activity is paused).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public boolean IsInitialized() { return ba != null; }
	public boolean getEnabled() { return enabled; }

	public void setEnabled(boolean value) {
		if (value == enabled || ba == null)
			return;
		enabled = value;
		final int gen = ++generation;
		if (value)
			BA.handler.postDelayed(new Runnable() {
				public void run() {
					if (!enabled || gen != generation)
						return;
					BA.handler.postDelayed(this, interval);
					ba.raiseEvent(Timer.this, eventName);
				}
			}, interval);
	}
}
