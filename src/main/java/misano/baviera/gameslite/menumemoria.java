/*
 * Runs a fullscreen menu that fills three labels and a background once its view has been measured.
 * A panel click stores the panel's tag in _eactivity and arms a 100 ms timer. The timer's tick
 * disables itself and starts the activity chosen by that tag, then applies a zoom transition.
 * Static fields (mostCurrent, processBA, isFirst, afterFirstLayout, the timer) outlive each
 * instance. The lifecycle callbacks set and clear mostCurrent so that queued runnables never act
 * on a paused or replaced instance.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

// Memory menu (layout "menumemoria"): pnlMenu Tag 0..2 starts, through timer TMenuMemoria, simon, memory or giraitroba.
public class menumemoria extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume, cleared in onPause, and
	 * checked by every posted runnable before it touches instance fields.
	 */
	public static menumemoria mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has run. It gates the one-time creation of
	 * processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
		public static BA processBA;
		BA activityBA;
		ActivityWrapper _activity;
/**
 * Created in _process_globals and initialized again on every panel click, so its tick always lands
 * in _tmenumemoria_tick.
 */
public static Timer _tmenumemoria = null;
/**
 * Launch choice copied from the clicked panel's tag. A second click before the tick overwrites it,
 * so the later tag wins.
 */
public static int _eactivity = 0;
public LabelWrapper _lblmenu1 = null;
public LabelWrapper _lblmenu2 = null;
public LabelWrapper _lblmenu3 = null;
public misano.baviera.gameslite.main _main = null;
public misano.baviera.gameslite.modutil _modutil = null;
public misano.baviera.gameslite.simon _simon = null;
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA is static and outlives instances, so it is built only on the first create and
        // later instances reuse it.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.menumemoria");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // requestFeature must run before setContentView below, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the previous activity context until afterFirstLayout registers the new one, so
        // nothing reaches a view tree that has not been laid out yet.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Creation is deferred. WaitForLayout first runs after 5 ms and repeats until the layout
        // has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    // Polls until the layout has been measured, then runs the real activity creation.
    private static class WaitForLayout implements Runnable {
        public void run() {
            // Stops once creation has already run, or when the instance was paused before layout
            // finished.
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size, so loaded layouts size against fixed
            // numbers. For example, a 1080x1920 view gets params of exactly 1080 and 1920.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the runnable was queued.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.menumemoria");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout about to be loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (menumemoria) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create synchronously. That handler may finish or replace the activity,
        // hence the second mostCurrent check after it.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return menumemoria.class;
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main class, looked up by package name. Any
                // reflection failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// Stops main's timer so it does not keep ticking while this menu is up.
mostCurrent._main._tmain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonsmenu.png").getObject()));
mostCurrent._activity.LoadLayout("menumemoria",mostCurrent.activityBA);
LabelWrapper[] _lbl = new LabelWrapper[]{mostCurrent._lblmenu1,mostCurrent._lblmenu2,mostCurrent._lblmenu3};
// titles of simon, memory, giraitroba
String[] _key = new String[]{"Simon","Simon","ParellesInfo1","Match","TrobaInfo1","Where do you hide the objects?"};
android.graphics.Typeface _tf = (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Germania.ttf"));
// Label i takes keys 2i and 2i+1. For example, i = 1 passes "ParellesInfo1" and "Match" to
// modutil._getstring.
for (int _i = 0; _i < _lbl.length; _i++) {
_lbl[_i].setTypeface(_tf);
_lbl[_i].setText(mostCurrent._modutil._getstring(mostCurrent.activityBA,_key[2*_i],_key[2*_i+1]));
}
 }catch (Exception e) {
			// Errors are logged and swallowed, so a missing asset or layout leaves the menu partly
			// built instead of crashing.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _pnlmenu_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pnl.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the panel tag holds the game to launch
_eactivity = (int)(BA.ObjectToNumber(_pnl.getTag()));
_tmenumemoria.Initialize(processBA,"TMenuMemoria",(long) (100));
_tmenumemoria.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tmenumemoria_tick() throws Exception{
try {
// Disabling the timer first makes it one-shot, so each click launches at most once.
_tmenumemoria.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A tag outside 0..2 matches no case, so nothing starts, but the animation call below still runs.
switch (_eactivity) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._simon.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._memory.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._giraitroba.getObject()));
 break; }
}
;
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 }catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _btnhome_click() throws Exception{
// Cancels a pending launch, so Home pressed within 100 ms of a panel click does not start a game
// after this screen finishes.
_tmenumemoria.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
mostCurrent._modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblmenu1 = new LabelWrapper();
mostCurrent._lblmenu2 = new LabelWrapper();
mostCurrent._lblmenu3 = new LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// The fresh timer is usable only after _pnlmenu_click initializes it.
_tmenumemoria = new anywheresoftware.b4a.objects.Timer();
_eactivity = 0;
return "";
}

private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        // Skips the resume when the instance was paused or replaced between onResume and this run.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menumemoria) Resume **");
    }
}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when pause comes before afterFirstLayout, and then there is no runtime
        // context to pause.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
		BA.LogInfo("** Activity (menumemoria) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued WaitForLayout or ResumeMessage do nothing.
        mostCurrent = null;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting runs the resume after onResume returns, and only if this instance is still
        	// current by then.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
		private static void initializeGlobals() {
		 // Raising "globals" runs _globals, which creates the label wrappers before
		 // activity_create loads the layout into them.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
}
