/*
 * Robolectric tests for the math menu mates, each reached through main's Math button. The open
 * helper leaves the looper idle with the menu shown. The tests check the six game buttons, the
 * info panel, leaving the menu, and that a button starts its game only after a delay. The home and
 * menu fields keep the controllers, so a test can pause and resume either activity to come back to
 * it.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** mates, the math menu, started from main's Math button. */
@RunWith(RobolectricTestRunner.class)
public class MatesTest {
	private ActivityController<main> home;
	private ActivityController<mates> menu;

	private mates open() {
		home = Driver.start(main.class);
		Driver.idle(2000);
		Driver.tap(home.get()._btnbeginmath.getObject());
		Driver.idle(1000);
		menu = Driver.follow(home.get(), mates.class);
		while (shadowOf(home.get()).getNextStartedActivity() != null);
		Driver.idle(2000);
		return menu.get();
	}

	private static Button button(mates t, int tag) {
		// findViewWithTag compares with equals, so the tag is looked up as the String form of the
		// index, "0" to "5".
		return (Button) t.getWindow().getDecorView().findViewWithTag(String.valueOf(tag));
	}

	/** The six buttons, each shown after dropping in from above. */
	private static String droppedIn(mates t) {
		StringBuilder s = new StringBuilder();
		for (int tag = 0; tag < 6; tag++) {
			Button b = button(t, tag);
			assertTrue(Driver.shown(b));
			assertTrue(b.getAnimation() instanceof TranslateAnimation);
			// Joining the texts with spaces lets one assertEquals check both the order of the
			// buttons and their language.
			s.append(b.getText()).append(' ');
		}
		return s.toString().trim();
	}

	private static View about(mates t) {
		ViewGroup r = (ViewGroup) t._btnexit.getObject().getParent();
		// The about view is taken to be the sibling placed directly after the Exit button in the
		// same parent.
		return r.getChildAt(r.indexOfChild(t._btnexit.getObject()) + 1);
	}

	private static void back(mates t) {
		// Back is sent straight to onKeyDown with a null KeyEvent, bypassing dispatchKeyEvent.
		t.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(100);
	}

	@Test
	public void theSixButtonsDropIn() {
		assertEquals("Sumar Restar Multiplicar Dividir Ordenar Ecuación", droppedIn(open()));
	}

	@Test
	public void aboutShowsTheInfoWhichTheCloseImageOrBackHides() {
		mates t = open();
		View close = ((ViewGroup) t._pnlinfo.getObject()).getChildAt(1);
		// The same show-then-hide check runs twice, hiding first with the close image (child 1 of
		// pnlinfo) and then with back.
		for (Runnable hide : new Runnable[] { () -> Driver.tap(close), () -> back(t) }) {
			Driver.tap(about(t));
			Driver.idle(1500);
			assertTrue(t._apinfo._isshow);
			assertEquals(0, t._pnlinfo.getTop());
			assertTrue(Driver.texts(t._pnlinfo.getObject()).get(0).startsWith("Calculation."));
			hide.run();
			Driver.idle(1500);
			assertFalse(t._apinfo._isshow);
			// Hidden means the panel's bottom edge is at or above 0, so it sits above the screen.
			assertTrue(t._pnlinfo.getTop() + t._pnlinfo.getHeight() <= 0);
			// While the info panel shows, back only hides it and must not finish mates.
			assertFalse(t.isFinishing());
		}
	}

	@Test
	public void exitOrBackReturnsToMain() {
		mates t = open();
		Driver.tap(t._btnexit.getObject());
		assertTrue(t.isFinishing());
		// Pausing and resuming main stands in for returning to it. Its Math button must show
		// again, and the resume must start nothing.
		home.pause().resume();
		Driver.idle(2000);
		assertTrue(Driver.shown(home.get()._btnbeginmath.getObject()));
		assertNull(shadowOf(home.get()).getNextStartedActivity());
		t = open();
		back(t);
		assertTrue(t.isFinishing());
	}

	@Test
	public void eachButtonStartsItsGameThroughTheTimer() {
		mates t = open();
		List<Class<? extends Activity>> games = Arrays.asList(sumar.class, restar.class, multiplicar.class, dividir.class, ordenar.class, ecuacion.class);
		for (int tag = 0; tag < 6; tag++) {
			Driver.tap(button(t, tag));
			// Nothing starts during the tap itself; the game's intent appears only after 1000 ms
			// of idling.
			assertNull(shadowOf(t).getNextStartedActivity());
			Driver.idle(1000);
			Intent i = shadowOf(t).getNextStartedActivity();
			assertEquals(games.get(tag).getName(), i.getComponent().getClassName());
			Driver.start(games.get(tag), i);
			while (shadowOf(t).getNextStartedActivity() != null);
			// Each game is started to take its intent, the queue is drained, and the menu is
			// paused and resumed to come back before the next tag.
			menu.pause().resume();
			Driver.idle(2000);
		}
	}

	@Test
	public void aGameButtonStartsItsGameOnce() {
		mates t = open();
		Driver.tap(button(t, 0));
		Driver.idle(2000);
		assertEquals(sumar.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(t).getNextStartedActivity());
	}

	@Test
	public void comingBackFromAGameDropsTheButtonsInAgainWithoutRestartingIt() {
		mates t = open();
		Driver.tap(button(t, 4));
		// The tap hides the buttons at once, before the game starts.
		assertFalse(Driver.shown(button(t, 0)));
		Driver.idle(1000);
		ordenar o = Driver.follow(t, ordenar.class).get();
		while (shadowOf(t).getNextStartedActivity() != null);
		// The menu is paused before back finishes ordenar and resumed afterwards, as on a real
		// return. The buttons must drop in again without the game being started a second time.
		menu.pause();
		o.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(100);
		assertTrue(o.isFinishing());
		menu.resume();
		Driver.idle(3000);
		droppedIn(t);
		assertNull(shadowOf(t).getNextStartedActivity());
	}
}
