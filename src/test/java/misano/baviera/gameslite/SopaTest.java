/*
 * Drives the word search as a user would: open walks from main through the letters scene, and draw
 * sends one finger stroke (down, two moves, up) over _pnldrawing between the pixel points pto1 and
 * pto2 that each hidden word stores. Results are read back from the screen and the database: the
 * word-list labels and their strikethrough, the alpha of canvas pixels, the mm:ss clock, and the
 * highscore rows whose actividad is '10'. Canvas pixels hold real drawing because graphics run in
 * native mode.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** The word search, reached from the letters menu; lines are drawn with the finger on the grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SopaTest {
	private static sopa open() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		Driver.tap(m._btnbeginletters.getObject());
		Driver.idle(1000);
		escena e = Driver.follow(m, escena.class).get();
		// The entry tagged "4", looked up over the whole decor view of the letters scene, leads to
		// the word search.
		Driver.tap(e.getWindow().getDecorView().findViewWithTag("4"));
		Driver.idle(500);
		return Driver.follow(e, sopa.class).get();
	}

	/** The words the game hid, in sopa's list order (alphabetical). */
	private static List<sopa._word> placed(sopa s) {
		List<sopa._word> out = new ArrayList<>();
		for (int i = 0; i < s._lstwords.getSize(); i++) {
			sopa._word w = (sopa._word) s._lstwords.Get(i);
			// A hidden word's start is not (0, 0); words still at the origin are skipped.
			if (w.pto1.x != 0 || w.pto1.y != 0)
				out.add(w);
		}
		return out;
	}

	private static void draw(sopa s, sopa._point a, sopa._point b) {
		View v = s._pnldrawing.getObject();
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, a.x, a.y, 0));
		// Coordinates are the panel's own pixels, the same space as pto1 and pto2, and the middle
		// move passes the midpoint: a stroke from (10, 10) to (90, 10) goes through (50, 10).
		v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (a.x + b.x) / 2, (a.y + b.y) / 2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, b.x, b.y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, b.x, b.y, 0));
		Driver.idle(100);
	}

	private static String label(sopa s, int i) {
		return ((TextView) s._lsllabelswords.Get(i)).getText().toString();
	}

	private static boolean struck(sopa s, int i) {
		CharSequence t = ((TextView) s._lsllabelswords.Get(i)).getText();
		// Exactly one StrikethroughSpan is required, so a label struck a second time also fails.
		return t instanceof Spanned && ((Spanned) t).getSpans(0, t.length(), StrikethroughSpan.class).length == 1;
	}

	/** True if a placed word runs from p to q or back. */
	private static boolean bound(List<sopa._word> words, sopa._point p, sopa._point q) {
		// Matches in both directions: p = (10, 20), q = (90, 20) also matches a word stored from
		// (90, 20) to (10, 20).
		for (sopa._word w : words)
			if (w.pto1.x == p.x && w.pto1.y == p.y && w.pto2.x == q.x && w.pto2.y == q.y
					|| w.pto1.x == q.x && w.pto1.y == q.y && w.pto2.x == p.x && w.pto2.y == p.y)
				return true;
		return false;
	}

	/** Alpha of the pixel in the middle of the line a-b, on the canvas of the given panel. */
	private static int alphaOver(View panel, sopa._point a, sopa._point b) {
		Bitmap bmp = ((BitmapDrawable) panel.getBackground()).getBitmap();
		// The cast applies to the sum before the division, so points at x 15.5 and 40 give (int)
		// 55.5 / 2 = 27; the panel's background must be a BitmapDrawable or the cast throws.
		return Color.alpha(bmp.getPixel((int) (a.x + b.x) / 2, (int) (a.y + b.y) / 2));
	}

	private static void menu(sopa s, String title) {
		RoboMenu m = new RoboMenu(s);
		s.onCreateOptionsMenu(m);
		m.findMenuItem(title).click();
		Driver.idle(100);
	}

	private static int seconds(sopa s) {
		String[] t = s._lbltime.getText().split(":");
		// Reads the clock text as minutes and seconds: "01:05" gives 65.
		return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
	}

	/** A value from sopa's Top 10 (highscore rows of actividad '10'). */
	private static String top(String what, String where) throws Exception {
		// where is pasted after the condition as is, so callers pass "" or a clause starting with
		// " and".
		return modutil._sql.ExecQuerySingleResult("SELECT " + what + " FROM highscore where actividad='10'" + where);
	}

	@Test
	public void startShowsATenByTenGridWithSixWordsToFind() throws Exception {
		sopa s = open();
		assertEquals(10, s._lstpnl.getSize());
		for (int r = 0; r < 10; r++) {
			List<?> row = (List<?>) s._lstpnl.Get(r);
			assertEquals(10, row.size());
			for (Object cell : row)
				assertEquals(1, ((TextView) ((android.view.ViewGroup) cell).getChildAt(0)).getText().length());
		}
		List<sopa._word> words = placed(s);
		assertEquals(6, words.size());
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < 6; i++)
			shown.add(label(s, i));
		for (sopa._word w : words)
			assertTrue(shown.contains(w.sPalabra.toUpperCase()));
		assertEquals("0/6", s._lblfind.getText());
	}

	@Test
	public void eachWordLiesInAStraightLineWithinTheGrid() throws Exception {
		sopa s = open();
		for (int game = 0; game < 5; game++) {
			for (sopa._word w : placed(s)) {
				// A pixel point becomes a cell by dividing by the row height and the column width,
				// and the step per letter is the cell difference over length minus one. A 4-letter
				// word from row 2, column 1 to row 5, column 4 gives n = 3 and dr = dc = 1.
				int r1 = (int) w.pto1.y / sopa._rowheight, c1 = (int) w.pto1.x / sopa._columnwidth;
				int r2 = (int) w.pto2.y / sopa._rowheight, c2 = (int) w.pto2.x / sopa._columnwidth;
				int n = w.sPalabra.length() - 1, dr = (r2 - r1) / n, dc = (c2 - c1) / n;
				assertTrue(r1 >= 0 && r2 < 10 && c1 >= 0 && c2 < 10 && r2 >= 0 && c2 >= 0);
				assertTrue(Math.abs(dr) <= 1 && Math.abs(dc) <= 1 && (dr != 0 || dc != 0));
				// These checks catch an end that integer division hid: a 4-letter word from row 2
				// ending at row 6 would also give dr = 4/3 = 1, but it fails here.
				assertEquals(r2, r1 + n * dr);
				assertEquals(c2, c1 + n * dc);
				for (int i = 0; i <= n; i++)
					assertEquals(w.sPalabra, String.valueOf(w.sPalabra.charAt(i)).toUpperCase(),
							sopa._getview(r1 + i * dr, c1 + i * dc).getText().toUpperCase());
			}
			Driver.tap(s._btnstart.getObject());
		}
	}

	@Test
	public void everyLanguageHasWordsEnoughForAGame() throws Exception {
		open();
		int[] langs = { modutil._elangl, modutil._elespa, modutil._elvalen, modutil._eldeutsch, modutil._elitalia,
				modutil._elfrances, modutil._elruso, modutil._elindonesio };
		for (int lang : langs) {
			modutil._elengua = lang; // what the language picker of main's settings sets
			// sopa is started directly after open has run main once, and each placed word must
			// exist exactly once in Palabras for the language just set.
			sopa s = Driver.start(sopa.class).get();
			List<sopa._word> words = placed(s);
			assertEquals(6, words.size());
			for (sopa._word w : words)
				assertEquals(w.sPalabra, "1", modutil._sql.ExecQuerySingleResult2(
						"SELECT count(*) FROM Palabras WHERE Ambiente='10' AND Word=? AND Languaje=?",
						new String[] { w.sPalabra, modutil._getcntlanguaje(null) }));
			s.finish();
		}
		// modutil._elengua is a static field, so the loop's last language would otherwise stay set
		// for code run later in the same JVM.
		modutil._elengua = modutil._elangl;
	}

	@Test
	public void aLineOverAWordMarksItFoundAndStrikesItInTheList() throws Exception {
		sopa s = open();
		sopa._word w = null;
		for (sopa._word p : placed(s))
			if (p.sPalabra.toUpperCase().equals(label(s, 0)))
				w = p; // the first page's word: finding it swaps it with the last page's
		draw(s, w.pto1, w.pto2);
		assertTrue(w.blnFound);
		assertEquals("1/6", s._lblfind.getText());
		assertEquals(w.sPalabra.toUpperCase(), label(s, 5));
		assertTrue(struck(s, 5));
		assertEquals(Color.LTGRAY, ((TextView) s._lsllabelswords.Get(5)).getCurrentTextColor());
		// The line over a found word stays on _pnlbackground, not on the drawing panel.
		assertTrue(alphaOver(s._pnlbackground.getObject(), w.pto1, w.pto2) > 0);
		assertEquals(w.sComplete, s._lblwordfinded.getText());
		for (int i = 0; i < 6; i++)
			assertNotNull(((ImageView) s._lstimageswords.Get(i)).getBackground());
	}

	@Test
	public void aWordIsFoundInEitherDirectionOnlyOnceAndNotByAnotherLine() throws Exception {
		sopa s = open();
		List<sopa._word> words = placed(s);
		sopa._word a = words.get(0), b = null;
		for (sopa._word w : words) // words may share cells: take one whose end and a's start bound no word
			if (b == null && w != a && !bound(words, a.pto1, w.pto2))
				b = w;
		// A line from a's start to b's end matches no word: nothing is counted, the drawing panel
		// is clear at the line's midpoint once the finger lifts, and slot 5 is not struck.
		draw(s, a.pto1, b.pto2);
		assertEquals("0/6", s._lblfind.getText());
		assertEquals(0, alphaOver(s._pnldrawing.getObject(), a.pto1, b.pto2));
		assertFalse(struck(s, 5));
		draw(s, a.pto2, a.pto1);
		assertTrue(a.blnFound);
		assertEquals("1/6", s._lblfind.getText());
		List<String> before = new ArrayList<>();
		for (int i = 0; i < 6; i++)
			before.add(label(s, i));
		// Drawing a word that was already found counts nothing, reorders no label and strikes no
		// other slot.
		draw(s, a.pto1, a.pto2);
		assertEquals("1/6", s._lblfind.getText());
		for (int i = 0; i < 6; i++)
			assertEquals(before.get(i), label(s, i));
		assertFalse(struck(s, 4));
	}

	@Test
	public void arrowsSlideTheWordPagesAndTheIndicatorFollows() throws Exception {
		sopa s = open();
		assertEquals(0, s._sd.currentPanel);
		Driver.tap(s._imgleft.getObject());
		Driver.idle(300);
		assertEquals(1, s._sd.currentPanel);
		Driver.tap(s._imgright.getObject());
		Driver.tap(s._imgright.getObject());
		Driver.idle(300);
		// Two taps on the right arrow, starting from page 1, end on page 5, the last of six.
		assertEquals(5, s._sd.currentPanel);
		for (int i = 0; i < 6; i++) {
			// Only the current page sits at left 0, and only its indicator dot holds the very
			// active bitmap instance, which assertSame checks.
			assertEquals(i == 5, s._sd.Panels[i].getLeft() == 0);
			Bitmap dot = ((BitmapDrawable) ((ImageView) s._indicator.GetView(i).getObject()).getDrawable()).getBitmap();
			assertSame(i == 5 ? s._activebitmap.getObject() : s._inactivebitmap.getObject(), dot);
		}
	}

	@Test
	public void hintBlinksOverTheFirstWordNotFound() throws Exception {
		sopa s = open();
		List<sopa._word> words = placed(s);
		draw(s, words.get(0).pto1, words.get(0).pto2);
		Driver.idle(3000);
		Driver.tap(s._btnhint.getObject());
		Driver.idle(500);
		// With the first placed word found, the hint names the second, the first one in list order
		// not yet found; its line shows on the drawing panel, and three seconds later it is gone.
		assertEquals(words.get(1).sPalabra, sopa._strpista);
		assertTrue(alphaOver(s._pnldrawing.getObject(), words.get(1).pto1, words.get(1).pto2) > 0);
		Driver.idle(3000);
		assertEquals(0, alphaOver(s._pnldrawing.getObject(), words.get(1).pto1, words.get(1).pto2));
		draw(s, words.get(1).pto1, words.get(1).pto2);
		assertFalse(s._btnhint.getEnabled());
	}

	@Test
	public void theClockCountsTheSecondsOfTheGame() throws Exception {
		sopa s = open();
		Driver.tap(s._btnstart.getObject());
		int t = seconds(s);
		// A game that has just started shows at most one second, and three seconds of idle add
		// exactly three.
		assertTrue(t <= 1);
		Driver.idle(3000);
		assertEquals(t + 3, seconds(s));
	}

	@Test
	public void findingAllWordsSavesTheTimeToTheTopTenAndShowsIt() throws Exception {
		sopa s = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='10'");
		Driver.idle(2000);
		for (sopa._word w : placed(s))
			draw(s, w.pto1, w.pto2);
		assertEquals("6/6", s._lblfind.getText());
		String time = s._lbltime.getText();
		// The Top 10 keeps the shown time as text in descripc and the same time in seconds as
		// score.
		assertEquals(time, top("descripc", " and id=1"));
		assertEquals(String.valueOf(seconds(s)), top("score", ""));
		Driver.idle(3000);
		assertEquals(time, s._lbltime.getText());
		assertTrue(s._lblcongratulation.getText().endsWith("in " + time));
		assertTrue(Driver.shown(s._lstscore.getObject()));
		assertTrue(Driver.texts(s._lstscore.getObject()).contains(time));
	}

	@Test
	public void aLowerTimeRanksAboveAHigherOne() throws Exception {
		sopa s = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='10'");
		Driver.idle(5000);
		for (sopa._word w : placed(s))
			draw(s, w.pto1, w.pto2);
		Driver.idle(3000);
		Driver.tap(s._btnclosescore.getObject());
		Driver.tap(s._btnstart.getObject());
		for (sopa._word w : placed(s))
			draw(s, w.pto1, w.pto2);
		// Both games are stored and id follows the rank: the faster second game is id 1, and the
		// first game, at 5 s or more, is id 2.
		assertEquals("2", top("count(*)", ""));
		assertEquals(s._lbltime.getText(), top("descripc", " and id=1"));
		assertTrue(Integer.parseInt(top("score", " and id=2")) >= 5);
	}

	@Test
	public void menuShowsAndResetsTheTopTen() throws Exception {
		sopa s = open();
		menu(s, "Show scores");
		assertTrue(Driver.shown(s._lstscore.getObject()));
		int t = seconds(s);
		Driver.idle(2000);
		// The clock holds while the Top 10 is shown; once it is closed, the clock runs again, two
		// seconds in two seconds.
		assertEquals(t, seconds(s));
		Driver.tap(s._btnclosescore.getObject());
		assertFalse(Driver.shown(s._lstscore.getObject()));
		Driver.idle(2000);
		assertEquals(t + 2, seconds(s));

		modutil._sql.ExecNonQuery("INSERT INTO highscore (id,name,score,actividad,descripc) VALUES (1,'x',9,'10','00:09')");
		Handler h = new Handler(Looper.getMainLooper());
		// The anonymous RoboMenu's initializer builds the menu and clicks Reset Scores inside a
		// posted message, and the next message presses the dialog's positive button, as in the
		// Simon test.
		h.post(() -> new RoboMenu(s) {{ s.onCreateOptionsMenu(this); findMenuItem("Reset Scores").click(); }});
		h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		Driver.idle(100);
		assertEquals("0", top("count(*)", ""));
		assertTrue(Driver.shown(s._lstscore.getObject()));
	}

	@Test
	public void backClosesTheTopTenFirstThenLeavesTheGame() throws Exception {
		sopa s = open();
		menu(s, "Show scores");
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(100);
		assertFalse(Driver.shown(s._lstscore.getObject()));
		assertFalse(s.isFinishing());
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(100);
		assertTrue(s.isFinishing());
	}
}
