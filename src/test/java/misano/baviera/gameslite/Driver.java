package misano.baviera.gameslite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import anywheresoftware.b4a.BA;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app under Robolectric as a user would: starts activities, taps views, lets time pass. */
final class Driver {
	private Driver() {}

	/**
	 * The Application seen by the last newProcess. Robolectric gives each test a new Application,
	 * so a different one means a new test has begun.
	 */
	private static Object app;

	/** Each test runs in a new process of the app (Robolectric keeps static fields from one test to the next). */
	static void newProcess() {
		app = RuntimeEnvironment.getApplication();
		BA.applicationContext = RuntimeEnvironment.getApplication();
		try {
			// Sets isFirst on every activity so each one runs its first-create setup again, as in
			// a new process. An activity left off this list keeps the previous test's state. A
			// misspelt name throws ClassNotFoundException, which fails the test below.
			for (String a : "main mates escena menumemoria sumar restar multiplicar dividir ecuacion ordenar lletrafalta lletres nomimage paraules sopa ordenalletres simon memory giraitroba".split(" "))
				Class.forName("misano.baviera.gameslite." + a).getDeclaredField("isFirst").setBoolean(null, true);
			// The field is private, hence setAccessible. Setting it to false makes main's next
			// start run its process globals again.
			java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
			f.setAccessible(true);
			f.setBoolean(null, false);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static <T extends Activity> ActivityController<T> start(Class<T> cls) {
		return start(cls, new Intent());
	}

	static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
		// A test that never calls newProcess still starts clean, because the first start in each
		// test resets the statics.
		if (app != RuntimeEnvironment.getApplication())
			newProcess();
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		// Lets work posted during create and resume run before the test looks.
		idle(500);
		return c;
	}

	/** Lets the clock run: timers tick, animations end, posted events run. */
	static void idle(long ms) {
		// Advances in 50 ms steps rather than one jump, so a repeating timer fires once per step
		// and the work it posts runs in between. Steps round up: idle(120) runs three steps, 150
		// ms. idle(0) runs no step, only the idle() below.
		for (long t = 0; t < ms; t += 50)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// Runs whatever is due at the final time.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(View v) {
		v.performClick();
		idle(100);
	}

	/** Taps a view that opens a modal dialog, then the dialog's button (AlertDialog.BUTTON_POSITIVE, ...). */
	static void tapThenAnswer(final View v, final int button) {
		// The click opens a modal dialog that does not return until answered. The answer is queued
		// behind the click, so it runs while the dialog waits.
		android.os.Handler h = new android.os.Handler(Looper.getMainLooper());
		h.post(v::performClick);
		h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
		idle(100);
	}

	/** Opens a modal dialog with the action, then picks item `index` of its list. */
	static void actThenPick(Runnable action, final int index) {
		android.os.Handler h = new android.os.Handler(Looper.getMainLooper());
		h.post(action);
		h.post(() -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			d.getListView().performItemClick(null, index, index);
		});
		idle(100);
	}

	static boolean shown(View v) {
		// A view counts as shown only if it and every ancestor are VISIBLE; size and window are
		// not checked. The walk ends where the parent is no longer a View.
		for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
			if (p.getVisibility() != View.VISIBLE)
				return false;
		return true;
	}

	/** The texts of the visible TextViews, in view order. */
	static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// A hidden or gone view is skipped with its whole subtree. TextViews with empty text are
		// skipped too.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	/** Follows the activity the app started last. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity removes the intent it returns. A second call gives the start
		// after it, or null.
		if (next == null || !next.getComponent().getClassName().equals(cls.getName()))
			throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + next);
		// Starts with the app's own intent, so its extras reach the new activity.
		return start(cls, next);
	}
}
