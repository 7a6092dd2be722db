/*
 * An Android activity for a subtraction game screen that hands each lifecycle callback, key press
 * and menu click to the static subs at the end of the class, looking them up by name through
 * processBA. onCreate shows the BALayout and then posts WaitForLayout, which polls every 5 ms
 * until the layout has a width. afterFirstLayout then builds the activity BA, runs the globals and
 * raises activity_create followed by activity_resume. The subs pass the shared state _g to
 * modutil, and _makequestion builds each question. mostCurrent names the instance in the
 * foreground, and the delayed runnables and subs act only on it.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class restar  extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs read their views and
	 * state through it, and the posted runnables stop when it is null or points at another
	 * instance.
	 */
	public static restar mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create is raised. Until then processBA is created here
	 * and SHELL and activity_create get firstTime = true; later instances reuse processBA.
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
     * Holds the last instance that was paused without finishing, so that a later onCreate can
     * finish it and no duplicate stays behind.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.restar");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (restar).");
				p.finish();
			}
		}
		// The window feature has to be requested before setContentView below, because Android
		// throws once content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Clears the shared link to the old activity's BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet inside onCreate, so the create events wait for WaitForLayout.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so this retries in 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps the size it got
			// on the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have been created during the wait, and only the current one goes
        // on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.restar");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.restar", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then globals run before activity_create, which needs the _lbltarea
        // and _g that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (restar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create ran app code; activity_resume is raised only for
		// the current instance.
		if (this != mostCurrent)
			return;
        // Marks the process as active before activity_resume is raised; onPause sets it back.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (restar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so that the menu is rebuilt from the items that activity_create
        // added through addMenuItem. Without it, a menu created earlier on API 11 and above would
        // miss those items.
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
		// Created on the first item, so an activity with no items returns false from
		// onCreateOptionsMenu and shows no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the action
				        // bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The lowercased event name is used, and a click raises <eventname>_click with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when activity_windowfocuschanged exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return restar.class;
	}
    /**
     * null means the sub has not been looked up yet. Each flag is filled on the first key event
     * and reused for the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is claimed at once and activity_keypress runs on a
            // later handler turn, which may still finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                // Other keys, and back below API 18, are handled at once; a false result falls
                // through to the default handling.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // No result (null) or True means the sub consumed the key. For example, a sub that
            // returns False for KEYCODE_BACK makes the activity finish.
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
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // The same rule as activity_keypress: null or True consumes the key; only False lets
            // super handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Keeps the newest intent, so getIntent returns it; no event is raised.
		this.setIntent(intent);
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null when onPause comes before the first layout finished, so no pause
        // event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (restar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing becomes UserClosed: true when the activity is closing, false when it only
        // goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here the subs and posted runnables see no current instance until onResume.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that a later onCreate has nothing to finish.
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for the first layout).
        	// activity_resume is posted rather than raised here, and ResumeMessage drops it if the
        	// activity has paused again by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the resume when the activity paused again after the post, or another instance
			// took over.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (restar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
public misano.baviera.gameslite.modutil._tymath _g = null;

public static void initializeProcessGlobals() {
             try {
                // Process globals are set up by calling initializeProcessGlobals on the package's
                // main class by reflection; any failure is rethrown unchecked and stops the
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Disables mates._tmath before the layout is loaded.
mates._tmath.setEnabled(false);
mostCurrent._activity.LoadLayout("base",mostCurrent.activityBA);
// modutil builds the screen from the loaded layout, the shared state _g and the label _lbltarea.
modutil._mathcreate(mostCurrent.activityBA,mostCurrent._g,mostCurrent._activity,mostCurrent._lbltarea,"Restar","Subtraction");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return modutil._mathkeypress(mostCurrent.activityBA,mostCurrent._g,_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return modutil._mathpause(mostCurrent.activityBA,mostCurrent._g,_userclosed);
}
public static String  _activity_resume() throws Exception{
return modutil._mathresume(mostCurrent.activityBA,mostCurrent._g);
}
public static String  _btnclosescore_click() throws Exception{
return modutil._mathclosescore(mostCurrent.activityBA,mostCurrent._g);
}
public static String  _btnhome_click() throws Exception{
return modutil._mathfin(mostCurrent.activityBA,mostCurrent._g);
}
public static String  _btnselectniv_click() throws Exception{
return modutil._mathselectniv(mostCurrent.activityBA,mostCurrent._g);
}
public static String  _btnstart_click() throws Exception{
modutil._mathstart(mostCurrent.activityBA,mostCurrent._g);
// Start begins a round and shows its first question at once.
return _newquestion();
}
public static String  _globals() throws Exception{
mostCurrent._lbltarea = new anywheresoftware.b4a.objects.LabelWrapper();
// _g is the one state object passed to every modutil call below, and it is replaced each time the
// activity is created.
mostCurrent._g = new modutil._tymath();
return "";
}
public static String  _imgpnl_click() throws Exception{
// A new question follows only when _mathanswer returns true.
if (modutil._mathanswer(mostCurrent.activityBA,mostCurrent._g)) {
_newquestion();}
return "";
}
// {a, b, a - b}, a in 1..10, 20, 50, 100 by level, b <= a so the result is not negative
public static int[]  _makequestion(int _level) throws Exception{
// Rnd excludes its upper bound, hence the +1. If _mathmax returns 10, a is 1 to 10.
int _a = Common.Rnd(1,modutil._mathmax(processBA,_level,false)+1);
// b is at least 1 and at most a, so a-b ranges from 0 to a-1. For example, a=7 and b=3 give {7, 3,
// 4}, and b=7 gives a result of 0.
int _b = Common.Rnd(1,_a+1);
return new int[]{_a,_b,_a-_b};
}
public static String  _muestrascores_click() throws Exception{
return modutil._mathshowscores(mostCurrent.activityBA,mostCurrent._g,false);
}
public static String  _newquestion() throws Exception{
return modutil._mathquestion(mostCurrent.activityBA,mostCurrent._g,_makequestion(mostCurrent._g.Level),2);
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _resetscores_click() throws Exception{
return modutil._mathresetscores(mostCurrent.activityBA,mostCurrent._g);
}
public static String  _tanim_tick() throws Exception{
return modutil._mathtanim(mostCurrent.activityBA,mostCurrent._g);
}
public static String  _tgame_tick() throws Exception{
return modutil._mathtick(mostCurrent.activityBA,mostCurrent._g);
}
}
