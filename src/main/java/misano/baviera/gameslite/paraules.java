/*
 * Runs a drag-and-drop word puzzle screen on the B4A runtime. When the activity is created it
 * loads configuration from SQL, builds a picture panel, and lays out one fixed slot per letter of
 * a randomly drawn word, plus a draggable copy of each letter at a random percentage position.
 * Each drop reaches _dragletra_moved, which locks the letter into a matching empty slot if it
 * lands within 10 dip of it on both axes. When the locked count reaches the number of draggable
 * letters, the picture animates and the 3-second _tpuzzle timer starts; its tick clears the board
 * and calls _start for the next word. The lifecycle half keeps the static mostCurrent and
 * processBA, waits for the first layout pass before raising create and resume events, and routes
 * key, menu, pause and result callbacks to the event subs below.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can call back into this activity. The event subs further
 * down are static methods that reach per-instance state through mostCurrent, so they work only
 * while some instance is current.
 */
public class paraules extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared to null in onPause. WaitForLayout and ResumeMessage
	 * check it, and the static event subs dereference it.
	 */
	public static paraules mostCurrent;
	/**
	 * Reset to false by each onCreate and set true once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event has been raised. It decides whether
	 * onCreate builds processBA and is passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created only on the first onCreate; later instances reuse it, so it outlives
	 * each individual activity object.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes that instance, and the weak reference does not keep it from being collected.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Lets the runtime refer to this activity type without holding an instance.
 */
public static Class<?> getObject() {
		return paraules.class;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView below, otherwise Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        int flags = 0;
        if (fullScreen) {
        	flags |= android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        // fullScreen is a constant true, so flags is exactly FLAG_FULLSCREEN; passing the same
        // value as the mask changes only that bit.
        getWindow().setFlags(flags, flags);

        // Only the first creation builds processBA and registers this class's subs with it. Later
        // creations share that object.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.paraules");
			processBA.loadHtSubs(this.getClass());
			
	        // The display density is stored once in BALayout and used for later dip-to-pixel
	        // scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (paraules).");
				p.finish();
			}
		}
		mostCurrent = this;
        // The weak activityBA link is cleared until afterFirstLayout installs this instance's BA,
        // so nothing in between reaches the previous instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root layout has no size until Android measures it, so WaitForLayout is polled on the
		// main handler every 5 ms.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a non-zero width, then runs
	 * afterFirstLayout. It stops early if layout already completed or if no instance is current,
	 * for example after a pause.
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
			// Copies the measured pixel size into the root layout params before any views are
			// added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper, runs process and instance globals, raises
	 * activity_create and then activity_resume. It returns at once if another instance became
	 * current while it waited.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.paraules");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this layout are counted again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;        
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: SHELL is raised only on the first creation, then CREATE carries the
        // objects the shell needs before the wrapper is re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.paraules", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised through the main class before instance globals, so
        // activity_create sees both kinds of globals ready.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (paraules) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after activity_create has received it, so the first creation
        // gets true and every later one gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may pause this instance, finish it, or let another become current (for
		// example, _fin runs from the Back key). Resume is raised only if this instance is still
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (paraules) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during create are shown. Any exception is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on first use. Items are appended in call order, duplicates included, and
	 * are shown the next time the options menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is set through
				        // reflection and only when addToBar is true.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so an item named "Save" raises
            // "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged sub exists; otherwise
     * only the platform default runs.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and reports the click as consumed.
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// subExists is checked once and the result cached; null means not yet checked.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is reported as handled at once and the sub runs later from
			// the handler. HandleKeyDelayed then decides whether the activity finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older platforms, run the sub inline; a true result
				// consumes the key, otherwise default handling applies.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc must be set before the object is posted, because run uses it.
	 */
	private class HandleKeyDelayed implements Runnable{
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key. A false result for Back
			// finishes the activity here; for any other key, false falls through to default
			// handling. _activity_keypress below returns true for Back after calling _fin and
			// false for other keys.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Same caching and consume rule as key-down: a null or true result from activity_keyup
		// stops default handling.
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
		// Only stores the intent so getIntent returns the latest one; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before then raises no
        // event.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event so they do not outlive the
        // activity window.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (paraules) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as userclosed; it is true when finish was called, for example by
        // _fin, or when Back finishes the activity.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, WaitForLayout and ResumeMessage do nothing until onResume sets it
        // again.
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered paused instance once this one is destroyed.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip only in the first time
            // The resume event is posted rather than raised inline, so it runs after onResume
            // returns.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the handler runs it, so an instance paused again in between gets no resume.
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
            BA.LogInfo("** Activity (paraules) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    android.content.Intent data) {
		// Results are handed to processBA, which dispatches them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
        }
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets the per-instance fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main's static initializeProcessGlobals through reflection. Any failure is rethrown
     * unchecked, which aborts activity creation.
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
 * Static one-shot timer: started with a 3000 ms interval when a word is completed, and disabled
 * again in its own tick.
 */
public static anywheresoftware.b4a.objects.Timer _tpuzzle = null;
/**
 * Words not yet played. _start removes each drawn word, and the list is refilled from the database
 * when it is empty.
 */
public anywheresoftware.b4a.objects.collections.List _lstword = null;
public anywheresoftware.b4a.objects.collections.List _lstpnl = null;
/**
 * _tyletter entries for the fixed slots, in word order; _dragletra_moved scans it to find the slot
 * a dropped letter fits.
 */
public anywheresoftware.b4a.objects.collections.List _lstlabels = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * One draggableview per letter; its size is the number of correct drops needed to complete a word.
 */
public anywheresoftware.b4a.objects.collections.List _lstdraglabels = null;
/**
 * Unused scatter positions as "N%x,M%y" strings; each letter takes one and removes it.
 */
public anywheresoftware.b4a.objects.collections.List _lstpos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
/**
 * After _initcontrols this is the inner picture panel; its tag names the sound played on
 * completion.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbig = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimggran = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public misano.baviera.gameslite.anipanel _apinfo = null;
/**
 * Wake state held while the activity is resumed and released on pause, on Back and in _fin.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
/**
 * Filled by _loadconfig from the ActivityConfig row; _initpanelinfo uses its BackGr image.
 */
public misano.baviera.gameslite.modutil._tyconfig _config = null;
/**
 * Set to "Paraules" in _globals and used as the Name key in _loadconfig.
 */
public static String _myname = "";
/**
 * Letters locked into slots for the current word; reset to 0 by _start and compared with the size
 * of _lstdraglabels.
 */
public static int _numok = 0;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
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
public misano.baviera.gameslite.lletrafalta _lletrafalta = null;
public misano.baviera.gameslite.lletres _lletres = null;
public misano.baviera.gameslite.nomimage _nomimage = null;
public misano.baviera.gameslite.sopa _sopa = null;
public misano.baviera.gameslite.slidingpanels _slidingpanels = null;
public misano.baviera.gameslite.ordenalletres _ordenalletres = null;
public misano.baviera.gameslite.menumemoria _menumemoria = null;
public misano.baviera.gameslite.simon _simon = null;
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;

/**
 * One fixed slot: lblLetra is the slot label, sLetra the letter it expects, and blnPosicionada
 * becomes true once a matching letter has been dropped there.
 */
public static class _tyletter{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper lblLetra;
public String sLetra;
public boolean blnPosicionada;
public void Initialize() {
IsInitialized = true;
lblLetra = new anywheresoftware.b4a.objects.LabelWrapper();
sLetra = "";
blnPosicionada = false;
}

 @Override
	public String toString() {
		return BA.TypeToString(this, false);
	}}
/**
 * Pixel position from _getlefttop: T is the top and L the left.
 */
public static class _typos{
public boolean IsInitialized;
public float T;
public float L;
public void Initialize() {
IsInitialized = true;
T = 0f;
L = 0f;
}

 @Override
	public String toString() {
		return BA.TypeToString(this, false);
	}}

/**
 * Cached subExists results, null until the first key event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Stops the main and escena module timers, loads the layout file intrus, then reads config, builds
 * controls and starts the first word. _initcontrols must run before _start, because _start adds
 * views to pnlContainer and places slots under pnlImgGran.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._main._tmain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._escena._tescena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.LoadLayout("intrus",mostCurrent.activityBA);
_loadconfig();
_initcontrols();
_start();
return "";
}
/**
 * Back removes a visible info panel, releases the wake locks, stops the timer and calls _fin.
 * Returning true keeps HandleKeyDelayed from finishing a second time. Any other key returns false
 * and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()) { 
mostCurrent._pnlinfo.RemoveView();
 };
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
_tpuzzle.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_fin();
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The wake locks are released on every pause, but the timer is stopped only when the user closed
 * the activity. Exceptions are logged, not rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
if (_userclosed) { 
_tpuzzle.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._adview1.Pause();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _activity_resume() throws Exception{
try { 
// Keeps the screen on (bright) and takes a partial lock while resumed, then resumes the ad view.
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_awake.PartialLock(processBA);
mostCurrent._adview1.Resume();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Ad events reach these subs because the ad view was initialised with the event prefix Ad; they
 * only log.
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
 * Stops the completion animation on the picture panel (it persists after ending) and redraws the
 * container and the activity.
 */
public static String  _animplus_animationend() throws Exception{
try { 
if (mostCurrent._animplus.IsInitialized()) { 
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._pnlbig.getObject()));
mostCurrent._pnlcontainer.Invalidate();
mostCurrent._activity.Invalidate();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the info panel without removing it, so the next info click only shows it again.
 */
public static String  _btncloseinfo_click() throws Exception{
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Home finishes the screen only when the info panel was never built or is hidden; while info is
 * visible a press does nothing.
 */
public static String  _btnhome_click() throws Exception{
if (mostCurrent._pnlinfo.IsInitialized()) { 
if (mostCurrent._pnlinfo.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_fin();
 };
 }else {
_fin();
 };
return "";
}
/**
 * The info panel is built on the first click only; later clicks just show it and bring it to the
 * front.
 */
public static String  _btninfo_click() throws Exception{
try { 
if (mostCurrent._pnlinfo.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initpanelinfo();
 };
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfo.BringToFront();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs when a draggable letter is dropped; the view's tag holds its letter. Slots are scanned in
 * word order, and each empty slot with the same letter (case-insensitive) is tested. The first one
 * in range is filled and the method returns, so one drop fills at most one slot even when a word
 * repeats a letter.
 */
public static String  _dragletra_moved(anywheresoftware.b4a.objects.ConcreteViewWrapper _vwletra) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbletra = null;
String _sletra = "";
int _i = 0;
misano.baviera.gameslite.paraules._tyletter _l = null;
double _dx = 0;
double _dy = 0;
boolean _blnencaixa = false;
_lbletra = new anywheresoftware.b4a.objects.LabelWrapper();
try { 
// The animated title panel is hidden on the first drop.
if (mostCurrent._apinfo._isshow) { 
mostCurrent._apinfo._hide();
 };
// A letter already locked in place is hidden, so further move events for it are ignored.
if (_vwletra.getVisible()) { 
_sletra = BA.ObjectToString(_vwletra.getTag());
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lstlabels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_l = (_tyletter)(mostCurrent._lstlabels.Get(_i));
if (_l.blnPosicionada==anywheresoftware.b4a.keywords.Common.False) { 
if (_l.sLetra.toLowerCase().equals(_sletra.toLowerCase())) { 
_lbletra = _l.lblLetra;
// Distances compare the dropped view's left and top with the slot label's left and top.
_dx = anywheresoftware.b4a.keywords.Common.Abs(_vwletra.getLeft()-_lbletra.getLeft());
_dy = anywheresoftware.b4a.keywords.Common.Abs(_vwletra.getTop()-_lbletra.getTop());
// the letter fits only when it is dropped close enough to its slot on both axes
_blnencaixa = anywheresoftware.b4a.keywords.Common.False;
// For example, if DipToCurrent(10) is 20 px, a drop 15 px right and 25 px below the slot fails,
// because dy 25 is more than 20.
if (_dx<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))) { 
_blnencaixa = anywheresoftware.b4a.keywords.Common.True;
 };
if (_dy>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))) { 
_blnencaixa = anywheresoftware.b4a.keywords.Common.False;
 };
if (_blnencaixa) { 
// Sound plays only when the shared mute flag is off.
_numok = (int) (_numok+1);
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playpuzid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._puzid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
anywheresoftware.b4a.keywords.Common.Log("pnl "+BA.ObjectToString(_vwletra.getTag())+" ok,  numOk= "+BA.NumberToString(_numok)+" modUtil.blnMuteSounds"+BA.ObjectToString(mostCurrent._modutil._blnmutesounds));
// The dragged copy is hidden and the slot label shows the letter instead.
_vwletra.setVisible(anywheresoftware.b4a.keywords.Common.False);
// ß is kept as is, because Java's toUpperCase turns it into "SS", which would not fit a single
// slot.
if ((_l.sLetra).equals("ß") == false) { 
_lbletra.setText((Object)(_l.sLetra.toUpperCase()));
 }else {
_lbletra.setText((Object)(_l.sLetra));
 };
_l.blnPosicionada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Log("numok "+BA.NumberToString(_numok)+" lstDragLabels.Size "+BA.NumberToString(mostCurrent._lstdraglabels.getSize()));
// The word is complete when every draggable letter has been locked; for a five-letter word, that
// is the fifth fitting drop.
if (_numok==mostCurrent._lstdraglabels.getSize()-0) { 
// The first completion sets up a 2-second centred scale animation that persists at its end. Later
// completions stop the existing one and reuse it.
if (mostCurrent._animplus.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._animplus.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus",(float) (0.5),(float) (0.5),(float) (1),(float) (1),(android.view.View)(mostCurrent._pnlbig.getObject()));
mostCurrent._animplus.setDuration(2000);
mostCurrent._animplus.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplus.SetInterpolator(7);
 }else {
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._pnlbig.getObject()));
mostCurrent._activity.Invalidate();
 };
mostCurrent._animplus.Start((android.view.View)(mostCurrent._pnlbig.getObject()));
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
// The completion sound is named by the picture panel's tag, which _start takes from the word's Tag
// column.
mostCurrent._modutil._buttonsound(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pnlbig.getTag()));
 };
// After 3 seconds, _tpuzzle_tick clears the board and starts the next word.
_tpuzzle.Initialize(processBA,"TPuzzle",(long) (3000));
_tpuzzle.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
 };
 };
 };
 }
};
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reloads _lstword from Palabras for the current ambiente and for the device language or ZZ,
 * sorted by word. An empty result leaves the list empty.
 */
public static String  _fillarray() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
misano.baviera.gameslite.modutil._itemword _iw = null;
try { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lstword.Initialize();
_cur.setObject(mostCurrent._modutil._sql.ExecQuery("select Word, FileName,Tag,CompleteWord,WordCorrect from Palabras where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and (Languaje='"+mostCurrent._modutil._getcntlanguaje(mostCurrent.activityBA)+"' or Languaje='ZZ') order by word asc"));
{
final int step5 = 1;
final int limit5 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_cur.setPosition(_i);
_iw = new misano.baviera.gameslite.modutil._itemword();
_iw.Initialize();
_iw.Word = _cur.GetString2((int) (0));
_iw.FileName = _cur.GetString2((int) (1));
_iw.Tag = _cur.GetString2((int) (2));
_iw.sComplete = _cur.GetString2((int) (3));
_iw.WordCorrect = _cur.GetString2((int) (4));
// When CompleteWord contains a space, WordCorrect is used as the letters to spell, so each letter
// gets one slot.
if (_iw.sComplete.contains(" ")) { 
_iw.sComplete = _iw.WordCorrect;};
mostCurrent._lstword.Add((Object)(_iw));
 }
};
_cur.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Releases the wake locks, stops the animation, empties the lists and clears the images, then asks
 * for garbage collection. The finish and zoom transition after the try block run even if the
 * cleanup threw.
 */
public static String  _fin() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try { 
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
if (mostCurrent._animplus.IsInitialized()) { 
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._pnlbig.getObject()));
mostCurrent._activity.Invalidate();
 };
mostCurrent._lstdraglabels.Clear();
mostCurrent._lstlabels.Clear();
mostCurrent._lstpnl.Clear();
// Background bitmaps are dropped so they are no longer referenced when collection is requested
// below.
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlimggran.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._lbltarea.setText((Object)(""));
// System.gc is reached through the reflection helper with no arguments.
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Finishing here triggers onPause with isFinishing true, so activity_pause sees userclosed as
// true.
mostCurrent._activity.Finish();
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
// DoEvents lets pending messages run before the background image is cleared.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.Log("Fin");
return "";
}
/**
 * Turns the scatter entry at the given index into pixels. If parsing fails, the result keeps the
 * zeros from Initialize, which puts the letter at the top left.
 */
public static misano.baviera.gameslite.paraules._typos  _getlefttop(int _firstlabel) throws Exception{
misano.baviera.gameslite.paraules._typos _result = null;
String _sleft = "";
String _stop = "";
String _sposicio = "";
_result = new misano.baviera.gameslite.paraules._typos();
try { 
_result.Initialize();
// For example, "53%x,17%y" is split at the comma into "53%x" and "17%y".
_sposicio = BA.ObjectToString(mostCurrent._lstpos.Get(_firstlabel));
_sleft = mostCurrent._modutil._left(mostCurrent.activityBA,_sposicio,mostCurrent._modutil._instr(mostCurrent.activityBA,_sposicio,",",(int) (0)));
// The top part is whatever remains after removing the left part and its comma.
_stop = _sposicio.replace(_sleft+",","");
_sleft = _sleft.replace("%x","");
_stop = _stop.replace("%y","");
// positions are stored as percentages of the activity size
_sleft = BA.NumberToString(mostCurrent._modutil._cint(mostCurrent.activityBA,(double)(Double.parseDouble(_sleft)*mostCurrent._activity.getWidth()/(double)100)));
_stop = BA.NumberToString(mostCurrent._modutil._cint(mostCurrent.activityBA,(double)(Double.parseDouble(_stop)*mostCurrent._activity.getHeight()/(double)100)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._lstpos.Get(_firstlabel))+": L="+_sleft+" T="+_stop);
_result.L = (float)(Double.parseDouble(_sleft));
_result.T = (float)(Double.parseDouble(_stop));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Returns a fresh _typos each call, so callers may keep it.
return _result;
}
/**
 * Runs on every creation through the globals event and replaces each per-instance field with new,
 * uninitialised wrappers; _numok is reset too.
 */
public static String  _globals() throws Exception{
mostCurrent._lstword = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpnl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstlabels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstdraglabels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstpos = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlimggran = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhome = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltarea = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._apinfo = new misano.baviera.gameslite.anipanel();
mostCurrent._pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._config = new misano.baviera.gameslite.modutil._tyconfig();
// _myname ends as "Paraules", the key _loadconfig uses.
_myname = "";
_myname = "Paraules";
_numok = 0;
mostCurrent._animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncloseinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Builds the full-screen container for the slots and letters, the title text, the picture panels,
 * an optional ad and the info button. Errors are logged, and the remaining steps are skipped.
 */
public static String  _initcontrols() throws Exception{
double _wdimg = 0;
double _l = 0;
double _t = 0;
anywheresoftware.b4a.objects.PanelWrapper _bigpanel = null;
try { 
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._pnlcontainer.Initialize(mostCurrent.activityBA,"pnlContainer");
// The slots and draggable letters go into this container, so _tpuzzle_tick can remove them all
// with RemoveAllViews while the picture, which is outside it, stays.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcontainer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Germania.ttf"));
mostCurrent._lbltarea.setTypeface(_myfont.getObject());
// Title text is 25 on phones and 35 on tablets, where the label is also given a 70 dip height.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbltarea.setTextSize((float) (25));
 }else {
mostCurrent._lbltarea.setTextSize((float) (35));
mostCurrent._lbltarea.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 };
mostCurrent._lbltarea.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltarea.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._apinfo._initialize(mostCurrent.activityBA,mostCurrent._pnltitle,(int) (0));
// _globals leaves _lstword uninitialised, so the first call here loads the words.
if (mostCurrent._lstword.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_fillarray();};
mostCurrent._lbltarea.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"SortLetters","Sort the letters")));
mostCurrent._lstpnl.Initialize();
_bigpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlimggran.Initialize(mostCurrent.activityBA,"pnlImgGran");
_bigpanel.Initialize(mostCurrent.activityBA,"");
// The lite build uses a picture 50%y square and leaves room for an ad; other builds use 60%y.
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
_wdimg = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA);
if (mostCurrent._main._emarket==mostCurrent._main._egoogle) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// The ad is 320×50 dip, centred at the bottom; for example, on an 800 px wide screen where 320 dip
// is 640 px, its left is (800−640)/2 = 80.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
 }else {
_wdimg = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA);
 };
// The picture panel sits at 30%x, with its top at 20%y when the ambiente is ambdinos and 15%y
// otherwise.
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_t = mostCurrent._modutil._ambiente==mostCurrent._modutil._ambdinos ? anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA) : anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA);
// The inner panel is inset 5 dip on each side, so it is the outer size minus 10 dip.
mostCurrent._pnlimggran.AddView((android.view.View)(_bigpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_wdimg-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_wdimg-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlimggran.getObject()),(int) (_l),(int) (_t),(int) (_wdimg),(int) (_wdimg));
// _pnlbig now refers to the inner panel; _start, the completion animation and _fin all work on
// this one.
mostCurrent._pnlbig = _bigpanel;
mostCurrent._apinfo._show();
mostCurrent._btninfo.Initialize(mostCurrent.activityBA,"btnInfo");
mostCurrent._btninfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inf.png").getObject()));
// The info button is a 17%y square near the top left.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btninfo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the full-screen info panel over the activity, with the configured background, a 12%x
 * close button and a centred help label. It is called once, from the first info click.
 */
public static String  _initpanelinfo() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try { 
mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"pnlInfo");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlinfo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Uses the BackGr image from _config, so _loadconfig must have run first.
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._config.BackGr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
mostCurrent._btncloseinfo.Initialize(mostCurrent.activityBA,"btnCloseInfo");
mostCurrent._btncloseinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(mostCurrent._btncloseinfo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(mostCurrent.activityBA,"");
_lblinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Alpha 200 gives a translucent white label background with 10 dip rounded corners.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lblinfo.setBackground(_cd.getObject());
_lblinfo.setTypeface(_myfont.getObject());
_lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlinfo.AddView((android.view.View)(_lblinfo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lblinfo.setTextSize((float) (26));
 }else {
_lblinfo.setTextSize((float) (22));
 };
_lblinfo.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExpParaules","Drag the letters to form the word associated with the drawing.")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads the ActivityConfig rows for this ambiente and name. When several rows match, the last one
 * read wins; when none match, the config keeps its Initialize values.
 */
public static String  _loadconfig() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
try { 
mostCurrent._config.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The query filters on _myname, which _globals sets to "Paraules".
_cur.setObject(mostCurrent._modutil._sql.ExecQuery("select Puntuacio, PuntVerd, PuntRoig, Background, PanelBack,NumAction, ActionBack,btnHome,NumImgPhone from ActivityConfig where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and Name='"+_myname+"'"));
{
final int step3 = 1;
final int limit3 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cur.setPosition(_i);
mostCurrent._config.Punt = _cur.GetString2((int) (0));
mostCurrent._config.PuntVerd = _cur.GetString2((int) (1));
mostCurrent._config.PuntRoig = _cur.GetString2((int) (2));
mostCurrent._config.BackGr = _cur.GetString2((int) (3));
mostCurrent._config.PanelBack = _cur.GetString2((int) (4));
// The numeric columns are parsed as double and truncated to int, so "3" becomes 3; a non-numeric
// value throws and skips the rest.
mostCurrent._config.NumAction = (int) (Double.parseDouble(_cur.GetString2((int) (5))));
mostCurrent._config.ActionBack = _cur.GetString2((int) (6));
mostCurrent._config.Home = _cur.GetString2((int) (7));
mostCurrent._config.NumImgPh = (int) (Double.parseDouble(_cur.GetString2((int) (8))));
 }
};
_cur.Close();
// The activity background is always fons_suma.png, whatever BackGr says.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_suma.png").getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Creates the static timer, font and wake-state objects once per process.
 */
public static String  _process_globals() throws Exception{
_tpuzzle = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Draws a random word, creates a fixed slot and a scattered draggable label for each letter, and
 * loads the word's picture. _numok is reset last, so counting starts clean for the new word.
 */
public static String  _start() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _barret = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _numletras = 0;
int _i = 0;
int _iword = 0;
misano.baviera.gameslite.modutil._itemword _iw = null;
misano.baviera.gameslite.paraules._tyletter _l = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _dlabel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _prevletra = null;
int _dleft = 0;
int _dwidth = 0;
int _mid = 0;
int _spacing = 0;
int _ipos = 0;
misano.baviera.gameslite.paraules._typos _tpos = null;
misano.baviera.gameslite.draggableview _ddrag = null;
try { 
// An empty list is refilled, so every stored word is played once before any repeats.
if (mostCurrent._lstword.getSize()==0) { 
_fillarray();};
// Rnd picks a value from 0 up to but not including the size, which is a valid index into the list.
_iword = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstword.getSize());
_iw = (misano.baviera.gameslite.modutil._itemword)(mostCurrent._lstword.Get(_iword));
// The drawn word is removed so it is not chosen again until the list is refilled.
mostCurrent._lstword.RemoveAt(_iword);
mostCurrent._lstpos.Initialize();
// Twenty scatter positions are rebuilt for each word and used up as letters are placed.
mostCurrent._lstpos.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"10%x,15%y","7%x,43%y","4%x,54%y","53%x,17%y","68%x,12%y","24%x,22%y","22%x,46%y","50%x,48%y","35%x,53%y","20%x,60%y","38%x,14%y","58%x,44%y","69%x,34%y","82%x,15%y","84%x,36%y","67%x,56%y","65%x,37%y","82%x,57%y","85%x,48%y","32%x,47%y"}));
// The word's length in letters sets how many slots and draggable letters are made.
_numletras = (int) (mostCurrent._modutil._len(mostCurrent.activityBA,_iw.sComplete));
mostCurrent._lstlabels.Initialize();
mostCurrent._lstdraglabels.Initialize();
_barret = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Both images are loaded once and shared by every slot and every draggable label.
_barret.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barret.png");
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lletra2.png");
{
final int step20 = 1;
final int limit20 = (int) (_numletras-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
// For each letter, dlabel1 becomes the fixed slot and dlabel2 the draggable copy; only dlabel2
// gets the dragletra event prefix.
_ddrag = new misano.baviera.gameslite.draggableview();
_dlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_dlabel1.Initialize(mostCurrent.activityBA,"");
_dlabel2.Initialize(mostCurrent.activityBA,"dragletra");
_dlabel1.setTypeface(_myfont.getObject());
_dlabel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dlabel1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dlabel1.SetBackgroundImage((android.graphics.Bitmap)(_barret.getObject()));
_dlabel2.setTypeface(_myfont.getObject());
_dlabel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dlabel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dlabel2.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
// modutil._mid with start i+1 and length 1 takes the (i+1)-th character, one-based, so i = 0 gives
// the first letter.
_dlabel2.setText((Object)(mostCurrent._modutil._mid(mostCurrent.activityBA,_iw.sComplete,(int) (_i+1),(int) (1))));
// As in _dragletra_moved, ß is the only character kept in its own case.
if ((_dlabel2.getText()).equals("ß") == false) { 
_dlabel2.setText((Object)(_dlabel2.getText().toUpperCase()));};
// Slot width and the first left edge are computed once, for the first letter, and reused for all
// later letters and their draggable copies.
if (_i==0) { 
// slots are laid out as two centred rows sharing half of the screen width
if (mostCurrent._modutil._len(mostCurrent.activityBA,_iw.sComplete)%2!=0) { 
_mid = (int) (mostCurrent._modutil._len(mostCurrent.activityBA,_iw.sComplete)/(double)2+1);
 }else {
_mid = (int) (mostCurrent._modutil._len(mostCurrent.activityBA,_iw.sComplete)/(double)2);
 };
// With 6 letters, mid = 3; with 7 letters, mid = (int)(3.5 + 1) = 4. The gap is 5 dip times mid.
_spacing = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_mid;
// For example, with 50%x = 400 px, a 5 dip gap of 10 px and 6 letters: (400 − 30) / 3 = 123 px,
// which is then capped at 55 dip (75 dip on tablets).
_dwidth = (int) ((double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_spacing)/_mid);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
if (_dwidth>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))) { 
_dwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));};
 }else {
if (_dwidth>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))) { 
_dwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));};
 };
// Continuing the example with a 110 px cap: 400 − 30 − 3 × 110 = 40 px. For 7 letters at 90 px,
// 400 − 40 − 360 = 0, and the odd-length shift below makes it 45.
_dleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_spacing-_mid*_dwidth;
if (mostCurrent._modutil._len(mostCurrent.activityBA,_iw.sComplete)%2!=0) { 
_dleft = (int) (_dleft+_dwidth/(double)2);
 };
// All slots share one top, 5 dip below the picture panel, so the letters form a single row. Each
// later slot starts one width plus 5 dip to the right of the previous one.
mostCurrent._pnlcontainer.AddView((android.view.View)(_dlabel1.getObject()),_dleft,(int) (mostCurrent._pnlimggran.getTop()+mostCurrent._pnlimggran.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_dwidth,_dwidth);
 }else {
// Reads the previous slot back from _lstlabels, which is why each slot is added to the list before
// the loop moves on.
_prevletra = ((_tyletter)(mostCurrent._lstlabels.Get(_i-1))).lblLetra;
mostCurrent._pnlcontainer.AddView((android.view.View)(_dlabel1.getObject()),_prevletra.getLeft()+_dwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pnlimggran.getTop()+mostCurrent._pnlimggran.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_dwidth,_dwidth);
 };
// The slot and its draggable copy carry the same letter tag, which is how _dragletra_moved matches
// a drop to a slot.
_dlabel1.setTag((Object)(mostCurrent._modutil._mid(mostCurrent.activityBA,_iw.sComplete,(int) (_i+1),(int) (1))));
_dlabel2.setTag(_dlabel1.getTag());
_dlabel1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_dlabel2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// sLetra keeps the letter's original case; matching lowercases both sides.
_l = new misano.baviera.gameslite.paraules._tyletter();
_l.Initialize();
_l.lblLetra = _dlabel1;
_l.sLetra = mostCurrent._modutil._mid(mostCurrent.activityBA,_iw.sComplete,(int) (_i+1),(int) (1));
_l.blnPosicionada = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstlabels.Add((Object)(_l));
// Picks one of the remaining positions; it is removed below, so no two letters start on the same
// spot.
_ipos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstpos.getSize());
_tpos = _getlefttop(_ipos);
// The draggable copy gets the same size as the slot at its scattered position.
mostCurrent._pnlcontainer.AddView((android.view.View)(_dlabel2.getObject()),(int) (_tpos.L),(int) (_tpos.T),_dwidth,_dwidth);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_dlabel1.setTextSize((float) (30));
_dlabel2.setTextSize((float) (30));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_dlabel1,_dlabel1.getText(),(float) (30),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_dlabel2,_dlabel2.getText(),(float) (30),(float) (20));
 }else {
_dlabel1.setTextSize((float) (38));
_dlabel1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_dlabel2.setTextSize((float) (38));
_dlabel2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_dlabel1,_dlabel1.getText(),(float) (38),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_dlabel2,_dlabel2.getText(),(float) (38),(float) (20));
 };
// The used position is removed only after _getlefttop has read it.
mostCurrent._lstpos.RemoveAt(_ipos);
// The draggable helper wraps the dragged label and is given the activity and the DragLetra event
// name; drops reach _dragletra_moved.
_ddrag._initialize(mostCurrent.activityBA,mostCurrent._activity,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_dlabel2.getObject()))),"Paraules","DragLetra");
mostCurrent._lstdraglabels.Add((Object)(_ddrag));
 }
};
// The old picture is released before the new one is loaded, sampled to the panel's own size.
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iw.FileName,mostCurrent._pnlbig.getWidth(),mostCurrent._pnlbig.getHeight()).getObject()));
// The word's Tag column becomes the panel tag, which names the sound played on completion.
mostCurrent._pnlbig.setTag((Object)(_iw.Tag));
// Both picture panels are sent to the back so letters dragged over the picture stay visible.
mostCurrent._pnlbig.SendToBack();
mostCurrent._pnlimggran.SendToBack();
// The count starts from zero for each new word.
_numok = (int) (0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs once per completed word: disables the timer, empties the lists and the container, then
 * builds the next word.
 */
public static String  _tpuzzle_tick() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log("TPuzzle_Tick");
// Disabling first makes the 3000 ms timer act as a single delay rather than a repeating tick.
_tpuzzle.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstdraglabels.Clear();
mostCurrent._lstlabels.Clear();
mostCurrent._lstpnl.Clear();
// Removes every slot and draggable label at once; the picture panels are outside this container
// and are refilled by _start.
mostCurrent._pnlcontainer.RemoveAllViews();
// _start draws from the words left in _lstword and refills the list when it is empty.
_start();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("TPuzzle_Tick "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
}
