/*
 * Tests for giraitroba. open() goes from main through the memory menu's third panel; play() also
 * presses the info panel's first child and waits for the level to deal. Cards are read from
 * _lstcards and split by blnUsed into those hiding an object and the rest. faceUp checks that the
 * picture view iT and all its parents are visible. Scores are read from the labels and from the
 * highscore table through modutil._sql, and several tests clear or copy rows of that table or of
 * Items themselves.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Giraitroba (find the objects), reached from main's Memory button and the memory menu's third panel. */
@RunWith(RobolectricTestRunner.class)
public class GiraitrobaTest {
	static giraitroba open() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		Driver.tap(m._btnbeginmemory.getObject());
		// Gives main a second to start the memory menu before follow reads the started intent.
		Driver.idle(1000);
		menumemoria mm = Driver.follow(m, menumemoria.class).get();
		// The tap goes to the third panel, which is the parent of its title label.
		Driver.tap((View) mm._lblmenu3.getObject().getParent());
		return Driver.follow(mm, giraitroba.class).get();
	}

	/** Taps the info panel's play button: the first level slides in, shows its objects and hides them. */
	static giraitroba play() {
		giraitroba g = open();
		Driver.tap(((ViewGroup) g._pnlinfo.getObject()).getChildAt(0));
		Driver.idle(5000);
		return g;
	}

	static List<giraitroba._card2> cards(giraitroba g, boolean used) {
		List<giraitroba._card2> out = new ArrayList<>();
		for (int i = 0; i < g._lstcards.getSize(); i++) {
			giraitroba._card2 c = (giraitroba._card2) g._lstcards.Get(i);
			// blnUsed marks a card that hides one of the level's objects.
			if (c.blnUsed == used)
				out.add(c);
		}
		return out;
	}

	/** The picture lies over the card back. */
	static boolean faceUp(giraitroba._card2 c) {
		// shown also checks the parents, so a picture that is visible inside a hidden container
		// still counts as face down.
		return Driver.shown(c.iT.getObject());
	}

	/** Taps every card that hid an object. */
	static void findAll(giraitroba g) {
		for (giraitroba._card2 c : cards(g, true)) {
			Driver.tap(c.I.getObject());
			Driver.idle(1500);
		}
		// The extra four seconds give the finished level time to deal the next one.
		Driver.idle(4000);
	}

	@Test
	public void infoPanelThenALevelShowsItsObjectsThenHidesThem() {
		giraitroba g = open();
		assertTrue(Driver.texts(g._pnlinfo.getObject()).contains("Where are the objects hidden?"));
		((ViewGroup) g._pnlinfo.getObject()).getChildAt(0).performClick();
		assertFalse(Driver.shown(g._pnlinfo.getObject()));
		boolean seen = false;
		// Runs at most 20000 looper tasks while _blnnoevents is set, and seen records whether
		// every object card was face up at some step.
		for (int i = 0; i < 20000 && giraitroba._blnnoevents; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			seen |= cards(g, true).stream().allMatch(GiraitrobaTest::faceUp);
		}
		assertTrue(seen);
		// The flag is cleared once the objects are hidden again.
		assertFalse(giraitroba._blnnoevents);
		assertEquals(6, g._lstcards.getSize());
		// Level 1 deals six cards, two of them hiding objects, and _lblzombies shows how many
		// objects are still to be found.
		assertEquals(2, cards(g, true).size());
		for (giraitroba._card2 c : cards(g, true))
			assertTrue(Driver.shown(c.I.getObject()) && !c.iT.getVisible());
		assertEquals("2", g._lblzombies.getText());
	}

	@Test
	public void eachRightCardScoresTenAndAllFoundAddHundredAndTheNextLevel() {
		giraitroba g = play();
		List<giraitroba._card2> used = cards(g, true);
		Driver.tap(used.get(0).I.getObject());
		Driver.idle(1500);
		assertTrue(faceUp(used.get(0)));
		assertEquals("10", g._lblpuntos.getText());
		assertEquals("1", g._lblzombies.getText());
		Driver.tap(used.get(1).I.getObject());
		Driver.idle(6000);
		// 120 is 10 for each of the two right cards plus 100 for finding all of level 1.
		assertEquals("120", g._lblpuntos.getText());
		assertEquals(2, giraitroba._ilevel);
		// Level 2 deals nine cards with three objects, the same numbers as in the grid and find
		// tables below.
		assertEquals(9, g._lstcards.getSize());
		assertEquals("3", g._lblzombies.getText());
		assertFalse(giraitroba._blnnoevents);
	}

	@Test
	public void aWrongCardShowsTheMissedOnesThenTheScoreGoesToTheTop10() throws Exception {
		giraitroba g = play();
		// Removes this game's rows so the new score is stored with id 1 and is the only entry in
		// the list.
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad='Giraitroba'");
		List<giraitroba._card2> used = cards(g, true);
		Driver.tap(used.get(0).I.getObject());
		Driver.idle(1500);
		// A card without an object is a wrong tap: the missed object turns face up and the game
		// ends.
		Driver.tap(cards(g, false).get(0).I.getObject());
		Driver.idle(800);
		assertTrue(faceUp(used.get(1)));
		Driver.idle(1500);
		// _appunts shows the final score of 10 before the top-10 panel appears.
		assertTrue(g._appunts._isshow);
		assertEquals("10", g._lblpunts.getText());
		Driver.idle(5000);
		assertTrue(Driver.shown(g._pnlscore.getObject()));
		assertEquals(1, g._lstscore.getObject().getCount());
		assertEquals("10", modutil._sql.ExecQuerySingleResult("SELECT score FROM highscore WHERE actividad='Giraitroba' AND id=1"));
		// _ilevel is still 1 after the lost game.
		assertEquals(1, giraitroba._ilevel);
		Driver.tap(g._btnclosescore.getObject());
		assertTrue(g.isFinishing());
	}

	@Test
	public void theLiteVersionStopsAtLevel27() {
		giraitroba g = play();
		// Each findAll clears one level; the loop stops early if the level did not go up, so the
		// assert reports the level that was reached.
		for (int i = 1; i < 27 && giraitroba._ilevel == i; i++)
			findAll(g);
		assertEquals(27, giraitroba._ilevel);
		Driver.idle(3000);
		assertTrue(Driver.shown(g._pnlmsglite.getObject()));
		assertTrue(Driver.texts(g._pnlmsglite.getObject()).get(0).startsWith("So here comes the trial version."));
		String score = g._lblpuntos.getText();
		// At level 27, with the trial panel up, a right card adds no points.
		Driver.tap(cards(g, true).get(0).I.getObject());
		Driver.idle(1500);
		assertEquals(score, g._lblpuntos.getText());
		Driver.tap(g._btndownyes.getObject());
		// Yes starts an activity whose data string is checked exactly.
		Intent market = shadowOf(g).getNextStartedActivity();
		assertEquals("market://details?id=misano.baviera.games", market.getDataString());
		Driver.tap(g._btndownno.getObject());
		assertTrue(g.isFinishing());
	}

	@Test
	public void menuResetEmptiesTheTop10AndBackCloses() throws Exception {
		giraitroba g = open();
		modutil._sql.ExecNonQuery("DELETE FROM highscore WHERE actividad IN ('Memory','Giraitroba')");
		// One row for this game and one for Memory, so the test can show that Reset empties only
		// this game's rows.
		modutil._sql.ExecNonQuery("INSERT INTO highscore (id,name,score,actividad) VALUES (1,'Ana',50,'Giraitroba'),(1,'Bo',9,'Memory')");
		RoboMenu m = new RoboMenu(g);
		// Fills the fake menu so that its first item can be clicked.
		g.onCreateOptionsMenu(m);
		assertEquals("Reset", m.getItem(0).getTitle().toString());
		Handler h = new Handler(Looper.getMainLooper());
		h.post(((RoboMenuItem) m.getItem(0))::click);
		// The two posts run in order: the click opens the confirm dialog, and then its positive
		// button is pressed.
		h.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		Driver.idle(100);
		assertTrue(Driver.shown(g._pnlscore.getObject()));
		assertEquals(0, g._lstscore.getObject().getCount());
		assertEquals("0", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Giraitroba'"));
		assertEquals("1", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore WHERE actividad='Memory'"));
		// A new game is started and played, so that back is tried while a level is running.
		g = play();
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(500);
		assertTrue(g.isFinishing());
	}

	@Test
	public void eachLevelHasItsGridAndPlacesItsObjectsEvenWithFewPictures() throws Exception {
		giraitroba g = open();
		// Cards dealt for each of levels 1 to 40.
		int[] grid = {6, 9, 9, 12, 12, 12, 16, 16, 16, 16, 16, 20, 20, 20, 20, 20, 25, 25, 25, 25, 25, 30, 30, 30, 30, 30,
				35, 35, 35, 35, 35, 40, 40, 40, 40, 48, 48, 48, 48, 48};
		// Objects hidden for each of levels 1 to 40; for example, level 5 deals 12 cards with 5
		// objects.
		int[] find = {2, 3, 4, 4, 5, 5, 5, 6, 6, 6, 6, 7, 7, 7, 7, 8, 8, 8, 8, 9, 9, 9, 9, 10, 10, 10, 10, 11, 11, 11,
				12, 12, 12, 12, 13, 13, 13, 14, 14, 15};
		for (int level = 1; level <= 40; level++) {
			giraitroba._ilevel = level;
			// The level is set directly and dealt without being played.
			giraitroba._initcontainer();
			String at = "level " + level;
			// The container holds two views per card, for example 12 views for level 1's six
			// cards.
			assertEquals(at, 2 * grid[level - 1], g._pnlcontainer.getNumberOfViews());
			assertEquals(at, grid[level - 1], g._lstcards.getSize());
			assertEquals(at, find[level - 1], cards(g, true).size());
		}
		modutil._sql.ExecNonQuery("CREATE TEMP TABLE saved AS SELECT * FROM Items");
		// Keeps a copy of Items and then leaves only three rows with FrontBack '0'; level 40 must
		// still place its 15 objects.
		modutil._sql.ExecNonQuery("DELETE FROM Items WHERE FrontBack='0' AND Name NOT IN ('moto.png','bici.png','pizza.png')");
		try {
			giraitroba._initcontainer();
			assertEquals(15, cards(g, true).size());
		} finally {
			// Puts Items back as it was, whether or not the assert passed.
			modutil._sql.ExecNonQuery("DELETE FROM Items");
			modutil._sql.ExecNonQuery("INSERT INTO Items SELECT * FROM saved");
			modutil._sql.ExecNonQuery("DROP TABLE saved");
		}
	}
}
