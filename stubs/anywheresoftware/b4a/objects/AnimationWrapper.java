// Stand-in for B4A's AnimationWrapper over android.view.animation, raising <event>_AnimationEnd.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public static final int REPEAT_RESTART = Animation.RESTART, REPEAT_REVERSE = Animation.REVERSE;

	protected void init(final BA ba, String eventName, Animation a) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setDuration(1000);
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {}
			public void onAnimationRepeat(Animation animation) {}
			public void onAnimationEnd(Animation animation) {
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEvent(AnimationWrapper.this, event);
					}
				});
			}
		});
		setObject(a);
	}

	public void InitializeAlpha(BA ba, String eventName, float from, float to) {
		init(ba, eventName, new AlphaAnimation(from, to));
	}

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void setDuration(long ms) { getObject().setDuration(ms); }
	public void setRepeatCount(int count) { getObject().setRepeatCount(count); }
	public void setRepeatMode(int mode) { getObject().setRepeatMode(mode); }

	public void Start(View view) {
		view.startAnimation(getObject());
	}

	/** Static: some modules call it on the class. */
	public static void Stop(View view) {
		view.clearAnimation();
	}
}
