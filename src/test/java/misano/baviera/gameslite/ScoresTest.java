/*
 * Checks modutil's top-10 rules on the highscore table, which is emptied before each test once
 * main has opened the database. save() repeats what the games do at the end of a round. It reads
 * the lowest score and the rank id the new score would take, decides whether the score is better,
 * and adds it only if that rank is below modutil._numberofscores. Rows are read back one column at
 * a time, ordered by id, which is the rank.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top-10 rules of modutil on the database main opens at its first run. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
	private BA ba;

	@Before
	public void openDatabase() throws Exception {
		main m = Driver.start(main.class).get();
		ba = m.activityBA;
		modutil._sql.ExecNonQuery("DELETE FROM highscore");
	}

	/** What the games do at the end: beat the lowest score and fit in the ten, then add. */
	private boolean save(String act, int score) throws Exception {
		int low = modutil._getlowestscore(ba, act);
		int id = modutil._getid(ba, score, act);
		// For activity "10" lower is better: a score must be below the lowest, and an empty list
		// (lowest 0) counts as 9999 so any score qualifies. For every other activity the score
		// only needs to reach the lowest, so a tie counts.
		boolean better = act.equals("10") ? score < (low == 0 ? 9999 : low) : score >= low;
		if (better && id < modutil._numberofscores)
			modutil._addscore(ba, "P" + score, score, act, "");
		return better && id < modutil._numberofscores;
	}

	private String column(String col, String act) throws Exception {
		StringBuilder s = new StringBuilder();
		for (Object r : modutil._executememotable(ba, modutil._sql, "SELECT " + col + " FROM highscore WHERE actividad=? ORDER BY id",
				new String[] { act }, 0).getObject())
			s.append(((String[]) r)[0]).append(' ');
		return s.toString().trim();
	}

	@Test
	public void aScoreTakesItsRankAmongTheTenBestAndTheEleventhIsDropped() throws Exception {
		// The Memory row added first shows that the lists are kept per activity; the last check
		// finds it unchanged.
		save("Memory", 1);
		for (int s : new int[] { 50, 9, 100, 70, 20, 90, 30, 80, 40, 60 })
			assertTrue(save("Simon", s));
		assertEquals("100 90 80 70 60 50 40 30 20 9", column("score", "Simon"));
		assertEquals("1 2 3 4 5 6 7 8 9 10", column("id", "Simon"));
		assertEquals(9, modutil._getlowestscore(ba, "Simon"));
		// 8 is below the lowest, 9, so it is refused. 65 takes rank 5 (position 4, counting from
		// 0), which pushes 9 out and raises the lowest to 20.
		assertFalse(save("Simon", 8));
		assertTrue(save("Simon", 65));
		assertEquals(4, modutil._getposition(ba));
		assertEquals("100 90 80 70 65 60 50 40 30 20", column("score", "Simon"));
		assertEquals("1 2 3 4 5 6 7 8 9 10", column("id", "Simon"));
		assertEquals(20, modutil._getlowestscore(ba, "Simon"));
		assertTrue(save("Simon", 100));
		// A second 100 lands at position 0 and pushes 20 out of the ten.
		assertEquals(0, modutil._getposition(ba));
		assertEquals("P100 P100 P90 P80 P70 P65 P60 P50 P40 P30", column("name", "Simon"));
		assertEquals("1", column("score", "Memory"));
	}

	@Test
	public void inTheWordSearchActivity10LowerIsBetter() throws Exception {
		for (int s = 15; s >= 6; s--)
			assertTrue(save("10", s * 10));
		assertEquals("60 70 80 90 100 110 120 130 140 150", column("score", "10"));
		// Since lower is better here, the lowest score reported is the worst one kept, 150.
		assertEquals(150, modutil._getlowestscore(ba, "10"));
		assertFalse(save("10", 150));
		assertTrue(save("10", 55));
		assertEquals(0, modutil._getposition(ba));
		assertEquals("55 60 70 80 90 100 110 120 130 140", column("score", "10"));
	}

	@Test
	public void resetScoresEmptiesEveryList() throws Exception {
		save("Simon", 5);
		save("Memory", 7);
		modutil._resetscores(ba);
		assertEquals("0", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore"));
		assertEquals(0, modutil._getlowestscore(ba, "Simon"));
	}

	@Test
	public void theListShowsRankNameAndScoreAndHighlightsTheNewRowWhenAsked() throws Exception {
		for (int s : new int[] { 30, 10, 20 })
			save("Memory", s);
		ListViewWrapper lv = new ListViewWrapper();
		lv.Initialize(ba, "");
		String q = "SELECT id,name,score, fecha FROM highscore where Actividad='Memory' ORDER BY id asc";
		// The position of the last save is passed as the row to highlight; here that is 1, the row
		// for 20. Each row shows "rank. name" and the score, and the highlighted row has a third
		// child.
		modutil._executelstview(ba, modutil._sql, q, null, 0, lv, true, true, true, modutil._getposition(ba));
		assertEquals(3, lv.getObject().getCount());
		ListView v = lv.getObject();
		String[] shown = new String[3];
		for (int i = 0; i < 3; i++) {
			ViewGroup row = (ViewGroup) v.getAdapter().getView(i, null, v);
			shown[i] = ((TextView) row.getChildAt(0)).getText() + "|" + ((TextView) row.getChildAt(1)).getText()
					+ (row.getChildCount() == 3 ? "*" : "");
		}
		assertEquals("1. P30|30 2. P20|20* 3. P10|10", String.join(" ", shown));
		// With the highlight flag false, row 1 has only its two text views.
		modutil._executelstview(ba, modutil._sql, q, null, 0, lv, true, true, false, 1);
		assertEquals(3, lv.getObject().getCount());
		assertEquals(2, ((ViewGroup) v.getAdapter().getView(1, null, v)).getChildCount());
	}
}
