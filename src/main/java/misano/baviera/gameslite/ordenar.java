/*
 * Runs a timed sorting game: numbered balls drift on screen and the player taps them from lowest
 * to highest before a 50-second countdown runs out. The Activity lifecycle methods wrap a
 * process-wide BA object and pass each stage on as named events (activity_create, activity_resume,
 * activity_pause, key presses, clicks and timer ticks). The static underscore subs further down
 * handle those events and share state through static fields and through mostCurrent, the one live
 * instance whose view wrappers they use. A session runs _activity_create, then _loadconfig and
 * _selectlevel for the level menu. Each game then goes through _btnstart_click, _initcontrols,
 * _initnivel and _start, with _imgpnl_click on every tap and _tgame_tick each second. When time
 * runs out, _showmessage, _tanim_tick, _savescore and _showscores_click read and write a SQL
 * highscore table.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell for the game. It implements B4AActivity so the BA runtime can register menu items
 * and raise events on it; the game logic itself lives in the static subs that follow.
 */
public class ordenar  extends Activity implements B4AActivity{
	/**
	 * Instance now in front: assigned in onCreate and onResume and set to null in onPause. Every
	 * static sub reaches its views through this field. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop work meant for an instance that has paused or been
	 * replaced.
	 */
	public static ordenar mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout and called afterFirstLayout. onCreate
	 * resets it, so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. While it is true,
	 * onCreate builds processBA, and afterFirstLayout passes the value to the create event as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher built from the application context by the first onCreate. It
	 * outlives single instances, and the timers in this file are initialized against it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this Activity and its layout. It stays null until afterFirstLayout
	 * runs, which is why onResume tests it before posting a resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries registered through addMenuItem, created lazily on the first add; while it is
     * null, no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it still exists, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA, loads this class's event subs and
		// records the screen density that scales dip values.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.ordenar");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A later creation finishes an earlier instance that paused without finishing, so two
			// copies of this screen are not kept alive. The p != this test keeps it from finishing
			// itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ordenar).");
				p.finish();
			}
		}
		// Window features have to be requested before setContentView adds content, which is why
		// the title and fullscreen settings come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // The shared reference to the activity BA is cleared here; afterFirstLayout stores a new
        // one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Setup that needs real view sizes, such as positions given as a percent of the screen, is
		// deferred. WaitForLayout is posted after 5 ms and keeps polling until the layout has a
		// width.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}
	/**
	 * Polls the root layout every 5 ms until it reports a non-zero width, then hands over to
	 * afterFirstLayout. The static flag stops a second run for the same instance.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// Polling stops while no instance is current, for example after a pause during the
			// wait.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Copies the measured height and width into the layout params, replacing whatever
			// sizing they had before.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Bails out if another instance became current while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.ordenar");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter starts again from zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode (a runtime check on processBA) the create sequence is also announced as
        // SHELL and CREATE events, and the activity wrapper is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.ordenar", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs main's process globals by reflection, then this instance's globals sub, before
        // activity_create is raised. As a result, every field that _activity_create reads has just
        // been reset.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (ordenar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after the create event, so the handler sees true on the first
		// run. The following mostCurrent check skips the resume step if the create handler paused
		// this instance or let another one take over.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Create is followed at once by a resume event, because the platform's onResume for this
        // instance ran while activityBA was still null and posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ordenar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is reached by reflection. It rebuilds the
        // options menu so that items added during activity_create show up.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
            }
		}
	}
	/**
	 * Collects menu entries added from subs, such as the ResetScores item in _activity_create.
	 * onCreateOptionsMenu turns them into real MenuItems.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when nothing was registered tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists from API 11 and is reached by reflection. The value 1 places
            // the item in the action bar when there is room.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so the click resolves to the matching sub.
			// For example, ResetScores becomes resetscores_click, handled by _resetscores_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click with the item title as the sender, and reports every click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ordenar.class;
	}
    /**
     * Cached results of subExists. Null means the lookup has not been done yet, so each lookup
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		// When a keypress handler exists, Back on API 18 and later is consumed at once and handled
		// on a later message turn through HandleKeyDelayed. Other keys run the handler inline and
		// fall back to default handling when it returns false.
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for a key code and turns its answer into Android's consumed or
     * not-consumed result. kc carries the code when the object is posted as a Runnable.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result counts as consumed. False on Back finishes the activity
            // itself; false on any other key lets the system handle it.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same cached lookup as for key down. A null or true answer from activity_keyup consumes
        // the key.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls return it; no event is raised.
		this.setIntent(intent);
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has run has no wrapper and no activity BA, so
        // nothing is raised.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ordenar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing separates a user close from a temporary pause, and is passed to
        // _activity_pause as UserClosed.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here until the next onResume there is no current instance, so any ResumeMessage or
        // WaitForLayout still pending does nothing.
        mostCurrent = null;
        // Only an instance that is merely paused is remembered, so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so the next onCreate does not look at a destroyed instance.
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for the first layout).
        	// The resume event is posted to the handler and so runs on a later message turn.
        	// ResumeMessage checks again that this instance is still current before raising it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the event if the instance that posted it has since paused or been replaced.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ordenar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results of activities started from subs are forwarded to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and resets this instance's fields.
	 * afterFirstLayout calls it just before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _lstbalones = null;
public anywheresoftware.b4a.objects.collections.List _lstbtnniveles = null;
public anywheresoftware.b4a.objects.collections.List _lstactivitats = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblserie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltop10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcheckno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchecksi = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprgbomb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlboom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblboom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsortinfo = null;
public anywheresoftware.b4a.objects.collections.List _lstpnlbalones = null;
/**
 * One translate animation per ball, in the same index order as _lstpnlbalones. Its length sets how
 * many numbers _start draws per round.
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public misano.baviera.gameslite.modutil._tyactconfig _myactconfig = null;
public misano.baviera.gameslite.modutil._tyconfgeneral _myconfgeneral = null;
/**
 * _tgame ticks once a second during a round, _tanim fires once 4 s after the result panel opens,
 * and _tshowinfo hides the sort hint after 1.8 s. All three are static and bound to processBA.
 */
public static anywheresoftware.b4a.objects.Timer _tgame = null;
public static anywheresoftware.b4a.objects.Timer _tanim = null;
public static anywheresoftware.b4a.objects.Timer _tshowinfo = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
/**
 * Ball count of the current level: 4 below level 3 and 6 otherwise, as set in _initnivel.
 */
public static int _inumimg = 0;
/**
 * The round's numbers sorted in ascending order. _imgpnl_click expects the ball tagged
 * _numordered[_numbalok] next.
 */
public static int[] _numordered = null;
/**
 * Must be true for taps to count; _initcontrols and _start set it.
 */
public static boolean _blnanimationend = false;
/**
 * Set to Ordenar in _globals. It prefixes the saved level key and the highscore Actividad key, and
 * selects the ActivityConfig row.
 */
public static String _myname = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbalon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbutton = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmsi = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmno = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcandao = null;
/**
 * Theme colours chosen in _loadconfig from main._etyequip, used for labels, buttons, level
 * numbers, ball numbers, the countdown badge and the result panel.
 */
public static int _icolorlabels = 0;
public static int _icolorcamisetas = 0;
public static int _icolorbuttons = 0;
public static int _icolornivsel = 0;
public static int _icolornivunsel = 0;
public static int _icolorbalon = 0;
public static int _icolor5seg = 0;
public static int _icolorlblpunts = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnivell = null;
/**
 * Selected level 1 to 4. It is saved per activity name and decides the number range, the ball
 * count and the highscore key.
 */
public static int _ilevel = 0;
/**
 * _numok counts correct taps over the whole game, _numbalok is the index of the next expected
 * value within the current round, and _ifallos counts wrong taps.
 */
public static int _numok = 0;
public static int _numbalok = 0;
public static int _ifallos = 0;
/**
 * Remaining time in half-second units. It starts at 100 and drops by 2 per one-second tick, so a
 * round lasts 50 s; taps are ignored while it is 0.
 */
public static long _tcountgame = 0L;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pgbtime = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclosescore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpunts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpunts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsgpunts = null;
public misano.baviera.gameslite.anipanel _appunts = null;
/**
 * Reset to false at each round start; _imgpnl_click ignores taps while it is true.
 */
public static boolean _blnischeckin = false;
public misano.baviera.gameslite.main _main = null;
public misano.baviera.gameslite.modutil _modutil = null;
public misano.baviera.gameslite.sumar _sumar = null;
public misano.baviera.gameslite.statemanager _statemanager = null;
public misano.baviera.gameslite.restar _restar = null;
public misano.baviera.gameslite.multiplicar _multiplicar = null;
public misano.baviera.gameslite.dividir _dividir = null;
public misano.baviera.gameslite.ecuacion _ecuacion = null;
public misano.baviera.gameslite.mates _mates = null;
public misano.baviera.gameslite.escena _escena = null;
public misano.baviera.gameslite.lletrafalta _lletrafalta = null;
public misano.baviera.gameslite.lletres _lletres = null;
public misano.baviera.gameslite.nomimage _nomimage = null;
public misano.baviera.gameslite.paraules _paraules = null;
public misano.baviera.gameslite.sopa _sopa = null;
public misano.baviera.gameslite.slidingpanels _slidingpanels = null;
public misano.baviera.gameslite.ordenalletres _ordenalletres = null;
public misano.baviera.gameslite.menumemoria _menumemoria = null;
public misano.baviera.gameslite.simon _simon = null;
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;
/**
 * Score = 10 per correct tap, minus 20 per failure, plus 50 per completed series. _ipartidas
 * counts the series.
 */
public static int _ipuntuacion = 0;
public static int _ipartidas = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;

/**
 * Finds main's initializeProcessGlobals by reflection from the package name. Any failure is
 * wrapped in a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Stops the _tmath timer owned by the mates module before this screen is built.
mates._tmath.setEnabled(false);
mostCurrent._activity.LoadLayout("base",mostCurrent.activityBA);
// _loadconfig has to run before _selectlevel: the level menu uses the level images, top-score
// image, button bitmap and theme colours that _loadconfig loads.
_loadconfig();
_selectlevel();
// The menu label is localised. A failure here is only logged, so the screen still opens without
// the item.
try {
String _reset = modutil._getstring(mostCurrent.activityBA,"ResetScores","ResetScores");
mostCurrent._activity.AddMenuItem(_reset,"ResetScores");
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
// Only Back is handled here; every other key falls through and returns false for default handling.
if (_keycode==KeyCodes.KEYCODE_BACK) {
// Back first closes an open score table and returns to the level menu, keeping the ad panel above
// it when that panel exists.
if (mostCurrent._pnlscore.IsInitialized() && mostCurrent._pnlscore.getVisible()) {
mostCurrent._pnlscore.setVisible(false);
mostCurrent._pnlnivell.setVisible(true);
mostCurrent._pnlnivell.BringToFront();
if (mostCurrent._pnlad.IsInitialized()) {
mostCurrent._pnlad.BringToFront();}
return true;
}
// From the level menu, Back leaves the screen through _fin. During a round it stops the countdown
// and shows the level menu over the round's views, which stay in place until the next
// _initcontrols clears them.
if (mostCurrent._pnlnivell.getVisible()) {
_fin();
}else {
_tgame.setEnabled(false);
mostCurrent._pnlnivell.setVisible(true);
mostCurrent._pnlnivell.BringToFront();
if (mostCurrent._pnlad.IsInitialized()) {
mostCurrent._pnlad.BringToFront();}
}
// Returning true keeps HandleKeyDelayed from finishing the activity on Back.
return true;
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("Activity_KeyPress "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// A user close does the full cleanup in _fin. A temporary pause only releases the wake locks,
// which _activity_resume takes again.
if (_userclosed) {
_fin();
}else {
Phone.PhoneWakeState.ReleaseKeepAlive();
Phone.PhoneWakeState.ReleasePartialLock();
}
mostCurrent._adview1.Pause();
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _activity_resume() throws Exception{
try {
// Keeps the screen on and bright and holds a partial CPU lock while the screen is resumed.
// _activity_pause or _fin releases both.
Phone.PhoneWakeState.KeepAlive(processBA,true);
Phone.PhoneWakeState.PartialLock(processBA);
mostCurrent._adview1.Resume();
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
/**
 * Callbacks of the ad view, whose event prefix Ad is set in _selectlevel; they only log.
 */
public static String  _ad_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _reason) throws Exception{
Common.Log("failed: "+_reason);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.Log("received");
return "";
}
public static String  _animation_animationend() throws Exception{
try {
// Stops the countdown and starts a fresh round with new numbers, marking the animation as ended so
// taps count.
_tgame.setEnabled(false);
_start();
_blnanimationend = true;
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _btnclosescore_click() throws Exception{
// Hides the score table and returns to the level menu, with the ad panel kept on top when it
// exists.
mostCurrent._pnlscore.setVisible(false);
mostCurrent._pnlnivell.setVisible(true);
mostCurrent._pnlnivell.BringToFront();
if (mostCurrent._pnlad.IsInitialized()) {
mostCurrent._pnlad.BringToFront();}
return "";
}
public static String  _btnhome_click() throws Exception{
// Home button on the level menu; it leaves the screen through _fin.
_fin();
return "";
}
public static String  _btnselectniv_click() throws Exception{
try {
ConcreteViewWrapper _pnlv = new ConcreteViewWrapper();
// The sender is the level button panel. Its tag holds the level number 1 to 4 that _selectlevel
// set.
_pnlv.setObject((View)(Common.Sender(mostCurrent.activityBA)));
if (main._etipo==main._elite) {
}
_ilevel = (int)(BA.ObjectToNumber(_pnlv.getTag()));
Common.Log("lLevel "+BA.NumberToString(_ilevel));
CanvasWrapper.BitmapWrapper _bitmapun = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _bitmapsel = new CanvasWrapper.BitmapWrapper();
// Loads fresh selected and unselected backgrounds from the file names that _loadconfig read from
// the Config table.
_bitmapun.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.LevelUn);
_bitmapsel.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.LevelSel);
if (!modutil._blnmutesounds) {
modutil._playwaterid = modutil._sounds.Play(modutil._waterid,1.0F,1.0F,1,0,1.0F);
}
// Repaints every level button. The one whose tag equals _ilevel gets the selected image and
// colour, the rest get the unselected ones; child 0 of each panel is its number label. Tags and
// _ilevel both box to Integer, so equals compares values.
for (int _i = 0; _i <= mostCurrent._lstbtnniveles.getSize()-1; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup)(mostCurrent._lstbtnniveles.Get(_i)));
LabelWrapper _lbl = new LabelWrapper();
if (_pnl.getTag().equals(_ilevel)) {
_pnl.SetBackgroundImage(_bitmapsel.getObject());
_lbl.setObject((TextView)(_pnl.GetView(0).getObject()));
_lbl.setTextColor(_icolornivsel);
}else {
_pnl.SetBackgroundImage(_bitmapun.getObject());
_lbl.setObject((TextView)(_pnl.GetView(0).getObject()));
_lbl.setTextColor(_icolornivunsel);
}
}
// Saves the choice under iLevel plus _myname, for example iLevelOrdenar = 3, which _selectlevel
// reads back next time.
statemanager._setsetting(mostCurrent.activityBA,"iLevel"+_myname,BA.NumberToString(_ilevel));
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _btnsortinfo_click() throws Exception{
try {
// The hint timer is created on first use with an 1800 ms interval and enabled on every click.
// _tshowinfo_tick hides the label when it fires.
if (!_tshowinfo.IsInitialized()) {
_tshowinfo.Initialize(processBA,"TShowInfo",1800L);}
_tshowinfo.setEnabled(true);
// The hint label is built once and reused. Its top is 100%y − 12%x − 65dip and its height 60dip,
// so its bottom lands at 100%y − 12%x − 5dip, the top of the info button placed in _selectlevel.
if (!mostCurrent._lblsortinfo.IsInitialized()) {
mostCurrent._lblsortinfo.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblsortinfo.setColor(Colors.Black);
if (main._etyequip==main._etyeqbaviera) {
mostCurrent._lblsortinfo.setTextColor(Colors.White);
}else {
mostCurrent._lblsortinfo.setTextColor(_icolorlabels);
}
mostCurrent._lblsortinfo.setText(modutil._getstring(mostCurrent.activityBA,"SortInfo","Sort from low to high"));
mostCurrent._lblsortinfo.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlnivell.AddView(mostCurrent._lblsortinfo.getObject(),Common.DipToCurrent(5),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(12.0F,mostCurrent.activityBA)-Common.DipToCurrent(65),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
mostCurrent._lblsortinfo.setTypeface(_myfont.getObject());
if (modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._lblsortinfo.setTextSize(23.0F);}
else {
mostCurrent._lblsortinfo.setTextSize(18.0F);}
}
mostCurrent._lblsortinfo.setVisible(true);
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("Error btnSortInfo_Click "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _btnstart_click() throws Exception{
try {
// The order matters. _initcontrols rebuilds the round views and resets counters, hiding the level
// menu lets _imgpnl_click accept taps, and then _start draws the first numbers and starts the
// countdown.
if (!modutil._blnmutesounds) {
modutil._playmuelleid = modutil._sounds.Play(modutil._muelleid,1.0F,1.0F,1,0,1.0F);
}
_initcontrols();
mostCurrent._pnlnivell.setVisible(false);
_start();
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _candao_click() throws Exception{
try {
String _strmsgbox = modutil._getstring(mostCurrent.activityBA,"DescarregarPro","\u00bfDesea descargar la versi\u00f3n PRO?");
String _strno = modutil._getstring(mostCurrent.activityBA,"No","No");
String _strtitle = modutil._getstring(mostCurrent.activityBA,"Confirmation","C o n f i r m a t i o n");
// Dialog with Yes and No and an empty middle button. The answer is matched against POSITIVE,
// CANCEL and NEGATIVE in that order, and only case 0 (Yes) acts.
short _lretmsg = (short) Common.Msgbox2(_strmsgbox,_strtitle,modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",_strno,(Bitmap)(Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_lretmsg,(short) DialogResponse.POSITIVE,(short) DialogResponse.CANCEL,(short) DialogResponse.NEGATIVE)) {
case 0:
IntentWrapper _i = new IntentWrapper();
// Picks a store listing for the current theme. switchObjectToInt returns the position of the first
// constant that equals the first argument, so the case numbers follow the argument order of this
// call.
switch (BA.switchObjectToInt(main._etyequip,main._etyeqbarca,main._etyeqmadrid,main._etyeqroja,main._etyeqvalencia,main._etyeqbrasil,main._etyequsasoccer,main._etyeqbaviera)) {
case 0:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.mates.blaugrana");
break;
case 1:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.mates.merengue");
break;
case 2:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.mates.roja");
break;
case 3:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.mates.xe");
break;
case 4:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.mates.brasil");
break;
case 5:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.mathusa.soccer");
break;
case 6:
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.baviera.games");
break;
default:
break;
}
Common.StartActivity(mostCurrent.activityBA,_i.getObject());
break;
default:
break;
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _fin() throws Exception{
try {
// Releases both wake locks and stops the countdown before the views are torn down.
Phone.PhoneWakeState.ReleaseKeepAlive();
Phone.PhoneWakeState.ReleasePartialLock();
_tgame.setEnabled(false);
// Clears each ball. Index i of _lstbalones is the label inside panel i of _lstpnlbalones, as built
// in _initnivel; the animation is stopped and the panel's background bitmap dropped.
if (mostCurrent._lstpnlbalones.IsInitialized()) {
for (int _i = 0; _i <= mostCurrent._lstpnlbalones.getSize()-1; _i++) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView)(mostCurrent._lstbalones.Get(_i)));
_lbl.setText("");
PanelWrapper _p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._lstpnlbalones.Get(_i)));
AnimationWrapper.Stop(_p.getObject());
_p.SetBackgroundImage((Bitmap)(Common.Null));
}
}
if (mostCurrent._pnlnivell.IsInitialized()) {
mostCurrent._pnlnivell.SetBackgroundImage((Bitmap)(Common.Null));
}
if (mostCurrent._pgbtime.IsInitialized()) {
mostCurrent._pgbtime.RemoveView();}
if (mostCurrent._pnlscore.IsInitialized()) {
mostCurrent._pnlscore.SetBackgroundImage((Bitmap)(Common.Null));
}
if (mostCurrent._lbltarea.IsInitialized()) {
mostCurrent._lbltarea.setText("");}
// Once the views that showed them have lost their backgrounds, the loaded bitmaps are recycled
// through reflection, and then a garbage collection is requested.
Reflection _r = new Reflection();
if (mostCurrent._bmbalon.IsInitialized()) {
_r.Target = mostCurrent._bmbalon.getObject();
_r.RunMethod("recycle");
}
if (mostCurrent._pnlpunts.IsInitialized()) {
mostCurrent._pnlpunts.SetBackgroundImage((Bitmap)(Common.Null));
}
if (mostCurrent._lblchecksi.IsInitialized()) {
mostCurrent._lblchecksi.SetBackgroundImage((Bitmap)(Common.Null));
}
if (mostCurrent._bmsi.IsInitialized()) {
_r.Target = mostCurrent._bmsi.getObject();
_r.RunMethod("recycle");
}
if (mostCurrent._lblcheckno.IsInitialized()) {
mostCurrent._lblcheckno.SetBackgroundImage((Bitmap)(Common.Null));
}
if (mostCurrent._bmno.IsInitialized()) {
_r.Target = mostCurrent._bmno.getObject();
_r.RunMethod("recycle");
}
_r.RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
// These steps sit outside the try, so the activity is finished even when cleanup throws. The
// transition animation is set right after Finish, and DoEvents lets pending messages run before
// the background is cleared.
mostCurrent._activity.Finish();
modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((Bitmap)(Common.Null));
Common.Log("Fin");
return "";
}
public static int  _getnumero() throws Exception{
int _inum = 0;
try {
// Common.Rnd excludes its upper bound, so level 1 draws 1 to 10, level 2 draws 1 to 25, level 3
// draws 1 to 99, and levels 4 and 5 draw −99 to 99. Any other level returns 0. Each range holds
// more values than the six balls at most, which _start's distinct-number loop needs in order to
// end.
switch (_ilevel) {
case 1:
_inum = Common.Rnd(1,11);
break;
case 2:
_inum = Common.Rnd(1,26);
break;
case 3:
_inum = Common.Rnd(1,100);
break;
case 4:
case 5:
_inum = Common.Rnd(-99,100);
break;
default:
break;
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return _inum;
}
public static String  _globals() throws Exception{
_inumimg = 0;
// Defaults before any level is chosen: 4 balls, level 1 and an empty animation array, which
// _initnivel replaces with one entry per ball.
_inumimg = 4;
mostCurrent._lstbalones = new List();
mostCurrent._lstbtnniveles = new List();
mostCurrent._lstactivitats = new List();
_numordered = new int[_inumimg];
mostCurrent._lblserie = new LabelWrapper();
mostCurrent._lbltarea = new LabelWrapper();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._lbltop10 = new LabelWrapper();
mostCurrent._lblsi = new LabelWrapper();
mostCurrent._lblno = new LabelWrapper();
mostCurrent._lblcheckno = new LabelWrapper();
mostCurrent._lblchecksi = new LabelWrapper();
mostCurrent._pnlprgbomb = new PanelWrapper();
mostCurrent._pnlboom = new PanelWrapper();
mostCurrent._lblboom = new LabelWrapper();
mostCurrent._lblsortinfo = new LabelWrapper();
mostCurrent._lstpnlbalones = new List();
mostCurrent._a = new AnimationWrapper[0];
for (int _i = 0; _i < mostCurrent._a.length; _i++) {
mostCurrent._a[_i] = new AnimationWrapper();
}
_blnanimationend = false;
mostCurrent._myactconfig = new modutil._tyactconfig();
mostCurrent._myconfgeneral = new modutil._tyconfgeneral();
_myname = "";
_myname = "Ordenar";
mostCurrent._bmbalon = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmbutton = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmsi = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmno = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcandao = new CanvasWrapper.BitmapWrapper();
_icolorlabels = 0;
_icolorcamisetas = 0;
_icolorbuttons = 0;
_icolornivsel = 0;
_icolornivunsel = 0;
_icolorbalon = 0;
_icolor5seg = 0;
_icolorlblpunts = 0;
mostCurrent._pnlnivell = new PanelWrapper();
_ilevel = 0;
_ilevel = 1;
_numok = 0;
_numbalok = 0;
_ifallos = 0;
_tcountgame = 0L;
_blnischeckin = false;
_ipuntuacion = 0;
_ipartidas = 0;
mostCurrent._pgbtime = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._pnlscore = new PanelWrapper();
mostCurrent._lstscore = new ListViewWrapper();
mostCurrent._btnclosescore = new ButtonWrapper();
mostCurrent._pnlpunts = new PanelWrapper();
mostCurrent._lblpunts = new LabelWrapper();
mostCurrent._lblmsgpunts = new LabelWrapper();
mostCurrent._appunts = new anipanel();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new PanelWrapper();
return "";
}
public static String  _imgpnl_click() throws Exception{
try {
// Taps count only while the countdown holds a value, the animation flag is set, no check is
// pending and the level menu is hidden. The score below is recomputed for every tap while the
// countdown is set.
if (_tcountgame!=0L) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
if (_blnanimationend && !_blnischeckin && !mostCurrent._pnlnivell.getVisible()) {
// The balls must be tapped in ascending order
if (_pnl.getTag().equals(_numordered[_numbalok])) {
if (!modutil._blnmutesounds) {
modutil._playpuzid = modutil._sounds.Play(modutil._puzid,1.0F,1.0F,1,0,1.0F);
}
// Finds the animated panel with the same tag, stops its animation and hides it. Because the
// numbers are distinct, at most one panel matches.
for (int _i = 0; _i <= mostCurrent._a.length-1; _i++) {
PanelWrapper _pnlanim = new PanelWrapper();
_pnlanim.setObject((ViewGroup)(mostCurrent._lstpnlbalones.Get(_i)));
if (_pnlanim.getTag().equals(_pnl.getTag())) {
AnimationWrapper.Stop(_pnlanim.getObject());
_pnlanim.setVisible(false);
break;
}
}
// _numbalok moves on to the next sorted value for this round, while _numok keeps the game total
// shown in the green counter.
_numbalok++;
_numok++;
mostCurrent._lblsi.setText(_numok);
_pnl.setVisible(false);
// Last ball of the round: count a series, show it as S n, reset the index and deal a new round
// with fresh numbers.
if (_numbalok==_numordered.length) {
_ipartidas++;
mostCurrent._lblserie.setText("S "+BA.NumberToString(_ipartidas));
if (!modutil._blnmutesounds) {
modutil._playplingid = modutil._sounds.Play(modutil._plingid,1.0F,1.0F,1,0,1.0F);
}
_numbalok = 0;
_start();
}
}else {
// A wrong tap only counts a failure; the expected index stays the same, so the player can try
// again.
_ifallos++;
mostCurrent._lblno.setText(_ifallos);
if (!modutil._blnmutesounds) {
modutil._playcrashid = modutil._sounds.Play(modutil._crashid,1.0F,1.0F,1,0,1.0F);
}
// Vibrates for 200 ms when the vibrate setting in modutil is on.
if (modutil._blnvibrate) {
new Phone.PhoneVibrate();
Phone.PhoneVibrate.Vibrate(processBA,200L);
}
}
}
// Worked example: 9 correct taps, 1 failure and 2 series give 9*10 − 1*20 + 2*50 = 170.
_ipuntuacion = _numok*10-_ifallos*20+_ipartidas*50;
Common.Log("iPuntuacion "+BA.NumberToString(_ipuntuacion));
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _initcontrols() throws Exception{
try {
Common.DoEvents();
Common.Log("InitControls");
// The animation flag is set here so taps count once _start has placed the numbers.
_blnanimationend = true;
if (!_myfont.IsInitialized()) {
_myfont.setObject(TypefaceWrapper.LoadFromAssets("Germania.ttf"));
}
mostCurrent._lbltarea.setTypeface(_myfont.getObject());
if (!modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._lbltarea.setTextSize(25.0F);
}else {
mostCurrent._lbltarea.setTextSize(35.0F);
mostCurrent._lbltarea.setHeight(Common.DipToCurrent(70));
}
mostCurrent._lbltarea.setVisible(true);
mostCurrent._lbltarea.setTextColor(_icolorlabels);
mostCurrent._lbltarea.setText(modutil._getstring(mostCurrent.activityBA,"Level","Level")+" "+BA.NumberToString(_ilevel));
// The game timer ticks every 1000 ms, and 100 half-second units make a 50-second round. _start
// enables the timer.
_tgame.Initialize(processBA,"TGame",1000L);
_tcountgame = 100L;
// _vaciacontroles removes the previous game's views and zeroes the tap counters before the new
// views are added.
_vaciacontroles();
mostCurrent._pgbtime.Initialize(mostCurrent.activityBA,"");
mostCurrent._pgbtime.setIndeterminate(false);
// Progress bar along the top, 30dip in and 2%y down, as wide as the activity minus 50dip.
// _tgame_tick sets its progress from _tcountgame.
mostCurrent._activity.AddView(mostCurrent._pgbtime.getObject(),Common.DipToCurrent(30),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),mostCurrent._activity.getWidth()-Common.DipToCurrent(50),Common.PerYToCurrent(3.0F,mostCurrent.activityBA));
// _initnivel builds the balls for the level. The counters below are placed using the progress
// bar's bounds, so the bar has to be added first.
_initnivel();
mostCurrent._lblchecksi.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblchecksi.SetBackgroundImage(mostCurrent._bmsi.getObject());
// The correct-tap icon sits under the progress bar at the left with the green counter to its
// right. The failure icon and red counter form the next row, 2dip lower, and each position reads
// the bounds of the view before it.
mostCurrent._activity.AddView(mostCurrent._lblchecksi.getObject(),0,mostCurrent._pgbtime.getTop()+mostCurrent._pgbtime.getHeight(),Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent._lblsi.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblsi.setTypeface(_myfont.getObject());
GradientDrawable _bcgd = new GradientDrawable();
_bcgd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB(43,143,46),Colors.RGB(3,250,10)});
_bcgd.setCornerRadius(10.0F);
mostCurrent._lblsi.setBackground(_bcgd.getObject());
mostCurrent._lblsi.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblsi.setTextColor(Colors.White);
mostCurrent._activity.AddView(mostCurrent._lblsi.getObject(),mostCurrent._lblchecksi.getLeft()+mostCurrent._lblchecksi.getWidth(),mostCurrent._lblchecksi.getTop(),Common.DipToCurrent(55),Common.DipToCurrent(35));
if (!modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._lblsi.setTextSize(25.0F);
}else {
mostCurrent._lblsi.setTextSize(30.0F);
}
mostCurrent._lblsi.setText("0");
// Levels 1 to 3 centre the task label across the screen; levels 4 and up left-align it just right
// of the counters.
if (_ilevel<4) {
mostCurrent._lbltarea.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._lbltarea.setLeft(0);
}else {
mostCurrent._lbltarea.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lbltarea.setLeft(mostCurrent._lblsi.getLeft()+mostCurrent._lblsi.getWidth()+Common.DipToCurrent(5));
}
mostCurrent._lblcheckno.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblcheckno.SetBackgroundImage(mostCurrent._bmno.getObject());
mostCurrent._activity.AddView(mostCurrent._lblcheckno.getObject(),0,mostCurrent._lblsi.getTop()+mostCurrent._lblsi.getHeight()+Common.DipToCurrent(2),Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent._lblno.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblno.setTypeface(_myfont.getObject());
GradientDrawable _bcgdno = new GradientDrawable();
_bcgdno.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB(143,7,7),Colors.RGB(250,2,2)});
_bcgdno.setCornerRadius(10.0F);
mostCurrent._lblno.setBackground(_bcgdno.getObject());
mostCurrent._lblno.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblno.setTextColor(Colors.White);
mostCurrent._activity.AddView(mostCurrent._lblno.getObject(),mostCurrent._lblchecksi.getLeft()+mostCurrent._lblchecksi.getWidth(),mostCurrent._lblcheckno.getTop(),Common.DipToCurrent(55),Common.DipToCurrent(35));
if (!modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._lblno.setTextSize(25.0F);
}else {
mostCurrent._lblno.setTextSize(30.0F);
}
// Score and series are reset at game start, while _vaciacontroles resets the per-tap counters.
_ipuntuacion = 0;
_ipartidas = 0;
mostCurrent._lblno.setText("0");
mostCurrent._lblserie.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblserie.setTypeface(_myfont.getObject());
mostCurrent._lblserie.setTextColor(Colors.Red);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.ARGB(155,255,255,255),Common.DipToCurrent(10));
mostCurrent._lblserie.setBackground(_cd.getObject());
mostCurrent._lblserie.setGravity(Gravity.CENTER);
// The series label sits at the bottom-left, 36dip above the bottom edge, on a translucent white
// background with 10dip corners.
mostCurrent._activity.AddView(mostCurrent._lblserie.getObject(),Common.DipToCurrent(5),mostCurrent._activity.getHeight()-Common.DipToCurrent(36),Common.DipToCurrent(70),Common.DipToCurrent(35));
if (!modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._lblserie.setTextSize(25.0F);
}else {
mostCurrent._lblserie.setTextSize(32.0F);
}
mostCurrent._lblserie.setText("S "+BA.NumberToString(_ipartidas));
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _initnivel() throws Exception{
try {
Common.Log("InitNivel");
double _topteam = 0.0;
// Levels 1 and 2 use 4 balls and higher levels use 6. _a is rebuilt to match, so _start draws one
// number per ball.
if (_ilevel<3) {
_inumimg = 4;}
else {
_inumimg = 6;}
mostCurrent._a = new AnimationWrapper[_inumimg];
for (int _i = 0; _i < mostCurrent._a.length; _i++) {
mostCurrent._a[_i] = new AnimationWrapper();
}
// Both lists are re-initialized empty and filled in parallel: index i of _lstpnlbalones is the
// ball panel and index i of _lstbalones is the label inside it.
mostCurrent._lstbalones.Initialize();
mostCurrent._lstpnlbalones.Initialize();
double _leftteam = 0.0;
for (int _i = 0; _i <= _inumimg-1; _i++) {
PanelWrapper _pnlcontbalon = new PanelWrapper();
// The event prefix imgPnl sends taps on each ball to _imgpnl_click.
_pnlcontbalon.Initialize(mostCurrent.activityBA,"imgPnl");
_pnlcontbalon.SetBackgroundImage(mostCurrent._bmbalon.getObject());
boolean _islite = main._etipo==main._elite;
double _h;
double _w;
// With 4 balls, each is a 35%y square on a two-by-two grid at 25 or 30%x and 60 or 65%x. In the
// lite layout the tops are 15%y and 48%y instead of 20%y and 55%y. Each ball gets its own small
// translate range in dip.
if (_inumimg==4) {
_w = Common.PerYToCurrent(35.0F,mostCurrent.activityBA);
_h = Common.PerYToCurrent(35.0F,mostCurrent.activityBA);
switch (_i) {
case 0:
_leftteam = Common.PerXToCurrent(25.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(15.0F,mostCurrent.activityBA) : Common.PerYToCurrent(20.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(5),-Common.DipToCurrent(10),Common.DipToCurrent(5),Common.DipToCurrent(10));
break;
case 1:
_leftteam = Common.PerXToCurrent(60.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(15.0F,mostCurrent.activityBA) : Common.PerYToCurrent(20.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",Common.DipToCurrent(0),-Common.DipToCurrent(10),Common.DipToCurrent(0),Common.DipToCurrent(10));
break;
case 2:
_leftteam = Common.PerXToCurrent(30.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(48.0F,mostCurrent.activityBA) : Common.PerYToCurrent(55.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(10),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(10));
break;
case 3:
_leftteam = Common.PerXToCurrent(65.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(48.0F,mostCurrent.activityBA) : Common.PerYToCurrent(55.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",Common.DipToCurrent(0),-Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(10));
break;
default:
break;
}
}else {
// With 6 balls, each is a 32%y square in three staggered columns around 17 to 20%x, 43 to 46%x and
// 70 to 73%x, again placed higher in the lite layout.
_w = Common.PerYToCurrent(32.0F,mostCurrent.activityBA);
_h = Common.PerYToCurrent(32.0F,mostCurrent.activityBA);
switch (_i) {
case 0:
_leftteam = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(15.0F,mostCurrent.activityBA) : Common.PerYToCurrent(17.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(2),-Common.DipToCurrent(10),Common.DipToCurrent(5),Common.DipToCurrent(10));
break;
case 1:
_leftteam = Common.PerXToCurrent(17.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(48.0F,mostCurrent.activityBA) : Common.PerYToCurrent(55.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",Common.DipToCurrent(0),-Common.DipToCurrent(10),Common.DipToCurrent(0),Common.DipToCurrent(10));
break;
case 2:
_leftteam = Common.PerXToCurrent(46.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(17.0F,mostCurrent.activityBA) : Common.PerYToCurrent(20.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(5),-Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(10));
break;
case 3:
_leftteam = Common.PerXToCurrent(43.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(53.0F,mostCurrent.activityBA) : Common.PerYToCurrent(62.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",Common.DipToCurrent(0),-Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(10));
break;
case 4:
_leftteam = Common.PerXToCurrent(73.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(16.0F,mostCurrent.activityBA) : Common.PerYToCurrent(20.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",Common.DipToCurrent(5),-Common.DipToCurrent(5),Common.DipToCurrent(0),Common.DipToCurrent(5));
break;
case 5:
_leftteam = Common.PerXToCurrent(70.0F,mostCurrent.activityBA);
_topteam = _islite ? Common.PerYToCurrent(51.0F,mostCurrent.activityBA) : Common.PerYToCurrent(60.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(5),-Common.DipToCurrent(10),Common.DipToCurrent(5),Common.DipToCurrent(0));
break;
default:
break;
}
}
// Each animation lasts 2 s, repeats without end (−1) and reverses direction on every repeat, so
// the balls drift back and forth.
mostCurrent._a[_i].setDuration(2000L);
mostCurrent._a[_i].setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
mostCurrent._a[_i].setRepeatCount(-1);
// The casts cut the double coordinates to whole pixels.
mostCurrent._activity.AddView(_pnlcontbalon.getObject(),(int) _leftteam,(int) _topteam,(int) _w,(int) _h);
mostCurrent._lstpnlbalones.Add(_pnlcontbalon.getObject());
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(_myfont.getObject());
_lbl.setTextColor(_icolorbalon);
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
// The number label fills the ball with a 2dip inset from its top-left corner.
_pnlcontbalon.AddView(_lbl.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),(int) (_w-Common.DipToCurrent(2)),(int) (_h-Common.DipToCurrent(2)));
mostCurrent._lstbalones.Add(_lbl.getObject());
// Phones use text size 63 for levels 1 and 2 and 51 for higher levels, whose numbers include
// negatives; tablets use 75 for every level.
if (!modutil._istablet(mostCurrent.activityBA)) {
if (_ilevel<3) {
_lbl.setTextSize(63.0F);
}else {
_lbl.setTextSize(51.0F);
}
}else {
_lbl.setTextSize(75.0F);
}
}
// The countdown badge is rebuilt each time a level is set up; _vaciacontroles removed the previous
// one.
_initprogressbomb();
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _initpanelpuntuacio() throws Exception{
try {
// TAnim is set to 4000 ms here. _showmessage enables it after opening this panel, and _tanim_tick
// saves the score and hides the panel.
_tanim.Initialize(processBA,"TAnim",4000L);
// A full-screen result panel handled by the anipanel helper, which opens it over 700 ms.
mostCurrent._pnlpunts.Initialize(mostCurrent.activityBA,"Tap");
mostCurrent._pnlpunts.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"Puntuacio.png").getObject());
mostCurrent._activity.AddView(mostCurrent._pnlpunts.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._appunts._initialize(mostCurrent.activityBA,mostCurrent._pnlpunts,0);
mostCurrent._appunts._durationopen = 700L;
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(modutil._getstring(mostCurrent.activityBA,"Score","Score"));
_lbl.setTypeface(_myfont.getObject());
_lbl.setTextSize(30.0F);
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbl.setTextColor(_icolorlblpunts);
mostCurrent._pnlpunts.AddView(_lbl.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._lblpunts.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpunts.setTextColor(_icolorlblpunts);
mostCurrent._lblpunts.setTypeface(_myfont.getObject());
mostCurrent._lblpunts.setTextSize(90.0F);
mostCurrent._lblpunts.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
// The label width comes from the panel after AddView has sized it to the full screen.
mostCurrent._pnlpunts.AddView(mostCurrent._lblpunts.getObject(),0,Common.PerYToCurrent(18.0F,mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),Common.PerYToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lblmsgpunts.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsgpunts.setTextColor(_icolorlblpunts);
mostCurrent._lblmsgpunts.setTypeface(_myfont.getObject());
mostCurrent._lblmsgpunts.setTextSize(27.0F);
mostCurrent._lblmsgpunts.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlpunts.AddView(mostCurrent._lblmsgpunts.getObject(),0,Common.PerYToCurrent(50.0F,mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),Common.PerYToCurrent(40.0F,mostCurrent.activityBA));
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _initpanelscore() throws Exception{
try {
mostCurrent._pnlscore.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlscore.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"fonsScore.png").getObject());
mostCurrent._activity.AddView(mostCurrent._pnlscore.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._lbltop10.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltop10.setText("TOP 10 "+modutil._getstring(mostCurrent.activityBA,"Level","Level")+" "+BA.NumberToString(_ilevel));
mostCurrent._lbltop10.setTypeface(_myfont.getObject());
mostCurrent._lbltop10.setTextSize(40.0F);
mostCurrent._lbltop10.setGravity(Gravity.CENTER);
// Title colour per theme. The case numbers follow this call's argument order, which differs from
// the theme switches in _loadconfig and _candao_click, and themes not listed keep the label's
// default colour.
switch (BA.switchObjectToInt(main._etyequip,main._etyeqbarca,main._etyeqvalencia,main._etyeqmadrid,main._etyeqroja,main._etyeqbrasil,main._etyequsasoccer,main._etyeqthanks,main._etyeqchristmas,main._etyeqbaviera)) {
case 0:
mostCurrent._lbltop10.setTextColor(Colors.RGB(1,51,120));
break;
case 1:
mostCurrent._lbltop10.setTextColor(Colors.Black);
break;
case 2:
mostCurrent._lbltop10.setTextColor(Colors.White);
break;
case 3:
mostCurrent._lbltop10.setTextColor(Colors.Red);
break;
case 4:
mostCurrent._lbltop10.setTextColor(Colors.RGB(21,138,0));
break;
case 5:
mostCurrent._lbltop10.setTextColor(Colors.RGB(0,12,91));
break;
case 6:
mostCurrent._lbltop10.setTextColor(Colors.Yellow);
break;
case 7:
mostCurrent._lbltop10.setTextColor(Colors.Red);
break;
case 8:
mostCurrent._lbltop10.setTextColor(Colors.RGB(1,2,130));
break;
default:
break;
}
mostCurrent._pnlscore.AddView(mostCurrent._lbltop10.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._btnclosescore.Initialize(mostCurrent.activityBA,"btnCloseScore");
mostCurrent._btnclosescore.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"close.png").getObject());
// Close button at the top-right, a 15%x square whose event prefix sends clicks to
// _btnclosescore_click.
mostCurrent._pnlscore.AddView(mostCurrent._btnclosescore.getObject(),Common.PerXToCurrent(85.0F,mostCurrent.activityBA),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
mostCurrent._lstscore.Initialize(mostCurrent.activityBA,"lstScore");
mostCurrent._lstscore.setScrollingBackgroundColor(Colors.Transparent);
mostCurrent._pnlscore.AddView(mostCurrent._lstscore.getObject(),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.DipToCurrent(85),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(60.0F,mostCurrent.activityBA));
_listviewinit();
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _initprogressbomb() throws Exception{
try {
// Builds the hidden countdown badge at the top-right as a 15%x square. _tgame_tick shows it near
// the end of the round and writes the seconds into _lblboom.
mostCurrent._pnlboom.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._pnlboom.getObject(),Common.PerXToCurrent(85.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
mostCurrent._pnlboom.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"camiseta_alemania.png").getObject());
mostCurrent._pnlboom.setVisible(false);
mostCurrent._lblboom.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblboom.setTypeface(_myfont.getObject());
mostCurrent._lblboom.setTextColor(_icolor5seg);
// The label size uses the panel's size after AddView, inset by 1dip on each side.
mostCurrent._pnlboom.AddView(mostCurrent._lblboom.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),mostCurrent._pnlboom.getWidth()-Common.DipToCurrent(2),mostCurrent._pnlboom.getHeight()-Common.DipToCurrent(2));
if (modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._lblboom.setTextSize(35.0F);}
else {
mostCurrent._lblboom.setTextSize(25.0F);}
mostCurrent._lblboom.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _listviewinit() throws Exception{
try {
// Both item layouts get two columns 30%x wide and 40dip tall: the first label at the left and the
// second starting at 30%x.
mostCurrent._lstscore.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent(40));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setLeft(0);
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setWidth(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setHeight(Common.DipToCurrent(40));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.RGB(132,17,56));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.ARGB(125,255,255,0));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize(23.0F);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTop(0);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setLeft(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setWidth(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setHeight(Common.DipToCurrent(40));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.ARGB(125,255,255,0));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.RGB(1,51,120));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize(23.0F);
mostCurrent._lstscore.getTwoLinesLayout().setItemHeight(Common.DipToCurrent(40));
mostCurrent._lstscore.getTwoLinesLayout().Label.setLeft(0);
mostCurrent._lstscore.getTwoLinesLayout().Label.setWidth(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().Label.setHeight(Common.DipToCurrent(40));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.RGB(132,17,56));
mostCurrent._lstscore.getTwoLinesLayout().Label.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesLayout().Label.setColor(Colors.Transparent);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize(20.0F);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTop(0);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setLeft(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setWidth(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setHeight(Common.DipToCurrent(40));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setColor(Colors.Transparent);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.RGB(1,51,120));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize(20.0F);
// Fills the list with this level's rows in id order, for example Actividad Ordenar2 for level 2.
// The false and 0 arguments match the call _showscores_click makes when nothing was saved.
mostCurrent._lstscore.Clear();
modutil._executelstview(mostCurrent.activityBA,modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+BA.NumberToString(_ilevel)+"' ORDER BY id asc",(String[])(Common.Null),0,mostCurrent._lstscore,true,true,false,0);
_setdivider(mostCurrent._lstscore,Colors.ARGB(100,1,51,120),Common.DipToCurrent(1));
// Theme overrides replace the default colours above and set the divider again; the case order
// matches _initpanelscore.
switch (BA.switchObjectToInt(main._etyequip,main._etyeqbarca,main._etyeqvalencia,main._etyeqmadrid,main._etyeqroja,main._etyeqbrasil,main._etyequsasoccer,main._etyeqthanks,main._etyeqchristmas,main._etyeqbaviera)) {
case 0:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.ARGB(125,255,255,0));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.RGB(132,17,56));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.ARGB(125,255,255,0));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.RGB(1,51,120));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.RGB(132,17,56));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.RGB(1,51,120));
_setdivider(mostCurrent._lstscore,Colors.ARGB(100,1,51,120),Common.DipToCurrent(1));
break;
case 1:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.ARGB(125,255,255,255));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.Black);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.ARGB(125,255,255,255));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.Black);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
_setdivider(mostCurrent._lstscore,Colors.White,Common.DipToCurrent(1));
break;
case 2:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.White);
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.Blue);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.White);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.Blue);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
_setdivider(mostCurrent._lstscore,Colors.White,Common.DipToCurrent(1));
break;
case 3:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.Red);
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.Yellow);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.Red);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.Yellow);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.Red);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Red);
_setdivider(mostCurrent._lstscore,Colors.Red,Common.DipToCurrent(1));
break;
case 4:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.RGB(21,138,0));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.Black);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.RGB(21,138,0));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.Blue);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.Black);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Blue);
_setdivider(mostCurrent._lstscore,Colors.Black,Common.DipToCurrent(1));
break;
case 5:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.RGB(0,12,91));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.White);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.Red);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.White);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.RGB(0,12,91));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Red);
_setdivider(mostCurrent._lstscore,Colors.Black,Common.DipToCurrent(1));
break;
case 6:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.ARGB(125,236,179,56));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.RGB(95,50,50));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.ARGB(125,236,179,56));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.RGB(95,50,50));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
_setdivider(mostCurrent._lstscore,Colors.RGB(231,165,22),Common.DipToCurrent(1));
break;
case 7:
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.ARGB(155,255,255,255),Common.DipToCurrent(10));
mostCurrent._lstscore.setBackground(_cd.getObject());
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.White);
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.Blue);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.White);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.Blue);
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.Yellow);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Yellow);
_setdivider(mostCurrent._lstscore,Colors.White,Common.DipToCurrent(1));
break;
case 8:
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.RGB(0,132,255));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.RGB(1,2,130));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.RGB(0,132,255));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.RGB(1,2,130));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.RGB(204,27,44));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.RGB(204,27,44));
_setdivider(mostCurrent._lstscore,Colors.RGB(1,2,130),Common.DipToCurrent(1));
break;
default:
break;
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _loadconfig() throws Exception{
try {
Common.Log("LoadConfig");
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
// Reads the general image names for the current environment. If several rows match, the last one
// wins; with none, the fields keep what Initialize gave them.
_cur.setObject(modutil._sql.ExecQuery("select chkSi,chkNo,Boto,Igual,Dreta,Esquerre,TopScore,LevelSel,LevelUn,TaulaSel, TaulaUn,Questio from Config where Ambiente='"+BA.NumberToString(modutil._ambiente)+"'"));
mostCurrent._myconfgeneral.Initialize();
for (int _i = 0; _i <= _cur.getRowCount()-1; _i++) {
_cur.setPosition(_i);
mostCurrent._myconfgeneral.chkSi = _cur.GetString2(0);
mostCurrent._myconfgeneral.chkNo = _cur.GetString2(1);
mostCurrent._myconfgeneral.Boto = _cur.GetString2(2);
mostCurrent._myconfgeneral.Igual = _cur.GetString2(3);
mostCurrent._myconfgeneral.Dreta = _cur.GetString2(4);
mostCurrent._myconfgeneral.Esquerre = _cur.GetString2(5);
mostCurrent._myconfgeneral.TopScore = _cur.GetString2(6);
mostCurrent._myconfgeneral.LevelSel = _cur.GetString2(7);
mostCurrent._myconfgeneral.LevelUn = _cur.GetString2(8);
mostCurrent._myconfgeneral.TaulaSel = _cur.GetString2(9);
mostCurrent._myconfgeneral.TaulaUn = _cur.GetString2(10);
mostCurrent._myconfgeneral.Questio = _cur.GetString2(11);
}
_cur.Close();
SQL.CursorWrapper _cura = new SQL.CursorWrapper();
// Then reads the per-activity row for this environment and _myname. Its BackGround column is the
// screen background, and its Equacio column names the ball image.
_cura.setObject(modutil._sql.ExecQuery("select BackGround, Resultat, Equacio, Signe, Mini from ActivityConfig where Ambiente='"+BA.NumberToString(modutil._ambiente)+"' and Name='"+_myname+"'"));
mostCurrent._myactconfig.Initialize();
for (int _i = 0; _i <= _cura.getRowCount()-1; _i++) {
_cura.setPosition(_i);
mostCurrent._myactconfig.BackGround = _cura.GetString2(0);
mostCurrent._myactconfig.Resultat = _cura.GetString2(1);
mostCurrent._myactconfig.Equacio = _cura.GetString2(2);
mostCurrent._myactconfig.Signe = _cura.GetString2(3);
mostCurrent._myactconfig.Mini = _cura.GetString2(4);
}
_cura.Close();
mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),mostCurrent._myactconfig.BackGround).getObject());
// Bitmaps and the font load only when not already loaded, so repeated calls on the same instance
// reuse them.
if (!mostCurrent._bmbalon.IsInitialized()) {
mostCurrent._bmbalon.Initialize(File.getDirAssets(),mostCurrent._myactconfig.Equacio);
}
if (!mostCurrent._bmsi.IsInitialized()) {
mostCurrent._bmsi.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.chkSi);
}
if (!mostCurrent._bmno.IsInitialized()) {
mostCurrent._bmno.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.chkNo);
}
if (!mostCurrent._bmbutton.IsInitialized()) {
mostCurrent._bmbutton.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.Boto);
}
if (!_myfont.IsInitialized()) {
_myfont.setObject(TypefaceWrapper.LoadFromAssets("Germania.ttf"));
}
// Theme colours. This switch's argument list has no _etyeqthanks, so its case numbers do not line
// up with the other theme switches; themes not listed get the white and black defaults.
switch (BA.switchObjectToInt(main._etyequip,main._etyeqbarca,main._etyeqvalencia,main._etyeqmadrid,main._etyeqroja,main._etyeqbrasil,main._etyequsasoccer,main._etyeqchristmas,main._etyeqbaviera)) {
case 0:
_icolorlabels = Colors.Yellow;
_icolorcamisetas = Colors.Yellow;
_icolorbuttons = Colors.Yellow;
_icolornivsel = Colors.Yellow;
_icolornivunsel = Colors.White;
_icolorbalon = Colors.Black;
_icolor5seg = Colors.Yellow;
_icolorlblpunts = Colors.Yellow;
break;
case 1:
_icolorlabels = Colors.White;
_icolorcamisetas = Colors.RGB(0,0,255);
_icolorbuttons = Colors.Black;
_icolornivsel = Colors.White;
_icolornivunsel = Colors.Black;
_icolorbalon = Colors.Black;
_icolor5seg = Colors.Black;
_icolorlblpunts = Colors.White;
break;
case 2:
_icolorlabels = Colors.White;
_icolorcamisetas = Colors.White;
_icolorbuttons = Colors.White;
_icolornivsel = Colors.White;
_icolornivunsel = Colors.Black;
_icolorbalon = Colors.Black;
_icolor5seg = Colors.White;
_icolorlblpunts = Colors.White;
break;
case 3:
_icolorlabels = Colors.White;
_icolorcamisetas = Colors.Yellow;
_icolorbuttons = Colors.Yellow;
_icolornivsel = Colors.Yellow;
_icolornivunsel = Colors.White;
_icolorbalon = Colors.Yellow;
_icolor5seg = Colors.Yellow;
_icolorlblpunts = Colors.White;
break;
case 4:
_icolorlabels = Colors.White;
_icolorcamisetas = Colors.RGB(21,138,0);
_icolorbuttons = Colors.Blue;
_icolornivsel = Colors.Yellow;
_icolornivunsel = Colors.White;
_icolorbalon = Colors.Black;
_icolor5seg = Colors.Yellow;
_icolorlblpunts = Colors.Yellow;
break;
case 5:
_icolorlabels = Colors.Yellow;
_icolorcamisetas = Colors.Black;
_icolorbuttons = Colors.RGB(0,12,91);
_icolornivsel = Colors.White;
_icolornivunsel = Colors.White;
_icolorbalon = Colors.Black;
_icolor5seg = Colors.White;
_icolorlblpunts = Colors.Red;
break;
case 6:
_icolorlabels = Colors.Red;
_icolorcamisetas = Colors.Black;
_icolorbuttons = Colors.White;
_icolornivsel = Colors.White;
_icolornivunsel = Colors.RGB(255,140,2);
_icolorbalon = Colors.White;
_icolor5seg = Colors.White;
_icolorlblpunts = Colors.White;
break;
case 7:
_icolorlabels = Colors.RGB(1,2,130);
_icolorcamisetas = Colors.White;
_icolorbuttons = Colors.White;
_icolornivsel = Colors.RGB(1,2,130);
_icolornivunsel = Colors.Black;
_icolorbalon = Colors.RGB(204,27,44);
_icolor5seg = Colors.Black;
_icolorlblpunts = Colors.RGB(204,27,44);
break;
default:
_icolorlabels = Colors.White;
_icolorcamisetas = Colors.White;
_icolorbuttons = Colors.White;
_icolornivsel = Colors.White;
_icolornivunsel = Colors.Black;
_icolorbalon = Colors.White;
_icolor5seg = Colors.White;
_icolorlblpunts = Colors.White;
break;
}
// Loaded with sampling toward a 15%x square, which keeps a large asset from being decoded at full
// size.
if (!mostCurrent._bmpcandao.IsInitialized()) {
mostCurrent._bmpcandao.InitializeSample(File.getDirAssets(),"candao.png",Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _muestrascores_click() throws Exception{
// The score button on the level menu shows the table without marking a new entry.
_showscores_click(false);
return "";
}
public static int  _partition(int _l,int _r,int _pivot) throws Exception{
// Lomuto partition of _numordered[_l.._r] around the value at _pivot; it returns the pivot's final
// index, with values less than or equal to it before it. Example: [7,3,9,1], l 0, r 3, pivot 1
// swaps to [7,1,9,3], moves 1 forward to [1,7,9,3], then places 3 at index 1 to give [1,3,9,7] and
// returns 1.
int _pivotvalue = _numordered[_pivot];
_swap(_pivot,_r);
int _store = _l;
// The pivot is kept at the end until the loop finishes
for (int _m = _l; _m <= _r-1; _m++) {
// Values equal to the pivot go to the left side; the numbers from _start are distinct anyway.
if (_numordered[_m]<=_pivotvalue) {
_swap(_m,_store);
_store++;
}
}
_swap(_store,_r);
return _store;
}
public static String  _process_globals() throws Exception{
// Creates the static font, timers and wake state for the process. The subs that use them
// initialize them later.
_myfont = new TypefaceWrapper();
_tgame = new anywheresoftware.b4a.objects.Timer();
_tanim = new anywheresoftware.b4a.objects.Timer();
_tshowinfo = new anywheresoftware.b4a.objects.Timer();
_awake = new Phone.PhoneWakeState();
return "";
}
// Sorts _numordered in place between the given indices, using a random pivot
public static String  _quicksort(int _l,int _r) throws Exception{
// Rnd(_l, _r+1) picks a pivot index from _l to _r inclusive. Ranges of one element or none end the
// recursion.
if (_r>_l) {
int _pivotindex = _partition(_l,_r,Common.Rnd(_l,_r+1));
_quicksort(_l,_pivotindex-1);
_quicksort(_pivotindex+1,_r);
}
return "";
}
public static String  _resetscores_click() throws Exception{
try {
String _strmsgbox = modutil._getstring(mostCurrent.activityBA,"preguntareset","preguntareset");
String _strtitle = modutil._getstring(mostCurrent.activityBA,"Confirmation","Confirmation").toUpperCase();
String _stryes = modutil._getstring(mostCurrent.activityBA,"Yes","Yes");
// This level's rows are deleted only after a Yes answer, and then the emptied table is redrawn.
int _lretmsg = Common.Msgbox2(_strmsgbox,_strtitle,_stryes,"",modutil._getstring(mostCurrent.activityBA,"No","No"),(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_lretmsg==DialogResponse.POSITIVE) {
modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='"+_myname+BA.NumberToString(_ilevel)+"'");
_showscores_click(false);
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("ResetScore "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _savescore() throws Exception{
try {
// Detail text stored with the score, for example Successes 12|Failures 2, in the user's language.
String _strret = modutil._getstring(mostCurrent.activityBA,"Successes","Successes")+" "+BA.NumberToString(_numok)+"|"+modutil._getstring(mostCurrent.activityBA,"Failures","Failures")+" "+BA.NumberToString(_ifallos);
Common.DoEvents();
Common.Log("SaveScore numok"+BA.NumberToString(_numok));
// Fetches the lowest stored score and the rank the new score would take, both for this activity
// and level.
int _low = modutil._getlowestscore(mostCurrent.activityBA,_myname+BA.NumberToString(_ilevel));
Common.Log("low="+BA.NumberToString(_low)+"score="+BA.NumberToString(_ipuntuacion));
int _posid = modutil._getid(mostCurrent.activityBA,_ipuntuacion,_myname+BA.NumberToString(_ilevel));
Common.Log("posID="+BA.NumberToString(_posid));
// A score is saved only if it is at least the current lowest, above zero, and would rank within
// the table size. A score of 0 or below, for example 2 correct taps against 1 failure (20 − 20 =
// 0), is not stored.
boolean _mblsave = _ipuntuacion>=_low && _ipuntuacion>0 && _posid<modutil._numberofscores;
Common.Log("mblSave "+BA.ObjectToString(_mblsave));
if (_mblsave) {
Common.DoEvents();
modutil._addscore(mostCurrent.activityBA,modutil._nameuser,_ipuntuacion,_myname+BA.NumberToString(_ilevel),_strret);
}
// The table is shown either way; a true flag marks the new entry.
_showscores_click(_mblsave);
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("SaveScore "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _selectlevel() throws Exception{
try {
// The stored level is parsed as a double and then truncated; it defaults to 1 when nothing is
// saved.
_ilevel = (int)(Double.parseDouble(statemanager._getsetting2(mostCurrent.activityBA,"iLevel"+_myname,BA.NumberToString(1))));
_myfont.setObject(TypefaceWrapper.LoadFromAssets("Germania.ttf"));
String _strtitulo = modutil._getstring(mostCurrent.activityBA,"Level","Level");
mostCurrent._pnlnivell.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlnivell.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"fons_nivell.png").getObject());
CanvasWrapper.BitmapWrapper _bu = new CanvasWrapper.BitmapWrapper();
_bu.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.LevelUn);
CanvasWrapper.BitmapWrapper _bs = new CanvasWrapper.BitmapWrapper();
_bs.Initialize(File.getDirAssets(),mostCurrent._myconfgeneral.LevelSel);
mostCurrent._lstactivitats.Initialize();
mostCurrent._lstbtnniveles.Initialize();
// Four level buttons with tags 1 to 4 at 7, 29, 51 and 73%x, 25%y down. Each is a square 20%x
// wide, or 24%x for two themes.
for (int _i = 1; _i <= 4; _i++) {
PanelWrapper _btnselectniv = new PanelWrapper();
_btnselectniv.Initialize(mostCurrent.activityBA,"btnSelectNiv");
_btnselectniv.SetBackgroundImage(_bu.getObject());
double _iw;
switch (BA.switchObjectToInt(main._etyequip,main._etyeqbarca,main._etyeqvalencia,main._etyeqmadrid,main._etyeqroja,main._etyeqbrasil,main._etyequsasoccer)) {
case 0:
_iw = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
break;
case 1:
_iw = Common.PerXToCurrent(24.0F,mostCurrent.activityBA);
break;
case 2:
_iw = Common.PerXToCurrent(24.0F,mostCurrent.activityBA);
break;
case 3:
_iw = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
break;
case 4:
_iw = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
break;
case 5:
_iw = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
break;
default:
_iw = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
break;
}
double _i1 = Common.PerYToCurrent(25.0F,mostCurrent.activityBA);
double _ileft;
switch (_i) {
case 1:
_ileft = Common.PerXToCurrent(7.0F,mostCurrent.activityBA);
break;
case 2:
_ileft = Common.PerXToCurrent(29.0F,mostCurrent.activityBA);
break;
case 3:
_ileft = Common.PerXToCurrent(51.0F,mostCurrent.activityBA);
break;
case 4:
_ileft = Common.PerXToCurrent(73.0F,mostCurrent.activityBA);
break;
default:
_ileft = 0.0;
break;
}
// The tag is what _btnselectniv_click reads to learn the level.
_btnselectniv.setTag(_i);
mostCurrent._pnlnivell.AddView(_btnselectniv.getObject(),(int) _ileft,(int) _i1,(int) _iw,(int) _iw);
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(_i);
_lbl.setTextColor(_icolornivunsel);
_lbl.setTextSize(60.0F);
_lbl.setTypeface(_myfont.getObject());
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
if (main._etyequip==main._etyeqbrasil) {
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.BOTTOM));
}
if (main._etyequip==main._etyeqchristmas) {
_btnselectniv.AddView(_lbl.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(8),(int) (_iw/2.0),(int) (_iw-Common.DipToCurrent(16)));
_lbl.setTextSize(50.0F);
}else {
_btnselectniv.AddView(_lbl.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),(int) (_iw-Common.DipToCurrent(10)),(int) (_iw-Common.DipToCurrent(10)));
}
// The stored level starts out highlighted with the selected image and colour.
if (_i==_ilevel) {
_btnselectniv.SetBackgroundImage(_bs.getObject());
_lbl.setTextColor(_icolornivsel);
}
if (main._etipo==main._elite) {
}
mostCurrent._lstbtnniveles.Add(_btnselectniv.getObject());
}
// Start button centred: 25%x from the left, 50%x wide, at 66%y. Its event prefix sends clicks to
// _btnstart_click.
mostCurrent._btnstart.Initialize(mostCurrent.activityBA,"btnStart");
mostCurrent._btnstart.setTypeface(_myfont.getObject());
mostCurrent._btnstart.setText(modutil._getstring(mostCurrent.activityBA,"Start","Start"));
mostCurrent._btnstart.setTextColor(_icolorbuttons);
mostCurrent._btnstart.SetBackgroundImage(mostCurrent._bmbutton.getObject());
if (!modutil._istablet(mostCurrent.activityBA)) {
mostCurrent._btnstart.setTextSize(21.0F);
}else {
mostCurrent._btnstart.setTextSize(28.0F);
}
mostCurrent._pnlnivell.AddView(mostCurrent._btnstart.getObject(),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(66.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA));
PanelWrapper _muestrascores = new PanelWrapper();
_muestrascores.Initialize(mostCurrent.activityBA,"MuestraScores");
_muestrascores.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),mostCurrent._myconfgeneral.TopScore).getObject());
double _itopsize = Common.PerXToCurrent(20.0F,mostCurrent.activityBA);
double _itopt = Common.PerYToCurrent(65.0F,mostCurrent.activityBA);
// The top-scores button sits 10dip right of the start button as a 20%x square; its prefix sends
// clicks to _muestrascores_click.
double _itopleft = mostCurrent._btnstart.getLeft()+mostCurrent._btnstart.getWidth()+Common.DipToCurrent(10);
mostCurrent._pnlnivell.AddView(_muestrascores.getObject(),(int) _itopleft,(int) _itopt,(int) _itopsize,(int) _itopsize);
LabelWrapper _lbltop = new LabelWrapper();
_lbltop.Initialize(mostCurrent.activityBA,"");
_lbltop.setText(modutil._getstring(mostCurrent.activityBA,"Top","Top"));
_lbltop.setTextSize(20.0F);
_lbltop.setTypeface(_myfont.getObject());
// Theme-specific colour and vertical placement for the Top caption; case numbers follow this
// call's argument order.
switch (BA.switchObjectToInt(main._etyequip,main._etyeqroja,main._etyeqbrasil,main._etyequsasoccer,main._etyeqthanks,main._etyeqchristmas)) {
case 0:
case 1:
case 2:
_lbltop.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.TOP));
_lbltop.setTextColor(Colors.RGB(65,60,117));
break;
case 3:
_lbltop.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lbltop.setTextColor(Colors.White);
break;
case 4:
_lbltop.setTextColor(Colors.White);
_lbltop.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.BOTTOM));
break;
default:
_lbltop.setTextColor(Colors.Red);
_lbltop.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
break;
}
_muestrascores.AddView(_lbltop.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),(int) (_itopsize-Common.DipToCurrent(10)),(int) (_itopsize-Common.DipToCurrent(10)));
Common.DoEvents();
LabelWrapper _lbltitulo = new LabelWrapper();
_lbltitulo.Initialize(mostCurrent.activityBA,"");
_lbltitulo.setText(_strtitulo);
_lbltitulo.setTextColor(_icolorlabels);
_lbltitulo.setTextSize(45.0F);
_lbltitulo.setTypeface(_myfont.getObject());
_lbltitulo.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlnivell.AddView(_lbltitulo.getObject(),0,Common.PerYToCurrent(7.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
// The level menu covers the whole screen. The Sort caption, info button and home button are added
// after it is already in the activity.
mostCurrent._activity.AddView(mostCurrent._pnlnivell.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
LabelWrapper _lblsort = new LabelWrapper();
_lblsort.Initialize(mostCurrent.activityBA,"");
_lblsort.setTypeface(_myfont.getObject());
_lblsort.setTextColor(_icolorlabels);
_lblsort.setTextSize(25.0F);
_lblsort.setText(modutil._getstring(mostCurrent.activityBA,"Sort","Sort"));
_lblsort.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._pnlnivell.AddView(_lblsort.getObject(),0,0,Common.PerXToCurrent(96.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
ButtonWrapper _btnsortinfo = new ButtonWrapper();
_btnsortinfo.Initialize(mostCurrent.activityBA,"btnSortInfo");
_btnsortinfo.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"inf.png").getObject());
// Info button at the bottom-left, a 12%x square 5dip above the bottom edge; _btnsortinfo_click
// places its hint right above it.
mostCurrent._pnlnivell.AddView(_btnsortinfo.getObject(),Common.DipToCurrent(5),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(12.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
ButtonWrapper _btnhome = new ButtonWrapper();
_btnhome.Initialize(mostCurrent.activityBA,"btnHome");
_btnhome.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"enrere.png").getObject());
mostCurrent._pnlnivell.AddView(_btnhome.getObject(),Common.DipToCurrent(5),Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
// Lite only: a 320x50dip ad strip centred at the bottom; on a 360dip-wide screen, for example, it
// starts at (360−320)/2 = 20dip. The unit id is chosen per theme and is empty for themes not
// listed.
if (main._etipo==main._elite) {
String _adunit;
switch (BA.switchObjectToInt(main._etyequip,main._etyeqbarca,main._etyeqmadrid,main._etyeqroja,main._etyeqvalencia,main._etyeqbrasil,main._etyequsasoccer,main._etyeqthanks,main._etyeqchristmas,main._etyeqbaviera)) {
case 0:
_adunit = "ca-app-pub-0000000000000000/0000000001";
break;
case 1:
_adunit = "ca-app-pub-0000000000000000/0000000002";
break;
case 2:
_adunit = "ca-app-pub-0000000000000000/0000000003";
break;
case 3:
_adunit = "ca-app-pub-0000000000000000/0000000004";
break;
case 4:
_adunit = "ca-app-pub-0000000000000000/0000000005";
break;
case 5:
_adunit = "ca-app-pub-0000000000000000/0000000006";
break;
case 6:
_adunit = "ca-app-pub-0000000000000000/0000000007";
break;
case 7:
_adunit = "ca-app-pub-0000000000000000/0000000008";
break;
case 8:
_adunit = "ca-app-pub-0000000000000000/0000000009";
break;
default:
_adunit = "";
break;
}
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"pnlAd");
mostCurrent._activity.AddView(mostCurrent._pnlad.getObject(),(int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(320))/2.0),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad",_adunit);
mostCurrent._pnlad.AddView(mostCurrent._adview1.getObject(),0,0,Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._adview1.LoadAd();
// Moves the start button up so its bottom overlaps the ad strip by 2dip. The scores button then
// takes whichever left edge is further right: 10dip past the start button or flush with the right
// edge.
mostCurrent._btnstart.setTop(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50)-mostCurrent._btnstart.getHeight()+Common.DipToCurrent(2));
_muestrascores.setLeft((int) (Common.Max(mostCurrent._btnstart.getLeft()+mostCurrent._btnstart.getWidth()+Common.DipToCurrent(10),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_muestrascores.getWidth())));
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _setdivider(ListViewWrapper _listview1,int _c,int _thickness) throws Exception{
// Calls the ListView's setDivider and setDividerHeight by reflection. The height is set after the
// drawable because a ColorDrawable has no intrinsic height.
Reflection _r = new Reflection();
_r.Target = _listview1.getObject();
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(_c,0);
_r.RunMethod4("setDivider",new Object[]{_cd.getObject()},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_thickness),"java.lang.int");
return "";
}
public static String  _showmessage() throws Exception{
try {
// The final score uses the same formula as _imgpnl_click, so it matches the last value logged
// there.
_ipuntuacion = _numok*10-_ifallos*20+_ipartidas*50;
String _strmsg = modutil._getstring(mostCurrent.activityBA,"Successes","Successes")+" "+BA.NumberToString(_numok)+"\n"+modutil._getstring(mostCurrent.activityBA,"Series","Series")+" "+BA.NumberToString(_ipartidas)+"\n"+modutil._getstring(mostCurrent.activityBA,"Failures","Failures")+" "+BA.NumberToString(_ifallos);
String _msgpuntuacio = BA.NumberToString(_ipuntuacion).toUpperCase();
Common.DoEvents();
// The result panel is built at the first game end only and reused after that.
if (!mostCurrent._pnlpunts.IsInitialized()) {
_initpanelpuntuacio();}
mostCurrent._lblpunts.setText(_msgpuntuacio);
mostCurrent._lblmsgpunts.setText(_strmsg);
if (!modutil._blnmutesounds) {
modutil._playjumpid = modutil._sounds.Play(modutil._jumpid,1.0F,1.0F,1,0,1.0F);
}
// Opens the panel, stops the countdown and arms TAnim, whose tick 4 s later saves the score.
mostCurrent._appunts._show();
mostCurrent._pnlpunts.BringToFront();
_tgame.setEnabled(false);
_tanim.setEnabled(true);
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("ShowMessage "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _showscores_click(boolean _blnissave) throws Exception{
try {
// The first call builds the panel; later calls only refresh the title for the current level.
if (!mostCurrent._pnlscore.IsInitialized()) {
_initpanelscore();
}else {
mostCurrent._lbltop10.setText("TOP 10 "+modutil._getstring(mostCurrent.activityBA,"Level","Level")+" "+BA.NumberToString(_ilevel));
}
mostCurrent._pnlscore.setVisible(true);
mostCurrent._pnlscore.BringToFront();
mostCurrent._lstscore.Clear();
// After a save, the list marks the position returned by modutil._getposition and scrolls to it;
// otherwise it is a plain listing.
if (_blnissave) {
modutil._executelstview(mostCurrent.activityBA,modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+BA.NumberToString(_ilevel)+"' ORDER BY id asc",(String[])(Common.Null),0,mostCurrent._lstscore,true,true,true,modutil._getposition(mostCurrent.activityBA));
mostCurrent._lstscore.SetSelection(modutil._getposition(mostCurrent.activityBA));
}else {
modutil._executelstview(mostCurrent.activityBA,modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+BA.NumberToString(_ilevel)+"' ORDER BY id asc",(String[])(Common.Null),0,mostCurrent._lstscore,true,true,false,0);
}
_tgame.setEnabled(false);
mostCurrent._pnlscore.setVisible(true);
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("ShowScores_Click "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _start() throws Exception{
try {
Common.Log("Start");
_blnanimationend = true;
// Clears the numbers and tags of the previous round and shows every ball again, including those
// hidden by correct taps.
for (int _i = 0; _i <= mostCurrent._lstbalones.getSize()-1; _i++) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView)(mostCurrent._lstbalones.Get(_i)));
_lbl.setText("");
_lbl.setTag("");
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup)(mostCurrent._lstpnlbalones.Get(_i)));
_pnl.setTag("");
_pnl.setVisible(true);
}
List _lstnumsort = new List();
_lstnumsort.Initialize();
// A new _numordered sized to the ball count. _initnivel sets both _a and _inumimg, so their
// lengths agree.
_numordered = new int[_inumimg];
int _contar = mostCurrent._a.length;
String _straux = "";
// Picks distinct random numbers, remembered as "|n|" entries in _straux
while (_contar>0) {
int _num = _getnumero();
// Wrapping each number in bars keeps partial matches out. With _straux |12|, a search for |1|
// fails, so 1 is still allowed, and |-5| is distinct from |5|.
if (modutil._instr(mostCurrent.activityBA,_straux,"|"+BA.NumberToString(_num)+"|",0)==-1) {
// _contar is decremented before it is used, so _numordered fills from the last index down to 0
// while _lstnumsort keeps draw order. Example: draws 7, 3, 7, 9, 1 skip the second 7 and give
// labels 7, 3, 9, 1 and _numordered [1, 9, 3, 7].
_contar--;
_straux = _straux+"|"+BA.NumberToString(_num)+"|";
_lstnumsort.Add(_num);
_numordered[_contar] = _num;
}
}
// Sorted in ascending order, for example [1, 3, 7, 9]: this is the order taps must follow. The
// labels keep draw order, so the screen shows the numbers mixed.
_quicksort(0,_numordered.length-1);
for (int _i = 0; _i <= _lstnumsort.getSize()-1; _i++) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView)(mostCurrent._lstbalones.Get(_i)));
_lbl.setText(_lstnumsort.Get(_i));
_lbl.setTag(_lstnumsort.Get(_i));
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup)(mostCurrent._lstpnlbalones.Get(_i)));
// The panel gets the same tag as its label, because taps land on the panel.
_pnl.setTag(_lbl.getTag());
}
Common.Log("animo paneles");
for (int _i = 0; _i <= mostCurrent._a.length-1; _i++) {
mostCurrent._a[_i].Start((View)(mostCurrent._lstpnlbalones.Get(_i)));
}
// Clears the check flag, starts the countdown and keeps the ad panel above the balls.
_blnischeckin = false;
_tgame.setEnabled(true);
if (mostCurrent._pnlad.IsInitialized()) {
mostCurrent._pnlad.BringToFront();}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _swap(int _first,int _second) throws Exception{
int _temp = _numordered[_first];
_numordered[_first] = _numordered[_second];
_numordered[_second] = _temp;
return "";
}
public static String  _tanim_tick() throws Exception{
// One-shot: the timer disables itself, then saves the score, which opens the score table, and
// closes the result panel.
_tanim.setEnabled(false);
_savescore();
mostCurrent._appunts._hide();
return "";
}
public static String  _tanitop_tick() throws Exception{
return "";
}
public static String  _tgame_tick() throws Exception{
try {
// When a tick starts at 12 units (6 s left), the badge appears and a clock sound plays at half
// volume; after this tick's decrement the badge reads 5.
if (_tcountgame==12L) {
mostCurrent._pnlboom.setVisible(true);
if (!modutil._blnmutesounds) {
modutil._playclock = modutil._sounds.Play(modutil._clockid,0.5F,0.5F,1,0,1.0F);
}
}
// Two units per one-second tick. The badge shows units/2 with any .0 removed, so 10 units show as
// 5.
_tcountgame -= 2L;
if (mostCurrent._lblboom.IsInitialized()) {
mostCurrent._lblboom.setText(modutil._cstr(mostCurrent.activityBA,_tcountgame/2.0));
mostCurrent._lblboom.setText(mostCurrent._lblboom.getText().replace(".0",""));
}
// The bar empties step by step as the count falls toward 0.
mostCurrent._pgbtime.setProgress((int) _tcountgame);
// At 0 the whistle plays, the timer stops and the result panel opens.
if (_tcountgame==0L) {
if (!modutil._blnmutesounds) {
modutil._playsilbato = modutil._sounds.Play(modutil._silbatoid,1.0F,1.0F,1,0,1.0F);
}
_tgame.setEnabled(false);
Common.DoEvents();
_showmessage();
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _tshowinfo_tick() throws Exception{
try {
// One-shot hide of the sort hint shown by _btnsortinfo_click.
_tshowinfo.setEnabled(false);
mostCurrent._lblsortinfo.setVisible(false);
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log("Error TShowInfo_Tick "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
public static String  _vaciacontroles() throws Exception{
try {
// On the first game the lists are not yet initialized and this loop is skipped. After that it
// removes each ball label and panel and stops the panel's animation.
if (mostCurrent._lstbalones.IsInitialized()) {
for (int _i = 0; _i <= mostCurrent._lstbalones.getSize()-1; _i++) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView)(mostCurrent._lstbalones.Get(_i)));
_lbl.RemoveView();
PanelWrapper _p = new PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._lstpnlbalones.Get(_i)));
AnimationWrapper.Stop(_p.getObject());
_p.RemoveView();
_p.setObject((ViewGroup)(Common.Null));
}
}
// Each view is removed only if its wrapper was initialized; on the first game none of them are.
if (mostCurrent._pgbtime.IsInitialized()) {
mostCurrent._pgbtime.RemoveView();}
if (mostCurrent._lblchecksi.IsInitialized()) {
mostCurrent._lblchecksi.RemoveView();}
if (mostCurrent._lblsi.IsInitialized()) {
mostCurrent._lblsi.RemoveView();}
if (mostCurrent._lblcheckno.IsInitialized()) {
mostCurrent._lblcheckno.RemoveView();}
if (mostCurrent._lblno.IsInitialized()) {
mostCurrent._lblno.RemoveView();}
// The per-round and per-game tap counters restart at zero here.
_ifallos = 0;
_numok = 0;
_numbalok = 0;
if (mostCurrent._lblserie.IsInitialized()) {
mostCurrent._lblserie.RemoveView();}
if (mostCurrent._lblboom.IsInitialized()) {
mostCurrent._lblboom.RemoveView();}
if (mostCurrent._pnlboom.IsInitialized()) {
mostCurrent._pnlboom.RemoveView();}
// Requests garbage collection after the views have been dropped.
new Reflection().RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
}
catch (Exception e) {
processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
}
return "";
}
}
