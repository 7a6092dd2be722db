/*
 * Runs a word-search game screen as an Android activity: the lifecycle callbacks at the top build
 * a BA context and raise lower-case event names, which reach the static underscore-prefixed subs
 * below. On creation _initcontrols sizes the views and calls _initsopa, which builds a 10 by 10
 * grid of cell panels and six sliding word panels; _start then places random database words with
 * _addword and fills the other cells with random letters. Touches on the transparent drawing panel
 * snap to cell centres, and _iswordfounded compares the drawn segment with the stored ends of each
 * word. The last find runs _endgame, which offers the time to the score table and chains
 * animations that end in the scores panel. Counters and coordinates live in static fields, while
 * lists and view wrappers hang off mostCurrent and are rebuilt by _globals on each creation.
 */
package misano.baviera.gameslite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.accelerview.ImageUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity whose callbacks build a BA context and forward each lifecycle stage to the event subs
 * below; the static fields let those subs and the posted Runnables reach the live instance through
 * mostCurrent.
 */
public class sopa extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it so work meant for an instance that has since paused or been
	 * replaced is dropped, and every static sub reaches its views through it.
	 */
	public static sopa mostCurrent;
	/**
	 * Static, so a WaitForLayout still queued for an older instance sees the flag and stops; reset
	 * to false in each onCreate and set once the layout reports a non-zero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised; onCreate uses it
	 * to build processBA only once, and afterFirstLayout passes it to activity_create and then
	 * clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate only; event subs are looked up and raised
	 * through it, so it must exist before any of the callbacks below run.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA created in afterFirstLayout; it stays null while the first layout is
	 * pending, which onResume uses to skip posting a resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no items, and onCreateOptionsMenu then reports
     * that no menu should be shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next created instance
     * can finish it in onCreate without this static field keeping it in memory; onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists so the
     * lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    public static Class<?> getObject() {
		return sopa.class;
	}


	/**
	 * On the first creation of the process builds processBA with this package and class name,
	 * loads this class's event subs and records the display density; later creations instead
	 * finish a lingering paused instance. It then installs a fresh BALayout and defers all BA
	 * setup to WaitForLayout, because view sizes are zero until Android has laid the content out.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.sopa");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sopa).");
				p.finish();
			}
		}
        // Window features have to be requested before setContentView adds content, so these two
        // calls must stay ahead of the layout being set; together they give a full-screen window
        // with no title bar.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the shared reference to any earlier activity BA until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Clearing the flag and posting the first check 5 ms later starts the polling loop in
		// WaitForLayout.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the current layout has a measured width, then runs afterFirstLayout
	 * once. It stops without running it if mostCurrent has become null, as after an onPause, or if
	 * the flag was already set by an earlier run.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent != null) {
            // A width of 0 means the first layout pass has not happened yet, so the runnable
            // reposts itself; on a device that lays out after 12 ms it runs about three times.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had at its first pass, before the flag is set and the BA is built against
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
            }
		}
	}
	/**
	 * Builds the activity BA and ActivityWrapper, initializes process and activity globals, and
	 * raises activity_create then activity_resume. The order matters: _globals must have created
	 * the view wrappers before _activity_create uses them, and isFirst is read by the create event
	 * before it is cleared.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Ties the new BA to this layout and to processBA, then publishes it through a weak
		// reference in the shared process BA so it can be reached without keeping this activity
		// alive.
		activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.sopa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before the ActivityWrapper and this instance's layout views
        // are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the runtime's shell mode are the SHELL and CREATE events raised and the activity
        // wrapper reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.sopa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through the main class, then the globals event runs _globals
        // for this instance; both must precede activity_create because its handlers read the
        // timers and wrappers they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sopa) Create, isFirst = " + isFirst + " **");
        // The create event receives isFirst, which is true only for the first activity of the
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have paused this instance or let another become current, in which
		// case no resume event is raised here.
		if (this != mostCurrent)
			return;
        // Clears the paused flag before raising activity_resume, the same step ResumeMessage takes
        // on later resumes.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sopa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and later the options menu is invalidated so items added with
        // AddMenuItem during activity_create show up; the method is looked up by reflection and
        // any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Appends an item registered through the activity wrapper; items must be added before Android
	 * builds the options menu for them to appear.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the menu from menuItems whenever Android asks; returning false when no items were
	 * registered leaves the menu hidden.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The show-as-action call exists from API level 11 on, so it is made through
            // reflection and only for items flagged addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, so an item registered as
			// btnScore raises btnscore_click when tapped and reaches _btnscore_click below;
			// ResetScores likewise reaches _resetscores_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
        /**
         * Forwards focus changes only when an activity_windowfocuschanged sub exists; otherwise
         * the raise is skipped.
         */
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	     processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Per-item click listener that raises the stored lower-case name plus _click, passing the
    	 * item title as the sender, and always reports the click as handled.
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
        /**
         * When an activity_keypress sub exists, key presses go to it first; only when it returns
         * false for a key other than back does the default handling in super run.
         */
        @Override
         public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
            	// On API level 18 and later the back key is reported as handled at once and the
            	// sub runs in a later message through HandleKeyDelayed; other keys, and back on
            	// older levels, run it inline.
            	if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
            		HandleKeyDelayed hk = new HandleKeyDelayed();
            		hk.kc = keyCode;
            		BA.handler.post(hk);
            		return true;
            	}
            	else {
					if (new HandleKeyDelayed().runDirectly(keyCode))
              		    return true;
            	}
            }
            return super.onKeyDown(keyCode, event);
        }
		/**
		 * Raises activity_keypress either from a posted message, using kc, or inline through
		 * runDirectly. A null or true result consumes the key; a false result for back finishes
		 * the activity here, since on the posted path super.onKeyDown is never called; any other
		 * false result returns false so onKeyDown falls back to super.
		 */
		private class HandleKeyDelayed implements Runnable {
			int kc;
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true)
              		return true;
				else if (keyCode == KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
		}
        /**
         * Mirrors onKeyDown for key releases without the delayed path: the cached activity_keyup
         * sub consumes the key when it returns null or true, and otherwise super handles it.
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
		 * Stores the new intent so later getIntent calls see it; no event is raised.
		 */
		@Override
		public void onNewIntent(Intent intent) {
			this.setIntent(intent);
		}
        /**
         * Raises activity_pause with isFinishing as the user-closed flag, marks processBA paused
         * and clears mostCurrent so posted runnables ignore this instance from now on.
         */
        @Override 
		public void onPause() {
			super.onPause();
            // _activity is only set in afterFirstLayout, so a pause that arrives while the first
            // layout is still pending raises nothing.
            if (_activity == null)
                return;
		    // Open message boxes are dismissed before the pause event runs.
		    Msgbox.dismiss(true);
            BA.LogInfo("** Activity (sopa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // The pause sub receives true when the activity is finishing, the case _activity_pause
            // treats as a user close.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an instance that is not finishing is remembered, so a later onCreate can finish
            // it; a finishing one needs no such cleanup.
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
		}
        /**
         * Forgets the remembered instance; any instance being destroyed clears it, not only the
         * one it refers to.
         */
        @Override
		public void onDestroy() {
            super.onDestroy();
			previousOne = null;
		}
        /**
         * Makes this instance current again and, when the activity BA already exists, posts the
         * resume event so activity_resume runs after onResume has returned; on the first start
         * afterFirstLayout raises that event instead.
         */
        @Override 
		public void onResume() {
			super.onResume();
            mostCurrent = this; 
            Msgbox.isDismissing = false; 
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
           }
		}
         /**
          * Holds the activity weakly so a queued message does not keep it alive; run raises
          * activity_resume only if that same activity is still current when the message is
          * handled.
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
                BA.LogInfo("** Activity (sopa) Resume **");
    		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
        }
		/**
		 * Results of activities started through the runtime are handed to processBA without being
		 * examined here.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
		}
        /**
         * Raises the globals event, which reaches _globals and rebuilds the per-instance lists and
         * view wrappers.
         */
        private static void initializeGlobals() {
		    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any reflection
     * failure is rethrown unchecked, so creation stops instead of running with unset process
     * globals.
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
 * Process-wide typeface created in _process_globals and loaded from an asset font in
 * _initcontrols; reused by most labels and buttons and by the score list.
 */
public static TypefaceWrapper _myfont = null;
/**
 * One-second game clock; each tick raises TGame, which adds one to _tcountgame. Being process-wide
 * it is initialized once, in _initcontrols, and afterwards only enabled or disabled.
 */
public static Timer _tgame = null;
/**
 * Half-second timer driving the hint blink in _thint_tick; _btnhint_click initializes it again on
 * every press.
 */
public static Timer _thint = null;
/**
 * 400 ms timer that blinks a found word's line in _tfind_tick; created on the first find.
 */
public static Timer _tfind = null;
public static Timer _tmranimation = null;
/**
 * Sliding panel index saved by _activity_pause when the activity is paused without being closed;
 * _initslidingpanels hands one less than it to the sliding state.
 */
public static int _currentpanelbeforepaused = 0;
public List _lstcellselected = null;
/**
 * TextView of the word label on each sliding panel, in panel order; index k matches the ImageView
 * at index k of _lstimageswords.
 */
public List _lsllabelswords = null;
public List _lstimageswords = null;
/**
 * Grid of cells as a list of rows; each row is a java.util.List of cell panels in column order and
 * each panel's first child is the cell's label, so a cell is reached by row, then column, then
 * GetView(0).
 */
public List _lstpnl = null;
/**
 * Candidate words read by _fillarray, each a _word whose end points are set when _addword places
 * it and zeroed by _vaciasopa.
 */
public List _lstwords = null;
/**
 * _globals sets 8, but _initsopa sets 6 before the sliding panels and the game are built, so six
 * words are placed and found per game.
 */
public static int _inumwords = 0;
/**
 * Words found in the current game; besides the counter label it decides which slot _iswordfounded
 * moves a found word into.
 */
public static int _inumfindit = 0;
/**
 * Tick counters of the hint and find blinks; each blink stops after six ticks.
 */
public static int _ihint = 0;
public static int _ifind = 0;
/**
 * Threshold on _inumwords above which cell letters use a smaller size; with 6 words and a
 * threshold of 6 the larger size is kept.
 */
public static int _inlabelspnl = 0;
/**
 * Grid size; _initsopa sets both to 10, and the column count doubles as the key the score table is
 * filtered by.
 */
public static int _numberofcolumns = 0;
public static int _numberofrows = 0;
public CanvasWrapper.BitmapWrapper _bmsopa = null;
public CanvasWrapper.BitmapWrapper _bmparaules = null;
public CanvasWrapper.BitmapWrapper _bmbackgroud = null;
public PanelWrapper _pnlbackground = null;
public PanelWrapper _pnldrawing = null;
public CanvasWrapper _cvsbackground = null;
public CanvasWrapper _cvsdrawing = null;
public CanvasWrapper.RectWrapper _rectpanels = null;
/**
 * Row pitch in pixels: the cell height _rowheight_1 plus one line width; columns use _columnwidth
 * and _columnwidth_1 the same way, leaving a line-wide gap between cells.
 */
public static int _rowheight = 0;
public static int _rowlinewidth = 0;
public static int _rowheight_1 = 0;
public static int _collinewidth = 0;
public static int _columnwidth = 0;
public static int _columnwidth_1 = 0;
/**
 * Letters placed by _addword, indexed row then column, with the empty string marking an unfilled
 * cell; it is allocated one larger than the grid in each dimension while the code uses indices 0
 * to 9.
 */
public static String[][] _mtgrid = null;
public static int _cellcolor = 0;
public static int _fontcolor = 0;
public static int _alignment = 0;
/**
 * Row highlighted by _selectrow, with -1 meaning none.
 */
public static int _selectedrow = 0;
public static int _selectedrowcolor = 0;
public static int _selectedcellcolor = 0;
/**
 * Line width in pixels for dragged and blinking lines; _initcontrols sets 25dip on tablets and
 * 18dip otherwise.
 */
public static float _fstroke = 0f;
/**
 * Word chosen by the last hint press; finding it disables the hint button, and _vaciasopa clears
 * it.
 */
public static String _strpista = "";
/**
 * End points of the line being dragged, snapped to cell centres in pnlDrawing coordinates. The
 * touch handler, _btnhint_click, _thint_tick and _iswordfounded all share these four, so a drag
 * during a hint blink moves where the blink draws.
 */
public static float _x1 = 0f;
public static float _y1 = 0f;
public static float _x2 = 0f;
public static float _y2 = 0f;
/**
 * Copy of the last found word's line, kept apart from _x1.._y2 so _tfind_tick keeps blinking it
 * while the player starts a new drag; _endgame erases it.
 */
public static float _xg1 = 0f;
public static float _yg1 = 0f;
public static float _xg2 = 0f;
public static float _yg2 = 0f;
public PanelWrapper _pnlcontainer = null;
public PanelWrapper _pnlsopa = null;
public ImageViewWrapper _imgleft = null;
public ImageViewWrapper _imgright = null;
public LabelWrapper _lblfind = null;
public ButtonWrapper _btnhint = null;
public ButtonWrapper _btnstart = null;
public LabelWrapper _lblcongratulation = null;
public PanelWrapper _pnlwordsori = null;
/**
 * True from the end of _start until _endgame or _vaciasopa; touches and hint presses are ignored
 * while it is false.
 */
public static boolean _blngamestart = false;
public LabelWrapper _lblwordfinded = null;
public AnimationWrapper _awf = null;
/**
 * Only ever assigned false here, which keeps the arrows visible and the page indicator created.
 */
public static boolean _blnonepanel = false;
public slidingpanels._slidingdata _sd = null;
public PanelWrapper _indicator = null;
public CanvasWrapper.BitmapWrapper _activebitmap = null;
public CanvasWrapper.BitmapWrapper _inactivebitmap = null;
public static float _startx = 0f;
public static float _starty = 0f;
public static float _lastx = 0f;
public static long _lastmove = 0L;
public LabelWrapper _lbltime = null;
public LabelWrapper _lblscore = null;
/**
 * Seconds played, counted as ticks of the one-second clock; shown formatted in _lbltime and saved
 * as the score.
 */
public static long _tcountgame = 0L;
public ListViewWrapper _lstscore = null;
public PanelWrapper _pnlscore = null;
public ButtonWrapper _btnclosescore = null;
/**
 * Number of score table positions; a time whose position is this value or more is not saved.
 */
public static int _numberofscores = 0;
public static int _lowestscore = 0;
public PanelWrapper _pnlad = null;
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
public lletres _lletres = null;
public nomimage _nomimage = null;
public paraules _paraules = null;
public slidingpanels _slidingpanels = null;
public ordenalletres _ordenalletres = null;
public menumemoria _menumemoria = null;
public simon _simon = null;
public memory _memory = null;
public giraitroba _giraitroba = null;
/**
 * End event of the congratulation slide started in _ani_animationend, the last step of the
 * end-of-game chain; it opens the scores panel with the new time's position selected.
 */
public static String  _a_animationend() throws Exception{
try { 
_showscores_click(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log("A_AnimationEnd "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Claims the back key and leaves every other key unhandled, so onKeyDown falls back to the default
 * handling for them.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = Common.False;
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_handled = Common.True;
// Back first closes an open scores panel, which resumes the clock if a game is running; with no
// panel showing it stops the clock and leaves through _fin.
if (mostCurrent._pnlscore.IsInitialized() && mostCurrent._pnlscore.getVisible()) { 
_btnclosescore_click();
 }else {
// The clock is stopped before _fin so no tick touches the time label while the activity finishes.
_tgame.setEnabled(Common.False);
_fin();
 };
 };
if (true) return _handled;
return false;
}
/**
 * Records which sliding panel was showing so it comes back after a pause that did not close the
 * activity; a user close resets the record to 0. The ad view is paused either way, and errors are
 * only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
if (Common.Not(_userclosed)) { 
_currentpanelbeforepaused = mostCurrent._sd.currentPanel;
 }else {
_currentpanelbeforepaused = (int) (0);
 };
mostCurrent._adview1.Pause();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Resumes the ad view; any error is only logged.
 */
public static String  _activity_resume() throws Exception{
try { 
mostCurrent._adview1.Resume();
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Stops the _tescena timer of the escena module, loads the sopa layout, sizes and builds the grid
 * through _initcontrols, starts a game, shows sliding panel 0 and registers the two menu items.
 * _initcontrols must run before _start because _start fills the cells and word panels it creates.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._escena._tescena.setEnabled(Common.False);
mostCurrent._activity.LoadLayout("sopa",mostCurrent.activityBA);
_initcontrols();
_start();
mostCurrent._sd.targetPanel = (int) (-1);
_changepanel((int) (0));
// The second argument is the event prefix; tapping these items raises btnscore_click and
// resetscores_click.
mostCurrent._activity.AddMenuItem(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ShowScores","Show scores"),"btnScore");
mostCurrent._activity.AddMenuItem(mostCurrent._modutil._getstring(mostCurrent.activityBA,"ResetScores","Reset Scores"),"ResetScores");
return "";
}
/**
 * Tries to lay one word across the grid from (row, col) in one of the eight directions, with up to
 * nine passes. Each pass works out where the last letter would land; a zero or out-of-range
 * direction moves on to the next direction, an in-range one checks every cell. On success it
 * writes the letters into _mtgrid and the cell labels and stores the centres of the first and last
 * cells in pto1 and pto2. Returns whether the word was placed.
 */
public static boolean  _addword(_word _w,int _row,int _col) throws Exception{
boolean _blnadded = false;
int _i = 0;
int _iinidownincrement = 0;
int _iinicrossincrement = 0;
int _icont = 0;
int _endrow = 0;
int _endcol = 0;
List _l = null;
PanelWrapper _p = null;
LabelWrapper _lbl = null;
try { 
_blnadded = false;
_i = 0;
// Rnd excludes its upper bound, so each step is -1, 0 or 1; both zero is the one combination never
// accepted.
_iinidownincrement = (int) (Common.Rnd((int) (0),(int) (3))-1);
_iinicrossincrement = (int) (Common.Rnd((int) (0),(int) (3))-1);
_icont = (int) (0);
// At most nine passes, counting each rejected direction and each failed letter check.
while (_blnadded==Common.False && _icont<=8) {
// Position of the last letter in the current direction
_endrow = _row+((_w.sPalabra.length()-1)*_iinidownincrement);
// Example: a 4-letter word at row 8, col 2 with steps down 1 and across 0 ends at row 11, outside
// the 10 rows.
_endcol = _col+((_w.sPalabra.length()-1)*_iinicrossincrement);
// Only the far end is tested against the bounds; the start is a valid cell from the caller and
// steps are at most one, so every letter in between also lies inside.
if ((_iinicrossincrement!=0 || _iinidownincrement!=0) && _endrow>=0 && _endrow<_numberofrows && _endcol>=0 && _endcol<_numberofcolumns) { 
{
final int step12 = 1;
final int limit12 = _w.sPalabra.length()-1;
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))) {
char _c = BA.ObjectToChar(_mtgrid[_row+_iinidownincrement*_i][_col+_iinicrossincrement*_i]);
// A cell accepts the letter when it still holds the character converted from the empty string that
// unfilled cells carry, or the same letter, so words may cross on a shared letter; the first clash
// stops the check.
if (_c==BA.ObjectToChar("") || _c==_w.sPalabra.charAt(_i)) { 
_blnadded = Common.True;
 }else {
_blnadded = Common.False;
if (true) break;
 };
 }
};
 }else {
// Try the next direction
_iinidownincrement = (int) (_iinidownincrement+1);
// Both steps advance together, wrapping from 2 back to -1; continuing the example, down 1 across 0
// becomes down -1 across 1, whose end at row 5, col 5 fits, giving a diagonal up and to the right.
// Only this branch changes direction; a letter clash keeps it for the next pass.
_iinicrossincrement = (int) (_iinicrossincrement+1);
if (_iinicrossincrement>1) { 
_iinicrossincrement = (int) (-1);};
if (_iinidownincrement>1) { 
_iinidownincrement = (int) (-1);};
 };
// Counts every pass, whether the direction was rejected or its cells clashed.
_icont = (int) (_icont+1);
 }
;
// Writing runs only after a full successful check, so a word that fails leaves the grid untouched.
if (_blnadded==Common.True) { 
{
final int step46 = 1;
final int limit46 = _w.sPalabra.length()-1;
for (_i = (int) (0); (step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46); _i = ((int)(0 + _i + step46))) {
// Letters go into _mtgrid as one-character strings, which later _addword calls compare against.
_mtgrid[_row+_iinidownincrement*_i][_col+_iinicrossincrement*_i] = BA.ObjectToString(_w.sPalabra.charAt(_i));
_l = new List();
// The cell panel is found through _lstpnl row first, then column, matching the grid indices.
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_row+_iinidownincrement*_i)));
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_col+_iinicrossincrement*_i)));
_lbl = new LabelWrapper();
_lbl.setObject((TextView)(_p.GetView((int) (0)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_w.sPalabra.charAt(_i)));
// Letters are upper-cased except for the one escaped character the code compares against, which
// keeps its form.
if ((_lbl.getText()).equals("\u00df")==Common.False) { 
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));};
// Centres are in pnlSopa coordinates, the same space as touches on pnlDrawing; a cell at left 57
// with width 56 has centre x 57 + 28 = 85. _iswordfounded compares drawn lines with these values.
if (_i==0) { 
_w.pto1.Initialize();
_w.pto1.x = (float) (_p.getLeft()+_p.getWidth()/(double)2);
_w.pto1.y = (float) (_p.getTop()+_p.getHeight()/(double)2);
 };
if (_i==_w.sPalabra.length()-1) { 
_w.pto2.Initialize();
_w.pto2.x = (float) (_p.getLeft()+_p.getWidth()/(double)2);
_w.pto2.y = (float) (_p.getTop()+_p.getHeight()/(double)2);
 };
 }
};
 };
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// After an exception is logged, the value reached so far is returned.
if (true) return _blnadded;
return false;
}
/**
 * Ani end event, raised by the first grid cell's fall in _endgame: hides every cell, then slides
 * the congratulation label down into place over one second, its text ending with the time shown in
 * _lbltime. That slide's end event A opens the scores panel.
 */
public static String  _ani_animationend() throws Exception{
int _ifl = 0;
int _icl = 0;
List _l = null;
PanelWrapper _p = null;
AnimationWrapper _anifinal = null;
try { 
_ifl = 0;
_icl = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstpnl.getSize()-1);
// The cells were animated away but still exist; hiding them keeps them from showing again at their
// places once the animation ends.
for (_ifl = (int) (0); (step2 > 0 && _ifl <= limit2) || (step2 < 0 && _ifl >= limit2); _ifl = ((int)(0 + _ifl + step2))) {
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_ifl)));
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
for (_icl = (int) (0); (step4 > 0 && _icl <= limit4) || (step4 < 0 && _icl >= limit4); _icl = ((int)(0 + _icl + step4))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_icl)));
_p.setVisible(Common.False);
 }
};
 }
};
_anifinal = new AnimationWrapper();
// Runs from dy equal to minus the activity height to 0, bringing the label down from above the
// screen.
_anifinal.InitializeTranslate(mostCurrent.activityBA,"A",(float) (0),(float) (-mostCurrent._activity.getHeight()),(float) (0),(float) (0));
_anifinal.setDuration((long) (1000));
_anifinal.setRepeatCount((int) (0));
_anifinal.setRepeatMode(AnimationWrapper.REPEAT_RESTART);
// Builds the message in two steps: the two localized lines, then the localized word for in
// followed by the elapsed time.
mostCurrent._lblcongratulation.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Congratulations","Congratulations")+"\n"+mostCurrent._modutil._getstring(mostCurrent.activityBA,"Completed","You have completed this grid")));
mostCurrent._lblcongratulation.setText(BA.ObjectToCharSequence(mostCurrent._lblcongratulation.getText()+"\n "+mostCurrent._modutil._getstring(mostCurrent.activityBA,"in","in")+" "+mostCurrent._lbltime.getText()));
_anifinal.Start((android.view.View)(mostCurrent._lblcongratulation.getObject()));
mostCurrent._lblcongratulation.setVisible(Common.True);
} 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.Log("Ani_AnimationEnd "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * After a sliding panel animation, lets slidingpanels finish the move, then sets the arrows: with
 * rotate both stay enabled, otherwise left is disabled on the last panel and right on panel 0.
 * With six panels, reaching panel 5 disables left. The page indicator is then redrawn for the
 * current panel.
 */
public static String  _animation1_animationend() throws Exception{
try { 
mostCurrent._slidingpanels._animationend(mostCurrent.activityBA,mostCurrent._sd);
if (mostCurrent._sd.rotate) { 
mostCurrent._imgleft.setEnabled(Common.True);
mostCurrent._imgright.setEnabled(Common.True);
 }else {
if (mostCurrent._sd.currentPanel==mostCurrent._sd.Panels.length-1) { 
mostCurrent._imgleft.setEnabled(Common.False);
 }else {
mostCurrent._imgleft.setEnabled(Common.True);
 };
if (mostCurrent._sd.currentPanel==0) { 
mostCurrent._imgright.setEnabled(Common.False);
 }else {
mostCurrent._imgright.setEnabled(Common.True);
 };
 };
mostCurrent._slidingpanels._setpageindicator(mostCurrent.activityBA,mostCurrent._indicator,mostCurrent._sd.currentPanel,mostCurrent._activebitmap,mostCurrent._inactivebitmap);
} 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Hides the found-word label once its rise ends; _tfind_tick also hides it after its blinks.
 */
public static String  _awf_animationend() throws Exception{
mostCurrent._lblwordfinded.setVisible(Common.False);
return "";
}
/**
 * Closes the scores panel and restarts the clock only if a game is in progress, so closing after a
 * finished game leaves it stopped.
 */
public static String  _btnclosescore_click() throws Exception{
mostCurrent._pnlscore.setVisible(Common.False);
if (_blngamestart) { 
_tgame.setEnabled(Common.True);};
return "";
}
/**
 * Picks the first word in _lstwords that is on the grid and not yet found, copies its end points
 * into _x1.._y2 and its text into _strpista, then starts the half-second blink in _thint_tick.
 * Does nothing before a game has started.
 */
public static String  _btnhint_click() throws Exception{
int _i = 0;
_word _w = null;
try { 
if (_blngamestart==Common.False) { 
if (true) return "";};
// Re-initializing on each press restarts the timer, and resetting _ihint gives a full six-tick
// blink every time.
_thint.Initialize(processBA,"THint",(long) (500));
_ihint = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._lstwords.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_w = new _word();
_w = (_word)(mostCurrent._lstwords.Get(_i));
// Skip words that were not placed or are already found
if ((_w.pto1.x==0 && _w.pto1.y==0) && (_w.pto2.x==0 && _w.pto2.y==0) || _w.blnFound==Common.True) { 
 }else {
// A word with both end points at zero was not placed in this game, since _vaciasopa zeroes them
// and a placed centre is a left edge plus half a positive width.
_x1 = _w.pto1.x;
_y1 = _w.pto1.y;
_x2 = _w.pto2.x;
_y2 = _w.pto2.y;
_strpista = _w.sPalabra;
if (true) break;
 };
 }
};
_thint.setEnabled(Common.True);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Menu handler; shows the scores panel without selecting any position.
 */
public static String  _btnscore_click() throws Exception{
_showscores_click(Common.False);
return "";
}
/**
 * Sets the target panel and lets slidingpanels move toward it; errors are only logged.
 */
public static String  _changepanel(int _toppanel) throws Exception{
try { 
mostCurrent._sd.targetPanel = _toppanel;
mostCurrent._slidingpanels._changepanel(mostCurrent.activityBA,mostCurrent._sd);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Ends a completed game: stops the clock and the find blink, offers the time to _savescore, clears
 * both line canvases, plays the end sound and vibrates if enabled, then drops every cell panel by
 * the activity height over 1.5 s. The end sequence continues in _ani_animationend from the first
 * cell's animation.
 */
public static String  _endgame() throws Exception{
AnimationWrapper[] _animations = null;
int _k = 0;
int _m = 0;
List _l = null;
int _n = 0;
PanelWrapper _p = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("EndGame");
_tgame.setEnabled(Common.False);
_blngamestart = Common.False;
// Erases the line still blinking from the last find, using a 22dip transparent stroke.
mostCurrent._cvsdrawing.DrawLine(_xg1,_yg1,_xg2,_yg2,Colors.Transparent,Common.DipToCurrent((int) (22)));
mostCurrent._pnldrawing.Invalidate();
_tfind.setEnabled(Common.False);
// The score is saved while _tcountgame and _lbltime still hold this game's time.
_savescore();
_k = 0;
_m = 0;
_n = 0;
// Resets the drawing rectangle to the drawing panel's full size.
mostCurrent._rectpanels.Initialize((int) (0),(int) (0),mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
mostCurrent._cvsbackground.DrawColor(Colors.Transparent);
mostCurrent._cvsdrawing.DrawColor(Colors.Transparent);
// Sound and vibration follow the mute and vibrate settings held in modutil.
if (Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playmusicid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._musicid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
if (mostCurrent._modutil._blnvibrate) { 
Phone.PhoneVibrate.Vibrate(processBA,(long) (200));};
// One animation per cell, 10 by 10 = 100, indexed by _n in row-major order.
_animations = new AnimationWrapper[(int) (_numberofcolumns*_numberofrows)];
{
int d0 = _animations.length;
for (int i0 = 0;i0 < d0;i0++) {
_animations[i0] = new AnimationWrapper();
}
}
;
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._lstpnl.getSize()-1);
for (_k = (int) (0); (step14 > 0 && _k <= limit14) || (step14 < 0 && _k >= limit14); _k = ((int)(0 + _k + step14))) {
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_k)));
{
final int step16 = 1;
final int limit16 = (int) (_l.getSize()-1);
for (_m = (int) (0); (step16 > 0 && _m <= limit16) || (step16 < 0 && _m >= limit16); _m = ((int)(0 + _m + step16))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_m)));
// Only the first cell's animation raises the end event
if (_n==0) { 
// The top-left cell gets the Ani event and every other cell AAltres; all fall by the activity
// height and none repeats.
_animations[_n].InitializeTranslate(mostCurrent.activityBA,"Ani",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._activity.getHeight()));
 }else {
_animations[_n].InitializeTranslate(mostCurrent.activityBA,"AAltres",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._activity.getHeight()));
 };
_animations[_n].setDuration((long) (1500));
_animations[_n].setRepeatCount((int) (0));
_animations[_n].setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
_animations[_n].Start((android.view.View)(_p.getObject()));
_n = (int) (_n+1);
 }
};
 }
};
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
anywheresoftware.b4a.keywords.Common.Log("EndGame "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Reloads _lstwords from the database: words longer than two letters for the current _ambiente
 * value, in the current language or ZZ, in alphabetical order. Each row becomes an unfound _word
 * holding its word, file name and complete word.
 */
public static String  _fillarray() throws Exception{
SQL.CursorWrapper _c = null;
String _mquery = "";
int _i = 0;
_word _w = null;
try { 
_c = new SQL.CursorWrapper();
// The list is re-initialized first, so a failed query leaves it initialized but empty and the
// error is only logged.
mostCurrent._lstwords.Initialize();
_mquery = "";
_mquery = "select Word,FileName,CompleteWord from Palabras where Ambiente='"+BA.NumberToString(mostCurrent._modutil._ambiente)+"' and (Languaje='"+mostCurrent._modutil._getcntlanguaje(mostCurrent.activityBA)+"' or Languaje='ZZ') and length(Word)>2 order by word asc";
anywheresoftware.b4a.keywords.Common.Log("FillArray mQuery "+_mquery);
// The cursor is walked by position from 0 to rowCount - 1, reading columns 0 to 2 in the query's
// select order.
_c.setObject(mostCurrent._modutil._sql.ExecQuery(_mquery));
{
final int step6 = 1;
final int limit6 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_c.setPosition(_i);
_w = new _word();
_w.Initialize();
_w.blnFound = Common.False;
_w.sPalabra = _c.GetString2((int) (0));
_w.sFile = _c.GetString2((int) (1));
_w.sComplete = _c.GetString2((int) (2));
mostCurrent._lstwords.Add((Object)(_w));
 }
};
_c.Close();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Leaves the screen: clears the background bitmaps of three panels and the activity, asks the JVM
 * to collect garbage through reflection, then finishes the activity.
 */
public static String  _fin() throws Exception{
Reflection _r = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("Fin");
mostCurrent._pnlsopa.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlwordsori.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlcontainer.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_r = new Reflection();
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Outside the try, so the activity finishes even when releasing the images fails.
mostCurrent._activity.Finish();
return "";
}
/**
 * Text of the label at (row, col), read through _getview.
 */
public static String  _getcell(int _row,int _col) throws Exception{
if (true) return _getview(_row,_col).getText();
return "";
}
/**
 * Snaps a touch point to a cell centre. Any cell whose horizontal span strictly contains x sets
 * the centre x, and any whose vertical span contains y sets the centre y, so the result is the
 * centre of the column and row under the point. A coordinate on a gap between cells or outside the
 * grid stays 0.
 */
public static _point  _getnearestcenter(float _x,float _y) throws Exception{
_point _center = null;
List _l = null;
PanelWrapper _p = null;
int _i = 0;
int _j = 0;
try { 
_center = new _point();
_center.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lstpnl.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_i)));
{
final int step6 = 1;
final int limit6 = (int) (_l.getSize()-1);
for (_j = (int) (0); (step6 > 0 && _j <= limit6) || (step6 < 0 && _j >= limit6); _j = ((int)(0 + _j + step6))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_j)));
// Example: cells 56 px wide at a 57 px pitch; x = 70 lies in column 1, which spans 57 to 113,
// giving 57 + 28 = 85.
if (_p.getLeft()<_x && _x<_p.getLeft()+_p.getWidth()) { 
_center.x = (float) (_p.getLeft()+_p.getWidth()/(double)2);
 };
if (_p.getTop()<_y && _y<_p.getTop()+_p.getHeight()) { 
_center.y = (float) (_p.getTop()+_p.getHeight()/(double)2);
 };
 }
};
 }
};
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
if (true) return _center;
return null;
}
/**
 * Label of the cell at (row, col): row list, then column panel, then its first child. An index
 * outside the grid is caught and logged, and an empty wrapper is returned.
 */
public static LabelWrapper  _getview(int _row,int _col) throws Exception{
LabelWrapper _lbl = null;
List _l = null;
PanelWrapper _p = null;
try { 
_lbl = new LabelWrapper();
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_row)));
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_col)));
_lbl.setObject((TextView)(_p.GetView((int) (0)).getObject()));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
if (true) return _lbl;
return null;
}
/**
 * Resets the per-instance state before each activity_create: new lists, counters, colours and
 * sizes, and fresh wrappers for every view and bitmap. Several values are overridden later, such
 * as _inumwords, which _initsopa sets to 6.
 */
public static String  _globals() throws Exception{
mostCurrent._lstcellselected = new List();
mostCurrent._lsllabelswords = new List();
mostCurrent._lstimageswords = new List();
mostCurrent._lstpnl = new List();
mostCurrent._lstwords = new List();
_inumwords = (int) (0);
_inumwords = (int) (8);
_inumfindit = (int) (0);
_ihint = (int) (0);
_ifind = (int) (0);
_inlabelspnl = (int) (0);
_inlabelspnl = (int) (6);
_numberofcolumns = (int) (0);
_numberofcolumns = (int) (10);
_numberofrows = (int) (0);
_numberofrows = (int) (10);
_rowheight = 0;
_rowlinewidth = 0;
_rowlinewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_rowheight_1 = 0;
_collinewidth = 0;
_collinewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_columnwidth = 0;
_columnwidth_1 = 0;
// Grid rows are filled with the empty string that marks an unfilled cell.
_mtgrid = new String[(int) (_numberofcolumns+1)][];
{
int d0 = _mtgrid.length;
int d1 = (int) (_numberofrows+1);
for (int i0 = 0;i0 < d0;i0++) {
_mtgrid[i0] = new String[d1];
Arrays.fill(_mtgrid[i0],"");
}
}
;
_cellcolor = (int) (0);
_cellcolor = Colors.Transparent;
_fontcolor = (int) (0);
_fontcolor = Colors.Red;
_alignment = (int) (0);
_alignment = Gravity.CENTER;
_selectedrow = (int) (0);
_selectedrow = (int) (-1);
_selectedrowcolor = (int) (0);
// Row and cell highlight colours used by _selectrow.
_selectedrowcolor = Colors.RGB((int) (255),(int) (196),(int) (255));
_selectedcellcolor = (int) (0);
_selectedcellcolor = Colors.RGB((int) (255),(int) (150),(int) (255));
_fstroke = (float) (0);
_strpista = "";
mostCurrent._bmsopa = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmparaules = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmbackgroud = new CanvasWrapper.BitmapWrapper();
mostCurrent._pnlbackground = new PanelWrapper();
mostCurrent._pnldrawing = new PanelWrapper();
mostCurrent._cvsbackground = new CanvasWrapper();
mostCurrent._cvsdrawing = new CanvasWrapper();
mostCurrent._rectpanels = new CanvasWrapper.RectWrapper();
_x1 = 0f;
_y1 = 0f;
_x2 = 0f;
_y2 = 0f;
_xg1 = 0f;
_yg1 = 0f;
_xg2 = 0f;
_yg2 = 0f;
_blngamestart = false;
_blnonepanel = false;
mostCurrent._pnlcontainer = new PanelWrapper();
mostCurrent._pnlsopa = new PanelWrapper();
mostCurrent._imgleft = new ImageViewWrapper();
mostCurrent._imgright = new ImageViewWrapper();
mostCurrent._lblfind = new LabelWrapper();
mostCurrent._btnhint = new ButtonWrapper();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._lblcongratulation = new LabelWrapper();
mostCurrent._pnlwordsori = new PanelWrapper();
mostCurrent._lblwordfinded = new LabelWrapper();
mostCurrent._awf = new AnimationWrapper();
mostCurrent._sd = new slidingpanels._slidingdata();
mostCurrent._indicator = new PanelWrapper();
mostCurrent._activebitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._inactivebitmap = new CanvasWrapper.BitmapWrapper();
_startx = 0f;
_starty = 0f;
_lastx = 0f;
_lastmove = 0L;
_tcountgame = 0L;
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._lblscore = new LabelWrapper();
_numberofscores = (int) (0);
_numberofscores = (int) (10);
_lowestscore = (int) (0);
mostCurrent._lstscore = new ListViewWrapper();
mostCurrent._pnlscore = new PanelWrapper();
mostCurrent._btnclosescore = new ButtonWrapper();
mostCurrent._pnlad = new PanelWrapper();
mostCurrent._adview1 = new AdViewWrapper();
return "";
}
/**
 * Slides the word panels using slidingpanels' _panel_left value and plays the effect sound unless
 * sounds are muted; _imgright_click does the same with _panel_right.
 */
public static String  _imgleft_click() throws Exception{
try { 
_changepanel(mostCurrent._slidingpanels._panel_left);
if (Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _imgright_click() throws Exception{
try { 
_changepanel(mostCurrent._slidingpanels._panel_right);
if (Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Styles the views from the layout, adds the floating found-word label, sets text sizes and line
 * width for tablet or phone, loads words and captions, and, depending on main._etipo and the
 * device type, resizes the grid container, arrows, word panel, buttons and ad panel. It ends with
 * _initsopa, which needs the final size of pnlSopa.
 */
public static String  _initcontrols() throws Exception{
GradientDrawable _gd = null;
GradientDrawable _gd2 = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("InitControls");
// The typeface is loaded before any view that uses it is styled.
_myfont.setObject((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("Germania.ttf")));
mostCurrent._bmsopa.Initialize(File.getDirAssets(),"fons_lletres.png");
mostCurrent._bmbackgroud.Initialize(File.getDirAssets(),"fonscases.png");
mostCurrent._pnlsopa.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmsopa.getObject()));
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmbackgroud.getObject()));
mostCurrent._lblwordfinded.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblwordfinded.setVisible(Common.False);
// Placed at 20%x, 70%y, 60%x wide and 40dip tall; _iswordfounded animates it upward from here.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblwordfinded.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (143),(int) (7),(int) (7)),Colors.RGB((int) (250),(int) (2),(int) (2))});
_gd.setCornerRadius((float) (15));
mostCurrent._lblwordfinded.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._lblwordfinded.setTextColor(Colors.White);
mostCurrent._lblwordfinded.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblwordfinded.setGravity(Gravity.CENTER);
// The game clock outlives the activity, so it is bound to TGame only when not yet initialized.
if (_tgame.IsInitialized()==Common.False) { 
_tgame.Initialize(processBA,"TGame",(long) (1000));};
mostCurrent._btnstart.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnhint.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lbltime.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lbltime.setColor(Colors.Blue);
mostCurrent._lblfind.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_gd2 = new GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (255),(int) (255),(int) (255)),Colors.RGB((int) (255),(int) (255),(int) (255))});
_gd2.setCornerRadius((float) (10));
mostCurrent._lblfind.setBackground((android.graphics.drawable.Drawable)(_gd2.getObject()));
mostCurrent._lblfind.setTextColor(Colors.Red);
mostCurrent._lblcongratulation.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
// Tablets get text sizes from 22 to 32, phones from 15 to 27.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._btnstart.setTextSize((float) (22));
mostCurrent._btnhint.setTextSize((float) (22));
mostCurrent._lbltime.setTextSize((float) (24));
mostCurrent._lblfind.setTextSize((float) (24));
mostCurrent._lblcongratulation.setTextSize((float) (32));
mostCurrent._lblwordfinded.setTextSize((float) (25));
 }else {
mostCurrent._btnstart.setTextSize((float) (15));
mostCurrent._btnhint.setTextSize((float) (15));
mostCurrent._lbltime.setTextSize((float) (19));
mostCurrent._lblfind.setTextSize((float) (19));
mostCurrent._lblcongratulation.setTextSize((float) (27));
mostCurrent._lblwordfinded.setTextSize((float) (18));
 };
// Stroke width is converted from dips, so lines keep the same physical width across densities.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_fstroke = (float) (Common.DipToCurrent((int) (25)));
 }else {
_fstroke = (float) (Common.DipToCurrent((int) (18)));
 };
// _literales loads the words now, so _initsopa finds _lstwords already initialized.
_literales();
// The branch for main._elite; the other branch only changes sizes for the Smartphone 3 device
// type.
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
anywheresoftware.b4a.keywords.Common.Log("pnlContainer.Width "+BA.NumberToString(mostCurrent._pnlcontainer.getWidth()));
anywheresoftware.b4a.keywords.Common.Log("320dip="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))));
// With a container at least 320dip wide the grid becomes a square as tall as the screen minus a
// 50dip band; at 640 px tall and density 1 that is 590 by 590, with pnlSopa 578 by 578 inside.
if (mostCurrent._pnlcontainer.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
mostCurrent._pnlcontainer.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnlcontainer.setWidth(mostCurrent._pnlcontainer.getHeight());
mostCurrent._pnlsopa.setWidth((int) (mostCurrent._pnlcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
mostCurrent._pnlsopa.setHeight((int) (mostCurrent._pnlcontainer.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
mostCurrent._lblcongratulation.setWidth((int) (mostCurrent._pnlsopa.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lblcongratulation.setHeight((int) (mostCurrent._pnlsopa.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The arrows go to the right of the container, 1%x from it and from the screen edge, and are made
// square.
mostCurrent._imgleft.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._imgleft.setHeight(mostCurrent._imgleft.getWidth());
mostCurrent._imgright.setWidth(mostCurrent._imgleft.getWidth());
mostCurrent._imgright.setHeight(mostCurrent._imgright.getWidth());
mostCurrent._imgright.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgright.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pnlwordsori.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()));
mostCurrent._pnlwordsori.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlcontainer.getWidth()));
// True exactly when the resized container is wider than 320dip; Start then takes half the word
// panel's width beside the grid, otherwise it sits at 320dip.
if ((mostCurrent._pnlcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2>0) { 
mostCurrent._btnstart.setWidth((int) (mostCurrent._pnlwordsori.getWidth()/(double)2));
mostCurrent._btnstart.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()));
 }else {
mostCurrent._btnstart.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2));
mostCurrent._btnstart.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
if ((mostCurrent._modutil._devicetype).equals("Smartphone 3")) { 
mostCurrent._btnstart.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))));
mostCurrent._btnstart.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-2*mostCurrent._btnstart.getHeight()));
 };
 };
// On Smartphone 3 the hint button shares Start's position and width; otherwise it goes right after
// Start.
if ((mostCurrent._modutil._devicetype).equals("Smartphone 3")) { 
mostCurrent._btnhint.setWidth(mostCurrent._btnstart.getWidth());
mostCurrent._btnhint.setLeft((int) (mostCurrent._btnstart.getLeft()));
mostCurrent._lbltime.setTextSize((float) (18));
 }else {
mostCurrent._btnhint.setWidth(mostCurrent._btnstart.getWidth());
mostCurrent._btnhint.setLeft((int) (mostCurrent._btnstart.getLeft()+mostCurrent._btnstart.getWidth()));
 };
mostCurrent._lbltime.setWidth((int) (mostCurrent._pnlwordsori.getWidth()/(double)2));
mostCurrent._lbltime.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbltime.getWidth()));
mostCurrent._lblfind.setWidth(mostCurrent._lbltime.getWidth());
mostCurrent._lblfind.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()));
// The ad panel is 320dip by 50dip at the bottom, shifted right by half of any container width
// beyond 320dip and never left of 0.
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"pnlAd");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (Common.Max(0,(mostCurrent._pnlcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The ad view is only created and loaded when main's market field matches the constant it is
// compared with.
if (mostCurrent._main._emarket==mostCurrent._main._egoogle) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
 };
 };
 }else {
// Outside main._elite only Smartphone 3 is resized: a square grid filling the height left above
// the Start button, with Start and the hint button splitting the grid width.
if ((mostCurrent._modutil._devicetype).equals("Smartphone 3")) { 
mostCurrent._pnlcontainer.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnstart.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pnlcontainer.setWidth(mostCurrent._pnlcontainer.getHeight());
mostCurrent._pnlsopa.setWidth((int) (mostCurrent._pnlcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
mostCurrent._pnlsopa.setHeight((int) (mostCurrent._pnlcontainer.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
mostCurrent._lblcongratulation.setWidth((int) (mostCurrent._pnlsopa.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lblcongratulation.setHeight((int) (mostCurrent._pnlsopa.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._imgleft.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._imgleft.setHeight(mostCurrent._imgleft.getWidth());
mostCurrent._imgright.setWidth(mostCurrent._imgleft.getWidth());
mostCurrent._imgright.setHeight(mostCurrent._imgright.getWidth());
mostCurrent._imgright.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgright.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pnlwordsori.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()));
mostCurrent._pnlwordsori.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlcontainer.getWidth()));
mostCurrent._pnlwordsori.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._btnstart.setWidth((int) (mostCurrent._pnlcontainer.getWidth()/(double)2));
mostCurrent._btnstart.setLeft((int) (0));
mostCurrent._btnhint.setWidth(mostCurrent._btnstart.getWidth());
mostCurrent._btnhint.setLeft((int) (mostCurrent._btnstart.getLeft()+mostCurrent._btnstart.getWidth()));
mostCurrent._lbltime.setWidth((int) (mostCurrent._pnlwordsori.getWidth()/(double)2));
mostCurrent._lbltime.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbltime.getWidth()));
mostCurrent._lbltime.setTextSize((float) (18));
mostCurrent._lblfind.setWidth(mostCurrent._lbltime.getWidth());
mostCurrent._lblfind.setLeft((int) (mostCurrent._pnlcontainer.getLeft()+mostCurrent._pnlcontainer.getWidth()));
 };
 };
// Called last because the cell sizes come from the size of pnlSopa set above.
_initsopa();
} 
       catch (Exception e191) {
			processBA.setLastException(e191);
anywheresoftware.b4a.keywords.Common.Log("InitControls "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the full-screen scores panel: a background sized to the screen, a TOP 10 title, a close
 * button at the top right wired to btnCloseScore, and the lstScore list, which _listviewinit then
 * styles and fills.
 */
public static String  _initpanelscore() throws Exception{
LabelWrapper _lblt = null;
try { 
mostCurrent._pnlscore.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlscore.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"fonsscore.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlscore.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lblt = new LabelWrapper();
_lblt.Initialize(mostCurrent.activityBA,"");
_lblt.setText(BA.ObjectToCharSequence("TOP 10"));
_lblt.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._pnlscore.AddView((android.view.View)(_lblt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lblt.setTextSize((float) (42));
 }else {
_lblt.setTextSize((float) (37));
 };
_lblt.setGravity(Gravity.CENTER);
_lblt.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._btnclosescore.Initialize(mostCurrent.activityBA,"btnCloseScore");
mostCurrent._btnclosescore.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"close.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._btnclosescore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lstscore.Initialize(mostCurrent.activityBA,"lstScore");
mostCurrent._lstscore.setScrollingBackgroundColor(Colors.Transparent);
mostCurrent._pnlscore.AddView((android.view.View)(mostCurrent._lstscore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_listviewinit();
} 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.Log("InitPanelScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Rebuilds the sliding word panels: removes previous panels and the page indicator, creates
 * _inumwords panels each holding a square image with a label below, hands them to slidingpanels,
 * adds a page indicator over the word area and collects each panel's label and image into
 * _lsllabelswords and _lstimageswords in panel order.
 */
public static String  _initslidingpanels() throws Exception{
PanelWrapper[] _p = null;
int _ip = 0;
ImageViewWrapper _img = null;
LabelWrapper _lbl = null;
int _imheight = 0;
int _imwidth = 0;
int _imtop = 0;
int _imleft = 0;
int _i = 0;
int _ii = 0;
PanelWrapper _pnla = null;
LabelWrapper _lab = null;
ImageViewWrapper _im2 = null;
int _j = 0;
try { 
anywheresoftware.b4a.keywords.Common.Log("InitSlidingPanels");
_blnonepanel = Common.False;
if (mostCurrent._sd.IsInitialized) { 
{
final int step2 = -1;
final int limit2 = (int) (0);
// Old panels are removed from last to first before new ones are made.
for (_i = (int) (mostCurrent._sd.Panels.length-1); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
mostCurrent._sd.Panels[_i].RemoveView();
 }
};
if (mostCurrent._indicator.IsInitialized()) { 
mostCurrent._indicator.RemoveView();};
 };
// One panel per word to place, six in a game.
_p = new PanelWrapper[(int) (_inumwords)];
{
int d0 = _p.length;
for (int i0 = 0;i0 < d0;i0++) {
_p[i0] = new PanelWrapper();
}
}
;
if (_blnonepanel==Common.False) { 
mostCurrent._imgleft.setVisible(Common.True);
mostCurrent._imgleft.setEnabled(Common.True);
mostCurrent._imgright.setVisible(Common.True);
mostCurrent._imgright.setEnabled(Common.True);
 }else {
mostCurrent._imgleft.setVisible(Common.False);
mostCurrent._imgleft.setEnabled(Common.False);
mostCurrent._imgright.setVisible(Common.False);
mostCurrent._imgright.setEnabled(Common.False);
 };
{
final int step15 = 1;
final int limit15 = (int) (_p.length-1);
for (_ip = (int) (0); (step15 > 0 && _ip <= limit15) || (step15 < 0 && _ip >= limit15); _ip = ((int)(0 + _ip + step15))) {
_p[_ip].Initialize(mostCurrent.activityBA,"pnlWord");
_img = new ImageViewWrapper();
_lbl = new LabelWrapper();
_imheight = 0;
_imwidth = 0;
_imtop = 0;
_imleft = 0;
// Picks a square image size: a wide area uses two thirds of its height, otherwise its width minus
// 50dip, so 300 px wide and 400 px tall gives 250 px with 25 px on each side.
if (mostCurrent._pnlwordsori.getWidth()>mostCurrent._pnlwordsori.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_imheight = (int) (mostCurrent._pnlwordsori.getHeight()*2/(double)3);
_imwidth = _imheight;
_imleft = (int) ((mostCurrent._pnlwordsori.getWidth()-_imheight)/(double)2);
}else {
_imheight = (int) (mostCurrent._pnlwordsori.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_imwidth = _imheight;
 }
;
// Recomputed after the branch, so both cases centre the image horizontally.
_imleft = (int) ((mostCurrent._pnlwordsori.getWidth()-_imwidth)/(double)2);
_imtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
// On Smartphone 3 with main._epro the image starts 35dip down instead of 5dip, and the label sits
// 25dip below it instead of overlapping it by 3dip.
if ((mostCurrent._modutil._devicetype).equals("Smartphone 3") && (mostCurrent._main._etipo==mostCurrent._main._epro)) { 
_imtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
 };
_img.Initialize(mostCurrent.activityBA,"img");
_img.setTag((Object)("img"));
_p[_ip].AddView((android.view.View)(_img.getObject()),_imleft,_imtop,_imwidth,_imheight);
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_lbl.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lbl.setTag((Object)("lbl"));
_lbl.setGravity(Gravity.CENTER_HORIZONTAL);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lbl.setTextSize((float) (28));
 }else {
_lbl.setTextSize((float) (18));
 };
if ((mostCurrent._modutil._devicetype).equals("Smartphone 3") && (mostCurrent._main._etipo==mostCurrent._main._epro)) { 
_p[_ip].AddView((android.view.View)(_lbl.getObject()),_imleft,(int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (mostCurrent._pnlwordsori.getWidth()-_imleft*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
 }else {
_p[_ip].AddView((android.view.View)(_lbl.getObject()),_imleft,(int) (_img.getTop()+_img.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._pnlwordsori.getWidth()-_imleft*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
 };
// Each panel is added at x equal to the word area's width, just right of it, and sent to the back.
mostCurrent._pnlwordsori.AddView((android.view.View)(_p[_ip].getObject()),mostCurrent._pnlwordsori.getWidth(),mostCurrent._pnlwordsori.getTop(),mostCurrent._pnlwordsori.getWidth(),mostCurrent._pnlwordsori.getHeight());
_p[_ip].SendToBack();
 }
};
mostCurrent._pnlwordsori.SendToBack();
mostCurrent._activebitmap.Initialize(File.getDirAssets(),"indicator_active.png");
mostCurrent._inactivebitmap.Initialize(File.getDirAssets(),"indicator_inactive.png");
mostCurrent._sd.Initialize();
mostCurrent._slidingpanels._initialize(mostCurrent.activityBA,mostCurrent._sd,_p,Common.True,(int) (150));
// Starts one before the saved panel; with nothing saved that is -1.
mostCurrent._sd.currentPanel = (int) (_currentpanelbeforepaused-1);
if (_blnonepanel==Common.False) { 
// The page indicator is 50dip by 16dip, centred horizontally at the top of the word area.
mostCurrent._indicator = mostCurrent._slidingpanels._createpageindicator(mostCurrent.activityBA,mostCurrent._sd.Panels.length,mostCurrent._inactivebitmap,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._indicator.getObject()),(int) ((mostCurrent._pnlwordsori.getLeft()+(mostCurrent._pnlwordsori.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))/(double)2)),mostCurrent._pnlwordsori.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
 };
mostCurrent._lsllabelswords.Initialize();
mostCurrent._lstimageswords.Initialize();
{
final int step44 = 1;
final int limit44 = (int) (_inumwords-1);
for (_ii = (int) (0); (step44 > 0 && _ii <= limit44) || (step44 < 0 && _ii >= limit44); _ii = ((int)(0 + _ii + step44))) {
_pnla = mostCurrent._sd.Panels[_ii];
// Each word panel holds an image and a label, told apart by their tags
{
final int step47 = 1;
final int limit47 = (int) (_pnla.getNumberOfViews()-1);
for (_j = (int) (0); (step47 > 0 && _j <= limit47) || (step47 < 0 && _j >= limit47); _j = ((int)(0 + _j + step47))) {
// Anything without the lbl tag is taken as the image, so each panel must hold exactly these two
// views.
if ((_pnla.GetView(_j).getTag()).equals((Object)("lbl"))) { 
_lab = new LabelWrapper();
_lab.setObject((TextView)(_pnla.GetView(_j).getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lab.setTextSize((float) (28));
 }else {
_lab.setTextSize((float) (20));
 };
mostCurrent._lsllabelswords.Add((Object)(_lab.getObject()));
 }else {
_im2 = new ImageViewWrapper();
_im2.setObject((ImageView)(_pnla.GetView(_j).getObject()));
_im2.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
mostCurrent._lstimageswords.Add((Object)(_im2.getObject()));
 };
 }
};
 }
};
} 
       catch (Exception e107) {
			processBA.setLastException(e107);
anywheresoftware.b4a.keywords.Common.Log("InitSlidingPanels "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Builds the 10 by 10 grid: resets _mtgrid, sets six words, rebuilds the sliding panels, loads
 * words if needed and works out cell sizes from pnlSopa. On the first call it adds a background
 * panel and a drawing panel, each with a canvas; later calls remove the old cell panels instead.
 * It then creates the cell panels, each holding one label and hidden until _start shows them.
 */
public static String  _initsopa() throws Exception{
int _i = 0;
List _l = null;
int _j = 0;
PanelWrapper _p = null;
List _l2 = null;
PanelWrapper _p2 = null;
LabelWrapper _lbl2 = null;
_rowcol _rc = null;
try { 
// The grid is always rebuilt at 10 by 10, whatever _globals set.
_numberofcolumns = (int) (10);
_numberofrows = (int) (10);
_mtgrid = new String[(int) (_numberofcolumns+1)][];
{
int d0 = _mtgrid.length;
int d1 = (int) (_numberofrows+1);
for (int i0 = 0;i0 < d0;i0++) {
_mtgrid[i0] = new String[d1];
Arrays.fill(_mtgrid[i0],"");
}
}
;
_inumwords = (int) (6);
// The sliding panels come before the cells so _lsllabelswords and _lstimageswords exist when
// _start fills them.
_initslidingpanels();
if (mostCurrent._lstwords.IsInitialized()==Common.False) { 
_fillarray();};
// Example: pnlSopa 578 px wide with 1 px lines gives (578 - 10) / 10 = 56 px cells at a 57 px
// pitch, the last ending at 9 * 57 + 56 = 569.
_columnwidth_1 = (int) ((mostCurrent._pnlsopa.getWidth()-_numberofcolumns*_collinewidth)/(double)_numberofcolumns);
_columnwidth = (int) (_columnwidth_1+_collinewidth);
_rowheight_1 = (int) ((mostCurrent._pnlsopa.getHeight()-_numberofrows*_rowlinewidth)/(double)_numberofrows);
_rowheight = (int) (_rowheight_1+_rowlinewidth);
// _lstpnl only becomes initialized at the end of a first call, so this test tells a rebuild from
// the first build.
if (mostCurrent._lstpnl.IsInitialized()) { 
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._lstpnl.getSize()-1);
for (_i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))) {
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_i)));
{
final int step31 = 1;
final int limit31 = (int) (_l.getSize()-1);
for (_j = (int) (0); (step31 > 0 && _j <= limit31) || (step31 < 0 && _j >= limit31); _j = ((int)(0 + _j + step31))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_j)));
_p.RemoveView();
 }
};
 }
};
 }else {
// First build only: the background panel receives the lasting lines of found words, and the
// drawing panel, whose pnlDrawing touch event drives play, receives the dragged line and the
// blinks.
mostCurrent._pnlbackground.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlsopa.AddView((android.view.View)(mostCurrent._pnlbackground.getObject()),(int) (0),(int) (0),mostCurrent._pnlsopa.getWidth(),mostCurrent._pnlsopa.getHeight());
mostCurrent._cvsbackground.Initialize((android.view.View)(mostCurrent._pnlbackground.getObject()));
mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA,"pnlDrawing");
mostCurrent._pnlsopa.AddView((android.view.View)(mostCurrent._pnldrawing.getObject()),(int) (0),(int) (0),mostCurrent._pnlsopa.getWidth(),mostCurrent._pnlsopa.getHeight());
mostCurrent._rectpanels.Initialize((int) (0),(int) (0),mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
mostCurrent._cvsdrawing.Initialize((android.view.View)(mostCurrent._pnldrawing.getObject()));
// The drawing panel must lie above the background panel to take touches and show the dragged line
// over found lines.
mostCurrent._pnldrawing.BringToFront();
mostCurrent._cvsbackground.DrawColor(Colors.Transparent);
mostCurrent._cvsdrawing.DrawColor(Colors.Transparent);
 };
mostCurrent._lstpnl.Initialize();
{
final int step56 = 1;
final int limit56 = (int) (_numberofrows-1);
for (_i = (int) (0); (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56))) {
_l2 = new List();
_l2.Initialize();
{
final int step57 = 1;
final int limit57 = (int) (_numberofcolumns-1);
for (_j = (int) (0); (step57 > 0 && _j <= limit57) || (step57 < 0 && _j >= limit57); _j = ((int)(0 + _j + step57))) {
_p2 = new PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
_lbl2 = new LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"cell");
// Each label starts as A; _vaciasopa clears it before _start writes letters.
_lbl2.setText(BA.ObjectToCharSequence("A"));
_lbl2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT_BOLD,Typeface.BOLD));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_lbl2.setTextSize((float) (34));
// With six words against a threshold of 6 this test is false, so tablets use 34 and phones 18.
if (_inumwords>_inlabelspnl) { 
_lbl2.setTextSize((float) (32));
 };
 }else {
_lbl2.setTextSize((float) (18));
if (_inumwords>_inlabelspnl) { 
_lbl2.setTextSize((float) (14));
 };
 };
_mtgrid[_i][_j] = "";
_lbl2.setGravity(_alignment);
_lbl2.setTextColor(_fontcolor);
_lbl2.setColor(_cellcolor);
_rc = new _rowcol();
_rc.Initialize();
_rc.Col = _j;
_rc.Row = _i;
// The tag records the cell's row and column as a _rowcol.
_lbl2.setTag(_rc);
// Panels sit at column times pitch and row times pitch, sized to the cell without the line gap.
mostCurrent._pnlsopa.AddView((android.view.View)(_p2.getObject()),_j*_columnwidth,_i*_rowheight,_columnwidth_1,_rowheight_1);
_p2.AddView((android.view.View)(_lbl2.getObject()),(int) (0),(int) (0),_columnwidth_1,_rowheight_1);
_l2.Add((Object)(_p2.getObject()));
_p2.setVisible(Common.False);
 }
};
mostCurrent._lstpnl.Add((Object)(_l2.getObject()));
 }
};
_selectedrow = (int) (-1);
// Brings both line panels above the new cells, background then drawing, so lines show over the
// letters and touches reach pnlDrawing.
mostCurrent._pnlbackground.BringToFront();
mostCurrent._pnldrawing.BringToFront();
} 
       catch (Exception e103) {
			processBA.setLastException(e103);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Checks whether the line in _x1.._y2 joins the two ends of an unfound word, in either order. On a
 * match it marks the word found, starts the blink of that line, shows and raises the complete
 * word, moves the word into the next found slot of the word panels struck through in grey, and
 * returns true. It stops at the first match; the caller counts the find afterwards.
 */
public static boolean  _iswordfounded() throws Exception{
boolean _bln = false;
_word _w = null;
int _i = 0;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
int _stlong = 0;
int _j = 0;
String _straux = "";
RichStringBuilder.RichString _ss = null;
ImageViewWrapper _imglbl = null;
ImageViewWrapper _imgword = null;
try { 
_bln = Common.False;
_w = new _word();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lstwords.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_w = (_word)(mostCurrent._lstwords.Get(_i));
// The drawn line matches a word in either direction
if (_w.blnFound==Common.False && ((_w.pto1.x==_x1 && _w.pto1.y==_y1 && _w.pto2.x==_x2 && _w.pto2.y==_y2) || (_w.pto1.x==_x2 && _w.pto1.y==_y2 && _w.pto2.x==_x1 && _w.pto2.y==_y1))) { 
// Exact float comparison works because the stored centres and the snapped touch points come from
// the same left-plus-half-width formula on the same panels.
_w.blnFound = Common.True;
if (_w.sPalabra.equals(_strpista)) { 
mostCurrent._btnhint.setEnabled(Common.False);};
_bln = Common.True;
_ifind = (int) (0);
// The found line is copied so its blink survives the next drag.
_xg1 = _x1;
_yg1 = _y1;
_xg2 = _x2;
_yg2 = _y2;
if (_tfind.IsInitialized()==Common.False) { 
_tfind.Initialize(processBA,"TFind",(long) (400));};
_tfind.setEnabled(Common.True);
mostCurrent._lblwordfinded.setText(BA.ObjectToCharSequence(_w.sComplete));
mostCurrent._lblwordfinded.setVisible(Common.True);
// The complete word rises by half the screen height over three seconds from its place.
mostCurrent._awf.InitializeTranslate(mostCurrent.activityBA,"AWF",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)));
mostCurrent._awf.setDuration((long) (3000));
mostCurrent._awf.setRepeatCount((int) (0));
mostCurrent._awf.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
mostCurrent._awf.Start((android.view.View)(mostCurrent._lblwordfinded.getObject()));
_lbl = new LabelWrapper();
_lbl2 = new LabelWrapper();
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._lsllabelswords.getSize()-1);
for (_j = (int) (0); (step31 > 0 && _j <= limit31) || (step31 < 0 && _j >= limit31); _j = ((int)(0 + _j + step31))) {
_lbl.setObject((TextView)(mostCurrent._lsllabelswords.Get(_j)));
if ((_lbl.getText().toLowerCase()).equals(_w.sPalabra.toLowerCase())) { 
// Swap the found word with the last unfound slot and strike it through
_lbl2.setObject((TextView)(mostCurrent._lsllabelswords.Get(_inumwords-_inumfindit-1)));
// The slot is _inumwords - _inumfindit - 1, the last one not yet holding a found word: with six
// words the first find goes to slot 5 and the second to slot 4. The slot's old text moves to the
// label where the word was found.
_straux = _lbl2.getText();
_lbl2.setText(BA.ObjectToCharSequence(_w.sPalabra.toUpperCase()));
// If the word contains the escaped character after its first position, the text is rebuilt with
// the parts on either side upper-cased and that character kept as is.
_stlong = mostCurrent._modutil._instr(mostCurrent.activityBA,_w.sPalabra,"\u00df",(int) (0));
if (_stlong>0) { 
_lbl2.setText(BA.ObjectToCharSequence(_w.sPalabra.substring((int) (0),_stlong).toUpperCase()));
_lbl2.setText(BA.ObjectToCharSequence(_lbl2.getText()+"\u00df"+_w.sPalabra.substring(_stlong+1,_w.sPalabra.length()).toUpperCase()));
 };
_lbl2.setTextColor(Colors.LightGray);
_lbl.setText(BA.ObjectToCharSequence(_straux));
_ss = new RichStringBuilder.RichString();
_ss.Initialize(_lbl2.getText());
_ss.Strikethrough((int) (0),_lbl2.getText().length());
_lbl2.setText(BA.ObjectToCharSequence(_ss.getObject()));
_imglbl = new ImageViewWrapper();
_imglbl.setObject((ImageView)(mostCurrent._lstimageswords.Get(_inumwords-_inumfindit-1)));
_imgword = new ImageViewWrapper();
_imgword.setObject((ImageView)(mostCurrent._lstimageswords.Get(_j)));
// Images swap the same way: the word's old position receives the slot's image, and the slot loads
// the found word's own file.
_imgword.setBackground(_imglbl.getBackground());
_imglbl.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),_w.sFile).getObject()));
if (true) break;
 };
 }
};
// Leaves the word loop once the found word is handled.
if (true) break;
 };
 }
};
_resizelabels();
if (true) return _bln;
} 
       catch (Exception e173) {
			processBA.setLastException(e173);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return _bln;
}
/**
 * Styles both two-line layouts of the score list, with two text columns of 30%x each, then loads
 * the scores whose Actividad is the column count, in id order, and sets a one-dip divider.
 */
public static String  _listviewinit() throws Exception{
try { 
mostCurrent._lstscore.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setLeft((int) (0));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Colors.RGB((int) (0),(int) (132),(int) (255)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTop((int) (0));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Colors.RGB((int) (0),(int) (132),(int) (255)));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.RGB((int) (1),(int) (2),(int) (130)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setLeft((int) (0));
mostCurrent._lstscore.getTwoLinesLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
mostCurrent._lstscore.getTwoLinesLayout().Label.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._lstscore.getTwoLinesLayout().Label.setColor(Colors.Transparent);
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize((float) (20));
 };
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTop((int) (0));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setColor(Colors.Transparent);
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Colors.RGB((int) (204),(int) (27),(int) (44)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (25));
 }else {
mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize((float) (20));
 };
mostCurrent._lstscore.Clear();
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,descripc, score FROM highscore where Actividad='"+BA.NumberToString(_numberofcolumns)+"' ORDER BY id asc",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lstscore,Common.True,Common.True,false,0);
_setdivider(mostCurrent._lstscore,Colors.RGB((int) (1),(int) (2),(int) (130)),Common.DipToCurrent((int) (1)));
} 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.Log("Error en ListViewInit "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Loads the word list and sets the localized captions of the Start and hint buttons.
 */
public static String  _literales() throws Exception{
try { 
_fillarray();
mostCurrent._btnstart.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Start","Start")));
mostCurrent._btnhint.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Hint","Hint")));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log("Literales "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Drawing-panel touch handler, active only while a game runs. Down snaps both ends to the touched
 * cell's centre, move redraws the rubber-band line to the centre under the finger, and up erases
 * it and asks _iswordfounded whether it matches a word.
 */
public static String  _pnldrawing_touch(int _action,float _x,float _y) throws Exception{
_point _pt = null;
if (_blngamestart) { 
// Touch actions: 0 = down, 2 = move, 1 = up
switch (_action) {
// Start and end coincide until the first move.
case 0: {
_pt = new _point();
_pt.Initialize();
_pt = _getnearestcenter(_x,_y);
_x1 = _pt.x;
_y1 = _pt.y;
_x2 = _pt.x;
_y2 = _pt.y;
 break; }
case 2: {
// The old line is erased by redrawing it in Transparent before the new end is drawn, so only one
// line shows.
mostCurrent._cvsdrawing.DrawLine(_x1,_y1,_x2,_y2,Colors.Transparent,_fstroke);
_pt = new _point();
_pt.Initialize();
_pt = _getnearestcenter(_x,_y);
_x2 = _pt.x;
_y2 = _pt.y;
mostCurrent._cvsdrawing.DrawLine(_x1,_y1,_x2,_y2,Colors.ARGB((int) (100),(int) (73),(int) (5),(int) (172)),_fstroke);
mostCurrent._pnldrawing.Invalidate();
 break; }
case 1: {
// The rubber-band line is erased before the check, whether or not a word matches.
mostCurrent._cvsdrawing.DrawLine(_x1,_y1,_x2,_y2,Colors.Transparent,_fstroke);
mostCurrent._pnldrawing.Invalidate();
if (_iswordfounded()) { 
if (Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playokid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._okid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
// A found line is copied onto the background canvas, so later erasing and blinking on the drawing
// canvas leave it visible.
mostCurrent._cvsbackground.DrawLine(_x1,_y1,_x2,_y2,Colors.ARGB((int) (100),(int) (198),(int) (4),(int) (36)),_fstroke);
mostCurrent._pnlbackground.Invalidate();
// Counted only after _iswordfounded, whose slot index relies on the old value; finding the sixth
// word of six ends the game.
_inumfindit = (int) (_inumfindit+1);
mostCurrent._lblfind.setText(BA.ObjectToCharSequence(BA.NumberToString(_inumfindit)+"/"+BA.NumberToString(_inumwords)));
if (_inumfindit==_inumwords) { 
_endgame();
 };
 };
 break; }
default:
 break;
}
;
 };
return "";
}
/**
 * Touch event of the sliding word panels; returns without acting.
 */
public static String  _pnlword_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Creates the font and timers once per process; they survive activity recreation, which is why
 * _initcontrols checks the game clock before initializing it.
 */
public static String  _process_globals() throws Exception{
_myfont = new TypefaceWrapper();
_tgame = new Timer();
_thint = new Timer();
_tfind = new Timer();
_tmranimation = new Timer();
_currentpanelbeforepaused = (int) (0);
return "";
}
/**
 * Asks for confirmation in a modal dialog and, on Yes, deletes the scores stored under the current
 * column count and shows the emptied list.
 */
public static String  _resetscores_click() throws Exception{
int _iret = 0;
try { 
_iret = 0;
_iret = (int) (0);
_iret = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._modutil._getstring(mostCurrent.activityBA,"preguntareset","Delete Top 10?"),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","Confirmation").toUpperCase(),mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes"),"",mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the positive button deletes; any other response leaves the scores.
if (_iret==DialogResponse.POSITIVE) { 
mostCurrent._modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='"+BA.NumberToString(_numberofcolumns)+"'");
_showscores_click(Common.False);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log("ResetScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Replaces a view's background with the asset file scaled to the view's current width and height.
 */
public static String  _resizebitmaps(ConcreteViewWrapper _v,String _filename) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
try { 
_b = new CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(ImageUtils.LoadScaledBitmap(File.getDirAssets(),_filename,_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True)));
_v.SetBackgroundImage((android.graphics.Bitmap)(_b.getObject()));
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Refits each word label's text size through modutil, passing 28 and 16 on tablets and 21 and 12
 * otherwise.
 */
public static String  _resizelabels() throws Exception{
int _k = 0;
LabelWrapper _lblfita = null;
try { 
_k = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._lsllabelswords.getSize()-1);
for (_k = (int) (0); (step3 > 0 && _k <= limit3) || (step3 < 0 && _k >= limit3); _k = ((int)(0 + _k + step3))) {
_lblfita = new LabelWrapper();
_lblfita.setObject((TextView)(mostCurrent._lsllabelswords.Get(_k)));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lblfita,_lblfita.getText(),(float) (28),(float) (16));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lblfita,_lblfita.getText(),(float) (21),(float) (12));
 };
 }
};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log("ReSizeLabels "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Refits every grid letter the same way, passing 34 and 25 on tablets and 18 and 11 otherwise.
 */
public static String  _resizeletter() throws Exception{
int _ii2 = 0;
List _l = null;
int _j = 0;
PanelWrapper _p = null;
LabelWrapper _lbl = null;
try { 
_ii2 = 0;
{
final int step3 = 1;
final int limit3 = (int) (_numberofrows-1);
for (_ii2 = (int) (0); (step3 > 0 && _ii2 <= limit3) || (step3 < 0 && _ii2 >= limit3); _ii2 = ((int)(0 + _ii2 + step3))) {
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_ii2)));
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
for (_j = (int) (0); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_j)));
_lbl = new LabelWrapper();
_lbl.setObject((TextView)(_p.GetView((int) (0)).getObject()));
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (34),(float) (25));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,_lbl,_lbl.getText(),(float) (18),(float) (11));
 };
 }
};
 }
};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log("ReSizeLabels "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Adds this game's time to the score table when it ranks inside the first _numberofscores
 * positions and is below the reference value from _getlowestscore, where a reference of 0 becomes
 * 9999. Example: reference 300, time 250 and position 4 saves; position 10 does not.
 */
public static String  _savescore() throws Exception{
int _lowest = 0;
int _posid = 0;
int _maxscore = 0;
boolean _blnval = false;
try { 
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.Log("SaveScore");
_lowest = mostCurrent._modutil._getlowestscore(mostCurrent.activityBA,BA.NumberToString(_numberofcolumns));
_maxscore = _lowest;
if (_maxscore==0) { 
_maxscore = (int) (9999);};
_posid = mostCurrent._modutil._getid(mostCurrent.activityBA,(int) (_tcountgame),BA.NumberToString(_numberofcolumns));
anywheresoftware.b4a.keywords.Common.Log("posID="+BA.NumberToString(_posid));
_blnval = Common.True;
if (_posid>=_numberofscores) { 
_blnval = Common.False;};
if (_tcountgame<_maxscore && _blnval==Common.True) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.Log("SaveScore Name= "+mostCurrent._modutil._nameuser);
mostCurrent._modutil._addscore(mostCurrent.activityBA,mostCurrent._modutil._nameuser,(int) (_tcountgame),BA.NumberToString(_numberofcolumns),mostCurrent._lbltime.getText());
 };
} 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log("SaveScore "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Highlights a row: resets the colours of the previously marked row, if any, then colours the
 * chosen row with the row colour and its chosen cell with the cell colour.
 */
public static String  _selectrow(_rowcol _rc) throws Exception{
int _j = 0;
try { 
// Skipped while no row is marked.
if (_selectedrow>-1) { 
{
final int step2 = 1;
final int limit2 = (int) (_numberofcolumns-1);
for (_j = (int) (0); (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2))) {
_getview(_selectedrow,_j).setColor(_cellcolor);
 }
};
 };
_selectedrow = _rc.Row;
{
final int step5 = 1;
final int limit5 = (int) (_numberofcolumns-1);
for (_j = (int) (0); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))) {
if (_j==_rc.Col) { 
_getview(_rc.Row,_j).setColor(_selectedcellcolor);
 }else {
_getview(_rc.Row,_j).setColor(_selectedrowcolor);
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
public static String  _setcell(int _row,int _col,String _txt) throws Exception{
_getview(_row,_col).setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * Sets a list view's divider through reflection: a colour drawable and a height in pixels.
 */
public static String  _setdivider(ListViewWrapper _plv,int _dividercolor,int _dividerheight) throws Exception{
Reflection _r = null;
ColorDrawable _cd = null;
_r = new Reflection();
_r.Target = (Object)(_plv.getObject());
_cd = new ColorDrawable();
_cd.Initialize(_dividercolor,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerheight),"java.lang.int");
return "";
}
/**
 * Shows the scores panel, building it on first use, and reloads the list for the current column
 * count. With true the position from modutil is highlighted and scrolled to; with false nothing is
 * selected. The game clock is stopped in either case.
 */
public static String  _showscores_click(boolean _btnscoreclick) throws Exception{
try { 
if (mostCurrent._pnlscore.IsInitialized()==Common.False) { 
_initpanelscore();};
mostCurrent._pnlscore.setVisible(Common.True);
mostCurrent._pnlscore.BringToFront();
mostCurrent._lstscore.Clear();
// True comes from the end-of-game chain through _a_animationend, false from the menu and after a
// reset.
if (_btnscoreclick==Common.True) { 
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,descripc, score FROM highscore where Actividad='"+BA.NumberToString(_numberofcolumns)+"' ORDER BY id asc",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lstscore,Common.True,Common.True,Common.True,mostCurrent._modutil._getposition(mostCurrent.activityBA));
mostCurrent._lstscore.SetSelection(mostCurrent._modutil._getposition(mostCurrent.activityBA));
 }else {
mostCurrent._modutil._executelstview(mostCurrent.activityBA,mostCurrent._modutil._sql,"SELECT id,name,descripc, score FROM highscore where Actividad='"+BA.NumberToString(_numberofcolumns)+"' ORDER BY id asc",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lstscore,Common.True,Common.True,false,0);
 };
_tgame.setEnabled(Common.False);
mostCurrent._pnlscore.setVisible(Common.True);
} 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.Log("ShowScores_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Starts a game: clears the board, picks random words from a copy of _lstwords and places them
 * until _inumwords are on the grid, filling label and image k of the word panels for each, then
 * shows every cell, fills empty ones with random letters, fits the letter sizes and starts the
 * clock.
 */
public static String  _start() throws Exception{
List _l = null;
_word _w = null;
int _i = 0;
int _i2 = 0;
int _inum = 0;
int _col = 0;
int _row = 0;
boolean _bln = false;
boolean _bln2 = false;
int _icont = 0;
int _stlong = 0;
int _k = 0;
int _l2 = 0;
LabelWrapper _lbl = null;
ImageViewWrapper _im = null;
List _l2a = null;
int _i2a = 0;
PanelWrapper _p = null;
LabelWrapper _lbla = null;
String _stringletter = "";
try { 
anywheresoftware.b4a.keywords.Common.Log("Start");
_vaciasopa();
// Words are reloaded only if fewer exist than the game needs.
if (mostCurrent._lstwords.getSize()<_inumwords) { 
_fillarray();};
_l = new List();
_w = new _word();
_l.Initialize();
// Working on a copy lets tried words be removed without touching _lstwords.
_l.AddAll(mostCurrent._lstwords);
_i = 0;
_i2 = 0;
_k = 0;
_l2 = 0;
_lbl = new LabelWrapper();
_im = new ImageViewWrapper();
// Place words until enough are on the grid
while (_k!=_inumwords) {
// A random word and a random starting cell; Rnd excludes its upper bound, so row and col are in 0
// to 9.
_i = Common.Rnd((int) (0),_l.getSize());
_w = (_word)(_l.Get(_i));
_row = Common.Rnd((int) (0),_numberofrows);
_col = Common.Rnd((int) (0),_numberofcolumns);
// Words longer than the longer grid side, 10, cannot fit in any direction and are not tried.
if (_w.sPalabra.length()<=Common.Max(_numberofrows,_numberofcolumns)) { 
// Starting one step back makes the first try (row, col) itself; each later try moves one row down
// and one column right, each wrapping at 10 on its own, so from (8, 9) the tries are (8, 9), (9,
// 0), (0, 1) and so on.
_i2 = (int) (_col-1);
_inum = (int) (_row-1);
_bln2 = Common.False;
_bln = Common.False;
_icont = (int) (0);
// With equal sides the walk revisits the same ten cells every ten tries, but each _addword call
// draws new random directions.
while (_bln==Common.False) {
_i2 = (int) (_i2+1);
if (_i2>_numberofcolumns-1) { 
_i2 = (int) (0);};
_inum = (int) (_inum+1);
if (_inum>_numberofrows-1) { 
_inum = (int) (0);};
_bln = _addword(_w,_inum,_i2);
if (_bln==Common.False) { 
_icont = (int) (_icont+1);};
// Give up on this word after 70 failed starting cells
if (_icont==70) { 
// After 70 failures the word is logged and dropped for this game.
anywheresoftware.b4a.keywords.Common.Log("imposible "+_w.sPalabra+" inumWordsFilled "+BA.NumberToString(_k));
_bln2 = Common.True;
_bln = Common.True;
 };
 }
;
// Only a placed word takes word slot _k; _k counts placed words, so the outer loop ends once six
// are on the grid.
if (_bln2==Common.False) { 
_lbl.setObject((TextView)(mostCurrent._lsllabelswords.Get(_k)));
_lbl.setText(BA.ObjectToCharSequence(_w.sPalabra.toUpperCase()));
_stlong = mostCurrent._modutil._instr(mostCurrent.activityBA,_w.sPalabra,"\u00df",(int) (0));
if (_stlong>0) { 
_lbl.setText(BA.ObjectToCharSequence(_w.sPalabra.substring((int) (0),_stlong).toUpperCase()));
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText()+"\u00df"+_w.sPalabra.substring(_stlong+1,_w.sPalabra.length()).toUpperCase()));
 };
_im.setObject((ImageView)(mostCurrent._lstimageswords.Get(_k)));
_im.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),_w.sFile).getObject()));
// The image is set twice: first from the plain asset, then replaced by a copy scaled to the image
// view's size.
_resizebitmaps((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_im.getObject())),_w.sFile);
_k = (int) (_k+1);
 };
// A word that passed the length test is removed from the copy whether or not it was placed, so it
// is not drawn again.
_l.RemoveAt(_i);
 };
 }
;
_resizelabels();
{
final int step52 = 1;
final int limit52 = (int) (_numberofrows-1);
for (_l2 = (int) (0); (step52 > 0 && _l2 <= limit52) || (step52 < 0 && _l2 >= limit52); _l2 = ((int)(0 + _l2 + step52))) {
_l2a = new List();
_l2a.setObject((java.util.List)(mostCurrent._lstpnl.Get(_l2)));
{
final int step54 = 1;
final int limit54 = (int) (_l2a.getSize()-1);
for (_i2a = (int) (0); (step54 > 0 && _i2a <= limit54) || (step54 < 0 && _i2a >= limit54); _i2a = ((int)(0 + _i2a + step54))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l2a.Get(_i2a)));
_p.setVisible(Common.True);
_lbla = new LabelWrapper();
_lbla.setObject((TextView)(_p.GetView((int) (0)).getObject()));
// Fill empty cells with a random letter
if ((_lbla.getText()).equals("")) { 
// _vaciasopa cleared every label, so an empty label marks a cell no word wrote.
_stringletter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
// When modutil._elengua equals modutil._elruso the letters come from the second escaped alphabet
// instead.
if (mostCurrent._modutil._elengua==mostCurrent._modutil._elruso) { 
_stringletter = "\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f";
 };
_lbla.setText(BA.ObjectToCharSequence(_stringletter.charAt(Common.Rnd((int) (0),_stringletter.length()))));
 };
 }
};
 }
};
_resizeletter();
_changepanel((int) (0));
// The clock starts only after the grid is shown, and the game flag is set last, so touches during
// setup are ignored.
_tgame.setEnabled(Common.True);
_blngamestart = Common.True;
} 
       catch (Exception e92) {
			processBA.setLastException(e92);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _start_click() throws Exception{
_start();
return "";
}
/**
 * Every 400 ms: ticks 0, 2 and 4 draw the found line in translucent yellow and 1, 3 and 5 erase
 * it, so it flashes three times; the seventh tick hides the found-word label and stops the timer.
 * The line stays visible because its lasting copy is on the background canvas.
 */
public static String  _tfind_tick() throws Exception{
try { 
// Blink the found word's line a few times
if (_ifind<6) { 
if (_ifind%2==0) { 
mostCurrent._cvsdrawing.DrawLine(_xg1,_yg1,_xg2,_yg2,Colors.ARGB((int) (100),(int) (254),(int) (254),(int) (0)),_fstroke);}
else {
mostCurrent._cvsdrawing.DrawLine(_xg1,_yg1,_xg2,_yg2,Colors.Transparent,_fstroke);};
_ifind = (int) (_ifind+1);
mostCurrent._pnldrawing.Invalidate();
 }else {
mostCurrent._lblwordfinded.setVisible(Common.False);
_tfind.setEnabled(Common.False);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Adds one second and shows the total formatted by modutil.
 */
public static String  _tgame_tick() throws Exception{
try { 
_tcountgame = (long) (_tcountgame+1);
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(mostCurrent._modutil._converttotimeformat(mostCurrent.activityBA,_tcountgame)));
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Same pattern as _tfind_tick at 500 ms, drawing the hinted word's line in translucent green over
 * _x1.._y2; after six ticks the timer stops.
 */
public static String  _thint_tick() throws Exception{
try { 
// Blink the hinted word's line a few times
if (_ihint<6) { 
if (_ihint%2==0) { 
mostCurrent._cvsdrawing.DrawLine(_x1,_y1,_x2,_y2,Colors.ARGB((int) (100),(int) (40),(int) (240),(int) (10)),_fstroke);}
else {
mostCurrent._cvsdrawing.DrawLine(_x1,_y1,_x2,_y2,Colors.Transparent,_fstroke);};
_ihint = (int) (_ihint+1);
mostCurrent._pnldrawing.Invalidate();
 }else {
_thint.setEnabled(Common.False);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Resets the board for a new game: stops play, hides the congratulation, zeroes the found count
 * and time, clears every cell label and _mtgrid entry, wipes both canvases, marks every word
 * unfound and unplaced, clears word labels and images, forgets the hinted word and re-enables the
 * hint button.
 */
public static String  _vaciasopa() throws Exception{
int _i = 0;
int _ii = 0;
List _l = null;
PanelWrapper _p = null;
LabelWrapper _lblv = null;
_word _ww = null;
LabelWrapper _lb = null;
ImageViewWrapper _im3 = null;
try { 
anywheresoftware.b4a.keywords.Common.Log("VaciaSopa");
_blngamestart = Common.False;
mostCurrent._lblcongratulation.setVisible(Common.False);
_inumfindit = (int) (0);
// The counter shows zero found out of _inumwords, as in 0/6.
mostCurrent._lblfind.setText(BA.ObjectToCharSequence(BA.NumberToString(_inumfindit)+"/"+BA.NumberToString(_inumwords)));
_tcountgame = (long) (0);
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(mostCurrent._modutil._converttotimeformat(mostCurrent.activityBA,_tcountgame)));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._lstpnl.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_l = new List();
_l.setObject((java.util.List)(mostCurrent._lstpnl.Get(_i)));
{
final int step8 = 1;
final int limit8 = (int) (_l.getSize()-1);
for (_ii = (int) (0); (step8 > 0 && _ii <= limit8) || (step8 < 0 && _ii >= limit8); _ii = ((int)(0 + _ii + step8))) {
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.Get(_ii)));
_lblv = new LabelWrapper();
_lblv.setObject((TextView)(_p.GetView((int) (0)).getObject()));
_lblv.setText(BA.ObjectToCharSequence(""));
_mtgrid[_i][_ii] = "";
 }
};
 }
};
mostCurrent._rectpanels.Initialize((int) (0),(int) (0),mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
mostCurrent._cvsbackground.DrawColor(Colors.Transparent);
mostCurrent._cvsdrawing.DrawColor(Colors.Transparent);
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._lstwords.getSize()-1);
for (_ii = (int) (0); (step34 > 0 && _ii <= limit34) || (step34 < 0 && _ii >= limit34); _ii = ((int)(0 + _ii + step34))) {
_ww = (_word)(mostCurrent._lstwords.Get(_ii));
// Zero end points are how _btnhint_click tells that a word was not placed this game.
_ww.blnFound = Common.False;
_ww.pto1.x = (float) (0);
_ww.pto1.y = (float) (0);
_ww.pto2.x = (float) (0);
_ww.pto2.y = (float) (0);
 }
};
{
final int step43 = 1;
final int limit43 = (int) (mostCurrent._lsllabelswords.getSize()-1);
for (_ii = (int) (0); (step43 > 0 && _ii <= limit43) || (step43 < 0 && _ii >= limit43); _ii = ((int)(0 + _ii + step43))) {
_lb = new LabelWrapper();
_lb.setObject((TextView)(mostCurrent._lsllabelswords.Get(_ii)));
_lb.setTextColor(Colors.White);
_lb.setText(BA.ObjectToCharSequence(""));
 }
};
{
final int step47 = 1;
final int limit47 = (int) (mostCurrent._lstimageswords.getSize()-1);
for (_ii = (int) (0); (step47 > 0 && _ii <= limit47) || (step47 < 0 && _ii >= limit47); _ii = ((int)(0 + _ii + step47))) {
_im3 = new ImageViewWrapper();
_im3.setObject((ImageView)(mostCurrent._lstimageswords.Get(_ii)));
_im3.SetBackgroundImage((android.graphics.Bitmap)(Common.Null));
 }
};
_strpista = "";
mostCurrent._btnhint.setEnabled(Common.True);
} 
       catch (Exception e50) {
			processBA.setLastException(e50);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * A point in pixels; Initialize sets both coordinates to 0.
 */
public static class _point {
public boolean IsInitialized;
public float x;
public float y;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * A candidate word: sPalabra is the text written into the grid, sComplete the text shown when it
 * is found, sFile its asset image, and pto1 and pto2 the centres of its first and last cells once
 * placed.
 */
public static class _word {
public boolean IsInitialized;
public boolean blnFound;
public _point pto1;
public _point pto2;
public String sComplete;
public String sFile;
public String sPalabra;
public void Initialize() {
IsInitialized = true;
sPalabra = "";
pto1 = new _point();
pto2 = new _point();
blnFound = false;
sFile = "";
sComplete = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Row and column of a grid cell, stored as the tag of each cell label.
 */
public static class _rowcol {
public int Col;
public boolean IsInitialized;
public int Row;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
