/*
 * Tests ordenalletres, reached through the letters menu panel tagged "5". After Play on the info
 * panel, six consecutive letters appear as balloons. Tapping the next letter hides its balloon and
 * counts a success, while a wrong tap counts a failure and may vibrate. A 50 s clock ends the
 * round with a score and a top-10 list. The helpers sort the shown balloons by letter so index 0
 * is always the one to tap, and they measure time from Play so each wait lands just before or just
 * after a game deadline. Saved rows outlive a test, so counts are compared with an earlier reading
 * or cleared first.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** ordenalletres (order the letters): from the letters menu, balloons tapped in alphabetical order for 50 s. */
@RunWith(RobolectricTestRunner.class)
public class OrdenarLletresTest {
	static ordenalletres open(boolean vibrate) {
		return ParaulesTest.fromLettersMenu("5", ordenalletres.class, m -> {
			// With vibrate false, the vibrate toggle on main is tapped once before main is left;
			// test onlyTheNextLetterCountsAndOnlyWhileTheClockRuns relies on this to have
			// vibration off.
			if (!vibrate) Driver.tap(m._imgvibrate.getObject());
		});
	}

	/** Taps Play on the info panel; returns the time of the tap (starting the balloons' animations runs the clock on). */
	static long play(ordenalletres o) {
		long t = SystemClock.uptimeMillis();
		Driver.tap(o._pnlinfo.GetView(0).getObject());
		return t;
	}

	/** The visible balloons, in the alphabetical order of their letters. */
	static List<View> balloons(ordenalletres o) {
		List<View> out = new ArrayList<>();
		for (int i = 0; i < o._lstpnlbalones.getSize(); i++)
			if (Driver.shown((View) o._lstpnlbalones.Get(i))) out.add((View) o._lstpnlbalones.Get(i));
		// Sorting by the letter text makes the list position equal the required tapping order; for
		// example, balloons showing D, B, C come back as B, C, D.
		out.sort((a, b) -> letter(a).compareTo(letter(b)));
		return out;
	}

	static String letter(View balloon) {
		return ((TextView) ((ViewGroup) balloon).getChildAt(0)).getText().toString();
	}

	static void idleUntil(long t) {
		// Waits only the time left until the absolute moment t, and the max keeps the wait at zero
		// when t has already passed.
		Driver.idle(Math.max(0, t - SystemClock.uptimeMillis()));
	}

	/** Picks an options menu item, answering the dialog it opens with `button` (0: none). */
	static void menu(ordenalletres o, String title, int button) {
		RoboMenu m = new RoboMenu(o);
		// The RoboMenu is filled by the activity's own onCreateOptionsMenu so the item can be
		// found by its title. The click and then the dialog answer are posted to the main looper
		// in that order, so the dialog exists before its button is pressed.
		o.onCreateOptionsMenu(m);
		Handler h = new Handler(Looper.getMainLooper());
		h.post(m.findMenuItem(title)::click);
		if (button != 0) h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
		Driver.idle(100);
	}

	static int saved() throws Exception {
		// Counts the rows saved for this game; ExecQuerySingleResult returns the count as text,
		// hence the parse.
		return Integer.parseInt(modutil._sql.ExecQuerySingleResult("select count(*) from highscore where actividad='OrdenarLletres'"));
	}

	static Vibrator vibrator() {
		return (Vibrator) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Test
	public void theInfoPanelsPlayStartsTheFirstSeries() {
		ordenalletres o = open(true);
		assertTrue(Driver.shown(o._pnlinfo.getObject()));
		assertTrue(Driver.texts(o._pnlinfo.getObject()).contains("Press the letters in alphabetical order"));
		play(o);
		assertFalse(Driver.shown(o._pnlinfo.getObject()));
		List<View> b = balloons(o);
		assertEquals(6, b.size());
		// Consecutive letters means each character code is the first one plus i; if the first
		// balloon shows K, the sixth must show P.
		for (int i = 1; i < 6; i++) // six consecutive letters
			assertEquals(letter(b.get(0)).charAt(0) + i, letter(b.get(i)).charAt(0));
	}

	@Test
	public void balloonsTappedInOrderGoAwayAndANewSeriesComes() {
		ordenalletres o = open(true);
		play(o);
		List<View> b = balloons(o);
		for (int i = 0; i < 5; i++) {
			Driver.tap(b.get(i));
			assertFalse(Driver.shown(b.get(i)));
			// The success counter goes up by one with each tap in order, so after tap i it reads i
			// + 1.
			assertEquals(String.valueOf(i + 1), o._lblsi.getText());
		}
		Driver.tap(b.get(5));
		assertEquals("S 1", o._lblserie.getText());
		assertEquals("6", o._lblsi.getText());
		List<View> next = balloons(o);
		assertEquals("a new series of six visible balloons", 6, next.size());
		Driver.tap(next.get(0));
		assertEquals("7", o._lblsi.getText());
	}

	@Test
	public void aBalloonOutOfOrderCountsAFailureAndVibrates() {
		ordenalletres o = open(true);
		play(o);
		List<View> b = balloons(o);
		Driver.tap(b.get(1));
		assertEquals("1", o._lblno.getText());
		assertEquals("0", o._lblsi.getText());
		assertTrue(Driver.shown(b.get(1)));
		assertEquals(200, shadowOf(vibrator()).getMilliseconds());
	}

	@Test
	public void after50sTheScoreIsSavedAndTheTop10Shown() throws Exception {
		ordenalletres o = open(true);
		int before = saved(); // the DB stays open across tests
		long start = play(o);
		for (View v : balloons(o)) Driver.tap(v);
		idleUntil(start + 10500);
		// At 10.5 s the bar reads 80, which matches 100 minus 2 per second over ten whole seconds.
		assertEquals("the clock: 2 of 100 a second", 80, o._pgbtime.getObject().getProgress());
		idleUntil(start + 49500);
		// Just before 50 s the score panel must not be showing, whether or not it has been created
		// yet.
		assertFalse(o._pnlpunts.IsInitialized() && Driver.shown(o._pnlpunts.getObject()));
		idleUntil(start + 50500);
		assertEquals("110", o._lblpunts.getText()); // 6 right, 1 series
		// The score shows at 50 s but is written only a few seconds later. So the row count is
		// unchanged at 50.5 s and one higher by 54.6 s.
		assertEquals(before, saved());
		idleUntil(start + 54600);
		assertEquals(before + 1, saved());
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		List<String> top = Driver.texts(o._lstscore.getObject());
		assertTrue(top.toString(), top.contains("110"));
	}

	@Test
	public void menuShowsAndResetsTheScores() throws Exception {
		ordenalletres o = open(true);
		modutil._addscore(o.activityBA, "ann", 300, "OrdenarLletres", "");
		play(o);
		menu(o, "Show scores", 0);
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		assertTrue(Driver.texts(o._lstscore.getObject()).contains("300"));
		int progress = o._pgbtime.getObject().getProgress();
		Driver.idle(3000);
		// Opening the scores from the menu stops the game clock, so the progress is the same after
		// 3 s.
		assertEquals("the game clock stops", progress, o._pgbtime.getObject().getProgress());
		int before = saved();
		// The negative answer must leave the rows as they were; the positive one removes this
		// game's rows and empties the list on screen.
		menu(o, "Reset Scores", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(before, saved());
		menu(o, "Reset Scores", AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, saved());
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		assertEquals(0, o._lstscore.getObject().getCount());
	}

	@Test
	public void backLeavesTheGame() {
		ordenalletres o = open(true);
		play(o);
		o.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(100);
		assertTrue(o.isFinishing());
	}

	@Test
	public void onlyTheNextLetterCountsAndOnlyWhileTheClockRuns() {
		ordenalletres o = open(false);
		long start = play(o);
		List<View> b = balloons(o);
		// Taps index 2 (wrong), then 0 (right), then 2 again, which is still wrong because 1 is
		// next: one success and two failures.
		Driver.tap(b.get(2));
		Driver.tap(b.get(0));
		Driver.tap(b.get(2));
		assertEquals("1", o._lblsi.getText());
		assertEquals("2", o._lblno.getText());
		assertFalse("vibration off", shadowOf(vibrator()).isVibrating());
		idleUntil(start + 50500);
		// After 50 s even the correct next balloon no longer counts.
		Driver.tap(b.get(1));
		assertEquals("time is over", "1", o._lblsi.getText());
	}

	@Test
	public void scoreIs10ARight50ASeriesLess20AFailureAndSavedOnlyAboveTheLowest() throws Exception {
		ordenalletres o = open(true);
		modutil._sql.ExecNonQuery("delete from highscore where actividad='OrdenarLletres'");
		long start = play(o);
		List<View> b = balloons(o);
		Driver.tap(b.get(0));
		Driver.tap(b.get(2));
		idleUntil(start + 50500);
		// One right tap and one failure with no finished series: 10 − 20 = −10.
		assertEquals("-10", o._lblpunts.getText());
		idleUntil(start + 54600);
		assertTrue(Driver.shown(o._pnlscore.getObject()));
		// With no rows the lowest score is taken as 0, and −10 is not above it. So nothing is
		// saved, although the list panel still opens.
		assertEquals("not above the lowest (none: 0)", 0, saved());
	}
}
