/*
 * Runs a memory game in an Android activity: each level lays out a grid of cards, briefly reveals
 * pictures on a random subset, covers them again, and the player must tap the cards that held
 * pictures. The lifecycle callbacks create a process-wide BA and a per-activity BA, then raise
 * events by name to the static underscore handlers below, which all reach the screen through
 * mostCurrent. A round runs from _start and _initcontainer to the AniPanel_Show handler, the
 * one-shot TShowImgs timer and _ahide_animationend, after which _img_click accepts taps. A
 * finished level leads to the next through _anipanel_hide; a miss, or finishing level 40, leads to
 * _showmessage, the TAnim timer, _savescore and the high-score list, whose close button calls
 * _fin.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import flm.b4a.accelerview.ImageUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Memory game: the player has to find the cards where the objects were shown.
 */
public class giraitroba extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground, or null while paused. It is set in onCreate and onResume and
	 * cleared in onPause, and every static handler below reaches its views, lists and BA through
	 * it.
	 */
	public static giraitroba mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. onCreate resets it, so each new instance
	 * runs afterFirstLayout exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate only. It raises every event by its lower-case
	 * sub name and outlives single activity instances.
	 */
	public static BA processBA;
    /**
     * Per-instance BA tied to layout, built in afterFirstLayout. It is null before that, which
     * onResume uses to tell a first start from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object; the weak reference does not keep a destroyed activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists("activity_keypress"). Null means not checked yet, so the lookup
     * runs once per instance; onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * State of one grid cell. _initcontainer builds one per card in grid order, so a card's index
     * in _lstcards is the number in its tag minus one.
     */
    public static class _card2 {
        public boolean IsInitialized;
        /**
         * View that _initcontainer gives the card-back bitmap. The reveal, click and hide
         * animations scale it out and in to uncover or cover iT.
         */
        public ImageViewWrapper I;
        /**
         * View in the same cell, found by the tag "iT" plus the card number. It gets the picture
         * bitmap when the card is chosen for the level.
         */
        public ImageViewWrapper iT;
        /**
         * Asset file name of the picture shown on the card.
         */
        public String Key;
        /**
         * True only for cards that got a picture this level. The reveal, hide and click handlers
         * act only on these cards, and a tap on a card where this is false ends the round.
         */
        public boolean blnUsed;
        public void Initialize() {
            IsInitialized = true;
            I = new ImageViewWrapper();
            iT = new ImageViewWrapper();
            Key = "";
            blnUsed = false;
        }
        @Override
		public String toString() {
			// Formats the fields through the BA helper, which gives readable log output.
			return BA.TypeToString(this, false);
		}
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Typeface loaded from assets in _initcontrols and shared by every label and button of this
     * game.
     */
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
    /**
     * Initialized to a 1000 ms period. _tshowimgs_tick disables it on its first tick, so it acts
     * as a one-shot delay between revealing and hiding the pictures.
     */
    public static anywheresoftware.b4a.objects.Timer _tshowimgs = null;
    /**
     * Initialized to a 4000 ms period by _initpanelpuntuacio. _tanim_tick disables it at once, so
     * it fires once between showing the score and saving it.
     */
    public static anywheresoftware.b4a.objects.Timer _tanim = null;
    public ImageUtils _iu = null;
    public anipanel _apmain = null;
    /**
     * Wake state taken in _activity_resume and released in _activity_pause and in _fin.
     */
    public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
    /**
     * Picture views (iT) of the current level in grid order. A random index into it also addresses
     * _pnllistback and _lstcards, so all three must be filled in the same order.
     */
    public anywheresoftware.b4a.objects.collections.List _pnllist = null;
    /**
     * Card-back views (I) of the current level, in the same order as _pnllist.
     */
    public anywheresoftware.b4a.objects.collections.List _pnllistback = null;
    /**
     * Marker returned by _getkey when a tag has no picture yet. _initcontainer compares against it
     * to find a free card.
     */
    public static String _cnt_empty = "";
    /**
     * Tag-to-picture pairs for the cards used this level; _getkey searches it.
     */
    public anywheresoftware.b4a.objects.collections.List _lstkeys = null;
    /**
     * Picture file names not yet placed. _fillarray fills it and _initcontainer removes one name
     * per placed card, so a picture appears at most once per fill.
     */
    public anywheresoftware.b4a.objects.collections.List _lstdibus = null;
    /**
     * Cards uncovered by a correct tap or by a miss. The animation-end handlers walk the whole
     * list every time, so earlier entries are shown again harmlessly.
     */
    public anywheresoftware.b4a.objects.collections.List _lstcardselected = null;
    /**
     * One _card2 per grid cell, rebuilt for every level.
     */
    public anywheresoftware.b4a.objects.collections.List _lstcards = null;
    /**
     * Current level, 0 before the first _start. _start increments it before building the grid, so
     * the first level played is 1.
     */
    public static int _ilevel = 0;
    /**
     * Number of objects to find this level, set by the second switch in _initcontainer.
     */
    public static int _ifind = 0;
    /**
     * Objects found so far. _initcontainer resets it and _aimgclick_animationend counts it up;
     * _lblzombies shows _ifind minus this value.
     */
    public static int _ifinded = 0;
    /**
     * While true, taps on cards are ignored. _start sets it while pictures are being shown, and
     * _ahide_animationend clears it once they are covered again.
     */
    public static boolean _blnnoevents = false;
    /**
     * Set only when level 40 is completed. It makes _showmessage show the perfect text and play
     * music instead of the plain sound.
     */
    public static boolean _blnperfect = false;
    /**
     * Number of cards in the loaded layout, from 6 to 48.
     */
    public static int _inumsimg = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmback = null;
    /**
     * Running score shown at the top left. It is kept as label text and converted with
     * modutil._cint whenever points are added.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lblpuntos = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbackground = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblzombies = null;
    /**
     * Game key stored in the Actividad column of every high-score query, insert and delete.
     */
    public static String _myname = "";
    public anywheresoftware.b4a.objects.ListViewWrapper _lstscore = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnclosescore = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlpunts = null;
    /**
     * Copy of the score shown on the score panel; _savescore reads the score to store from here.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lblpunts = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblmsgpunts = null;
    public anipanel _appunts = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltop10 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
    public anipanel _apinfo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btndownyes = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btndownno = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmsglite = null;
    /**
     * Last level playable in the lite edition; _globals sets it to 27.
     */
    public static int _imaxlevellite = 0;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
    public main _main = null;
    public modutil _modutil = null;
    public sumar _sumar = null;
    public statemanager _statemanager = null;
    public restar _restar = null;
    public multiplicar _multiplicar = null;
    public dividir _dividir = null;
    public ordenar _ordenar = null;
    public ecuacion _ecuacion = null;
    public mates _mates = null;
    public escena _escena = null;
    public lletrafalta _lletrafalta = null;
    public lletres _lletres = null;
    public nomimage _nomimage = null;
    public paraules _paraules = null;
    public sopa _sopa = null;
    public slidingpanels _slidingpanels = null;
    public ordenalletres _ordenalletres = null;
    public menumemoria _menumemoria = null;
    public simon _simon = null;
    public memory _memory = null;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads the handler table and
		// sets the device scale; later creations reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.giraitroba");
			// Collects the handler methods of this class so that events raised by name can find
			// them.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (giraitroba).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, so this block has to stay ahead
        // of the layout being set.
        if (fullScreen) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Drops the old activity BA reference until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout works on this instance instead of returning at once.
        afterFirstLayout = false;
        // Polls every 5 ms, because percentage sizes need a measured layout before any handler
        // adds views.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls until the current layout has a nonzero width, fixes that size in its layout params and
	 * then runs afterFirstLayout once. It stops quietly if that has already happened or if no
	 * instance is current, for example after a pause before measuring.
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
	 * Builds the activity-level objects, then raises create and resume. The first guard skips the
	 * work if another instance became current while waiting for the layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.giraitroba");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is announced as an event as well and the activity wrapper is
        // set up again; otherwise the block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.giraitroba", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first; then the globals event runs _globals, so this instance has
        // fresh lists, panels and counters before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (giraitroba) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after raising, so activity_create sees true exactly once per process.
		isFirst = false;
		// If activity_create made another instance current, resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (giraitroba) Resume **");
        // The first resume is raised here, because onResume skipped it while activityBA was still
        // null.
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection. It rebuilds
        // the menu so that items added during activity_create, such as Reset, appear; failures are
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false shows no menu when nothing was added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 passed to setShowAsAction is SHOW_AS_ACTION_IF_ROOM, which puts
                    // the item in the action bar when there is space.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click raises the lower-cased event name plus "_click". For example, the item
            // added with "ResetScores" raises resetscores_click, which runs _resetscores_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a handler sub for it is registered.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender, and always returns true so Android
	 * does no further handling of the click.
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
		return giraitroba.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
            // On API 18 and later, Back is handled on a later handler pass and consumed right
            // away; the handler then decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled at once. A false result falls through to the default
                // handling, which is what _activity_keypress returns for every key except Back.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
	    }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler and reads its answer: null or true consumes the key,
     * false for Back finishes the activity, and false for any other key leaves it to the system.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // With _activity_keypress below, Back yields true after _fin has run, so Back is
            // always consumed and the activity closes through _fin.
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
        // Same caching and consumption rule as onKeyDown, but with no special case for Back.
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
		// Keeps getIntent() returning the latest intent when this activity is brought back.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if the pause comes before afterFirstLayout has built _activity.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (giraitroba) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables ignore this
        // instance.
        mostCurrent = null;
        // Only an instance that may come back is remembered; a finishing one is not kept for the
        // next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference once an instance is destroyed.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is deferred to a later handler pass; ResumeMessage drops it if this
        	// instance paused again or was replaced in the meantime.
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
            // Ignores the message if the activity paused again or another instance became current
            // before it ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (giraitroba) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands results to processBA, which passes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and rebuilds the per-instance fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
    	try {
    		// The process globals of all modules are set up by the main module.
    		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    	} catch (Exception e) {
    		// Any failure to find or invoke the method is rethrown unchecked, so startup stops
    		// instead of running without process globals.
    		throw new RuntimeException(e);
    	}
    }
/**
 * Runs once per instance after the globals. It disables the _tmenumemoria timer of the menumemoria
 * module, builds the permanent controls, shows the info panel and registers the Reset menu item.
 * No level starts until the player presses Play on that panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._menumemoria._tmenumemoria.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 _initcontrols();
 _btninfo_click();
 mostCurrent._activity.AddMenuItem("Reset","ResetScores");
return "";
}
/**
 * Back returns true, consuming the key, after _fin has begun closing the activity. Any other key
 * returns false, so its default behavior runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_result = anywheresoftware.b4a.keywords.Common.True;
_fin();
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Releases both wake locks so the device can sleep while this game is in the background;
// _activity_resume takes them again.
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
return "";
}
public static String  _activity_resume() throws Exception{
// Keeps the screen on (bright, as the True argument asks) and a partial lock held while the game
// is in front.
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_awake.PartialLock(processBA);
return "";
}
/**
 * Runs when the first hide animation from _tshowimgs_tick ends. For every used card it hides the
 * picture view iT and shows the back view I, then clears _blnnoevents so _img_click starts
 * accepting taps. Only one animation per round carries the AHide prefix, so this runs once per
 * round.
 */
public static String  _ahide_animationend() throws Exception{
int _i = 0;
_card2 _c = null;
try { 
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstcards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c = new _card2();
// The new _card2 is replaced at once by the list element. The list holds the card objects
// themselves, so changes here act on the stored cards.
_c = (_card2)(mostCurrent._lstcards.Get(_i));
if (_c.blnUsed) { 
_c.iT.setVisible(anywheresoftware.b4a.keywords.Common.False);
_c.I.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
_blnnoevents = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs when the uncover animation of a correctly tapped card ends. It shows iT for every card in
 * _lstcardselected, counts one find, updates the remaining count and adds 10 points. For example,
 * at level 1 with _ifind 2, the first find shows 1 left and +10; the second shows 0, +10 and then
 * the +100 bonus, so the level is worth 120 points.
 */
public static String  _aimgclick_animationend() throws Exception{
int _i = 0;
_card2 _c = null;
try { 
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstcardselected.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c = new _card2();
_c = (_card2)(mostCurrent._lstcardselected.Get(_i));
_c.I.setVisible(anywheresoftware.b4a.keywords.Common.False);
_c.iT.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// The find is counted here, when the animation ends, not at tap time, so the level completes only
// after the last card has visibly turned.
_ifinded = (int) (_ifinded+1);
mostCurrent._lblzombies.setText((Object)(_ifind-_ifinded));
mostCurrent._lblpuntos.setText((Object)(mostCurrent._modutil._cint(mostCurrent.activityBA,mostCurrent._lblpuntos.getText())+10));
// all objects found: level bonus
if (_ifinded==_ifind) { 
mostCurrent._lblpuntos.setText((Object)(mostCurrent._modutil._cint(mostCurrent.activityBA,mostCurrent._lblpuntos.getText())+100));
// Hiding the main panel ends the level; the AniPanel_Hide handler then chooses between the next
// level and the final message.
mostCurrent._apmain._hide();
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs when an uncover animation started by a miss ends, and leaves every selected card showing
 * its picture. Each missed card's animation carries the AImgFlip prefix, so this runs once per
 * card; the repeats only set the same visibility again.
 */
public static String  _aimgflip_animationend() throws Exception{
int _i = 0;
_card2 _c = null;
try { 
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstcardselected.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_c = new _card2();
_c = (_card2)(mostCurrent._lstcardselected.Get(_i));
_c.I.setVisible(anywheresoftware.b4a.keywords.Common.False);
_c.iT.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Handler for the AniPanel_Hide event. Finishing level 40 marks a perfect game and shows the final
 * score; any other level moves on through _start, so finishing level 7 leads to level 8.
 */
public static String  _anipanel_hide() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AniPanel_Hide");
if (_ilevel==40) { 
_blnperfect = anywheresoftware.b4a.keywords.Common.True;
_showmessage();
 }else {
_start();
 };
return "";
}
public static String  _anipanel_show() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _panim = null;
anywheresoftware.b4a.objects.AnimationWrapper _panim2 = null;
int _i = 0;
int _ishow = 0;
_card2 _c = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("AniPanel_Show");
_i = 0;
_ishow = 0;
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._lstcards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_c = new _card2();
_c = (_card2)(mostCurrent._lstcards.Get(_i));
if (_c.blnUsed) { 
_ishow = (int) (_ishow+1);
_panim = new anywheresoftware.b4a.objects.AnimationWrapper();
_panim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
// only the first animation raises the end event
if (_ishow==1) { 
_panim.InitializeScaleCenter(mostCurrent.activityBA,"AShow",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_c.I.getObject()));
 }else {
_panim.InitializeScaleCenter(mostCurrent.activityBA,"anima",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_c.I.getObject()));
 };
_panim.setDuration((long) (1000));
_panim.setRepeatCount((int) (0));
_panim.setRepeatMode(_panim.REPEAT_REVERSE);
_panim.Start((android.view.View)(_c.I.getObject()));
_panim2.InitializeScaleCenter(mostCurrent.activityBA,"anima",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_c.iT.getObject()));
_panim2.setDuration((long) (1000));
_panim2.setRepeatCount((int) (0));
_panim2.setRepeatMode(_panim2.REPEAT_REVERSE);
_panim2.Start((android.view.View)(_c.iT.getObject()));
// iT must be visible for its scale-in to be seen; _ashow_animationend hides the back view once the
// reveal ends.
_c.iT.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playtick = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._tickid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
 }
};
// The timer period of 1000 ms equals the animation length, so covering starts about when the
// reveal finishes.
_tshowimgs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs when the rotation of a wrongly tapped card ends. The round is over, so the score
 * announcement is shown with _blnperfect still false.
 */
public static String  _arotate_animationend() throws Exception{
try { 
_showmessage();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Runs once the reveal ends. It hides the back views of the used cards so that only the pictures
 * remain.
 */
public static String  _ashow_animationend() throws Exception{
int _i = 0;
_card2 _c = null;
try { 
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lstcards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c = new _card2();
_c = (_card2)(mostCurrent._lstcards.Get(_i));
if (_c.blnUsed) { 
_c.I.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Closing the high-score list ends the game and closes the activity.
 */
public static String  _btnclosescore_click() throws Exception{
mostCurrent._pnlscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fin();
return "";
}
/**
 * Answering No on the lite message also ends the game.
 */
public static String  _btndownno_click() throws Exception{
_fin();
return "";
}
/**
 * Opens the store listing through an ACTION_VIEW intent for the market URI. If starting it throws,
 * the exception is logged and the message panel stays up.
 */
public static String  _btndownyes_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _itpro = null;
try { 
_itpro = new anywheresoftware.b4a.objects.IntentWrapper();
_itpro.Initialize(_itpro.ACTION_VIEW,"market://details?id=misano.baviera.games");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_itpro.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * The back button of the info panel leaves without playing.
 */
public static String  _btnenrere_click() throws Exception{
_fin();
return "";
}
/**
 * Builds the info panel on first use, then shows it above everything else. activity_create calls
 * it too, so the panel is the first screen.
 */
public static String  _btninfo_click() throws Exception{
try { 
if (mostCurrent._pnlinfo.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initpanelinfo();};
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfo.BringToFront();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Play hides the info panel and starts level _ilevel + 1, which is level 1 on the first press
 * because _initcontrols set the level to 0.
 */
public static String  _btnplay_click() throws Exception{
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_start();
return "";
}
/**
 * Reads the Items table for the current modutil._ambiente: rows with FrontBack '0' give picture
 * file names and rows with FrontBack '1' give the card back. _initcontainer calls it with 0 at the
 * start of each level, and with 1 when _lstdibus runs out during placement, so the back bitmap is
 * not reloaded then.
 */
public static String  _fillarray(int _which) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
String _sback = "";
try { 
// 0 = pictures and card back, 1 = pictures only, 2 = card back only
if (_which==0 || _which==1) { 
mostCurrent._lstdibus.Initialize();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lstdibus.Initialize();
_cursor.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("select Name from Items where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and FrontBack='0' order by name asc")));
{
final int step6 = 1;
// Rows are copied in name order from the first column; the cursor is closed after the loop.
final int limit6 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_cursor.setPosition(_i);
mostCurrent._lstdibus.Add(_cursor.GetString2((int) (0)));
 }
};
_cursor.Close();
 };
if (_which==0 || _which==2) { 
_sback = mostCurrent._modutil._sql.ExecQuerySingleResult("select Name from Items where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and FrontBack='1' order by name asc");
// When this ambiente defines no back, the bundled escut_fons.png is used.
if (_sback == null) { 
mostCurrent._bmback.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"escut_fons.png");
 }else {
mostCurrent._bmback.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sback);
 };
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Ends the game: releases the wake locks, empties the card lists, drops the background images of
 * the panels built so far, recycles the background bitmap, asks for a collection, then finishes
 * with the zoom transition. The finishing steps sit after the try block, so the activity closes
 * even if a cleanup step throws.
 */
public static String  _fin() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try { 
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
mostCurrent._lstcards.Initialize();
mostCurrent._lstcardselected.Initialize();
// The panels are built only when first needed, so only the initialized ones are touched.
if (mostCurrent._pnlscore.IsInitialized()) { 
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._pnlinfo.IsInitialized()) { 
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._pnlcontainer.IsInitialized()) { 
mostCurrent._pnlcontainer.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._pnlmain.IsInitialized()) { 
mostCurrent._pnlmain.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._pnlpunts.IsInitialized()) { 
mostCurrent._pnlpunts.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// free the background bitmap and ask for a garbage collection
if (mostCurrent._bmpbackground.IsInitialized()) { 
_r.Target = (Object)(mostCurrent._bmpbackground.getObject());
_r.RunMethod("recycle");
 };
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
mostCurrent._activity.Finish();
// Passes the zoom_enter and zoom_exit animation names to modutil for this exit.
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
// Lets queued messages run before the activity background is removed.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.Log("Fin");
return "";
}
/**
 * Searches _lstkeys in order and returns the Key of the first entry whose Tag matches, or
 * _cnt_empty when none does, and "" if an exception is caught. For example, once a picture sits on
 * tag iT3, a second draw of that cell gets its file name back and _initcontainer draws again.
 */
public static String  _getkey(String _tag) throws Exception{
String _skey = "";
memory._tagkey _t = null;
int _i = 0;
boolean _blnencontrado = false;
try { 
_skey = "";
_t = new memory._tagkey();
_i = 0;
_blnencontrado = false;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._lstkeys.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_t = (memory._tagkey)(mostCurrent._lstkeys.Get(_i));
if (_t.Tag.equals(_tag)) { 
_skey = _t.Key;
_blnencontrado = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
if (_blnencontrado==anywheresoftware.b4a.keywords.Common.False) { 
_skey = _cnt_empty;
 };
return _skey;
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Returns the first child of _pnlcontainer whose tag equals the given string, or null. A child
 * with no tag makes equals throw; the catch logs it and null is returned. _initcontainer calls
 * getObject() on the result, so the layout needs tags i1..iN and iT1..iTN for every card.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getviewbytag(String _tag) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _content = null;
int _i = 0;
_content = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
try { 
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._pnlcontainer.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_content = mostCurrent._pnlcontainer.GetView(_i);
if (_content.getTag().equals((Object)(_tag))) { 
return _content;
 };
 }
};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return null;
}
/**
 * Gives this instance new panels, lists, labels and bitmaps and resets the counters before
 * activity_create. _myname becomes the high-score key and the lite level limit becomes 27.
 */
public static String  _globals() throws Exception{
mostCurrent._iu = new ImageUtils();
mostCurrent._apmain = new anipanel();
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnllistback = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstkeys = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstdibus = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstcardselected = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstcards = new anywheresoftware.b4a.objects.collections.List();
_cnt_empty = "";
_cnt_empty = "";
_ilevel = 0;
_ifind = 0;
_ifinded = 0;
_blnnoevents = false;
_blnperfect = anywheresoftware.b4a.keywords.Common.False;
_inumsimg = 0;
mostCurrent._bmback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblpuntos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmpbackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblzombies = new anywheresoftware.b4a.objects.LabelWrapper();
_myname = "";
_myname = "Giraitroba";
mostCurrent._lstscore = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnlscore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnclosescore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlpunts = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblpunts = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmsgpunts = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appunts = new anipanel();
mostCurrent._lbltop10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._apinfo = new anipanel();
mostCurrent._btndownyes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndownno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmsglite = new anywheresoftware.b4a.objects.PanelWrapper();
_imaxlevellite = 0;
_imaxlevellite = (int) (27);
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Tap handler for cards. Taps are ignored at the lite limit level, while the info panel is
 * visible, while _blnnoevents is set, or while the score panel helper reports itself shown. The
 * sender's tag "i" plus N gives card index N-1; for example "i12" becomes "12" and then 11, the
 * twelfth card. A correct tap uncovers the card; a miss uncovers every remaining picture and ends
 * the round.
 */
public static String  _img_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _img = null;
String _stag = "";
int _i = 0;
_card2 _cs = null;
anywheresoftware.b4a.objects.AnimationWrapper _panim = null;
anywheresoftware.b4a.objects.AnimationWrapper _panim2 = null;
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrator0 = null;
anywheresoftware.b4a.objects.AnimationWrapper _panim3 = null;
try { 
// the lite version stops at its last level
if (mostCurrent._main._etipo==mostCurrent._main._elite && _ilevel==_imaxlevellite) { 
return "";
 }else 
{ 
if (mostCurrent._pnlinfo.IsInitialized() && mostCurrent._pnlinfo.getVisible()) { 
return "";
 };};
if (_blnnoevents==anywheresoftware.b4a.keywords.Common.False && mostCurrent._appunts._isshow==anywheresoftware.b4a.keywords.Common.False) { 
_img = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_img.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// A back view that has already been hidden, because its card was uncovered, is ignored.
if (_img.getVisible()) { 
_stag = BA.ObjectToString(_img.getTag());
// replace removes every "i", so only tags of the form "i" plus a number give a valid index.
_stag = _stag.replace("i","");
_i = (int) (mostCurrent._modutil._cint(mostCurrent.activityBA,(Object)((mostCurrent._modutil._cint(mostCurrent.activityBA,(Object)(_stag))-1))));
_cs = new _card2();
_cs = (_card2)(mostCurrent._lstcards.Get(_i));
// wrong card: show all the hidden objects and end the round
if (_cs.blnUsed==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._modutil._blnvibrate) { 
_vibrator0 = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrator0.Vibrate(processBA,(long) (200));
 };
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playcrashid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._crashid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
{
final int step36 = 1;
final int limit36 = (int) (mostCurrent._lstcards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
_cs = (_card2)(mostCurrent._lstcards.Get(_i));
// Only pictures still covered are uncovered and queued, so cards already found are not queued
// again.
if (_cs.blnUsed && (_cs.iT.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._lstcardselected.Add((Object)(_cs));
_panim = new anywheresoftware.b4a.objects.AnimationWrapper();
_panim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_panim.InitializeScaleCenter(mostCurrent.activityBA,"AImgFlip",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_cs.I.getObject()));
_panim.setDuration((long) (500));
_panim.setRepeatCount((int) (0));
_panim.setRepeatMode(_panim.REPEAT_REVERSE);
_panim.Start((android.view.View)(_cs.I.getObject()));
_panim2.InitializeScaleCenter(mostCurrent.activityBA,"anima",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_cs.iT.getObject()));
_panim2.setDuration((long) (500));
_panim2.setRepeatCount((int) (0));
_panim2.setRepeatMode(_panim2.REPEAT_REVERSE);
_panim2.Start((android.view.View)(_cs.iT.getObject()));
_cs.iT.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
_panim3 = new anywheresoftware.b4a.objects.AnimationWrapper();
// Rotates the wrongly tapped card from 0 to 180 degrees and back with one reverse repeat, about
// 2000 ms in all. Its end event ARotate then shows the score.
_panim3.InitializeRotateCenter(mostCurrent.activityBA,"ARotate",(float) (0),(float) (180),(android.view.View)(_img.getObject()));
_panim3.setDuration((long) (1000));
_panim3.setRepeatCount((int) (1));
_panim3.setRepeatMode(_panim3.REPEAT_REVERSE);
_panim3.Start((android.view.View)(_img.getObject()));
return "";
 };
// Correct tap: the card is queued for _aimgclick_animationend, which counts it when its 1000 ms
// flip ends.
mostCurrent._lstcardselected.Add((Object)(_cs));
_panim = new anywheresoftware.b4a.objects.AnimationWrapper();
_panim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_panim.InitializeScaleCenter(mostCurrent.activityBA,"AImgClick",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_cs.I.getObject()));
_panim.setDuration((long) (1000));
_panim.setRepeatCount((int) (0));
_panim.setRepeatMode(_panim.REPEAT_REVERSE);
_panim.Start((android.view.View)(_cs.I.getObject()));
_panim2.InitializeScaleCenter(mostCurrent.activityBA,"anima",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_cs.iT.getObject()));
_panim2.setDuration((long) (1000));
_panim2.setRepeatCount((int) (0));
_panim2.setRepeatMode(_panim2.REPEAT_REVERSE);
_panim2.Start((android.view.View)(_cs.iT.getObject()));
_cs.iT.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playtick = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._tickid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
 }else 
{ 
if (mostCurrent._pnlscore.IsInitialized() && mostCurrent._pnlscore.getVisible()) { 
return "";
 };};
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds level _ilevel. It loads the picture list and card back, loads the grid layout for the
 * level, sets _ifind, makes one _card2 per cell, then places _ifind distinct pictures on random
 * free cards. For example, level 5 loads cards12 with 12 cards and 5 objects, and level 40 loads
 * cards48 with 48 cards and 15 objects from the default branch.
 */
public static String  _initcontainer() throws Exception{
int _i = 0;
int _f = 0;
int _ii = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _viewf = null;
anywheresoftware.b4a.objects.ImageViewWrapper _view = null;
Object _sback = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgt = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
memory._tagkey _t = null;
_card2 _cc = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("InitContainer iLevel "+BA.NumberToString(_ilevel));
_ifinded = (int) (0);
_i = 0;
_f = 0;
_fillarray((int) (0));
// Removes the previous level's views before the new layout is loaded.
mostCurrent._pnlmain.RemoveAllViews();
// The number in each layout name matches the card count stored in _inumsimg.
switch (_ilevel) {
case 1: {
mostCurrent._pnlmain.LoadLayout("cards6",mostCurrent.activityBA);
_inumsimg = (int) (6);
 break; }
case 2: 
case 3: {
mostCurrent._pnlmain.LoadLayout("cards9",mostCurrent.activityBA);
_inumsimg = (int) (9);
 break; }
case 4: 
case 5: 
case 6: {
mostCurrent._pnlmain.LoadLayout("cards12",mostCurrent.activityBA);
_inumsimg = (int) (12);
 break; }
case 7: 
case 8: 
case 9: 
case 10: 
case 11: {
mostCurrent._pnlmain.LoadLayout("cards16",mostCurrent.activityBA);
_inumsimg = (int) (16);
 break; }
case 12: 
case 13: 
case 14: 
case 15: 
case 16: {
mostCurrent._pnlmain.LoadLayout("cards20",mostCurrent.activityBA);
_inumsimg = (int) (20);
 break; }
case 17: 
case 18: 
case 19: 
case 20: 
case 21: {
mostCurrent._pnlmain.LoadLayout("cards25",mostCurrent.activityBA);
_inumsimg = (int) (25);
 break; }
case 22: 
case 23: 
case 24: 
case 25: 
case 26: {
mostCurrent._pnlmain.LoadLayout("cards30",mostCurrent.activityBA);
_inumsimg = (int) (30);
 break; }
case 27: 
case 28: 
case 29: 
case 30: 
case 31: {
mostCurrent._pnlmain.LoadLayout("cards35",mostCurrent.activityBA);
_inumsimg = (int) (35);
 break; }
case 32: 
case 33: 
case 34: 
case 35: {
mostCurrent._pnlmain.LoadLayout("cards40",mostCurrent.activityBA);
_inumsimg = (int) (40);
 break; }
case 36: 
case 37: 
case 38: 
case 39: 
case 40: {
mostCurrent._pnlmain.LoadLayout("cards48",mostCurrent.activityBA);
_inumsimg = (int) (48);
 break; }
}
;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent background drawable with zero corner radius.
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlmain.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
// number of objects to find in this level
switch (_ilevel) {
case 1: {
_ifind = (int) (2);
 break; }
case 2: {
_ifind = (int) (3);
 break; }
case 3: 
case 4: {
_ifind = (int) (4);
 break; }
case 5: 
case 6: 
case 7: {
_ifind = (int) (5);
 break; }
case 8: 
case 9: 
case 10: 
case 11: {
_ifind = (int) (6);
 break; }
case 12: 
case 13: 
case 14: 
case 15: {
_ifind = (int) (7);
 break; }
case 16: 
case 17: 
case 18: 
case 19: {
_ifind = (int) (8);
 break; }
case 20: 
case 21: 
case 22: 
case 23: {
_ifind = (int) (9);
 break; }
case 24: 
case 25: 
case 26: 
case 27: {
_ifind = (int) (10);
 break; }
case 28: 
case 29: 
case 30: {
_ifind = (int) (11);
 break; }
case 31: 
case 32: 
case 33: 
case 34: {
_ifind = (int) (12);
 break; }
case 35: 
case 36: 
case 37: {
_ifind = (int) (13);
 break; }
case 38: 
case 39: {
_ifind = (int) (14);
 break; }
default: {
_ifind = (int) (15);
 break; }
}
;
mostCurrent._lblzombies.setText((Object)(_ifind));
// All per-level lists are cleared together, so their indices line up again.
mostCurrent._pnllist.Initialize();
mostCurrent._pnllistback.Initialize();
mostCurrent._lstcards.Initialize();
mostCurrent._lstkeys.Initialize();
mostCurrent._lstcardselected.Initialize();
{
final int step92 = 1;
// Cells are numbered from 1 to match the tags i1..iN and iT1..iTN, and each is stored at index
// i-1.
final int limit92 = _inumsimg;
_i = (int) (1) ;
for (;_i <= limit92 ;_i = _i + step92 ) {
_cc = new _card2();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_img.setObject((android.widget.ImageView)(_getviewbytag("i"+BA.NumberToString(_i)).getObject()));
_img.setVisible(anywheresoftware.b4a.keywords.Common.True);
_img.Invalidate();
_img.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Every card starts out showing the back bitmap.
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._bmback.getObject()));
_cc.I = _img;
mostCurrent._pnllistback.Add((Object)(_img.getObject()));
_imgt = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgt.setObject((android.widget.ImageView)(_getviewbytag("iT"+BA.NumberToString(_i)).getObject()));
_cc.iT = _imgt;
mostCurrent._pnllist.Add((Object)(_imgt.getObject()));
mostCurrent._lstcards.Add((Object)(_cc));
 }
};
// pick random free cards until iFind objects are placed
{
final int step150 = 1;
final int limit150 = (int) (_ifind-1);
_f = (int) (0) ;
for (;_f <= limit150 ;_f = _f + step150 ) {
// Refills the pictures when a level needs more objects than the ambiente has left, so a picture
// repeats only after all of them have been used once.
if (mostCurrent._lstdibus.getSize()==0) { 
_fillarray((int) (1));
 };
// Rnd excludes its upper bound, so the index runs from 0 to count-1 and is used for _pnllist,
// _pnllistback and _lstcards alike.
_i = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._pnllist.getSize()));
_viewf = new anywheresoftware.b4a.objects.ImageViewWrapper();
_view = new anywheresoftware.b4a.objects.ImageViewWrapper();
_viewf.setObject((android.widget.ImageView)(mostCurrent._pnllist.Get(_i)));
_view.setObject((android.widget.ImageView)(mostCurrent._pnllistback.Get(_i)));
_sback = (Object)(_getkey(BA.ObjectToString(_viewf.getTag())));
// For a free cell, a random remaining picture is shown on iT, the card is marked used, the tag-key
// pair is recorded and the name is removed. An occupied cell decrements _f so the draw repeats;
// this ends because _ifind, at most 15, stays below the card count at every level, for example 2
// of 6 at level 1.
if (_sback.equals((Object)(_cnt_empty))) { 
_ii = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstdibus.getSize()));
_t = new memory._tagkey();
_t.Tag = BA.ObjectToString(_viewf.getTag());
_t.Key = BA.ObjectToString(mostCurrent._lstdibus.Get(_ii));
_viewf.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_t.Key).getObject()));
_cc = new _card2();
_cc = (_card2)(mostCurrent._lstcards.Get(_i));
_cc.Key = BA.ObjectToString(mostCurrent._lstdibus.Get(_ii));
_cc.iT = _viewf;
_cc.I = _view;
_cc.blnUsed = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lstkeys.Add((Object)(_t));
mostCurrent._lstdibus.RemoveAt(_ii);
 } else {
// card already used: try again
_f = (int) (_f-1);
 };
 }
};
 } 
       catch (Exception e209) {
			processBA.setLastException(e209);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the permanent controls once per instance: font, full-screen main panel with its
 * background, the animated panel helper, the score label at the top left, the icon and
 * remaining-count label at the top right, the TShowImgs timer and, in lite, the ad banner. It sets
 * the level to 0 so the first _start plays level 1.
 */
public static String  _initcontrols() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
try { 
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("germania.ttf"));
mostCurrent._pnlmain.Initialize(mostCurrent.activityBA,"pnlMain");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bmpbackground.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_nivell.png");
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpbackground.getObject()));
// Wraps _pnlmain in the anipanel helper whose show and hide bracket every level.
mostCurrent._apmain._initialize(mostCurrent.activityBA,mostCurrent._pnlmain,(int) (0));
mostCurrent._apmain._setmoduleevents("Giraitroba");
mostCurrent._lblpuntos.Initialize(mostCurrent.activityBA,"lblPuntos");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpuntos.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lblpuntos.setTypeface(_myfont.getObject());
mostCurrent._lblpuntos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblpuntos.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lblpuntos.setTextSize((float) (28));
 }else {
mostCurrent._lblpuntos.setTextSize((float) (23));
 };
_ilevel = (int) (0);
mostCurrent._lblpuntos.setText((Object)("0"));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Square icon panel, 12%y on each side, 5 dip from the top and 2 dip from the right edge. On an
// 800x480 px screen at density 1 the side is about 57 px and the left edge about 800-57-2 = 741.
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salsitxasimon.png",_pnl.getWidth(),_pnl.getHeight());
_pnl.SetBackgroundImage((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._lblzombies.Initialize(mostCurrent.activityBA,"");
// The count label is 40 dip wide and placed 12%y plus 2 dip left of the icon, with the icon's top
// and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblzombies.getObject()),(int) (_pnl.getLeft()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_pnl.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_pnl.getHeight());
mostCurrent._lblzombies.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblzombies.setTypeface(_myfont.getObject());
mostCurrent._lblzombies.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lblzombies.setTextSize((float) (28));
 }else {
mostCurrent._lblzombies.setTextSize((float) (23));
 };
mostCurrent._lblzombies.setText((Object)("0"));
// A timer starts disabled after Initialize; _anipanel_show enables it.
_tshowimgs.Initialize(processBA,"TShowImgs",(long) (1000));
// the lite version shows an ad banner
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// Centers the 320 dip banner: left = (100%x - 320 dip) / 2, for example (480 - 320) / 2 = 80 px on
// a 480 px screen at density 1.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview1.SIZE_SMART_BANNER);
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the lite ending overlay: a full-screen panel with a localized message and Yes and No
 * buttons, which raise btnDownYes and btnDownNo. _tshowimgs_tick calls it at the lite limit level,
 * where _img_click also ignores taps.
 */
public static String  _initmsglite() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("InitMsgLite");
mostCurrent._pnlmsglite.Initialize(mostCurrent.activityBA,"pnlMsgLite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmsglite.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"FinsAciLite","So here comes the trial version.")));
_lbl.setText((Object)(BA.ObjectToString(_lbl.getText())+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._modutil._getstring(mostCurrent.activityBA,"DescarregarPro","Do you want to download the PRO version?")));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl.setTypeface(_myfont.getObject());
mostCurrent._pnlmsglite.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lbl.setTextSize((float) (30));
 }else {
_lbl.setTextSize((float) (25));
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._btndownyes.Initialize(mostCurrent.activityBA,"btnDownYes");
mostCurrent._btndownyes.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes")));
mostCurrent._btndownyes.setTypeface(_myfont.getObject());
mostCurrent._btndownyes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btndownyes.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boto_blau.png").getObject()));
mostCurrent._pnlmsglite.AddView((android.view.View)(mostCurrent._btndownyes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._btndownno.Initialize(mostCurrent.activityBA,"btnDownNo");
mostCurrent._btndownno.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No")));
mostCurrent._btndownno.setTypeface(_myfont.getObject());
mostCurrent._btndownno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btndownno.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boto_blau.png").getObject()));
mostCurrent._pnlmsglite.AddView((android.view.View)(mostCurrent._btndownno.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Semi-transparent white (alpha 150 of 255) with 15 dip corners, so the board stays faintly
// visible behind the message.
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._pnlmsglite.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the info panel once: a full-screen background, a Play button (btnPlay) that starts the
 * first level, a back button (btnEnrere) that calls _fin, and two localized labels with English
 * defaults.
 */
public static String  _initpanelinfo() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnplay = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnenrere = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
try { 
mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"pnlInfo");
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The background picture is scaled to the full screen size before it is set.
_bm.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonscases.png"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlinfo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_btnplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnplay.Initialize(mostCurrent.activityBA,"btnPlay");
_bm2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm2.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boto_play.png"),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True)));
_btnplay.SetBackgroundImage((android.graphics.Bitmap)(_bm2.getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(_btnplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
_btnenrere = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnenrere.Initialize(mostCurrent.activityBA,"btnEnrere");
_bm2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm2.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"enrere.png"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True)));
_btnenrere.SetBackgroundImage((android.graphics.Bitmap)(_bm2.getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(_btnenrere.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
_lbl.setTypeface(_myfont.getObject());
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
// The title is placed 15 dip below the top of the back button.
mostCurrent._pnlinfo.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_btnenrere.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lbl.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"TrobaInfo1","Where do you hide the objects?")));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (30),(float) (20));
_lbl.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (26),(float) (16));
 };
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbl2.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_lbl2.setTypeface(_myfont.getObject());
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._pnlinfo.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44),mostCurrent.activityBA));
_lbl2.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"TrobaInfo2","Press on the cards where have you seen the objects.")));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl2,_lbl2.getText(),(float) (32),(float) (15));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl2,_lbl2.getText(),(float) (25),(float) (14));
 };
 } 
       catch (Exception e51) {
			processBA.setLastException(e51);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the score announcement on the first _showmessage: the 4000 ms TAnim timer, a full-screen
 * panel raising Tap events and wrapped in the anipanel helper with a 700 ms open time, a Score
 * caption, a large points label and a message label.
 */
public static String  _initpanelpuntuacio() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
try { 
_tanim.Initialize(processBA,"TAnim",(long) (4000));
mostCurrent._pnlpunts.Initialize(mostCurrent.activityBA,"Tap");
mostCurrent._pnlpunts.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Puntuacio.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpunts.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._appunts._initialize(mostCurrent.activityBA,mostCurrent._pnlpunts,(int) (0));
mostCurrent._appunts._durationopen = (long) (700);
_lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
_lblscore.Initialize(mostCurrent.activityBA,"");
_lblscore.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Score","Score")));
_lblscore.setTypeface(_myfont.getObject());
_lblscore.setTextSize((float) (30));
_lblscore.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
_lblscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._pnlpunts.AddView((android.view.View)(_lblscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblpunts.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpunts.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lblpunts.setTypeface(_myfont.getObject());
mostCurrent._lblpunts.setTextSize((float) (90));
mostCurrent._lblpunts.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
// Reading the width right after AddView gives the width just set there, 100%x.
mostCurrent._pnlpunts.AddView((android.view.View)(mostCurrent._lblpunts.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._lblmsgpunts.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsgpunts.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lblmsgpunts.setTypeface(_myfont.getObject());
mostCurrent._lblmsgpunts.setTextSize((float) (27));
mostCurrent._lblmsgpunts.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._pnlpunts.AddView((android.view.View)(mostCurrent._lblmsgpunts.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the high-score panel on first need: a full-screen background, the TOP 10 title, a close
 * button that raises btnCloseScore (and so runs _fin), and the list, which _listviewinit then
 * styles and fills.
 */
public static String  _initpanelscore() throws Exception{
try { 
mostCurrent._pnlscore.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonsScore.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlscore.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltop10.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltop10.setText((Object)("TOP 10 "));
mostCurrent._lbltop10.setTypeface(_myfont.getObject());
mostCurrent._lbltop10.setTextSize((float) (40));
mostCurrent._lbltop10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._lbltop10.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lbltop10.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btnclosescore.Initialize(mostCurrent.activityBA,"btnCloseScore");
mostCurrent._btnclosescore.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png").getObject()));
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._btnclosescore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lstscore.Initialize(mostCurrent.activityBA,"lstScore");
mostCurrent._lstscore.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lstscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_listviewinit();
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Gives both list item layouts the same geometry: the first label from 0 to 30%x, the second from
 * 30%x to 60%x, in 40 dip rows. The bitmap layout gets blue label backgrounds and dark blue text;
 * the plain layout gets transparent backgrounds and red text. It then fills the list with this
 * game's rows ordered by id and sets a 1 dip divider.
 */
public static String  _listviewinit() throws Exception{
try { 
mostCurrent._lstscore.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setLeft((int) (0));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (132),(int) (255)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTop((int) (0));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (132),(int) (255)));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (2),(int) (130)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setLeft((int) (0));
mostCurrent._lstscore.getTwoLinesLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._lstscore.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTop((int) (0));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.VERTICAL_GRAVITY_CENTER));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTypeface(_myfont.getObject());
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (27),(int) (44)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (20));
 };
mostCurrent._lstscore.Clear();
// The last two arguments, false and 0, ask for no highlighted row, unlike _showscores_click after
// a new score.
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,false,0);
_setdivider(mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (2),(int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _muestrascores_click() throws Exception{
// Shows the list without highlighting any row.
_showscores_click(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * New game: level and score go back to 0, then _start plays level 1.
 */
public static String  _newgame_click() throws Exception{
_ilevel = (int) (0);
mostCurrent._lblpuntos.setText((Object)("0"));
mostCurrent._apmain._hide();
_start();
return "";
}
/**
 * Process-wide objects created once per process: the font wrapper, both timers and the wake state.
 * Unlike the fields set in _globals, they survive when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tshowimgs = new anywheresoftware.b4a.objects.Timer();
_tanim = new anywheresoftware.b4a.objects.Timer();
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Asks for confirmation in a modal box; a positive answer deletes every stored score for _myname
 * and refreshes the list.
 */
public static String  _resetscores_click() throws Exception{
String _sreturn = "";
try { 
_sreturn = "";
_sreturn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._modutil._getstring(mostCurrent.activityBA,"preguntareset","Delete Top 10?"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","Confirmation").toUpperCase(),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
// The dialog result is compared as text with the text of DialogResponse.POSITIVE.
if ((_sreturn).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mostCurrent._modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='"+_myname+"'");
_showscores_click(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log("ResetScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads the final score from _lblpunts, asks modutil for the lowest stored score and the rank this
 * score would take, and stores it only if the rank is below _numberofscores and the score is at
 * least the lowest. It then shows the list and highlights the new row only when it was stored.
 */
public static String  _savescore() throws Exception{
int _puntuacion = 0;
int _low = 0;
int _posid = 0;
boolean _blnenbucle = false;
try { 
_puntuacion = (int) (mostCurrent._modutil._cint(mostCurrent.activityBA,(Object)(mostCurrent._lblpunts.getText())));
// The row count is only logged; it is parsed with Double.parseDouble because the query result
// comes back as text.
anywheresoftware.b4a.keywords.Common.Log("num="+BA.NumberToString((int)(Double.parseDouble(mostCurrent._modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore where Actividad='"+_myname+"'"))))+"  query= "+"SELECT count(*) FROM highscore where Actividad='"+_myname+"'");
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.Log("SaveScore "+BA.NumberToString(_puntuacion));
_low = 0;
_low = mostCurrent._modutil._getlowestscore(mostCurrent.activityBA,_myname);
anywheresoftware.b4a.keywords.Common.Log("low="+BA.NumberToString(_low)+"score="+BA.NumberToString(_puntuacion));
_posid = 0;
_posid = mostCurrent._modutil._getid(mostCurrent.activityBA,_puntuacion,_myname);
anywheresoftware.b4a.keywords.Common.Log("posID="+BA.NumberToString(_posid));
_blnenbucle = false;
_blnenbucle = anywheresoftware.b4a.keywords.Common.True;
// only a score that fits in the table is stored
if (_posid>=mostCurrent._modutil._numberofscores) { 
_blnenbucle = anywheresoftware.b4a.keywords.Common.False;};
// Both tests must pass: a rank that fits in the table and a score not below the lowest one.
if (_puntuacion>=_low && _blnenbucle) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._modutil._addscore(mostCurrent.activityBA,mostCurrent._modutil._nameuser,_puntuacion,_myname,"");
 };
// _blnenbucle also tells the list whether to highlight the new position.
_showscores_click(_blnenbucle);
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log("SaveScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Calls ListView.setDivider with a color drawable and setDividerHeight with the given height in
 * pixels, both through reflection on the wrapped view.
 */
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _lst,int _color,int _dividerheight) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lst.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerheight),"java.lang.int");
return "";
}
/**
 * Shows the score announcement: it copies the running score, builds the panel on first use, shows
 * the perfect text with music or plays a plain sound, opens the panel on top and arms TAnim, so
 * _tanim_tick saves the score about 4 s later.
 */
public static String  _showmessage() throws Exception{
String _spunts = "";
try { 
_spunts = mostCurrent._lblpuntos.getText().toUpperCase();
anywheresoftware.b4a.keywords.Common.DoEvents();
if (mostCurrent._pnlpunts.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initpanelpuntuacio();};
mostCurrent._lblpunts.setText((Object)(_spunts));
if (_blnperfect) { 
mostCurrent._lblmsgpunts.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Perfect","Perfect!!")));
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playmusicid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._musicid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 }else {
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
mostCurrent._appunts._show();
mostCurrent._pnlpunts.BringToFront();
_tanim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
} 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log("ShowMessage "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Shows the high-score panel, building it on first use and otherwise restoring the title. With
 * blnposotion true the list is filled with the row at modutil._getposition highlighted and is
 * scrolled to that row.
 */
public static String  _showscores_click(boolean _blnposotion) throws Exception{
try { 
if (mostCurrent._pnlscore.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initpanelscore();
 }else {
mostCurrent._lbltop10.setText((Object)("TOP 10 "));
 };
mostCurrent._pnlscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlscore.BringToFront();
mostCurrent._lstscore.Clear();
// highlight the position of the new score
if (_blnposotion) { 
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._modutil._getposition(mostCurrent.activityBA));
mostCurrent._lstscore.SetSelection(mostCurrent._modutil._getposition(mostCurrent.activityBA));
 }else {
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lstscore,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,false,0);
 };
mostCurrent._pnlscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log("ShowScores_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Starts the next level: it blocks taps until the pictures are covered, clears the perfect flag,
 * increments the level, builds the grid, shows the main panel and plays the effect sound. After
 * Play on a fresh game, level 0 becomes 1, which gives cards6 with 2 objects to find.
 */
public static String  _start() throws Exception{
try { 
_blnnoevents = anywheresoftware.b4a.keywords.Common.True;
_blnperfect = anywheresoftware.b4a.keywords.Common.False;
_ilevel = (int) (_ilevel+1);
_initcontainer();
mostCurrent._apmain._show();
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Disables TAnim first so the save runs only once, saves the score (which opens the list), then
 * hides the announcement panel.
 */
public static String  _tanim_tick() throws Exception{
try { 
_tanim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_savescore();
mostCurrent._appunts._hide();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log("TAnim_Tick "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _tshowimgs_tick() throws Exception{
int _i = 0;
int _ii = 0;
anywheresoftware.b4a.objects.AnimationWrapper _panim = null;
anywheresoftware.b4a.objects.AnimationWrapper _panim2 = null;
_card2 _c = null;
try { 
_tshowimgs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_i = 0;
_ii = 0;
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._lstcards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_c = new _card2();
_c = (_card2)(mostCurrent._lstcards.Get(_i));
if (_c.blnUsed) { 
anywheresoftware.b4a.keywords.Common.Log("TShowImgs_Tick i "+BA.NumberToString(_i));
_ii = (int) (_ii+1);
_panim = new anywheresoftware.b4a.objects.AnimationWrapper();
_panim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
// only the first animation raises the end event
if (_ii==1) { 
_panim.InitializeScaleCenter(mostCurrent.activityBA,"AHide",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_c.iT.getObject()));
 }else {
_panim.InitializeScaleCenter(mostCurrent.activityBA,"anima",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_c.iT.getObject()));
 };
_panim.setDuration((long) (1000));
_panim.setRepeatCount((int) (0));
_panim.setRepeatMode(_panim.REPEAT_REVERSE);
_panim.Start((android.view.View)(_c.iT.getObject()));
_panim2.InitializeScaleCenter(mostCurrent.activityBA,"anima",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_c.I.getObject()));
_panim2.setDuration((long) (1000));
_panim2.setRepeatCount((int) (0));
_panim2.setRepeatMode(_panim2.REPEAT_REVERSE);
_panim2.Start((android.view.View)(_c.I.getObject()));
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playtick = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._tickid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
 }
};
// At the lite limit level the overlay is laid over the board after the covering starts, and
// _img_click ignores taps there.
if (mostCurrent._main._etipo==mostCurrent._main._elite && _ilevel==_imaxlevellite) { 
_initmsglite();
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
}
