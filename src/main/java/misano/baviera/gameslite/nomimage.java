/*
 * Runs a ten-attempt word-to-image matching game inside a full-screen activity: a random word's
 * image fills a large square panel, six wobbling panels carry word labels, and the player taps the
 * label that names the image. The lifecycle code at the top builds the shared BA objects, waits
 * for the first layout pass and then raises the globals and activity_create events, which reach
 * the underscore-prefixed handlers below. Those handlers share state through static counters and
 * through fields of mostCurrent, so they assume mostCurrent is the live instance. Setup runs as
 * _loadconfig, _initcontrols, then _start; a tap on a label goes through _imgpnl_click, a correct
 * answer deals the next round from Animation_AnimationEnd, and after ten attempts _finpartidas
 * shows a medal offering a replay or an exit through _fin.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to it and reach it through the
 * static mostCurrent; the underscore-prefixed static methods further down are event subs that
 * loadHtSubs registers and raiseEvent calls by name.
 */
public class nomimage extends Activity implements B4AActivity{
	/**
	 * Points at the instance whose views the static handlers use; it is set in onCreate and
	 * onResume and cleared in onPause, so a handler run after a pause sees null here.
	 */
	public static nomimage mostCurrent;
	/**
	 * Guards the single run of afterFirstLayout per onCreate: reset to false in onCreate and set
	 * by WaitForLayout once the root layout has a nonzero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it chooses between
	 * building processBA and finishing a stale previous instance in onCreate, and is passed to
	 * activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, kept so the next onCreate
     * can finish it; being weak, it does not keep that instance alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds the process-wide BA, registers this class's
        // event subs and records the display density used later for dip scaling; later creations
        // reuse processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.nomimage");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A leftover instance from an earlier pause is finished here, unless it is this same
			// object, so two copies of the screen do not both drive the static state.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (nomimage).");
				p.finish();
			}
		}
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        mostCurrent = this;
        // Cleared until afterFirstLayout creates the new activity BA, so nothing resolves to the
        // BA of a previous instance in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The content view has no size yet, so setup is deferred: the runnable is polled on the
        // main handler every 5 ms until the layout has been measured.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls for the first measured layout: it stops if the layout pass was already handled or no
	 * instance is current, re-posts itself while the width is still 0, and otherwise fixes the
	 * size and runs afterFirstLayout on mostCurrent.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params pins the root layout to
			// its first measured size for later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper once the root layout has a size, then raises events in a
	 * fixed order: SHELL and CREATE in shell mode, process globals, per-activity globals,
	 * activity_create and finally activity_resume; it returns early if another instance became
	 * current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.nomimage");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.nomimage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must be set before activity_create, because _activity_create and the methods it
        // calls dereference fields such as _lstword, _pnlbig and _a that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nomimage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs the game setup and another instance may be
		// current by the time it returns; the resume steps below are then skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nomimage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through a reflective call, so items
        // added with addMenuItem during activity_create appear; a failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in call order, creating the list lazily; onCreateOptionsMenu turns them
	 * into platform menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no item was added, so no options menu is shown; otherwise each collected
	 * item becomes a menu entry with its icon, an action-bar request made by reflection on API 11
	 * and above when addToBar is set, and a click listener.
	 */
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the item's event name in lower case followed by _click, so an
			// item with event name Save raises save_click, with the menu item's title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
	       super.onWindowFocusChanged(hasFocus);
           // The focus event is raised only when an activity_windowfocuschanged sub exists, and it
           // passes the new focus state.
           if (processBA.subExists("activity_windowfocuschanged"))
               processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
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
    public static Class<?> getObject() {
		return nomimage.class;
	}
    /**
     * Cache whether activity_keypress and activity_keyup exist: null means not looked up yet, so
     * the lookup runs on the first key event and is reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and above the back key is consumed at once and activity_keypress runs
        	// later from a posted HandleKeyDelayed, whose runDirectly result then decides whether
        	// the activity finishes.
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
				// Other keys run the handler synchronously; the key is consumed when runDirectly
				// returns true and otherwise goes to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress with the key code: a true or null result counts as handled, a
		 * false result on the back key finishes the activity, and any other false result returns
		 * false. In this file _activity_keypress returns true for back and false for other keys.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
        	// Same result rule as activity_keypress: true or null consumes the key-up, false lets
        	// the default handling run.
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is set only in afterFirstLayout, so a pause before the first layout completes
        // raises no activity_pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nomimage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed argument, so _activity_pause runs _fin only when
        // the activity is going away.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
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
        // activityBA is still null on the first resume after onCreate, where afterFirstLayout
        // raises activity_resume itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if this activity paused again or another instance became
			// current before the handler ran, so activity_resume is not raised for a stale
			// instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (nomimage) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and rebuilds the per-activity fields on
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Looks up the class named after the package plus .main by reflection and calls its static
	 * initializeProcessGlobals; any failure, including a missing class or method, is rethrown as
	 * an unchecked RuntimeException that stops setup.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static so the game timer outlives activity instances; created in _process_globals, given a 1000
 * ms interval in _initcontrols, enabled while a round is in play and disabled while the
 * instructions or the end of game are shown.
 */
public static anywheresoftware.b4a.objects.Timer _tgame = null;
/**
 * Pool of words not yet used as the target; _start removes each chosen target and refills from the
 * database when fewer than 7 remain.
 */
public anywheresoftware.b4a.objects.collections.List _lstword = null;
/**
 * Labels of the six word panels, index-aligned with the panels in _lstpnla and the animations in
 * _a.
 */
public anywheresoftware.b4a.objects.collections.List _lstpnl = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Number of word panels per round; _globals sets it to 6, and the positions in _initcontrols and
 * the refill threshold of 7 in _start depend on that value.
 */
public static int _inumimg = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbig = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimggran = null;
/**
 * Correct taps in the current game; reset by _initpuntuacion.
 */
public static int _numok = 0;
/**
 * Wrong taps in the current game; _finpartidas maps this count to a medal.
 */
public static int _ifallos = 0;
/**
 * Timer ticks, one per second while _tgame is enabled; more than 100 sets the long-game flag in
 * _finpartidas.
 */
public static long _tcountgame = 0L;
/**
 * Attempts used so far, 0 to 10; it indexes the score dot in _lstpuntos that the next tap colours,
 * and the game ends when it reaches 10.
 */
public static int _ipartidas = 0;
/**
 * The ten score-dot panels built by _initpuntuacion, in attempt order.
 */
public anywheresoftware.b4a.objects.collections.List _lstpuntos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anipanel _apinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhome = null;
public anywheresoftware.b4a.objects.collections.List _lstpnla = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
/**
 * Tap gate: true while the word panels accept taps; a correct tap clears it, and
 * Animation_AnimationEnd or a reset in _initpuntuacion sets it again.
 */
public static boolean _blnanimationend = false;
/**
 * Key that selects this screen's row from the ActivityConfig table in _loadconfig.
 */
public static String _myname = "";
public modutil._tyconfig _config = null;
/**
 * Score-dot bitmaps: _bmpunt for an unused attempt, _bmpuntv for a correct one and _bmpuntr for a
 * wrong one; all three are recycled in _fin.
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
public anywheresoftware.b4a.objects.ButtonWrapper _btncloseinfo = null;
/**
 * Wobble animations of the word panels, one per panel of _lstpnla at the same index.
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
/**
 * Side of the square info button, 17% of the screen height; _dblhbtn gets the same value.
 */
public static double _dblwbtn = 0;
public static double _dblhbtn = 0;
public AdViewWrapper _adview1 = null;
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
public misano.baviera.gameslite.lletrafalta _lletrafalta = null;
public misano.baviera.gameslite.lletres _lletres = null;
public misano.baviera.gameslite.paraules _paraules = null;
public misano.baviera.gameslite.sopa _sopa = null;
public misano.baviera.gameslite.slidingpanels _slidingpanels = null;
public misano.baviera.gameslite.ordenalletres _ordenalletres = null;
public misano.baviera.gameslite.menumemoria _menumemoria = null;
public misano.baviera.gameslite.simon _simon = null;
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;
/**
 * Stops the _tescena timer of the escena module, loads the intrus layout and sets the game up. The
 * order matters: _loadconfig fills _config, whose file names _initcontrols and _initpuntuacion
 * read, and _initcontrols builds the panels, labels and animations that _start fills.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._escena._tescena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.LoadLayout("intrus",mostCurrent.activityBA);
_loadconfig();
_initcontrols();
_start();
return "";
}
/**
 * Handles the back key: it closes the instructions and restarts the timer when they are showing,
 * and otherwise ends the game through _fin, returning true so the wrapper treats the key as
 * handled. Other keys return false, so the wrapper passes them to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tgame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_b = anywheresoftware.b4a.keywords.Common.True;
 }else {
_fin();
_b = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _b;
}
/**
 * When the user is leaving, the game is torn down through _fin before the banner is paused; any
 * exception is stored as the last exception and its message logged instead of being thrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_userclosed) { 
_fin();};
mostCurrent._adview1.Pause();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Resumes the banner; an exception is stored as the last exception and its message logged instead
 * of being thrown.
 */
public static String  _activity_resume() throws Exception{
try {
mostCurrent._adview1.Resume();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Raised when the one slide animation named Animation ends after a correct tap. After the tenth
 * attempt it shows the medal; otherwise it deals the next round through _start, which enables the
 * timer again, and reopens taps by setting _blnanimationend.
 */
public static String  _animation_animationend() throws Exception{
try {
if (_ipartidas==10) { 
_finpartidas();
 }else {
_tgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_start();
_blnanimationend = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log("Error en Animation_AnimationEnd "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the instructions and restarts the game timer, so time spent reading is not counted in
 * _tcountgame.
 */
public static String  _btncloseinfo_click() throws Exception{
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tgame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnhome_click() throws Exception{
// ignored while the info panel is showing
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
_fin();
 };
return "";
}
/**
 * Toggles the instructions panel, building it on first use; opening brings it above the game views
 * and stops the timer, closing goes through _btncloseinfo_click.
 */
public static String  _btninfo_click() throws Exception{
try {
if (mostCurrent._pnlinfo.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initpanelinfo();
 };
if (mostCurrent._pnlinfo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_btncloseinfo_click();
 }else {
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfo.BringToFront();
_tgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Declining a replay on the medal panel ends the screen.
 */
public static String  _btnno_click() throws Exception{
_fin();
return "";
}
/**
 * Replay: hides the medal panel, resets counters and dots through _initpuntuacion, which takes its
 * reset branch because the dot bitmaps exist by now, and deals a new round.
 */
public static String  _btnyes_click() throws Exception{
mostCurrent._pnlmedal.setVisible(anywheresoftware.b4a.keywords.Common.False);
_initpuntuacion();
_start();
return "";
}
/**
 * Reloads _lstword from the Palabras table for the current ambiente and language, sorted by word;
 * the list is emptied first, so the result replaces the remaining pool. On an error the words read
 * so far stay in the list and the message is logged.
 */
public static String  _fillarray() throws Exception{
SQL.CursorWrapper _r = null;
int _i = 0;
misano.baviera.gameslite.modutil._itemword _item = null;
try {
_r = new SQL.CursorWrapper();
mostCurrent._lstword.Initialize();
_r.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("select Word, FileName,CompleteWord,WordCorrect from Palabras where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and Languaje='"+mostCurrent._modutil._getcntlanguaje(mostCurrent.activityBA)+"' order by word asc")));
{
final int step3 = 1;
// With no matching rows the limit is -1 and the loop body does not run, leaving _lstword empty.
final int limit3 = (int) (_r.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_r.setPosition(_i);
_item = new misano.baviera.gameslite.modutil._itemword();
_item.Initialize();
// Columns are read by position 0 to 3 in the order of the select list: Word, FileName,
// CompleteWord, WordCorrect.
_item.Word = _r.GetString2((int) (0));
_item.FileName = _r.GetString2((int) (1));
_item.sComplete = _r.GetString2((int) (2));
_item.WordCorrect = _r.GetString2((int) (3));
// compound words are shown in their corrected form
if (_item.sComplete.contains(" ")) { 
_item.sComplete = _item.WordCorrect;};
mostCurrent._lstword.Add((Object)(_item));
 }
};
_r.Close();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Tears the screen down: stops the timer and the wobble animations, removes background bitmaps
 * from the dots, word panels, image panels and instructions, recycles the three dot bitmaps and
 * requests a collection, then finishes the activity with the zoom transition. The finish steps sit
 * after the try block, so they run even when cleanup throws.
 */
public static String  _fin() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
try {
_tgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstpuntos.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_i)));
_p.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._lstpnla.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpnla.Get(_i)));
// The wobble animation at index i belongs to the panel at the same index of _lstpnla, so it is
// stopped on that view before the view loses its background.
_a1 = mostCurrent._a[_i];
_a1.Stop((android.view.View)(_p.getObject()));
_p.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlimggran.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._pnlinfo.IsInitialized()) { 
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._lbltarea.setText((Object)(""));
// free the score bitmaps and ask for a garbage collection
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The dot panels lost these bitmaps in the first loop, so no dot still draws them when recycle
// runs through Reflection.
_reflector.Target = (Object)(mostCurrent._bmpunt.getObject());
_reflector.RunMethod("recycle");
_reflector.Target = (Object)(mostCurrent._bmpuntv.getObject());
_reflector.RunMethod("recycle");
_reflector.Target = (Object)(mostCurrent._bmpuntr.getObject());
_reflector.RunMethod("recycle");
_reflector.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
mostCurrent._activity.Finish();
// modutil's _setanimation gets the zoom_enter and zoom_exit names for the transition; the two
// DoEvents calls let queued messages run before the background is cleared.
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.Log("Fin");
return "";
}
/**
 * Ends a game after ten attempts: picks a medal from the failure count, asks modutil's _getmedalla
 * for the medal record with a long-game flag, and shows it.
 */
public static String  _finpartidas() throws Exception{
int _imedal = 0;
boolean _increment = false;
misano.baviera.gameslite.modutil._medalla _medalla1 = null;
try {
// Worked example: 7 correct and 3 wrong taps give _ifallos 3, which fails the first test and
// passes the second, so the medal is _medplata; 6 or more failures give _medpaper.
_imedal = 0;
// the medal depends on the number of failures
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
// _tcountgame grows by one per 1000 ms tick while play runs, so more than 100 ticks, about 101
// seconds of play, sets the flag.
_increment = _tcountgame>100;
_medalla1 = new misano.baviera.gameslite.modutil._medalla();
_medalla1 = mostCurrent._modutil._getmedalla(mostCurrent.activityBA,_imedal,_increment);
_showmedal(_medalla1);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Creates fresh per-activity objects on mostCurrent and resets the static game counters each time
 * an instance is set up; the timer and font created in _process_globals are left alone.
 */
public static String  _globals() throws Exception{
mostCurrent._lstword = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpnl = new anywheresoftware.b4a.objects.collections.List();
_inumimg = 0;
_inumimg = 6;
mostCurrent._pnlbig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlimggran = new anywheresoftware.b4a.objects.PanelWrapper();
_numok = 0;
_ifallos = 0;
_tcountgame = 0L;
_ipartidas = 0;
mostCurrent._lstpuntos = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lbltarea = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._apinfo = new anipanel();
mostCurrent._pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhome = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstpnla = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// A zero-length placeholder; _initcontrols replaces it with one animation per word panel.
mostCurrent._a = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (0)];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
_blnanimationend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._config = new misano.baviera.gameslite.modutil._tyconfig();
_myname = "";
_myname = "NomImage";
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
mostCurrent._adview1 = new AdViewWrapper();
return "";
}
/**
 * Handles a tap on a word label. Taps are ignored while the instructions are showing or a
 * correct-answer animation is running; otherwise the tapped label's tag chooses between the
 * correct path, which marks a dot, shows the word and slides the other panels away, and the wrong
 * path, which marks a dot, counts a failure and may end the game.
 */
public static String  _imgpnl_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
int _isele = 0;
boolean _blnfirst = false;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblp = null;
int _k = 0;
String _tag = "";
anywheresoftware.b4a.phone.Phone.PhoneVibrate _p1 = null;
try {
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The sender is the tapped label, since the labels carry the imgPnl event name; its tag is ok for
// the answer and empty for the others, as set in _start.
_p.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_isele = 0;
_blnfirst = false;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lblp = new anywheresoftware.b4a.objects.LabelWrapper();
_tag = BA.ObjectToString(_p.getTag());
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
if (mostCurrent._apinfo._isshow) { 
mostCurrent._apinfo._hide();};
if (_blnanimationend==anywheresoftware.b4a.keywords.Common.True) { 
if (_p.getTag().equals((Object)("ok"))) { 
// The bottom label shows the target from the big panel's tag, the sComplete text as stored rather
// than the upper-cased text _start put there.
mostCurrent._lblname.setText(mostCurrent._pnlbig.getTag());
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_ipartidas)));
_pp.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpuntv.getObject()));
_numok = (int) (_numok+1);
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.BringToFront();
// A local set of slide-out animations, separate from the wobble animations in mostCurrent._a,
// which the loop below stops.
_a = new anywheresoftware.b4a.objects.AnimationWrapper[_inumimg];
{
int d0 = _a.length;
for (int i0 = 0;i0 < d0;i0++) {
_a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
// every panel except the chosen one slides off the screen
{
final int step29 = 1;
final int limit29 = (int) (_a.length-1);
_k = (int) (0) ;
for (;(step29 > 0 && _k <= limit29) || (step29 < 0 && _k >= limit29) ;_k = ((int)(0 + _k + step29))  ) {
_a1 = mostCurrent._a[_k];
_a1.Stop((android.view.View)(mostCurrent._lstpnla.Get(_k)));
_pnl.setObject((android.view.ViewGroup)(mostCurrent._lstpnla.Get(_k)));
_lblp.setObject((android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
// The panel whose label carries the tapped tag is the answer; _isele stays 0 until that label is
// reached in the loop.
if (_lblp.getTag().equals((Object)(_tag))) { 
_isele = _k;};
// Panels 0 to 2 sit on the left half and slide left by the activity width, panels 3 to 5 slide
// right, so each leaves on its own side; with reverse mode and one repeat they go out in 2000 ms
// and come back in 2000 ms.
if (_k<3) { 
// Exactly one animation gets the Animation event name, so one Animation_AnimationEnd is raised per
// correct tap while the rest use An. Tracing _isele, it is panel 1's animation, or panel 2's when
// panel 1 holds the answer.
if (_blnfirst==anywheresoftware.b4a.keywords.Common.False && _isele!=_k) { 
_a[_k].InitializeTranslate(mostCurrent.activityBA,"Animation",(float) (0),(float) (0),(float) (0-mostCurrent._activity.getWidth()),(float) (0));
_blnfirst = anywheresoftware.b4a.keywords.Common.True;
 }else {
_a[_k].InitializeTranslate(mostCurrent.activityBA,"An",(float) (0),(float) (0),(float) (0-mostCurrent._activity.getWidth()),(float) (0));
 };
 }else {
_a[_k].InitializeTranslate(mostCurrent.activityBA,"An",(float) (0),(float) (0),(float) (mostCurrent._activity.getWidth()),(float) (0));
 };
_a[_k].setDuration((long) (2000));
_a[_k].setRepeatMode(_a[_k].REPEAT_REVERSE);
_a[_k].setRepeatCount((int) (1));
 }
};
anywheresoftware.b4a.keywords.Common.DoEvents();
// Clearing the gate before the slide starts blocks further taps until Animation_AnimationEnd sets
// it again about 4000 ms later.
_blnanimationend = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
// Unless sounds are muted, modutil's sound pool plays the ok sound and the returned id is kept in
// _playokid.
mostCurrent._modutil._playokid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._okid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
{
final int step51 = 1;
final int limit51 = (int) (_a.length-1);
_k = (int) (0) ;
for (;(step51 > 0 && _k <= limit51) || (step51 < 0 && _k >= limit51) ;_k = ((int)(0 + _k + step51))  ) {
// The answer panel stays in place while the others slide out and back.
if (_k!=_isele) { 
_a[_k].Start((android.view.View)(mostCurrent._lstpnla.Get(_k)));};
 }
};
_ipartidas = (int) (_ipartidas+1);
 }else {
// Wrong tap: the current attempt's dot gets _bmpuntr and a failure is counted, but the image and
// labels stay, so the player can tap again on the next attempt.
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_ipartidas)));
_pp.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpuntr.getObject()));
_ifallos = (int) (_ifallos+1);
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playcrashid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._crashid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
if (mostCurrent._modutil._blnvibrate) { 
_p1 = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_p1.Vibrate(processBA,(long) (200));
 };
_ipartidas = (int) (_ipartidas+1);
// A wrong tap on the tenth attempt ends the game here at once, since no animation runs to do it.
if (_ipartidas==10) { 
_finpartidas();};
 };
 };
anywheresoftware.b4a.keywords.Common.Log("imgPnl_Click iPartidas "+BA.NumberToString(_ipartidas));
 };
 } 
       catch (Exception e71) {
			processBA.setLastException(e71);
anywheresoftware.b4a.keywords.Common.Log("Error en imgPnl_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the game views once per activity: the big image panel, six word panels with labels and
 * wobble animations, the bottom name strip, the score dots, the info button and, when main's
 * _etipo and _emarket match the values tested below, a banner. It also loads the word pool and
 * initializes the 1000 ms game timer, which _start enables.
 */
public static String  _initcontrols() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
double _dblleft = 0;
double _dbltop = 0;
double _dblwidth = 0;
double _dblheight = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
// Taps are open from the start; _imgpnl_click checks this flag.
_blnanimationend = anywheresoftware.b4a.keywords.Common.True;
_myfont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Germania.ttf"));
mostCurrent._lbltarea.setTypeface(_myfont.getObject());
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbltarea.setTextSize((float) (25));
 }else {
mostCurrent._lbltarea.setTextSize((float) (35));
mostCurrent._lbltarea.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 };
mostCurrent._lbltarea.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltarea.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._apinfo._initialize(mostCurrent.activityBA,mostCurrent._pnltitle,(int) (0));
mostCurrent._apinfo._durationclose = (long) (500);
// _fillarray runs before _start so the first round has a full pool.
_fillarray();
mostCurrent._lbltarea.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Match","Match")));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlimggran.Initialize(mostCurrent.activityBA,"pnlImgGran");
_p.Initialize(mostCurrent.activityBA,"");
// The big image frame is a square whose side is 63% of the screen height, used for width and
// height alike, placed at 35% of the width and 17% of the height. Example: on a 1280 by 720 screen
// the side is about 453 px, at left 448 and top 122.
_dblwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA);
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA);
// The inner panel _p, stored as _pnlbig below, is inset 5 dip on each side, so its side is 10 dip
// less than the frame; _start samples the word image at this inner size.
mostCurrent._pnlimggran.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_dblwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_dblwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlimggran.getObject()),(int) (_dblleft),(int) (_dbltop),(int) (_dblwidth),(int) (_dblwidth));
mostCurrent._pnlbig = _p;
mostCurrent._a = new anywheresoftware.b4a.objects.AnimationWrapper[_inumimg];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
// _lstpnla (panels), _lstpnl (labels) and mostCurrent._a (wobble animations) are filled in the
// same loop, so index i names the same word panel in all three; _start, _imgpnl_click and _fin
// rely on that alignment.
mostCurrent._lstpnla.Initialize();
mostCurrent._lstpnl.Initialize();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One bitmap object serves as the background of all six word panels.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salsitxa3.png");
_dblheight = _dblwidth;
{
final int step33 = 1;
final int limit33 = (int) (_inumimg-1);
_i = (int) (0) ;
for (;(step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33) ;_i = ((int)(0 + _i + step33))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlImg");
_p.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._lstpnla.Add((Object)(_p.getObject()));
_lbl.Initialize(mostCurrent.activityBA,"imgPnl");
_lbl.setTypeface(_myfont.getObject());
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
switch (_inumimg) {
case 6: {
// Each word panel is 45% of the screen height wide and half as tall; on a 720 px high screen that
// is 324 by 162 px. These sizes and the six positions exist only for _inumimg equal to 6.
_dblwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA);
_dblheight = _dblwidth/(double)2;
// position and wobble animation of each word panel
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 break; }
case 1: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (38),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 break; }
case 2: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
 break; }
case 3: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 break; }
case 4: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (38),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 break; }
case 5: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
 break; }
}
;
 break; }
}
;
// Each wobble swings between its two offsets in 1300 ms, reverses, and repeats without end (repeat
// count -1) until stopped in _imgpnl_click or _fin.
mostCurrent._a[_i].setDuration((long) (1300));
mostCurrent._a[_i].setRepeatMode(mostCurrent._a[_i].REPEAT_REVERSE);
mostCurrent._a[_i].setRepeatCount((int) (-1));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label is centred vertically in its panel, 45 dip tall on tablets and 30 dip on phones, with
// top = (panel height - label height) / 2; on a phone at density 1 with a 162 px panel, top = (162
// - 30) / 2 = 66. It starts 7 dip from the left and spans the panel width less 10 dip.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) ((_dblheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)))/(double)2),(int) (_dblwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 }else {
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) ((_dblheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))/(double)2),(int) (_dblwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 };
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (_dblleft),(int) (_dbltop),(int) (_dblwidth),(int) (_dblheight));
// The label, not the panel, goes into _lstpnl; _start writes the words into these labels.
mostCurrent._lstpnl.Add((Object)(_lbl.getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.setTextSize((float) (14));
 }else {
_lbl.setTextSize((float) (24));
 };
 }
};
// A full-width strip over the bottom 20% of the screen, sent behind the other views; _lblname
// copies its top and height so the found word appears there.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_p.SendToBack();
mostCurrent._lblname.setTypeface(_myfont.getObject());
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblname.setTextSize((float) (30));
 }else {
mostCurrent._lblname.setTextSize((float) (35));
mostCurrent._lblname.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 };
mostCurrent._lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lblname.setLeft((int) (0));
mostCurrent._lblname.setWidth(mostCurrent._activity.getWidth());
mostCurrent._lblname.setHeight(_p.getHeight());
mostCurrent._lblname.setTop(_p.getTop());
mostCurrent._lblname.BringToFront();
// Hidden until a correct tap reveals the word; _start hides it again for each round.
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"Anim",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._anim.setDuration((long) (2000));
mostCurrent._anim.setRepeatMode(mostCurrent._anim.REPEAT_REVERSE);
mostCurrent._anim.setRepeatCount((int) (-1));
// Builds the ten score dots, which needs the bitmap names _loadconfig put in _config.
_initpuntuacion();
mostCurrent._apinfo._show();
// Ticks every 1000 ms into _tgame_tick; _start enables it.
_tgame.Initialize(processBA,"TGame",(long) (1000));
_dblwbtn = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA);
_dblhbtn = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA);
mostCurrent._btninfo.Initialize(mostCurrent.activityBA,"btnInfo");
// The info image is sampled to the button's own size.
mostCurrent._btninfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inf.png",(int) (_dblwbtn),(int) (_dblhbtn)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btninfo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),(int) (_dblwbtn),(int) (_dblhbtn));
// banner only in the lite version from the Google market
if (mostCurrent._main._etipo==mostCurrent._main._elite && mostCurrent._main._emarket==mostCurrent._main._egoogle) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// A 320 by 50 dip banner, centred horizontally against the bottom edge: left = (screen width - 320
// dip) / 2 and top = screen height - 50 dip. Example: a 1080 px wide screen at density 3 gives
// left = (1080 - 960) / 2 = 60.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the full-screen instructions panel on first use from _btninfo_click: background from
 * _config.BackGr, a close button a square of 12% of the width in the top-left corner, and a
 * centred label with the localized instructions. The panel starts hidden and _btninfo_click shows
 * it.
 */
public static String  _initpanelinfo() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try {
mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"pnlInfo");
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._config.BackGr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlinfo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncloseinfo.Initialize(mostCurrent.activityBA,"btnCloseInfo");
mostCurrent._btncloseinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(mostCurrent._btncloseinfo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A white background at alpha 200 of 255 with 10 dip rounded corners, so the screen behind shows
// faintly through the text box.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lbl.setTypeface(_myfont.getObject());
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlinfo.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lbl.setTextSize((float) (26));
 }else {
_lbl.setTextSize((float) (22));
 };
_lbl.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExpNomImage","Click on the word associated with the image.")));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Sets up the ten score dots. The first call samples the three dot bitmaps named in _config and
 * creates the dot panels; later calls, once _bmpunt is initialized, only reset the counters,
 * reopen taps and give every dot the unused bitmap, then return.
 */
public static String  _initpuntuacion() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
double _dblwidth = 0;
double _dblleft = 0;
double _dbltop = 0;
try {
// already built: reset the counters and the score dots
if (mostCurrent._bmpunt.IsInitialized()) { 
_tcountgame = (long) (0);
_numok = (int) (0);
_ifallos = (int) (0);
_ipartidas = (int) (0);
_blnanimationend = anywheresoftware.b4a.keywords.Common.True;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._lstpuntos.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._lstpuntos.Get(_i)));
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpunt.getObject()));
 }
};
return "";
 };
// Dots are squares with a side of 10% of the screen height, and the bitmaps are sampled to that
// size.
_dblwidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._bmpunt.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._config.Punt,(int) (_dblwidth),(int) (_dblwidth));
mostCurrent._bmpuntv.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._config.PuntVerd,(int) (_dblwidth),(int) (_dblwidth));
mostCurrent._bmpuntr.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._config.PuntRoig,(int) (_dblwidth),(int) (_dblwidth));
mostCurrent._lstpuntos.Initialize();
{
final int step15 = 1;
final int limit15 = (int) (9);
_i = (int) (0) ;
// The dots climb the left edge in a zigzag: even indexes at 2% of the width, odd ones at 6%, with
// tops falling from 87% to 22% of the height, so attempt 0 is the lowest dot and attempt 9 the
// highest.
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA);
 break; }
case 1: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81),mostCurrent.activityBA);
 break; }
case 2: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72),mostCurrent.activityBA);
 break; }
case 3: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA);
 break; }
case 4: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57),mostCurrent.activityBA);
 break; }
case 5: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51),mostCurrent.activityBA);
 break; }
case 6: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41),mostCurrent.activityBA);
 break; }
case 7: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA);
 break; }
case 8: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA);
 break; }
case 9: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA);
 break; }
default: {
_dblleft = 0;
_dbltop = 0;
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (_dblleft),(int) (_dbltop),(int) (_dblwidth),(int) (_dblwidth));
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpunt.getObject()));
_p.BringToFront();
mostCurrent._lstpuntos.Add((Object)(_p.getObject()));
 }
};
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads this screen's settings from ActivityConfig for the current ambiente and the _myname key
 * into _config, then sets the activity background from the BackGr file.
 */
public static String  _loadconfig() throws Exception{
SQL.CursorWrapper _r = null;
int _i = 0;
try {
mostCurrent._config.Initialize();
_r = new SQL.CursorWrapper();
_r.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("select Puntuacio, PuntVerd, PuntRoig, Background, PanelBack,NumAction, ActionBack,btnHome,NumImgPhone from ActivityConfig where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and Name='"+_myname+"'")));
{
final int step4 = 1;
final int limit4 = (int) (_r.getRowCount()-1);
_i = (int) (0) ;
// Each row overwrites the same fields, so with several matching rows the last one wins; with none,
// _config keeps what Initialize gave it.
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_r.setPosition(_i);
mostCurrent._config.Punt = _r.GetString2((int) (0));
mostCurrent._config.PuntVerd = _r.GetString2((int) (1));
mostCurrent._config.PuntRoig = _r.GetString2((int) (2));
mostCurrent._config.BackGr = _r.GetString2((int) (3));
mostCurrent._config.PanelBack = _r.GetString2((int) (4));
mostCurrent._config.NumAction = (int)(Double.parseDouble(_r.GetString2((int) (5))));
mostCurrent._config.ActionBack = _r.GetString2((int) (6));
mostCurrent._config.Home = _r.GetString2((int) (7));
mostCurrent._config.NumImgPh = (int)(Double.parseDouble(_r.GetString2((int) (8))));
 }
};
_r.Close();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._config.BackGr).getObject()));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Creates the static timer and font wrappers that instances of this screen share.
 */
public static String  _process_globals() throws Exception{
_tgame = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
/**
 * Shows the end-of-game panel with the medal image from _medal.sFile and its title and message.
 * The first call builds the panel, its labels, the Yes and No buttons and four spinning corner
 * images; later calls only make the panel visible and swap the medal image and text. The music
 * plays in both cases unless sounds are muted.
 */
public static String  _showmedal(misano.baviera.gameslite.modutil._medalla _medal) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbase = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnyes = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnno = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
int _j = 0;
double _dblwidthbig = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
double _dblleft = 0;
double _dbltop = 0;
try {
if (mostCurrent._pnlmedal.IsInitialized()) { 
mostCurrent._pnlmedal.setVisible(anywheresoftware.b4a.keywords.Common.True);
_bmpbase = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpbase.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_medal.sFile);
mostCurrent._pnlcenter.SetBackgroundImage((android.graphics.Bitmap)(_bmpbase.getObject()));
mostCurrent._lblmsg.setText((Object)(_medal.sTitle+anywheresoftware.b4a.keywords.Common.CRLF+_medal.sMsg));
mostCurrent._lblmsgb.setText(mostCurrent._lblmsg.getText());
 }else {
mostCurrent._pnlmedal.Initialize(mostCurrent.activityBA,"pnlMedal");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._pnlmedal.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._pnlcenter.Initialize(mostCurrent.activityBA,"");
_bmpbase = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpbase.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_medal.sFile);
mostCurrent._pnlcenter.SetBackgroundImage((android.graphics.Bitmap)(_bmpbase.getObject()));
// The medal image is a square 75% of the screen height, centred in the 70%-wide medal panel: left
// = 35% of width minus half its side. Example on 1280 by 720: 448 - 270 = 178, so it spans 178 to
// 718, centred on 448 of the panel's 896.
mostCurrent._pnlmedal.AddView((android.view.View)(mostCurrent._pnlcenter.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.setTypeface(_myfont.getObject());
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._lblmsg.setText((Object)(_medal.sTitle+anywheresoftware.b4a.keywords.Common.CRLF+_medal.sMsg));
mostCurrent._pnlmedal.AddView((android.view.View)(mostCurrent._lblmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// shadow copy of the message, slightly offset
mostCurrent._lblmsgb.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsgb.setTypeface(_myfont.getObject());
mostCurrent._lblmsgb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblmsgb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._lblmsgb.setText((Object)(_medal.sTitle+anywheresoftware.b4a.keywords.Common.CRLF+_medal.sMsg));
// The second copy sits 2 dip up and to the left of the first and takes its width and height.
mostCurrent._pnlmedal.AddView((android.view.View)(mostCurrent._lblmsgb.getObject()),(int) (mostCurrent._lblmsg.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (mostCurrent._lblmsg.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),mostCurrent._lblmsg.getWidth(),mostCurrent._lblmsg.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"PlayAgain","Play Again?")));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTypeface(_myfont.getObject());
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_btnyes = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnno = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnyes.Initialize(mostCurrent.activityBA,"btnYes");
_btnyes.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes")));
_btnyes.setTypeface(_myfont.getObject());
_btnyes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btnyes.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jugador1.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlmedal.AddView((android.view.View)(_btnyes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_btnno.Initialize(mostCurrent.activityBA,"btnNo");
_btnno.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No")));
_btnno.setTypeface(_myfont.getObject());
_btnno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btnno.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jugador2.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlmedal.AddView((android.view.View)(_btnno.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._pnlmedal.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The medal panel covers 70% of the width and 80% of the height, 15% from the left and 10% from
// the top, so it is centred horizontally.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmedal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_btnyes.setTextSize((float) (24));
_btnno.setTextSize((float) (24));
_lbl.setTextSize((float) (25));
mostCurrent._lblmsg.setTextSize((float) (30));
mostCurrent._lblmsgb.setTextSize((float) (30));
 }else {
_lbl.setTextSize((float) (19));
mostCurrent._lblmsg.setTextSize((float) (22));
mostCurrent._lblmsgb.setTextSize((float) (22));
 };
_a = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (4)];
{
int d0 = _a.length;
for (int i0 = 0;i0 < d0;i0++) {
_a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
_bmpbase = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpbase.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"super_misano.png",(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
// a spinning image in each corner of the medal panel
{
final int step48 = 1;
final int limit48 = (int) (_a.length-1);
_j = (int) (0) ;
for (;(step48 > 0 && _j <= limit48) || (step48 < 0 && _j >= limit48) ;_j = ((int)(0 + _j + step48))  ) {
_dblwidthbig = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetBackgroundImage((android.graphics.Bitmap)(_bmpbase.getObject()));
switch (BA.switchObjectToInt(_j,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
 break; }
case 1: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
 break; }
case 2: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA);
 break; }
case 3: {
_dblleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_dbltop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA);
 break; }
default: {
_dblleft = 0;
_dbltop = 0;
 break; }
}
;
mostCurrent._pnlmedal.AddView((android.view.View)(_p.getObject()),(int) (_dblleft),(int) (_dbltop),(int) (_dblwidthbig),(int) (_dblwidthbig));
_p.BringToFront();
// Each corner image rotates about its centre from 0 to 7200 degrees, 20 turns in 20000 ms, one
// turn per second, restarting without end.
_a[_j].InitializeRotateCenter(mostCurrent.activityBA,"AB",(float) (0),(float) (360*20),(android.view.View)(_p.getObject()));
_a[_j].setDuration((long) (20000));
_a[_j].setRepeatMode(_a[_j].REPEAT_RESTART);
_a[_j].setRepeatCount((int) (-1));
_a[_j].Start((android.view.View)(_p.getObject()));
 }
};
 };
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playmusicid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._musicid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Deals one round: takes a random target out of the pool, shows its image in the big panel, writes
 * six other random words into the labels, overwrites one random label with the target and tags it
 * ok, restarts the wobble animations and enables the timer.
 */
public static String  _start() throws Exception{
int _isele = 0;
misano.baviera.gameslite.modutil._itemword _item = null;
String _s = "";
anywheresoftware.b4a.objects.collections.List _lstwork = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
misano.baviera.gameslite.modutil._itemword _item2 = null;
String _s2 = "";
int _j = 0;
try {
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A round needs one target and six distinct other words, so the pool is reloaded when fewer than 7
// remain; after the target is removed at least 6 are left for the six labels.
if (mostCurrent._lstword.getSize()<7) { 
_fillarray();};
// pick the word to guess and show its image
_isele = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstword.getSize());
_item = new misano.baviera.gameslite.modutil._itemword();
_item = (misano.baviera.gameslite.modutil._itemword)(mostCurrent._lstword.Get(_isele));
// Removing the target keeps it from being picked again until the next refill and keeps it out of
// the copy the other words come from.
mostCurrent._lstword.RemoveAt(_isele);
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_item.FileName,mostCurrent._pnlbig.getWidth(),mostCurrent._pnlbig.getHeight()).getObject()));
// The tag keeps the word for _imgpnl_click, which shows it when the answer is found.
mostCurrent._pnlbig.setTag((Object)(_item.sComplete));
mostCurrent._lblname.setText((Object)(_item.sComplete));
// upper case everything except the sharp s
if (mostCurrent._modutil._instr(mostCurrent.activityBA,_item.sComplete,"\u00df",(int) (0))>0) { 
// Java's toUpperCase turns ß into SS, so the text on each side of the first ß is upper-cased
// separately and the ß kept. Example: if modutil's _instr reports position 4 in straße, stra and e
// are upper-cased, giving STRAßE.
_s = _item.sComplete.substring((int) (0),mostCurrent._modutil._instr(mostCurrent.activityBA,_item.sComplete,"\u00df",(int) (0))).toUpperCase()+"\u00df"+_item.sComplete.substring((int) (mostCurrent._modutil._instr(mostCurrent.activityBA,_item.sComplete,"\u00df",(int) (0))+1),_item.sComplete.length()).toUpperCase();
 }else {
_s = _item.sComplete.toUpperCase();
 };
mostCurrent._lblname.setText((Object)(_s));
// fill every label with another random word
_lstwork = new anywheresoftware.b4a.objects.collections.List();
// The other words come from a copy of the pool, so taking them does not shrink _lstword.
_lstwork.Initialize();
_lstwork.AddAll((anywheresoftware.b4a.BA.IterableList)(mostCurrent._lstword));
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._lstpnl.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(mostCurrent._lstpnl.Get(_i)));
_lbl.setText((Object)(""));
_lbl.setTag((Object)(""));
// Each pick is removed from the copy, so the six labels get six different pool entries; every
// label is cleared and untagged first, which drops the ok tag of the previous round.
_isele = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstwork.getSize());
_item2 = new misano.baviera.gameslite.modutil._itemword();
_item2 = (misano.baviera.gameslite.modutil._itemword)(_lstwork.Get(_isele));
_lstwork.RemoveAt(_isele);
if (mostCurrent._modutil._instr(mostCurrent.activityBA,_item2.sComplete,"\u00df",(int) (0))>0) { 
_s2 = _item2.sComplete.substring((int) (0),mostCurrent._modutil._instr(mostCurrent.activityBA,_item2.sComplete,"\u00df",(int) (0))).toUpperCase()+"\u00df"+_item2.sComplete.substring((int) (mostCurrent._modutil._instr(mostCurrent.activityBA,_item2.sComplete,"\u00df",(int) (0))+1),_item2.sComplete.length()).toUpperCase();
 }else {
_s2 = _item2.sComplete.toUpperCase();
 };
_lbl.setText((Object)(_s2));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
// Text size is fitted by modutil's _setlabeltextsize with 27 and 16 on tablets, 20 and 12 on
// phones.
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (27),(float) (16));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (20),(float) (12));
 };
 }
};
// put the right answer on one random label
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstpnl.getSize());
// One label, chosen at random, loses its word to the upper-cased target and gets the ok tag that
// _imgpnl_click tests.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(mostCurrent._lstpnl.Get(_i)));
_lbl.setText((Object)(_s));
_lbl.setTag((Object)("ok"));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (27),(float) (16));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (20),(float) (12));
 };
{
final int step36 = 1;
final int limit36 = (int) (mostCurrent._a.length-1);
_j = (int) (0) ;
for (;(step36 > 0 && _j <= limit36) || (step36 < 0 && _j >= limit36) ;_j = ((int)(0 + _j + step36))  ) {
// Restarts the wobble on all six panels, including those stopped by the previous correct tap.
mostCurrent._a[_j].Start((android.view.View)(mostCurrent._lstpnla.Get(_j)));
 }
};
// The timer runs while the player is choosing, so _tcountgame measures play time.
_tgame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e55) {
			processBA.setLastException(e55);
anywheresoftware.b4a.keywords.Common.Log("Error en Start "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Counts one tick per second of enabled play time for the long-game flag in _finpartidas.
 */
public static String  _tgame_tick() throws Exception{
try {
_tcountgame = (long) (_tcountgame+1);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
}
