/*
 * Robolectric tests drive the main menu activity through taps, key events and dialog clicks, then
 * check its views, the static flags of modutil and the settings kept by statemanager. The @Before
 * method starts each test as a new process, so statics and saved state from an earlier test do not
 * carry over. Helpers build on each other: startMain creates main and lets the looper run, restart
 * tears a controller down before a new process, and back and enterName post dialog clicks to the
 * main looper so they run once the dialog exists. Several tests restart to show that a choice
 * survives being saved and read again.
 */
package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Each test starts as a new process: statics of main, the settings module and the DB are set up anew. */
	@Before
	public void newProcess() {
		Driver.newProcess(); // the tests look at the app's files before main starts
	}

	/**
	 * Idling 2000 ms lets work that startup posts to the main looper finish before any view is
	 * read. The first test checks this by asserting that _tanimate is initialized.
	 */
	private static main startMain() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		return m;
	}

	/** Closes the app (pause saves the settings) and starts it again as a new process. */
	private static main restart(ActivityController<main> c) throws Exception {
		// Pause comes first because it saves the settings. Destroying the old activity before
		// newProcess means any value seen after startMain must come from what pause saved.
		c.pause().stop().destroy();
		Driver.newProcess();
		return startMain();
	}

	private static void back(main m, int button) {
		// The back key is expected to open a quit question. The click is posted rather than run
		// now, so it executes during the idle after the dialog has appeared.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// button is one of the AlertDialog.BUTTON_* constants. Positive finishes main and negative
		// keeps it, as the exit test asserts.
		new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
		Driver.idle(100);
	}

	/** Taps lblUser, types `name` into the dialog and clicks `button`. */
	private static void enterName(main m, String name, int button) {
		Handler h = new Handler(Looper.getMainLooper());
		h.post(m._lbluser.getObject()::performClick);
		h.post(new Runnable() { // lblUser_Click runs DoEvents before it shows the dialog: wait for it
			public void run() {
				AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
				// While no dialog shows yet, the runnable posts itself again and so retries on
				// each later looper turn.
				if (d == null || !d.isShowing()) {
					h.post(this);
					return;
				}
				((EditText) shadowOf(d).getView()).setText(name);
				d.getButton(button).performClick();
			}
		});
		Driver.idle(100);
	}

	@Test
	public void startShowsTheThreeMenusWithSettingsAndLoadingHidden() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		assertTrue(Driver.shown(m._btnbeginmath.getObject()));
		assertTrue(Driver.shown(m._btnbeginletters.getObject()));
		assertTrue(Driver.shown(m._btnbeginmemory.getObject()));
		assertEquals("Math", m._btnbeginmath.getText());
		// The "Loading ..." text must be gone once startup has finished.
		assertFalse(Driver.texts(m.getWindow().getDecorView()).contains("Loading ..."));
		// A negative left edge puts the settings panel off screen to the left; it sits at 0 only
		// while open.
		assertTrue(m._pnlsettings.getLeft() < 0);
		assertTrue(main._tanimate.IsInitialized()); // _initcontrols ran to its end
		// _mtyactsalchicha.iA is sampled, and after 200 ms it must differ. The panel background
		// must then be the same Bitmap object (assertSame, not equals) as arrBmp at the new index.
		int frame = m._mtyactsalchicha.iA;
		Driver.idle(200);
		assertNotEquals(frame, m._mtyactsalchicha.iA);
		assertSame(m._mtyactsalchicha.arrBmp[m._mtyactsalchicha.iA].getObject(), ((BitmapDrawable) m._pnlanimate.getObject().getBackground()).getBitmap());
	}

	@Test
	public void speakerMutesAndStaysMutedAfterRestart() throws Exception {
		ActivityController<main> c = Driver.start(main.class);
		Driver.idle(2000);
		Driver.tap(c.get()._imgspeaker.getObject());
		assertTrue(modutil._blnmutesounds);
		main m = restart(c);
		assertTrue(modutil._blnmutesounds);
		assertEquals("false", m._imgspeaker.getTag()); // the muted branch: silenci.png, next tap unmutes
		Driver.tap(m._imgspeaker.getObject());
		assertFalse(modutil._blnmutesounds);
		// The unmute can be read through _getsetting at once as the string "false", with no pause
		// in between.
		assertEquals("false", statemanager._getsetting(null, "Mute"));
	}

	@Test
	public void vibrateSwitchesOffAndStaysOffAfterRestart() throws Exception {
		ActivityController<main> c = Driver.start(main.class);
		Driver.idle(2000);
		// Vibration is on in a fresh process, so one tap switches it off.
		assertTrue(modutil._blnvibrate);
		Driver.tap(c.get()._imgvibrate.getObject());
		assertFalse(modutil._blnvibrate);
		main m = restart(c);
		assertFalse(modutil._blnvibrate);
		assertEquals("true", m._imgvibrate.getTag()); // movil_no_vibrant.png, next tap switches on
		assertEquals("false", statemanager._getsetting(null, "Vibrate"));
	}

	@Test
	public void languagePickChangesFlagSettingAndTextsAndCancelKeepsThem() throws Exception {
		main m = startMain();
		Driver.actThenPick(m._imglanguage.getObject()::performClick, 3); // Español
		// The image Tag holds the picked index as an Integer, while the stored setting is the
		// string "3".
		assertEquals(3, m._imglanguage.getTag());
		assertEquals(modutil._elespa, modutil._elengua);
		assertEquals("3", statemanager._getsetting(null, "Lengua"));
		assertEquals("Matemáticas", m._btnbeginmath.getText());
		Handler h = new Handler(Looper.getMainLooper());
		h.post(m._imglanguage.getObject()::performClick);
		// The language dialog is opened and then cancelled in two posts, so the cancel runs after
		// the click has shown it. Both the setting and the texts must stay Spanish.
		h.post(() -> ShadowDialog.getLatestDialog().cancel());
		Driver.idle(100);
		assertEquals("3", statemanager._getsetting(null, "Lengua"));
		assertEquals("Matemáticas", m._btnbeginmath.getText());
		Driver.tap(m._btnbeginmath.getObject()); // a game screen reads its texts in the chosen language too
		Driver.idle(1000);
		mates menu = Driver.follow(m, mates.class).get();
		Driver.idle(2000);
		Driver.tap(menu._btnbeginorden.getObject());
		Driver.idle(1000);
		ordenar o = Driver.follow(menu, ordenar.class).get();
		// The screens opened afterwards read the stored language, so ordenar must show its level
		// and start texts in Spanish.
		assertTrue(Driver.texts(o.getWindow().getDecorView()).containsAll(java.util.List.of("Nivel", "Empezar")));
	}

	@Test
	public void nameIsStoredCutTo12AndEmptyOrCancelKeepsIt() throws Exception {
		main m = startMain();
		// "nick" is the name shown before any name is stored.
		assertEquals("nick", m._lbluser.getText());
		enterName(m, "Maximilianus Bavarus", AlertDialog.BUTTON_POSITIVE);
		// Only the first 12 characters are kept: "Maximilianus Bavarus" has 20 and becomes
		// "Maximilianus". The cut reaches the label, modutil._nameuser and the stored setting
		// alike.
		assertEquals("Maximilianus", m._lbluser.getText());
		assertEquals("Maximilianus", modutil._nameuser);
		assertEquals("Maximilianus", statemanager._getsetting(null, "NameUser"));
		// An empty name confirmed with OK, like a name dismissed with Cancel, must leave the
		// stored name unchanged.
		enterName(m, "", AlertDialog.BUTTON_POSITIVE);
		enterName(m, "Otto", AlertDialog.BUTTON_NEUTRAL); // Cancel
		assertEquals("Maximilianus", m._lbluser.getText());
		assertEquals("Maximilianus", statemanager._getsetting(null, "NameUser"));
	}

	@Test
	public void settingsPanelSlidesInAndOutByCloseAndBack() {
		main m = startMain();
		Driver.tap(m._btnsettings.getObject());
		// 600 ms lets the slide animation reach its end position before the left edge is read.
		Driver.idle(600);
		assertEquals(0, m._pnlsettings.getLeft());
		Driver.tap(m._pnlsettings.GetView(0).getObject()); // imgCloseSettings
		Driver.idle(600);
		// Closed means the left edge equals minus the panel width, so the whole panel is off
		// screen.
		assertEquals(-m._pnlsettings.getWidth(), m._pnlsettings.getLeft());
		Driver.tap(m._btnsettings.getObject());
		Driver.idle(600);
		// With the panel open, back only slides it out; it must neither ask to quit nor finish
		// main.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Driver.idle(600);
		assertEquals(-m._pnlsettings.getWidth(), m._pnlsettings.getLeft());
		assertFalse(m.isFinishing());
	}

	@Test
	public void exitAndBackAskToQuitYesFinishesNoStays() {
		main m = startMain();
		// Exit and back both ask before quitting. A negative answer keeps main, and a positive one
		// finishes it.
		Driver.tapThenAnswer(m._btnexit.getObject(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(m.isFinishing());
		back(m, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(m.isFinishing());
		back(m, AlertDialog.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
		// A second main is started so that the Exit button's positive answer can be checked as
		// well.
		m = startMain();
		Driver.tapThenAnswer(m._btnexit.getObject(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
	}

	@Test
	public void aMenuButtonStartsItsMenuOnce() {
		main m = startMain();
		Driver.tap(m._btnbeginletters.getObject());
		Driver.idle(2000);
		// getNextStartedActivity removes the intent it returns. The following null therefore shows
		// that one tap, across 2000 ms of idling, started escena exactly once.
		assertEquals(escena.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void rateBuyAndAppsOpenTheMarket() {
		main m = startMain();
		String[] uris = {"market://details?id=misano.baviera.gameslite", "market://details?id=misano.baviera.games",
				"market://search?q=pub:ExampleDev"};
		View[] buttons = {m._btnrate.getObject(), m._btnbuy.getObject(), m._btnapps.getObject()};
		// Buttons and URIs are paired by index; each tap must start an ACTION_VIEW intent with
		// exactly that data string.
		for (int i = 0; i < 3; i++) {
			Driver.tap(buttons[i]);
			Intent next = shadowOf(m).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, next.getAction());
			assertEquals(uris[i], next.getDataString());
		}
	}

	@Test
	public void firstRunCopiesTheDatabaseFromTheAssets() throws Exception {
		// The database is expected on external storage when that is writable and in internal
		// storage otherwise. Asserting it is absent first shows that startup itself creates it.
		String dir = File.getExternalWritable() ? File.getDirDefaultExternal() : File.getDirInternal();
		assertFalse(File.Exists(dir, "boriolbaviera.db"));
		startMain();
		assertEquals(dir, modutil._dbfiledir);
		// The copy from the assets carries version 2 and a Strings table holding texts per
		// language.
		assertEquals(2, modutil._getdbversion(null, modutil._sql));
		assertEquals("Matemáticas", modutil._sql.ExecQuerySingleResult("SELECT Resource FROM Strings WHERE Languaje='ES' AND Name='Math'"));
	}

	@Test
	public void oldDatabaseIsReplacedKeepingItsHighScores() throws Exception {
		String dir = File.getExternalWritable() ? File.getDirDefaultExternal() : File.getDirInternal();
		// A version 1 database with two highscore rows is built by hand where main looks for it.
		// After startup it must be at version 2 and still hold both rows.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, "boriolbaviera.db"), null);
		old.execSQL("CREATE TABLE DBVersion (version INTEGER)");
		old.execSQL("INSERT INTO DBVersion VALUES (1)");
		old.execSQL("CREATE TABLE highscore (id INTEGER, name TEXT, score INTEGER, fecha TEXT, actividad TEXT, descripc TEXT)");
		old.execSQL("INSERT INTO highscore VALUES (1,'Otto',90,'1/1/2020','Simon',''), (2,'Anna',70,'2/1/2020','Simon','')");
		old.close();
		main m = startMain();
		assertEquals(2, modutil._getdbversion(null, modutil._sql));
		// Ordering by id in the subquery makes group_concat return the names in insertion order,
		// "Otto,Anna".
		assertEquals("Otto,Anna", modutil._sql.ExecQuerySingleResult("SELECT group_concat(name) FROM (SELECT name FROM highscore ORDER BY id)"));
		assertFalse(Driver.texts(m.getWindow().getDecorView()).contains("Loading ..."));
	}

	@Test
	public void settingsRulesMissingKeyDefaultCaseAndPersistence() throws Exception {
		ActivityController<main> c = Driver.start(main.class);
		// A missing key yields "" from _getsetting, while _getsetting2 returns the default it is
		// given.
		assertEquals("", statemanager._getsetting(null, "NoSuchKey"));
		assertEquals("dflt", statemanager._getsetting2(null, "NoSuchKey", "dflt"));
		statemanager._setsetting(null, "iLevelOrdenar", "3");
		// Keys ignore case: the value stored under iLevelOrdenar is read back under ilevelordenar.
		assertEquals("3", statemanager._getsetting(null, "ilevelordenar"));
		c.pause();
		// Pausing main stores its state under the lower-case key "main", and _resetstate with
		// "Main" removes that key.
		assertTrue(statemanager._states.ContainsKey("main"));
		statemanager._resetstate(null, "Main");
		assertFalse(statemanager._states.ContainsKey("main"));
		statemanager._process_globals(); // a new process loads the saved file
		// After the reload, a default of "1" is ignored because the saved "3" is found.
		assertEquals("3", statemanager._getsetting2(null, "iLevelOrdenar", "1"));
		assertEquals("", statemanager._getsetting(null, "NoSuchKey"));
	}
}
