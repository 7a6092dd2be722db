/*
 * Plays Simon under Robolectric, reached through main and the memory menu, and reads the series
 * from the screen. watch polls the five buttons every 100 ms of Driver.idle and keeps each
 * dark-to-lit change, repeat taps that order back, and other gives a wrong button. Tests that read
 * scores first delete their highscore rows, so earlier play can't change the single-row queries.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class SimonTest {
	static simon open() {
		return launch().get();
	}

	/** From main: Memory, then the menu's first game. */
	static ActivityController<simon> launch() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		Driver.tap(m._btnbeginmemory.getObject());
		Driver.idle(1000);
		menumemoria mm = Driver.follow(m, menumemoria.class).get();
		// The tap goes to the parent of _lblmenu1, not to the label, so the view holding the first
		// entry gets it.
		Driver.tap((View) mm._lblmenu1.getObject().getParent());
		return Driver.follow(mm, simon.class);
	}

	static View[] buttons(simon s) {
		return new View[] {s._btnj1.getObject(), s._btnj2.getObject(), s._btnj3.getObject(), s._btnj4.getObject(), s._btnj5.getObject()};
	}

	/** Watches the buttons light up for the n steps of a series (n seconds at most) and gives their order. */
	static List<View> watch(simon s, int n) {
		List<View> seen = new ArrayList<>();
		boolean[] was = new boolean[5];
		// Samples from 0 to n*1000+900 ms in 100 ms steps: for n = 3 that is t = 0..3900, 40
		// samples.
		for (int t = 0; t <= n * 1000 + 900; t += 100) {
			for (int i = 0; i < 5; i++) {
				boolean lit = lit(buttons(s)[i]);
				// A light lasting several samples counts once; the same button lit twice in a row
				// counts twice only if a sample sees it dark between.
				if (lit && !was[i]) seen.add(buttons(s)[i]);
				was[i] = lit;
			}
			Driver.idle(100);
		}
		return seen;
	}

	static boolean lit(View b) {
		// Lit means the background currently shows a LayerDrawable, which LayoutBuilder's
		// "pressed" option puts in the pressed state over the plain image.
		return b.getBackground().getCurrent() instanceof LayerDrawable;
	}

	static void repeat(List<View> serie) {
		for (View b : serie) Driver.tap(b);
	}

	static View other(simon s, View b) {
		// Gives the second button when b is the first, else the first, so the result is never b.
		return buttons(s)[b == buttons(s)[0] ? 1 : 0];
	}

	static void back(simon s) {
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(100);
	}

	@Test
	public void playLightsTheSeriesAndEachRightRepeatReplaysItAndAddsOne() {
		simon s = open();
		Driver.tap(s._btnplay.getObject());
		List<View> serie = watch(s, 1);
		assertEquals(1, serie.size());
		// In round n, repeating the n-1 step series makes the score n-1, and the replay must show
		// n lights that start with the old series; for n = 2, one light becomes two.
		for (int n = 2; n <= 4; n++) {
			repeat(serie);
			assertEquals(String.valueOf(n - 1), s._lblscore.getText());
			List<View> next = watch(s, n);
			assertEquals(n, next.size());
			assertEquals(serie, next.subList(0, n - 1));
			serie = next;
		}
	}

	@Test
	public void aWrongButtonEndsTheGameAndTheScoreGoesToTheTop10() throws Exception {
		simon s = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad='Simon'");
		Driver.tap(s._btnplay.getObject());
		List<View> serie = watch(s, 1);
		repeat(serie);
		serie = watch(s, 2);
		repeat(serie);
		serie = watch(s, 3);
		Driver.tap(serie.get(0));
		// The first step is right and the second wrong, so the game ends with the score of 2 from
		// the two full rounds.
		Driver.tap(other(s, serie.get(1)));
		assertTrue(s._btnplay.getEnabled());
		assertEquals("2", s._lblpunts.getText());
		assertTrue(Driver.shown(s._pnlpunts.getObject()));
		Driver.tap(serie.get(1));
		assertEquals(3, s._lstserie.getSize());
		// Only after this wait is the score written and the Top 10 shown, with the score at index
		// 2 of its first row.
		Driver.idle(4500);
		assertEquals("2", modutil._sql.ExecQuerySingleResult("SELECT score FROM highscore WHERE actividad='Simon'"));
		assertTrue(Driver.shown(s._pnlscore.getObject()));
		assertEquals("2", ((String[]) s._lstscore.getObject().getItemAtPosition(0))[2]);
	}

	@Test
	public void backDuringAReplayLeavesAndTheNextGameStartsWithOneButton() {
		ActivityController<simon> c = launch();
		simon s = c.get();
		Driver.tap(s._btnplay.getObject());
		repeat(watch(s, 1));
		back(s);
		assertTrue(s.isFinishing());
		c.pause().stop().destroy();
		s = open();
		Driver.tap(s._btnplay.getObject());
		// A new game lights one button within two seconds and holds a one-step series, so the left
		// game's series is not carried over.
		assertEquals(1, watch(s, 2).size());
		assertEquals(1, s._lstserie.getSize());
	}

	@Test
	public void withoutAPressForTenSecondsTheGameEndsAndAZeroScoreIsNotSaved() throws Exception {
		simon s = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad='Simon'");
		Driver.tap(s._btnplay.getObject());
		// After 9.5 s without a press the play button shows 1 and is still disabled; two seconds
		// later it is enabled again as the game ends.
		Driver.idle(9500);
		assertEquals("1", s._btnplay.getText());
		assertFalse(s._btnplay.getEnabled());
		Driver.idle(2000);
		assertTrue(s._btnplay.getEnabled());
		Driver.idle(4500);
		assertTrue(Driver.shown(s._pnlscore.getObject()));
		assertEquals("0", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Simon'"));
	}

	@Test
	public void infoPanelOpensAndClosesByItsButtonAndBack() {
		simon s = open();
		assertFalse(Driver.shown(s._pnlinfo.getObject()));
		Driver.tap(infoButton(s));
		assertTrue(Driver.shown(s._lblinfo.getObject()));
		assertTrue(s._lblinfo.getText().startsWith("Device lighting up buttons"));
		Driver.tap(((android.view.ViewGroup) s._pnlinfo.getObject()).getChildAt(1));
		assertFalse(Driver.shown(s._pnlinfo.getObject()));
		Driver.tap(infoButton(s));
		back(s);
		assertFalse(Driver.shown(s._pnlinfo.getObject()));
		assertFalse(s.isFinishing());
	}

	static View infoButton(simon s) {
		// The info button is the view just before _pnlinfo in the play button's parent, so this
		// depends on the layout's order; if _pnlinfo were the first child, getChildAt(-1) would
		// give null.
		android.view.ViewGroup root = (android.view.ViewGroup) s._btnplay.getObject().getParent();
		return root.getChildAt(root.indexOfChild(s._pnlinfo.getObject()) - 1);
	}

	@Test
	public void leavingWithoutClosingReleasesTheWakeLocksAndComingBackTakesThemAgain() {
		ActivityController<simon> c = launch();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		c.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		c.resume();
		Driver.idle(100);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void topShowsTheScoresBackClosesThemAndTheMenuResetsThem() throws Exception {
		simon s = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad IN ('Simon','Memory')");
		modutil._sql.ExecNonQuery("INSERT INTO highscore (id,name,score,actividad) VALUES (1,'Ana',5,'Simon'),(1,'Bo',9,'Memory')");
		assertEquals("Top", s._btnbaix.getText());
		Driver.tap(s._btnbaix.getObject());
		assertTrue(Driver.shown(s._pnlscore.getObject()));
		assertEquals(1, s._lstscore.getObject().getCount());
		back(s);
		assertFalse(Driver.shown(s._pnlscore.getObject()));
		RoboMenu m = new RoboMenu(s);
		s.onCreateOptionsMenu(m);
		assertEquals("Reset Scores", m.getItem(0).getTitle().toString());
		Handler h = new Handler(Looper.getMainLooper());
		// The click and the answer are posted as two messages so the answer can run while the
		// click waits, as Msgbox.showModal's loop runs queued messages until its dialog is
		// dismissed.
		h.post(((RoboMenuItem) m.getItem(0))::click);
		String[] asked = new String[1];
		h.post(() -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			asked[0] = org.robolectric.Shadows.shadowOf(d).getMessage().toString();
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		Driver.idle(100);
		assertEquals("Delete the Top 10 scores?", asked[0]);
		assertTrue(Driver.shown(s._pnlscore.getObject()));
		assertEquals(0, s._lstscore.getObject().getCount());
		assertEquals("1", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Memory'"));
		back(s);
		back(s);
		assertTrue(s.isFinishing());
	}
}
