/*
 * Runs a ten-tap letter-matching game in which one big panel shows a picture or a letter and the
 * player taps whichever of six choice panels matches it. Once the first layout pass has measured
 * the screen, _activity_create loads the layout and reads ActivityConfig. _initcontrols then
 * builds the big panel, the six choice panels and the ten score dots, and _start deals each round.
 * Rounds come from fixed index-aligned arrays for three environments, or from the Palabras table
 * for any other environment. _imgpnl_click scores each tap, a correct tap's slide-out animation
 * ends by starting the next round, and after ten taps _finpartidas shows a medal panel whose
 * buttons replay or leave. State is split between static fields and fields of mostCurrent, so
 * every game sub expects mostCurrent to be the live, laid-out instance.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Bridges the Android activity lifecycle to the B4A event subs below: lifecycle callbacks raise
 * activity_create, activity_resume, activity_pause and key events through processBA, which
 * dispatches them to the static underscore-prefixed subs.
 */
public class lletres extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static game sub reaches its views
	 * through it, so those subs must only run while it is non-null.
	 */
	public static lletres mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout; onCreate resets it so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; onCreate uses it to
	 * choose between building processBA and finishing a lingering earlier instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and keep
     * a single instance alive.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * Ticks once per second while a round is playing; each tick adds one to _tcountgame, which
     * _finpartidas reads.
     */
    public static Timer _tgame = null;
    public static TypefaceWrapper _myfont = null;
/**
 * Index-aligned with _arrdibujos and _arrnames: entry n of each describes the same round, and
 * _start reads all three with one random index.
 */
public static String[] _arrletras = null;
public static String[] _arrdibujos = null;
public static String[] _arrnames = null;
/**
 * Number of choice panels; _globals sets it to 6, and _initcontrols has layout positions only for
 * that value.
 */
public static int _inumimg = 0;
/**
 * History of array indexes already shown, stored as "|n|" markers so that "|1|" never matches
 * inside "|13|".
 */
public static String _strshowed = "";
public static int _numok = 0;
/**
 * Wrong taps in the current game; _finpartidas turns it into the medal grade.
 */
public static int _ifallos = 0;
public static long _tcountgame = 0L;
/**
 * Taps used in the current game, from 0 to 10; it is also the index of the score dot that the next
 * tap colours.
 */
public static int _ipartidas = 0;
/**
 * Database words not yet shown in this cycle; _start removes each word it deals and refills the
 * list through _fillarray when it is empty.
 */
public List _lstwords = null;
/**
 * Inner image panels, which receive the taps and carry the letter or picture name in their tags;
 * index i matches index i of _lstpnla and _a.
 */
public List _lstpnl = null;
public PanelWrapper _pnlbig = null;
public PanelWrapper _pnlimggran = null;
/**
 * Gate for taps: _imgpnl_click acts only while it is true, and it stays false from a correct tap
 * until the slide-out animation ends.
 */
public static boolean _blnanimationend = false;
/**
 * The ten score-dot panels, created once by _initpuntuacion.
 */
public List _lstpuntos = null;
public LabelWrapper _lbltarea = null;
public LabelWrapper _lblname = null;
public anipanel _apinfo = null;
public PanelWrapper _pnltitle = null;
public ButtonWrapper _btnhome = null;
/**
 * Outer frame panels that hold each image panel as child 0; these are the views that animate.
 */
public List _lstpnla = null;
public AnimationWrapper _anim = null;
/**
 * Idle wobble animations, one for each outer panel, started by _start and stopped by a correct
 * tap.
 */
public AnimationWrapper[] _a = null;
public modutil._tyconfig _config = null;
public static String _myname = "";
/**
 * Dot images for an untouched turn (_bmpunt), a correct tap (_bmpuntv) and a wrong tap (_bmpuntr),
 * all loaded at the dot size in _initpuntuacion.
 */
public CanvasWrapper.BitmapWrapper _bmpunt = null;
public CanvasWrapper.BitmapWrapper _bmpuntv = null;
public CanvasWrapper.BitmapWrapper _bmpuntr = null;
public PanelWrapper _pnlmedal = null;
public PanelWrapper _pnlcenter = null;
public LabelWrapper _lblmsg = null;
public LabelWrapper _lblmsgb = null;
public PanelWrapper _pnlinfo = null;
public ButtonWrapper _btninfo = null;
public ButtonWrapper _btncloseinfo = null;
public AdViewWrapper _adview1 = null;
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
public nomimage _nomimage = null;
public paraules _paraules = null;
public sopa _sopa = null;
public slidingpanels _slidingpanels = null;
public ordenalletres _ordenalletres = null;
public menumemoria _menumemoria = null;
public simon _simon = null;
public memory _memory = null;
public giraitroba _giraitroba = null;

/**
 * Raising "globals" runs _globals, which recreates the per-instance views and counters.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isFirst) {
        // The process-level BA is built once per process and outlives individual activity
        // instances.
        processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.lletres");
        processBA.loadHtSubs(this.getClass());
        // Screen density is handed to BALayout, which uses it for the dip conversions in the
        // layout code below.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (lletres).");
			p.finish();
		}
    }
    // no title bar, full screen
    getWindow().requestFeature(1);
    // Flag 1024 is the full-screen window flag; together with the title feature requested above it
    // gives a full-screen window without a title.
    getWindow().setFlags(1024, 1024);
    mostCurrent = this;
    // The old activity BA reference is cleared so nothing can reach a stale BA before
    // afterFirstLayout registers the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Event subs wait until the root layout has a real size, because the game code positions views
    // by percentages of that size.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
	BA.handler.postDelayed(wl, 5);
}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again after 5 ms until a size exists.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params, which fixes the root layout at
			// that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout check was pending; in that
        // case nothing is created for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.lletres");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each activity instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the creation is reported to the shell first, and the activity wrapper is
        // then rebound to the BA that the shell supplied.
        if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.lletres", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (through main) are set up before the activity globals, and both run
        // before activity_create, because _activity_create works with the fields that _globals
        // allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (lletres) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this instance or let another take over, so resume is raised
		// only when this is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lletres) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection on API 11 and later so that menu items added during
				// activity_create appear in the menu.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items added, returning false shows no options menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem item : menuItems) {
			MenuItem mi = menu.add(item.title);
			if (item.drawable != null)
				mi.setIcon(item.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
						// Value 1 asks for the item to be shown in the action bar when there is
						// room.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased to match how subs are looked up; a click then raises
			// "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	// The focus event is raised only if a matching sub exists.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
		return lletres.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // The lookup for a keypress sub is cached after the first key press.
        if (onKeySubExist == null)
		    onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed right away, and the sub runs from a
            // posted message rather than inside the key callback.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable{
        int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the sub handled the key; _activity_keypress returns true
            // for back after it has called _fin.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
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
	@Override
	public void onNewIntent(Intent intent) {
		// Only the newest intent is stored; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause arrives before afterFirstLayout has run, and then
        // no pause event is sent.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (lletres) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed flag; _activity_pause calls _fin when it is
        // true.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after the framework has
        	// finished its own resume work.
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
			// The message is dropped if the activity paused again or was replaced before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lletres) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up main by package name and runs its process-global setup; any failure is
			// rethrown unchecked, which stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Order matters: the layout comes first, then the config that _initcontrols and _initpuntuacion
 * read image names from, then the controls, then the first round.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Turns off the timer held by escena before this screen builds its own views.
escena._tescena.setEnabled(false);
// Loaded before _initcontrols, which sizes the info button from _btnhome and passes _pnltitle to
// _apinfo.
mostCurrent._activity.LoadLayout("intrus",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Letras");
_loadconfig();
_initcontrols();
_start();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key ends the game through _fin, and returning true stops the lifecycle code from
// finishing the activity a second time.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_fin();
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// The game is torn down only when the activity is really closing, not on a temporary pause.
if (_userclosed) { 
_fin();}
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
mostCurrent._adview1.Resume();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Raised only by the single slide-out animation created with the event name "Animation" in
 * _imgpnl_click. After the tenth tap the medal is shown; otherwise the timer is stopped, _start
 * deals the next round and turns the timer back on, and taps are reopened.
 */
public static String  _animation_animationend() throws Exception{
try {
if (_ipartidas==10) { 
_finpartidas();
 }else {
_tgame.setEnabled(false);
_start();
_blnanimationend = true;
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
public static String  _btncloseinfo_click() throws Exception{
// Closing the info panel restarts the game timer that _btninfo_click stopped.
mostCurrent._pnlinfo.setVisible(false);
_tgame.setEnabled(true);
return "";
}
public static String  _btnhome_click() throws Exception{
// Home is ignored while the info panel is visible, so only its close button dismisses it.
if (!mostCurrent._pnlinfo.IsInitialized() || !mostCurrent._pnlinfo.getVisible()) { 
_fin();
 }
return "";
}
public static String  _btninfo_click() throws Exception{
try {
// The info panel is built lazily on its first use and then only shown or hidden.
if (!mostCurrent._pnlinfo.IsInitialized()) { 
_initpanelinfo();}
mostCurrent._pnlinfo.setVisible(true);
mostCurrent._pnlinfo.BringToFront();
// The timer is paused so reading time is not added to _tcountgame.
_tgame.setEnabled(false);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
public static String  _btnno_click() throws Exception{
_fin();
return "";
}
public static String  _btnyes_click() throws Exception{
// Replaying hides the medal, resets the score dots and counters through _initpuntuacion, and deals
// a fresh round.
mostCurrent._pnlmedal.setVisible(false);
_initpuntuacion();
_start();
return "";
}
/**
 * Fills the round data for the current environment: the three fixed environments get index-aligned
 * file-name arrays, and any other environment loads its words from the Palabras table into
 * _lstwords. A second switch then chooses display names for the fixed environments.
 */
public static String  _fillarray() throws Exception{
// switchObjectToInt returns the position of the first matching candidate, so _ambplaya gives 0,
// _ambfondomar gives 1, _ambdinos gives 2, and anything else gives -1, which falls to default.
switch (BA.switchObjectToInt(modutil._ambiente,modutil._ambplaya,modutil._ambfondomar,modutil._ambdinos)) {
case 0: {
// Here the roles are swapped: the big panel draws letter images from _arrdibujos and the choice
// panels show pictures from _arrletras, which fits the "Which picture begins?" prompt that
// _initcontrols sets for this environment.
_arrdibujos = new String[]{"A.png","B.png","C.png","D.png","E.png","F.png","G.png","H.png","I.png","J.png","K.png","L.png","LL.png","M.png","N.png","O.png","P.png","Q.png","R.png","S.png","T.png","U.png","V.png","W.png","X.png","Y.png","Z.png"};
_arrletras = new String[]{"aquari.png","balo.png","crab.png","dofi.png","elefant.png","foc.png","guitarra.png","hipopotam.png","illa.png","jersei.png","kiwi.png","laberint.png","llama.png","medalla.png","nas.png","oboe.png","pinya.png","qatar.png","raqueta.png","serp.png","termometre.png","urano.png","violi.png","windsurf.png","xilofon.png","yacht.png","zepelin.png"};
 break;
}
case 1: {
// 27 entries in each array, aligned by index; for example, index 12 pairs LL.png with llama.png.
_arrletras = new String[]{"A.png","B.png","C.png","D.png","E.png","F.png","G.png","H.png","I.png","J.png","K.png","L.png","LL.png","M.png","N.png","O.png","P.png","Q.png","R.png","S.png","T.png","U.png","V.png","W.png","X.png","Y.png","Z.png"};
_arrdibujos = new String[]{"aquari.png","balo.png","crab.png","dofi.png","elefant.png","foc.png","guitarra.png","hipopotam.png","illa.png","jersei.png","kiwi.png","laberint.png","llama.png","medalla.png","nas.png","oboe.png","pinya.png","qatar.png","raqueta.png","serp.png","termometre.png","urano.png","violi.png","windsurf.png","xilofon.png","yacht.png","zepelin.png"};
 break;
}
case 2: {
// 20 entries; some letters repeat (five entries use P.png), but _start never deals the same file
// name to two choice panels, so only one P panel can appear.
_arrletras = new String[]{"A.png","B.png","C.png","C.png","D.png","I.png","M.png","M.png","O.png","P.png","P.png","P.png","P.png","P.png","R.png","S.png","S.png","T.png","T.png","V.png"};
_arrdibujos = new String[]{"Anquilosaure.png","Braquiosaure.png","compsognathus.png","Carnotaurus.png","Diplodocus.png","Iguanodon.png","megacerops.png","hadrosaurius_Maiasaura.png","Oviraptor.png","pteranodon.png","plateosaurus.png","parasaurolophus.png","pachycephalosaurus.png","Proceratops.png","Rhamphorynchus.png","estrutiomim.png","eStegosaure.png","Triceratops.png","tiranosaure.png","Velociraptor.png"};
 break;
}
default: {
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// Rows tagged with language 'ZZ' are included for every language; the result is ordered by word.
String _query = "select Word, FileName,Tag,CompleteWord,WordCorrect from Palabras where Ambiente='"+BA.NumberToString(modutil._ambiente)+"' and (Languaje='"+modutil._getcntlanguaje(mostCurrent.activityBA)+"' or Languaje='ZZ') order by word asc";
_c.setObject(modutil._sql.ExecQuery(_query));
// Initialize empties the list, so a refill never keeps old entries.
mostCurrent._lstwords.Initialize();
// With no rows the limit is -1 and the loop is skipped, which leaves _lstwords empty.
final int limit = _c.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
_c.setPosition(_i);
modutil._itemword _item = new modutil._itemword();
_item.Initialize();
_item.Word = _c.GetString2(0);
_item.FileName = _c.GetString2(1);
_item.Tag = _c.GetString2(2);
_item.sComplete = _c.GetString2(3);
_item.WordCorrect = _c.GetString2(4);
mostCurrent._lstwords.Add(_item);
 }
_c.Close();
 break;
}
}
switch (BA.switchObjectToInt(modutil._ambiente,modutil._ambplaya,modutil._ambfondomar,modutil._ambdinos)) {
case 0: 
case 1: {
// A language that matches none of the three cases leaves _arrnames unchanged.
switch (BA.switchObjectToInt(modutil._elengua,modutil._elangl,modutil._elespa,modutil._elvalen)) {
case 0: {
_arrnames = new String[]{"aquarium","ball","crab","dolphin","elephant","fire","guitar","hippo","island","jumper","kiwi","labyrinth","llama","medal","nose","oboe","pinapple","Qatar","racket","snake","thermometer","Uranium","violin","windsurfing","xylophone","yacht","zeppelin"};
 break;
}
case 1: {
_arrnames = new String[]{"acuario","bal\u00f3n","cangrejo","delf\u00edn","elefante","fuego","guitarra","hipop\u00f3tamo","isla","jersei","kiwi","laberinto","llama","medalla","nariz","oboe","pi\u00f1a","Qatar","raqueta","serpiente","term\u00f3metro","Urano","viol\u00edn","windsurf","xil\u00f3fono","yate","zeppel\u00edn"};
 break;
}
case 2: {
_arrnames = new String[]{"aquari","bal\u00f3","cranc","dof\u00ed","elefant","foc","guitarra","hipop\u00f2tam","illa","jersei","kiwi","laberint","llama","medalla","nas","oboe","pinya","Qatar","raqueta","serp","term\u00f2metre","Ur\u00e0","viol\u00ed","windsurf","xilofon","yacht","zepelin"};
 break;
}
default:
 break;
}
 break;
}
case 2: {
// 20 names in the same order as the dinosaur arrays above.
_arrnames = new String[]{"Ankylosaurus","Brachiosaurus","Compsognathus","Carnotaurus","Diplodocus","Iguanodon","Megacerops","Maiasaura","Oviraptor","Pteranodon","Plateosaurus","Parasaurolophus","Pachycephalosaurus","Protoceratops","Rhamphorhynchus","Struthiomimus","Stegosaurus","Triceratops","Tyrannosaurus","Velociraptor"};
 break;
}
default:
 break;
}
return "";
}
/**
 * Tears the screen down: it stops the timer, drops the background bitmaps of every panel, recycles
 * the three dot bitmaps, and then finishes the activity with a zoom transition.
 */
public static String  _fin() throws Exception{
try {
_tgame.setEnabled(false);
// The dots exist only once _initpuntuacion has run.
if (mostCurrent._lstpuntos.IsInitialized()) { 
final int limitPuntos = mostCurrent._lstpuntos.getSize()-1;
for (int _i = 0; _i <= limitPuntos; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpuntos.Get(_i));
_pnl.SetBackgroundImage((Bitmap) Common.Null);
 }
 }
final int limitPnl = mostCurrent._lstpnl.getSize()-1;
for (int _i = 0; _i <= limitPnl; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpnl.Get(_i));
_pnl.SetBackgroundImage((Bitmap) Common.Null);
 }
final int limitPnlA = mostCurrent._lstpnla.getSize()-1;
for (int _i = 0; _i <= limitPnlA; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpnla.Get(_i));
// The animation is stopped before its panel loses its image.
AnimationWrapper.Stop(_pnl.getObject());
_pnl.SetBackgroundImage((Bitmap) Common.Null);
 }
mostCurrent._pnlbig.SetBackgroundImage((Bitmap) Common.Null);
mostCurrent._pnlimggran.SetBackgroundImage((Bitmap) Common.Null);
mostCurrent._lbltarea.setText("");
// free the score bitmaps and ask for a garbage collection
Reflection _rs = new Reflection();
_rs.Target = mostCurrent._bmpunt.getObject();
_rs.RunMethod("recycle");
_rs.Target = mostCurrent._bmpuntv.getObject();
_rs.RunMethod("recycle");
_rs.Target = mostCurrent._bmpuntr.getObject();
_rs.RunMethod("recycle");
_rs.RunStaticMethod("java.lang.System","gc",(Object[]) Common.Null,(String[]) Common.Null);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
mostCurrent._activity.Finish();
// The transition animation is set after Finish, and the two DoEvents calls let queued UI messages
// run before the activity background is cleared.
modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
Common.DoEvents();
Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((Bitmap) Common.Null);
Common.Log("Fin");
return "";
}
/**
 * Grades the finished game: fewer than 2 wrong taps gives modutil._medor, 2 or 3 give _medplata, 4
 * or 5 give _medbronze, and 6 or more give _medpaper; for example, 3 wrong taps give _medplata.
 */
public static String  _finpartidas() throws Exception{
int _cmedalla = 0;
boolean _blnperfecto = false;
try {
if (_ifallos<2) { 
_cmedalla = modutil._medor;
 }else if(_ifallos<4) { 
_cmedalla = modutil._medplata;
 }else if(_ifallos<6) { 
_cmedalla = modutil._medbronze;
 }else {
_cmedalla = modutil._medpaper;
 }
Common.Log("TCountGame "+BA.NumberToString(_tcountgame));
// The timer ticks every 1000 ms, so the flag is true only after more than 100 ticks, about 100
// seconds of playing time with the timer running.
_blnperfecto = _tcountgame>100L;
_showmedal(modutil._getmedalla(mostCurrent.activityBA,_cmedalla,_blnperfecto));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Maps a letter to its image file name, for example "b" becomes "B.png"; the _elruso language uses
 * _getletraruso instead. If an exception is thrown, it is logged and "" is returned.
 */
public static String  _getletra(String _aletra) throws Exception{
String _l = "";
try {
// substring(0) returns the whole string.
_l = _aletra.substring(0);
if (modutil._elengua==modutil._elruso) { 
return _getletraruso(_l);
 }
return _l.toUpperCase()+".png";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Maps each of the 33 letters in the list, in order, to "1.png" through "33.png"; the first maps
 * to "1.png" and the last to "33.png". Any other input gives "".
 */
public static String  _getletraruso(String _aletra) throws Exception{
String _l = "";
try {
switch (BA.switchObjectToInt(_aletra,"\u0410","\u0411","\u0412","\u0413","\u0414","\u0415","\u0401","\u0416","\u0417","\u0418","\u0419","\u041a","\u041b","\u041c","\u041d","\u041e","\u041f","\u0420","\u0421","\u0422","\u0423","\u0424","\u0425","\u0426","\u0427","\u0428","\u0429","\u042a","\u042b","\u042c","\u042d","\u042e","\u042f")) {
case 0: _l = "1.png"; break;
case 1: _l = "2.png"; break;
case 2: _l = "3.png"; break;
case 3: _l = "4.png"; break;
case 4: _l = "5.png"; break;
case 5: _l = "6.png"; break;
case 6: _l = "7.png"; break;
case 7: _l = "8.png"; break;
case 8: _l = "9.png"; break;
case 9: _l = "10.png"; break;
case 10: _l = "11.png"; break;
case 11: _l = "12.png"; break;
case 12: _l = "13.png"; break;
case 13: _l = "14.png"; break;
case 14: _l = "15.png"; break;
case 15: _l = "16.png"; break;
case 16: _l = "17.png"; break;
case 17: _l = "18.png"; break;
case 18: _l = "19.png"; break;
case 19: _l = "20.png"; break;
case 20: _l = "21.png"; break;
case 21: _l = "22.png"; break;
case 22: _l = "23.png"; break;
case 23: _l = "24.png"; break;
case 24: _l = "25.png"; break;
case 25: _l = "26.png"; break;
case 26: _l = "27.png"; break;
case 27: _l = "28.png"; break;
case 28: _l = "29.png"; break;
case 29: _l = "30.png"; break;
case 30: _l = "31.png"; break;
case 31: _l = "32.png"; break;
case 32: _l = "33.png"; break;
default: _l = ""; break;
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
_l = "";
 }
return _l;
}
/**
 * Recreates the per-instance views, lists and counters each time the activity is created, before
 * _activity_create runs.
 */
public static String  _globals() throws Exception{
_arrletras = new String[0];
// These arrays have length 0, so the fill does nothing; _fillarray replaces them.
Arrays.fill(_arrletras,"");
_arrdibujos = new String[0];
Arrays.fill(_arrdibujos,"");
_arrnames = new String[0];
Arrays.fill(_arrnames,"");
mostCurrent._lstwords = new List();
mostCurrent._lstpnl = new List();
_inumimg = 0;
// Six choice panels per round; _initcontrols lays out exactly this many.
_inumimg = 6;
mostCurrent._pnlbig = new PanelWrapper();
mostCurrent._pnlimggran = new PanelWrapper();
_strshowed = "";
_numok = 0;
_ifallos = 0;
_tcountgame = 0L;
_ipartidas = 0;
mostCurrent._lstpuntos = new List();
mostCurrent._lbltarea = new LabelWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._apinfo = new anipanel();
mostCurrent._pnltitle = new PanelWrapper();
mostCurrent._btnhome = new ButtonWrapper();
mostCurrent._lstpnla = new List();
mostCurrent._anim = new AnimationWrapper();
// Starts empty; _initcontrols resizes it to _inumimg entries.
mostCurrent._a = new AnimationWrapper[0];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new AnimationWrapper();
}
}
_blnanimationend = false;
mostCurrent._config = new modutil._tyconfig();
_myname = "";
// Used as the Name key when _loadconfig reads ActivityConfig.
_myname = "Lletres";
mostCurrent._bmpunt = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpuntv = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpuntr = new CanvasWrapper.BitmapWrapper();
mostCurrent._pnlmedal = new PanelWrapper();
mostCurrent._pnlcenter = new PanelWrapper();
mostCurrent._lblmsg = new LabelWrapper();
mostCurrent._lblmsgb = new LabelWrapper();
mostCurrent._pnlinfo = new PanelWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._btncloseinfo = new ButtonWrapper();
mostCurrent._adview1 = new AdViewWrapper();
return "";
}
/**
 * Handles a tap on a choice image. A correct tap colours the current dot with the correct-tap
 * image, shows the word, and slides every other panel out and back, and the end of that animation
 * starts the next round. A wrong tap colours the dot with the wrong-tap image, plays the crash
 * sound, and may vibrate; the same round stays on screen, and the tenth tap of either kind ends
 * the game.
 */
public static String  _imgpnl_click() throws Exception{
try {
// Taps are ignored while the info panel is showing.
if (!mostCurrent._pnlinfo.IsInitialized() || !mostCurrent._pnlinfo.getVisible()) { 
if (mostCurrent._apinfo._isshow) { 
mostCurrent._apinfo._hide();}
ConcreteViewWrapper _pnlimg = new ConcreteViewWrapper();
// The sender is an inner image panel created with the "imgPnl" event prefix; its tag holds the
// letter or picture name that was dealt.
_pnlimg.setObject((View) Common.Sender(mostCurrent.activityBA));
// Taps made during the slide-out animation are ignored.
if (_blnanimationend) { 
if (_pnlimg.getTag().equals(mostCurrent._pnlbig.getTag())) { 
PanelWrapper _punto = new PanelWrapper();
// _ipartidas is still 0 to 9 here, so it selects the dot for this tap.
_punto.setObject((ViewGroup) mostCurrent._lstpuntos.Get(_ipartidas));
_punto.SetBackgroundImage(mostCurrent._bmpuntv.getObject());
_numok++;
mostCurrent._lblname.setVisible(true);
mostCurrent._lblname.BringToFront();
AnimationWrapper[] _nums = new AnimationWrapper[_inumimg];
{
int d0 = _nums.length;
for (int i0 = 0;i0 < d0;i0++) {
_nums[i0] = new AnimationWrapper();
}
}
final int limit = _nums.length-1;
boolean _blnfirstwrong = false;
int _icorrect = 0;
for (int _i = 0; _i <= limit; _i++) {
// The idle wobble from _start is stopped on every panel.
AnimationWrapper.Stop((View) mostCurrent._lstpnla.Get(_i));
PanelWrapper _pnlani = new PanelWrapper();
PanelWrapper _pnl = new PanelWrapper();
_pnlani.setObject((ViewGroup) mostCurrent._lstpnla.Get(_i));
// Each outer panel holds its image panel as child 0, so the tag comparison is made on that child.
_pnl.setObject((ViewGroup) _pnlani.GetView(0).getObject());
// _icorrect is updated as the loop advances, so below it reflects only the panels checked so far,
// starting from 0.
if (_pnl.getTag().equals(_pnlimg.getTag())) { 
_icorrect = _i;
 }
// panels on the left slide out to the left, the rest to the right
if (_i<3) { 
// Because _icorrect starts at 0, panel 0 never gets the end event. Panel 1 or panel 2 always does,
// and it is never the correct panel. For example, if the correct panel is 2, panel 1 gets
// "Animation"; if it is 1, panel 2 does. Exactly one started animation therefore raises
// _animation_animationend.
if (!_blnfirstwrong && _icorrect!=_i) { 
_nums[_i].InitializeTranslate(mostCurrent.activityBA,"Animation",0.0F,0.0F,-mostCurrent._activity.getWidth(),0.0F);
_blnfirstwrong = true;
 }else {
// The event name "An" has no end handler in this class, so these animations only move.
_nums[_i].InitializeTranslate(mostCurrent.activityBA,"An",0.0F,0.0F,-mostCurrent._activity.getWidth(),0.0F);
 }
 }else {
_nums[_i].InitializeTranslate(mostCurrent.activityBA,"An",0.0F,0.0F,mostCurrent._activity.getWidth(),0.0F);
 }
// 2000 ms out plus one reversed repeat brings each panel back after 4000 ms in all.
_nums[_i].setDuration(2000L);
_nums[_i].setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
_nums[_i].setRepeatCount(1);
 }
Common.DoEvents();
// Further taps are blocked until _animation_animationend reopens them.
_blnanimationend = false;
if (!modutil._blnmutesounds) { 
modutil._playokid = modutil._sounds.Play(modutil._okid,1.0F,1.0F,1,0,1.0F);}
final int limitStart = _nums.length-1;
for (int _y = 0; _y <= limitStart; _y++) {
// The correct panel stays still while the others slide away.
if (_y!=_icorrect) { 
_nums[_y].Start((View) mostCurrent._lstpnla.Get(_y));
 }
 }
// The ten-tap check for a correct tap happens in _animation_animationend, once the slide-out has
// finished.
_ipartidas++;
 }else {
PanelWrapper _punto = new PanelWrapper();
_punto.setObject((ViewGroup) mostCurrent._lstpuntos.Get(_ipartidas));
_punto.SetBackgroundImage(mostCurrent._bmpuntr.getObject());
// A wrong tap uses up a dot, but the round and its picture stay until a correct tap.
_ifallos++;
if (!modutil._blnmutesounds) { 
modutil._playcrashid = modutil._sounds.Play(modutil._crashid,1.0F,1.0F,1,0,1.0F);}
if (modutil._blnvibrate) { 
Phone.PhoneVibrate.Vibrate(processBA,200L);
 }
_ipartidas++;
if (_ipartidas==10) { 
_finpartidas();
 }
 }
 }
Common.Log("imgPnl_Click iPartidas "+BA.NumberToString(_ipartidas));
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Builds the screen once: the fonts and prompt, the big image frame, six framed choice panels with
 * idle wobbles, the name label, the big panel's sway animation, the score dots, the timer, the
 * info button and, for the lite build on one market, a banner ad.
 */
public static String  _initcontrols() throws Exception{
double _pdimensiones = 0;
double _pdimensionesancho = 0;
double _posy = 0;
double _posx = 0;
try {
Common.DoEvents();
// Taps are allowed from the first round onward.
_blnanimationend = true;
// The font is loaded into the process-wide _myfont, which the labels and buttons of the medal and
// info panels reuse.
_myfont.setObject(TypefaceWrapper.LoadFromAssets("Germania.ttf"));
mostCurrent._lbltarea.setTypeface(_myfont.getObject());
if (!modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lbltarea.setTextSize(25.0F);
 }else {
mostCurrent._lbltarea.setTextSize(35.0F);
mostCurrent._lbltarea.setHeight(Common.DipToCurrent(70));
 }
mostCurrent._lbltarea.setVisible(true);
mostCurrent._lbltarea.setTextColor(Colors.Red);
mostCurrent._apinfo._initialize(mostCurrent.activityBA,mostCurrent._pnltitle,0);
_fillarray();
// Only the beach environment asks for a picture, because its choice panels show pictures; every
// other environment asks for a letter.
switch (BA.switchObjectToInt(modutil._ambiente,modutil._ambplaya)) {
case 0: {
mostCurrent._lbltarea.setText(modutil._getstring(mostCurrent.activityBA,"PictureBegins","Which picture begins?"));
 break;
}
default: {
mostCurrent._lbltarea.setText(modutil._getstring(mostCurrent.activityBA,"LetterBegins","What letter begins?"));
 break;
}
}
mostCurrent._lstpnl.Initialize();
PanelWrapper _pnlbig = new PanelWrapper();
// The outer frame gets the "pnlImgGran" event name, and the local _pnlbig is the inner picture
// panel that _start draws into.
mostCurrent._pnlimggran.Initialize(mostCurrent.activityBA,"pnlImgGran");
_pnlbig.Initialize(mostCurrent.activityBA,"");
if (modutil._istablet(mostCurrent.activityBA)) { 
// The frame is square and sized from the screen height: 70% on tablets, 65% on phones. For
// example, on a phone 800 px tall the side is 520 px.
_pdimensiones = Common.PerYToCurrent(70.0F,mostCurrent.activityBA);
_posy = Common.PerYToCurrent(15.0F,mostCurrent.activityBA);
_posx = Common.PerXToCurrent(30.0F,mostCurrent.activityBA);
 }else {
_pdimensiones = Common.PerYToCurrent(65.0F,mostCurrent.activityBA);
if (main._etipo==main._elite) { 
_posy = Common.PerYToCurrent(10.0F,mostCurrent.activityBA);}
else {
_posy = Common.PerYToCurrent(15.0F,mostCurrent.activityBA);}
_posx = Common.PerXToCurrent(30.0F,mostCurrent.activityBA);
 }
// The inner picture panel is inset 5 dip on each side, so at density 1 a 520 px frame holds a 510
// px picture at offset 5,5.
mostCurrent._pnlimggran.AddView(_pnlbig.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),(int) (_pdimensiones-Common.DipToCurrent(10)),(int) (_pdimensiones-Common.DipToCurrent(10)));
mostCurrent._activity.AddView(mostCurrent._pnlimggran.getObject(),(int) (_posx),(int) (_posy),(int) (_pdimensiones),(int) (_pdimensiones));
// Stored after it is added so _start can size loaded bitmaps to its width and height.
mostCurrent._pnlbig = _pnlbig;
mostCurrent._a = new AnimationWrapper[_inumimg];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new AnimationWrapper();
}
}
mostCurrent._lstpnla.Initialize();
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
// One back bitmap, named by the config, is shared by all six frames.
_bmp.Initialize(File.getDirAssets(),mostCurrent._config.PanelBack);
_pdimensionesancho = _pdimensiones;
final int limit = _inumimg-1;
for (int _i = 0; _i <= limit; _i++) {
PanelWrapper _pnlani = new PanelWrapper();
PanelWrapper _img = new PanelWrapper();
_pnlani.Initialize(mostCurrent.activityBA,"pnlImg");
_pnlani.SetBackgroundImage(_bmp.getObject());
mostCurrent._lstpnla.Add(_pnlani.getObject());
_img.Initialize(mostCurrent.activityBA,"imgPnl");
// Positions form two columns: panels 0 to 2 on the left (x 15%, 12%, 18%) and panels 3 to 5 on the
// right (x 70%, 77%, 70%), with rows at 15%, 38–42% and 62–70% of the height. The lite build uses
// the higher row values and smaller panels to leave space at the bottom.
switch (_inumimg) {
case 6: {
if (main._etipo==main._elite) { 
// Choice panels are squares 24% of the height in the lite build and 28% otherwise.
_pdimensiones = Common.PerYToCurrent(24.0F,mostCurrent.activityBA);}
else {
_pdimensiones = Common.PerYToCurrent(28.0F,mostCurrent.activityBA);}
switch (_i) {
case 0: {
_posx = Common.PerXToCurrent(15.0F,mostCurrent.activityBA);
_posy = Common.PerYToCurrent(15.0F,mostCurrent.activityBA);
// Each panel wobbles along its own small offset path so the six don't move in step.
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(5),-Common.DipToCurrent(10),Common.DipToCurrent(5),Common.DipToCurrent(10));
 break; }
case 1: {
_posx = Common.PerXToCurrent(12.0F,mostCurrent.activityBA);
if (main._etipo==main._elite) { 
_posy = Common.PerYToCurrent(38.0F,mostCurrent.activityBA);}
else {
_posy = Common.PerYToCurrent(42.0F,mostCurrent.activityBA);}
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",Common.DipToCurrent(0),-Common.DipToCurrent(10),Common.DipToCurrent(0),Common.DipToCurrent(10));
 break; }
case 2: {
_posx = Common.PerXToCurrent(18.0F,mostCurrent.activityBA);
if (main._etipo==main._elite) { 
_posy = Common.PerYToCurrent(62.0F,mostCurrent.activityBA);}
else {
_posy = Common.PerYToCurrent(70.0F,mostCurrent.activityBA);}
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(10),Common.DipToCurrent(0),Common.DipToCurrent(10),Common.DipToCurrent(0));
 break; }
case 3: {
_posx = Common.PerXToCurrent(70.0F,mostCurrent.activityBA);
_posy = Common.PerYToCurrent(15.0F,mostCurrent.activityBA);
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(10),-Common.DipToCurrent(10),Common.DipToCurrent(0),Common.DipToCurrent(10));
 break; }
case 4: {
_posx = Common.PerXToCurrent(77.0F,mostCurrent.activityBA);
if (main._etipo==main._elite) { 
_posy = Common.PerYToCurrent(38.0F,mostCurrent.activityBA);}
else {
_posy = Common.PerYToCurrent(42.0F,mostCurrent.activityBA);}
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(10),-Common.DipToCurrent(5),Common.DipToCurrent(10),Common.DipToCurrent(5));
 break; }
case 5: {
_posx = Common.PerXToCurrent(70.0F,mostCurrent.activityBA);
if (main._etipo==main._elite) { 
_posy = Common.PerYToCurrent(62.0F,mostCurrent.activityBA);}
else {
_posy = Common.PerYToCurrent(70.0F,mostCurrent.activityBA);}
mostCurrent._a[_i].InitializeTranslate(mostCurrent.activityBA,"A",-Common.DipToCurrent(3),-Common.DipToCurrent(3),Common.DipToCurrent(3),Common.DipToCurrent(3));
 break; }
default:
 break;
}
_pdimensionesancho = _pdimensiones;
 break;
}
default:
 break;
}
mostCurrent._a[_i].setDuration(1300L);
mostCurrent._a[_i].setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
// A repeat count of -1 with reverse mode makes each wobble run back and forth until it is stopped.
mostCurrent._a[_i].setRepeatCount(-1);
// The image panel is inset 15 dip on each side of its frame.
_pnlani.AddView(_img.getObject(),Common.DipToCurrent(15),Common.DipToCurrent(15),(int) (_pdimensionesancho-Common.DipToCurrent(30)),(int) (_pdimensiones-Common.DipToCurrent(30)));
mostCurrent._activity.AddView(_pnlani.getObject(),(int) (_posx),(int) (_posy),(int) (_pdimensionesancho),(int) (_pdimensiones));
// The name label is set up on every pass with the same values; the last pass decides its final
// position.
mostCurrent._lblname.setTypeface(_myfont.getObject());
if (!modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lblname.setTextSize(26.0F);
 }else {
mostCurrent._lblname.setTextSize(35.0F);
mostCurrent._lblname.setHeight(Common.DipToCurrent(70));
 }
mostCurrent._lblname.setTextColor(Colors.Black);
mostCurrent._lblname.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._lblname.setLeft(0);
if (main._etipo==main._elite) { 
// In the lite build the label sits 15 dip above the frame's bottom, but is lifted further when
// needed to stay clear of the 50-dip band at the bottom of the screen. For example, with a frame
// ending at 700 px, a screen 800 px tall, density 1 and a 40 px label, the smaller of 685 and 710
// is 685.
mostCurrent._lblname.setTop((int) (Common.Min(mostCurrent._pnlimggran.getTop()+mostCurrent._pnlimggran.getHeight()-Common.DipToCurrent(15),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50)-mostCurrent._lblname.getHeight())));
 }else {
mostCurrent._lblname.setTop(mostCurrent._pnlimggran.getTop()+mostCurrent._pnlimggran.getHeight());
 }
mostCurrent._lblname.setWidth(mostCurrent._activity.getWidth());
// Image panels are added in the same order as frames, which keeps index i aligned in _lstpnl,
// _lstpnla and _a.
mostCurrent._lstpnl.Add(_img.getObject());
 }
// A ±15 dip horizontal sway, looping without end, that _start applies to the big frame in the
// fixed-array environments except the dinosaur one.
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"Anim",-Common.DipToCurrent(15),Common.DipToCurrent(0),Common.DipToCurrent(15),Common.DipToCurrent(0));
mostCurrent._anim.setDuration(2000L);
mostCurrent._anim.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
mostCurrent._anim.setRepeatCount(-1);
_initpuntuacion();
mostCurrent._apinfo._show();
// The game timer fires every 1000 ms under the event name TGame; _start enables it.
_tgame.Initialize(processBA,"TGame",1000L);
mostCurrent._btninfo.Initialize(mostCurrent.activityBA,"btnInfo");
// The info button copies the home button's size and top and sits 5 dip from the left edge.
mostCurrent._btninfo.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),"inf.png",mostCurrent._btnhome.getWidth(),mostCurrent._btnhome.getHeight()).getObject());
mostCurrent._activity.AddView(mostCurrent._btninfo.getObject(),Common.DipToCurrent(5),mostCurrent._btnhome.getTop(),mostCurrent._btnhome.getWidth(),mostCurrent._btnhome.getHeight());
mostCurrent._pnltitle.BringToFront();
// The ad is shown only in the lite build for the _egoogle market.
if (main._etipo==main._elite && main._emarket==main._egoogle) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
// A 320×50 dip banner is centred at the bottom; for example, at width 1080 px and density 3 its
// left edge is (1080 − 960) / 2 = 60 px.
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),(int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(320))/2.0),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._adview1.LoadAd();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Builds the full-screen help panel on its first use: the config background image, a close button
 * 12% of the width square in the top-left corner, and a centred label holding the help text.
 */
public static String  _initpanelinfo() throws Exception{
LabelWrapper _lbl = null;
ColorDrawable _cb = null;
try {
mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA,"pnlInfo");
mostCurrent._pnlinfo.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),mostCurrent._config.BackGr,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)).getObject());
mostCurrent._activity.AddView(mostCurrent._pnlinfo.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._btncloseinfo.Initialize(mostCurrent.activityBA,"btnCloseInfo");
mostCurrent._btncloseinfo.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),"close.png",Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA)).getObject());
mostCurrent._pnlinfo.AddView(mostCurrent._btncloseinfo.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.Red);
_cb = new ColorDrawable();
// Alpha 200 of 255 gives a mostly opaque white background with 10-dip rounded corners behind the
// text.
_cb.Initialize(Colors.ARGB(200,255,255,255),Common.DipToCurrent(10));
_lbl.setBackground(_cb.getObject());
_lbl.setTypeface(_myfont.getObject());
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._pnlinfo.AddView(_lbl.getObject(),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerYToCurrent(60.0F,mostCurrent.activityBA));
if (modutil._istablet(mostCurrent.activityBA)) { 
_lbl.setTextSize(26.0F);
 }else {
_lbl.setTextSize(22.0F);
 }
_lbl.setText(modutil._getstring(mostCurrent.activityBA,"ExpLletres","Click on the letter that begins the drawing."));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log("InitPanelScore "+Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * On its first call it loads the three dot bitmaps and places ten dots; on later calls it only
 * resets the counters and turns every dot back to the untouched image.
 */
public static String  _initpuntuacion() throws Exception{
double _pdimensiones = 0;
try {
if (mostCurrent._bmpunt.IsInitialized()) { // score points already created
_tcountgame = 0L;
_numok = 0;
_ifallos = 0;
_ipartidas = 0;
// Taps are reopened, in case the replay follows a game that ended while they were blocked.
_blnanimationend = true;
final int limit = mostCurrent._lstpuntos.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
PanelWrapper _p = new PanelWrapper();
_p.setObject((ViewGroup) mostCurrent._lstpuntos.Get(_i));
_p.SetBackgroundImage(mostCurrent._bmpunt.getObject());
 }
return "";
 }
// Dots are squares 9% of the screen height.
_pdimensiones = Common.PerYToCurrent(9.0F,mostCurrent.activityBA);
mostCurrent._bmpunt.InitializeSample(File.getDirAssets(),mostCurrent._config.Punt,(int) (_pdimensiones),(int) (_pdimensiones));
mostCurrent._bmpuntv.InitializeSample(File.getDirAssets(),mostCurrent._config.PuntVerd,(int) (_pdimensiones),(int) (_pdimensiones));
mostCurrent._bmpuntr.InitializeSample(File.getDirAssets(),mostCurrent._config.PuntRoig,(int) (_pdimensiones),(int) (_pdimensiones));
mostCurrent._lstpuntos.Initialize();
// The ten dots zigzag up the left edge, alternating between x 2% and 6%, from y 87% for the first
// dot to y 22% for the tenth, so dot 0 fills first at the bottom.
for (int _i = 0; _i <= 9; _i++) {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
double _nleft;
double _ntop;
switch (_i) {
case 0:
_nleft = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(87.0F,mostCurrent.activityBA);
 break;
case 1:
_nleft = Common.PerXToCurrent(6.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(81.0F,mostCurrent.activityBA);
 break;
case 2:
_nleft = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(72.0F,mostCurrent.activityBA);
 break;
case 3:
_nleft = Common.PerXToCurrent(6.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(66.0F,mostCurrent.activityBA);
 break;
case 4:
_nleft = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(57.0F,mostCurrent.activityBA);
 break;
case 5:
_nleft = Common.PerXToCurrent(6.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(51.0F,mostCurrent.activityBA);
 break;
case 6:
_nleft = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(41.0F,mostCurrent.activityBA);
 break;
case 7:
_nleft = Common.PerXToCurrent(6.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(35.0F,mostCurrent.activityBA);
 break;
case 8:
_nleft = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(28.0F,mostCurrent.activityBA);
 break;
case 9:
_nleft = Common.PerXToCurrent(6.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(22.0F,mostCurrent.activityBA);
 break;
default:
_ntop = 0.0;
_nleft = 0.0;
 break;
}
mostCurrent._activity.AddView(_p.getObject(),(int) (_nleft),(int) (_ntop),(int) (_pdimensiones),(int) (_pdimensiones));
_p.SetBackgroundImage(mostCurrent._bmpunt.getObject());
// Sent to the back so that game panels overlapping the left edge are drawn above the dots.
_p.SendToBack();
mostCurrent._lstpuntos.Add(_p.getObject());
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Reads this screen's asset names and counts for the current environment. If several rows match,
 * the last one wins; with no rows the config keeps its initialized values. The numeric columns are
 * parsed as doubles, so a value like "6.0" is accepted. The background image is applied at the
 * end.
 */
public static String  _loadconfig() throws Exception{
SQL.CursorWrapper _c = null;
try {
mostCurrent._config.Initialize();
_c = new SQL.CursorWrapper();
_c.setObject(modutil._sql.ExecQuery("select Puntuacio, PuntVerd, PuntRoig, Background, PanelBack,NumAction, ActionBack,btnHome,NumImgPhone from ActivityConfig where Ambiente='"+BA.NumberToString(modutil._ambiente)+"' and Name='"+_myname+"'"));
final int limit = _c.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
_c.setPosition(_i);
mostCurrent._config.Punt = _c.GetString2(0);
mostCurrent._config.PuntVerd = _c.GetString2(1);
mostCurrent._config.PuntRoig = _c.GetString2(2);
mostCurrent._config.BackGr = _c.GetString2(3);
mostCurrent._config.PanelBack = _c.GetString2(4);
mostCurrent._config.NumAction = (int)(Double.parseDouble(_c.GetString2(5)));
mostCurrent._config.ActionBack = _c.GetString2(6);
mostCurrent._config.Home = _c.GetString2(7);
mostCurrent._config.NumImgPh = (int)(Double.parseDouble(_c.GetString2(8)));
 }
_c.Close();
mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),mostCurrent._config.BackGr).getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Runs once per process, so the timer and font object survive across activity instances.
 */
public static String  _process_globals() throws Exception{
_tgame = new Timer();
_myfont = new TypefaceWrapper();
return "";
}
/**
 * Shows the end-of-game medal. The panel is built on the first call and only updated after that,
 * with the medal image, a title and message in white under a red copy offset by 2 dip, Yes and No
 * buttons, and four spinning stars. The music plays on every call unless sounds are muted.
 */
public static String  _showmedal(modutil._medalla _alogro) throws Exception{
try {
// Later games reuse the existing panel and only swap its image and text.
if (mostCurrent._pnlmedal.IsInitialized()) { 
mostCurrent._pnlmedal.setVisible(true);
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),_alogro.sFile);
mostCurrent._pnlcenter.SetBackgroundImage(_bmp.getObject());
mostCurrent._lblmsg.setText(_alogro.sTitle+"\n"+_alogro.sMsg);
mostCurrent._lblmsgb.setText(mostCurrent._lblmsg.getText());
 }else {
mostCurrent._pnlmedal.Initialize(mostCurrent.activityBA,"pnlMedal");
ColorDrawable _cb = new ColorDrawable();
_cb.Initialize(Colors.Black,Common.DipToCurrent(10));
mostCurrent._pnlmedal.setBackground(_cb.getObject());
mostCurrent._pnlcenter.Initialize(mostCurrent.activityBA,"");
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),_alogro.sFile);
mostCurrent._pnlcenter.SetBackgroundImage(_bmp.getObject());
// The medal image is a square 75% of the height, centred in the 70%-wide panel. Its left edge is
// half the panel width (35% of the screen width) minus half the image side; for example, at
// 1000×600 px that is 350 − 225 = 125.
mostCurrent._pnlmedal.AddView(mostCurrent._pnlcenter.getObject(),(int) (Common.PerXToCurrent(35.0F,mostCurrent.activityBA)-Common.PerYToCurrent(75.0F,mostCurrent.activityBA)/2.0),Common.PerYToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(75.0F,mostCurrent.activityBA),Common.PerYToCurrent(75.0F,mostCurrent.activityBA));
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.setTypeface(_myfont.getObject());
mostCurrent._lblmsg.setTextColor(Colors.White);
mostCurrent._lblmsg.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.TOP));
mostCurrent._lblmsg.setText(_alogro.sTitle+"\n"+_alogro.sMsg);
mostCurrent._pnlmedal.AddView(mostCurrent._lblmsg.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerYToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA));
mostCurrent._lblmsgb.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsgb.setTypeface(_myfont.getObject());
mostCurrent._lblmsgb.setTextColor(Colors.Red);
mostCurrent._lblmsgb.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.TOP));
mostCurrent._lblmsgb.setText(_alogro.sTitle+"\n"+_alogro.sMsg);
// The red copy is placed 2 dip up and left of the white label, with the same size.
mostCurrent._pnlmedal.AddView(mostCurrent._lblmsgb.getObject(),mostCurrent._lblmsg.getLeft()-Common.DipToCurrent(2),mostCurrent._lblmsg.getTop()-Common.DipToCurrent(2),mostCurrent._lblmsg.getWidth(),mostCurrent._lblmsg.getHeight());
LabelWrapper _lblrestart = new LabelWrapper();
_lblrestart.Initialize(mostCurrent.activityBA,"");
_lblrestart.setText(modutil._getstring(mostCurrent.activityBA,"PlayAgain","Play Again?"));
_lblrestart.setTextColor(Colors.White);
_lblrestart.setTypeface(_myfont.getObject());
_lblrestart.setGravity(Gravity.CENTER_HORIZONTAL);
ButtonWrapper _btnyes = new ButtonWrapper();
ButtonWrapper _btnno = new ButtonWrapper();
// The "btnYes" and "btnNo" event names route these taps to _btnyes_click (replay) and _btnno_click
// (leave).
_btnyes.Initialize(mostCurrent.activityBA,"btnYes");
_btnyes.setText(modutil._getstring(mostCurrent.activityBA,"Yes","Yes"));
_btnyes.setTypeface(_myfont.getObject());
_btnyes.setTextColor(Colors.White);
_btnyes.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),"jugador1.png",Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA)).getObject());
mostCurrent._pnlmedal.AddView(_btnyes.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA));
_btnno.Initialize(mostCurrent.activityBA,"btnNo");
_btnno.setText(modutil._getstring(mostCurrent.activityBA,"No","No"));
_btnno.setTypeface(_myfont.getObject());
_btnno.setTextColor(Colors.White);
_btnno.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),"jugador2.png",Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA)).getObject());
mostCurrent._pnlmedal.AddView(_btnno.getObject(),Common.PerXToCurrent(52.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA));
mostCurrent._pnlmedal.AddView(_lblrestart.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(71.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._activity.AddView(mostCurrent._pnlmedal.getObject(),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(80.0F,mostCurrent.activityBA));
if (modutil._istablet(mostCurrent.activityBA)) { 
_btnyes.setTextSize(24.0F);
_btnno.setTextSize(24.0F);
_lblrestart.setTextSize(25.0F);
mostCurrent._lblmsg.setTextSize(30.0F);
mostCurrent._lblmsgb.setTextSize(30.0F);
 }else {
_lblrestart.setTextSize(19.0F);
mostCurrent._lblmsg.setTextSize(22.0F);
mostCurrent._lblmsgb.setTextSize(22.0F);
 }
AnimationWrapper[] _ab = new AnimationWrapper[4];
{
int d0 = _ab.length;
for (int i0 = 0;i0 < d0;i0++) {
_ab[i0] = new AnimationWrapper();
}
}
CanvasWrapper.BitmapWrapper _bmpstar = new CanvasWrapper.BitmapWrapper();
_bmpstar.InitializeSample(File.getDirAssets(),"super_misano.png",Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA));
final int limit = _ab.length-1;
for (int _i = 0; _i <= limit; _i++) {
double _pdimensiones = Common.PerYToCurrent(10.0F,mostCurrent.activityBA);
PanelWrapper _imgstar = new PanelWrapper();
_imgstar.Initialize(mostCurrent.activityBA,"");
_imgstar.SetBackgroundImage(_bmpstar.getObject());
double _nleft;
double _ntop;
switch (_i) {
case 0:
_nleft = Common.PerXToCurrent(3.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(3.0F,mostCurrent.activityBA);
 break;
case 1:
_nleft = Common.PerXToCurrent(60.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(3.0F,mostCurrent.activityBA);
 break;
case 2:
_nleft = Common.PerXToCurrent(3.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(67.0F,mostCurrent.activityBA);
 break;
case 3:
_nleft = Common.PerXToCurrent(60.0F,mostCurrent.activityBA);
_ntop = Common.PerYToCurrent(67.0F,mostCurrent.activityBA);
 break;
default:
_nleft = 0.0;
_ntop = 0.0;
 break;
}
mostCurrent._pnlmedal.AddView(_imgstar.getObject(),(int) (_nleft),(int) (_ntop),(int) (_pdimensiones),(int) (_pdimensiones));
_imgstar.BringToFront();
// 7200 degrees over 20000 ms is twenty turns, one turn per second, restarting without end.
_ab[_i].InitializeRotateCenter(mostCurrent.activityBA,"AB",0.0F,7200.0F,_imgstar.getObject());
_ab[_i].setDuration(20000L);
_ab[_i].setRepeatMode(AnimationWrapper.REPEAT_RESTART);
_ab[_i].setRepeatCount(-1);
_ab[_i].Start(_imgstar.getObject());
 }
 }
if (!modutil._blnmutesounds) { 
modutil._playmusicid = modutil._sounds.Play(modutil._musicid,1.0F,1.0F,1,0,1.0F);}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
/**
 * Deals one round: it picks an unseen target, shows it on the big panel with its letter or picture
 * name in the tag, deals six distinct choices, makes sure one of them matches the target, restarts
 * the wobbles and enables the timer.
 */
public static String  _start() throws Exception{
try {
mostCurrent._lblname.setVisible(false);
if (modutil._ambiente!=modutil._ambfondomar && modutil._ambiente!=modutil._ambdinos && modutil._ambiente!=modutil._ambplaya) { 
// words come from the database; the panels show letters
List _list = new List();
_list.Initialize();
if (modutil._elengua==modutil._elruso) { 
_list.AddAll(Common.ArrayToList(new String[]{"\u0410","\u0411","\u0412","\u0413","\u0414","\u0415","\u0401","\u0416","\u0417","\u0418","\u0419","\u041a","\u041b","\u041c","\u041d","\u041e","\u041f","\u0420","\u0421","\u0422","\u0423","\u0424","\u0425","\u0426","\u0427","\u0428","\u0429","\u042a","\u042b","\u042c","\u042d","\u042e","\u042f"}));
 }else {
_list.AddAll(Common.ArrayToList(new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"}));
 }
// When every database word has been shown, the list is refilled so the words cycle again.
if (mostCurrent._lstwords.getSize()==0) { 
Common.Log("ya mostradas todas, reinicio");
_fillarray();
 }
// Rnd's upper bound is exclusive, so any index of the list can be picked; removing the word
// prevents a repeat until the list is refilled.
int _ni = Common.Rnd(0,mostCurrent._lstwords.getSize());
modutil._itemword _item = (modutil._itemword) mostCurrent._lstwords.Get(_ni);
mostCurrent._lstwords.RemoveAt(_ni);
// The old bitmap is dropped before the new one is loaded at the panel's size.
mostCurrent._pnlbig.SetBackgroundImage((Bitmap) Common.Null);
mostCurrent._pnlbig.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),_item.FileName,mostCurrent._pnlbig.getWidth(),mostCurrent._pnlbig.getHeight()).getObject());
String _strletra = modutil._left(mostCurrent.activityBA,_item.sComplete,1L);
// accented vowels count as their plain vowel
if (_strletra.equalsIgnoreCase("\u00e1") || _strletra.equalsIgnoreCase("\u00e0")) { 
_strletra = "a";}
if (_strletra.equalsIgnoreCase("\u00e9") || _strletra.equalsIgnoreCase("\u00e8")) { 
_strletra = "e";}
if (_strletra.equalsIgnoreCase("\u00ed") || _strletra.equalsIgnoreCase("\u00ec")) { 
_strletra = "i";}
if (_strletra.equalsIgnoreCase("\u00f3") || _strletra.equalsIgnoreCase("\u00f2")) { 
_strletra = "o";}
if (_strletra.equalsIgnoreCase("\u00fa") || _strletra.equalsIgnoreCase("\u00f9")) { 
_strletra = "u";}
// Upper-cased to match the letter list; for example, a word starting with "á" becomes "a" and then
// "A".
_strletra = _strletra.toUpperCase();
mostCurrent._pnlbig.setTag(_strletra);
mostCurrent._lblname.setText(_item.sComplete);
int _islash = modutil._instr(mostCurrent.activityBA,_item.sComplete,"\u00df",0);
// A position of 0 is excluded; from any later position the label is rebuilt from the text before
// and after the ß with the ß between them.
if (_islash>0) { 
mostCurrent._lblname.setText(_item.sComplete.substring(0,_islash));
mostCurrent._lblname.setText(mostCurrent._lblname.getText()+"\u00df"+_item.sComplete.substring(_islash+1,_item.sComplete.length()));
 }
boolean _exito = false;
// Letters are drawn without replacement, so no two panels show the same letter. With 26 or 33
// letters, six draws always succeed.
for (int _i = 0; _i < mostCurrent._lstpnl.getSize(); _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpnl.Get(_i));
int _rand = Common.Rnd(0,_list.getSize());
String _strneck = BA.ObjectToString(_list.Get(_rand));
_list.RemoveAt(_rand);
_pnl.SetBackgroundImage((Bitmap) Common.Null);
_pnl.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),_getletra(_strneck),_pnl.getWidth(),_pnl.getHeight()).getObject());
_pnl.setTag(_strneck);
// Tags and the target are both upper-case, so an exact comparison is enough.
if (_strneck.equals(_strletra)) { 
_exito = true;}
 }
if (!_exito) { // the solution was not dealt: put it on a random panel
// Overwriting any panel is allowed because none of them held the target, so exactly one panel
// matches afterwards.
int _rand = Common.Rnd(0,mostCurrent._lstpnl.getSize());
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpnl.Get(_rand));
_pnl.SetBackgroundImage((Bitmap) Common.Null);
_pnl.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),_getletra(_strletra),_pnl.getWidth(),_pnl.getHeight()).getObject());
_pnl.setTag(mostCurrent._pnlbig.getTag());
 }
// Restarts the idle wobbles that the last correct tap stopped.
final int limitA = mostCurrent._a.length-1;
for (int _i = 0; _i <= limitA; _i++) {
mostCurrent._a[_i].Start((View) mostCurrent._lstpnla.Get(_i));
 }
 }else {
boolean _blnok = false;
int _intentos = 0;
int _ipanel = 0;
while (!_blnok) {
// After as many missed picks as there are entries, the history is cleared so the next pick is sure
// to succeed.
if (_intentos==_arrletras.length) { 
_strshowed = "";
Common.Log("ya mostradas todas, reinicio");
 }
int _ni = Common.Rnd(0,_arrdibujos.length);
// For example, with _strshowed "|3||13|", index 1 searches for "|1|", finds nothing, and is
// accepted.
if (modutil._instr(mostCurrent.activityBA,_strshowed,"|"+BA.NumberToString(_ni)+"|",0)==-1) { 
_strshowed = _strshowed+"|"+BA.NumberToString(_ni)+"|";
mostCurrent._pnlbig.SetBackgroundImage((Bitmap) Common.Null);
mostCurrent._pnlbig.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),_arrdibujos[_ni],mostCurrent._pnlbig.getWidth(),mostCurrent._pnlbig.getHeight()).getObject());
// The target tag is the aligned file name without ".png"; for example, index 1 under the sea gives
// "B", and on the beach gives "balo".
String _idgit = modutil._cstr(mostCurrent.activityBA,_arrletras[_ni]).replace(".png","");
mostCurrent._pnlbig.setTag(_idgit);
mostCurrent._lblname.setText(_arrnames[_ni]);
// Under the sea, the big frame is moved to 35% by 30% of the screen.
if (modutil._ambiente==modutil._ambfondomar) { 
mostCurrent._pnlimggran.setLeft(Common.PerXToCurrent(35.0F,mostCurrent.activityBA));
mostCurrent._pnlimggran.setTop(Common.PerYToCurrent(30.0F,mostCurrent.activityBA));
 }
boolean _exito = false;
String _usadas = "";
// _ipanel advances only when a file name has not yet been used this round, so the arrays need at
// least six distinct file names; the dinosaur set has twelve.
while (_ipanel < mostCurrent._lstpnl.getSize()) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpnl.Get(_ipanel));
int _iletra = Common.Rnd(0,_arrletras.length);
if (modutil._instr(mostCurrent.activityBA,_usadas,"|"+_arrletras[_iletra]+"|",0)==-1) { 
_usadas = _usadas+"|"+_arrletras[_iletra]+"|";
_pnl.SetBackgroundImage((Bitmap) Common.Null);
_pnl.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),_arrletras[_iletra],_pnl.getWidth(),_pnl.getHeight()).getObject());
String _tag = modutil._cstr(mostCurrent.activityBA,_arrletras[_iletra]).replace(".png","");
_pnl.setTag(_tag);
if (_tag.equals(_idgit)) { 
_exito = true;}
_ipanel++;
 }
 }
if (!_exito) { // the solution was not dealt: put it on a random panel
int _rand = Common.Rnd(0,mostCurrent._lstpnl.getSize());
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) mostCurrent._lstpnl.Get(_rand));
_pnl.SetBackgroundImage((Bitmap) Common.Null);
_pnl.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),_arrletras[_ni],_pnl.getWidth(),_pnl.getHeight()).getObject());
_pnl.setTag(mostCurrent._pnlbig.getTag());
 }
// The dinosaur environment keeps its big picture still, while the others sway.
if (modutil._ambiente!=modutil._ambdinos) { 
mostCurrent._anim.Start(mostCurrent._pnlimggran.getObject());
 }
final int limitA = mostCurrent._a.length-1;
for (int _i = 0; _i <= limitA; _i++) {
mostCurrent._a[_i].Start((View) mostCurrent._lstpnla.Get(_i));
 }
_blnok = true;
 }else {
_intentos++;
 }
 }
 }
// Every round ends by enabling the game timer, including the rounds that _animation_animationend
// and _btnyes_click start.
_tgame.setEnabled(true);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
public static String  _tgame_tick() throws Exception{
try {
// _btninfo_click stops the timer, so only time spent playing is counted.
_tcountgame = _tcountgame+1L;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 }
return "";
}
}
