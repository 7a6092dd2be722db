// Stand-in for the AnimationPlus library (flm.b4a.animationplus): AnimationWrapper with interpolators and
// fill-after. The interpolator numbers follow Android's interpolators in alphabetical order (the library's own
// numbering is not known here).
package flm.b4a.animationplus;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import anywheresoftware.b4a.objects.AnimationWrapper;

public class AnimationPlusWrapper extends AnimationWrapper {
	private static final Interpolator[] INTERPOLATORS = {new AccelerateDecelerateInterpolator(), new AccelerateInterpolator(),
			new AnticipateInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator(), new CycleInterpolator(1),
			new DecelerateInterpolator(), new LinearInterpolator(), new OvershootInterpolator()};

	public void SetInterpolator(int interpolator) {
		getObject().setInterpolator(INTERPOLATORS[interpolator]);
	}

	public void setPersistAfter(boolean persist) {
		getObject().setFillAfter(persist);
	}
}
