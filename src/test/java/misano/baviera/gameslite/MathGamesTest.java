/*
 * Robolectric tests drive the math games through the app's own screens: main's Math button opens
 * mates, and the mates button whose tag is the game number opens the game activity. Each test then
 * reads the game's state object through its public _g field. The menu and game fields keep the
 * latest controllers so tests can reopen a game or run pause and resume. The tests check scoring,
 * vibration, wake locks, stored levels, the timer, the high score table, back handling, and, over
 * many random draws, the question and candidate generators.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.IntBinaryOperator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

/** The five math games, each started from main through mates, and the rules their questions follow. */
@RunWith(RobolectricTestRunner.class)
public class MathGamesTest {
	/**
	 * The mates controller from the latest open, reused to reopen a game from the same menu after
	 * pause and resume.
	 */
	private ActivityController<mates> menu;
	/**
	 * The latest game controller, kept so lifecycle tests can pause and resume the running game.
	 */
	private ActivityController<? extends Activity> game;

	/** main, Math, then the mates button with the game's Tag. */
	private <T extends Activity> T open(int tag, Class<T> cls) {
		main m = Driver.start(main.class).get();
		// The idle pauses after each start and tap give the screen time for its delayed setup
		// before the next lookup.
		Driver.idle(2000);
		Driver.tap(m._btnbeginmath.getObject());
		Driver.idle(1000);
		menu = Driver.follow(m, mates.class);
		Driver.idle(2000);
		// The lookup is by string tag, so the mates buttons must carry tags such as "0"; tag 4 is
		// not used in these tests.
		Driver.tap(menu.get().getWindow().getDecorView().findViewWithTag(String.valueOf(tag)));
		Driver.idle(1000);
		ActivityController<T> c = Driver.follow(menu.get(), cls);
		game = c;
		return c.get();
	}

	private static modutil._tymath g(Activity a) throws Exception {
		// getField only sees public fields, so each game activity must expose _g publicly or this
		// throws NoSuchFieldException.
		return (modutil._tymath) a.getClass().getField("_g").get(a);
	}

	private static String text(Object v) {
		return ((TextView) v).getText().toString();
	}

	/** The first ball showing `value` (or, with `other`, not showing it). */
	private static View ball(modutil._tymath g, int value, boolean other) {
		for (int i = 0; i < g.lstBalones.getSize(); i++) {
			ViewGroup b = (ViewGroup) g.lstBalones.Get(i);
			// The != other flips the match: with other false this returns the ball showing value,
			// with other true the first ball showing anything else.
			if (text(b.getChildAt(0)).equals(String.valueOf(value)) != other)
				return b;
		}
		// No match gives null, which the caller then passes straight to Driver.tap.
		return null;
	}

	/** Start, read "a op b = c" with the "?" at `hidden`, tap the right ball (found by `solve`) then a wrong one. */
	private void rightThenWrong(int tag, Class<? extends Activity> cls, int hidden, IntBinaryOperator solve) throws Exception {
		modutil._tymath g = g(open(tag, cls));
		Driver.tap(g.btnStart.getObject());
		// q[hidden] stays 0; only the two shown numbers are parsed.
		int[] q = new int[3];
		for (int i = 0; i < 3; i++)
			if (i != hidden)
				q[i] = Integer.parseInt(text(g.lstQuestion.Get(i)));
		assertEquals("", text(g.lstQuestion.Get(hidden)));
		assertNotNull(((View) g.lstQuestion.Get(hidden)).getBackground());
		// With the result hidden, solve gets a and b; with the middle hidden (ecuacion) it gets a
		// and c, so "3 + ? = 10" gives 10 - 3 = 7.
		int want = solve.applyAsInt(q[0], q[hidden == 2 ? 1 : 2]);
		Vibrator vib = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		Driver.tap(ball(g, want, false));
		// A right tap counts in lblSi and does not vibrate, so the shadow still reports 0 ms.
		assertEquals(Arrays.asList("1", "0", 0L), Arrays.asList(text(g.lblSi.getObject()), text(g.lblNo.getObject()), shadowOf(vib).getMilliseconds()));
		Driver.tap(ball(g, g.Answer, true));
		// The wrong tap counts in lblNo and vibrates for 200 ms.
		assertEquals(Arrays.asList("1", "1", 200L), Arrays.asList(text(g.lblSi.getObject()), text(g.lblNo.getObject()), shadowOf(vib).getMilliseconds()));
		// The expected score after one right and one wrong tap, written as 10 - 20 + 50, is 40.
		assertEquals(10 - 20 + 50, g.Puntuacion);
	}

	@Test
	public void sumarAddsAPlusB() throws Exception {
		rightThenWrong(0, sumar.class, 2, (a, b) -> a + b);
	}

	@Test
	public void restarSubtractsB() throws Exception {
		rightThenWrong(1, restar.class, 2, (a, b) -> a - b);
	}

	@Test
	public void multiplicarMultiplies() throws Exception {
		rightThenWrong(2, multiplicar.class, 2, (a, b) -> a * b);
	}

	@Test
	public void dividirDividesWholly() throws Exception {
		rightThenWrong(3, dividir.class, 2, (a, b) -> {
			// Fails the test unless the dividend is a whole multiple of the divisor.
			assertEquals(0, a % b);
			return a / b;
		});
	}

	@Test
	public void ecuacionAsksTheMissingNumber() throws Exception {
		rightThenWrong(5, ecuacion.class, 1, (a, c) -> c - a);
	}

	@Test
	public void leavingWithoutClosingReleasesTheWakeLocksAndComingBackTakesThemAgain() {
		open(0, sumar.class);
		// The game holds a wake lock while in front; pause must release it and resume must take it
		// again.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.resume();
		Driver.idle(100);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void levelChoiceIsKeptPerGameAndGivesSixBallsFromLevel3() throws Exception {
		Activity a = open(1, restar.class);
		modutil._tymath g = g(a);
		// Index 2 is the third level button, stored under the per-game key iLevelRestar while
		// iLevelSumar keeps its default "1".
		Driver.tap((View) g.lstBtnNiveles.Get(2));
		assertEquals("3", statemanager._getsetting2(null, "iLevelRestar", "1"));
		assertEquals("1", statemanager._getsetting2(null, "iLevelSumar", "1"));
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(500);
		assertTrue(a.isFinishing());
		// Pausing and resuming mates, then idling, matches the wait in open before the game button
		// is tapped again.
		menu.pause().resume();
		Driver.idle(2000);
		Driver.tap(menu.get().getWindow().getDecorView().findViewWithTag("1"));
		Driver.idle(1000);
		g = g(Driver.follow(menu.get(), restar.class).get());
		assertEquals(3, g.Level);
		Driver.tap(g.btnStart.getObject());
		assertEquals(6, g.lstBalones.getSize());
		// Puts the stored level back to 1 so later reads of iLevelRestar see the default again.
		statemanager._setsetting(null, "iLevelRestar", "1");
	}

	@Test
	public void aGameLasts50sThenItsScoreGoesToTheTopTenOfNameAndLevel() throws Exception {
		modutil._tymath g = g(open(2, multiplicar.class));
		Driver.tap(g.btnStart.getObject());
		Driver.tap(ball(g, g.Answer, false));
		// Advances one second at a time until CountGame reaches 10 or less; the boom panel must
		// stay hidden until then.
		while (g.CountGame > 10) {
			assertFalse(Driver.shown(g.pnlBoom.getObject()));
			Driver.idle(1000);
		}
		assertTrue(Driver.shown(g.pnlBoom.getObject()));
		// lblBoom shows half of CountGame, so a CountGame of 10 shows "5".
		assertEquals(String.valueOf(g.CountGame / 2), text(g.lblBoom.getObject()));
		// pnlPunts is only created after the boom panel has shown.
		assertFalse(g.pnlPunts.IsInitialized());
		Driver.idle(6000);
		assertTrue(Driver.shown(g.pnlPunts.getObject()));
		assertEquals("60", text(g.lblPunts.getObject()));
		Driver.idle(4500);
		assertTrue(Driver.shown(g.pnlScore.getObject()));
		// High scores are keyed by game name plus level, such as "Multiplicar1".
		String key = "Multiplicar" + g.Level;
		assertEquals(1, g.lstScore.getObject().getCount());
		// Each list row is a String[] whose index 2 holds the score.
		assertEquals("60", ((String[]) g.lstScore.getObject().getItemAtPosition(0))[2]);
		assertEquals("60", modutil._sql.ExecQuerySingleResult("SELECT score FROM highscore WHERE actividad='" + key + "'"));
	}

	/** The level panel's Top button (a panel) or, with `button`, its home button. */
	private static View menuView(modutil._tymath g, boolean button) {
		for (int i = 0; i < g.pnlNivell.getNumberOfViews(); i++) {
			View v = (View) g.pnlNivell.GetView(i).getObject();
			// With button set, any Button other than start matches; otherwise a ViewGroup whose
			// texts include "Top".
			if (button ? v instanceof Button && v != g.btnStart.getObject() : v instanceof ViewGroup && Driver.texts(v).contains("Top"))
				return v;
		}
		return null;
	}

	@Test
	public void resetScoresEmptiesOnlyThisLevelsList() throws Exception {
		Activity a = open(3, dividir.class);
		modutil._tymath g = g(a);
		String key = "Dividir" + g.Level;
		// One row for this level and one for level 9, so the reset can be shown to spare other
		// keys.
		modutil._sql.ExecNonQuery("INSERT INTO highscore (id,name,score,actividad) VALUES (1,'Ana',90,'" + key + "'),(1,'Bo',70,'Dividir9')");
		Driver.tap(menuView(g, false));
		assertTrue(Driver.shown(g.pnlScore.getObject()));
		assertEquals(1, g.lstScore.getObject().getCount());
		RoboMenu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		// Both runnables go to the main looper in order, so the menu click opens the dialog before
		// the second one looks it up; the idle below runs both.
		Handler h = new Handler(Looper.getMainLooper());
		h.post(((RoboMenuItem) m.getItem(0))::click);
		h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		Driver.idle(100);
		assertEquals(0, g.lstScore.getObject().getCount());
		assertEquals("0", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='" + key + "'"));
		assertEquals("1", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Dividir9'"));
	}

	@Test
	public void backLeavesTheGameThenTheScoresThenTheActivityAndHomeLeaves() throws Exception {
		Activity a = open(0, sumar.class);
		modutil._tymath g = g(a);
		Driver.tap(g.btnStart.getObject());
		// Back during a game stops the timer: CountGame stays the same 3 s later and the level
		// panel is shown.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(100);
		int left = g.CountGame;
		Driver.idle(3000);
		assertTrue(Driver.shown(g.pnlNivell.getObject()));
		assertEquals(left, g.CountGame);
		Driver.tap(menuView(g, false));
		assertTrue(Driver.shown(g.pnlScore.getObject()));
		// The second back only closes the scores panel, and the third finishes the activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(100);
		assertFalse(Driver.shown(g.pnlScore.getObject()));
		assertTrue(Driver.shown(g.pnlNivell.getObject()));
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Driver.idle(100);
		assertTrue(a.isFinishing());
		a = open(5, ecuacion.class);
		// The home button finishes the activity at once.
		Driver.tap(menuView(g(a), true));
		assertTrue(a.isFinishing());
	}

	@Test
	public void questionsStayInTheirLevelsRangeWithWholeNonNegativeResults() throws Exception {
		// Expected top operand per level: plain caps for sum, difference and equation, table caps
		// for product and quotient; 3000 draws are relied on to reach each cap.
		int[] plain = { 10, 20, 50, 100 }, tables = { 5, 10, 12, 15 };
		for (int lv = 1; lv <= 4; lv++) {
			int[] top = new int[5];
			for (int k = 0; k < 3000; k++) {
				int[] s = sumar._makequestion(lv), r = restar._makequestion(lv), m = multiplicar._makequestion(lv),
						d = dividir._makequestion(lv), e = ecuacion._makequestion(lv);
				assertEquals(s[0] + s[1], s[2]);
				assertEquals(r[0] - r[1], r[2]);
				assertEquals(m[0] * m[1], m[2]);
				assertEquals(d[0], d[1] * d[2]);
				assertEquals(e[0] + e[1], e[2]);
				// Division checks divisor and quotient; subtraction also checks its result, which
				// alone may be 0, while every other checked value must be at least 1.
				int[][] ops = { { s[0], s[1] }, { r[0], r[1], r[2] }, { m[0], m[1] }, { d[1], d[2] }, { e[0], e[1] } };
				for (int j = 0; j < 5; j++)
					for (int v : ops[j]) {
						assertTrue(v >= (j == 1 ? 0 : 1));
						top[j] = Math.max(top[j], v);
					}
			}
			// The five maxima follow the order of ops: sum, difference, product, division,
			// equation.
			assertArrayEquals(new int[] { plain[lv - 1], plain[lv - 1], tables[lv - 1], tables[lv - 1], plain[lv - 1] }, top);
		}
	}

	@Test
	public void exactlyOneBallHoldsTheAnswerAndNoneIsNegative() throws Exception {
		for (int answer : new int[] { 0, 1, 7, 150, 225 })
			for (int n : new int[] { 4, 6 })
				for (int k = 0; k < 200; k++) {
					// For n balls the candidates must be n distinct non-negative values with
					// exactly one equal to answer; answer 0 tests the lower edge.
					int[] c = modutil._mathcandidates(null, answer, n);
					HashSet<Integer> seen = new HashSet<>();
					int right = 0;
					for (int v : c) {
						assertTrue(v >= 0);
						seen.add(v);
						right += v == answer ? 1 : 0;
					}
					assertEquals(n, seen.size());
					assertEquals(1, right);
				}
	}
}
