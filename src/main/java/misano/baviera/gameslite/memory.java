/*
 * Runs a card-matching memory game as an Android activity on the B4A runtime. The lifecycle
 * methods build a process-wide BA and a per-activity BA, then raise events that reach the static
 * underscore methods by name, such as activity_create, img_click or tshowimg_tick. A game goes
 * from the info panel to the level choice, then _initcontainer loads a grid layout, _fillarray
 * reads image names from SQL and _btnplay_click deals each front image onto two random card slots.
 * Clicks advance a turn step counter (_icardsfliped) through animation-end and timer events until
 * _checkpair scores the pair, and finishing every pair leads to the score splash, _savescore and
 * the top-10 list. Nearly all handlers reach views and lists through mostCurrent, so they need a
 * live, non-paused instance.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.streams.File;

import giuseppe.salvi.icos.library.ICOSFlip3DView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem; fullScreen and
 * includeTitle are constants read in onCreate to set up the window.
 */
public class memory extends Activity implements B4AActivity{
	/**
	 * The live instance: set in onCreate and onResume and cleared in onPause. Every static handler
	 * reads views, lists and modules through it, so those handlers need it to be non-null when
	 * they run.
	 */
	public static memory mostCurrent;
	/**
	 * Keeps WaitForLayout from calling afterFirstLayout twice; onCreate resets it to false for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. onCreate uses it to
	 * choose between building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object that raises events and owns the timers, so it outlives each
	 * activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout, created only in afterFirstLayout; onResume uses
	 * its null state to tell a fresh instance from one that has already run its create sequence.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create runs and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing; the next onCreate finishes it so only one
     * copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, loads this class's event subs and
        // records the screen density for layout scaling. Later creations instead finish any older
        // instance that onPause left behind, unless it is this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.memory");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (memory).");
				p.finish();
			}
		}
		// Window features have to be requested before setContentView below, because Android
		// rejects them once content has been set.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// This instance becomes current before its layout exists; the shared link to an activity
		// BA is cleared until afterFirstLayout creates the new one.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The create sequence waits for a measured layout, polled every 5 ms by WaitForLayout,
		// because views are later sized as percentages of the screen.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Polls until the layout has a width, then fixes the layout params to the measured size and
     * hands over to afterFirstLayout exactly once. It stops quietly if the activity was paused in
     * the meantime (mostCurrent null) or the work is already done.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means no layout pass yet, so the same runnable is posted again 5 ms
            // later.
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
	 * An instance that lost current status while waiting does nothing. The order matters: runtime
	 * objects first, then main's process globals, then this activity's globals (which build the
	 * fields activity_create uses), then activity_create with isFirst, and finally the resume
	 * event.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.memory");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is sent SHELL only on the first creation and CREATE every
        // time, then the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.memory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through main's method of the same name, found by
        // reflection.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (memory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false only after activity_create ran; the second current check covers an
		// activity_create that finished or replaced this instance.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (memory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated so it is rebuilt with the items
        // activity_create just added; the call goes through reflection and any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Called by the runtime when AddMenuItem runs; the list is created on first use, so it stays
	 * null while no item was added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged sub is registered.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus "_click" with the clicked item's title as the sender and
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return memory.class;
	}
    /**
     * Cached results of subExists for the keypress and keyup subs; null means not checked yet, so
     * each lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * With an activity_keypress sub, Back on API 18 and later is handled on a later pass of the
	 * message loop and reported as consumed at once; other keys are handled inline and reach the
	 * default handling only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress: a true or null result consumes the key, false with Back finishes the
	 * activity, false with any other key lets the system handle it. In this class
	 * _activity_keypress returns true for Back after _fin and false otherwise.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event is raised with the activity wrapper as sender and its result cast to
			// Boolean; null counts as consumed.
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
    /**
     * Same contract as onKeyDown for activity_keyup, but always inline and without the Back case.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Only stores the new intent so later getIntent calls see it; no event is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (memory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is not finishing is kept weakly so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
/**
 * The first resume after creation is raised by afterFirstLayout, so here the event is posted only
 * when activityBA already exists.
 */
@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
     /**
      * Delivers a posted resume only if its activity is still current; if another instance took
      * over or this one paused first, the message is dropped.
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
            BA.LogInfo("** Activity (memory) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Results are passed straight to processBA.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising "globals" runs _globals, which rebuilds this activity's per-instance fields on every
	 * creation.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        
	}
    /**
     * Any failure, including a missing main class, is rethrown as an unchecked RuntimeException
     * and stops the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.accelerview.ImageUtils _iu = null;
/**
 * Process-wide wake state; _activity_resume takes the keep-alive and partial locks and both
 * _activity_pause and _fin release them.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
/**
 * 500 ms one-shot timer started by _a_animationend; its tick either checks the pair or re-enables
 * the selected back views.
 */
public static anywheresoftware.b4a.objects.Timer _tshowimg = null;
public anywheresoftware.b4a.objects.collections.List _levellist = null;
/**
 * Counts accepted card clicks; reset to 0 by _btnplay_click.
 */
public static int _ntocs = 0;
/**
 * Level index 0..4 from the level choice; _initcontainer maps it to a layout and a card count.
 */
public static int _ilevel = 0;
/**
 * Views of the current turn: 11 and 12 are the back and front view of the first pick, 21 and 22
 * those of the second pick.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _iselected11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iselected12 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iselected21 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iselected22 = null;
/**
 * Image keys of the second pick (_strkeyshowed) and the first pick (_strkeyselected); the no-key
 * marker means that pick is still open.
 */
public static String _strkeyshowed = "";
public static String _strkeyselected = "";
/**
 * lstcards indices of the second (_indexshowed) and first (_indexselected) pick, which _checkpair
 * uses to flip a missed pair back.
 */
public static int _indexshowed = 0;
public static int _indexselected = 0;
/**
 * Asset name of the back image used for the current deal.
 */
public static String _strimgback = "";
/**
 * Front image names not used yet; _btnplay_click removes one per pair and refills the list when
 * fewer than half the card count remain.
 */
public anywheresoftware.b4a.objects.collections.List _lstdibus = null;
/**
 * Back image names not used yet; one is removed per deal and the list refills when it is empty.
 */
public anywheresoftware.b4a.objects.collections.List _lstbackdibus = null;
/**
 * Number of cards on the board: 8, 12, 16, 20 or 30 from _initcontainer, 12 by default, so always
 * an even count of pairs times two.
 */
public static int _inumimg = 0;
/**
 * Cards matched so far, raised by 2 per hit; the game ends when it equals _inumimg.
 */
public static int _inumok = 0;
/**
 * _tagkey entries pairing each dealt front view tag with its image name; _getkey searches it to
 * tell free slots from taken ones.
 */
public anywheresoftware.b4a.objects.collections.List _lstkeys = null;
/**
 * Front views in card order, tags iT1..iTn; _pnllistback below holds the back views i1..in in the
 * same order.
 */
public anywheresoftware.b4a.objects.collections.List _pnllist = null;
public anywheresoftware.b4a.objects.collections.List _pnllistback = null;
/**
 * Marker meaning "no key", compared with _getkey results and with the two selection keys.
 */
public static String _cnt_empty = "";
/**
 * While true, card clicks are ignored; set during each flip and during a match check.
 */
public static boolean _noevents = false;
/**
 * Back view tags of matched cards joined with "|"; img_click ignores cards whose tag is listed.
 */
public static String _strinvisible = "";
/**
 * Blocks clicks from the moment two cards are up until the pair is resolved.
 */
public static boolean _parar = false;
/**
 * One _card per board position; card number N sits at index N - 1.
 */
public anywheresoftware.b4a.objects.collections.List _lstcards = null;
/**
 * Step of the current turn, compared with the _estepcard values: 0 nothing up, 1 one card up, 2
 * two cards up, 3 first card of a miss flipped back.
 */
public static int _icardsfliped = 0;
/**
 * Holds the step values; they must stay distinct, because _a_animationend picks its case by the
 * first equal value.
 */
public _estepcardtype _estepcard = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfront = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsettings = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Filled by _loadconfig; only BackGr is read in this class.
 */
public modutil._tyconfig _config = null;
/**
 * Background bitmap for the activity and pnlfront; _fin recycles it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbackground = null;
public static String _myname = "";
public misano.baviera.gameslite.wheel _wc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlevel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpuntos = null;
public static anywheresoftware.b4a.objects.Timer _tgame = null;
/**
 * Countdown in TGame ticks; at zero the score splash is shown.
 */
public static int _tcountgame = 0;
public static anywheresoftware.b4a.objects.Timer _tanim = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclosescore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpunts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpunts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsgpunts = null;
public misano.baviera.gameslite.anipanel _appunts = null;
/**
 * 500 ms one-shot timer started by _start; its tick deals a fresh board.
 */
public static anywheresoftware.b4a.objects.Timer _tload = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltop10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public misano.baviera.gameslite.anipanel _apinfo = null;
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
public misano.baviera.gameslite.nomimage _nomimage = null;
public misano.baviera.gameslite.paraules _paraules = null;
public misano.baviera.gameslite.sopa _sopa = null;
public misano.baviera.gameslite.slidingpanels _slidingpanels = null;
public misano.baviera.gameslite.ordenalletres _ordenalletres = null;
public misano.baviera.gameslite.menumemoria _menumemoria = null;
public misano.baviera.gameslite.simon _simon = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;
/**
 * Raised when a flip started with event name "a" ends. Trace of a turn: the first card ends at
 * step 0 and moves to 1 with clicks allowed again; the second ends at step 1, moves to 2, stops
 * clicks and play and starts TShowImg, whose tick runs _checkpair. On a miss the first flip back
 * ends at step 2 and moves to 3, the second at step 3 and moves to 0, each restarting TShowImg.
 */
public static String  _a_animationend() throws Exception{
// switchObjectToInt returns the position of the first listed value equal to the step, or -1, which
// falls through to default and changes nothing.
switch (BA.switchObjectToInt(_icardsfliped,mostCurrent._estepcard.eNothing,mostCurrent._estepcard.eOneFlip,mostCurrent._estepcard.eTwoFlip,mostCurrent._estepcard.eFirstReFlip)) {
case 0: {
_icardsfliped = mostCurrent._estepcard.eOneFlip;
_noevents = false;
 break;
 }
case 1:
case 2: {
_icardsfliped = (int) (_icardsfliped+1);
// The timer is set up again for 500 ms and enabled, so each animation end restarts the wait.
_tshowimg.Initialize(processBA,"TShowImg",(long) (500));
_tshowimg.setEnabled(true);
if (_icardsfliped==mostCurrent._estepcard.eTwoFlip) { 
// stop the game while the pair is checked
_parar = true;
_noevents = true;
 };
 break;
 }
case 3: {
_icardsfliped = mostCurrent._estepcard.eNothing;
_tshowimg.Initialize(processBA,"TShowImg",(long) (500));
_tshowimg.setEnabled(true);
_parar = false;
 break;
 }
default: {
 break; }
}
;
Common.Log("a_AnimationEnd iCardsFliped= "+BA.NumberToString(_icardsfliped)+" NoEvents="+BA.ObjectToString(_noevents));
return "";
}
/**
 * Turns off the memory menu's timer, then loads the config before _initcontrols, which needs
 * config.BackGr for the background. The info panel is shown at once and two menu items are added,
 * which afterFirstLayout turns into a menu. Errors are only logged, so a failing step leaves the
 * screen partly built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try { mostCurrent._menumemoria._tmenumemoria.setEnabled(false);
_loadconfig();
_initcontrols();
_btninfo_click();
mostCurrent._activity.AddMenuItem(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ShowScores","Show scores"),"MuestraScores");
mostCurrent._activity.AddMenuItem(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ResetScores","ResetScores"),"ResetScores");
// When main._etipo equals main._elite a 320x50 dip banner is added at the top with left = (100%x -
// 320dip) / 2; a 480 px wide screen at density 1 gives (480 - 320) / 2 = 80 px.
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// centre the 320dip wide banner
double _l = (double) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (_l),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Back runs _fin and returns true, so HandleKeyDelayed neither finishes the activity a second time
 * nor passes the key on; other keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_fin();
return true;
};
return false;
}
/**
 * Releases both wake locks and pauses the ad view; any failure is only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { _awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
mostCurrent._adview1.Pause();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Takes the keep-alive and partial wake locks again and resumes the ad view each time the activity
 * comes to the front.
 */
public static String  _activity_resume() throws Exception{
try { _awake.KeepAlive(processBA,true);
_awake.PartialLock(processBA);
mostCurrent._adview1.Resume();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.Log("received");
return "";
}
/**
 * End of the fade of the second matched card (event name "Ani"); only here are clicks and play
 * unblocked after a hit.
 */
public static String  _ani_animationend() throws Exception{
_noevents = false;
_parar = false;
return "";
}
/**
 * Closing the top-10 list also leaves the game, because it runs _fin.
 */
public static String  _btnclosescore_click() throws Exception{
mostCurrent._pnlscore.setVisible(false);
_fin();
return "";
}
public static String  _btnenrere_click() throws Exception{
_fin();
return "";
}
/**
 * Builds the info panel on first use and puts it above everything; img_click ignores cards while
 * it is visible.
 */
public static String  _btninfo_click() throws Exception{
try { if (mostCurrent._pnlinfo.IsInitialized()==false) { 
_initpanelinfo();
 };
mostCurrent._pnlinfo.setVisible(true);
mostCurrent._pnlinfo.BringToFront();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the level panel, disables OK until _selectlevel shows the panel again, empties pnlMain and
 * loads the board for the chosen level.
 */
public static String  _btnlevel_click() throws Exception{
try { mostCurrent._pnlsettings.setVisible(false);
mostCurrent._btnlevel.setEnabled(false);
mostCurrent._pnlmain.RemoveAllViews();
_initcontainer();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Deals a new board: resets the counters and matched list, refills image lists as needed, gives
 * every back view one random back image, then puts each front image on two random free slots.
 * Example with 12 cards: six images are drawn, lstkeys ends with 12 entries and lstdibus loses six
 * names.
 */
public static String  _btnplay_click() throws Exception{
String _strkey = "";
String _strkey2 = "";
int _irand = 0;
int _irand2 = 0;
int _ipair = 0;
int _idibu = 0;
int _iindex = 0;
boolean _exit = false;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bimgback = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image2 = null;
_tagkey _tagk = null;
_card _card = null;
try { _inumok = (int) (0);
_ntocs = (int) (0);
_strinvisible = _cnt_empty;
// Fronts are refilled when fewer than half the card count remain, e.g. fewer than 6 names for 12
// cards, so each pair in a deal gets a different image.
if (mostCurrent._lstdibus.getSize()<_inumimg/(double)2) { 
_fillarray((int) (1));
 };
if (mostCurrent._lstbackdibus.getSize()==0) { 
_fillarray((int) (2));
 };
// pick a random back image and remove it from the list
_irand2 = Common.Rnd((int) (0),mostCurrent._lstbackdibus.getSize());
_strimgback = BA.ObjectToString(mostCurrent._lstbackdibus.Get(_irand2));
// Removing the chosen back means consecutive deals use different backs until the list empties and
// _fillarray(2) refills it.
mostCurrent._lstbackdibus.RemoveAt(_irand2);
_bimgback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bimgback.Initialize(File.getDirAssets(),_strimgback);
{
final int limit22 = (int) (mostCurrent._pnllistback.getSize()-1);
for (_iindex = 0; _iindex <= limit22; _iindex++) {
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"img");
_image.setObject((android.widget.ImageView)(mostCurrent._pnllistback.Get(_iindex)));
_image.setVisible(true);
_image.setEnabled(true);
_image.setBitmap((android.graphics.Bitmap)(_bimgback.getObject()));
_card = new _card();
_card = (_card)(mostCurrent._lstcards.Get(_iindex));
_card.I = _image;
 }
};
// place every front image twice on free random positions
_iindex = 0;
while (_iindex < _inumimg) {
_irand = Common.Rnd((int) (0),mostCurrent._pnllist.getSize());
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(mostCurrent._pnllist.Get(_irand)));
// _getkey gives the no-key marker while no _tagkey entry carries this view's tag, which is how a
// free slot is recognised.
_strkey = _getkey(BA.ObjectToString(_image.getTag()));
if ((_strkey).equals(_cnt_empty)) { 
_idibu = Common.Rnd((int) (0),mostCurrent._lstdibus.getSize());
_tagk = new _tagkey();
_tagk.Tag = BA.ObjectToString(_image.getTag());
_tagk.Key = BA.ObjectToString(mostCurrent._lstdibus.Get(_idibu));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The front image is loaded from assets and scaled to the view's current width and height before
// it is set.
_bmp.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),_tagk.Key),_image.getWidth(),_image.getHeight(),true)));
_image.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_card = new _card();
_card = (_card)(mostCurrent._lstcards.Get(_irand));
_card.Key = BA.ObjectToString(mostCurrent._lstdibus.Get(_idibu));
_card.iT = _image;
mostCurrent._lstkeys.Add((Object)(_tagk));
_exit = false;
_iindex = (int) (_iindex+1);
// Draws random slots until a free one takes the second copy; the first copy's tag is already in
// lstkeys, so the same slot cannot be picked twice, and a free slot always exists because the card
// count is even.
while (_exit==false) {
_ipair = Common.Rnd((int) (0),mostCurrent._pnllist.getSize());
_image2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image2.setObject((android.widget.ImageView)(mostCurrent._pnllist.Get(_ipair)));
_strkey2 = _getkey(BA.ObjectToString(_image2.getTag()));
if ((_strkey2).equals(_cnt_empty)) { 
_tagk = new _tagkey();
_tagk.Tag = BA.ObjectToString(_image2.getTag());
_tagk.Key = BA.ObjectToString(mostCurrent._lstdibus.Get(_idibu));
mostCurrent._lstkeys.Add((Object)(_tagk));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),_tagk.Key),_image2.getWidth(),_image2.getHeight(),true)));
_image2.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_card = new _card();
_card = (_card)(mostCurrent._lstcards.Get(_ipair));
_card.Key = BA.ObjectToString(mostCurrent._lstdibus.Get(_idibu));
_card.iT = _image2;
_exit = true;
_iindex = (int) (_iindex+1);
 };
 }
;
// each image is used only once per game
mostCurrent._lstdibus.RemoveAt(_idibu);
 };
 }
;
return "";
 } 
       catch (Exception e45) {
			processBA.setLastException(e45); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Play on the info panel: hides it and opens the level choice.
 */
public static String  _btnplayjoc_click() throws Exception{
mostCurrent._pnlinfo.setVisible(false);
_selectlevel();
return "";
}
/**
 * Called from TShowImg when two cards are up. A miss (different keys, or both picks on the same
 * tag) costs 2 points and flips both cards back; a hit adds 10, fades out both front views,
 * records both back tags as matched and, once every card is matched, shows pnlfront and the score
 * splash. Both selection keys are cleared at the end either way.
 */
public static String  _checkpair() throws Exception{
int _i = 0;
_card _card = null;
ICOSFlip3DView _a2flipper = null;
AnimationWrapper _ani = null;
AnimationWrapper _ani2 = null;
try { Common.Log("CheckPair");
if (!(mostCurrent._strkeyselected).equals(_strkeyshowed) || ((mostCurrent._iselected11.getTag()).equals((Object)(mostCurrent._iselected21.getTag())))) { 
// Scores change only by +10 and -2 starting from "0", so they stay even and the penalty, applied
// only above 0, never takes a score below 0.
if (mostCurrent._modutil._cint(mostCurrent.activityBA,mostCurrent._lblpuntos.getText())>0) { 
mostCurrent._lblpuntos.setText((Object)(mostCurrent._modutil._cint(mostCurrent.activityBA,mostCurrent._lblpuntos.getText())-2));};
// no pair: flip both cards back
{
final int step5 = 1;
final int limit5 = (int) (2);
_i = (int) (1) ;
// Pass 1 flips back the first pick and pass 2 the second; each flip ends in _a_animationend, which
// moves the step from 2 to 3 and then to 0.
for (;_i <= limit5 ;_i = _i + step5 ) {
_a2flipper = new ICOSFlip3DView();
_card = new _card();
if (_i==1) { 
_card = (_card)(mostCurrent._lstcards.Get(_indexselected));
 }else {
_card = (_card)(mostCurrent._lstcards.Get(_indexshowed));
 };
_a2flipper = _card.a;
if (mostCurrent._modutil._blnmutesounds==false) { 
mostCurrent._modutil._playpuzid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._puzid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_a2flipper.Swap2View(mostCurrent.activityBA,"a",(android.view.View)(_card.I.getObject()),(android.view.View)(_card.iT.getObject()),(long) (300),_card.a.FLIP_HORIZONTAL);
_card.I.setEnabled(true);
 }
};
// Clicks are allowed again at once, but _parar stays true until the second flip back has ended.
_noevents = false;
 }else {
if (mostCurrent._modutil._blnmutesounds==false) { 
mostCurrent._modutil._playokid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._okid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_noevents = true;
// Appends "|" plus each back view tag, so after matching cards 3 and 7 an empty list reads
// "|i3|i7".
_strinvisible = _strinvisible+"|"+BA.ObjectToString(mostCurrent._iselected11.getTag())+"|"+BA.ObjectToString(mostCurrent._iselected21.getTag());
Common.Log("strInvisible "+_strinvisible);
// Example: 12 cards need six hits; the sixth makes _inumok 12 and ends the game.
_inumok = (int) (_inumok+2);
mostCurrent._lblpuntos.setText((Object)(mostCurrent._modutil._cint(mostCurrent.activityBA,mostCurrent._lblpuntos.getText())+10));
_ani = new AnimationWrapper();
_ani2 = new AnimationWrapper();
_ani.InitializeAlpha(mostCurrent.activityBA,"Animation",(float) (1),(float) (0));
_ani.setDuration((long) (500));
_ani.setRepeatCount((int) (0));
_ani.Start((android.view.View)(mostCurrent._iselected12.getObject()));
Common.DoEvents();
mostCurrent._iselected12.setVisible(false);
mostCurrent._iselected12.setEnabled(false);
_ani2.InitializeAlpha(mostCurrent.activityBA,"Ani",(float) (1),(float) (0));
_ani2.setDuration((long) (500));
_ani2.setRepeatCount((int) (0));
_ani2.Start((android.view.View)(mostCurrent._iselected22.getObject()));
mostCurrent._iselected22.setVisible(false);
mostCurrent._iselected22.setEnabled(false);
// The step returns straight to nothing; the fades use the event names "Animation" and "Ani", so
// they do not pass through _a_animationend.
_icardsfliped = mostCurrent._estepcard.eNothing;
if (_inumok==_inumimg) { 
if (mostCurrent._modutil._blnmutesounds==false) { 
mostCurrent._modutil._playmusicid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._musicid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlfront.setVisible(true);
_showmessage();
};
 };
// Clearing both keys makes the next click the first pick of a new turn.
mostCurrent._strkeyshowed = _cnt_empty;
mostCurrent._strkeyselected = _cnt_empty;
 } 
       catch (Exception e76) {
			processBA.setLastException(e76); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Flag 0 reloads both lists, 1 only front images (FrontBack '0'), 2 only backs (FrontBack '1'),
 * each from Items filtered by the current Ambiente and sorted by name. A list is re-initialized
 * before loading, so its earlier content is dropped and an empty result leaves it empty.
 */
public static String  _fillarray(int _iflag) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
try { if (_iflag==0 || _iflag==1) { 
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lstdibus.Initialize();
_rs.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("select Name from Items where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and FrontBack='0' order by name asc")));
final int groupLen5 = _rs.getRowCount()-1;
for (int index5 = 0; index5 <= groupLen5; index5++) {
_rs.setPosition(index5);
mostCurrent._lstdibus.Add((Object)(_rs.GetString2((int) (0))));
}
_rs.Close();
 };
if (_iflag==0 || _iflag==2) { 
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lstbackdibus.Initialize();
_rs.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("select Name from Items where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and FrontBack='1' order by name asc")));
final int groupLen8 = _rs.getRowCount()-1;
for (int index8 = 0; index8 <= groupLen8; index8++) {
_rs.setPosition(index8);
mostCurrent._lstbackdibus.Add((Object)(_rs.GetString2((int) (0))));
}
_rs.Close();
return "";
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Leaves the game: releases wake locks, stops TGame, removes the background images of the panels
 * that exist, recycles the shared background bitmap, requests garbage collection and finishes with
 * the zoom transition. Finish and the clearing of the activity background run even if the cleanup
 * threw.
 */
public static String  _fin() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ce = null;
try { _awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
_tgame.setEnabled(false);
// Backgrounds are detached before the bitmap is recycled, because Android cannot draw a recycled
// bitmap.
if (mostCurrent._pnlcontainer.IsInitialized()) { 
mostCurrent._pnlcontainer.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._pnlfront.IsInitialized()) { 
mostCurrent._pnlfront.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._pnlinfo.IsInitialized()) { 
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._pnlpunts.IsInitialized()) { 
mostCurrent._pnlpunts.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._pnlscore.IsInitialized()) { 
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._btnlevel.IsInitialized()) { 
mostCurrent._btnlevel.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));};
// free the background bitmap and ask for a garbage collection
_ce = new anywheresoftware.b4a.agraham.reflection.Reflection();
if (mostCurrent._bmpbackground.IsInitialized()) { 
_ce.Target = (Object)(mostCurrent._bmpbackground.getObject());
_ce.RunMethod("recycle");
 };
_ce.RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
// The zoom transition is set right after Finish, followed by two DoEvents passes before the
// activity background is cleared.
mostCurrent._activity.Finish();
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
Common.DoEvents();
Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
Common.Log("Fin");
return "";
}
/**
 * Linear search of lstkeys for the first entry with this tag, returning its image name or the
 * no-key marker. After a deal "iT4" gives the asset placed on card 4; before any deal every tag
 * gives the marker.
 */
public static String  _getkey(String _tag) throws Exception{
String _strkey = "";
boolean _bexiste = false;
_tagkey _tagk = null;
try { _strkey = "";
_bexiste = false;
final int groupLen2 = mostCurrent._lstkeys.getSize()-1;
for (int index2 = 0; index2 <= groupLen2; index2++) {
_tagk = new _tagkey();
_tagk = (_tagkey)(mostCurrent._lstkeys.Get(index2));
if ((_tagk.Tag).equals(_tag)) { 
_strkey = _tagk.Key;
_bexiste = true;
break;
 };
}
if (_bexiste==false) { 
_strkey = _cnt_empty;};
return _strkey;
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Looks only at direct children of pnlcontainer and returns the first whose tag equals the string,
 * or null when none does; a child without a tag makes the equals call throw, which is logged and
 * also ends in null.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getviewbytag(String _strtag) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
try { final int groupLen16 = mostCurrent._pnlcontainer.getNumberOfViews()-1;
for (int index16 = 0; index16 <= groupLen16; index16++) {
_v = mostCurrent._pnlcontainer.GetView(index16);
if ((_v.getTag()).equals((Object)(_strtag))) { 
return _v;
};
}
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return null;
}
/**
 * Rebuilds the per-instance state on each activity creation: level 1 (3x4) with 12 cards, empty
 * lists, fresh view wrappers and panels, and the game name "Memory" used in SQL filters.
 */
public static String  _globals() throws Exception{
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
_ntocs = 0;
mostCurrent._levellist = new anywheresoftware.b4a.objects.collections.List();
_ilevel = 0;
_ilevel = (int) (1);
mostCurrent._iselected11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iselected12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iselected21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iselected22 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_strkeyshowed = "";
_strkeyselected = "";
_indexshowed = 0;
_indexselected = 0;
_strimgback = "";
mostCurrent._lstdibus = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstbackdibus = new anywheresoftware.b4a.objects.collections.List();
_inumimg = 0;
_inumimg = (int) (12);
_inumok = 0;
mostCurrent._lstkeys = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnllistback = new anywheresoftware.b4a.objects.collections.List();
_cnt_empty = "";
_cnt_empty = "";
_noevents = false;
_strinvisible = "";
_parar = false;
mostCurrent._lstcards = new anywheresoftware.b4a.objects.collections.List();
_icardsfliped = 0;
// steps of the flip of a pair of cards
mostCurrent._estepcard = new _estepcardtype();
// The step values are assigned one by one rather than through _estepcardtype.Initialize, which
// would set all of them to 0.
mostCurrent._estepcard.eNothing = 0;
mostCurrent._estepcard.eOneFlip = 1;
mostCurrent._estepcard.eTwoFlip = 2;
mostCurrent._estepcard.eFirstReFlip = 3;
mostCurrent._estepcard.eMatchTwo = 4;
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfront = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._config = new misano.baviera.gameslite.modutil._tyconfig();
_myname = "";
_myname = "Memory";
mostCurrent._bmpbackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wc = new misano.baviera.gameslite.wheel();
mostCurrent._btnlevel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblpuntos = new anywheresoftware.b4a.objects.LabelWrapper();
_tcountgame = (int) (0);
mostCurrent._lstscore = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnlscore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnclosescore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlpunts = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblpunts = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmsgpunts = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appunts = new misano.baviera.gameslite.anipanel();
mostCurrent._lbltop10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._apinfo = new misano.baviera.gameslite.anipanel();
mostCurrent._adview1 = new AdViewWrapper();
return "";
}
/**
 * Handles a tap on a card back. It acts only while the info panel is absent or hidden, play is not
 * stopped, clicks are not blocked and fewer than two cards are up; cards listed in _strinvisible
 * and hidden views are ignored. The tapped card's back and front views are found by tag, stored as
 * the first pick if no key is held yet or else as the second, and flipped in 300 ms.
 */
public static String  _img_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imagea = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageb = null;
String _strtag = "";
String _strnumcard = "";
ICOSFlip3DView _a2flipper = null;
_card _card = null;
try { if (mostCurrent._pnlinfo.IsInitialized()==false || mostCurrent._pnlinfo.getVisible()==false) { 
// DoEvents lets waiting messages run before the gates below are read.
Common.DoEvents();
if (_parar==false) { 
Common.Log("img_Click NoEvents "+BA.ObjectToString(_noevents)+" iCardsFliped "+BA.NumberToString(_icardsfliped));
if (_noevents==false) { 
if (_icardsfliped<mostCurrent._estepcard.eTwoFlip) { 
_ntocs = (int) (_ntocs+1);
Common.Log(BA.ObjectToString(mostCurrent._iselected11.getTag())+"|"+BA.ObjectToString(mostCurrent._iselected21.getTag()));
_image = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_image.setObject((android.view.View)(Common.Sender(mostCurrent.activityBA)));
if (_image.getVisible()==true) { 
// ignore cards that are already matched
if (mostCurrent._modutil._instr(mostCurrent.activityBA,_strinvisible,"|"+BA.ObjectToString(_image.getTag())+"|",(int) (0))==-1) { 
_image.setEnabled(false);
// Further clicks stay blocked until _a_animationend runs for this flip.
_noevents = true;
_imagea = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageb = new anywheresoftware.b4a.objects.ImageViewWrapper();
_strtag = BA.ObjectToString(_image.getTag());
_imagea.setObject((android.widget.ImageView)(_getviewbytag(_strtag).getObject()));
// Tag "i5" gives the front tag "iT5", card number 5 and list index 4.
_imageb.setObject((android.widget.ImageView)(_getviewbytag(_strtag.replace("i","iT")).getObject()));
_strnumcard = _strtag.replace("i","");
_strnumcard = BA.NumberToString(mostCurrent._modutil._cint(mostCurrent.activityBA,_strnumcard)-1);
_a2flipper = new ICOSFlip3DView();
_card = new _card();
_card = (_card)(mostCurrent._lstcards.Get((int)(Double.parseDouble(_strnumcard))));
if ((mostCurrent._strkeyselected).equals(_cnt_empty)) { 
mostCurrent._strkeyselected = _card.Key;
_indexselected = (int)(Double.parseDouble(_strnumcard));
mostCurrent._iselected11 = _imagea;
mostCurrent._iselected12 = _imageb;
 }else {
mostCurrent._strkeyshowed = _card.Key;
_indexshowed = (int)(Double.parseDouble(_strnumcard));
mostCurrent._iselected21 = _imagea;
mostCurrent._iselected22 = _imageb;
 };
Common.Log(BA.ObjectToString(mostCurrent._iselected11.getTag())+"|"+BA.ObjectToString(mostCurrent._iselected21.getTag()));
if (mostCurrent._modutil._blnmutesounds==false) { 
mostCurrent._modutil._playpuzid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._puzid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// Cards built by _initcards never call Initialize, so their a is null and this call throws on each
// card's first flip; once the catch has stored a flipper, later flips and _checkpair's flip back
// use it.
try { _card.a.Swap2View(mostCurrent.activityBA,"a",(android.view.View)(_card.I.getObject()),(android.view.View)(_card.iT.getObject()),(long) (300),_card.a.FLIP_HORIZONTAL);
 } 
       catch (Exception e37) {
			processBA.setLastException(e37); 
// the card has no usable flipper yet: flip with a new one and keep it
_a2flipper.Swap2View(mostCurrent.activityBA,"a",(android.view.View)(_imagea.getObject()),(android.view.View)(_imageb.getObject()),(long) (300),_a2flipper.FLIP_HORIZONTAL);
_card.a = _a2flipper;
 };
 };
 };
 };
 };
 };
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Needs a loaded grid layout: for each card number 1..inumimg it finds views "iN" and "iTN" in
 * pnlcontainer, shows the back and stores both in a new _card, then deals through _btnplay_click.
 * Selections and all four lists are reset first, so a second call, as from TLoad, starts a fresh
 * game on the same layout.
 */
public static String  _initcards() throws Exception{
_card _card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
anywheresoftware.b4a.objects.ImageViewWrapper _it = null;
try { mostCurrent._iselected11.Initialize(mostCurrent.activityBA,"");
mostCurrent._iselected12.Initialize(mostCurrent.activityBA,"");
mostCurrent._iselected21.Initialize(mostCurrent.activityBA,"");
mostCurrent._iselected22.Initialize(mostCurrent.activityBA,"");
mostCurrent._strkeyshowed = _cnt_empty;
mostCurrent._strkeyselected = _cnt_empty;
mostCurrent._pnllist.Initialize();
mostCurrent._pnllistback.Initialize();
mostCurrent._lstcards.Initialize();
mostCurrent._lstkeys.Initialize();
// each card has a back view "iN" and a front view "iTN"
final int limit2 = _inumimg;
for (int _itimes = 1; _itimes <= limit2; _itimes++) {
_card = new _card();
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.setObject((android.widget.ImageView)(_getviewbytag("i"+BA.NumberToString(_itimes)).getObject()));
_i.setVisible(true);
_i.Invalidate();
_card.I = _i;
mostCurrent._pnllistback.Add((Object)(_i.getObject()));
_it = new anywheresoftware.b4a.objects.ImageViewWrapper();
_it.setObject((android.widget.ImageView)(_getviewbytag("iT"+BA.NumberToString(_itimes)).getObject()));
_card.iT = _it;
mostCurrent._pnllist.Add((Object)(_it.getObject()));
mostCurrent._lstcards.Add((Object)(_card));
}
// Dealing needs pnllistback, pnllist and lstcards filled above, in matching order.
_btnplay_click();
return "";
 } 
       catch (Exception e29) {
			processBA.setLastException(e29); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Maps level 0..4 to a layout and card count: 8, 12, 16, 20 or 30 cards. A level outside 0..4
 * loads no layout and keeps the previous count. The board background is made transparent, pnlfront
 * gets the activity background, then both image lists are reloaded before the cards are dealt.
 */
public static String  _initcontainer() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = null;
try { switch (BA.switchObjectToInt(_ilevel,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._pnlmain.LoadLayout("memory8",mostCurrent.activityBA);
_inumimg = (int) (8);
 break; }
case 1: {
mostCurrent._pnlmain.LoadLayout("cards12",mostCurrent.activityBA);
_inumimg = (int) (12);
 break; }
case 2: {
mostCurrent._pnlmain.LoadLayout("cards16",mostCurrent.activityBA);
_inumimg = (int) (16);
 break; }
case 3: {
mostCurrent._pnlmain.LoadLayout("cards20",mostCurrent.activityBA);
_inumimg = (int) (20);
 break; }
case 4: {
mostCurrent._pnlmain.LoadLayout("cards30",mostCurrent.activityBA);
_inumimg = (int) (30);
 break; }
}
;
_colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colord.Initialize(Colors.Transparent,Common.DipToCurrent((int) (0)));
mostCurrent._pnlmain.setBackground(_colord.getObject());
mostCurrent._pnlfront.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpbackground.getObject()));
_fillarray((int) (0));
_initcards();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Needs _loadconfig first for config.BackGr and _process_globals for _myfont and TGame. Adds
 * full-screen pnlMain, sets the background and builds the points label at 2,2 dip, 55x35 dip, with
 * a green top-to-bottom gradient and "0" as text.
 */
public static String  _initcontrols() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
try { _myfont.setObject((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("germania.ttf")));
mostCurrent._pnlmain.Initialize(mostCurrent.activityBA,"pnlMain");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmain.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bmpbackground.Initialize(File.getDirAssets(),mostCurrent._config.BackGr);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpbackground.getObject()));
// TGame ticks every 1000 ms once enabled; _tgame_tick counts _tcountgame down.
_tgame.Initialize(processBA,"TGame",(long) (1000));
mostCurrent._lblpuntos.Initialize(mostCurrent.activityBA,"lblPuntos");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpuntos.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (55)),Common.DipToCurrent((int) (35)));
mostCurrent._lblpuntos.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (43),(int) (143),(int) (46)),Colors.RGB((int) (3),(int) (250),(int) (10))});
_gd.setCornerRadius((float) (10));
mostCurrent._lblpuntos.setBackground(_gd.getObject());
mostCurrent._lblpuntos.setTextColor(Colors.White);
mostCurrent._lblpuntos.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lblpuntos.setTextSize((float) (25));
 }else {
mostCurrent._lblpuntos.setTextSize((float) (20));
 };
mostCurrent._lblpuntos.setText((Object)("0"));
 } 
       catch (Exception e32) {
			processBA.setLastException(e32); Common.Log("InitControls "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the full-screen intro panel: background image, a square Play button 40%y wide at 66%x,
 * 30%y, a back button 13%x wide in the corner, a red title and a white rounded text box. Positions
 * use %x and %y so the layout follows the screen size.
 */
public static String  _initpanelinfo() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _back = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmar = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _labcol = null;
try { mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"pnlInfo");
_back = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_back.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"fons_suma.png"),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),true)));
mostCurrent._pnlinfo.SetBackgroundImage((android.graphics.Bitmap)(_back.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlinfo.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnPlayJoc");
_bmar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmar.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"boto_play.png"),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),true)));
_btn.SetBackgroundImage((android.graphics.Bitmap)(_bmar.getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(_btn.getObject()),Common.PerXToCurrent((float) (66),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnEnrere");
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"enrere.png"),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),true)));
_btn.SetBackgroundImage((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._pnlinfo.AddView((android.view.View)(_btn.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
_lbl.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
// Title top = back button top + 15 dip, i.e. 17 dip from the panel top, since that button sits at
// 2 dip.
mostCurrent._pnlinfo.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_btn.getTop()+Common.DipToCurrent((int) (15))),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
_lbl.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ParellesInfo1","Match")));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (30),(float) (20));
_lbl.setHeight(Common.DipToCurrent((int) (75)));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (26),(float) (16));
 };
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(mostCurrent.activityBA,"");
_lblinfo.setTextColor(Colors.Black);
_labcol = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_labcol.Initialize(Colors.White,Common.DipToCurrent((int) (10)));
_lblinfo.setBackground(_labcol.getObject());
_lblinfo.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lblinfo.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlinfo.AddView((android.view.View)(_lblinfo.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (32),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (44),mostCurrent.activityBA));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lblinfo,_lblinfo.getText(),(float) (32),(float) (15));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lblinfo,_lblinfo.getText(),(float) (25),(float) (14));
 };
_lblinfo.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ParellesInfo2","Press the cards to find the zombies equal.")));
 } 
       catch (Exception e48) {
			processBA.setLastException(e48); Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the score splash on the first _showmessage: TAnim is set to 4 s, the panel gets the "Tap"
 * event name and is handed to _appunts with a 700 ms open duration, and large red labels show the
 * points.
 */
public static String  _initpanelpuntuacio() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.LabelWrapper _titol = null;
try { _tanim.Initialize(processBA,"TAnim",(long) (4000));
mostCurrent._pnlpunts.Initialize(mostCurrent.activityBA,"Tap");
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"Puntuacio.png"),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),true)));
mostCurrent._pnlpunts.SetBackgroundImage((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpunts.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._appunts._initialize(mostCurrent.activityBA,mostCurrent._pnlpunts,(int) (0));
mostCurrent._appunts._durationopen = 700L;
_titol = new anywheresoftware.b4a.objects.LabelWrapper();
_titol.Initialize(mostCurrent.activityBA,"");
_titol.setText((Object)(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Score","Score")));
_titol.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_titol.setTextSize((float) (30));
_titol.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_titol.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._pnlpunts.AddView((android.view.View)(_titol.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._lblpunts.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpunts.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lblpunts.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lblpunts.setTextSize((float) (95));
 }else {
mostCurrent._lblpunts.setTextSize((float) (90));
 };
mostCurrent._lblpunts.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
// Uses the panel width already set to 100%x by AddView, so the label spans the whole screen.
mostCurrent._pnlpunts.AddView((android.view.View)(mostCurrent._lblpunts.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._lblmsgpunts.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsgpunts.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lblmsgpunts.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblmsgpunts.setTextSize((float) (27));
mostCurrent._lblmsgpunts.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlpunts.AddView((android.view.View)(mostCurrent._lblmsgpunts.getObject()),(int) (0),Common.PerYToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._pnlpunts.getWidth(),Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
 } 
       catch (Exception e43) {
			processBA.setLastException(e43); Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Full-screen top-10 panel with a title, a close button at 85%x and the list below it;
 * _listviewinit styles and fills the list.
 */
public static String  _initpanelscore() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpback = null;
try { mostCurrent._pnlscore.Initialize(mostCurrent.activityBA,"");
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"fonsScore.png"),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),true)));
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlscore.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltop10.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltop10.setText((Object)("TOP 10 "));
mostCurrent._lbltop10.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lbltop10.setTextSize((float) (44));
 }else {
mostCurrent._lbltop10.setTextSize((float) (40));
 };
mostCurrent._lbltop10.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._lbltop10.setGravity(Gravity.CENTER);
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lbltop10.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._btnclosescore.Initialize(mostCurrent.activityBA,"btnCloseScore");
_bmpback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpback.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"close.png"),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),true)));
mostCurrent._btnclosescore.SetBackgroundImage((android.graphics.Bitmap)(_bmpback.getObject()));
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._btnclosescore.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lstscore.Initialize(mostCurrent.activityBA,"lstScore");
mostCurrent._lstscore.setScrollingBackgroundColor(Colors.Transparent);
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lstscore.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.DipToCurrent((int) (85)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_listviewinit();
 } 
       catch (Exception e34) {
			processBA.setLastException(e34); Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Styles both two-line row layouts with the two labels side by side on one 40 dip row, 30%x each,
 * the second starting at 30%x with top 0. Bitmap rows get a blue fill with dark blue text, plain
 * rows a transparent fill with red text.
 */
public static String  _listviewinit() throws Exception{
try { mostCurrent._lstscore.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setLeft((int) (0));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.RGB((int) (0),(int) (132),(int) (255)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTop((int) (0));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setLeft(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.RGB((int) (0),(int) (132),(int) (255)));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (20));
 };
// layout of the top 10
mostCurrent._lstscore.getTwoLinesLayout().setItemHeight(Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setLeft((int) (0));
mostCurrent._lstscore.getTwoLinesLayout().Label.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().Label.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesLayout().Label.setColor(Colors.Transparent);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTop((int) (0));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setLeft(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setWidth(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setColor(Colors.Transparent);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (20));
 };
mostCurrent._lstscore.Clear();
// Loads this game's highscore rows ordered by id, then sets a 1 dip dark blue divider.
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(Common.Null),(int) (0),mostCurrent._lstscore,true,true,false,0);
_setdivider(mostCurrent._lstscore,Colors.RGB((int) (1),(int) (2),(int) (130)),Common.DipToCurrent((int) (1)));
 } 
       catch (Exception e52) {
			processBA.setLastException(e52); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads the background asset name for this Ambiente and game name and sets it at once. With
 * several rows the last one wins; with none BackGr keeps the value Initialize gave it. Failures
 * are only logged.
 */
public static String  _loadconfig() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
try { mostCurrent._config.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("select Background from ActivityConfig where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and Name='"+_myname+"'")));
final int groupLen3 = _rs.getRowCount()-1;
for (int index3 = 0; index3 <= groupLen3; index3++) {
_rs.setPosition(index3);
// Each row overwrites BackGr, so only the last row is kept.
mostCurrent._config.BackGr = _rs.GetString2((int) (0));
}
_rs.Close();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),mostCurrent._config.BackGr).getObject()));
return "";
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _muestrascores_click() throws Exception{
_showscores_click(false);
return "";
}
/**
 * Runs once per process: the timers, the font and the wake state outlive activity instances.
 */
public static String  _process_globals() throws Exception{
_tshowimg = new anywheresoftware.b4a.objects.Timer();
_tgame = new anywheresoftware.b4a.objects.Timer();
_tanim = new anywheresoftware.b4a.objects.Timer();
_tload = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Asks Yes/No; only Yes deletes this game's rows and shows the list again.
 */
public static String  _resetscores_click() throws Exception{
int _ndialog = 0;
try { _ndialog = Common.Msgbox2(mostCurrent._modutil._getstring(mostCurrent.activityBA,"preguntareset","Delete Top 10?"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","Confirmation").toUpperCase(),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No"),(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_ndialog==DialogResponse.POSITIVE) { 
mostCurrent._modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='"+_myname+"'");
_showscores_click(false);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); Common.Log("ResetScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads the final score from the splash label. It is stored only when it is at least the lowest
 * saved score and its rank from _getid is below numberofscores; the list then opens with
 * highlighting whenever the rank check passed.
 */
public static String  _savescore() throws Exception{
int _score = 0;
int _num = 0;
int _low = 0;
int _id = 0;
boolean _blnpuntscorrecta = false;
try { _score = mostCurrent._modutil._cint(mostCurrent.activityBA,mostCurrent._lblpunts.getText());
_num = 0;
// The row count is only logged.
_num = (int)(Double.parseDouble(mostCurrent._modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore where Actividad='"+_myname+"'")));
Common.Log("num="+BA.NumberToString(_num)+"  query= SELECT count(*) FROM highscore where Actividad='"+_myname+"'");
Common.DoEvents();
Common.Log("SaveScore "+BA.NumberToString(_score));
_low = mostCurrent._modutil._getlowestscore(mostCurrent.activityBA,_myname);
Common.Log("low="+BA.NumberToString(_low)+"score="+BA.NumberToString(_score));
_id = mostCurrent._modutil._getid(mostCurrent.activityBA,_score,_myname);
Common.Log("posID="+BA.NumberToString(_id));
_blnpuntscorrecta = true;
// A rank at or past numberofscores means the score would not fit in the table.
if (_id>=mostCurrent._modutil._numberofscores) { 
_blnpuntscorrecta = false;};
if (_score>=_low && _blnpuntscorrecta) { 
Common.DoEvents();
mostCurrent._modutil._addscore(mostCurrent.activityBA,mostCurrent._modutil._nameuser,_score,_myname,"");
 };
_showscores_click(_blnpuntscorrecta);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); Common.Log("SaveScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * The first call builds the settings panel: level names (three, plus 5x4 and 6x5 when main._etipo
 * equals main._epro), a title, _wc built from that list, a frame image over it and an OK button.
 * Later calls only show the panel and enable OK again.
 */
public static String  _selectlevel() throws Exception{
String _strlevel = "";
int _iheight = 0;
int _iheightwheel = 0;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.PanelWrapper _marc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _amarc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmarc = null;
try { if (mostCurrent._pnlsettings.IsInitialized()==false) { 
mostCurrent._levellist.Initialize();
mostCurrent._levellist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._modutil._getstring(mostCurrent.activityBA,"2x4","2x4"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"3x4","3x4"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"4x4","4x4")}));
if (mostCurrent._main._etipo==mostCurrent._main._epro) { 
mostCurrent._levellist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._modutil._getstring(mostCurrent.activityBA,"5x4","5x4"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"6x5","6x5")}));
 };
_strlevel = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Level","Level");
_iheight = 0;
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_iheight = Common.DipToCurrent((int) (70));
 }else {
_iheight = Common.DipToCurrent((int) (45));
 };
// The area below the title is 3.2 rows high; 45 dip rows at density 1 give 144 px.
_iheightwheel = (int) (3.2*_iheight);
mostCurrent._wc._initialize(mostCurrent.activityBA,"Memory",_iheight,false,"wc",(java.util.List)(mostCurrent._levellist.getObject()));
mostCurrent._pnlsettings.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlsettings.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
_label.setText((Object)(_strlevel));
_label.setColor(Colors.RGB((int) (0),(int) (132),(int) (255)));
_label.setTextColor(Colors.White);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_label.setTextSize((float) (28));
 }else {
_label.setTextSize((float) (22));
 };
_label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_label.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlsettings.AddView((android.view.View)(_label.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
// Placed 4 dip higher so it overlaps the title's lower edge; the frame below uses the same box.
mostCurrent._pnlsettings.AddView((android.view.View)(mostCurrent._wc._asview().getObject()),(int) (0),(int) (_label.getTop()+_label.getHeight()-Common.DipToCurrent((int) (4))),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_iheightwheel);
_show_media();
// frame drawn over the wheel
_marc = new anywheresoftware.b4a.objects.PanelWrapper();
_marc.Initialize(mostCurrent.activityBA,"");
_amarc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_amarc.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"marc.png"),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_iheightwheel,true)));
_marc.SetBackgroundImage((android.graphics.Bitmap)(_amarc.getObject()));
mostCurrent._pnlsettings.AddView((android.view.View)(_marc.getObject()),(int) (0),(int) (_label.getTop()+_label.getHeight()-Common.DipToCurrent((int) (4))),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_iheightwheel);
_label.BringToFront();
_marc.BringToFront();
mostCurrent._wc._setappearance(Colors.White,Colors.Red,(int) (23),Gravity.CENTER);
mostCurrent._wc._settypeface(_myfont);
mostCurrent._btnlevel.Initialize(mostCurrent.activityBA,"btnLevel");
mostCurrent._btnlevel.setText((Object)("OK"));
mostCurrent._btnlevel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._btnlevel.setTextSize((float) (28));
 }else {
mostCurrent._btnlevel.setTextSize((float) (26));
 };
mostCurrent._btnlevel.setTextColor(Colors.White);
_bmpmarc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpmarc.setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"dark_plank.png"),Common.DipToCurrent((int) (180)),Common.DipToCurrent((int) (70)),true)));
mostCurrent._btnlevel.SetBackgroundImage((android.graphics.Bitmap)(_bmpmarc.getObject()));
// OK is centred: 45%x is half the 90%x panel width and 90 dip half the 180 dip button, and it
// starts 2 dip above the frame's bottom.
mostCurrent._pnlsettings.AddView((android.view.View)(mostCurrent._btnlevel.getObject()),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (90))),(int) (_marc.getHeight()+_marc.getTop()-Common.DipToCurrent((int) (2))),Common.DipToCurrent((int) (180)),Common.DipToCurrent((int) (70)));
// If the button ends below the panel, the panel grows by one button height.
if (mostCurrent._pnlsettings.getHeight()<mostCurrent._btnlevel.getTop()+mostCurrent._btnlevel.getHeight()) { 
mostCurrent._pnlsettings.setHeight((int) (mostCurrent._pnlsettings.getHeight()+mostCurrent._btnlevel.getHeight()));
 };
 }else {
mostCurrent._pnlsettings.setVisible(true);
mostCurrent._btnlevel.setEnabled(true);
 };
// When main._etipo equals main._elite a toast about more levels appears on every call.
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
Common.ToastMessageShow(mostCurrent._modutil._getstring(mostCurrent.activityBA,"MoreInPro","More levels in Pro version"),true);
 };
 } 
       catch (Exception e34) {
			processBA.setLastException(e34); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Sets the ListView divider by reflection: setDivider gets a solid ColorDrawable of the given
 * colour and setDividerHeight the height in pixels.
 */
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _l,int _clr,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1.Target = (Object)(_l.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_clr,(int) (0));
_r1.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r1.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
/**
 * Selects index 1, the "3x4" entry of the level list, which matches _ilevel = 1 from _globals.
 */
public static String  _show_media() throws Exception{
mostCurrent._wc._setbyindex((int) (1));
return "";
}
/**
 * Copies the points label into the splash, builds the splash on first use, plays a sound unless
 * muted, shows it and starts TAnim, whose tick after 4 s saves the score.
 */
public static String  _showmessage() throws Exception{
String _score = "";
try { _score = mostCurrent._lblpuntos.getText().toUpperCase();
Common.DoEvents();
if (mostCurrent._pnlpunts.IsInitialized()==false) { 
_initpanelpuntuacio();
 };
mostCurrent._lblpunts.setText((Object)(_score));
if (mostCurrent._modutil._blnmutesounds==false) { 
mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._appunts._show();
mostCurrent._pnlpunts.BringToFront();
_tanim.setEnabled(true);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); Common.Log("ShowMessage "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the panel on first use, which already fills the list, or resets the title; then refills
 * the list.
 */
public static String  _showscores_click(boolean _blnnewscore) throws Exception{
try { if (mostCurrent._pnlscore.IsInitialized()==false) { 
_initpanelscore();
 }else {
mostCurrent._lbltop10.setText((Object)("TOP 10 "));
 };
mostCurrent._pnlscore.setVisible(true);
mostCurrent._pnlscore.BringToFront();
mostCurrent._lstscore.Clear();
if (_blnnewscore) { 
// With a new score the list is filled with highlighting at modutil's stored position and scrolled
// to it.
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(Common.Null),(int) (0),mostCurrent._lstscore,true,true,true,mostCurrent._modutil._getposition(mostCurrent.activityBA));
mostCurrent._lstscore.SetSelection(mostCurrent._modutil._getposition(mostCurrent.activityBA));
 }else {
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,score, fecha FROM highscore where Actividad='"+_myname+"' ORDER BY id asc",(String[])(Common.Null),(int) (0),mostCurrent._lstscore,true,true,false,0);
 };
mostCurrent._pnlscore.setVisible(true);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); Common.Log("ShowScores_Click "+Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Swaps the two views of every card with 1 ms flips, re-enables the backs, unblocks clicks, then
 * after 500 ms TLoad deals a fresh board and hides pnlfront.
 */
public static String  _start() throws Exception{
ICOSFlip3DView _a = null;
_card _card = null;
try { _noevents = true;
final int limit6 = (int) (mostCurrent._lstcards.getSize()-1);
for (int _groupindex6 = 0; _groupindex6 <= limit6; _groupindex6++) {
_a = new ICOSFlip3DView();
_card = new _card();
_card = (_card)(mostCurrent._lstcards.Get(_groupindex6));
_card.a.Swap2View(mostCurrent.activityBA,"a",(android.view.View)(_card.I.getObject()),(android.view.View)(_card.iT.getObject()),(long) (1),_card.a.FLIP_HORIZONTAL);
_card.I.setEnabled(true);
}
_noevents = false;
_parar = false;
_tload.Initialize(processBA,"TLoad",(long) (500));
_tload.setEnabled(true);
return "";
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * One-shot: stops itself, saves the score (which opens the top-10 list) and hides the splash.
 */
public static String  _tanim_tick() throws Exception{
_tanim.setEnabled(false);
_savescore();
mostCurrent._appunts._hide();
return "";
}
/**
 * Counts down once per tick; when the count reaches 0 it stops and shows the score splash.
 */
public static String  _tgame_tick() throws Exception{
try { if (_tcountgame==0) { 
_tgame.setEnabled(false);
_showmessage();
 }else {
_tcountgame = (int) (_tcountgame-1);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * One-shot: deals a fresh board through _initcards and hides pnlfront.
 */
public static String  _tload_tick() throws Exception{
_tload.setEnabled(false);
_initcards();
mostCurrent._pnlfront.setVisible(false);
return "";
}
/**
 * One-shot: with two cards up it runs _checkpair; otherwise, after a flip back, it makes both back
 * views visible and clickable and unblocks clicks.
 */
public static String  _tshowimg_tick() throws Exception{
Common.Log("TShowImg_Tick iCardsFliped "+BA.NumberToString(_icardsfliped));
_tshowimg.setEnabled(false);
if (_icardsfliped==mostCurrent._estepcard.eTwoFlip) { 
_checkpair();
 }else {
mostCurrent._iselected11.setVisible(true);
mostCurrent._iselected11.setEnabled(true);
mostCurrent._iselected21.setVisible(true);
mostCurrent._iselected21.setEnabled(true);
mostCurrent._activity.Invalidate();
_noevents = false;
 };
return "";
}
/**
 * Maps the reported level label to _ilevel by comparing it with the literal names; a label that
 * matches none keeps the current level.
 */
public static String  _wc_roll(String _regresult) throws Exception{
try { switch (BA.switchObjectToInt(_regresult,"2x4","3x4","4x4","5x4","6x5","8x5")) {
case 0: {
_ilevel = (int) (0);
 break; }
case 1: {
_ilevel = (int) (1);
 break; }
case 2: {
_ilevel = (int) (2);
 break; }
case 3: {
_ilevel = (int) (3);
 break; }
case 4: {
_ilevel = (int) (4);
 break; }
case 5: {
_ilevel = (int) (5);
 break; }
}
;
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Turn step constants; Initialize sets every one of them to 0, which is why _globals assigns 0..4
 * directly.
 */
public static class _estepcardtype{
public boolean IsInitialized;
public int eNothing;
public int eOneFlip;
public int eTwoFlip;
public int eFirstReFlip;
public int eMatchTwo;
public void Initialize() {
IsInitialized = true;
eNothing = 0;
eOneFlip = 0;
eTwoFlip = 0;
eFirstReFlip = 0;
eMatchTwo = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _card{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ImageViewWrapper I;
public anywheresoftware.b4a.objects.ImageViewWrapper iT;
public ICOSFlip3DView a;
public String Key;
public void Initialize() {
IsInitialized = true;
I = new anywheresoftware.b4a.objects.ImageViewWrapper();
iT = new anywheresoftware.b4a.objects.ImageViewWrapper();
a = new ICOSFlip3DView();
Key = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Links a front view tag such as "iT4" to the image asset dealt to it; _getkey searches these
 * entries.
 */
public static class _tagkey{
public boolean IsInitialized;
public String Tag;
public String Key;
public void Initialize() {
IsInitialized = true;
Tag = "";
Key = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
