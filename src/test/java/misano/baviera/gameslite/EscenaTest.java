/*
 * Tests for the letters menu. The helpers start main, tap its Letters button and follow the escena
 * activity it starts, and from there follow one of the six panels to its game. cover pauses and
 * stops the lower activity before following, so the lifecycle matches a real start. returnsQuietly
 * later resumes that lower activity and checks that it starts nothing by itself. The statics home
 * and letters keep the controllers from the last menu() and game() calls, which LettersTest uses
 * to come back.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The letters menu (escena), reached from main's Letters button. */
@RunWith(RobolectricTestRunner.class)
public class EscenaTest {
	/**
	 * Set by menu(); it is the controller that the back tests bring to the front again.
	 */
	static ActivityController<main> home;
	/**
	 * Set by game(); it lets LettersTest resume the menu after closing a game.
	 */
	static ActivityController<escena> letters;

	/**
	 * Games in panel order: panel n starts GAMES[n - 1], so panel 3 starts nomimage.
	 */
	static final Class<?>[] GAMES = {lletrafalta.class, lletres.class, nomimage.class, paraules.class, sopa.class,
			ordenalletres.class};

	static ActivityController<escena> menu() {
		home = Driver.start(main.class);
		// Lets main's timers run for two seconds before its Letters button is tapped.
		Driver.idle(2000);
		Driver.tap(home.get()._btnbeginletters.getObject());
		return cover(home, escena.class);
	}

	/** The letters menu, then its panel n (1..6): the game. */
	static ActivityController<? extends Activity> game(int n) {
		letters = menu();
		Driver.tap(panel(letters.get(), n));
		// asSubclass turns the Class<?> entry into an Activity class, so cover can return a typed
		// controller.
		return cover(letters, GAMES[n - 1].asSubclass(Activity.class));
	}

	/** Lets the started activity come up over `from`, as Android does: `from` pauses, the new one starts. */
	static <T extends Activity> ActivityController<T> cover(ActivityController<?> from, Class<T> cls) {
		// Gives the start a second to happen before the pause; the clear below drops any further
		// starts recorded in that time.
		Driver.idle(1000);
		from.pause().stop();
		ActivityController<T> c = Driver.follow(from.get(), cls);
		shadowOf(from.get()).clearNextStartedActivities(); // the timer's extra ticks before the pause
		return c;
	}

	static View panel(escena e, int n) {
		// Each title label sits inside a panel, and that parent panel is the view that takes the
		// tap.
		return (View) new View[] {e._lblmenu1.getObject(), e._lblmenu2.getObject(), e._lblmenu3.getObject(),
				e._lblmenu4.getObject(), e._lblmenu5.getObject(), e._lblmenu6.getObject()}[n - 1].getParent();
	}

	static void back(Activity a) {
		// A full key press: both the down and the up event are dispatched.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Driver.idle(300);
	}

	/** Closes `top` and brings `below` back; true if nothing started again within a second. */
	static boolean returnsQuietly(Activity top, ActivityController<?> below) {
		assertTrue(top.isFinishing());
		// Restart and then resume, as when the lower activity comes back to the front.
		below.restart().resume();
		Driver.idle(1000);
		// Returns null only if nothing was started since the last read or clear, so a relaunch of
		// the game or menu makes this false.
		return shadowOf(below.get()).getNextStartedActivity() == null;
	}

	@Test
	public void menuShowsTheSixTitlesAndEachPanelStartsItsGame() {
		escena e = menu().get();
		assertEquals(Arrays.asList("What letter is missing?", "What letter begins?", "Match", "Sort the letters",
				"Word search", "Sort"), Driver.texts(e.getWindow().getDecorView()));
		for (int n = 1; n <= 6; n++) {
			Driver.tap(panel(e, n));
			Driver.idle(300);
			assertEquals(GAMES[n - 1].getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
			// Cleared on each pass so the next read sees only the start from the next panel.
			shadowOf(e).clearNextStartedActivities();
			escena._tescena.setEnabled(false); // as the started game does at create
		}
	}

	@Test
	public void aPanelStartsItsGameOnce() {
		escena e = menu().get();
		Driver.tap(panel(e, 1));
		Driver.idle(1000);
		assertEquals(GAMES[0].getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
		// A second read is null only if the panel started its game just once during the second of
		// idling.
		assertNull(shadowOf(e).getNextStartedActivity());
	}

	@Test
	public void btnHomeAndBackReturnToMainWhichDoesNotRestartTheMenu() {
		escena e = menu().get();
		// The first Button found under the decor view is the home button.
		Driver.tap(button(e.getWindow().getDecorView()));
		assertTrue(returnsQuietly(e, home));
		// A new main and menu are opened, since the home button finished the first menu.
		e = menu().get();
		back(e);
		assertTrue(returnsQuietly(e, home));
	}

	static View button(View root) {
		for (View v : all(root))
			if (v instanceof Button)
				return v;
		return null;
	}

	/** The view and all views under it. */
	static java.util.List<View> all(View v) {
		java.util.List<View> out = new java.util.ArrayList<>(Arrays.asList(v));
		// Depth-first: a view comes before its children, and children are added in index order.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			out.addAll(all(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
