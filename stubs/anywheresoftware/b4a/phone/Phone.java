// Stand-in for B4A's Phone library: vibration over android.os.Vibrator and the wake locks over PowerManager.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;
import android.os.Vibrator;
import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneVibrate {
		public static void Vibrate(BA ba, long timeMs) {
			((Vibrator) BA.applicationContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(timeMs);
		}
	}

	public static class PhoneWakeState {
		private static PowerManager.WakeLock keepAlive, partial;

		private static PowerManager pm() {
			return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
		}

		@SuppressWarnings("deprecation")
		public static void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			keepAlive = pm().newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK), "B4A:KeepAlive");
			keepAlive.acquire();
		}

		public static void ReleaseKeepAlive() {
			if (keepAlive != null && keepAlive.isHeld()) keepAlive.release();
			keepAlive = null;
		}

		public static void PartialLock(BA ba) {
			ReleasePartialLock();
			partial = pm().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:Partial");
			partial.acquire();
		}

		public static void ReleasePartialLock() {
			if (partial != null && partial.isHeld()) partial.release();
			partial = null;
		}
	}
}
