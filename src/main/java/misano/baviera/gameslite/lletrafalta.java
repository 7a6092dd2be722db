/*
 * Runs a missing-letter word game screen on Android. Each round shows a picture with its word,
 * where one letter is replaced by an underscore, and six option labels around the picture; exactly
 * one label, tagged ok, carries the removed letter. The Activity lifecycle methods wrap a BA
 * runtime. Once the first layout has a size, that runtime raises named events such as
 * activity_create, activity_resume and activity_keypress, which reach the underscore-prefixed
 * static methods below. Those methods share state through static fields and the mostCurrent
 * instance: creation loads configuration from a database, builds the controls and starts the first
 * round; each tap colours one of ten score markers; after ten answers a medal panel offers to
 * replay or leave. A one-second timer counts play time, which sets the difficulty flag passed to
 * the medal lookup.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to this class; the fullScreen and
 * includeTitle constants match the window flags set in onCreate.
 */
public class lletrafalta extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static game method reaches the
	 * instance controls through it, so those methods must only run while an instance is current.
	 */
	public static lletrafalta mostCurrent;
	/**
	 * Reset to false on each onCreate; WaitForLayout sets it once the root layout has a width, so
	 * the deferred setup runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it selects the
	 * process-level setup in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate; it outlives individual instances and
	 * dispatches every named event to the handler methods loaded from this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing; a later onCreate finishes it so
     * two instances are not left alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return lletrafalta.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists; null means not yet looked up,
     * and the first key press fills it in. The key-up cache below works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// First creation in this process: build the shared BA, load its event handlers from this
		// class and record the screen density so later layouts scale by it.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.lletrafalta");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// A new instance is replacing one that was paused but not finished; finishing the old
			// one leaves this instance as the only current screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lletrafalta).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, which is why the title removal
        // and full-screen flags come ahead of setting the layout.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the previous activity BA until afterFirstLayout creates a new one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet at this point, so the rest of the setup is deferred to
        // WaitForLayout, which is polled every 5 ms on the main handler.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the root layout has been measured; it stops quietly if layout was already
	 * handled or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means no layout pass has happened yet, so the runnable posts itself
            // again 5 ms later instead of building views with no size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the root layout params at the measured height and width before the screen's
			// views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates this instance's BA, initialises globals and raises create and then resume. It
	 * returns early if a newer instance became current while the layout wait was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.lletrafalta");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation and CREATE is raised with this
        // instance's objects, after which the activity wrapper is rebound to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.lletrafalta", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main, and this screen's fields are set up through the
        // globals event. Both come before activity_create, which reads the fields they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (lletrafalta) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with the first-time flag; isFirst is cleared only afterwards, so
        // the handler still sees true on the first run of the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one must not raise
		// resume or mark the runtime active.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lletrafalta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API level 11, so it is reached through
        // reflection; failures are printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is the platform's show-if-room action flag. setShowAsAction is
				        // called through reflection because it needs API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click on the item raises the event named after the item's lower-cased event name
			// plus _click, through the listener class below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (onKeySubExist == null)
	    onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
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
 * Runs the activity_keypress handler for one key code; kc is only used when the instance is posted
 * to the handler queue.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    /**
     * A null or true result consumes the key. A false result for back finishes the activity, and
     * any other declined key returns false. Example: _activity_keypress returns false for any
     * non-back key, so runDirectly returns false and onKeyDown passes the key to the platform.
     */
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	    if (res == null || res == true) {
            return true;
	    }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
			return true;
		}
        return false;
    }
    
}
@Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (lletrafalta) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume from the handler queue, but only if the instance it was made for is
     * still current when it runs; the weak reference keeps a finished activity from being held.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lletrafalta) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and creates this instance's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Looks up the application package's main class by name and runs its initializeProcessGlobals.
	 * Any failure, including a missing class or method, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Holds the event name chosen for one menu item; onMenuItemClick passes the item's title as
	 * sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Words not yet shown in this screen; _start removes each word it picks and reloads the list from
 * the database when it is empty.
 */
public anywheresoftware.b4a.objects.collections.List _lstword = null;
/**
 * Option labels, index-aligned with the panels in _lstpnla and the wobble animations in _a, so
 * label i sits in panel i.
 */
public anywheresoftware.b4a.objects.collections.List _lstpnl = null;
/**
 * Inner picture panel whose tag holds the complete form of the current word.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbig = null;
/**
 * One-second timer created once per process; its ticks add to _tcountgame, and it is switched off
 * while the info panel is open and when the screen ends.
 */
public static anywheresoftware.b4a.objects.Timer _tgame = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimggran = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Number of option panels; _initcontrols has positions only for the value 6 that _globals sets.
 */
public static int _inumimg = 0;
public static int _numok = 0;
/**
 * Wrong answers in the current set of ten; _finpartidas turns this count into a medal level.
 */
public static int _ifallos = 0;
/**
 * Timer ticks since the set began, roughly seconds of play; more than 100 marks the medal as
 * difficult.
 */
public static long _tcountgame = 0L;
/**
 * Answers given in the current set, from 0 to 10; it also indexes the next score marker in
 * _lstpuntos.
 */
public static int _ipartidas = 0;
public anywheresoftware.b4a.objects.collections.List _lstpuntos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public misano.baviera.gameslite.anipanel _apinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhome = null;
/**
 * Option panels in creation order, matching _lstpnl and _a by index.
 */
public anywheresoftware.b4a.objects.collections.List _lstpnla = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
/**
 * One looping wobble animation per option panel; empty until _initcontrols sizes it to _inumimg.
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
/**
 * True while taps are accepted; cleared during the slide that follows a correct answer, and set
 * again when that slide ends.
 */
public static boolean _blnanimationend = false;
public misano.baviera.gameslite.modutil._tyconfig _config = null;
/**
 * Key of this screen in the ActivityConfig table, set to LetraFalta by _globals.
 */
public static String _myname = "";
/**
 * Plain, correct and wrong marker images, loaded once by _initpuntuacion and recycled by _fin.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpunt = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpuntv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpuntr = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmedal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcenter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsgb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public static double _dblwbtn = 0;
public static double _dblhbtn = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btncloseinfo = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public misano.baviera.gameslite.main _main = null;
public misano.baviera.gameslite.modutil _modutil = null;
public misano.baviera.gameslite.sumar _sumar = null;
public misano.baviera.gameslite.statemanager _statemanager = null;
public misano.baviera.gameslite.restar _restar = null;
public misano.baviera.gameslite.multiplicar _multiplicar = null;
public misano.baviera.gameslite.dividir _dividir = null;
public misano.baviera.gameslite.ordenar _ordenar = null;
public misano.baviera.gameslite.ecuacion _ecuacion = null;
public misano.baviera.gameslite.mates _mates = null;
public misano.baviera.gameslite.escena _escena = null;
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
 * Stops _tescena of the escena module, loads the intrus layout, then reads the config, builds the
 * controls and starts the first round. The order matters: _initcontrols uses images named in the
 * config, and _start fills labels that _initcontrols creates.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._escena._tescena.setEnabled(Common.False);
mostCurrent._activity.LoadLayout("intrus",mostCurrent.activityBA);
_loadconfig();
_initcontrols();
_start();
return "";
}
/**
 * Back closes the info panel and resumes the timer when that panel is open, and otherwise ends the
 * screen through _fin. Both paths return true, so runDirectly does not call finish itself; other
 * keys return false and reach the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = Common.False;
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()) { 
mostCurrent._pnlinfo.setVisible(Common.False);
_tgame.setEnabled(Common.True);
_handled = Common.True;
 }else {
_fin();
_handled = Common.True;
 };
 };
return _handled;
}
/**
 * On a user close, _fin releases images and finishes; the banner is paused on every pause. As in
 * most handlers here, errors are stored, logged and swallowed, so the caller always gets an empty
 * string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
if (_userclosed) { 
_fin();
 };
mostCurrent._adview1.Pause();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Resumes the banner on each resume; an error, for instance when no banner was initialised for
 * this type, is logged and ignored.
 */
public static String  _activity_resume() throws Exception{
try { 
mostCurrent._adview1.Resume();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Handlers for the events of the banner created with event name Ad in _initcontrols; they only
 * write to the log.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * Raised only by the slide of option panel 0, the one animation started with event name Animation
 * in _imgpnl_click; going out and back it lasts 4000 ms. Ten answers end the set, so a correct
 * tenth answer reaches _finpartidas here. Otherwise the next word starts and taps are accepted
 * again.
 */
public static String  _animation_animationend() throws Exception{
try { 
if (_ipartidas==10) { 
_finpartidas();
 }else {
_tgame.setEnabled(Common.False);
_start();
_blnanimationend = Common.True;
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the info panel and lets the timer count again.
 */
public static String  _btncloseinfo_click() throws Exception{
mostCurrent._pnlinfo.setVisible(Common.False);
_tgame.setEnabled(Common.True);
return "";
}
/**
 * Ignored while the info panel is visible, so home cannot close the screen behind that panel.
 */
public static String  _btnhome_click() throws Exception{
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()) { 
 }else {
_fin();
 };
return "";
}
/**
 * Builds the info panel on first use and then toggles it; showing it brings it to the front and
 * stops the timer, so reading time is not counted as play.
 */
public static String  _btninfo_click() throws Exception{
try { 
if (mostCurrent._pnlinfo.IsInitialized()==Common.False) { 
_initpanelinfo();
 };
if (mostCurrent._pnlinfo.getVisible()) { 
_btncloseinfo_click();
 }else {
mostCurrent._pnlinfo.setVisible(Common.True);
mostCurrent._pnlinfo.BringToFront();
_tgame.setEnabled(Common.False);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * The No button on the medal panel leaves the screen through the same clean-up as back and home.
 */
public static String  _btnno_click() throws Exception{
_fin();
return "";
}
/**
 * The Yes button hides the medal panel, resets counters and markers, and starts a new round with
 * words left in _lstword.
 */
public static String  _btnyes_click() throws Exception{
mostCurrent._pnlmedal.setVisible(Common.False);
_initpuntuacion();
_start();
return "";
}
/**
 * Reloads _lstword from the Palabras table for the current ambiente and language, sorted by word.
 * Each row supplies the word, its picture file and the complete form shown to the player.
 */
public static String  _fillarray() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
misano.baviera.gameslite.modutil._itemword _item = null;
try { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lstword.Initialize();
_cur.setObject(mostCurrent._modutil._sql.ExecQuery("select Word, FileName,CompleteWord from Palabras where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and Languaje='"+mostCurrent._modutil._getcntlanguaje(mostCurrent.activityBA)+"' order by word asc"));
{
final int step8 = 1;
final int limit8 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_cur.setPosition(_i);
_item = new misano.baviera.gameslite.modutil._itemword();
_item.Initialize();
_item.Word /*String*/ =_cur.GetString2((int) (0));
_item.FileName /*String*/ =_cur.GetString2((int) (1));
_item.sComplete /*String*/ =_cur.GetString2((int) (2));
// Complete forms with spaces are reduced to one token: if the form starts with Word, ignoring
// case, Word alone is kept; otherwise the spaces are removed. Example: Word gat with form gat
// negre gives gat, while Word casa with form la casa gives lacasa.
if (_item.sComplete /*String*/ .contains(" ")) { 
if (_item.sComplete /*String*/ .toLowerCase().substring((int) (0),_item.Word /*String*/ .length()).equals(_item.Word /*String*/ .toLowerCase())) { 
_item.sComplete /*String*/ =_item.Word /*String*/ ;
 }else {
_item.sComplete /*String*/ =_item.sComplete /*String*/ .replace(" ","");
 };
 };
mostCurrent._lstword.Add((Object)(_item));
 }
};
_cur.Close();
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Ends the screen. It stops the timer, clears marker and panel images, stops the wobbles, recycles
 * the three marker bitmaps and asks for garbage collection, then finishes with a zoom transition.
 */
public static String  _fin() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
try { 
_tgame.setEnabled(Common.False);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstpuntos.getSize()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_i)));
_p.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
 }
};
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._lstpnla.getSize()-1);
for (int _i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(mostCurrent._lstpnla.Get(_i)));
// _a and _lstpnla share indices, so each panel's own wobble is the one stopped.
_ani = mostCurrent._a[_i];
_ani.Stop((android.view.View)(_pnl.getObject()));
_pnl.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
 }
};
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
mostCurrent._pnlimggran.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
if (mostCurrent._pnlinfo.IsInitialized()) { 
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
 };
mostCurrent._lbltarea.setText((Object)(""));
// free the score bitmaps and ask for a garbage collection
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(mostCurrent._bmpunt.getObject());
_rf.RunMethod("recycle");
_rf.Target = (Object)(mostCurrent._bmpuntv.getObject());
_rf.RunMethod("recycle");
_rf.Target = (Object)(mostCurrent._bmpuntr.getObject());
_rf.RunMethod("recycle");
_rf.RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Finish sits outside the try, so the activity closes even when clean-up failed part way.
mostCurrent._activity.Finish();
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
// DoEvents lets pending UI messages run before the home button and background images are cleared.
Common.DoEvents();
mostCurrent._btnhome.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
anywheresoftware.b4a.keywords.Common.Log("Fin");
return "";
}
/**
 * Converts the mistake count into a medal level and asks _modutil._getmedalla for the medal to
 * show, together with the difficulty flag.
 */
public static String  _finpartidas() throws Exception{
int _imedal = 0;
misano.baviera.gameslite.modutil._medalla _medal = null;
boolean _blldificult = false;
try { 
_imedal = 0;
// Thresholds by wrong answers: fewer than 2 gives _medor, fewer than 4 _medplata, fewer than 6
// _medbronze, else _medpaper. Example: 3 wrong answers give _medplata, and 6 give _medpaper.
if (_ifallos<2) { 
_imedal = mostCurrent._modutil._medor;
 }else if(_ifallos<4) { 
_imedal = mostCurrent._modutil._medplata;
 }else if(_ifallos<6) { 
_imedal = mostCurrent._modutil._medbronze;
 }else {
_imedal = mostCurrent._modutil._medpaper;
 };
anywheresoftware.b4a.keywords.Common.Log("TCountGame "+BA.NumberToString(_tcountgame));
// The flag is true only when more than 100 ticks were counted; a set played in 80 ticks passes
// false.
_blldificult = Common.True;
if (_tcountgame<=100) { 
_blldificult = Common.False;
 };
_medal = new misano.baviera.gameslite.modutil._medalla();
_medal = mostCurrent._modutil._getmedalla(mostCurrent.activityBA,_imedal,_blldificult);
_showmedal(_medal);
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs on every creation through the globals event. It resets the counters, sets six option panels
 * and creates empty wrappers that the layout and _initcontrols fill later.
 */
public static String  _globals() throws Exception{
mostCurrent._lstword = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpnl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlbig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlimggran = new anywheresoftware.b4a.objects.PanelWrapper();
_inumimg = (int) (0);
_inumimg = (int) (6);
_numok = (int) (0);
_ifallos = (int) (0);
_tcountgame = (long) (0);
_ipartidas = (int) (0);
mostCurrent._lstpuntos = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lbltarea = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._apinfo = new misano.baviera.gameslite.anipanel();
mostCurrent._pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhome = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstpnla = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// _a starts with no elements; _initcontrols replaces it with one animation per option panel.
mostCurrent._a = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (0)];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
_blnanimationend = false;
mostCurrent._config = new misano.baviera.gameslite.modutil._tyconfig();
mostCurrent._myname = "";
mostCurrent._myname = "LetraFalta";
mostCurrent._bmpunt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpuntv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpuntr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnlmedal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcenter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmsgb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncloseinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
_dblwbtn = 0;
_dblhbtn = 0;
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Handles a tap on an option label. A tap on the label tagged ok marks the current marker green
 * and slides the panels away. Any other tap marks the marker red, counts a mistake and leaves the
 * same word on screen.
 */
public static String  _imgpnl_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.AnimationWrapper[] _an = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
int _i = 0;
anywheresoftware.b4a.phone.Phone.PhoneVibrate _pv = null;
try { 
// Taps are ignored while the info panel covers the screen.
if (mostCurrent._pnlinfo.IsInitialized()) { 
if (mostCurrent._pnlinfo.getVisible()) { 
return "";
 };
 };
_pnl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Any answer tap hides the _apinfo panel if it is still showing.
if (mostCurrent._apinfo._isshow) { 
mostCurrent._apinfo._hide();};
// Sender is the tapped label, since only the labels carry the imgPnl event name.
_pnl.setObject((android.view.View)(Common.Sender(mostCurrent.activityBA)));
if (_blnanimationend) { 
// _start tags exactly one label ok per round and gives the others an empty tag; while the slide
// runs, _blnanimationend is false and taps fall through with no effect.
if ((_pnl.getTag()).equals((Object)("ok"))) { 
mostCurrent._lblname.setText(mostCurrent._pnlbig.getTag());
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// _ipartidas still holds the count before this answer and selects the marker, so the first answer
// colours marker 0.
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_ipartidas)));
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpuntv.getObject()));
_numok = (int) (_numok+1);
mostCurrent._lblname.setVisible(Common.True);
mostCurrent._lblname.BringToFront();
// correct letter: slide the option panels off screen
_an = new anywheresoftware.b4a.objects.AnimationWrapper[_inumimg];
{
int d0 = _an.length;
for (int i0 = 0;i0 < d0;i0++) {
_an[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
{
final int step27 = 1;
final int limit27 = (int) (_an.length-1);
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_ani = mostCurrent._a[_i];
_ani.Stop((android.view.View)(mostCurrent._lstpnla.Get(_i)));
// Panels 0 to 2 sit left of the picture and slide left by the activity width, and panels 3 to 5
// slide right. Only panel 0 uses event name Animation, so a single end event reaches
// _animation_animationend.
if (_i<3) { 
if (_i==0) { 
_an[_i].InitializeTranslate(mostCurrent.activityBA,"Animation",(float) (0),(float) (0),(float) (-mostCurrent._activity.getWidth()),(float) (0));
 }else {
_an[_i].InitializeTranslate(mostCurrent.activityBA,"An",(float) (0),(float) (0),(float) (-mostCurrent._activity.getWidth()),(float) (0));
 };
 }else {
_an[_i].InitializeTranslate(mostCurrent.activityBA,"An",(float) (0),(float) (0),(float) (mostCurrent._activity.getWidth()),(float) (0));
 };
// 2000 ms out, reversed once and 2000 ms back, for 4000 ms in all, after which the panels stand in
// their places again.
_an[_i].setDuration((long) (2000));
_an[_i].setRepeatMode(_an[_i].REPEAT_REVERSE);
_an[_i].setRepeatCount((int) (1));
 }
};
Common.DoEvents();
// Clearing the flag blocks further taps until _animation_animationend sets it again.
_blnanimationend = Common.False;
if (mostCurrent._modutil._blnmutesounds==Common.False) { 
// The ok sound plays once at full volume on both channels unless sounds are muted; its stream id
// is kept in _playokid.
mostCurrent._modutil._playokid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._okid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
{
final int step47 = 1;
final int limit47 = (int) (_an.length-1);
for (_i = (int) (0) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47)) ) {
_an[_i].Start((android.view.View)(mostCurrent._lstpnla.Get(_i)));
 }
};
// Counted after the marker is set; when this reaches 10, the set ends once the slide finishes.
_ipartidas = (int) (_ipartidas+1);
 }else {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_ipartidas)));
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpuntr.getObject()));
// A wrong answer uses up a marker too; the word stays, so the player keeps choosing on the same
// picture.
_ifallos = (int) (_ifallos+1);
if (mostCurrent._modutil._blnmutesounds==Common.False) { 
mostCurrent._modutil._playcrashid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._crashid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// Vibrates for 200 ms on a wrong answer when vibration is enabled.
if (mostCurrent._modutil._blnvibrate) { 
_pv = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_pv.Vibrate(processBA,(long) (200));
 };
// The tenth answer ends the set at once if it is wrong, since no slide will follow to do it.
_ipartidas = (int) (_ipartidas+1);
if (_ipartidas==10) { 
_finpartidas();
 };
 };
 };
anywheresoftware.b4a.keywords.Common.Log("imgPnl_Click iPartidas "+BA.NumberToString(_ipartidas));
 } 
       catch (Exception e55) {
			processBA.setLastException(e55);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds every runtime view: font and task label, picture panel, six option panels with labels and
 * wobbles, the bottom strip with the name label and optional banner, score markers, timer and info
 * button. Sizes come from percentages of the activity width and height.
 */
public static String  _initcontrols() throws Exception{
int _i = 0;
double _w = 0;
double _h = 0;
double _left = 0;
double _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
try { 
Common.DoEvents();
_blnanimationend = Common.True;
// The font is loaded into the process-wide wrapper and shared by every label and button built here
// and in the panels.
_myfont.setObject(Common.Typeface.LoadFromAssets("Germania.ttf"));
mostCurrent._lbltarea.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
// Phones and tablets get different text sizes; tablets also get a taller task label.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==Common.False) { 
mostCurrent._lbltarea.setTextSize((float) (25));}
else {
mostCurrent._lbltarea.setTextSize((float) (35));
mostCurrent._lbltarea.setHeight(Common.DipToCurrent((int) (70)));};
mostCurrent._lbltarea.setVisible(Common.True);
mostCurrent._lbltarea.setTextColor(Common.Colors.Red);
// _apinfo wraps _pnltitle, closes in 500 ms, is shown at the end of this method and is hidden by
// the first answer tap.
mostCurrent._apinfo._initialize(mostCurrent.activityBA,mostCurrent._pnltitle,(int) (0));
mostCurrent._apinfo._durationclose = (long) (500);
// Words are loaded before the first round, so _start finds a filled list.
_fillarray();
mostCurrent._lbltarea.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"LetterMissing","What letter is missing?")));
mostCurrent._lstpnl.Initialize();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlimggran.Initialize(mostCurrent.activityBA,"pnlImgGran");
_pnl.Initialize(mostCurrent.activityBA,"");
// The picture area is a square whose side is 50% of the screen height when _main._etipo equals
// _main._elite, else 65%. Example: on a 720 px high screen the first case gives 360 px, with the
// inner picture 10 dip smaller.
_w = (mostCurrent._main._etipo==mostCurrent._main._elite) ? Common.PerYToCurrent((float) (50),mostCurrent.activityBA) : Common.PerYToCurrent((float) (65),mostCurrent.activityBA);
_left = Common.PerXToCurrent((float) (35),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (18),mostCurrent.activityBA);
mostCurrent._pnlimggran.AddView((android.view.View)(_pnl.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_w-Common.DipToCurrent((int) (10))),(int) (_w-Common.DipToCurrent((int) (10))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlimggran.getObject()),(int) (_left),(int) (_top),(int) (_w),(int) (_w));
// _pnlbig now refers to the inner panel, inset 5 dip inside _pnlimggran, so later pictures and
// tags go there.
mostCurrent._pnlbig = _pnl;
// One animation per option panel, replacing the empty array from _globals.
mostCurrent._a = new anywheresoftware.b4a.objects.AnimationWrapper[_inumimg];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
mostCurrent._lstpnla.Initialize();
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// All option panels share one background bitmap, named by PanelBack in the config.
_bmp1.Initialize(Common.File.getDirAssets(),mostCurrent._config.PanelBack);
// one option panel per letter choice, placed around the picture
{
final int step73 = 1;
final int limit73 = (int) (_inumimg-1);
for (_i = (int) (0) ; (step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73); _i = ((int)(0 + _i + step73)) ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnlImg");
_pnl.SetBackgroundImage((android.graphics.Bitmap)(_bmp1.getObject()));
mostCurrent._lstpnla.Add((Object)(_pnl.getObject()));
// The panel and its label get different event names; answer taps come through the label's imgPnl
// event.
_lbl.Initialize(mostCurrent.activityBA,"imgPnl");
_lbl.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lbl.setTextColor(Common.Colors.White);
switch (_inumimg) {
case 6: {
// Option panels are squares with a side of 20% of the height for _elite and 23% otherwise. The
// lower panels' tops also move from 33 and 55% to 38 and 63% of the height.
_h = (mostCurrent._main._etipo==mostCurrent._main._elite) ? Common.PerYToCurrent((float) (20),mostCurrent.activityBA) : Common.PerYToCurrent((float) (23),mostCurrent.activityBA);
switch (_i) {
case 0: {
_left = Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (13),mostCurrent.activityBA);
// Each panel gets its own small wobble, a translate between two offsets a few dip apart; panel 0
// moves from (-5, -10) dip to (5, 10) dip.
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-Common.DipToCurrent((int) (5))),(float) (-Common.DipToCurrent((int) (10))),(float) (Common.DipToCurrent((int) (5))),(float) (Common.DipToCurrent((int) (10))));
_w = _h;
 };
break;
case 1: {
_left = Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_top = (mostCurrent._main._etipo==mostCurrent._main._elite) ? Common.PerYToCurrent((float) (33),mostCurrent.activityBA) : Common.PerYToCurrent((float) (38),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (Common.DipToCurrent((int) (0))),(float) (-Common.DipToCurrent((int) (10))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (10))));
_w = _h;
 };
break;
case 2: {
_left = Common.PerXToCurrent((float) (18),mostCurrent.activityBA);
_top = (mostCurrent._main._etipo==mostCurrent._main._elite) ? Common.PerYToCurrent((float) (55),mostCurrent.activityBA) : Common.PerYToCurrent((float) (63),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-Common.DipToCurrent((int) (10))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (10))),(float) (Common.DipToCurrent((int) (0))));
_w = _h;
 };
break;
case 3: {
_left = Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (13),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-Common.DipToCurrent((int) (10))),(float) (-Common.DipToCurrent((int) (10))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (10))));
_w = _h;
 };
break;
case 4: {
_left = Common.PerXToCurrent((float) (77),mostCurrent.activityBA);
_top = (mostCurrent._main._etipo==mostCurrent._main._elite) ? Common.PerYToCurrent((float) (33),mostCurrent.activityBA) : Common.PerYToCurrent((float) (38),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-Common.DipToCurrent((int) (10))),(float) (-Common.DipToCurrent((int) (5))),(float) (Common.DipToCurrent((int) (10))),(float) (Common.DipToCurrent((int) (5))));
_w = _h;
 };
break;
case 5: {
_left = Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
_top = (mostCurrent._main._etipo==mostCurrent._main._elite) ? Common.PerYToCurrent((float) (55),mostCurrent.activityBA) : Common.PerYToCurrent((float) (63),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-Common.DipToCurrent((int) (3))),(float) (-Common.DipToCurrent((int) (3))),(float) (Common.DipToCurrent((int) (3))),(float) (Common.DipToCurrent((int) (3))));
_w = _h;
 };
break;
default:
_w = _h;
break;
}
;
 };
break;
default:
break;
}
;
// The wobble runs 1300 ms, reverses and repeats forever (count -1) until _fin or a correct answer
// stops it.
mostCurrent._a[_i].setDuration((long) (1300));
mostCurrent._a[_i].setRepeatMode(mostCurrent._a[_i].REPEAT_REVERSE);
mostCurrent._a[_i].setRepeatCount((int) (-1));
_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
// The label fills the panel minus a 5 dip margin on each side, so each of its sides is the panel
// side minus 10 dip.
_pnl.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_w-Common.DipToCurrent((int) (10))),(int) (_h-Common.DipToCurrent((int) (10))));
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),(int) (_left),(int) (_top),(int) (_w),(int) (_h));
// _lstpnl and _lstpnla are appended in the same loop, which keeps label i inside panel i.
mostCurrent._lstpnl.Add((Object)(_lbl.getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==Common.False) { 
_lbl.setTextSize((float) (30));}
else {
_lbl.setTextSize((float) (40));};
 }
};
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// For _elite, the bottom strip starts at 68% of the height; on market _egoogle a 320 by 50 dip
// banner is also centred at the bottom. Example: 1080 px width at density 2 makes the banner 640
// px wide with its left at (1080 - 640) / 2 = 220 px.
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
if (mostCurrent._main._emarket==mostCurrent._main._egoogle) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
 }else {
// Other types place the strip at 80% of the height and add no banner.
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),Common.PerYToCurrent((float) (80),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 };
// The strip is kept behind the other views; it only supplies the area the name label takes.
_pnl.SendToBack();
mostCurrent._lblname.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==Common.False) { 
mostCurrent._lblname.setTextSize((float) (30));}
else {
mostCurrent._lblname.setTextSize((float) (35));
mostCurrent._lblname.setHeight(Common.DipToCurrent((int) (70)));};
mostCurrent._lblname.setTextColor(Common.Colors.Red);
mostCurrent._lblname.setGravity(Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lblname.setLeft((int) (0));
// The name label spans the activity width and takes its height and its final top from the strip,
// then is brought to the front.
mostCurrent._lblname.setTop((int) (mostCurrent._pnlimggran.getTop()+mostCurrent._pnlimggran.getHeight()));
mostCurrent._lblname.setWidth(mostCurrent._activity.getWidth());
mostCurrent._lblname.setHeight(_pnl.getHeight());
mostCurrent._lblname.setTop(_pnl.getTop());
mostCurrent._lblname.BringToFront();
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"Anim",(float) (-Common.DipToCurrent((int) (15))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (15))),(float) (Common.DipToCurrent((int) (0))));
mostCurrent._anim.setDuration((long) (2000));
mostCurrent._anim.setRepeatMode(mostCurrent._anim.REPEAT_REVERSE);
mostCurrent._anim.setRepeatCount((int) (-1));
_initpuntuacion();
mostCurrent._apinfo._show();
// The timer ticks every 1000 ms, raising TGame_Tick, and stays off until _start enables it.
_tgame.Initialize(processBA,"TGame",(long) (1000));
// The info button copies the home button's size and top and sits 5 dip from the left edge.
_dblwbtn = mostCurrent._btnhome.getWidth();
_dblhbtn = mostCurrent._btnhome.getHeight();
mostCurrent._btninfo.Initialize(mostCurrent.activityBA,"btnInfo");
mostCurrent._btninfo.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"inf.png",(int) (_dblwbtn),(int) (_dblhbtn)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btninfo.getObject()),Common.DipToCurrent((int) (5)),mostCurrent._btnhome.getTop(),(int) (_dblwbtn),(int) (_dblhbtn));
 } 
       catch (Exception e120) {
			processBA.setLastException(e120);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the hidden full-screen info panel once: config background, a close button 12% of the
 * width square in the top-left corner, and a centred text label over the middle 60% of both
 * dimensions.
 */
public static String  _initpanelinfo() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try { 
mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"pnlInfo");
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),mostCurrent._config.BackGr,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlinfo.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlinfo.setVisible(Common.False);
mostCurrent._btncloseinfo.Initialize(mostCurrent.activityBA,"btnCloseInfo");
mostCurrent._btncloseinfo.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"close.png",Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(mostCurrent._btncloseinfo.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Common.Colors.Red);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Alpha 200 out of 255 leaves the page background faintly visible behind the text; the corners are
// rounded by 10 dip.
_cd.Initialize(Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),Common.DipToCurrent((int) (10)));
_lbl.setBackground(_cd.getObject());
_lbl.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlinfo.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lbl.setTextSize((float) (26));}
else {
_lbl.setTextSize((float) (22));};
_lbl.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExpLletraFalta","Click on the letter that has lost the word.")));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Has two modes, keyed on whether the plain marker bitmap exists. The first call loads the three
 * marker images and creates ten markers; later calls reset the counters and repaint the markers
 * plain.
 */
public static String  _initpuntuacion() throws Exception{
double _size = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
double _x = 0;
double _y = 0;
try { 
if (mostCurrent._bmpunt.IsInitialized()) { 
// A new set starts: play time, correct and wrong counts and the answer index return to zero, and
// taps are accepted.
_tcountgame = (long) (0);
_numok = (int) (0);
_ifallos = (int) (0);
_ipartidas = (int) (0);
_blnanimationend = Common.True;
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._lstpuntos.getSize()-1);
for (int _i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_i)));
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpunt.getObject()));
 }
};
 }else {
// Markers are squares 10% of the screen height on a side, and their bitmaps are sampled to that
// size.
_size = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._bmpunt.InitializeSample(Common.File.getDirAssets(),mostCurrent._config.Punt,(int) (_size),(int) (_size));
mostCurrent._bmpuntv.InitializeSample(Common.File.getDirAssets(),mostCurrent._config.PuntVerd,(int) (_size),(int) (_size));
mostCurrent._bmpuntr.InitializeSample(Common.File.getDirAssets(),mostCurrent._config.PuntRoig,(int) (_size),(int) (_size));
mostCurrent._lstpuntos.Initialize();
// ten score markers, one per round
{
final int step22 = 1;
final int limit22 = (int) (9);
for (int _i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_x = 0;
_y = 0;
_p.Initialize(mostCurrent.activityBA,"");
// Markers zigzag up the left edge. x alternates between 2% and 6% of the width, and y climbs from
// 87% to 22% of the height, so marker 0 is lowest. Example: on an 800 px high screen, marker 0
// sits at 696 px and marker 9 at 176 px.
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
_x = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (87),mostCurrent.activityBA);
 };
if (true) break;
case 1: {
_x = Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (81),mostCurrent.activityBA);
 };
if (true) break;
case 2: {
_x = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (72),mostCurrent.activityBA);
 };
if (true) break;
case 3: {
_x = Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (66),mostCurrent.activityBA);
 };
if (true) break;
case 4: {
_x = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (57),mostCurrent.activityBA);
 };
if (true) break;
case 5: {
_x = Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (51),mostCurrent.activityBA);
 };
if (true) break;
case 6: {
_x = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (41),mostCurrent.activityBA);
 };
if (true) break;
case 7: {
_x = Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (35),mostCurrent.activityBA);
 };
if (true) break;
case 8: {
_x = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (28),mostCurrent.activityBA);
 };
if (true) break;
case 9: {
_x = Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_y = Common.PerYToCurrent((float) (22),mostCurrent.activityBA);
 };
if (true) break;
}
;
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (_x),(int) (_y),(int) (_size),(int) (_size));
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpunt.getObject()));
_p.BringToFront();
mostCurrent._lstpuntos.Add((Object)(_p.getObject()));
 }
};
 };
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads the ActivityConfig row for the current ambiente and this screen's name into _config. With
 * several matching rows the last one wins; with none, the fields keep what Initialize gave them.
 */
public static String  _loadconfig() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
try { 
mostCurrent._config.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(mostCurrent._modutil._sql.ExecQuery("select Puntuacio, PuntVerd, PuntRoig, Background, PanelBack,NumAction, ActionBack,btnHome,NumImgPhone from ActivityConfig where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"'"+" and Name='"+mostCurrent._myname+"'"));
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
mostCurrent._config.Punt = _cur.GetString2((int) (0));
mostCurrent._config.PuntVerd = _cur.GetString2((int) (1));
mostCurrent._config.PuntRoig = _cur.GetString2((int) (2));
mostCurrent._config.BackGr = _cur.GetString2((int) (3));
mostCurrent._config.PanelBack = _cur.GetString2((int) (4));
// Numeric columns are read as text and go through double, so 6.0 becomes 6; a non-numeric value
// throws and is logged, leaving the later fields and both images unset.
mostCurrent._config.NumAction = (int) (Double.parseDouble(_cur.GetString2((int) (5))));
mostCurrent._config.ActionBack = _cur.GetString2((int) (6));
mostCurrent._config.Home = _cur.GetString2((int) (7));
mostCurrent._config.NumImgPh = (int) (Double.parseDouble(_cur.GetString2((int) (8))));
 }
};
_cur.Close();
// The background and home button images depend on the row just read, so they are applied after the
// loop.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._config.BackGr).getObject()));
mostCurrent._btnhome.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._config.Home).getObject()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Creates the timer and font wrappers; both are static and survive re-creation of the activity.
 */
public static String  _process_globals() throws Exception{
_tgame = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
/**
 * Shows the end-of-set panel for the given medal. The first call builds it, and later calls only
 * swap the picture and text and make it visible; the music plays in both cases unless muted.
 */
public static String  _showmedal(misano.baviera.gameslite.modutil._medalla _medal) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.AnimationWrapper[] _ai = null;
double _size = 0;
double _left = 0;
double _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblask = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnyes = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnno = null;
try { 
if (mostCurrent._pnlmedal.IsInitialized()) { 
mostCurrent._pnlmedal.setVisible(Common.True);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),_medal.sFile);
mostCurrent._pnlcenter.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._lblmsg.setText((Object)(_medal.sTitle+anywheresoftware.b4a.keywords.Common.CRLF+_medal.sMsg));
mostCurrent._lblmsgb.setText(mostCurrent._lblmsg.getText());
 }else {
mostCurrent._pnlmedal.Initialize(mostCurrent.activityBA,"pnlMedal");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Common.Colors.Black,Common.DipToCurrent((int) (10)));
mostCurrent._pnlmedal.setBackground(_cd.getObject());
mostCurrent._pnlcenter.Initialize(mostCurrent.activityBA,"");
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),_medal.sFile);
mostCurrent._pnlcenter.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
// The medal image is a square 75% of the height on a side, centred at 35% of the width, half the
// panel's 70%. Example: a 1280 by 720 px screen gives a 540 px side and a left of 448 - 270 = 178
// px.
mostCurrent._pnlmedal.AddView((android.view.View)(mostCurrent._pnlcenter.getObject()),(int) (Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-Common.PerYToCurrent((float) (75),mostCurrent.activityBA)/(double)2),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (75),mostCurrent.activityBA),Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblmsg.setTextColor(Common.Colors.White);
mostCurrent._lblmsg.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.TOP));
mostCurrent._lblmsg.setText((Object)(_medal.sTitle+anywheresoftware.b4a.keywords.Common.CRLF+_medal.sMsg));
mostCurrent._pnlmedal.AddView((android.view.View)(mostCurrent._lblmsg.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// red copy of the message, offset slightly to give a shadow effect
mostCurrent._lblmsgb.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsgb.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblmsgb.setTextColor(Common.Colors.Red);
mostCurrent._lblmsgb.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.TOP));
mostCurrent._lblmsgb.setText((Object)(_medal.sTitle+anywheresoftware.b4a.keywords.Common.CRLF+_medal.sMsg));
// _lblmsgb copies _lblmsg's size, shifted 2 dip up and left, and is added later, so it draws above
// the white text.
mostCurrent._pnlmedal.AddView((android.view.View)(mostCurrent._lblmsgb.getObject()),(int) (mostCurrent._lblmsg.getLeft()-Common.DipToCurrent((int) (2))),(int) (mostCurrent._lblmsg.getTop()-Common.DipToCurrent((int) (2))),mostCurrent._lblmsg.getWidth(),mostCurrent._lblmsg.getHeight());
_lblask = new anywheresoftware.b4a.objects.LabelWrapper();
_lblask.Initialize(mostCurrent.activityBA,"");
_lblask.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"PlayAgain","Play Again?")));
_lblask.setTextColor(Common.Colors.White);
_lblask.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lblask.setGravity(Common.Gravity.CENTER_HORIZONTAL);
_btnyes = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnno = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnyes.Initialize(mostCurrent.activityBA,"btnYes");
_btnyes.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes")));
_btnyes.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_btnyes.setTextColor(Common.Colors.White);
_btnyes.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"jugador1.png",Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlmedal.AddView((android.view.View)(_btnyes.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_btnno.Initialize(mostCurrent.activityBA,"btnNo");
_btnno.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No")));
_btnno.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_btnno.setTextColor(Common.Colors.White);
_btnno.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"jugador2.png",Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlmedal.AddView((android.view.View)(_btnno.getObject()),Common.PerXToCurrent((float) (52),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._pnlmedal.AddView((android.view.View)(_lblask.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (71),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmedal.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
// Tablets get larger text on both buttons, the question and the message; phones keep the buttons'
// default size.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_btnyes.setTextSize((float) (24));
_btnno.setTextSize((float) (24));
_lblask.setTextSize((float) (25));
mostCurrent._lblmsg.setTextSize((float) (30));
mostCurrent._lblmsgb.setTextSize((float) (30));}
else {
_lblask.setTextSize((float) (19));
mostCurrent._lblmsg.setTextSize((float) (22));
mostCurrent._lblmsgb.setTextSize((float) (22));};
// four spinning decorations in the corners of the medal panel
_ai = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (4)];
{
int d0 = _ai.length;
for (int i0 = 0;i0 < d0;i0++) {
_ai[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeSample(Common.File.getDirAssets(),"super_misano.png",(int) (Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
{
final int step78 = 1;
final int limit78 = (int) (_ai.length-1);
for (int _i = (int) (0) ; (step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78); _i = ((int)(0 + _i + step78)) ) {
_size = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
_left = 0;
_top = 0;
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_left = Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
 };
if (true) break;
case 1: {
_left = Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
 };
if (true) break;
case 2: {
_left = Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (67),mostCurrent.activityBA);
 };
if (true) break;
case 3: {
_left = Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_top = Common.PerYToCurrent((float) (67),mostCurrent.activityBA);
 };
if (true) break;
}
;
mostCurrent._pnlmedal.AddView((android.view.View)(_pnl.getObject()),(int) (_left),(int) (_top),(int) (_size),(int) (_size));
_pnl.BringToFront();
// Each corner image turns 7200 degrees, 20 turns, over 20000 ms, one turn a second, and restarts
// forever.
_ai[_i].InitializeRotateCenter(mostCurrent.activityBA,"AB",(float) (0),(float) (7200),(android.view.View)(_pnl.getObject()));
_ai[_i].setDuration((long) (20000));
_ai[_i].setRepeatMode(_ai[_i].REPEAT_RESTART);
_ai[_i].setRepeatCount((int) (-1));
_ai[_i].Start((android.view.View)(_pnl.getObject()));
 }
};
 };
// The music stream id is kept in _playmusicid, whether the panel was just built or reused.
if (mostCurrent._modutil._blnmutesounds==Common.False) { 
mostCurrent._modutil._playmusicid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._musicid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Sets up one round. It picks and removes an unused word, loads its picture and shows the word
 * upper-cased with one letter replaced by an underscore. It fills the option labels with letters
 * absent from the word, puts the removed letter on one random label tagged ok, and starts the
 * wobbles and the timer.
 */
public static String  _start() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
int _imin = 0;
misano.baviera.gameslite.modutil._itemword _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
boolean _blnok = false;
String _ls = "";
int _x = 0;
String _sval = "";
String _sx = "";
int _iover = 0;
String _s = "";
anywheresoftware.b4a.objects.LabelWrapper _lblz = null;
try { 
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Letters come from a 33-letter alphabet when the language is _elruso, else from A to Z; each
// round draws from a fresh list.
if (mostCurrent._modutil._elengua==mostCurrent._modutil._elruso) { 
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0410","\u0411","\u0412","\u0413","\u0414","\u0415","\u0401","\u0416","\u0417","\u0418","\u0419","\u041a","\u041b","\u041c","\u041d","\u041e","\u041f","\u0420","\u0421","\u0422","\u0423","\u0424","\u0425","\u0426","\u0427","\u0428","\u0429","\u042a","\u042b","\u042c","\u042d","\u042e","\u042f"}));
 }else {
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"}));
 };
// Once every word has been used, the list is reloaded so play can go on.
if (mostCurrent._lstword.getSize()==0) { 
_fillarray();
 };
// pick a random word that has not been used yet
_i = Common.Rnd((int) (0),mostCurrent._lstword.getSize());
_item = new misano.baviera.gameslite.modutil._itemword();
_item = (misano.baviera.gameslite.modutil._itemword)(mostCurrent._lstword.Get(_i));
// Removing the word means none repeats until the list is refilled.
mostCurrent._lstword.RemoveAt(_i);
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),_item.FileName /*String*/ ,mostCurrent._pnlbig.getWidth(),mostCurrent._pnlbig.getHeight()).getObject()));
// The tag keeps the complete form, which _imgpnl_click shows after a correct answer.
mostCurrent._pnlbig.setTag((Object)(_item.sComplete /*String*/ ));
mostCurrent._lblname.setText((Object)(_item.sComplete /*String*/ ));
_sx = _item.sComplete /*String*/ ;
// upper-case the word but keep the sharp s, which has no single-letter capital
_iover = mostCurrent._modutil._instr(mostCurrent.activityBA,_item.sComplete /*String*/ ,"\u00df",(int) (0));
// A sharp s found past the first position keeps its own character, with the text around it
// upper-cased, so strasse written with it becomes STRA followed by it and E. Without one, or with
// one at the start, plain upper-casing is used.
if (_iover >0) { 
_sx = _item.sComplete /*String*/ .substring((int) (0),_iover).toUpperCase()+"\u00df"+_item.sComplete /*String*/ .substring((int) (_iover+1),_item.sComplete /*String*/ .length()).toUpperCase();
 }else {
_sx = _sx.toUpperCase();
 };
mostCurrent._lblname.setText((Object)(_sx));
// fill each option label with a letter that does not appear in the word
{
final int step38 = 1;
final int limit38 = (int) (mostCurrent._lstpnl.getSize()-1);
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38)) ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(mostCurrent._lstpnl.Get(_i)));
_lb.setText((Object)(""));
_lb.setTag((Object)(""));
_blnok = Common.False;
// Each draw removes the letter from the list, so no two option labels share a letter and letters
// of the word are discarded. Example: for GAT, a draw of A is dropped and drawing repeats until a
// letter such as M turns up.
while (_blnok!=Common.True) {
_x = Common.Rnd((int) (0),_lst.getSize());
_sval = BA.ObjectToString(_lst.Get(_x));
_lst.RemoveAt(_x);
if (mostCurrent._modutil._instr(mostCurrent.activityBA,_sx,_sval,(int) (0))==-1) { 
_lb.setText((Object)(_sval));
_blnok = Common.True;
 };
 }
;
 }
};
// hide one random letter of the word
_ls = _sx;
// _len gives the word length, and Rnd excludes its upper bound, so the hidden position runs from 0
// to length - 1.
_imin = (int) (mostCurrent._modutil._len(mostCurrent.activityBA,_ls));
_i = Common.Rnd((int) (0),_imin);
_s = _ls.substring(_i,(int) (_i+1));
// The gap is an underscore with spaces on its open sides. Example: GAT with position 1 becomes G _
// T, and position 0 gives _ AT.
if (_i==0) { 
_ls = "_ "+_ls.substring((int) (1),_imin);}
else {
if (_i==_imin) { 
_ls = _ls.substring((int) (0),(int) (_imin-1))+" _";}
else {
_ls = _ls.substring((int) (0),_i)+" _ "+_ls.substring((int) (_i+1),_imin);
 };
 };
mostCurrent._lblname.setText((Object)(_ls));
mostCurrent._lblname.BringToFront();
mostCurrent._lblname.setVisible(Common.True);
// put the missing letter on a random option label
_i = Common.Rnd((int) (0),mostCurrent._lstpnl.getSize());
_lblz = new anywheresoftware.b4a.objects.LabelWrapper();
_lblz.setObject((android.widget.TextView)(mostCurrent._lstpnl.Get(_i)));
// Sharp s is placed as it is, because upper-casing it in Java yields two letters.
if ((_s).equals("\u00df")) { 
_lblz.setText((Object)("\u00df"));}
else {
_lblz.setText((Object)(_s.toUpperCase()));};
// Only this label is tagged ok; the loop above cleared every tag, so a previous round's ok label
// no longer counts.
_lblz.setTag((Object)("ok"));
{
final int step60 = 1;
final int limit60 = (int) (mostCurrent._a.length-1);
// Wobbles restart on every panel, since a correct answer's slide stopped them.
for (_i = (int) (0) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
mostCurrent._a[_i].Start((android.view.View)(mostCurrent._lstpnla.Get(_i)));
 }
};
// Play time counts from here until the info panel, the screen's end or a set restart changes it.
_tgame.setEnabled(Common.True);
 } 
       catch (Exception e83) {
			processBA.setLastException(e83);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Raised every second while the timer runs; the total feeds the difficulty flag in _finpartidas
 * and is reset by _initpuntuacion.
 */
public static String  _tgame_tick() throws Exception{
try { 
_tcountgame = (long) (_tcountgame+1);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
}
