// Stand-in for the ICOSFlip3DView library: flips between two views (a scale animation that folds the shown view
// and unfolds the other), toggling on each call, and raises <event>_AnimationEnd once per call.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import anywheresoftware.b4a.BA;

/**
 * Folds the shown view to zero width and then unfolds the other, each scale animation taking half
 * the duration (at least 1 ms). The direction argument is ignored, and one lowercased AnimationEnd
 * event is posted per call.
 */
public class ICOSFlip3DView {
	public static final int FLIP_HORIZONTAL = 0;
	private boolean flipped;

	public void Swap2View(final BA ba, String eventName, View view1, View view2, long duration, int direction) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		final View from = flipped ? view2 : view1, to = flipped ? view1 : view2;
		flipped = !flipped;
		final long half = Math.max(1, duration / 2);
		Animation fold = scale(1, 0, half);
		fold.setAnimationListener(new Listener() {
			public void onAnimationEnd(Animation a) {
				from.setVisibility(View.INVISIBLE);
				to.setVisibility(View.VISIBLE);
				Animation unfold = scale(0, 1, half);
				unfold.setAnimationListener(new Listener() {
					public void onAnimationEnd(Animation a) {
						BA.handler.post(new Runnable() {
							public void run() {
								ba.raiseEvent(ICOSFlip3DView.this, event);
							}
						});
					}
				});
				to.startAnimation(unfold);
			}
		});
		from.startAnimation(fold);
	}

	private static Animation scale(float from, float to, long duration) {
		Animation a = new ScaleAnimation(from, to, 1, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		a.setDuration(duration);
		return a;
	}

	private abstract static class Listener implements Animation.AnimationListener {
		public void onAnimationStart(Animation a) {}
		public void onAnimationRepeat(Animation a) {}
	}
}
