/*
 * Robolectric tests for the memory pairs game. open goes from main's Memory button to
 * menumemoria's second panel and then to memory. play dismisses the info panel, rolls the level
 * wheel and confirms with OK. roll drags the wheel by whole item heights, so a row count maps to a
 * level. pairs groups the dealt cards by Key, so a test can turn a matching or a non-matching pair
 * on purpose. The tests check the grid size per level, scoring for hits and misses, the end screen
 * with the top 10, the options menu and back.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Memory (pairs), reached from main's Memory button and the memory menu's second panel. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
	static memory open() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		Driver.tap(m._btnbeginmemory.getObject());
		Driver.idle(1000);
		menumemoria mm = Driver.follow(m, menumemoria.class).get();
		Driver.tap((View) mm._lblmenu2.getObject().getParent());
		return Driver.follow(mm, memory.class).get();
	}

	/** Info panel's play button, then the wheel rolled `rows` rows (negative: up), then OK. */
	static memory play(int rows) throws Exception {
		memory g = open();
		Driver.tap(((ViewGroup) g._pnlinfo.getObject()).getChildAt(0));
		roll(g, rows);
		Driver.tap(g._btnlevel.getObject());
		return g;
	}

	/** Drags the wheel by `rows` item heights. */
	static void roll(memory g, int rows) throws Exception {
		View w = g._wc._asview().getObject();
		// Positive rows drag the finger up by that many item heights. In these tests roll(-1)
		// takes _ilevel from 1 to 0, and roll(1) raises it by one.
		float y = w.getHeight() / 2f, dy = -rows * g._wc._itemheight;
		long t = SystemClock.uptimeMillis();
		// Down, move and up share one timestamp, and the up event comes at the moved position.
		w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
		w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
		w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y + dy, 0));
		Driver.idle(100);
	}

	static memory._card card(memory g, int i) {
		return (memory._card) g._lstcards.Get(i);
	}

	static boolean faceUp(memory._card c) {
		return Driver.shown(c.iT.getObject()) && !c.I.getVisible();
	}

	static boolean faceDown(memory._card c) {
		return Driver.shown(c.I.getObject()) && !c.iT.getVisible();
	}

	static boolean gone(memory._card c) {
		return !c.I.getVisible() && !c.iT.getVisible();
	}

	/** Cards by picture. */
	static Map<String, List<memory._card>> pairs(memory g) {
		Map<String, List<memory._card>> out = new HashMap<>();
		for (int i = 0; i < g._lstcards.getSize(); i++)
			out.computeIfAbsent(card(g, i).Key, k -> new ArrayList<>()).add(card(g, i));
		return out;
	}

	static void turn(memory._card a, memory._card b) {
		Driver.tap(a.I.getObject());
		Driver.tap(b.I.getObject());
		// 2000 ms lets a found pair disappear or a miss turn back before the next move.
		Driver.idle(2000);
	}

	@Test
	public void infoPanelThenTheLevelPickedOnTheWheel() throws Exception {
		memory g = open();
		assertEquals(List.of("Match", "Press the cards to find the zombies equal."), Driver.texts(g._pnlinfo.getObject()));
		Driver.tap(((ViewGroup) g._pnlinfo.getObject()).getChildAt(0));
		assertFalse(Driver.shown(g._pnlinfo.getObject()));
		assertEquals(List.of("2x4", "3x4", "4x4", "Level", "OK"), Driver.texts(g._pnlsettings.getObject()));
		// The wheel starts on row 1. Rolling back one row picks row 0, the 2x4 grid of 8 cards.
		assertEquals(1, memory._ilevel);
		roll(g, -1);
		assertEquals(0, memory._ilevel);
		Driver.tap(g._btnlevel.getObject());
		assertFalse(Driver.shown(g._pnlsettings.getObject()));
		assertEquals(8, g._lstcards.getSize());
		for (int i = 0; i < 8; i++)
			assertTrue(faceDown(card(g, i)));
	}

	@Test
	public void cardsTurnTwoAtATimeAPairStaysFoundAMissFlipsBack() throws Exception {
		memory g = play(0);
		List<List<memory._card>> p = new ArrayList<>(pairs(g).values());
		turn(p.get(0).get(0), p.get(0).get(1));
		// A found pair adds 10 points.
		assertEquals("10", g._lblpuntos.getText());
		assertTrue(gone(p.get(0).get(0)) && gone(p.get(0).get(1)));
		memory._card b = p.get(1).get(0), c = p.get(2).get(0), d = p.get(3).get(0);
		Driver.tap(b.I.getObject());
		Driver.tap(c.I.getObject());
		Driver.tap(d.I.getObject());
		// A third tap while two cards are face up has no effect.
		assertTrue(faceUp(b) && faceUp(c) && faceDown(d));
		Driver.idle(2000);
		// After the miss flips back, it has cost 2 points, 10 to 8, and another pair then brings
		// the score to 18.
		assertEquals("8", g._lblpuntos.getText());
		assertTrue(faceDown(b) && faceDown(c));
		assertTrue(gone(p.get(0).get(0)) && gone(p.get(0).get(1)));
		turn(b, p.get(1).get(1));
		assertEquals("18", g._lblpuntos.getText());
	}

	@Test
	public void allPairsFoundShowTheScoreThenSaveItToTheTop10() throws Exception {
		memory g = play(-1);
		// Memory's rows are deleted so the new score becomes entry 1 of the list.
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad='Memory'");
		for (List<memory._card> pair : pairs(g).values())
			turn(pair.get(0), pair.get(1));
		assertTrue(g._appunts._isshow);
		// Four pairs at 10 points each give 40 on the 2x4 grid.
		assertEquals("40", g._lblpunts.getText());
		// The score panel replaces the points only after 5 s of idling, and it lists the default
		// name "nick".
		Driver.idle(5000);
		assertTrue(Driver.shown(g._pnlscore.getObject()));
		assertEquals(List.of("TOP 10 ", "1. nick", "40"), Driver.texts(g._pnlscore.getObject()));
		assertEquals("40", modutil._sql.ExecQuerySingleResult("SELECT score FROM highscore WHERE actividad='Memory' AND id=1"));
		Driver.tap(g._btnclosescore.getObject());
		assertTrue(g.isFinishing());
	}

	@Test
	public void menuShowsAndResetsTheScoresAndBackCloses() throws Exception {
		memory g = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad IN ('Memory','Giraitroba')");
		// One row for Memory and one for another activity show that the reset empties only
		// Memory's list.
		modutil._sql.ExecNonQuery("INSERT INTO highscore (id,name,score,actividad) VALUES (1,'Ana',50,'Memory'),(1,'Bo',9,'Giraitroba')");
		RoboMenu m = new RoboMenu(g);
		g.onCreateOptionsMenu(m);
		assertEquals("Show scores", m.getItem(0).getTitle().toString());
		((RoboMenuItem) m.getItem(0)).click();
		Driver.idle(100);
		assertEquals(List.of("TOP 10 ", "1. Ana", "50"), Driver.texts(g._pnlscore.getObject()));
		Handler h = new Handler(Looper.getMainLooper());
		h.post(((RoboMenuItem) m.getItem(1))::click);
		// The reset item and the confirm click are posted separately, so the click runs after the
		// dialog is shown.
		h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		Driver.idle(100);
		assertEquals(0, g._lstscore.getObject().getCount());
		assertEquals("0", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Memory'"));
		assertEquals("1", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Giraitroba'"));
		g = play(0);
		// Back during play finishes memory within 500 ms of idling.
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(500);
		assertTrue(g.isFinishing());
	}

	@Test
	public void eachWheelRowDealsItsGridInPairsAndTheScoreStopsAtZero() throws Exception {
		memory g = play(-1);
		int[] grid = {8, 12, 16};
		for (int row = 0; row < 3; row++) {
			if (row > 0) {
				// _selectlevel is static and is called directly to bring back the wheel. Each roll
				// of one row then deals the next grid: 8, 12 and 16 cards.
				memory._selectlevel();
				roll(g, 1);
				Driver.tap(g._btnlevel.getObject());
			}
			assertEquals(row, memory._ilevel);
			assertEquals(grid[row], g._lstcards.getSize());
			assertEquals(grid[row] / 2, pairs(g).size());
			for (List<memory._card> pair : pairs(g).values())
				assertEquals(2, pair.size());
		}
		List<List<memory._card>> p = new ArrayList<>(pairs(g).values());
		// A miss at a score of 0 leaves 0 rather than going below it.
		turn(p.get(0).get(0), p.get(1).get(0));
		assertEquals("0", g._lblpuntos.getText());
		// A pair counts whichever card is turned first, so the score goes from 0 to 10.
		turn(p.get(0).get(1), p.get(0).get(0));
		assertEquals("10", g._lblpuntos.getText());
	}
}
