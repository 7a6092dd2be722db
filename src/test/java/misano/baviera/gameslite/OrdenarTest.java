/*
 * Tests ordenar, the numbers game opened from main through mates. A level panel chooses one of
 * four levels and stores it as a setting. Start lays out balls with distinct numbers, which must
 * be tapped in ascending order. A 50 s round ends in a countdown, then a score panel, then that
 * level's own top-10 table, saved under activity Ordenar followed by the level number. The mates
 * controller is kept in a field so again() can reopen the game and backToMenu() can bring mates
 * back after the game finishes. Several tests read or set ordenar's static fields directly, such
 * as the level, the score and the number generator.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** ordenar, the order-the-numbers game, started from main through mates' Ordenar button. */
@RunWith(RobolectricTestRunner.class)
public class OrdenarTest {
	private ActivityController<mates> menu;

	private ordenar open() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		Driver.tap(m._btnbeginmath.getObject());
		Driver.idle(1000);
		menu = Driver.follow(m, mates.class);
		Driver.idle(2000);
		return again();
	}

	/** Taps mates' Ordenar button and follows the game it starts. */
	private ordenar again() {
		Driver.tap(menu.get()._btnbeginorden.getObject());
		Driver.idle(1000);
		ordenar o = Driver.follow(menu.get(), ordenar.class).get();
		while (shadowOf(menu.get()).getNextStartedActivity() != null);
		return o;
	}

	/** ordenar finished: mates comes back. */
	private void backToMenu(ordenar o) {
		assertTrue(o.isFinishing());
		// Pausing and then resuming mates mirrors it returning to the front after ordenar
		// finishes.
		menu.pause().resume();
		Driver.idle(2000);
	}

	private static String text(Object v) {
		return ((TextView) v).getText().toString();
	}

	/** The balls on screen, smallest number first. */
	private static List<View> balls(ordenar o) {
		List<View> b = new ArrayList<>();
		for (int i = 0; i < o._lstpnlbalones.getSize(); i++)
			if (((View) o._lstpnlbalones.Get(i)).getVisibility() == View.VISIBLE)
				b.add((View) o._lstpnlbalones.Get(i));
		// Each ball's tag holds its number, so sorting by tag puts the smallest first, which is
		// the ball to tap next.
		b.sort((x, y) -> Integer.compare((Integer) x.getTag(), (Integer) y.getTag()));
		return b;
	}

	private static View tile(ordenar o, int level) {
		// Levels count from 1 and the list from 0, so level 3 is entry 2.
		return (View) o._lstbtnniveles.Get(level - 1);
	}

	/** The top-10 rows' scores, "*" marking the highlighted (new) one. */
	private static String rows(ordenar o) {
		ListView v = o._lstscore.getObject();
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < o._lstscore.getObject().getCount(); i++)
			s.append(((String[]) o._lstscore.getObject().getItemAtPosition(i))[2]).append(((ViewGroup) v.getAdapter().getView(i, null, v)).getChildCount() == 3 ? "* " : " ");
		return s.toString().trim();
	}

	private static void back(ordenar o) {
		// Calls onKeyDown directly with a null event, so the game sees only the key code.
		o.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(100);
	}

	@Test
	public void theChosenLevelIsKeptAndGivesItsBalls() throws Exception {
		ordenar o = open();
		assertTrue(Driver.shown(o._pnlnivell.getObject()));
		assertEquals(4, o._lstbtnniveles.getSize());
		Driver.tap(tile(o, 3));
		// The setting is read back with "1" as the fallback, so reading "3" shows that the tap
		// stored the level.
		assertEquals("3", statemanager._getsetting2(null, "iLevelOrdenar", "1"));
		assertEquals(ordenar._icolornivsel, ((TextView) ((ViewGroup) tile(o, 3)).getChildAt(0)).getCurrentTextColor());
		back(o);
		backToMenu(o);
		o = again();
		Driver.tap(o._btnstart.getObject());
		assertFalse(Driver.shown(o._pnlnivell.getObject()));
		assertEquals("Level 3", text(o._lbltarea.getObject()));
		// Level 3 lays out 6 balls, against 4 at level 1.
		assertEquals(6, balls(o).size());
	}

	@Test
	public void ballsGoInAscendingOrderAndAWrongOneCountsAFailureAndVibrates() throws Exception {
		ordenar o = open();
		modutil._blnvibrate = true;
		Driver.tap(tile(o, 1));
		Driver.tap(o._btnstart.getObject());
		List<View> b = balls(o);
		assertEquals(4, b.size());
		Vibrator vib = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		Driver.tap(b.get(1));
		assertEquals("1", text(o._lblno.getObject()));
		// With vibration forced on, a wrong ball vibrates for 200 ms and stays on screen.
		assertEquals(200, shadowOf(vib).getMilliseconds());
		assertTrue(Driver.shown(b.get(1)));
		Driver.tap(b.get(0));
		assertFalse(Driver.shown(b.get(0)));
		assertEquals("1", text(o._lblsi.getObject()));
		assertEquals(3, balls(o).size());
	}

	@Test
	public void clearingAllBallsStartsANewSeriesAndTheScoreCountsIt() throws Exception {
		ordenar o = open();
		Driver.tap(tile(o, 1));
		Driver.tap(o._btnstart.getObject());
		for (View v : balls(o))
			Driver.tap(v);
		assertEquals("S 1", text(o._lblserie.getObject()));
		assertEquals(4, balls(o).size());
		assertEquals("4", text(o._lblsi.getObject()));
		Driver.tap(balls(o).get(3));
		// Four rights give 40, the series gives 50, and tapping the largest ball first in the new
		// series is a failure worth −20: 70 in total.
		assertEquals(4 * 10 - 20 + 50, ordenar._ipuntuacion);
	}

	@Test
	public void after50sTheScoreShowsThenGoesToTheTopTenOfTheLevel() throws Exception {
		ordenar o = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad='Ordenar2'");
		Driver.tap(tile(o, 2));
		Driver.tap(o._btnstart.getObject());
		Driver.tap(balls(o).get(0));
		// Waits in 1 s steps, at most 50 times, until the countdown panel shows. At that point it
		// reads 5 and the score panel has not been created yet.
		for (int s = 0; s < 50 && !Driver.shown(o._pnlboom.getObject()); s++)
			Driver.idle(1000);
		assertEquals("5", text(o._lblboom.getObject()));
		assertFalse(o._pnlpunts.IsInitialized());
		Driver.idle(5000);
		assertTrue(Driver.shown(o._pnlpunts.getObject()));
		// One right tap gives 10 points.
		assertEquals("10", text(o._lblpunts.getObject()));
		Driver.tap(balls(o).get(0));
		// The success count stays at 1, so a tap after the round ends no longer counts.
		assertEquals("1", text(o._lblsi.getObject()));
		Driver.idle(4000);
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		// The new score is the only row and is highlighted, and its description records the
		// successes and the failures.
		assertEquals("10*", rows(o));
		assertEquals("Successes 1|Failures 0", modutil._sql.ExecQuerySingleResult("SELECT descripc FROM highscore WHERE actividad='Ordenar2'"));
		Driver.tap(o._btnclosescore.getObject());
		assertTrue(Driver.shown(o._pnlnivell.getObject()));
		Driver.tap(o._btnstart.getObject());
		Driver.idle(60000);
		// After a second, untouched round, the table still holds only the earlier 10, now without
		// the highlight.
		assertEquals("10", rows(o));
	}

	@Test
	public void resetScoresAsksThenEmptiesOnlyThisLevel() throws Exception {
		ordenar o = open();
		Driver.tap(tile(o, 1));
		// LIKE 'Ordenar_' matches Ordenar followed by any one character, which clears the tables
		// of all four levels.
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad LIKE 'Ordenar_'");
		modutil._sql.ExecNonQuery("INSERT INTO highscore (id,name,score,actividad) VALUES (1,'Ana',90,'Ordenar1'),(1,'Bo',70,'Ordenar2')");
		RoboMenu m = new RoboMenu(o);
		o.onCreateOptionsMenu(m);
		// Answers the reset dialog first with the negative button and then with the positive one.
		// The level 1 row survives the first answer and is gone after the second, while the
		// Ordenar2 row survives both.
		for (int answer : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			Handler h = new Handler(Looper.getMainLooper());
			h.post(((RoboMenuItem) m.getItem(0))::click);
			h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick());
			Driver.idle(100);
			assertEquals(answer == AlertDialog.BUTTON_NEGATIVE ? "1" : "0",
					modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Ordenar1'"));
		}
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		assertEquals(0, o._lstscore.getObject().getCount());
		assertEquals("1", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Ordenar2'"));
	}

	@Test
	public void backLeavesTheGameThenTheScoresThenOrdenarAndHomeLeaves() throws Exception {
		ordenar o = open();
		Driver.tap(o._btnstart.getObject());
		back(o);
		// After Back during play, the remaining game time must stay frozen for 3 s.
		long left = ordenar._tcountgame;
		Driver.idle(3000);
		assertTrue(Driver.shown(o._pnlnivell.getObject()));
		assertEquals(left, ordenar._tcountgame);
		// Finds the level panel child whose only text is "Top" and taps it to open the scores.
		for (int i = 0; i < o._pnlnivell.getNumberOfViews(); i++)
			if (Driver.texts((View) o._pnlnivell.GetView(i).getObject()).equals(Collections.singletonList("Top")))
				Driver.tap((View) o._pnlnivell.GetView(i).getObject());
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		// Back steps out one layer at a time: the first closes the score panel without finishing,
		// and the next finishes the game.
		back(o);
		assertFalse(Driver.shown(o._pnlscore.getObject()));
		assertFalse(o.isFinishing());
		back(o);
		backToMenu(o);
		o = again();
		// The level panel's last child acts as home and finishes the game.
		Driver.tap((View) o._pnlnivell.GetView(o._pnlnivell.getNumberOfViews() - 1).getObject());
		assertTrue(o.isFinishing());
	}

	@Test
	public void eachLevelDrawsDistinctNumbersInItsRangeAndSortsThemAscending() throws Exception {
		int[][] range = { { 1, 10 }, { 1, 25 }, { 1, 99 }, { -99, 99 } };
		for (int lv = 1; lv <= 4; lv++) {
			ordenar._ilevel = lv;
			int lo = 999, hi = -999;
			// 5000 draws per level give the exact minimum and maximum of each range a chance to
			// appear, and both are asserted.
			for (int k = 0; k < 5000; k++) {
				int n = ordenar._getnumero();
				lo = Math.min(lo, n);
				hi = Math.max(hi, n);
			}
			assertEquals(range[lv - 1][0], lo);
			assertEquals(range[lv - 1][1], hi);
		}
		ordenar._numordered = new int[] { 5, -40, 99, 0, -99, 12 };
		// _quicksort takes inclusive bounds, so 0 and 5 cover all six entries.
		ordenar._quicksort(0, 5);
		assertEquals("[-99, -40, 0, 5, 12, 99]", java.util.Arrays.toString(ordenar._numordered));
	}
}
