/*
 * Checks the memory games menu (menumemoria) opened from main. Each of its three label panels
 * starts its own game activity exactly once, and coming back from a game with Back does not start
 * it again. The menu's last root child and the Back key both finish the menu. open() drives main
 * to the menu and returns its controller, and the tests pause and resume that controller around
 * each game the way Android does.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuMemoriaTest {
	main m;

	ActivityController<menumemoria> open() {
		ActivityController<main> mc = Driver.start(main.class);
		m = mc.get();
		Driver.idle(2000);
		Driver.tap(m._btnbeginmemory.getObject());
		// Polls in 50 ms steps until main has queued an activity start, so follow() picks up the
		// menu's intent instead of finding nothing.
		while (shadowOf(m).peekNextStartedActivity() == null)
			Driver.idle(50);
		mc.pause(); // as Android pauses main once the menu comes up
		return Driver.follow(m, menumemoria.class);
	}

	/**
	 * Sends both the down and the up event, because Back is acted on only as a whole press; the
	 * 500 ms idle lets any finish or start it causes run.
	 */
	static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Driver.idle(500);
	}

	@Test
	public void eachPanelStartsItsGameOnceAndReturningDoesNotRestartIt() {
		ActivityController<menumemoria> c = open();
		menumemoria mm = c.get();
		assertEquals(Arrays.asList("Simon", "Match", "Where are the objects hidden?"), Driver.texts(mm.getWindow().getDecorView()));
		View[] panels = {(View) mm._lblmenu1.getObject().getParent(), (View) mm._lblmenu2.getObject().getParent(), (View) mm._lblmenu3.getObject().getParent()};
		Class<?>[] games = {simon.class, memory.class, giraitroba.class};
		for (int i = 0; i < 3; i++) {
			Driver.tap(panels[i]);
			@SuppressWarnings("unchecked")
			Activity g = Driver.follow(mm, (Class<Activity>) games[i]).get();
			// Pausing the menu before Back in the game and resuming it afterwards reproduces the
			// order Android uses when the game is on top. The null check after the resume catches
			// a second start issued on return.
			c.pause();
			back(g);
			assertTrue(g.isFinishing());
			c.resume();
			Driver.idle(1000);
			assertNull(shadowOf(mm).getNextStartedActivity());
		}
	}

	@Test
	public void aPanelStartsItsGameOnce() {
		menumemoria mm = open().get();
		Driver.tap((View) mm._lblmenu2.getObject().getParent());
		Driver.idle(1000);
		assertEquals(memory.class.getName(), shadowOf(mm).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(mm).getNextStartedActivity());
	}

	@Test
	public void homeAndBackReturnToMain() {
		menumemoria mm = open().get();
		// The panels' parent is the menu's root, and the test treats its last child as the home
		// control.
		android.view.ViewGroup root = (android.view.ViewGroup) mm._lblmenu1.getObject().getParent().getParent();
		Driver.tap(root.getChildAt(root.getChildCount() - 1));
		assertTrue(mm.isFinishing());
		mm = open().get();
		back(mm);
		assertTrue(mm.isFinishing());
	}
}
