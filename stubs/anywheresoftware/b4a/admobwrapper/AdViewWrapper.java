// Plain stand-in for the AdMob wrapper: the ad service is not rebuilt. A blank view of the requested size;
// LoadAd raises Ad_FailedToReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		init(ba, new View(ba.activityBA().context), eventName);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		Initialize(ba, eventName, adUnitId);
	}

	public void LoadAd() {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(getObject(), eventName + "_failedtoreceivead", "NO_FILL");
			}
		});
	}

	public void Pause() {}
	public void Resume() {}
}
