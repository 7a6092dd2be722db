/*
 * Runs a Simon-style memory game on Android. The game lights buttons in a growing random order,
 * and the player must press them back in the same order before a countdown runs out. Android
 * lifecycle callbacks reach the underscore-prefixed handlers through a BA event dispatcher. Those
 * handlers share static state: the series list, the click and replay counters, the countdown and
 * several timers. A round flows from btnPlay_Click to Start, then to AddNewToSerie, or to RePlay
 * plus TRePlay ticks, then to btnColor_Click once per press. A wrong press or a countdown reaching
 * zero calls ShowMessage, whose tAnim tick saves the score and opens the high-score list.
 */
package misano.baviera.gameslite;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is live at a time. Static fields hold process-wide state that survives the
 * activity being recreated. Instance fields hold the views and wrappers of the current instance,
 * and static handlers reach them through mostCurrent.
 */
public class simon extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it and onPause clears it. Every static handler
	 * reads views through it, so handlers must run only while an instance is in front;
	 * WaitForLayout and ResumeMessage both check it before acting.
	 */
	public static simon mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it, so
	 * every new instance waits for its own layout before creation continues.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * processBA is built, and it is passed to Activity_Create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built only on the first onCreate and reused by every later
	 * instance, so it outlives any single activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so the
     * older copy does not stay alive beside the new one; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup handlers exist. Null
     * means not yet looked up, and the first key event of each kind fills them.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Font loaded from the germania.ttf asset in InitControls and applied to every label and button
 * this screen styles.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Countdown timer, initialized at 1000 ms in InitControls, that drives tGame_Tick while the player
 * is repeating the series.
 */
public static anywheresoftware.b4a.objects.Timer _tgame = null;
/**
 * 800 ms timer that undoes the pressed look SetPressed gave to btnClicked.
 */
public static anywheresoftware.b4a.objects.Timer _tclick = null;
/**
 * 1000 ms timer created in RePlay that replays the series one button per tick. While it is
 * enabled, btnColor_Click ignores presses.
 */
public static anywheresoftware.b4a.objects.Timer _treplay = null;
/**
 * 4000 ms delay, set up in InitPanelPuntuacio, between showing the result panel and saving the
 * score.
 */
public static anywheresoftware.b4a.objects.Timer _tanim = null;
public static anywheresoftware.b4a.objects.Timer _thide = null;
/**
 * 180 ms timer that steps the frame animation on the Top button (btnBaix).
 */
public static anywheresoftware.b4a.objects.Timer _tanitop = null;
/**
 * Wake state: held from Activity_Resume and released on pause, on back and in fin.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
public static String _myname = "";
/**
 * How many buttons of the current series the player has matched this round. It is also the index
 * of the next expected entry in lstSerie, and Start resets it to zero.
 */
public static int _numclicked = 0;
/**
 * Index of the next series entry to light during replay. Start resets it and TRePlay_Tick advances
 * it.
 */
public static int _numreplay = 0;
/**
 * Best in-round match count of the current game. It is shown in lblScore, displayed on the result
 * panel and saved as the score.
 */
public static int _numok = 0;
/**
 * Seconds left for the next press. AddNewToSerie and every correct press set it to 10, and
 * tGame_Tick counts it down.
 */
public static long _tcountgame = 0L;
/**
 * Set to 10 in globals. Here it is only used in the score panel heading.
 */
public static int _numberofscores = 0;
/**
 * SaveScore declares a local of the same name, so its comparison reads the local value from
 * modutil rather than this field.
 */
public static int _lowestscore = 0;
public static String _userscore = "";
/**
 * Bitmap scaler used to fit asset images to panel and button sizes.
 */
public flm.b4a.accelerview.ImageUtils _iu = null;
public modutil._tyconfig _config = null;
/**
 * The series so far, held as the underlying Button objects in play order. btnPlay_Click gives each
 * new game a fresh empty list.
 */
public anywheresoftware.b4a.objects.collections.List _lstserie = null;
/**
 * One wrapper that is repointed to whichever button was just lit or pressed. ButtonSound and
 * TClick_Tick act on whatever it points to at the moment they run.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnclicked = null;
/**
 * Pool the series is drawn from; InitControls fills it with btnJ1 to btnJ5.
 */
public anywheresoftware.b4a.objects.collections.List _lstbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbaix = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownright = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupright = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnj9 = null;
public anipanel _apup = null;
public anipanel _apdown = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldown = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public anipanel _apinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclosescore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpuntup = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpuntdown = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpunts = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclosepunts = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anipuntup = null;
public flm.b4a.animationplus.AnimationPlusWrapper _anipuntdown = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpunts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsgpunts = null;
public anipanel _appunts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltop10 = null;
/**
 * Animation record for the Top button: frame file names, current frame index iA and the view to
 * paint. tAniTop_Tick steps it.
 */
public main._tyactividad _animtop10 = null;
/**
 * Animation records stepped on every tAniTop tick; InitControls adds only animTop10.
 */
public anywheresoftware.b4a.objects.collections.List _lstactivitats = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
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
public misano.baviera.gameslite.paraules _paraules = null;
public misano.baviera.gameslite.sopa _sopa = null;
public misano.baviera.gameslite.slidingpanels _slidingpanels = null;
public misano.baviera.gameslite.ordenalletres _ordenalletres = null;
public misano.baviera.gameslite.menumemoria _menumemoria = null;
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;
	 
	 @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Created once per process. loadHtSubs reads the handler methods of this class so
			// raiseEvent can find them by event name.
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.simon");
			processBA.loadHtSubs(this.getClass());
	        // Device density is stored once so dip-based sizes scale to this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (simon).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, which is why the title and
        // fullscreen flags come first; Android throws if requestFeature follows setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
		// Cleared so nothing dispatches to an older activity's BA until afterFirstLayout publishes
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// Right after setContentView the layout has no size yet, so creation is polled from the
		// main handler 5 ms later.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a non-zero width, then copies the
	 * measured size into the layout params and runs afterFirstLayout once. It stops without
	 * retrying if creation already ran or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation: builds the activity-level BA and wrapper, sets up process globals and
	 * activity globals, raises activity_create and then activity_resume. The opening check drops
	 * the call if another instance became current during the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.simon");
        
        // Weak, so the long-lived process dispatcher does not keep this activity reachable after
        // it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared lastId counter before any view wrapper of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode path only: it raises SHELL (first time only) and CREATE, then rebinds the
        // activity wrapper. In a normal run the block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.simon", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the globals event, which runs _globals and creates the
        // fresh view wrappers. Both must finish before activity_create, because Activity_Create
        // loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (simon) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances get FirstTime false and do not
		// rebuild processBA.
		isFirst = false;
		// Activity_Create may have caused another instance to become current; in that case resume
		// is not raised for this one.
		if (this != mostCurrent)
			return;
        // The first activity_resume is raised here directly, because onResume posts ResumeMessage
        // only once activityBA exists.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (simon) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so the ResetScores
        // item added in Activity_Create appears. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
 try {
       		Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
       } catch (Exception e) {
				e.printStackTrace();
			}
            
        }
    }
	/**
	 * Collects menu entries from Activity.AddMenuItem. The list is created on first use and read
	 * later by onCreateOptionsMenu.
	 */
	@Override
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
				        // Invoked through reflection with the value 1, and only for items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so the ResetScores entry raises
			// resetscores_click, which is _resetscores_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender, and always reports the click as
	 * handled.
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
	public static Class<?> getObject() {
		return simon.class;
	}
	/**
	 * Routes key presses to activity_keypress when that handler exists. On API 18 and above, back
	 * is posted to the main handler and reported as consumed at once. Other keys run immediately
	 * and go to Android when the handler does not consume them.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode); 
				if (res)
					return true;
			}
		}
		return false;
		
	}
	/**
	 * Raises activity_keypress. A true or null result consumes the key. A false result for back
	 * finishes the activity, and a false result for any other key lets Android handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event))
            return true;
        else
    	    return super.onKeyDown(keyCode, event);
    }
	/**
	 * Same pattern for key-up: the key is consumed when activity_keyup exists and returns true or
	 * null.
	 */
	private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
            return true;
        else
            return super.onKeyUp(keyCode, event);
	}
 	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so getIntent returns it; the activity itself is not recreated.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (simon) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        // Raised before mostCurrent is cleared, because Activity_Pause reaches adview1 through
        // mostCurrent.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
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
        // Re-registers as the current instance. Resume is posted only after creation has finished,
        // because afterFirstLayout raises the first activity_resume itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume on a later pass of the main handler, but only if the posting instance
     * is still current. A resume from an instance that was already replaced is dropped.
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
            BA.LogInfo("** Activity (simon) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results of activities started from here are handed to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals, recreates every per-activity wrapper and
	 * resets the round counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
	 * whether a missing class or method or an exception inside it, is rethrown unchecked and stops
	 * creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Stops menuMemoria's timer, loads the Simon layout, styles the controls and adds the Reset Scores
 * menu item. Any exception is logged and creation carries on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="Try";
try{ //BA.debugLine="menuMemoria.tMenuMemoria.Enabled = False";
// menuMemoria's timer is shared module state, so it is disabled to stop its ticks while this
// screen is open.
mostCurrent._menumemoria._tmenumemoria.setEnabled(Common.False);
 //BA.debugLine="Activity.LoadLayout(\"Simon\")";
mostCurrent._activity.LoadLayout("Simon",mostCurrent.activityBA);
 //BA.debugLine="InitControls";
_initcontrols();
 //BA.debugLine="Activity.AddMenuItem(modutil.GetString (\"ResetScore";
mostCurrent._activity.AddMenuItem(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ResetScores","Reset Scores"),"ResetScores");
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Back closes the topmost overlay first: the info panel, then the score panel. Only when neither
 * is visible does it release the wake lock, stop the countdown and leave through fin. A back press
 * that does not throw returns True; other keys and caught exceptions return False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="Try";
try{ //BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="If pnlInfo.Visible Then";
if (mostCurrent._pnlinfo.getVisible()) { 
 //BA.debugLine="btnCloseInfo_Click";
_btncloseinfo_click();
 //BA.debugLine="Return True";
if (true) return Common.True;
 };
 //BA.debugLine="If pnlScore.IsInitialized And pnlScore.Visible T";
if (mostCurrent._pnlscore.IsInitialized() && mostCurrent._pnlscore.getVisible()) { 
 //BA.debugLine="btnCloseScore_Click";
_btnclosescore_click();
 //BA.debugLine="Return True";
if (true) return Common.True;
 };
 //BA.debugLine="awake.ReleaseKeepAlive";
_awake.ReleaseKeepAlive();
 //BA.debugLine="awake.ReleasePartialLock";
_awake.ReleasePartialLock();
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="fin";
_fin();
 //BA.debugLine="Return True";
if (true) return Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="Return False";
if (true) return Common.False;
 //BA.debugLine="End Sub";
return false;
}
/**
 * Always releases the wake locks. The countdown and the Top animation are stopped only when the
 * user is leaving, so a temporary pause leaves both timers enabled. The ad view is paused in
 * either case.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="Try";
try{ //BA.debugLine="awake.ReleaseKeepAlive";
_awake.ReleaseKeepAlive();
 //BA.debugLine="awake.ReleasePartialLock";
_awake.ReleasePartialLock();
 //BA.debugLine="If UserClosed Then";
if (_userclosed) { 
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="tAniTop.Enabled = False";
_tanitop.setEnabled(Common.False);
 };
 //BA.debugLine="adview1.Pause";
mostCurrent._adview1.Pause();
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Takes back the wake locks that pause released, keeping the screen on and the CPU awake while
 * playing, and resumes the ad view.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="Try";
try{ //BA.debugLine="awake.KeepAlive(True)";
_awake.KeepAlive(processBA,Common.True);
 //BA.debugLine="awake.PartialLock";
_awake.PartialLock(processBA);
 //BA.debugLine="adview1.Resume";
mostCurrent._adview1.Resume();
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handler for the adview initialized with event name "Ad"; it only logs.
 */
public static String  _ad_adscreendismissed() throws Exception{
 //BA.debugLine="Sub Ad_AdScreenDismissed";
 //BA.debugLine="Log(\"screen dismissed\")";
Common.Log("screen dismissed");
 //BA.debugLine="End Sub";
return "";
}
/**
 * The error code is only logged; no retry is made.
 */
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
 //BA.debugLine="Sub ad_FailedToReceiveAd (ErrorCode As String)";
 //BA.debugLine="Log(\"failed: \" & ErrorCode)";
Common.Log("failed: "+_errorcode);
 //BA.debugLine="End Sub";
return "";
}
public static String  _ad_receivead() throws Exception{
 //BA.debugLine="Sub ad_ReceiveAd";
 //BA.debugLine="Log(\"received\")";
Common.Log("received");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Appends one random button from lstBTN to the series, lights it with its sound and starts the
 * 10-second countdown for the player's answer. Start calls it for an empty series, and
 * TRePlay_Tick calls it after replaying the rest.
 */
public static String  _addnewtoserie() throws Exception{
int _position = 0;
 //BA.debugLine="Sub AddNewToSerie";
 //BA.debugLine="Try";
try { //BA.debugLine="Log(\"AddNewToSerie\")";
Common.Log("AddNewToSerie");
 //BA.debugLine="Dim position As Int";
_position = 0;
 //BA.debugLine="Position = Rnd(0, lstBTN.Size)";
_position = Common.Rnd((int) (0),mostCurrent._lstbtn.getSize());
 //BA.debugLine="btnClicked = lstBTN.Get(Position)";
mostCurrent._btnclicked.setObject((android.widget.Button)(mostCurrent._lstbtn.Get(_position)));
 //BA.debugLine="lstSerie.Add(btnClicked)";
mostCurrent._lstserie.Add((Object)(mostCurrent._btnclicked.getObject()));
 //BA.debugLine="SetPressed(btnClicked, True)";
_setpressed(mostCurrent._btnclicked,Common.True);
 //BA.debugLine="tCountGame = 10";
_tcountgame = (long) (10);
 //BA.debugLine="tGame.Enabled = True";
_tgame.setEnabled(Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"AddNewToSerie \" & LastException.Message)";
Common.Log("AddNewToSerie "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * When an aniPanel raises its Show event, the Play and Top buttons and the score label become
 * visible again.
 */
public static String  _anipanel_show() throws Exception{
 //BA.debugLine="Sub aniPanel_Show";
 //BA.debugLine="Try";
try { //BA.debugLine="btnPlay.Visible = True";
mostCurrent._btnplay.setVisible(Common.True);
 //BA.debugLine="btnBaix.Visible = True";
mostCurrent._btnbaix.setVisible(Common.True);
 //BA.debugLine="lblScore.Visible = True";
mostCurrent._lblscore.setVisible(Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the score list without highlighting a row.
 */
public static String  _btnbaix_click() throws Exception{
 //BA.debugLine="Sub btnBaix_Click";
 //BA.debugLine="ShowScores_Click(False)";
_showscores_click(Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Also called from Activity_KeyPress when back is pressed with the info panel open.
 */
public static String  _btncloseinfo_click() throws Exception{
 //BA.debugLine="Sub btnCloseInfo_Click";
 //BA.debugLine="pnlInfo.Visible = False";
mostCurrent._pnlinfo.setVisible(Common.False);
 //BA.debugLine="End Sub";
return "";
}
public static String  _btnclosescore_click() throws Exception{
 //BA.debugLine="Sub btnCloseScore_Click";
 //BA.debugLine="pnlScore.Visible = False";
mostCurrent._pnlscore.setVisible(Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles a press on a game button and ignores it while a replay runs. A press counts only while a
 * game is running and no overlay panel shows; it is then compared by Tag with the series entry at
 * numClicked. A match moves on and starts the next round once the series is complete. A mismatch
 * ends the game through ShowMessage.
 */
public static String  _btncolor_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btntemp = null;
boolean _correcte = false;
boolean _enabledsound = false;
anywheresoftware.b4a.phone.Phone.PhoneVibrate _v = null;
 //BA.debugLine="Sub btnColor_Click";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim btnTemp As Button";
_btntemp = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim correcte, enabledSound As Boolean";
_correcte = false;
_enabledsound = false;
 //BA.debugLine="Log(\"btnColor_Click\")";
Common.Log("btnColor_Click");
 //BA.debugLine="If TReplay.Enabled = False Then";
if (_treplay.getEnabled()==Common.False) { 
 //BA.debugLine="btnClicked = Sender";
mostCurrent._btnclicked.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
 //BA.debugLine="correcte = Not(btnPlay.Enabled)";
_correcte = Common.Not(mostCurrent._btnplay.getEnabled());
 //BA.debugLine="enabledSound = True";
_enabledsound = Common.True;
 //BA.debugLine="If  pnlScore.IsInitialized Then";
if (mostCurrent._pnlscore.IsInitialized()) { 
 //BA.debugLine="correcte = (correcte And Not(pnlScore.Visible";
_correcte = (_correcte && Common.Not(mostCurrent._pnlscore.getVisible()));
 //BA.debugLine="enabledSound = Not(pnlScore.Visible)";
_enabledsound = Common.Not(mostCurrent._pnlscore.getVisible());
 };
 //BA.debugLine="If pnlPuntUp.IsInitialized Then";
if (mostCurrent._pnlpuntup.IsInitialized()) { 
 //BA.debugLine="correcte = (correcte And Not(pnlPuntUp.Visible)";
_correcte = (_correcte && Common.Not(mostCurrent._pnlpuntup.getVisible()));
 //BA.debugLine="enabledSound = Not(pnlPuntUp.Visible)";
_enabledsound = Common.Not(mostCurrent._pnlpuntup.getVisible());
 };
 //BA.debugLine="If pnlInfo.IsInitialized Then";
if (mostCurrent._pnlinfo.IsInitialized()) { 
 //BA.debugLine="correcte = (correcte And Not(pnlInfo.Visible)) '";
_correcte = (_correcte && Common.Not(mostCurrent._pnlinfo.getVisible()));
 //BA.debugLine="enabledSound = Not(pnlInfo.Visible)";
_enabledsound = Common.Not(mostCurrent._pnlinfo.getVisible());
 };
 //BA.debugLine="If enabledSound Then";
if (_enabledsound) { 
 //BA.debugLine="ButtonSound";
_buttonsound();
 };
 //BA.debugLine="If correcte Then";
if (_correcte) { 
 //BA.debugLine="btnTemp = lstSerie.Get(numClicked)";
_btntemp.setObject((android.widget.Button)(mostCurrent._lstserie.Get(_numclicked)));
 //BA.debugLine="correcte = (btnTemp.Tag = btnClicked.Tag)";
_correcte = (_btntemp.getTag().equals(mostCurrent._btnclicked.getTag()));
 //BA.debugLine="If correcte Then";
if (_correcte) { 
 //BA.debugLine="tCountGame = 10";
_tcountgame = (long) (10);
 //BA.debugLine="numClicked = numClicked + 1";
_numclicked = (int) (_numclicked+1);
 //BA.debugLine="numOK = Max(numClicked, numOK)";
_numok = (int) (Common.Max(_numclicked,_numok));
 //BA.debugLine="lblScore.Text = numOK";
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_numok));
 //BA.debugLine="If numClicked = lstSerie.Size Then";
if (_numclicked==mostCurrent._lstserie.getSize()) { 
 //BA.debugLine="Start";
_start();
 };
 }else {
 //BA.debugLine="If blnVibrate Then";
if (mostCurrent._modutil._blnvibrate) { 
 //BA.debugLine="Dim v As PhoneVibrate";
_v = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
 //BA.debugLine="v.Vibrate(200)";
_v.Vibrate(processBA,(long) (200));
 };
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="ShowMessage";
_showmessage();
 //BA.debugLine="btnPlay.Enabled = True";
mostCurrent._btnplay.setEnabled(Common.True);
 //BA.debugLine="btnBaix.Visible = True";
mostCurrent._btnbaix.setVisible(Common.True);
 //BA.debugLine="btnBaix.Enabled = True";
mostCurrent._btnbaix.setEnabled(Common.True);
 //BA.debugLine="btnPlay.Text = \"\"";
mostCurrent._btnplay.setText(BA.ObjectToCharSequence(""));
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"btnColor_Click\" & \" \" & LastException.Messa";
Common.Log("btnColor_Click"+" "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the explanation panel. Back or btnCloseInfo_Click hides it, and while it is visible game
 * presses do not count.
 */
public static String  _btninfo_click() throws Exception{
 //BA.debugLine="Sub btnInfo_Click";
 //BA.debugLine="pnlInfo.Visible = True";
mostCurrent._pnlinfo.setVisible(Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts a new game unless the score panel is open. It locks Play and Top, empties the series,
 * zeroes the counters and calls Start, which adds the first button because the series is empty.
 */
public static String  _btnplay_click() throws Exception{
boolean _correcte = false;
 //BA.debugLine="Sub btnPlay_Click";
 //BA.debugLine="Try";
try { //BA.debugLine="Log(\"btnPlay_Click\")";
Common.Log("btnPlay_Click");
 //BA.debugLine="Dim correcte As Boolean";
_correcte = false;
 //BA.debugLine="correcte = Not(pnlScore.IsInitialized And pnlScor";
_correcte = Common.Not(mostCurrent._pnlscore.IsInitialized() && mostCurrent._pnlscore.getVisible());
 //BA.debugLine="If correcte Then";
if (_correcte) { 
 //BA.debugLine="btnPlay.Enabled = False";
mostCurrent._btnplay.setEnabled(Common.False);
 //BA.debugLine="btnBaix.Enabled = False";
mostCurrent._btnbaix.setEnabled(Common.False);
 //BA.debugLine="lstSerie.Initialize";
mostCurrent._lstserie.Initialize();
 //BA.debugLine="numClicked = 0";
_numclicked = (int) (0);
 //BA.debugLine="numOK = 0";
_numok = (int) (0);
 //BA.debugLine="lblScore.Text = 0";
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
 //BA.debugLine="Start";
_start();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"btnPlay_Click\" & \" \" & LastException.Messag";
Common.Log("btnPlay_Click"+" "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Plays the sound that modutil picks from btnClicked's Tag, then arms tClick so the pressed look
 * is released 800 ms later.
 */
public static String  _buttonsound() throws Exception{
 //BA.debugLine="Sub ButtonSound";
 //BA.debugLine="Try";
try { //BA.debugLine="modutil.ButtonSound(btnClicked.Tag)";
mostCurrent._modutil._buttonsound(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btnclicked.getTag()));
 //BA.debugLine="tClick.Enabled = True";
_tclick.setEnabled(Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"ButtonSound\" & \" \" & LastException.Message)";
Common.Log("ButtonSound"+" "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Leaves the game. It releases the wake locks, stops countdown and replay, drops the background
 * bitmaps of the buttons and panels, asks for garbage collection, then finishes the activity with
 * a zoom transition. The finish steps sit after the try block, so they run even when the cleanup
 * throws.
 */
public static String  _fin() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _l = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLine="Sub fin";
 //BA.debugLine="Try";
try { //BA.debugLine="awake.ReleaseKeepAlive";
_awake.ReleaseKeepAlive();
 //BA.debugLine="awake.ReleasePartialLock";
_awake.ReleasePartialLock();
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
// Replay is stopped as well, so no TRePlay tick runs after the activity starts finishing.
_treplay.setEnabled(Common.False);
 //BA.debugLine="If lstBTN.IsInitialized Then";
if (mostCurrent._lstbtn.IsInitialized()) { 
 //BA.debugLine="For i=0 To lstBTN.Size-1";
{
final int step8 = 1;
// Loop bound taken once from the pool size; with the five pool buttons i runs 0 to 4.
final int limit8 = (int) (mostCurrent._lstbtn.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
 //BA.debugLine="Dim l As View";
_l = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLine="l = lstBTN.Get(i)";
_l.setObject((android.view.View)(mostCurrent._lstbtn.Get(_i)));
 //BA.debugLine="l.SetBackgroundImage(Null)";
_l.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
 }
};
 };
 //BA.debugLine="If pnlPuntDown.IsInitialized Then  pnlPuntDown.S";
if (mostCurrent._pnlpuntdown.IsInitialized()) { 
mostCurrent._pnlpuntdown.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
 //BA.debugLine="If pnlPuntUp.IsInitialized Then pnlPuntUp.SetBac";
if (mostCurrent._pnlpuntup.IsInitialized()) { 
mostCurrent._pnlpuntup.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
 //BA.debugLine="If pnlScore.IsInitialized Then pnlScore.SetBackg";
if (mostCurrent._pnlscore.IsInitialized()) { 
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
 //BA.debugLine="Dim r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.RunStaticMethod(\"java.lang.System\", \"gc\", Null,";
_r.RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="modutil.setAnimation (\"zoom_enter\",\"zoom_exit\")";
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 //BA.debugLine="DoEvents";
Common.DoEvents();
 //BA.debugLine="Activity.SetBackgroundImage (Null)";
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
 //BA.debugLine="Log(\"Fin\")";
Common.Log("Fin");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Per-activity globals: sets the game name, resets the counters and scores, and creates fresh
 * unbound wrappers for every view used by the layout and code. It runs on each creation, so a
 * recreated activity starts with an empty series.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub globals";
 //BA.debugLine="Private myname As String";
mostCurrent._myname = "";
 //BA.debugLine="myname = \"Simon\"";
mostCurrent._myname = "Simon";
 //BA.debugLine="Private lstSerie As List";
mostCurrent._lstserie = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private btnClicked As Button";
mostCurrent._btnclicked = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private numClicked,numReplay As Int";
_numclicked = 0;
_numreplay = 0;
 //BA.debugLine="Private lstBTN As List";
mostCurrent._lstbtn = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private btnBaix As Button";
mostCurrent._btnbaix = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnPlay As Button";
mostCurrent._btnplay = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnDownLeft As Button";
mostCurrent._btndownleft = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnDownRight As Button";
mostCurrent._btndownright = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnUpLeft As Button";
mostCurrent._btnupleft = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnUpRight As Button";
mostCurrent._btnupright = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ1 As Button";
mostCurrent._btnj1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ10 As Button";
mostCurrent._btnj10 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ11 As Button";
mostCurrent._btnj11 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ2 As Button";
mostCurrent._btnj2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ3 As Button";
mostCurrent._btnj3 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ4 As Button";
mostCurrent._btnj4 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ5 As Button";
mostCurrent._btnj5 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ6 As Button";
mostCurrent._btnj6 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ7 As Button";
mostCurrent._btnj7 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ8 As Button";
mostCurrent._btnj8 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnJ9 As Button";
mostCurrent._btnj9 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private apUP As  aniPanel";
mostCurrent._apup = new misano.baviera.gameslite.anipanel();
 //BA.debugLine="Private apDown As  aniPanel";
mostCurrent._apdown = new misano.baviera.gameslite.anipanel();
 //BA.debugLine="Private pnlDown As Panel";
mostCurrent._pnldown = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private pnlUp As Panel";
mostCurrent._pnlup = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private btnDown As Button";
mostCurrent._btndown = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnUp As Button";
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private apInfo As aniPanel";
mostCurrent._apinfo = new misano.baviera.gameslite.anipanel();
 //BA.debugLine="Private numOK As Int = 0";
_numok = (int) (0);
 //BA.debugLine="Private tCountGame As Long = 0";
_tcountgame = (long) (0);
 //BA.debugLine="Private lblScore As Label";
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private numberofScores As Int";
_numberofscores = 0;
 //BA.debugLine="numberofScores = 10";
_numberofscores = (int) (10);
 //BA.debugLine="Private lowestscore As Int = 0";
_lowestscore = (int) (0);
 //BA.debugLine="Private lstScore As ListView";
mostCurrent._lstscore = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLine="Private userscore As String";
mostCurrent._userscore = "";
 //BA.debugLine="Private pnlScore As Panel";
mostCurrent._pnlscore = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private btnCloseScore As Button";
mostCurrent._btnclosescore = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private pnlPuntUp,pnlPuntDown As Panel";
mostCurrent._pnlpuntup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpuntdown = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private lblPunts As Label";
mostCurrent._lblpunts = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private btnClosePunts As Button";
mostCurrent._btnclosepunts = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private aniPuntUp As AnimationPlus";
mostCurrent._anipuntup = new flm.b4a.animationplus.AnimationPlusWrapper();
 //BA.debugLine="Private aniPuntDown As AnimationPlus";
mostCurrent._anipuntdown = new flm.b4a.animationplus.AnimationPlusWrapper();
 //BA.debugLine="Private pnlPunts As Panel";
mostCurrent._pnlpunts = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private lblPunts As Label";
mostCurrent._lblpunts = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private lblMsgPunts As Label";
mostCurrent._lblmsgpunts = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private apPunts As aniPanel";
mostCurrent._appunts = new misano.baviera.gameslite.anipanel();
 //BA.debugLine="Private lblTop10 As Label";
mostCurrent._lbltop10 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private animTop10 As tyActividad";
mostCurrent._animtop10 = new misano.baviera.gameslite.main._tyactividad();
 //BA.debugLine="Private lstActivitats As List";
mostCurrent._lstactivitats = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private lblInfo As Label";
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private pnlInfo As Panel";
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private pnlAd As Panel";
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private adview1 As AdView";
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLine="Private iu As ImageUtils";
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
 //BA.debugLine="Private config As tyConfig";
mostCurrent._config = new misano.baviera.gameslite.modutil._tyconfig();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets up the screen. It applies the asset font and phone or tablet text sizes, creates the
 * timers, fills the button pool and starts the Top button animation. It also fills the help text
 * and, when main's etipo equals elite, adds a banner ad panel centred at the top. Exceptions are
 * logged and the rest of the setup is skipped.
 */
public static String  _initcontrols() throws Exception{
 //BA.debugLine="Sub InitControls";
 //BA.debugLine="Try";
try { //BA.debugLine="myFont.SetObject(Typeface.LoadFromAssets(\"germania";
_myfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("germania.ttf")));
 //BA.debugLine="btnPlay.Typeface = myFont.Object";
mostCurrent._btnplay.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="btnPlay.TextColor = Colors.Black";
mostCurrent._btnplay.setTextColor(Common.Colors.Black);
 //BA.debugLine="btnPlay.Gravity = Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CEN";
mostCurrent._btnplay.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
 //BA.debugLine="btnBaix.Typeface = myFont.Object";
mostCurrent._btnbaix.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="btnBaix.Text = \"Top\"";
mostCurrent._btnbaix.setText(BA.ObjectToCharSequence("Top"));
 //BA.debugLine="lblScore.Typeface = myFont.Object";
mostCurrent._lblscore.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="If Not (modutil.isTablet) Then";
if (Common.Not(mostCurrent._modutil._istablet(mostCurrent.activityBA))) { 
 //BA.debugLine="btnPlay.TextSize = 32";
mostCurrent._btnplay.setTextSize((float) (32));
 //BA.debugLine="btnBaix.TextSize  = 25";
mostCurrent._btnbaix.setTextSize((float) (25));
 //BA.debugLine="lblScore.TextSize = 25";
mostCurrent._lblscore.setTextSize((float) (25));
 }else {
 //BA.debugLine="btnPlay.TextSize = 36";
mostCurrent._btnplay.setTextSize((float) (36));
 //BA.debugLine="btnBaix.TextSize  = 28";
mostCurrent._btnbaix.setTextSize((float) (28));
 //BA.debugLine="lblScore.TextSize = 28";
mostCurrent._lblscore.setTextSize((float) (28));
 };
 //BA.debugLine="If Not( tGame.IsInitialized ) Then  tGame.Initial";
if (Common.Not(_tgame.IsInitialized())) { 
_tgame.Initialize(processBA,"TGame",(long) (1000));};
 //BA.debugLine="If Not( tClick.IsInitialized ) Then tClick.Initia";
if (Common.Not(_tclick.IsInitialized())) { 
_tclick.Initialize(processBA,"TClick",(long) (800));};
 //BA.debugLine="lstBTN.Initialize";
mostCurrent._lstbtn.Initialize();
 //BA.debugLine="lstBTN.Add(btnJ1)";
mostCurrent._lstbtn.Add((Object)(mostCurrent._btnj1.getObject()));
 //BA.debugLine="lstBTN.Add(btnJ2)";
mostCurrent._lstbtn.Add((Object)(mostCurrent._btnj2.getObject()));
 //BA.debugLine="lstBTN.Add(btnJ3)";
mostCurrent._lstbtn.Add((Object)(mostCurrent._btnj3.getObject()));
 //BA.debugLine="lstBTN.Add(btnJ4)";
mostCurrent._lstbtn.Add((Object)(mostCurrent._btnj4.getObject()));
 //BA.debugLine="lstBTN.Add(btnJ5)";
mostCurrent._lstbtn.Add((Object)(mostCurrent._btnj5.getObject()));
 //BA.debugLine="tAniTop.Initialize(\"TAniTop\",180)";
_tanitop.Initialize(processBA,"TAniTop",(long) (180));
 //BA.debugLine="animTop10.Initialize";
mostCurrent._animtop10.Initialize();
 //BA.debugLine="animTop10.iA=0";
mostCurrent._animtop10.iA = (int) (0);
 //BA.debugLine="animTop10.pnlImg = btnBaix";
mostCurrent._animtop10.pnlImg.setObject((android.widget.Button)(mostCurrent._btnbaix.getObject()));
 //BA.debugLine="animTop10.arrStr = Array As String ( \"vela1.png\",";
mostCurrent._animtop10.arrStr = new String[]{"vela1.png","vela2.png","vela3.png","vela4.png","vela5.png","vela6.png","vela7.png"};
 //BA.debugLine="animTop10.key = \"vela\"";
mostCurrent._animtop10.key = "vela";
 //BA.debugLine="lstActivitats.Initialize";
mostCurrent._lstactivitats.Initialize();
 //BA.debugLine="lstActivitats.Add(animTop10)";
mostCurrent._lstactivitats.Add((Object)(mostCurrent._animtop10));
 //BA.debugLine="tAniTop.Enabled = True";
_tanitop.setEnabled(Common.True);
 //BA.debugLine="pnlInfo.Visible = False";
mostCurrent._pnlinfo.setVisible(Common.False);
 //BA.debugLine="lblInfo.Typeface = myFont.Object";
mostCurrent._lblinfo.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lblInfo.Text = modutil.GetString (\"ExpSimon\":\"Devic";
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExpSimon","Device lighting up buttons in a random order, after which the player must reproduce that order by pressing the buttons.")));
 //BA.debugLine="If Not (modutil.isTablet) Then";
if (Common.Not(mostCurrent._modutil._istablet(mostCurrent.activityBA))) { 
 //BA.debugLine="modutil.setLabelTextSize(lblInfo,lblInfo.Text,18,11)";
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblinfo,mostCurrent._lblinfo.getText(),(float) (18),(float) (11));
 }else {
 //BA.debugLine="modutil.setLabelTextSize(lblInfo,lblInfo.Text,23,15)";
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblinfo,mostCurrent._lblinfo.getText(),(float) (23),(float) (15));
 };
 //BA.debugLine="If etipo = elite Then";
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
 //BA.debugLine="pnlAd.Initialize(\"pnlAd\")";
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"pnlAd");
 //BA.debugLine="Activity.AddView(pnlAd,(PerXtoCurrent(100)-DipT";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2),(int) (0),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 //BA.debugLine="adview1.Initialize(\"Ad\",\"ca-app-pub-0000000000000000/0000000000\")";
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
 //BA.debugLine="pnlAd.AddView(adview1, 0, 0, DipToCurrent(320),";
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 //BA.debugLine="adview1.LoadAd";
mostCurrent._adview1.LoadAd();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"InitControls\" & \" \" & LastException.Message";
Common.Log("InitControls"+" "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the full-screen result panel once: a scaled Puntuacio.png background, a "Score" header,
 * the large number label lblPunts and the message label lblMsgPunts, wrapped in apPunts for
 * animated show and hide. It also initializes tAnim, so tAnim exists only after the first
 * ShowMessage.
 */
public static String  _initpanelpuntuacio() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblresposta = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bwimg = null;
 //BA.debugLine="Sub InitPanelPuntuacio";
 //BA.debugLine="Try";
try { //BA.debugLine="tAnim.Initialize(\"TAnim\",4000)";
// Four seconds is how long the result stays up before tAnim_Tick saves the score.
_tanim.Initialize(processBA,"TAnim",(long) (4000));
 //BA.debugLine="pnlPunts.Initialize(\"Tap\")";
mostCurrent._pnlpunts.Initialize(mostCurrent.activityBA,"Tap");
 //BA.debugLine="Dim bwImg As Bitmap";
_bwimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bwImg = iu.CreateScaledBitmap(LoadBitmap(Fi";
_bwimg.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"Puntuacio.png"),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True)));
 //BA.debugLine="pnlPunts.SetBackgroundImage(bwImg)";
mostCurrent._pnlpunts.SetBackgroundImage((android.graphics.Bitmap)(_bwimg.getObject()));
 //BA.debugLine="Activity.AddView(pnlPunts,0,0,PerXToCurrent(100)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpunts.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLine="apPunts.Initialize(pnlPunts,0)";
mostCurrent._appunts._initialize(mostCurrent.activityBA,mostCurrent._pnlpunts,(int) (0));
 //BA.debugLine="apPunts.durationOpen = 700";
mostCurrent._appunts._durationopen = (long) (700);
 //BA.debugLine="Dim lblResposta As Label";
_lblresposta = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblResposta.Initialize(\"\")";
_lblresposta.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="lblResposta.Text = modutil.GetString(\"Score\":\"Score";
_lblresposta.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Score","Score")));
 //BA.debugLine="lblResposta.Typeface = myFont";
_lblresposta.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lblResposta.TextSize = 30";
_lblresposta.setTextSize((float) (30));
 //BA.debugLine="lblResposta.Gravity = Gravity.CENTER";
_lblresposta.setGravity(Common.Gravity.CENTER);
 //BA.debugLine="lblResposta.TextColor = Colors.RGB(1, 2, 130)";
_lblresposta.setTextColor(Common.Colors.RGB((int) (1),(int) (2),(int) (130)));
 //BA.debugLine="pnlPunts.AddView(lblResposta,PerXToCurrent(10),P";
mostCurrent._pnlpunts.AddView((android.view.View)(_lblresposta.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
 //BA.debugLine="lblPunts.Initialize(\"\")";
mostCurrent._lblpunts.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="lblPunts.TextColor = Colors.RGB(204, 27, 44)  '";
mostCurrent._lblpunts.setTextColor(Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
 //BA.debugLine="lblPunts.Typeface = myFont";
mostCurrent._lblpunts.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="If modutil.isTablet Then";
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="lblPunts.TextSize = 95";
mostCurrent._lblpunts.setTextSize((float) (95));
 }else {
 //BA.debugLine="lblPunts.TextSize = 90";
mostCurrent._lblpunts.setTextSize((float) (90));
 };
 //BA.debugLine="lblPunts.Gravity = Gravity.CENTER";
mostCurrent._lblpunts.setGravity(Common.Gravity.CENTER);
 //BA.debugLine="pnlPunts.AddView(lblPunts,0,PerYToCurrent(20),pn";
mostCurrent._pnlpunts.AddView((android.view.View)(mostCurrent._lblpunts.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
 //BA.debugLine="lblMsgPunts.Initialize(\"\")";
mostCurrent._lblmsgpunts.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="lblMsgPunts.TextColor = Colors.RGB(204, 27, 44)";
mostCurrent._lblmsgpunts.setTextColor(Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
 //BA.debugLine="lblMsgPunts.Typeface = myFont";
mostCurrent._lblmsgpunts.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lblMsgPunts.TextSize = 27";
mostCurrent._lblmsgpunts.setTextSize((float) (27));
 //BA.debugLine="lblMsgPunts.Gravity = Gravity.CENTER";
mostCurrent._lblmsgpunts.setGravity(Common.Gravity.CENTER);
 //BA.debugLine="pnlPunts.AddView(lblMsgPunts,0,PerYToCurrent(50),pnl";
mostCurrent._pnlpunts.AddView((android.view.View)(mostCurrent._lblmsgpunts.getObject()),(int) (0),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"InitPanelScore \" & LastException.Message)";
Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the score panel once: a scaled fonsScore.png background, a "TOP n" heading, a close
 * button at the top right and the list view, then styles and fills the list through ListViewInit.
 */
public static String  _initpanelscore() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bwimg = null;
 //BA.debugLine="Sub InitPanelScore";
 //BA.debugLine="Try";
try { //BA.debugLine="pnlScore.Initialize(\"\")";
mostCurrent._pnlscore.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="Dim bwImg As Bitmap";
_bwimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bwImg = iu.CreateScaledBitmap(LoadBitmap(Fi";
_bwimg.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"fonsScore.png"),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True)));
 //BA.debugLine="pnlScore.SetBackgroundImage(bwImg)";
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(_bwimg.getObject()));
 //BA.debugLine="Activity.AddView(pnlScore,0,0,PerXToCurrent(100)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlscore.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLine="lblTop10.Initialize(\"\")";
mostCurrent._lbltop10.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="lblTop10.Text = \"TOP \" & numberofScores";
mostCurrent._lbltop10.setText(BA.ObjectToCharSequence("TOP "+BA.NumberToString(_numberofscores)));
 //BA.debugLine="lblTop10.Typeface = myFont";
mostCurrent._lbltop10.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="If modutil.isTablet Then";
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="lblTop10.TextSize = 44";
mostCurrent._lbltop10.setTextSize((float) (44));
 }else {
 //BA.debugLine="lblTop10.TextSize = 40";
mostCurrent._lbltop10.setTextSize((float) (40));
 };
 //BA.debugLine="lblTop10.Gravity = Gravity.CENTER";
mostCurrent._lbltop10.setGravity(Common.Gravity.CENTER);
 //BA.debugLine="lblTop10.TextColor = Colors.RGB(1, 2, 130)  'Col";
mostCurrent._lbltop10.setTextColor(Common.Colors.RGB((int) (1),(int) (2),(int) (130)));
 //BA.debugLine="pnlScore.AddView(lblTop10,PerXToCurrent(10),PerY";
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lbltop10.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
 //BA.debugLine="btnCloseScore.Initialize(\"btnCloseScore\")";
mostCurrent._btnclosescore.Initialize(mostCurrent.activityBA,"btnCloseScore");
 //BA.debugLine="bwImg = iu.CreateScaledBitmap(LoadBitmap(Fi";
_bwimg.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"close.png"),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True)));
 //BA.debugLine="btnCloseScore.SetBackgroundImage(bwImg)";
mostCurrent._btnclosescore.SetBackgroundImage((android.graphics.Bitmap)(_bwimg.getObject()));
 //BA.debugLine="pnlScore.AddView(btnCloseScore,PerXToCurrent(85)";
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._btnclosescore.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
 //BA.debugLine="lstScore.Initialize(\"lstScore\")";
mostCurrent._lstscore.Initialize(mostCurrent.activityBA,"lstScore");
 //BA.debugLine="lstScore.ScrollingBackgroundColor = Colors.Trans";
mostCurrent._lstscore.setScrollingBackgroundColor(Common.Colors.Transparent);
 //BA.debugLine="pnlScore.AddView(lstScore, PerXToCurrent(20), Di";
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lstscore.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.DipToCurrent((int) (85)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
 //BA.debugLine="ListViewInit";
_listviewinit();
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"InitPanelScore \" & LastException.Message)";
Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Styles both two-line row layouts the list may use. Each row is 40 dip high with two labels side
 * by side, each 30%x wide, the second starting at 30%x. It then loads this game's highscore rows
 * and sets a 1 dip divider. Exceptions are only logged.
 */
public static String  _listviewinit() throws Exception{
 //BA.debugLine="Sub ListViewInit";
 //BA.debugLine="Try";
try { //BA.debugLine="lstScore.TwoLinesAndBitmap.ItemHeight = DipToCur";
mostCurrent._lstscore.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (40)));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.Left = 0";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setLeft((int) (0));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.Width = PerXToC";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.Height = DipToC";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setHeight(Common.DipToCurrent((int) (40)));
 //BA.debugLine="If modutil.isTablet Then";
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.TextSize = 25";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (25));
 }else {
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.TextSize = 20";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (20));
 };
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.Typeface = myFo";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.TextColor =Colo";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.Gravity = Bit.O";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.Label.Color = Colors.";
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Common.Colors.RGB((int) (0),(int) (132),(int) (255)));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Top=0";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTop((int) (0));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Left= PerX";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setLeft(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Width = P";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Height =";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setHeight(Common.DipToCurrent((int) (40)));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Gravity =";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Color = C";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Common.Colors.RGB((int) (0),(int) (132),(int) (255)));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.Typeface=";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.TextColor";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
 //BA.debugLine="If modutil.isTablet Then";
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.TextSize = 25";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (25));
 }else {
 //BA.debugLine="lstScore.TwoLinesAndBitmap.SecondLabel.TextSize = 20";
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (20));
 };
 //BA.debugLine="lstScore.TwoLinesLayout.ItemHeight = DipToCurren";
mostCurrent._lstscore.getTwoLinesLayout().setItemHeight(Common.DipToCurrent((int) (40)));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.Left = 0";
mostCurrent._lstscore.getTwoLinesLayout().Label.setLeft((int) (0));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.Width = PerXToCurr";
mostCurrent._lstscore.getTwoLinesLayout().Label.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.Height = DipToCurr";
mostCurrent._lstscore.getTwoLinesLayout().Label.setHeight(Common.DipToCurrent((int) (40)));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.Typeface = myFont.";
mostCurrent._lstscore.getTwoLinesLayout().Label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.TextColor =Colors.";
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.Gravity = Bit.Or(G";
mostCurrent._lstscore.getTwoLinesLayout().Label.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
 //BA.debugLine="lstScore.TwoLinesLayout.Label.Color = Colors.Tra";
mostCurrent._lstscore.getTwoLinesLayout().Label.setColor(Common.Colors.Transparent);
 //BA.debugLine="If modutil.isTablet Then";
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="lstScore.TwoLinesLayout.Label.TextSize = 25";
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (25));
 }else {
 //BA.debugLine="lstScore.TwoLinesLayout.Label.TextSize = 20";
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (20));
 };
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Top=0";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTop((int) (0));
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Left= PerXTo";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setLeft(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Width = PerX";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Height = Dip";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setHeight(Common.DipToCurrent((int) (40)));
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Gravity =Gra";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Color = Colo";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setColor(Common.Colors.Transparent);
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.Typeface = m";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.TextColor =C";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
 //BA.debugLine="If modutil.isTablet Then";
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.TextSize = 25";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (25));
 }else {
 //BA.debugLine="lstScore.TwoLinesLayout.SecondLabel.TextSize= 20";
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (20));
 };
 //BA.debugLine="lstScore.Clear";
mostCurrent._lstscore.Clear();
 //BA.debugLine="dbUtils.ExecuteListView(Activity,modutil.sql,\"SELE";
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(Common.Null),(int) (0),mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,false,0);
 //BA.debugLine="setDivider(lstScore,Colors.RGB(1, 2, 130), DipTo";
_setdivider(mostCurrent._lstscore,Common.Colors.RGB((int) (1),(int) (2),(int) (130)),Common.DipToCurrent((int) (1)));
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"ListView \" & LastException.Message)";
Common.Log("ListView "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the score list without highlighting, same as btnBaix_Click.
 */
public static String  _muestrascores_click() throws Exception{
 //BA.debugLine="Sub muestraScores_Click";
 //BA.debugLine="ShowScores_Click(False)";
_showscores_click(Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Process-wide objects: the font, six timers and the wake state. They outlive any one activity,
 * which is why InitControls checks IsInitialized before setting up tGame and tClick.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private myFont As Typeface";
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
 //BA.debugLine="Private tGame As Timer";
_tgame = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private tClick As Timer";
_tclick = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private tRePlay As Timer";
_treplay = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private tAnim As Timer";
_tanim = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private tHide As Timer";
_thide = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private tAniTop As Timer";
_tanitop = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private awake As PhoneWakeState";
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Re-initializes tRePlay at 1000 ms on every call and enables it. TRePlay_Tick then lights one
 * series entry per second, and presses are ignored until it finishes.
 */
public static String  _replay() throws Exception{
 //BA.debugLine="Sub RePlay";
 //BA.debugLine="Try";
try { //BA.debugLine="tRePlay.Initialize(\"TRePlay\",1000)";
_treplay.Initialize(processBA,"TRePlay",(long) (1000));
 //BA.debugLine="tRePlay.Enabled = True";
_treplay.setEnabled(Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"RePlay\" & \" \" & LastException.Message)";
Common.Log("RePlay"+" "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Asks for confirmation. On Yes it deletes every highscore row whose actividad is "Simon" and
 * reopens the now-empty score list; any other answer changes nothing. Exceptions are logged.
 */
public static String  _resetscores_click() throws Exception{
int _result = 0;
String _sql = "";
 //BA.debugLine="Sub ResetScores_Click";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim result As Int";
_result = 0;
 //BA.debugLine="result = Msgbox2(modutil.GetString (\"preguntareset";
_result = Common.Msgbox2(mostCurrent._modutil._getstring(mostCurrent.activityBA,"preguntareset","preguntareset"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","Confirmation").toUpperCase(),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No"),(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 //BA.debugLine="If result=DialogResponse.POSITIVE Then";
if (_result==Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="Dim sql As String";
_sql = "";
 //BA.debugLine="sql = \"DELETE FROM highscore where actividad='\"";
_sql = "DELETE FROM highscore where actividad='"+_myname+"'";
 //BA.debugLine="modutil.sql.ExecNonQuery (sql)";
mostCurrent._modutil._sql.ExecNonQuery(_sql);
 //BA.debugLine="ShowScores_Click(False)";
_showscores_click(Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"ResetScore \" & LastException.Message)";
Common.Log("ResetScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Decides whether numOK enters the high-score list, then opens the list. A row is added when
 * modutil.GetID returns a posID below modutil.numberofScores, numOK is not zero and numOK is at
 * least modutil.GetLowestScore for this game. Example: posID 3, limit 10, numOK 7, lowest 5 adds
 * the row and opens the list with highlighting. A score of 0 never qualifies.
 */
public static String  _savescore() throws Exception{
String _txtscore = "";
int _lowestscore = 0;
int _posid = 0;
boolean _ptuazo = false;
 //BA.debugLine="Sub SaveScore";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim txtScore As String";
_txtscore = "";
 //BA.debugLine="txtScore = modutil.GetString (\"Successes\":\"Succes";
_txtscore = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Successes","Successes")+" "+BA.NumberToString(_numok)+"|";
 //BA.debugLine="DoEvents";
Common.DoEvents();
 //BA.debugLine="Log(\"SaveScore numok\"&numOK)";
Common.Log("SaveScore numok"+BA.NumberToString(_numok));
 //BA.debugLine="Dim lowestscore As Int = modutil.GetLowestScore(myname)";
_lowestscore = mostCurrent._modutil._getlowestscore(mostCurrent.activityBA,_myname);
 //BA.debugLine="Log(\"low=\"&lowestscore & \"score=\"&numOK)";
Common.Log("low="+BA.NumberToString(_lowestscore)+"score="+BA.NumberToString(_numok));
 //BA.debugLine="Dim posID As Int = modutil.GetID(numOK,myname)";
_posid = mostCurrent._modutil._getid(mostCurrent.activityBA,_numok,mostCurrent._myname);
 //BA.debugLine="Log(\"posID=\"&posID)";
Common.Log("posID="+BA.NumberToString(_posid));
 //BA.debugLine="Dim ptuazo As Boolean = ((PosID<modutil.numberofSc";
_ptuazo = ((_posid<mostCurrent._modutil._numberofscores) && _numok!=0);
 //BA.debugLine="If (numOK>=lowestscore) And ptuazo Then";
if ((_numok>=_lowestscore) && _ptuazo) { 
 //BA.debugLine="DoEvents";
Common.DoEvents();
 //BA.debugLine="modutil.AddScore(modutil.nameUser,numOK,myname,txtScore)";
mostCurrent._modutil._addscore(mostCurrent.activityBA,mostCurrent._modutil._nameuser,_numok,_myname,_txtscore);
 };
 //BA.debugLine="ShowScores_Click(ptuazo)";
_showscores_click(_ptuazo);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"SaveScore \" & LastException.Message)";
Common.Log("SaveScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Gives a ListView a solid divider in the given colour and sets its height in pixels. Both Android
 * ListView setters are called through reflection with explicit parameter type names.
 */
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _lst,int _color,int _dividerheight) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub setDivider (lst As ListView, color As Int, div";
 //BA.debugLine="Dim r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.Target = lst";
_r.Target = (Object)(_lst.getObject());
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(color, 0)";
_cd.Initialize(_color,(int) (0));
 //BA.debugLine="r.RunMethod4(\"setDivider\", Array As Object(cd) ,";
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
 //BA.debugLine="r.RunMethod2(\"setDividerHeight\", dividerHeight,  "
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerheight),"java.lang.int");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets or clears a button's pressed state through reflection, so the button shows its pressed look
 * without being touched. Pressing also plays the button's sound and arms tClick, which clears the
 * state 800 ms later.
 */
public static String  _setpressed(anywheresoftware.b4a.objects.ButtonWrapper _b,boolean _pressed) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLine="Sub SetPressed(b As Button, Pressed As Boolean)";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.Target = b";
_r.Target = (Object)(_b.getObject());
 //BA.debugLine="r.RunMethod2(\"setPressed\", Pressed, \"java.lang.boo";
_r.RunMethod2("setPressed",BA.ObjectToString(_pressed),"java.lang.boolean");
 //BA.debugLine="If Pressed Then";
if (_pressed) { 
 //BA.debugLine="ButtonSound";
_buttonsound();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"SetPressed \" & LastException.Message)";
Common.Log("SetPressed "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the result panel with numOK, building the panel on first use, and plays the jump sound
 * unless sounds are muted. It then stops the countdown and arms tAnim so the score is saved 4 s
 * later. Both a wrong press and a timeout end here.
 */
public static String  _showmessage() throws Exception{
String _txtpunt = "";
 //BA.debugLine="Sub ShowMessage";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim txtPunt As String";
_txtpunt = "";
 //BA.debugLine="txtPunt = modutil.GetString (\"Successes\":\"Successe";
_txtpunt = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Successes","Successes")+" "+BA.NumberToString(_numok);
 //BA.debugLine="txtPunt = numOK";
_txtpunt = BA.NumberToString(_numok);
 //BA.debugLine="txtPunt = txtPunt.ToUpperCase";
_txtpunt = _txtpunt.toUpperCase();
 //BA.debugLine="DoEvents";
Common.DoEvents();
 //BA.debugLine="If Not ( pnlPunts.IsInitialized ) Then  InitPanel";
if (Common.Not(mostCurrent._pnlpunts.IsInitialized())) { 
_initpanelpuntuacio();};
 //BA.debugLine="lblPunts.Text = txtPunt";
mostCurrent._lblpunts.setText(BA.ObjectToCharSequence(_txtpunt));
 //BA.debugLine="If Not (modutil.blnMuteSounds) Then";
if (Common.Not(mostCurrent._modutil._blnmutesounds)) { 
 //BA.debugLine="modutil.playJumpID = modutil.sounds.Play(modutil.jumpID,1,1,1,0,1)";
mostCurrent._modutil._playjumpid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._jumpid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 //BA.debugLine="apPunts.Show";
mostCurrent._appunts._show();
 //BA.debugLine="pnlPunts.BringToFront";
mostCurrent._pnlpunts.BringToFront();
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="tAnim.Enabled = True";
_tanim.setEnabled(Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"ShowMessage \" & LastException.Message)";
Common.Log("ShowMessage "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the score panel, building it on first use, and reloads this game's rows. When
 * mostrarEnLaSti is true it highlights and scrolls to modutil.GetPosition. It also stops the
 * countdown, so opening the scores halts a running game's timer.
 */
public static String  _showscores_click(boolean _mostrarenlasti) throws Exception{
 //BA.debugLine="Sub ShowScores_Click(mostrarEnLaSti As Boolean)";
 //BA.debugLine="Try";
try { //BA.debugLine="If Not( pnlScore.IsInitialized ) Then";
if (Common.Not(mostCurrent._pnlscore.IsInitialized())) { 
 //BA.debugLine="InitPanelScore";
_initpanelscore();
 }else {
 //BA.debugLine="lblTop10.Text = \"TOP 10 \"";
mostCurrent._lbltop10.setText(BA.ObjectToCharSequence("TOP 10 "));
 };
 //BA.debugLine="pnlScore.Visible =  True";
mostCurrent._pnlscore.setVisible(Common.True);
 //BA.debugLine="pnlScore.BringToFront";
mostCurrent._pnlscore.BringToFront();
 //BA.debugLine="lstScore.Clear";
mostCurrent._lstscore.Clear();
 //BA.debugLine="If mostrarEnLaSti Then";
if (_mostrarenlasti) { 
 //BA.debugLine="modutil.ExecuteLstView(Activity,modutil.sql,\"SELE";
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(Common.Null),(int) (0),mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._modutil._getposition(mostCurrent.activityBA));
 //BA.debugLine="lstScore.SetSelection (modutil.GetPosition(Activi";
mostCurrent._lstscore.SetSelection(mostCurrent._modutil._getposition(mostCurrent.activityBA));
 }else {
 //BA.debugLine="dbUtils.ExecuteListView(Activity,modutil.sql,\"SEL";
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(Common.Null),(int) (0),mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,false,0);
 };
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="pnlScore.Visible = True";
mostCurrent._pnlscore.setVisible(Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"ShowScores_Click \" & LastException.Message)";
Common.Log("ShowScores_Click "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Begins each round: stops the countdown, clears Play's number, resets the click and replay
 * counters and hides Top. An empty series gets its first button at once. Otherwise the series is
 * replayed first and TRePlay_Tick extends it.
 */
public static String  _start() throws Exception{
 //BA.debugLine="Sub Start";
 //BA.debugLine="Try";
try { //BA.debugLine="Log(\"Start\")";
Common.Log("Start");
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="btnPlay.Text = \"\"";
mostCurrent._btnplay.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="numClicked = 0";
_numclicked = (int) (0);
 //BA.debugLine="numReplay = 0";
_numreplay = (int) (0);
 //BA.debugLine="If lstSerie.Size <= 0 Then";
if (mostCurrent._lstserie.getSize()<=0) { 
 //BA.debugLine="AddNewToSerie";
_addnewtoserie();
 }else {
 //BA.debugLine="RePlay";
_replay();
 };
 //BA.debugLine="btnBaix.Enabled = False";
mostCurrent._btnbaix.setEnabled(Common.False);
 //BA.debugLine="btnBaix.Visible = False";
mostCurrent._btnbaix.setVisible(Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"Start \" & LastException.Message)";
Common.Log("Start "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fires once after the 4 s result display. It saves the score, which opens the score list, hides
 * the result panel and clears the running score label. The timer is disabled first so it does not
 * repeat.
 */
public static String  _tanim_tick() throws Exception{
 //BA.debugLine="Sub tAnim_Tick";
 //BA.debugLine="Try";
try { //BA.debugLine="tAnim.Enabled = False";
_tanim.setEnabled(Common.False);
 //BA.debugLine="SaveScore";
_savescore();
 //BA.debugLine="apPunts.Hide";
mostCurrent._appunts._hide();
 //BA.debugLine="lblScore.Text = \"\"";
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Advances every animation record by one frame and repaints its view. iA goes 0, 1 and so on up to
 * 6, then wraps: with 7 frames, iA 6 is not below 6, so it becomes 0. Each tick loads the asset
 * again and scales it to the view's current size.
 */
public static String  _tanitop_tick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
main._tyactividad _act = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bwimg = null;
 //BA.debugLine="Sub tAniTop_Tick";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim p As View";
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLine="Dim act As tyActividad";
_act = new misano.baviera.gameslite.main._tyactividad();
 //BA.debugLine="For i= 0 To lstActivitats.Size - 1";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstactivitats.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="act = lstActivitats.Get(i)";
_act = (main._tyactividad)(mostCurrent._lstactivitats.Get(_i));
 //BA.debugLine="p = act.pnlImg";
_p = _act.pnlImg;
 //BA.debugLine="If act.iA < act.arrStr.Length-1 Then";
if (_act.iA<_act.arrStr.length-1) { 
 //BA.debugLine="act.iA = act.iA + 1";
_act.iA = (int) (_act.iA+1);
 }else {
 //BA.debugLine="act.iA = 0";
_act.iA = (int) (0);
 };
 //BA.debugLine="Dim bwImg As Bitmap";
_bwimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bwImg = iu.CreateScaledBitmap(LoadBitmap(Fi";
_bwimg.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(Common.File.getDirAssets(),_act.arrStr[_act.iA]),_p.getWidth(),_p.getHeight(),anywheresoftware.b4a.keywords.Common.True)));
 //BA.debugLine="p.SetBackgroundImage(bwImg)";
_p.SetBackgroundImage((android.graphics.Bitmap)(_bwimg.getObject()));
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Releases the pressed look set by SetPressed and stops itself. Each lit button shows for 800 ms,
 * shorter than the 1000 ms replay step, so it is released before the next one lights.
 */
public static String  _tclick_tick() throws Exception{
 //BA.debugLine="Sub TClick_Tick";
 //BA.debugLine="Try";
try { //BA.debugLine="SetPressed(btnClicked, False)";
_setpressed(mostCurrent._btnclicked,Common.False);
 //BA.debugLine="tClick.Enabled = False";
_tclick.setEnabled(Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"TClick_Tick\" & \" \" & LastException.Message)";
Common.Log("TClick_Tick"+" "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Once-a-second countdown. While tCountGame is above zero it decrements and shows the value on
 * btnPlay; at zero it ends the game the same way a wrong press does. Starting from 10 the player
 * sees 9 down to 0, and the game ends on the eleventh tick, about 11 s after the last reset.
 */
public static String  _tgame_tick() throws Exception{
 //BA.debugLine="Sub tGame_Tick";
 //BA.debugLine="Try";
try { //BA.debugLine="If tCountGame = 0 Then";
if (_tcountgame==0) { 
 //BA.debugLine="tGame.Enabled = False";
_tgame.setEnabled(Common.False);
 //BA.debugLine="ShowMessage";
_showmessage();
 //BA.debugLine="btnPlay.Enabled = True";
mostCurrent._btnplay.setEnabled(Common.True);
 //BA.debugLine="btnPlay.Text = \"\"";
mostCurrent._btnplay.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="btnBaix.Enabled = True";
mostCurrent._btnbaix.setEnabled(Common.True);
 //BA.debugLine="btnBaix.Visible = True";
mostCurrent._btnbaix.setVisible(Common.True);
 }else {
 //BA.debugLine="tCountGame = tCountGame - 1";
_tcountgame = (long) (_tcountgame-1);
 //BA.debugLine="btnPlay.Text = tCountGame";
mostCurrent._btnplay.setText(BA.ObjectToCharSequence(_tcountgame));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(LastException.Message)";
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Lights series entry numReplay, one per tick. After the last entry, the next tick appends a new
 * button and stops replay. Example: with series [A,B], tick 1 lights A, tick 2 lights B, and tick
 * 3 adds and lights C; presses then count again.
 */
public static String  _treplay_tick() throws Exception{
 //BA.debugLine="Sub TRePlay_Tick";
 //BA.debugLine="Try";
try { //BA.debugLine="Log(\"TRePlay_Tick\" &\" numReplay:\" & numReplay)";
Common.Log("TRePlay_Tick"+" numReplay:"+BA.NumberToString(_numreplay));
 //BA.debugLine="If numReplay < lstSerie.Size Then";
if (_numreplay<mostCurrent._lstserie.getSize()) { 
 //BA.debugLine="btnClicked = lstSerie.Get(numReplay)";
mostCurrent._btnclicked.setObject((android.widget.Button)(mostCurrent._lstserie.Get(_numreplay)));
 //BA.debugLine="SetPressed(btnClicked, True)";
_setpressed(mostCurrent._btnclicked,Common.True);
 //BA.debugLine="DoEvents";
Common.DoEvents();
 //BA.debugLine="numReplay = numReplay + 1";
_numreplay = (int) (_numreplay+1);
 }else {
 //BA.debugLine="AddNewToSerie";
_addnewtoserie();
 //BA.debugLine="tRePlay.Enabled = False";
_treplay.setEnabled(Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); //BA.debugLine="Log(\"TRePlay_Tick \" &LastException.Message)";
Common.Log("TRePlay_Tick "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
 //BA.debugLine="End Sub";
return "";
}
}
