/*
 * Runs the start screen of the game collection on the B4A runtime. The Android lifecycle callbacks
 * at the top turn system events into named events on processBA, which reaches the
 * underscore-prefixed subs further down. Those subs are static and work through mostCurrent, so
 * they act on whichever instance is current. On creation, activity_create loads the Main layout,
 * wires the controls, restores the settings and prepares the SQLite file. Each resume then drops
 * the three menu buttons in one at a time with the TAnimPlus timer. Pressing a button hides the
 * menu, and TMain then starts the chosen game screen, while the settings panel slides in from the
 * left and counts as open only while its left edge is zero.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can hand menu items to it. Only one instance is meant to
 * live at a time, which is why onCreate finishes an earlier paused instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub reads views through
	 * it, so those subs must only run while an instance is active.
	 */
	public static main mostCurrent;
	/**
	 * Shared by all instances. onCreate resets it and WaitForLayout sets it once, so a poll queued
	 * for an older instance stops at its first check.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It chooses the process-wide
	 * setup in onCreate and reaches activity_create as its FirstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level initialisers run only once per process,
     * however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, when isFirst is true, and kept for the life of the process. Events from every
	 * instance are raised through it.
	 */
	public static BA processBA;
    /**
     * Belongs to one instance and is created only after the first layout pass. It stays null until
     * then, and onPause and onResume test it for that reason.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Fires every 200 ms while the menu buttons are being shown or hidden; each tick handles one
     * button.
     */
    public static Timer _tanimplus = null;
/**
 * Drives the looping frame animation on pnlanimate every 200 ms.
 */
public static Timer _tanimate = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public static boolean _blnexit = false;
/**
 * One-shot delay, started after the menu is hidden, that launches the selected game screen.
 */
public static Timer _tmain = null;
/**
 * Language code of the device locale, filled by _getdefaultlanguage and matched in _setparams when
 * no language has been saved.
 */
public static String _defaultlanguaje = "";
/**
 * Edition values (pro 0, lite 1) set in _process_globals. _etipo holds the active edition and
 * controls the ad view, the buy button and the rate link.
 */
public static int _epro = 0;
public static int _elite = 0;
public static int _etipo = 0;
public static int _etyequip = 0;
public static int _etyeqbarca = 0;
public static int _etyeqvalencia = 0;
public static int _etyeqmadrid = 0;
public static int _etyeqroja = 0;
public static int _etyeqbrasil = 0;
public static int _etyequsasoccer = 0;
public static int _etyeqthanks = 0;
public static int _etyeqchristmas = 0;
public static int _etyeqbaviera = 0;
/**
 * Market values (Google 0, Amazon 1). _emarket chooses the store links and whether the rate button
 * is visible.
 */
public static int _egoogle = 0;
public static int _eamazon = 0;
public static int _emarket = 0;
/**
 * Setting kinds 1, 2 and 3 that _setvaluetosetting uses to select its branch.
 */
public static int _etysetspeaker = 0;
public static int _etysetvibrate = 0;
public static int _etysetlanguaje = 0;
/**
 * Game chosen from the menu, read from the pressed button's tag. _tmain_tick maps 0 to math, 1 to
 * letters and 2 to memory.
 */
public static int _eactivity = 0;
public static int _emath = 0;
public static int _eletters = 0;
public static int _ememory = 0;
/**
 * Schema version of the bundled database, set to 2 in _globals. If the stored file reports a lower
 * version, it is replaced on first run.
 */
public static int _versiondb = 0;
/**
 * Number of menu buttons. It sizes both animation arrays and bounds _nummenu in _tanimplus_tick.
 */
public static int _inumbtns = 0;
/**
 * Direction of the menu animation: _emenushow (0) or _emenuhide (1). _nummenu is the index of the
 * next button to animate.
 */
public static int _emenu = 0;
public static int _emenushow = 0;
public static int _emenuhide = 0;
public static int _nummenu = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsettings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnapps = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlanimate = null;
/**
 * Frame-animation record for pnlanimate; _tanimate_tick advances it.
 */
public _tyactividad _mtyactsalchicha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeaker = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvibrate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglanguage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsettings = null;
public anywheresoftware.b4a.objects.collections.List _lengualist = null;
/**
 * One show animation and one hide animation per button, indexed in the same order as _lstbtns.
 */
public flm.b4a.animationplus.AnimationPlusWrapper[] _menushow = null;
public flm.b4a.animationplus.AnimationPlusWrapper[] _menuhide = null;
public flm.b4a.animationplus.AnimationPlusWrapper _aniboom = null;
/**
 * Holds the raw Button objects in the order math, letters, memory; _tanimplus_tick and
 * _btnbegin_click index it alongside the animation arrays.
 */
public anywheresoftware.b4a.objects.collections.List _lstbtns = null;
public anywheresoftware.b4a.objects.collections.List _lstactivitats = null;
/**
 * Overlay placed on the pressed menu button to run the press effect.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlboom = null;
/**
 * Background bitmap loaded from assets once; _activity_resume reapplies it and _fin recycles it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmback1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrate = null;
public flm.b4a.accelerview.ImageUtils _iu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginletters = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginmath = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginmemory = null;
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
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;

/**
 * Record for a looping frame animation. pnlImg is the view that gets drawn, arrStr holds the asset
 * names in order, arrBmp holds bitmaps for them loaded on demand, and iA is the index of the frame
 * on screen.
 */
public static class _tyactividad {
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ConcreteViewWrapper pnlImg;
public int iA;
public String[] arrStr;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] arrBmp;
public String key;
/**
 * Creates zero-length arrays, so the fill and the loop below do nothing. The caller must replace
 * arrStr and arrBmp with arrays of equal length, because _tanimate_tick indexes both with iA.
 */
public void Initialize() {
IsInitialized = true;
pnlImg = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
iA = 0;
arrStr = new String[(int) (0)];
java.util.Arrays.fill(arrStr,"");
arrBmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = arrBmp.length;
for (int i0 = 0;i0 < d0;i0++) {
arrBmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}

key = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);}
}
	
	/**
	 * On the first creation this builds the process-wide BA and sets the scale used by layouts.
	 * Later creations finish any paused earlier instance instead. Window features are requested
	 * before setContentView, as Android requires. The B4A events are deferred until WaitForLayout
	 * sees real dimensions.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        if (!includeTitle) { 
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the activity BA of the previous instance, so code running before afterFirstLayout
        // cannot reach that instance's views.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    // The layout has no size yet at this point, so a poll is queued 5 ms later instead of
	    // raising events now.
	    BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a non-zero width, then hands
	 * control to afterFirstLayout exactly once.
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
			// Pins the layout params to the measured size, so the root keeps these dimensions for
			// the percentage-based placement done in activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. _globals must run before activity_create because the subs use
	 * the view wrappers it allocates.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout poll was pending; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Applies only in shell mode: it announces the instance to the runtime and rebinds the
        // activity wrapper before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that sub sees true exactly once per process.
		isFirst = false;
		// activity_create may have finished the activity or been overtaken by a newer instance; in
		// that case the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // The first resume is raised here, because onResume ran while activityBA was still null
        // and so posted nothing.
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection, and only on API 11 or later, so that menu items added during
        // create get shown.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
				        // Value 1 asks for the item in the action bar if there is room. Reflection
				        // keeps the call off devices older than API 11.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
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
    /**
     * Returns the class object; _tmain_tick uses the same getObject call on the game modules to
     * pass them to StartActivity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tri-state caches: null means the sub lookup has not been made yet. After the first key event
     * the result is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Back on API 18 or later is queued and reported as handled at once, so activity_keypress runs
	 * after the key event returns. Other keys are handled synchronously, and fall through to the
	 * default handling only when the sub returns false.
	 */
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		 * A null or true result from activity_keypress consumes the key. False on the back key
		 * finishes the activity. For example, _activity_keypress returns False when the user
		 * confirms quitting, which leads to finish().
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
	public void onNewIntent(Intent intent) {
        this.setIntent(intent);
    }
    /**
     * Skipped when the activity pauses before its first layout, since no events have been raised
     * yet. Otherwise it closes any open message box and raises activity_pause with UserClosed
     * taken from isFinishing. It then clears mostCurrent and remembers this instance if it is not
     * finishing, so the next onCreate can finish it.
     */
    @Override public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	/**
	 * Drops the remembered instance so no later onCreate acts on a destroyed activity.
	 */
	@Override public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	/**
	 * Posts the resume event only when activityBA already exists, that is on every resume except
	 * the first. The first one is raised in afterFirstLayout instead.
	 */
	@Override public void onResume() {
		super.onResume();
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
     /**
      * Holds the activity weakly so that a queued message cannot keep it alive. It raises
      * activity_resume only if this activity is still current when the message runs.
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
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Passes activity results to processBA, which hands them to the caller that started the
	 * activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


/**
 * True when at least one of the listed activity classes has a current instance, meaning it has
 * been created or resumed and has not paused since.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (sumar.mostCurrent != null);
vis = vis | (restar.mostCurrent != null);
vis = vis | (multiplicar.mostCurrent != null);
vis = vis | (dividir.mostCurrent != null);
vis = vis | (ordenar.mostCurrent != null);
vis = vis | (ecuacion.mostCurrent != null);
vis = vis | (mates.mostCurrent != null);
vis = vis | (escena.mostCurrent != null);
vis = vis | (lletrafalta.mostCurrent != null);
vis = vis | (lletres.mostCurrent != null);
vis = vis | (nomimage.mostCurrent != null);
vis = vis | (paraules.mostCurrent != null);
vis = vis | (sopa.mostCurrent != null);
vis = vis | (ordenalletres.mostCurrent != null);
vis = vis | (menumemoria.mostCurrent != null);
vis = vis | (simon.mostCurrent != null);
vis = vis | (memory.mostCurrent != null);
vis = vis | (giraitroba.mostCurrent != null);
return vis;}

/**
 * Shows a loading label and loads the Main layout. It then wires the controls and settings, adds a
 * bottom ad in the lite edition and, on first run, opens or refreshes the database before setting
 * the button texts. Any exception is logged and swallowed, so a failing step leaves the screen
 * partly built rather than closing it.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblloading = null;
String _strdir = "";
int _idbversion = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curstrainings = null;
int _i = 0;
try {
anywheresoftware.b4a.keywords.Common.Log("DateTime.Date(DateTime.Now) "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"DateTime.DateParse"+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
anywheresoftware.b4a.keywords.Common.Log(_getdefaultlanguage());
// Forces the lite edition and the Google market, overriding the pro default from _process_globals.
// _initcontrols and the ad check below read these values.
_etipo = _elite;
_emarket = _egoogle;
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_nivell.png").getObject()));
_lblloading = new anywheresoftware.b4a.objects.LabelWrapper();
_lblloading.Initialize(mostCurrent.activityBA,"");
_lblloading.setText("Loading ...");
_lblloading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblloading.setTextSize((float) (25));
_lblloading.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// Placed at 25% of the width and 20% of the height, 50% wide and 40 dip tall. DoEvents then lets
// it draw before the slow layout load.
mostCurrent._activity.AddView((android.view.View)(_lblloading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
_initcontrols();
mostCurrent._modutil._checkdevicetype(mostCurrent.activityBA);
_setparams();
// Disabled so that a TMain left running from an earlier menu press cannot start a game on top of
// the fresh screen.
_tmain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_etipo==_elite) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// Centres a 320x50 dip ad on the bottom edge: left = (100%x - 320dip) / 2 and top = 100%y - 50dip.
// For example, on a 1080 px screen at density 3, 320 dip is 960 px, so the left edge is 60 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
mostCurrent._pnlsettings.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonsmenu.png").getObject()));
// Parks the settings panel one width off the left edge. The rest of the code treats a left of 0 as
// open and a negative left as closed.
mostCurrent._pnlsettings.setLeft(-mostCurrent._pnlsettings.getWidth());
mostCurrent._lengualist.Initialize();
// Eight display names, in the order InputList shows them in _imglanguage_click; the chosen index
// is what gets returned.
mostCurrent._lengualist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Català","Deutsch","English","Español","Français","Italiano","P\u0443\u0441\u0441\u043a\u0438\u0439","Bahasa indonesia"}));
if (_firsttime) { 
_strdir = "";
// The database lives in external default storage when it is writable, otherwise in internal
// storage. The chosen directory is stored in modutil for every screen.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_strdir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
 }else {
_strdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
mostCurrent._modutil._dbfiledir = _strdir;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_strdir,mostCurrent._modutil._dbfilename)) { 
mostCurrent._modutil._sql.Initialize(mostCurrent._modutil._dbfiledir,mostCurrent._modutil._dbfilename,anywheresoftware.b4a.keywords.Common.True);
_idbversion = mostCurrent._modutil._getdbversion(mostCurrent.activityBA,mostCurrent._modutil._sql);
anywheresoftware.b4a.keywords.Common.Log("DBVersion "+BA.NumberToString(_idbversion));
// Upgrade path. For example, with the bundled version at 2 and the stored file at 1, the high
// scores are read, the file is deleted and copied again from assets, and the scores are inserted
// into the new file.
if (_versiondb>_idbversion) { 
anywheresoftware.b4a.keywords.Common.Log("VersionDB> dbVer delete");
// keep the saved high scores, replace the outdated database and copy the scores back
_curstrainings = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curstrainings.setObject((android.database.Cursor)(mostCurrent._modutil._sql.ExecQuery("Select id,name,score,fecha,actividad,descripc from highscore")));
anywheresoftware.b4a.keywords.Common.File.Delete(_strdir,mostCurrent._modutil._dbfilename);
mostCurrent._modutil._dbfiledir = mostCurrent._modutil._copydbfromassets(mostCurrent.activityBA,mostCurrent._modutil._dbfilename);
mostCurrent._modutil._sql.Initialize(mostCurrent._modutil._dbfiledir,mostCurrent._modutil._dbfilename,anywheresoftware.b4a.keywords.Common.True);
{
final int step101 = 1;
// The loop bound is the row count minus one, so an empty highscore table gives -1 and inserts
// nothing.
final int limit101 = (int) (_curstrainings.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit101 ;_i = _i + step101 ) {
_curstrainings.setPosition(_i);
mostCurrent._modutil._sql.ExecNonQuery2("INSERT INTO highscore (id,name,score,fecha,actividad,descripc) VALUES(?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_curstrainings.GetInt("id")),(Object)(_curstrainings.GetString("name")),(Object)(_curstrainings.GetInt("score")),(Object)(_curstrainings.GetString("fecha")),(Object)(_curstrainings.GetString("actividad")),(Object)(_curstrainings.GetString("descripc"))}));
 }
};
_curstrainings.Close();
 };
 }else {
// No file yet: the copy returns the directory it wrote to, and the connection is opened there.
mostCurrent._modutil._dbfiledir = mostCurrent._modutil._copydbfromassets(mostCurrent.activityBA,mostCurrent._modutil._dbfilename);
mostCurrent._modutil._sql.Initialize(mostCurrent._modutil._dbfiledir,mostCurrent._modutil._dbfilename,anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Runs after _setparams has chosen the language, so the button texts come out in that language.
_literales();
_lblloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log("lblLoading.Visible =False "+mostCurrent._modutil._cstr(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.keywords.Common.DateTime)));
// _initaccion does nothing and returns an empty string.
_initaccion();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * The return value tells HandleKeyDelayed what to do: True consumes the key and False lets the
 * back key finish the activity. Back with the settings open only closes the panel. Otherwise the
 * quit dialog decides: Yes returns False, while No or cancelling returns True. Other keys, and any
 * exception, return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _btn = 0;
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlsettings.getLeft()==0) { 
_imgclosesettings_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_btn = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExitGame","Do you want to quit the game?"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","C o n f i r m a t i o n"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Maps the answer to 0, 1 or 2 in the order POSITIVE, CANCEL, NEGATIVE. Any other value matches no
// case and ends in the false at the bottom.
switch (BA.switchObjectToInt(_btn,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
// let the system handle the back key and close the activity
if (true) return anywheresoftware.b4a.keywords.Common.False;
break; }
case 1: 
case 2: {
if (true) return anywheresoftware.b4a.keywords.Common.True;
break; }
}
;
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return false;
}
/**
 * When _blnexit is set, this discards the saved state for Main and releases resources through
 * _fin. Otherwise it saves the view state so the screen can be restored later. Settings are saved
 * and the ad is paused in both cases.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_blnexit) { 
mostCurrent._statemanager._resetstate(mostCurrent.activityBA,"Main");
_fin();
 }else {
mostCurrent._modutil._blnhomeclick = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Main");
 };
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._adview1.Pause();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Activity_Pause "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the press overlay and asks the VM for a collection. It then restores the background and
 * re-enables TAnimPlus, so the buttons drop in again; after a game launch _emenu was already reset
 * to show in _tanimplus_tick. Finally it restarts the frame animation and resumes the ad.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
mostCurrent._pnlboom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._modutil._blnhomeclick = anywheresoftware.b4a.keywords.Common.False;
if (_blnexit) { 
_fin();
 }else {
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmback1.getObject()));
// The timer is initialized in _initcontrols, so this check skips enabling it if that sub failed
// before reaching that point.
if (_tanimplus.IsInitialized()) { 
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._activity.Invalidate();
_startanimations();
 };
mostCurrent._adview1.Resume();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Activity_Resume"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * The Ad_ prefix matches the event name "Ad" given when the ad view was initialized; these
 * handlers only log.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errormessage);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * A translate animation moves only the drawing, so the panel's real left is set here. A negative
 * left marks the panel closed for the rest of the code.
 */
public static String  _ahideconfig_animationend() throws Exception{
try {
mostCurrent._pnlsettings.setLeft(-mostCurrent._pnlsettings.getWidth());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("aShowConfig_AnimationEnd "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Stops the press overlay animation, hides the overlay and re-enables TAnimPlus, so the menu
 * animation continues from the current _emenu and _nummenu.
 */
public static String  _aniboom_animationend() throws Exception{
if (mostCurrent._aniboom.IsInitialized()) { 
mostCurrent._aniboom.Stop((android.view.View)(mostCurrent._pnlboom.getObject()));
mostCurrent._activity.Invalidate();
 };
mostCurrent._pnlboom.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Invalidate();
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Commits the slide-in by setting left to 0, which marks the panel open. It also stops the frame
 * animation while the panel covers the screen.
 */
public static String  _ashowconfig_animationend() throws Exception{
try {
mostCurrent._pnlsettings.setLeft((int) (0));
_stopanimations();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("aShowConfig_AnimationEnd "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Ignored while the settings panel is open. _emarket chooses between a market search URI and a web
 * search URL.
 */
public static String  _btnapps_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
if (mostCurrent._pnlsettings.getLeft()!=0) { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",(_emarket==_egoogle)?"market://search?q=pub:ExampleDev":"http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=exampledev&node=2350149011");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Shared click handler for the three menu buttons, ignored while settings are open. Setting
 * _nummenu to 3 makes the first TAnimPlus tick take the "all hidden" branch at once, because the
 * loop below has already hidden every button. That tick then starts TMain, and TMain launches the
 * game chosen by the button tag.
 */
public static String  _btnbegin_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _menubtn = null;
anywheresoftware.b4a.objects.AnimationWrapper _ascale = null;
int _i = 0;
try {
if (mostCurrent._pnlsettings.getLeft()!=0) { 
if (_emenu==_emenushow) { 
_emenu = _emenuhide;
_nummenu = _inumbtns;
 };
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The button tag, set in the layout, gives the game number that _tmain_tick later maps to a
// screen.
_eactivity = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_btn.getTag()));
mostCurrent._pnlboom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salsitxa00.png").getObject()));
mostCurrent._pnlboom.setTop(_btn.getTop());
mostCurrent._pnlboom.setLeft(_btn.getLeft());
_ascale = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales the overlay from full size to 30% around its centre for 500 ms, then back once in
// reverse, about one second in all.
_ascale.InitializeScaleCenter(mostCurrent.activityBA,"AniMenu",(float) (1),(float) (1),(float) (0.3),(float) (0.3),(android.view.View)(mostCurrent._pnlboom.getObject()));
_ascale.setDuration((long) (500));
_ascale.setRepeatCount((int) (1));
_ascale.setRepeatMode(_ascale.REPEAT_REVERSE);
_ascale.Start((android.view.View)(mostCurrent._pnlboom.getObject()));
mostCurrent._pnlboom.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
// Full volume on both channels, priority 1, no loop and normal rate.
mostCurrent._modutil._playxut = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._xutid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
{
final int step25 = 1;
final int limit25 = (int) (mostCurrent._lstbtns.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_menubtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_menubtn.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_i)));
// Stops the persisted show animation first, so that hiding the button takes effect immediately.
mostCurrent._menushow[_i].Stop((android.view.View)(_menubtn.getObject()));
mostCurrent._activity.Invalidate();
_menubtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._modutil._blnhomeclick = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._modutil._ambiente = mostCurrent._modutil._ambbaviera;
anywheresoftware.b4a.keywords.Common.DoEvents();
// Starts the 200 ms tick that finishes the hide phase and schedules the launch.
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("btnBegin_Click");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Opens the market page of the full edition.
 */
public static String  _btnbuy_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","market://details?id=misano.baviera.games");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Slides the panel drawing from its place to one width to the left over 500 ms. With a repeat
 * count of 0 the reverse mode has no effect. The aHideConfig end event then moves the real
 * position.
 */
public static String  _btncloseconfig_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ahide = null;
try {
_ahide = new anywheresoftware.b4a.objects.AnimationWrapper();
_ahide.InitializeTranslate(mostCurrent.activityBA,"aHideConfig",(float) (0),(float) (0),(float) (-mostCurrent._pnlsettings.getWidth()),(float) (0));
_ahide.setDuration((long) (500));
_ahide.setRepeatMode(_ahide.REPEAT_REVERSE);
_ahide.setRepeatCount((int) (0));
_ahide.Start((android.view.View)(mostCurrent._pnlsettings.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("btnConfig_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Only a POSITIVE answer leads to _fin; any other answer leaves the screen as it is.
 */
public static String  _btnexit_click() throws Exception{
int _btn = 0;
try {
_btn = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExitGame","Do you want to quit the game?"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","C o n f i r m a t i o n"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_btn,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_fin();
break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Picks the market page that matches the edition in _etipo.
 */
public static String  _btnrate_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",(_etipo==_epro)?"market://details?id=misano.baviera.games":"market://details?id=misano.baviera.gameslite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Acts only while the panel is closed. The panel sits at -width, so a translation of +width draws
 * it at 0, and aShowConfig_AnimationEnd then makes that position real.
 */
public static String  _btnsettings_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ashow = null;
mostCurrent._activity.Invalidate();
if (mostCurrent._pnlsettings.getLeft()!=0) { 
_ashow = new anywheresoftware.b4a.objects.AnimationWrapper();
_ashow.InitializeTranslate(mostCurrent.activityBA,"aShowConfig",(float) (0),(float) (0),(float) (mostCurrent._pnlsettings.getWidth()),(float) (0));
_ashow.setDuration((long) (500));
_ashow.setRepeatMode(_ashow.REPEAT_RESTART);
_ashow.setRepeatCount((int) (0));
_ashow.Start((android.view.View)(mostCurrent._pnlsettings.getObject()));
 };
return "";
}
/**
 * Clears the backgrounds to drop bitmap references, recycles the shared background through
 * reflection and asks for a collection. Finish is outside the try block, so the activity closes
 * even when a cleanup step throws. After the recycle, _bmback1 cannot be drawn again.
 */
public static String  _fin() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
_blnexit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgspeaker.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imgvibrate.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlsettings.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
if (mostCurrent._bmback1.IsInitialized()) { 
_r.Target = mostCurrent._bmback1.getObject();
_r.RunMethod("recycle");
 };
mostCurrent._pnlboom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlanimate.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Calls Locale.getDefault().getLanguage() through reflection, stores the lower-case language code
 * in _defaultlanguaje and returns it.
 */
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _locale = null;
_locale = new anywheresoftware.b4a.agraham.reflection.Reflection();
_locale.Target = _locale.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_defaultlanguaje = BA.ObjectToString(_locale.RunMethod("getLanguage"));
return BA.ObjectToString(_locale.RunMethod("getLanguage"));
}

/**
 * Runs the process-level initialisers of main and of every module once per process, main first. A
 * checked exception is wrapped in a RuntimeException, so a failure aborts creation instead of
 * leaving half-set globals.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            modutil._process_globals();
            sumar._process_globals();
            statemanager._process_globals();
            restar._process_globals();
            multiplicar._process_globals();
            dividir._process_globals();
            ordenar._process_globals();
            ecuacion._process_globals();
            mates._process_globals();
            escena._process_globals();
            lletrafalta._process_globals();
            lletres._process_globals();
            nomimage._process_globals();
            paraules._process_globals();
            sopa._process_globals();
            slidingpanels._process_globals();
            ordenalletres._process_globals();
            menumemoria._process_globals();
            simon._process_globals();
            memory._process_globals();
            giraitroba._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Allocates this instance's view wrappers and animation objects and sets the per-instance
 * constants. It runs on every creation, so _eactivity, _emenu and _nummenu start again at 0 each
 * time.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._btnsettings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnapps = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbluser = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlanimate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mtyactsalchicha = new _tyactividad();
mostCurrent._imgspeaker = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvibrate = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglanguage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlsettings = new anywheresoftware.b4a.objects.PanelWrapper();
_etysetspeaker = (int) (1);
_etysetvibrate = (int) (2);
_etysetlanguaje = (int) (3);
mostCurrent._lengualist = new anywheresoftware.b4a.objects.collections.List();
_eactivity = (int) (0);
_emath = (int) (0);
_eletters = (int) (1);
_ememory = (int) (2);
_versiondb = (int) (2);
_inumbtns = (int) (3);
// Both arrays are sized by _inumbtns, so it must be assigned before this line. Here that gives
// three entries each.
mostCurrent._menushow = new flm.b4a.animationplus.AnimationPlusWrapper[_inumbtns];
{
int d0 = mostCurrent._menushow.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._menushow[i0] = new flm.b4a.animationplus.AnimationPlusWrapper();
}
}
;
mostCurrent._menuhide = new flm.b4a.animationplus.AnimationPlusWrapper[_inumbtns];
{
int d0 = mostCurrent._menuhide.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._menuhide[i0] = new flm.b4a.animationplus.AnimationPlusWrapper();
}
}
;
mostCurrent._aniboom = new flm.b4a.animationplus.AnimationPlusWrapper();
_emenu = (int) (0);
_emenushow = (int) (0);
_emenuhide = (int) (1);
_nummenu = (int) (0);
mostCurrent._lstbtns = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstactivitats = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlboom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmback1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnbuy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
mostCurrent._btnbeginletters = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbeginmath = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbeginmemory = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Slides the settings panel out and restarts the frame animation that stopped when the panel
 * opened.
 */
public static String  _imgclosesettings_click() throws Exception{
_btncloseconfig_click();
_startanimations();
return "";
}
/**
 * Opens a list of the language names with the saved "Lengua" index preselected. CANCEL leaves the
 * tag unchanged. In both cases the tag value is then passed as the language code to
 * _setvaluetosetting.
 */
public static String  _imglanguage_click() throws Exception{
int _value = 0;
_value = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._lengualist,mostCurrent._modutil._getstring(mostCurrent.activityBA,"Select","Select"),(int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Lengua",BA.NumberToString(0)))),mostCurrent.activityBA);
if (_value!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._imglanguage.setTag((Object)(_value));
 };
_setvaluetosetting(_etysetlanguaje,BA.ObjectToString(mostCurrent._imglanguage.getTag()));
return "";
}
/**
 * The speaker tag holds the value to apply on the next click; _setvaluetosetting applies it and
 * stores the opposite one, so each click toggles mute.
 */
public static String  _imgspeaker_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("imgSpeaker_Click");
_setvaluetosetting(_etysetspeaker,BA.ObjectToString(mostCurrent._imgspeaker.getTag()));
return "";
}
public static String  _imgvibrate_click() throws Exception{
_setvaluetosetting(_etysetvibrate,BA.ObjectToString(mostCurrent._imgvibrate.getTag()));
return "";
}
public static String  _initaccion() throws Exception{
return "";
}
/**
 * Must run after LoadLayout, because it styles views the layout assigned. It shows the buy and
 * rate buttons by edition and market, loads the font and sets text sizes. It also prepares the
 * timers, the menu and press animations and the background, loads every sound into modutil and
 * builds the frame-animation record.
 */
public static String  _initcontrols() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i = 0;
try {
if (_etipo==_epro) { 
mostCurrent._btnbuy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbuy.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnbuy.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnbuy.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Germania.ttf"));
mostCurrent._lbluser.setTypeface(_myfont.getObject());
mostCurrent._btnrate.setTypeface(_myfont.getObject());
if (_emarket==_eamazon) { 
mostCurrent._btnrate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnrate.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbluser.setTextSize((float) (17));
mostCurrent._btnrate.setTextSize((float) (17));
 }else {
mostCurrent._lbluser.setTextSize((float) (27));
mostCurrent._btnrate.setTextSize((float) (27));
 };
// Names the tick event TAnimPlus with a 200 ms interval. Actual ticking begins only when a caller
// enables the timer.
_tanimplus.Initialize(processBA,"TAnimPlus",(long) (200));
_emenu = (int) (0);
{
final int step53 = 1;
final int limit53 = (int) (mostCurrent._menushow.length-1);
_i = (int) (0) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
// Each button falls from one activity height above its place to its resting position in 1000 ms,
// and persist-after keeps it there. The height is taken at this moment, after the layout has
// loaded.
mostCurrent._menushow[_i].InitializeTranslate(mostCurrent.activityBA,"MenuShow",(float) (0),(float) (-mostCurrent._activity.getHeight()),(float) (0),(float) (0));
mostCurrent._menushow[_i].setDuration((long) (1000));
mostCurrent._menushow[_i].SetInterpolator(7);
mostCurrent._menushow[_i].setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step61 = 1;
final int limit61 = (int) (mostCurrent._menuhide.length-1);
_i = (int) (0) ;
for (;_i <= limit61 ;_i = _i + step61 ) {
// The reverse movement: from the resting place to one activity height below.
mostCurrent._menuhide[_i].InitializeTranslate(mostCurrent.activityBA,"MenuHide",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._activity.getHeight()));
mostCurrent._menuhide[_i].setDuration((long) (1000));
mostCurrent._menuhide[_i].SetInterpolator(7);
mostCurrent._menuhide[_i].setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._lstbtns.Initialize();
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginmath.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginletters.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginmemory.getObject()));
{
final int step66 = 1;
final int limit66 = (int) (mostCurrent._lstbtns.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit66 ;_i = _i + step66 ) {
// Inside this loop the label and rate button sizes are set again to 25 or 32, replacing the 17 or
// 27 set above. The buttons get 18 or 25.
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_i)));
_btn.setTypeface(_myfont.getObject());
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbluser.setTextSize((float) (25));
mostCurrent._btnrate.setTextSize((float) (25));
_btn.setTextSize((float) (18));
 }else {
mostCurrent._lbluser.setTextSize((float) (32));
mostCurrent._btnrate.setTextSize((float) (32));
_btn.setTextSize((float) (25));
 };
 }
};
// Grows the overlay from nothing to full size around its centre in one second.
mostCurrent._aniboom.InitializeScaleCenter(mostCurrent.activityBA,"AniBoom",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._pnlboom.getObject()));
mostCurrent._aniboom.setDuration((long) (1000));
mostCurrent._aniboom.SetInterpolator(7);
mostCurrent._aniboom.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bmback1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_nivell.png");
_resizebitmapsbuttons();
// The pool allows up to 10 simultaneous streams. The load ids are kept in modutil so game screens
// can play the same sounds.
mostCurrent._modutil._sounds.Initialize((int) (10));
mostCurrent._modutil._plingid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pling.mp3");
mostCurrent._modutil._musicid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Music.mp3");
mostCurrent._modutil._okid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Magical.mp3");
mostCurrent._modutil._crashid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mirror.mp3");
mostCurrent._modutil._efectid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whip.mp3");
mostCurrent._modutil._waterid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"waterdrop.mp3");
mostCurrent._modutil._puzid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bite.mp3");
mostCurrent._modutil._explosionid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"explosion.mp3");
mostCurrent._modutil._muelleid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"conejo.mp3");
mostCurrent._modutil._jumpid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jump.mp3");
mostCurrent._modutil._flameid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Flama.mp3");
mostCurrent._modutil._tickid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"legbreak.mp3");
mostCurrent._modutil._clockid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock.mp3");
mostCurrent._modutil._xutid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dacsa.mp3");
mostCurrent._modutil._silbatoid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"campanes.mp3");
mostCurrent._modutil._motoid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moto.mp3");
mostCurrent._modutil._biciid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bici.mp3");
mostCurrent._modutil._salchichaid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reno.mp3");
mostCurrent._modutil._menjarid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menjar.mp3");
mostCurrent._modutil._begudaid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beguda.mp3");
mostCurrent._modutil._popid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"castanya.mp3");
mostCurrent._modutil._chicaid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ja.mp3");
mostCurrent._modutil._manid = mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tschau.mp3");
mostCurrent._mtyactsalchicha.Initialize();
mostCurrent._mtyactsalchicha.iA = (int) (0);
// Five frames in the order 00, 01, 02, 01, 00, so frame 00 plays twice in a row at each wrap.
mostCurrent._mtyactsalchicha.arrStr = new String[]{"salsitxa00.png","salsitxa01.png","salsitxa02.png","salsitxa01.png","salsitxa00.png"};
mostCurrent._mtyactsalchicha.pnlImg.setObject((android.view.View)(mostCurrent._pnlanimate.getObject()));
// frames are loaded lazily on the first tick that shows them
mostCurrent._mtyactsalchicha.arrBmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)))};
// Frames change every 200 ms once _startanimations enables this timer.
_tanimate.Initialize(processBA,"TAnimate",(long) (200));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Asks for a player name in a text input dialog (input type 1 is plain text) with a translucent
 * orange hint. Only Accept with non-empty input changes anything. Names longer than 12 characters
 * are cut: for example, "ABCDEFGHIJKLMNO" (15) becomes "ABCDEFGHIJKL". The name then goes to
 * modutil, the NameUser setting and the label.
 */
public static String  _lbluser_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
String _hint = "";
String _tip = "";
String _saccept = "";
String _scancel = "";
int _ret = 0;
String _name = "";
try {
_hint = mostCurrent._modutil._getstring(mostCurrent.activityBA,"EnterName","Enter your name");
_tip = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Score","Score").toUpperCase();
_saccept = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Accept","Accept");
_scancel = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Cancel","Cancel");
_inp.setInputType((int) (1));
_inp.setInput("");
_inp.setHint(_hint);
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
anywheresoftware.b4a.keywords.Common.DoEvents();
_ret = _inp.Show("",_tip,_saccept,_scancel,"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _inp.getInput().length()>0) { 
anywheresoftware.b4a.keywords.Common.Log("ret "+BA.NumberToString(_ret));
anywheresoftware.b4a.keywords.Common.DoEvents();
_name = "";
_name = _inp.getInput();
if (mostCurrent._modutil._len(mostCurrent.activityBA,_name)>12) { 
_name = mostCurrent._modutil._left(mostCurrent.activityBA,_name,(long) (12));};
mostCurrent._modutil._nameuser = _name;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"NameUser",_name);
mostCurrent._lbluser.setText(_name);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("SaveScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Sets the button captions through modutil._getstring, with the English fallback given in each
 * call. It runs again whenever the language changes.
 */
public static String  _literales() throws Exception{
try {
mostCurrent._btnrate.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Rate","Rate me"));
mostCurrent._btnbeginletters.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Letters","Letters"));
mostCurrent._btnbeginmath.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Math","Math"));
mostCurrent._btnbeginmemory.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Memory","Memory"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Literales "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Process-lifetime values that survive activity recreation. _etipo defaults to pro here, but
 * activity_create sets it to lite.
 */
public static String  _process_globals() throws Exception{
_tanimplus = new anywheresoftware.b4a.objects.Timer();
_tanimate = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_blnexit = anywheresoftware.b4a.keywords.Common.False;
_tmain = new anywheresoftware.b4a.objects.Timer();
_defaultlanguaje = "";
_epro = (int) (0);
_elite = (int) (1);
_etipo = _epro;
_etyequip = (int) (0);
_etyeqbarca = (int) (0);
_etyeqvalencia = (int) (1);
_etyeqmadrid = (int) (2);
_etyeqroja = (int) (3);
_etyeqbrasil = (int) (4);
_etyequsasoccer = (int) (5);
_etyeqthanks = (int) (6);
_etyeqchristmas = (int) (7);
_etyeqbaviera = (int) (8);
_egoogle = (int) (0);
_eamazon = (int) (1);
_emarket = _egoogle;
return "";
}
/**
 * Scales the icons of the settings, apps and exit buttons to the size of each view.
 */
public static String  _resizebitmapsbuttons() throws Exception{
try {
mostCurrent._modutil._resizebitmapsview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnsettings.getObject()))),"boto_conf.png");
mostCurrent._modutil._resizebitmapsview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnapps.getObject()))),"boto_apps.png");
mostCurrent._modutil._resizebitmapsview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnexit.getObject()))),"close.png");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reads Mute (default false) and Vibrate (default true) and passes them straight to
 * _setvaluetosetting. That applies the stored state and leaves each icon's tag holding the
 * opposite value for its next click. It then chooses the language, applies it and shows the saved
 * player name, which defaults to "nick".
 */
public static String  _setparams() throws Exception{
try {
mostCurrent._modutil._blnmutesounds = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Mute",BA.ObjectToString(false)));
_setvaluetosetting(_etysetspeaker,BA.ObjectToString(mostCurrent._modutil._blnmutesounds));
mostCurrent._modutil._blnvibrate = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Vibrate",BA.ObjectToString(true)));
_setvaluetosetting(_etysetvibrate,BA.ObjectToString(mostCurrent._modutil._blnvibrate));
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"Lengua")).equals("")) { 
// no saved language yet: pick it from the device locale
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_ca)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elvalen;
// A locale that matches none of the codes leaves modutil._elengua at whatever value it already
// held.
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_en)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elangl;
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_esp)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elespa;
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_de)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._eldeutsch;
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_it)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elitalia;
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_fr)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elfrances;
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_ru)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elruso;
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_id)==0) mostCurrent._modutil._elengua = mostCurrent._modutil._elindonesio;
 }else {
// A saved language is parsed as a number, with 2 as the fallback text.
mostCurrent._modutil._elengua = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Lengua",BA.NumberToString(2))));
 };
_setvaluetosetting(_etysetlanguaje,BA.NumberToString(mostCurrent._modutil._elengua));
mostCurrent._modutil._nameuser = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"NameUser","nick");
mostCurrent._lbluser.setText(mostCurrent._modutil._nameuser);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * For vibrate, "false" turns vibration off and any other value turns it on. For the speaker,
 * "true" mutes and any other value unmutes. Each branch stores the new state as a setting and
 * swaps the icon. The image tag is set to the opposite value, so the next click toggles. For
 * example, the speaker shows veu.png with tag "true"; a click passes "true", which mutes, loads
 * silenci.png, sets the tag to "false" and saves Mute as "true".
 */
public static String  _setvaluetosetting(int _setting,String _value) throws Exception{
try {
switch (BA.switchObjectToInt(_setting,_etysetvibrate,_etysetspeaker,_etysetlanguaje)) {
case 0: {
if ((_value).equals("false")) { 
mostCurrent._modutil._blnvibrate = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgvibrate.setTag((Object)("true"));
mostCurrent._imgvibrate.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"movil_no_vibrant.png",mostCurrent._imgvibrate.getWidth(),mostCurrent._imgvibrate.getHeight()).getObject()));
 }else {
mostCurrent._modutil._blnvibrate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imgvibrate.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"movil_vibrant.png",mostCurrent._imgvibrate.getWidth(),mostCurrent._imgvibrate.getHeight()).getObject()));
mostCurrent._imgvibrate.setTag((Object)("false"));
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Vibrate",BA.ObjectToString(mostCurrent._modutil._blnvibrate));
 break; }
case 1: {
if ((_value).equals("true")) { 
mostCurrent._modutil._blnmutesounds = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imgspeaker.setTag((Object)("false"));
mostCurrent._imgspeaker.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"silenci.png",mostCurrent._imgspeaker.getWidth(),mostCurrent._imgspeaker.getHeight()).getObject()));
 }else {
mostCurrent._modutil._blnmutesounds = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgspeaker.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"veu.png",mostCurrent._imgspeaker.getWidth(),mostCurrent._imgspeaker.getHeight()).getObject()));
mostCurrent._imgspeaker.setTag((Object)("true"));
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mute",BA.ObjectToString(mostCurrent._modutil._blnmutesounds));
 break; }
case 2: {
// The value is parsed as a number but matched as text against each language constant. "2" can
// match a constant's text while "2.0" parses to the same number and matches none. With no match
// the tag and flag image stay as they were, but the value is still saved and the captions are
// refreshed.
mostCurrent._modutil._elengua = (int)(Double.parseDouble(_value));
switch (BA.switchObjectToInt(_value,BA.NumberToString(mostCurrent._modutil._elangl),BA.NumberToString(mostCurrent._modutil._elespa),BA.NumberToString(mostCurrent._modutil._elvalen),BA.NumberToString(mostCurrent._modutil._eldeutsch),BA.NumberToString(mostCurrent._modutil._elfrances),BA.NumberToString(mostCurrent._modutil._elitalia),BA.NumberToString(mostCurrent._modutil._elruso),BA.NumberToString(mostCurrent._modutil._elindonesio))) {
case 0: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elangl));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"angles.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 1: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elespa));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"castella.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 2: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elvalen));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"catala.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 3: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._eldeutsch));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alema.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 4: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elfrances));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frances.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 5: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elitalia));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"italia.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 6: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elruso));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ruso.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
case 7: {
mostCurrent._imglanguage.setTag((Object)(mostCurrent._modutil._elindonesio));
mostCurrent._imglanguage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"indonesio.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject()));
 break; }
}
;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",BA.NumberToString(mostCurrent._modutil._elengua));
_literales();
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Restarts the frame animation; _imgclosesettings_click and _activity_resume call this.
 */
public static String  _startanimations() throws Exception{
try {
_tanimate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Pauses the frame animation while the settings panel is open or a game is being launched.
 */
public static String  _stopanimations() throws Exception{
try {
_tanimate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Each tick moves to the next frame, loads that bitmap from assets the first time it is needed and
 * draws it. For example, with five frames the index goes 0, 1, 2, 3, 4 and then back to 0.
 */
public static String  _tanimate_tick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
try {
_p = mostCurrent._mtyactsalchicha.pnlImg;
// advance to the next frame, wrapping around at the end
if (mostCurrent._mtyactsalchicha.iA<mostCurrent._mtyactsalchicha.arrStr.length-1) { 
mostCurrent._mtyactsalchicha.iA = (int) (mostCurrent._mtyactsalchicha.iA+1);
 }else {
mostCurrent._mtyactsalchicha.iA = (int) (0);
 };
if (mostCurrent._mtyactsalchicha.arrBmp[mostCurrent._mtyactsalchicha.iA].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mtyactsalchicha.arrBmp[mostCurrent._mtyactsalchicha.iA].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._mtyactsalchicha.arrStr[mostCurrent._mtyactsalchicha.iA]);
 };
_p.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._mtyactsalchicha.arrBmp[mostCurrent._mtyactsalchicha.iA].getObject()));
// Plays the frame sound at 10% volume once per cycle, on frame 0, and only when sound is on and
// the panel is closed (left below 0).
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnlsettings.getLeft()<0) { 
if ((mostCurrent._mtyactsalchicha.iA==0) && ((mostCurrent._mtyactsalchicha.arrStr[mostCurrent._mtyactsalchicha.iA]).equals("salsitxa00.png"))) { 
mostCurrent._modutil._playxut = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._xutid,(float) (0.1),(float) (0.1),(int) (0),(int) (0),(float) (1));
 };};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Each 200 ms tick animates one button. Show: ticks at 200, 400 and 600 ms drop buttons 0, 1 and
 * 2, with a pling on the first, and the tick at 800 ms resets the index and stops the timer. Hide:
 * the same sequence, except that the closing tick also switches the direction back to show and
 * starts TMain.
 */
public static String  _tanimplus_tick() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
try {
switch (BA.switchObjectToInt(_emenu,_emenushow,_emenuhide)) {
case 0: {
if (_nummenu<_inumbtns) { 
if (mostCurrent._menushow[_nummenu].IsInitialized()) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_nummenu)));
// Stopping before starting rewinds an animation that may still persist from a previous run.
mostCurrent._menushow[_nummenu].Stop((android.view.View)(_btn.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._menushow[_nummenu].Start((android.view.View)(_btn.getObject()));
_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_nummenu==0) { 
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 };
 };
_nummenu = (int) (_nummenu+1);
 }else {
_nummenu = (int) (0);
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.Invalidate();
 break; }
case 1: {
if (_nummenu<_inumbtns) { 
if (mostCurrent._menuhide[_nummenu].IsInitialized()) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_nummenu)));
mostCurrent._menuhide[_nummenu].Stop((android.view.View)(_btn.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._menuhide[_nummenu].Start((android.view.View)(_btn.getObject()));
_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_nummenu==0) { 
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 };
 };
_nummenu = (int) (_nummenu+1);
 }else {
// all buttons hidden: start the selected activity shortly
_nummenu = (int) (0);
_emenu = _emenushow;
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Initialized again on each use with a 100 ms delay, which gives the transition call below time to
// run before the launch.
_tmain.Initialize(processBA,"TMain",(long) (100));
_tmain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 };
 break; }
}
;
mostCurrent._activity.Invalidate();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Disables itself first so it fires only once. It starts the screen chosen by _eactivity (math,
 * letters or memory); any other value starts nothing. It then sets the zoom transition and stops
 * the frame animation.
 */
public static String  _tmain_tick() throws Exception{
try {
_tmain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_eactivity,_emath,_eletters,_ememory)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._mates.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._escena.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._menumemoria.getObject()));
 break; }
}
;
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
_stopanimations();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
}
