/*
 * Runs a menu screen of six arithmetic exercises as an Android activity driven by a runtime event
 * bridge. onCreate builds the shared processBA once and polls with WaitForLayout until the layout
 * is measured; afterFirstLayout then raises globals, activity_create and activity_resume, which
 * reach the static handlers below by name. A tapped menu button stores its tag in _eactivity,
 * hides the buttons and enables TAnimPlus, whose hide mode ends by switching back to show mode and
 * enabling TMain; TMain's tick starts the chosen exercise activity. Handlers share static fields
 * and reach views through mostCurrent, so they assume an instance is current.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any single instance and are shared by every handler, while the view
 * wrappers below are per instance and rebuilt by _globals on each creation.
 */
public class mates extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler dereferences it,
	 * so handlers are only meaningful while an instance is in the foreground.
	 */
	public static mates mostCurrent;
	/**
	 * Guards WaitForLayout so the deferred creation runs once per onCreate, which resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * processBA is built and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing; the next non-first onCreate
     * finishes it so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

		/**
		 * Process-wide event dispatcher, created on the first onCreate and reused by every later
		 * instance.
		 */
		public static BA processBA;
		/**
		 * Per-instance dispatcher bound to the layout, created in afterFirstLayout; it is null
		 * until then, which onResume checks before posting a resume.
		 */
		BA activityBA;
		ActivityWrapper _activity;
		java.util.ArrayList<B4AMenuItem> menuItems;
		
      /**
       * Looked up lazily on the first key event and cached, so subExists runs once per instance.
       */
      private Boolean onKeySubExist = null;
      private Boolean onKeyUpSubExist = null;
/**
 * Steps the menu animation one button per 200 ms tick; it is initialized in _initcontrols and
 * raised as TAnimPlus.
 */
public static Timer _tanimplus = null;
public static TypefaceWrapper _myfont = null;
public static boolean _blnexit = false;
/**
 * Raised as TMain; initialized and enabled when the hide sequence ends, and its tick disables it
 * again.
 */
public static Timer _tmath = null;
/**
 * Exercise code read from the tapped button's tag and matched against _esumar to _eecuacion (0 to
 * 5) in _tmain_tick.
 */
public static int _eactivity = 0;
public static int _esumar = 0;
public static int _erestar = 0;
public static int _emultiplicar = 0;
public static int _edividir = 0;
public static int _eordenar = 0;
public static int _eecuacion = 0;
/**
 * Number of menu buttons, 6 after _globals; it sizes both animation arrays and bounds _nummenu.
 */
public static int _inumbtns = 0;
/**
 * Direction of the menu animation: equal to _emenushow (0) the tick drops buttons in, equal to
 * _emenuhide (1) it drops them out.
 */
public static int _emenu = 0;
public static int _emenushow = 0;
public static int _emenuhide = 0;
/**
 * Index of the next button the tick will animate; reaching _inumbtns ends the sequence and resets
 * it to 0.
 */
public static int _nummenu = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public misano.baviera.gameslite.anipanel _apinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbegindiv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginmulti = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginorden = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginrest = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbeginsum = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbegineq = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlanimate = null;
/**
 * One translate animation per button, indexed the same way as _lstbtns.
 */
public flm.b4a.animationplus.AnimationPlusWrapper[] _menushow = null;
public flm.b4a.animationplus.AnimationPlusWrapper[] _menuhide = null;
public flm.b4a.animationplus.AnimationPlusWrapper _aniboom = null;
/**
 * Menu buttons in fixed order sum, rest, multi, div, orden, eq; entry i is animated by
 * _menushow[i] and _menuhide[i].
 */
public anywheresoftware.b4a.objects.collections.List _lstbtns = null;
public anywheresoftware.b4a.objects.collections.List _lstactivitats = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlboom = null;
public anywheresoftware.b4a.objects.AnimationWrapper _apirat = null;
/**
 * Background bitmap loaded in _initcontrols, reapplied on resume and recycled in _fin.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmback1 = null;
public misano.baviera.gameslite.main._tyactividad _actanibomb = null;
public misano.baviera.gameslite.main _main = null;
public misano.baviera.gameslite.modutil _modutil = null;
public misano.baviera.gameslite.sumar _sumar = null;
public misano.baviera.gameslite.statemanager _statemanager = null;
public misano.baviera.gameslite.restar _restar = null;
public misano.baviera.gameslite.multiplicar _multiplicar = null;
public misano.baviera.gameslite.dividir _dividir = null;
public misano.baviera.gameslite.ordenar _ordenar = null;
public misano.baviera.gameslite.ecuacion _ecuacion = null;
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
     * Window features must be requested before setContentView or Android throws, so they come
     * first. The real creation is deferred because the layout has zero size until its first
     * measure pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Registers this class's subs with the process dispatcher so later events can be
            // raised by name.
            processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.mates");
            processBA.loadHtSubs(this.getClass());
            // Screen density handed to BALayout for converting dip sizes.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mates).");
                p.finish();
            }
        }
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared here and set again in afterFirstLayout once the new per-activity dispatcher
        // exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // First poll after 5 ms; WaitForLayout reposts itself until the layout reports a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    // Polls until the layout has been measured, then runs the real activity creation.
    private static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // mostCurrent is cleared by onPause, so an activity paused before its first layout
            // stops the polling here.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the first measured size before any view is loaded into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Returns early for a stale instance whose layout completed after a newer one took over. The
     * order matters: the dispatcher and ActivityWrapper must exist before globals builds the view
     * wrappers, globals must run before activity_create uses them, and isFirst is cleared only
     * after activity_create has received it.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.mates");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this layout will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs only when the runtime reports shell mode; normal runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.mates", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (mates) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If this instance paused or was replaced while activity_create ran, mostCurrent no longer
        // matches and resume is not raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mates) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu only exists from API 11, so it is called by reflection to rebuild
        // the options menu from menuItems without breaking older versions.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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

    public static Class<?> getObject() {
        return mates.class;
    }

/**
 * Calls main's initializeProcessGlobals by reflection through the package name; any failure,
 * including a missing class or method, is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Loads the Mates layout, which binds the button and panel wrappers, and only then runs
 * _initcontrols, because that reads the activity height and the bound buttons. The ad view is
 * added only when the build type equals _elite. Any exception is logged and swallowed, which can
 * leave the screen partly built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._main._etyequip = mostCurrent._main._etyeqbaviera;
// Disables main's _tmain while this screen is in front.
mostCurrent._main._tmain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonsmenu.png").getObject()));
// Processes pending UI messages so the background can be drawn before the heavier layout load.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.LoadLayout("Mates",mostCurrent.activityBA);
_initcontrols();
// TMain stays off until the hide sequence has finished.
_tmath.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._etipo==mostCurrent._main._elite)) { 
// The ad view is 320 by 50 dip; for example, on a 480 by 800 pixel screen at density 1 it is
// placed at left (480 - 320) / 2 = 80 and top 800 - 50 = 750.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// centred horizontally at the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int)(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
// Binds the info panel to the anipanel helper; its _isshow flag steers the back key and blocks the
// begin buttons.
mostCurrent._apinfo._initialize(mostCurrent.activityBA,mostCurrent._pnlinfo,(int) (0));
// Runs after _initcontrols so the label already has its font and size when the text is set.
_literales();
 }catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Back with the info panel open closes it and keeps the activity. Back otherwise runs _fin and
 * returns false, so HandleKeyDelayed also calls finish. Any other key returns false and falls
 * through to Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) { 
if (mostCurrent._apinfo._isshow) { 
_imgcloseinfo_click();
// consume the event
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_fin();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return false;
}
/**
 * With _blnexit set, the state stored under "Main" is reset and the screen torn down; otherwise
 * the activity's view state is saved under "Main". On both paths the settings are saved and the ad
 * paused, and any error is logged with an "Activity_Pause" prefix.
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
       catch (Exception e49) {
			processBA.setLastException(e49);
anywheresoftware.b4a.keywords.Common.Log("Activity_Pause "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the pop panel left over from the last tap, requests garbage collection through reflection
 * and closes the info panel. A pending exit finishes the screen; otherwise the background is
 * restored and the menu drop-in restarts.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
mostCurrent._pnlboom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._modutil._blnhomeclick = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._apinfo._isshow) { 
mostCurrent._apinfo._hide();
 };
if ((_blnexit)) { 
_fin();
 }else {
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmback1.getObject()));
// After a launch the tick left _emenu in show mode with _nummenu at 0, so re-enabling the timer
// replays the six-button drop-in.
if (_tanimplus.IsInitialized()) { 
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._activity.Invalidate();
_startanimations();
 };
mostCurrent._adview1.Resume();
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
anywheresoftware.b4a.keywords.Common.Log("Activity_Resume"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Event handlers of the ad view, whose event prefix is "Ad"; they only log.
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
 * Raised when the AniBoom scale animation ends: it stops the animation if initialized, hides the
 * pop panel and restarts the menu timer.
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
 * Shows the info panel and halts the swinging panel; _imgcloseinfo_click restarts it.
 */
public static String  _btnabout_click() throws Exception{
mostCurrent._apinfo._show();
_stopanimations();
return "";
}
/**
 * Shared click handler for all six begin buttons, ignored while the info panel is showing. Setting
 * _nummenu to _inumbtns (6) makes the first hide-mode tick find 6 < 6 false, so it skips
 * per-button hide animations, returns to show mode and starts TMain; the loop below hides every
 * button at once instead.
 */
public static String  _btnbegin_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnprev = null;
flm.b4a.animationplus.AnimationPlusWrapper _ap = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
int _i = 0;
try {
if ((mostCurrent._apinfo._isshow==anywheresoftware.b4a.keywords.Common.False)) { 
if ((_emenu==_emenushow)) { 
_emenu = _emenuhide;
_nummenu = _inumbtns;
 };
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the button tag holds the activity to launch
_eactivity = (int)(BA.ObjectToNumber(_btn.getTag()));
mostCurrent._pnlboom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salsitxa00.png").getObject()));
// The pop panel is placed at the tapped button's top-left corner.
mostCurrent._pnlboom.setTop(_btn.getTop());
mostCurrent._pnlboom.setLeft(_btn.getLeft());
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Shrinks from full size to 30% about the centre in 500 ms; repeat count 1 with mode 2 (reverse)
// plays it back out, about 1 s in total.
_a.InitializeScaleCenter(mostCurrent.activityBA,"AniMenu",(float) (1),(float) (1),(float) (0.3),(float) (0.3),(android.view.View)(mostCurrent._pnlboom.getObject()));
_a.setDuration((long) (500));
_a.setRepeatCount((int) (1));
_a.setRepeatMode((int) (2));
_a.Start((android.view.View)(mostCurrent._pnlboom.getObject()));
mostCurrent._pnlboom.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False)) { 
// Two sounds start together unless muted, the second at half volume; loop 0 plays each once.
mostCurrent._modutil._playxut = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._xutid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
mostCurrent._modutil._playtrineu = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._trineuid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
{
final int step42 = 1;
// Stops each drop-in animation and hides its button; the limit is size minus 1, so an empty list
// runs no iterations.
final int limit42 = (int) (mostCurrent._lstbtns.getSize()-1);
for (_i = (int) (0) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42)) ) {
_btnprev = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnprev.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_i)));
_ap = mostCurrent._menushow[_i];
_ap.Stop((android.view.View)(_btnprev.getObject()));
mostCurrent._activity.Invalidate();
_btnprev.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
if ((mostCurrent._apinfo._isshow)) { 
mostCurrent._apinfo._hide();
 };
mostCurrent._modutil._blnhomeclick = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._modutil._ambiente = mostCurrent._modutil._ambbaviera;
anywheresoftware.b4a.keywords.Common.DoEvents();
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("btnBegin_Click");
 };
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * The exit button tears the screen down through _fin.
 */
public static String  _btnexit_click() throws Exception{
try {
_fin();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Stops TMain, clears the exit flag, removes the background and recycles the bitmap, clears the
 * panel images and requests garbage collection. Finish and the exit transition sit after the
 * catch, so they run even if the clean-up throws.
 */
public static String  _fin() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
_tmath.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_blnexit = anywheresoftware.b4a.keywords.Common.False;
// The background is removed before the bitmap is recycled, since Android refuses to draw a
// recycled bitmap.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// recycle is called by reflection only when the bitmap was loaded.
if (mostCurrent._bmback1.IsInitialized()) { 
_r.Target = (Object)(mostCurrent._bmback1.getObject());
_r.RunMethod("recycle");
 };
mostCurrent._pnlboom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlanimate.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
mostCurrent._activity.Finish();
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Raised through initializeGlobals on every creation, before activity_create, so each instance
 * gets fresh view wrappers and animation arrays. It fixes the codes used elsewhere: exercises 0
 * (sum) to 5 (equation), menu show 0 and hide 1, and six buttons.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._apinfo = new misano.baviera.gameslite.anipanel();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_eactivity = (int) (0);
_esumar = (int) (0);
_esumar = (int) (0);
_erestar = (int) (0);
_erestar = (int) (1);
_emultiplicar = (int) (0);
_emultiplicar = (int) (2);
_edividir = (int) (0);
_edividir = (int) (3);
_eordenar = (int) (0);
_eordenar = (int) (4);
_eecuacion = (int) (0);
_eecuacion = (int) (5);
mostCurrent._btnbegindiv = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbeginmulti = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbeginorden = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbeginrest = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbeginsum = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbegineq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlanimate = new anywheresoftware.b4a.objects.PanelWrapper();
_inumbtns = (int) (0);
_inumbtns = (int) (6);
// The arrays are sized from _inumbtns, so it must be set first; each slot gets its own wrapper,
// initialized later in _initcontrols.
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
_emenu = (int) (0);
_emenushow = (int) (0);
_emenushow = (int) (0);
_emenuhide = (int) (0);
_emenuhide = (int) (1);
_nummenu = (int) (0);
mostCurrent._lstbtns = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstactivitats = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlboom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._apirat = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._bmback1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._actanibomb = new misano.baviera.gameslite.main._tyactividad();
return "";
}
/**
 * Also called from the back key: closes the info panel and restarts the swing animation.
 */
public static String  _imgcloseinfo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("imgCloseInfo_Click");
mostCurrent._apinfo._hide();
_startanimations();
return "";
}
/**
 * Needs the layout loaded and the activity height known. Applies the asset font and phone or
 * tablet text sizes, creates the 200 ms TAnimPlus timer, builds the per-button animations, fills
 * _lstbtns and starts an endless swing on _pnlanimate. Any failure is logged and leaves later
 * steps undone.
 */
public static String  _initcontrols() throws Exception{
int _i = 0;
try {
_myfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Germania.ttf")));
mostCurrent._btnbegindiv.setTypeface(_myfont.getObject());
mostCurrent._btnbeginmulti.setTypeface(_myfont.getObject());
mostCurrent._btnbeginorden.setTypeface(_myfont.getObject());
mostCurrent._btnbeginrest.setTypeface(_myfont.getObject());
mostCurrent._btnbeginsum.setTypeface(_myfont.getObject());
mostCurrent._btnbegineq.setTypeface(_myfont.getObject());
mostCurrent._lblinfo.setTypeface(_myfont.getObject());
// The multiplication button uses a smaller size than the rest: 11 against 13 on phones, 18 against
// 21 on tablets.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnbegindiv.setTextSize((float) (13));
mostCurrent._btnbeginmulti.setTextSize((float) (11));
mostCurrent._btnbeginorden.setTextSize((float) (13));
mostCurrent._btnbeginrest.setTextSize((float) (13));
mostCurrent._btnbeginsum.setTextSize((float) (13));
mostCurrent._btnbegineq.setTextSize((float) (13));
mostCurrent._lblinfo.setTextSize((float) (21));
 }else {
mostCurrent._btnbegindiv.setTextSize((float) (21));
mostCurrent._btnbeginmulti.setTextSize((float) (18));
mostCurrent._btnbeginorden.setTextSize((float) (21));
mostCurrent._btnbeginrest.setTextSize((float) (21));
mostCurrent._btnbeginsum.setTextSize((float) (21));
mostCurrent._btnbegineq.setTextSize((float) (21));
mostCurrent._lblinfo.setTextSize((float) (30));
 };
// With six buttons, ticks 1 to 6 start the drop-ins at 200 ms spacing, so the last starts about
// 1.2 s in and, lasting 1000 ms, lands about 2.2 s in; tick 7 stops the timer.
_tanimplus.Initialize(processBA,"TAnimPlus",(long) (200));
// Show mode, so the first tick drops buttons in.
_emenu = (int) (0);
// menu buttons drop in from above the screen
{
final int step47 = 1;
final int limit47 = (int) (mostCurrent._menushow.length-1);
for (_i = (int) (0) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47)) ) {
// The start offset is minus the activity height read now; at 800 px each button starts 800 px
// above its place, and persistAfter keeps it at its final position.
mostCurrent._menushow[_i].InitializeTranslate(mostCurrent.activityBA,"MenuShow",(float) (0),(float) (-mostCurrent._activity.getHeight()),(float) (0),(float) (0));
mostCurrent._menushow[_i].setDuration((long) (1000));
mostCurrent._menushow[_i].SetInterpolator(7);
mostCurrent._menushow[_i].setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
 }
};
// menu buttons drop out below the screen
{
final int step59 = 1;
final int limit59 = (int) (mostCurrent._menuhide.length-1);
for (_i = (int) (0) ; (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59)) ) {
// Ends one activity height below the button's place and stays there because persistAfter is set.
mostCurrent._menuhide[_i].InitializeTranslate(mostCurrent.activityBA,"MenuHide",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._activity.getHeight()));
mostCurrent._menuhide[_i].setDuration((long) (1000));
mostCurrent._menuhide[_i].SetInterpolator(7);
mostCurrent._menuhide[_i].setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
 }
};
// The order here fixes which animation slot and which tick index belong to each button.
mostCurrent._lstbtns.Initialize();
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginsum.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginrest.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginmulti.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbegindiv.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbeginorden.getObject()));
mostCurrent._lstbtns.Add((Object)(mostCurrent._btnbegineq.getObject()));
// AniBoom grows the pop panel from zero to full size about its centre over 1 s.
mostCurrent._aniboom.InitializeScaleCenter(mostCurrent.activityBA,"AniBoom",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._pnlboom.getObject()));
mostCurrent._aniboom.setDuration((long) (1000));
mostCurrent._aniboom.SetInterpolator(7);
mostCurrent._aniboom.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bmback1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonsmenu.png");
_resizebitmapsbuttons();
// Rotates the panel between -8 and +8 degrees over 4 s, reversing endlessly (repeat count -1);
// _startanimations and _stopanimations toggle it.
mostCurrent._apirat.InitializeRotateCenter(mostCurrent.activityBA,"APirat",(float) (-8),(float) (8),(android.view.View)(mostCurrent._pnlanimate.getObject()));
mostCurrent._apirat.setDuration((long) (4*1000));
mostCurrent._apirat.setRepeatMode((int) (2));
mostCurrent._apirat.setRepeatCount((int) (-1));
mostCurrent._apirat.Start((android.view.View)(mostCurrent._pnlanimate.getObject()));
return "";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Fills the info label through modutil's string lookup under the key MsgInfo, passing the English
 * text as the second argument.
 */
public static String  _literales() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try {
mostCurrent._lblinfo.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA,"MsgInfo","Calculation Learn while having fun!Choose the correct answer AND see how your score improves As you play.There are 4 levels available."));
mostCurrent._lblinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White at alpha 195 of 255, about 76% opaque, with 10 dip rounded corners.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (255),(int) (255),(int) (255)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._lblinfo.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log("Literales "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Creates the timers and font wrapper shared by every instance; they stay uninitialized until
 * _initcontrols and the tick handler call Initialize.
 */
public static String  _process_globals() throws Exception{
_tanimplus = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_blnexit = false;
_tmath = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Resizes the exit button's enrere.png image to the button through modutil.
 */
public static String  _resizebitmapsbuttons() throws Exception{
try {
mostCurrent._modutil._resizebitmapsview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnexit.getObject()))),"enrere.png");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Restarts the swing animation on _pnlanimate; errors are logged.
 */
public static String  _startanimations() throws Exception{
try {
mostCurrent._apirat.Start((android.view.View)(mostCurrent._pnlanimate.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Stops the swing animation, used while the info panel or a launched exercise covers the menu.
 */
public static String  _stopanimations() throws Exception{
try {
mostCurrent._apirat.Stop((android.view.View)(mostCurrent._pnlanimate.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Each tick animates the button at _nummenu and advances the index. In show mode it starts that
 * button's drop-in and makes it visible; in hide mode it starts the drop-out and hides it. Only
 * button 0 plays the sound, unless muted. When the index reaches _inumbtns, show mode just stops
 * the timer, while hide mode switches back to show and starts TMain.
 */
public static String  _tanimplus_tick() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btnanim = null;
try {
// animates one menu button per tick
switch (BA.switchObjectToInt(_emenu,_emenushow,_emenuhide)) {
case 0: {
if ((_nummenu<_inumbtns)) { 
if (mostCurrent._menushow[_nummenu].IsInitialized()) { 
_btnanim = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnanim.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_nummenu)));
// Stopping first means a still-running animation restarts from its beginning.
mostCurrent._menushow[_nummenu].Stop((android.view.View)(_btnanim.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._menushow[_nummenu].Start((android.view.View)(_btnanim.getObject()));
_btnanim.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((_nummenu==0)) { 
if ((mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False)) { 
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
if ((_nummenu<_inumbtns)) { 
if (mostCurrent._menuhide[_nummenu].IsInitialized()) { 
_btnanim = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnanim.setObject((android.widget.Button)(mostCurrent._lstbtns.Get(_nummenu)));
mostCurrent._menuhide[_nummenu].Stop((android.view.View)(_btnanim.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._menuhide[_nummenu].Start((android.view.View)(_btnanim.getObject()));
_btnanim.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_nummenu==0)) { 
if ((mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 };
 };
_nummenu = (int) (_nummenu+1);
 }else {
_nummenu = (int) (0);
_emenu = _emenushow;
_tanimplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// all buttons hidden: start the timer that launches the chosen activity
_tmath.Initialize(processBA,"TMain",(long) (100));
_tmath.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Sets the zoom transition before the exercise activity starts.
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 };
 break; }
}
;
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Disables itself first so it launches only once. The case index equals the code, because the
 * codes 0 to 5 are listed in order; for example, _eactivity 3 matches _edividir and starts
 * dividir. A code outside 0 to 5 starts nothing but still stops the swing animation.
 */
public static String  _tmain_tick() throws Exception{
try {
_tmath.setEnabled(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_eactivity,_esumar,_erestar,_emultiplicar,_edividir,_eordenar,_eecuacion)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._sumar.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._restar.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._multiplicar.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._dividir.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ordenar.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ecuacion.getObject()));
 break; }
}
;
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
_stopanimations();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}

/**
 * Posted by onResume so activity_resume runs from the message queue; it does nothing if the
 * activity it was made for is no longer mostCurrent, for example after a new pause.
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
        BA.LogInfo("** Activity (mates) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
/**
 * Returns false with no items, so no menu appears. Each item raises its event name in lowercase
 * plus "_click"; on API 11 and later, items flagged addToBar get setShowAsAction(1), show-if-room,
 * through reflection.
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
				    android.view.MenuItem.class.getMethod("setShowAsAction",
                            Integer.TYPE).invoke(mi, 1);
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
  * Raises the item's click event with the item title as the sender and always reports it handled.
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
    /**
     * Forwards focus changes only when an activity_windowfocuschanged sub is defined.
     */
    @Override
 	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 	}
 		/**
 		 * Maps the result of activity_keypress: null or true consumes the key; false for back
 		 * finishes the activity and consumes it; false for other keys leaves it to Android.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
					
		}
		
	}
/**
 * On API 18 and later, back is posted to the handler and reported handled at once, so the keypress
 * sub runs afterwards on the main loop. Other keys, and back on older versions, run the sub
 * directly and fall through to Android when it returns false.
 */
public boolean onKeyDown(int _keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (_keyCode == KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = _keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(_keyCode))
					return true;
			}
		}
		return super.onKeyDown(_keyCode, event);
	}
	/**
	 * Runs activity_keyup when defined; null or true consumes the key.
	 */
	public boolean onKeyUp(int _keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keyCode, event);
	}
	/**
	 * Only replaces the stored intent so getIntent returns it; no event is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Skips everything when paused before afterFirstLayout created _activity. activity_pause
     * receives isFinishing as the UserClosed flag. Clearing mostCurrent stops WaitForLayout and
     * makes pending ResumeMessages do nothing, and a non-finishing instance is kept in previousOne
     * so the next onCreate can finish it.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
		BA.LogInfo("** Activity (mates) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
    public void onDestroy() {
        // Drops the handle to any paused instance once this one is destroyed.
        super.onDestroy();
		previousOne = null;
    }
	@Override
	public void onResume() {
		// Becomes current again before the resume event is posted, so the handlers reach this
		// instance's views.
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
	
			// Hands results to processBA, which routes them to whoever started the request.
			processBA.onActivityResult(requestCode, resultCode, data);
			
		}
		/**
		 * Raises the globals sub, which rebuilds the instance-level wrappers in _globals.
		 */
		private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
}
