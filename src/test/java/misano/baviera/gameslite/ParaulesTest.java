/*
 * Tests paraules, the word game reached through the letters menu panel tagged "3". A picture is
 * shown with one empty slot per letter, and the letters are draggable tiles. A tile dropped close
 * enough to a slot for its letter fills that slot. A completed word plays its sound and is
 * replaced by a new word after about 3 s. fromLettersMenu is also how OrdenarLletresTest reaches
 * its game. Drags are sent as raw touch events to the decor view, so drop() works in window
 * coordinates and grabs each tile at a point no later tile covers.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** paraules (build the word): from the letters menu, letters dragged onto the slots under the picture. */
@RunWith(RobolectricTestRunner.class)
public class ParaulesTest {
	/** The clickable view with this tag (the letters menu panels are told apart by their Tag). */
	static View byTag(View v, Object tag) {
		// Searches depth first and returns the first clickable view whose tag equals the one asked
		// for, or null when there is none.
		if (tag.equals(v.getTag()) && v.hasOnClickListeners()) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = byTag(((ViewGroup) v).getChildAt(i), tag);
				if (f != null) return f;
			}
		return null;
	}

	/** main (after the settings taps), btnBeginLetters, the letters menu (escena), then its panel with this tag. */
	static <T extends android.app.Activity> T fromLettersMenu(String tag, Class<T> game, java.util.function.Consumer<main> settings) {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		// The settings hook runs on main before the letters button is tapped, for example to
		// switch vibration off.
		settings.accept(m);
		Driver.tap(m._btnbeginletters.getObject());
		Driver.idle(1000);
		escena e = Driver.follow(m, escena.class).get();
		Driver.tap(byTag(e.getWindow().getDecorView(), tag));
		Driver.idle(500);
		return Driver.follow(e, game).get();
	}

	static paraules open() {
		return fromLettersMenu("3", paraules.class, m -> {});
	}

	static void touch(View root, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// The event's down time and event time are the same moment. Recycling returns it to the
		// pool, and the 50 ms idle lets the drag handlers run between events.
		MotionEvent ev = MotionEvent.obtain(t, t, action, x, y, 0);
		root.dispatchTouchEvent(ev);
		ev.recycle();
		Driver.idle(50);
	}

	/** A finger on a free part of the tile, moved so the tile's top-left lands dx,dy from the slot's, then lifted. */
	static void drop(paraules p, int tile, View slot, int dx, int dy) {
		View t = tileAt(p, tile), root = p.getWindow().getDecorView();
		int[] a = new int[2], b = new int[2];
		t.getLocationInWindow(a);
		slot.getLocationInWindow(b);
		int ox = 5, oy = 5; // tiles may start overlapping: grab a corner on screen that no later tile covers
		// The candidate grab points are the tile's four corners, inset by 5 px. A point is free
		// when its x is not negative and it lies inside no later tile that is shown, since later
		// tiles sit on top and would take the touch. If no corner is free, the 5,5 default stays.
		for (int[] o : new int[][] {{5, 5}, {t.getWidth() - 5, 5}, {5, t.getHeight() - 5}, {t.getWidth() - 5, t.getHeight() - 5}}) {
			boolean free = a[0] + o[0] >= 0;
			for (int k = tile + 1; k < p._lstdraglabels.getSize(); k++) {
				View o2 = tileAt(p, k);
				free &= !(o2.isShown() && a[0] + o[0] >= o2.getLeft() && a[0] + o[0] < o2.getRight() && a[1] + o[1] >= o2.getTop() && a[1] + o[1] < o2.getBottom());
			}
			if (free) { ox = o[0]; oy = o[1]; break; }
		}
		// The finger keeps the same offset inside the tile, so the tile's top-left ends at the
		// slot's plus dx,dy. For a tile at (100,400), a slot at (60,200), grab point (5,5) and
		// dx=0, dy=−80, the finger goes down at (105,405) and lifts at (65,125).
		float x = a[0] + ox, y = a[1] + oy, tx = b[0] + dx + ox, ty = b[1] + dy + oy;
		int[] c = new int[2]; View pan = ((draggableview) p._lstdraglabels.Get(tile))._panel1.getObject(); pan.getLocationInWindow(c);
		touch(root, MotionEvent.ACTION_DOWN, x, y);
		// A move to the midpoint before the final move gives the drag at least two steps.
		touch(root, MotionEvent.ACTION_MOVE, (x + tx) / 2, (y + ty) / 2);
		touch(root, MotionEvent.ACTION_MOVE, tx, ty);
		touch(root, MotionEvent.ACTION_UP, tx, ty);
		Driver.idle(100);
	}

	static TextView tileAt(paraules p, int i) {
		return (TextView) ((draggableview) p._lstdraglabels.Get(i))._innerview.getObject();
	}

	static TextView slotAt(paraules p, int i) {
		return (TextView) ((paraules._tyletter) p._lstlabels.Get(i)).lblLetra.getObject();
	}

	/** The slot of tile i's letter that is still empty. */
	static TextView slotFor(paraules p, int i) {
		// Matches on the tag, which is the letter, and skips slots already filled. So a letter
		// that appears twice gets its second slot once the first is filled; if no matching slot is
		// empty, it throws.
		for (int k = 0; k < p._lstlabels.getSize(); k++)
			if (slotAt(p, k).getTag().equals(tileAt(p, i).getTag()) && slotAt(p, k).getText().length() == 0)
				return slotAt(p, k);
		throw new AssertionError();
	}

	static int soundsPlayed() {
		// Reads Robolectric's shadow of the sound pool behind modutil._sounds to count the sounds
		// played so far.
		Object pool = ReflectionHelpers.getField(modutil._sounds, "pool");
		return ((List<?>) ReflectionHelpers.getField(Shadow.extract(pool), "playedSounds")).size();
	}

	@Test
	public void showsThePictureAndItsLettersScattered() throws Exception {
		paraules p = open();
		int n = p._lstdraglabels.getSize();
		assertTrue(n >= 3);
		assertNotNull(p._pnlbig.getObject().getBackground());
		assertTrue(Driver.shown(p._pnlbig.getObject()));
		StringBuilder word = new StringBuilder();
		for (int i = 0; i < n; i++) {
			word.append(slotAt(p, i).getTag());
			assertEquals("", slotAt(p, i).getText().toString());
			assertTrue(Driver.shown(tileAt(p, i)));
			assertEquals(tileAt(p, i).getTag().toString().toUpperCase(), tileAt(p, i).getText().toString());
			// Each tile must start away from its slot, either higher up or at a different left
			// position.
			assertTrue(tileAt(p, i).getTop() < slotAt(p, i).getTop() || tileAt(p, i).getLeft() != slotAt(p, i).getLeft());
		}
		// the picture's row of Palabras names this word; its Tag is the word's sound key
		String tag = (String) p._pnlbig.getTag();
		// The slot tags joined in order give the word, which must equal the CompleteWord of the
		// picture's tag, lowercased and without spaces.
		assertEquals(word.toString(), modutil._sql.ExecQuerySingleResult(
				"select lower(replace(CompleteWord,' ','')) from Palabras where Languaje='EN' and Tag='" + tag + "'"));
		assertTrue(Driver.texts(p.getWindow().getDecorView()).contains("Sort the letters"));
	}

	@Test
	public void aLetterDroppedOnItsSlotStaysThereDroppedElsewhereNot() {
		paraules p = open();
		TextView slot = slotFor(p, 0), tile = tileAt(p, 0);
		drop(p, 0, slot, 0, -80);
		assertTrue(Driver.shown(tile));
		assertEquals("", slot.getText().toString());
		drop(p, 0, slot, 3, 2);
		assertFalse(Driver.shown(tile));
		assertEquals(tile.getText().toString(), slot.getText().toString());
		assertEquals(1, paraules._numok);
	}

	@Test
	public void theWordCompletePlaysItsSoundAndTheNextWordComesAfter3s() {
		paraules p = open();
		Object word = p._pnlbig.getTag();
		Object firstTile = p._lstdraglabels.Get(0);
		int n = p._lstdraglabels.getSize();
		for (int i = 0; i < n - 1; i++)
			drop(p, i, slotFor(p, i), 0, 0);
		int before = soundsPlayed();
		// Time is measured from just before the last drop, so the checks at 2.8 s and 3.3 s fall
		// on either side of the 3 s swap.
		long dropped = SystemClock.uptimeMillis(); // the drop's own idling runs the word's 2 s pop animation
		drop(p, n - 1, slotFor(p, n - 1), 0, 0);
		// The last drop plays two sounds: the fit and the word itself.
		assertEquals("the fit and the word's sound", before + 2, soundsPlayed());
		Driver.idle(dropped + 2800 - SystemClock.uptimeMillis());
		assertSame(firstTile, p._lstdraglabels.Get(0));
		Driver.idle(dropped + 3300 - SystemClock.uptimeMillis());
		assertNotSame(firstTile, p._lstdraglabels.Get(0));
		assertNotEquals(word, p._pnlbig.getTag());
		assertTrue(Driver.shown(tileAt(p, 0)));
		// The container holds two children for each tile of the new word.
		assertEquals(p._lstdraglabels.getSize(), p._pnlcontainer.getObject().getChildCount() / 2);
		drop(p, 0, slotFor(p, 0), 0, 0);
		// The correct count starts again with the new word, so one drop gives 1.
		assertEquals(1, paraules._numok);
	}

	@Test
	public void infoPanelOpensAndCloses() {
		paraules p = open();
		Driver.tap(p._btninfo.getObject());
		assertTrue(Driver.shown(p._pnlinfo.getObject()));
		assertTrue(Driver.texts(p._pnlinfo.getObject()).contains("Drag the letters to form the word associated with the drawing."));
		Driver.tap(p._btnhome.getObject());
		assertFalse("btnHome does nothing over the info panel", p.isFinishing());
		Driver.tap(p._btncloseinfo.getObject());
		assertFalse(Driver.shown(p._pnlinfo.getObject()));
	}

	@Test
	public void backAndHomeLeaveTheGame() {
		paraules p = open();
		p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(100);
		assertTrue(p.isFinishing());
		p = open();
		Driver.tap(p._btnhome.getObject());
		assertTrue(p.isFinishing());
	}

	@Test
	public void aDropFitsOnlyTheSlotOfItsLetterWithin10dip() {
		paraules p = open();
		TextView tile = tileAt(p, 0), own = slotFor(p, 0), other = null;
		for (int k = 0; k < p._lstlabels.getSize(); k++)
			if (!slotAt(p, k).getTag().toString().equalsIgnoreCase(tile.getTag().toString()))
				other = slotAt(p, k);
		// d is 10 dip in pixels at this display's density, so d + 1 is just past the margin.
		int d = (int) (10 * p.getResources().getDisplayMetrics().density);
		drop(p, 0, other, 0, 0);
		assertTrue("another letter's slot", Driver.shown(tile));
		drop(p, 0, own, 0, d + 1);
		assertTrue("11 dip below", Driver.shown(tile));
		drop(p, 0, own, -d - 1, 0);
		assertTrue("11 dip left", Driver.shown(tile));
		assertEquals("", own.getText().toString() + other.getText());
		// Being off by exactly d on both axes still fits, so the limit on each axis includes d.
		drop(p, 0, own, d, -d);
		assertFalse("10 dip off on both axes", Driver.shown(tile));
		assertEquals(tile.getText().toString(), own.getText().toString());
	}
}
