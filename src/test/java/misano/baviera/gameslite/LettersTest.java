/*
 * Runs the same tests on lletrafalta, lletres and nomimage; each parameter row gives the
 * letters-menu panel, a name for the run and the info text. The game's fields are read by
 * reflection, by name. A tile is right when its tag equals answer(), which is _pnlbig's tag in
 * lletres and the string "ok" in the other two games. dots() turns the ten score dots into a
 * string by matching each dot's bitmap, and play() taps through a whole game to reach the medal
 * panel.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** lletrafalta, lletres and nomimage, each started from the letters menu: the same jobs in all three. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LettersTest {
	@Parameters(name = "{1}")
	public static Collection<Object[]> games() {
		// Each row holds the menu panel, the run name and the text the info panel must show.
		return Arrays.asList(new Object[][] {{1, "lletrafalta", "Click on the letter that has lost the word."},
				{2, "lletres", "Click on the letter that begins the drawing."},
				{3, "nomimage", "Click on the word associated with the image."}});
	}

	private final int menu;
	private final String info;
	private Activity g;

	public LettersTest(int menu, String name, String info) {
		this.menu = menu;
		this.info = info;
	}

	@Before
	public void open() {
		// Goes through main and the menu each time; game() also stores the menu's controller in
		// EscenaTest.letters for the back test.
		g = EscenaTest.game(menu).get();
		Driver.idle(1000);
	}

	private Object f(String name) {
		try {
			// getField finds only public fields; a missing name fails the test with an
			// AssertionError.
			return g.getClass().getField(name).get(g);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private View view(String name) {
		return ((ViewWrapper<?>) f(name)).getObject();
	}

	private java.util.List<View> list(String name) {
		java.util.List<View> out = new ArrayList<>();
		// The elements are views held in a B4A List, read with getSize and Get.
		for (int i = 0; i < ((List) f(name)).getSize(); i++)
			out.add((View) ((List) f(name)).Get(i));
		return out;
	}

	private Object answer() {
		return menu == 2 ? ((ViewWrapper<?>) f("_pnlbig")).getTag() : "ok";
	}

	private java.util.List<View> tiles(boolean right) {
		java.util.List<View> out = new ArrayList<>();
		for (View t : list("_lstpnl"))
			if (answer().equals(t.getTag()) == right)
				out.add(t);
		return out;
	}

	/** The word of the round: the picture's name. */
	private String word() {
		// lletres shows the word in _lblname, while the other two games keep it as _pnlbig's tag.
		return menu == 2 ? ((TextView) view("_lblname")).getText().toString() : (String) ((ViewWrapper<?>) f("_pnlbig")).getTag();
	}

	/** The ten score dots: . not played yet, v right, r wrong. */
	private String dots() {
		StringBuilder s = new StringBuilder();
		for (View d : list("_lstpuntos")) {
			Bitmap b = ((BitmapDrawable) d.getBackground()).getBitmap();
			for (String k : new String[] {"_bmpunt", "_bmpuntv", "_bmpuntr"})
				if (b == ((CanvasWrapper.BitmapWrapper) f(k)).getObject())
					s.append(k.equals("_bmpunt") ? "." : k.substring(7));
		}
		return s.toString();
	}

	/** Plays a whole game: `wrong` wrong taps, then right ones until the ten dots are used. */
	private void play(int wrong) {
		for (int i = 0; i < 10; i++) {
			// i >= wrong switches to right tiles once the wrong taps are done; with wrong = 2
			// there are two wrong taps and then eight right ones.
			Driver.tap(tiles(i >= wrong).get(0));
			// Only a right tap deals a new round, so only a right tap needs the 4.5-second wait.
			if (i >= wrong)
				Driver.idle(4500);
		}
	}

	private String medal() {
		assertTrue(view("_pnlmedal").isShown());
		return ((TextView) view("_lblmsg")).getText().toString();
	}

	private View medalButton(String text) {
		// Searches every view under the medal panel for a label with exactly this text.
		for (View v : EscenaTest.all(view("_pnlmedal")))
			if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
				return v;
		throw new AssertionError("no " + text);
	}

	@Test
	public void theAnswerIsOnExactlyOneOfTheSixTiles() {
		for (int round = 0; round < 10; round++) {
			assertEquals(6, list("_lstpnl").size());
			assertEquals(1, tiles(true).size());
			Driver.tap(tiles(true).get(0));
			Driver.idle(4500);
		}
	}

	@Test
	public void rightTapGreensTheDotShowsTheNameThenDealsANewRound() {
		String w = word();
		tiles(true).get(0).performClick(); // looked at before the panels slide away
		assertEquals("v.........", dots());
		assertTrue(Driver.shown(view("_lblname")));
		assertEquals(w, ((TextView) view("_lblname")).getText().toString());
		Driver.idle(4500);
		assertNotEquals(w, word());
		// In the new round only lletrafalta keeps the name showing.
		assertEquals(menu == 1, Driver.shown(view("_lblname")));
		Driver.tap(tiles(true).get(0));
		assertEquals("vv........", dots());
	}

	@Test
	public void wrongTapRedsTheDotAndKeepsTheRound() {
		String w = word();
		View right = tiles(true).get(0);
		Driver.tap(tiles(false).get(0));
		Driver.tap(tiles(false).get(1));
		assertEquals("rr........", dots());
		assertEquals(w, word());
		// Two wrong taps leave the round unchanged: the same word and the same right tile object.
		assertSame(right, tiles(true).get(0));
	}

	@Test
	public void tenTapsEndWithTheMedalYesPlaysAgainNoLeaves() {
		play(10);
		assertEquals("rrrrrrrrrr", dots());
		assertEquals("You can do better.\nTry again", medal());
		Driver.tap(medalButton("Yes"));
		assertFalse(Driver.shown(view("_pnlmedal")));
		// Yes sets all ten dots back to not played.
		assertEquals("..........", dots());
		play(0);
		assertEquals("GOLD medal!\nCongratulations", medal());
		Driver.tap(medalButton("No"));
		assertTrue(g.isFinishing());
	}

	@Test
	public void medalFollowsTheErrorsAndDropsOneStepWhenTooLong() {
		// 101 seconds pass before the first tap, so this game counts as too long.
		Driver.idle(101000);
		play(10); // paper and too long: still a medal with Yes and No
		assertEquals("You can do better.\nTry again", medal());
		// By number of wrong taps from 1 to 6: gold, silver twice, bronze twice, then no medal.
		String[] expected = {"GOLD medal!\nCongratulations", "SILVER medal!\nCongratulations",
				"SILVER medal!\nCongratulations", "BRONZE medal!\nCongratulations", "BRONZE medal!\nCongratulations",
				"You can do better.\nTry again"};
		for (int wrong = 1; wrong <= 6; wrong++) {
			Driver.tap(medalButton("Yes"));
			play(wrong);
			assertEquals("errors " + wrong, expected[wrong - 1], medal());
		}
		Driver.tap(medalButton("Yes"));
		Driver.idle(101000);
		// One error gives gold when the game is played in time, so silver here shows the drop of
		// one step for a slow game.
		play(1);
		assertEquals("SILVER medal!\nIt took you too long.", medal());
	}

	@Test
	public void infoPanelExplainsTheGameAndStopsTheClock() {
		Driver.tap(view("_btninfo"));
		assertTrue(Driver.shown(view("_pnlinfo")));
		assertTrue(Driver.texts(view("_pnlinfo")).contains(info));
		// _tcountgame is a long value that must not grow while the info panel is open.
		long t = (Long) f("_tcountgame");
		Driver.idle(3000);
		assertEquals(t, (long) (Long) f("_tcountgame"));
		Driver.tap(view("_btncloseinfo"));
		assertFalse(Driver.shown(view("_pnlinfo")));
		Driver.idle(3000);
		assertTrue((Long) f("_tcountgame") > t);
	}

	@Test
	public void backAndBtnHomeReturnToTheMenuWhichDoesNotRestartTheGame() {
		EscenaTest.back(g);
		// The menu controller stored by game() is resumed, and it must not start the game again.
		assertTrue(EscenaTest.returnsQuietly(g, EscenaTest.letters));
		// A new game is opened, since back finished the first one.
		open();
		Driver.tap(view("_btnhome"));
		assertTrue(EscenaTest.returnsQuietly(g, EscenaTest.letters));
	}
}
