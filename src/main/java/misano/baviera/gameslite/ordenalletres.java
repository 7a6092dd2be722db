/*
 * Runs a timed ordering game on Android: six floating balloons each show a letter, number, month
 * name or picture, and the player must tap them in ascending order of their underlying value
 * before a progress-bar countdown runs out. Platform lifecycle callbacks go through the BA
 * dispatcher to the static underscore-prefixed handlers, which reach the live activity through the
 * static mostCurrent field and keep game state in static fields. A round runs from _initcontrols
 * and _initnivel, which build the views, to _start, which picks values, sorts them into
 * _numordered and labels the balloons. Taps then go to _imgpnl_click until _tgame_tick reaches
 * zero, which leads to _showmessage, _tanim_tick, _savescore and the high-score panel. _fin
 * releases wake locks, bitmaps and views and closes the activity.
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
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the BA runtime can register menu items and raise events against it.
 * Only one instance counts as live at a time, and it is tracked in mostCurrent.
 */
public class ordenalletres
  extends Activity
  implements B4AActivity
{
  /**
   * Wrapper passed to layout and menu calls. It stays null until afterFirstLayout creates it, and
   * onPause checks for null before raising any event.
   */
  ActivityWrapper _activity;
  
  /**
   * Becomes true once the first layout pass has given the root view a real size. WaitForLayout
   * stops polling as soon as it is set.
   */
  static boolean afterFirstLayout;
  
  /**
   * Per-instance dispatcher bound to this activity and its layout. It is created in
   * afterFirstLayout, so onResume skips posting a resume while it is still null.
   */
  BA activityBA;
  
  BALayout layout;
  
  /**
   * Process-wide dispatcher, created only on the first onCreate in the process and reused by every
   * later instance. Every handler here logs and raises events through it.
   */
  public static BA processBA;
  
  /**
   * True until the first activity_create of the process has been raised. It decides whether
   * onCreate builds processBA or finishes a leftover instance.
   */
  static boolean isFirst = true;
  
  private static boolean processGlobalsRun = false;
  
  public Common __c = null;
  
  /**
   * Text labels placed inside the balloons, index-aligned with _lstpnlbalones: label i sits inside
   * panel i. _fin and _vaciacontroles walk both lists with a single index and rely on their
   * lengths being equal.
   */
  public List _lstbalones = null;
  
  public LabelWrapper _lblserie = null;
  
  public LabelWrapper _lbltarea = null;
  
  /**
   * Hit counter; its text mirrors _numok and is reset to "0" by _initcontrols.
   */
  public LabelWrapper _lblsi = null;
  
  /**
   * Miss counter; its text mirrors _ifallos.
   */
  public LabelWrapper _lblno = null;
  
  public LabelWrapper _lblcheckno = null;
  
  public LabelWrapper _lblchecksi = null;
  
  /**
   * Static font shared by every instance. It is loaded from Germania.ttf only when it is not yet
   * initialised.
   */
  public static TypefaceWrapper _myfont = null;
  
  public PanelWrapper _pnlinfo = null;
  
  /**
   * Balloon panels in creation order. Each panel's tag holds the value it shows, and _imgpnl_click
   * compares that tag.
   */
  public List _lstpnlbalones = null;
  
  /**
   * One translate animation per balloon, index-aligned with _lstpnlbalones. Its length, set to 6
   * by _initnivel, also sets the loop bounds in _start and _imgpnl_click.
   */
  public AnimationWrapper[] _a = null;
  
  /**
   * Asset names for the background, the balloon image and the home icon, filled by _loadconfig.
   */
  public modutil._tyconfig _config = null;
  
  /**
   * Balloon bitmap, shared by all six panels. It is loaded once and recycled in _fin.
   */
  public CanvasWrapper.BitmapWrapper _bmbalon = null;
  
  public CanvasWrapper.BitmapWrapper _bmsi = null;
  
  public CanvasWrapper.BitmapWrapper _bmno = null;
  
  /**
   * Number of balloons per series. _globals leaves it at 4, but _initnivel sets it to 6 before any
   * series is dealt.
   */
  public static int _inumimg = 0;
  
  /**
   * Values of the current series, sorted ascending by _quicksort. The player must tap them in this
   * order, and _numbalok indexes the next one expected.
   */
  public static int[] _numordered = null;
  
  /**
   * Level-selection panel built by _selectlevel. The back key toggles it during play.
   */
  public PanelWrapper _pnlnivell = null;
  
  public PanelWrapper _pnlcenter = null;
  
  public LabelWrapper _lblmsg = null;
  
  public LabelWrapper _lblmsgb = null;
  
  /**
   * Countdown bar; _tgame_tick sets its progress from _tcountgame.
   */
  public ProgressBarWrapper _pgbtime = null;
  
  public PanelWrapper _pnlscore = null;
  
  public ListViewWrapper _lstscore = null;
  
  public ButtonWrapper _btnclosescore = null;
  
  public PanelWrapper _pnlpunts = null;
  
  public LabelWrapper _lblpunts = null;
  
  public LabelWrapper _lblmsgpunts = null;
  
  /**
   * Animated wrapper around _pnlpunts, opened by _showmessage and closed by _tanim_tick.
   */
  public anipanel _appunts = null;
  
  /**
   * Game tick timer, firing every 1000 ms through _tgame_tick while a series is in play.
   */
  public static Timer _tgame = null;
  
  /**
   * One-shot delay of 4000 ms between showing the points and saving them.
   */
  public static Timer _tanim = null;
  
  /**
   * Holds the screen-on and partial CPU locks while the activity is in front.
   */
  public static Phone.PhoneWakeState _awake = null;
  
  /**
   * Must be true for _imgpnl_click to accept taps. _initcontrols and _start set it.
   */
  public static boolean _blnanimationend = false;
  
  /**
   * Key stored in the highscore table's Actividad column. Every score query and delete here
   * filters on it.
   */
  public static String _myname = "";
  
  /**
   * Alphabet for the current language. Letter series store indices into this array.
   */
  public static String[] _arrletras = null;
  
  /**
   * Picture asset file names, the same for every language. Picture series store indices into this
   * array.
   */
  public static String[] _arrdibujos = null;
  
  public static String[] _arrnames = null;
  
  /**
   * Month names for the current language, indexed by the values drawn for month series.
   */
  public static String[] _arrmeses = null;
  
  /**
   * True when the mixed level is chosen. _start then draws a new level between 1 and 4 for each
   * series.
   */
  public static boolean _blnmixto = false;
  
  public AdViewWrapper _adview1 = null;
  
  /**
   * Level in play. _globals sets the codes to 1 for letters, 2 for pictures, 3 for numbers, 4 for
   * months and 5 for mixed, and these match the tags on the buttons from _selectlevel.
   */
  public static int _ilevel = 0;
  
  public static int _ilevletras = 0;
  
  public static int _ilevdibus = 0;
  
  public static int _ilevnum = 0;
  
  public static int _ilevmes = 0;
  
  public static int _ilevmixto = 0;
  
  public static boolean _blnpuntisinit = false;
  
  /**
   * Correct taps across all series of a round; each one adds 10 points.
   */
  public static int _numok = 0;
  
  /**
   * Position in _numordered of the next balloon to tap. It returns to 0 when a series is
   * completed.
   */
  public static int _numbalok = 0;
  
  /**
   * Wrong taps in the round; each one costs 20 points.
   */
  public static int _ifallos = 0;
  
  /**
   * Remaining time, starting at 100 and falling by 2 per tick. Taps are ignored once it is 0.
   */
  public static long _tcountgame = 0L;
  
  /**
   * When true, taps are ignored. _start sets it back to false.
   */
  public static boolean _blnischeckin = false;
  
  /**
   * Score, computed as hits*10 - misses*20 + completed series*50. It is recomputed after every
   * counted tap and again in _showmessage, and it can go negative.
   */
  public static int _ipuntuacion = 0;
  
  /**
   * Completed series in the round, shown as "S n" in _lblserie; each one adds 50 points.
   */
  public static int _ipartidas = 0;
  
  /**
   * References to the program's other modules. Of these, only _main, _modutil and _escena are used
   * in this class.
   */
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
  
  public menumemoria _menumemoria = null;
  
  public simon _simon = null;
  
  public memory _memory = null;
  
  public giraitroba _giraitroba = null;
  
  /**
   * Raised by afterFirstLayout with isFirst. It disables the scene timer of the _escena module,
   * loads the layout and configuration, adds two menu items, builds the screen for the letters
   * level and opens the info panel. _loadconfig must run before _initcontrols, because the balloon
   * bitmap name comes from _config.ActionBack. Errors are logged and swallowed, so a failure
   * leaves a partly built screen instead of a crash.
   */
  public static String _activity_create(boolean firstTime)
    throws Exception
  {
    mostCurrent._escena._tescena.setEnabled(false);
    mostCurrent._activity.LoadLayout("intrus", mostCurrent.activityBA);
    _loadconfig();
    try
    {
      // The second argument is the event name. B4AMenuItemsClickListener raises its lowercased
      // form plus "_click", which reaches _muestrascores_click and _resetscores_click.
      mostCurrent._activity
        .AddMenuItem(
        mostCurrent._modutil._getstring(mostCurrent.activityBA, "ShowScores", "Show scores"), "MuestraScores");
      mostCurrent._activity
        .AddMenuItem(
        mostCurrent._modutil._getstring(mostCurrent.activityBA, "ResetScores", "Reset Scores"), "ResetScores");
      // Preselects letters. The player can change the level later from the level panel.
      _ilevel = _ilevletras;
      _initcontrols();
      // Only shows the instructions. Play starts when the panel's play button calls
      // _btnplay_click.
      _btninfo_click();
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Back-key handling in three steps. An open score panel is closed first; otherwise, from the
   * level panel, the activity is left; otherwise play pauses by stopping the game timer and
   * showing the level panel. Returning true consumes the key, and any other key returns false so
   * HandleKeyDelayed.runDirectly lets the platform handle it.
   */
  public static boolean _activity_keypress(int keyCode)
    throws Exception
  {
    try
    {
      if (keyCode == Common.KeyCodes.KEYCODE_BACK)
      {
        if ((mostCurrent._pnlscore.IsInitialized()) && (mostCurrent._pnlscore.getVisible()))
        {
          mostCurrent._pnlscore.setVisible(false);
          mostCurrent._pnlnivell.setVisible(true);
          mostCurrent._pnlnivell.BringToFront();
          return true;
        }
        if (mostCurrent._pnlnivell.getVisible())
        {
          _fin();
        }
        else
        {
          // Stopping _tgame freezes the countdown at its current value. It is only reset to 100
          // when a level button runs _initcontrols.
          _tgame.setEnabled(false);
          mostCurrent._pnlnivell.setVisible(true);
          mostCurrent._pnlnivell.BringToFront();
        }
        return true;
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("Activity_KeyPress " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return false;
  }
  
  /**
   * userClosed comes from isFinishing in onPause. A real close runs the full _fin cleanup, while a
   * temporary pause only releases the wake locks that _activity_resume takes again.
   */
  public static String _activity_pause(boolean userClosed)
    throws Exception
  {
    try
    {
      if (userClosed) {
        _fin();
      } else {
        _awake.ReleaseKeepAlive();
        _awake.ReleasePartialLock();
      }
      // The ad view is paused in both cases and resumed in _activity_resume.
      mostCurrent._adview1.Pause();
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  public static String _activity_resume()
    throws Exception
  {
    try
    {
      // Keeps the screen on and bright, and holds a partial CPU lock while visible. Both are
      // released in _activity_pause or _fin.
      _awake.KeepAlive(processBA, true);
      _awake.PartialLock(processBA);
      mostCurrent._adview1.Resume();
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Calls the main module's initializeProcessGlobals by reflection, with the class name built from
   * the application package. Any failure is rethrown as an unchecked exception, which ends the
   * creation.
   */
  public static void initializeProcessGlobals()
  {
    try
    {
      Class.forName(BA.applicationContext.getPackageName() + ".main")
        .getMethod("initializeProcessGlobals", new Class[0])
        .invoke(null, new Object[0]);
      return;
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  /**
   * Raises the globals event, which the dispatcher routes to _globals to recreate this instance's
   * fields.
   */
  private static void initializeGlobals()
  {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
  }
  
  /**
   * Ad callbacks, bound by the "Ad" event name given to _adview1.Initialize; they only log.
   */
  public static String _ad_adscreendismissed()
    throws Exception
  {
    Common.Log("screen dismissed");
    return "";
  }
  
  public static String _ad_failedtoreceivead(String errorCode)
    throws Exception
  {
    Common.Log("failed: " + errorCode);
    return "";
  }
  
  public static String _ad_receivead()
    throws Exception
  {
    Common.Log("received");
    return "";
  }
  
  /**
   * Closing the score panel leaves the activity through the full _fin cleanup.
   */
  public static String _btnclosescore_click()
    throws Exception
  {
    mostCurrent._pnlscore.setVisible(false);
    _fin();
    return "";
  }
  
  public static String _btnhome_click()
    throws Exception
  {
    _fin();
    return "";
  }
  
  /**
   * Builds the info panel lazily on first use, then shows it above every other view.
   */
  public static String _btninfo_click()
    throws Exception
  {
    try
    {
      if (!mostCurrent._pnlinfo.IsInitialized()) {
        _initpanelinfo();
      }
      mostCurrent._pnlinfo.setVisible(true);
      mostCurrent._pnlinfo.BringToFront();
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Hides the instructions and deals the first series. The screen was already built by
   * _initcontrols in _activity_create.
   */
  public static String _btnplay_click()
    throws Exception
  {
    mostCurrent._pnlinfo.setVisible(false);
    _start();
    return "";
  }
  
  /**
   * Shared handler for every level button from _selectlevel, which all use the event name
   * btnSelectNiv; the sender's tag is the level. _initcontrols must run before _start, because it
   * resets the counters, rebuilds the balloons and sets mixed mode from the new level.
   */
  public static String _btnselectniv_click()
    throws Exception
  {
    try
    {
      ConcreteViewWrapper localConcreteViewWrapper = new ConcreteViewWrapper();
      localConcreteViewWrapper.setObject((View)Common.Sender(mostCurrent.activityBA));
      // For example, the numbers button carries tag 3, so _ilevel becomes 3 and equals _ilevnum.
      _ilevel = ((int)BA.ObjectToNumber(localConcreteViewWrapper.getTag()));
      _initcontrols();
      mostCurrent._pnlnivell.setVisible(false);
      _start();
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Tears the game down and closes the activity. It releases the wake locks, stops the timer,
   * clears balloon texts and animations, and detaches background bitmaps from views before
   * recycling the three shared bitmaps. Views must stop using a bitmap before it is recycled,
   * because drawing a recycled bitmap throws. Finish and the transition still run if the cleanup
   * throws, since they sit after the catch.
   */
  public static String _fin()
    throws Exception
  {
    try
    {
      _awake.ReleaseKeepAlive();
      _awake.ReleasePartialLock();
      _tgame.setEnabled(false);
      if (mostCurrent._lstpnlbalones.IsInitialized())
      {
        int i = 0;
        // Upper bound is size - 1, so an empty list skips the loop. Labels are read from
        // _lstbalones with the same index.
        int j = (int)(0 + mostCurrent._lstpnlbalones.getSize() - 1);
        while (i <= j)
        {
          LabelWrapper localLabelWrapper = new LabelWrapper();
          localLabelWrapper.setObject((TextView)mostCurrent._lstbalones.Get(i));
          localLabelWrapper.setText("");
          PanelWrapper localPanelWrapper = new PanelWrapper();
          localPanelWrapper.setObject((ViewGroup)mostCurrent._lstpnlbalones.Get(i));
          AnimationWrapper.Stop(localPanelWrapper.getObject());
          localPanelWrapper.SetBackgroundImage((Bitmap)Common.Null);
          i = i + 0 + 1;
        }
      }
      if (mostCurrent._pnlnivell.IsInitialized()) {
        mostCurrent._pnlnivell.SetBackgroundImage((Bitmap)Common.Null);
      }
      if (mostCurrent._pgbtime.IsInitialized()) {
        mostCurrent._pgbtime.RemoveView();
      }
      if (mostCurrent._pnlscore.IsInitialized()) {
        mostCurrent._pnlscore.SetBackgroundImage((Bitmap)Common.Null);
      }
      if (mostCurrent._lbltarea.IsInitialized()) {
        mostCurrent._lbltarea.setText("");
      }
      // Calls Bitmap.recycle by reflection to free the pixel memory at once rather than waiting
      // for collection.
      Reflection localReflection = new Reflection();
      if (mostCurrent._bmbalon.IsInitialized())
      {
        localReflection.Target = mostCurrent._bmbalon.getObject();
        localReflection.RunMethod("recycle");
      }
      if (mostCurrent._lblchecksi.IsInitialized()) {
        mostCurrent._lblchecksi.SetBackgroundImage((Bitmap)Common.Null);
      }
      if (mostCurrent._bmsi.IsInitialized())
      {
        localReflection.Target = mostCurrent._bmsi.getObject();
        localReflection.RunMethod("recycle");
      }
      if (mostCurrent._lblcheckno.IsInitialized()) {
        mostCurrent._lblcheckno.SetBackgroundImage((Bitmap)Common.Null);
      }
      if (mostCurrent._bmno.IsInitialized())
      {
        localReflection.Target = mostCurrent._bmno.getObject();
        localReflection.RunMethod("recycle");
      }
      if (mostCurrent._pnlpunts.IsInitialized()) {
        mostCurrent._pnlpunts.SetBackgroundImage((Bitmap)Common.Null);
      }
      // Asks the runtime for a garbage collection after the bitmaps are released.
      localReflection.RunStaticMethod("java.lang.System", "gc", 
        (Object[])Common.Null, 
        (String[])Common.Null);
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    mostCurrent._activity.Finish();
    // Sets the enter and exit transition for the finishing activity. DoEvents then lets queued UI
    // messages run before the background is cleared.
    mostCurrent._modutil._setanimation(mostCurrent.activityBA, "zoom_enter", "zoom_exit");
    
    Common.DoEvents();
    
    mostCurrent._activity.SetBackgroundImage((Bitmap)Common.Null);
    Common.Log("Fin");
    return "";
  }
  
  /**
   * Draws one random candidate value for the current level. B4A Rnd excludes its upper bound, so
   * numbers range from -100 to 99, months from 0 to 11 and pictures from 0 to 26 as array indices.
   * Letters, and any level not listed, fall to the default and get an index into _arrletras. On
   * error it returns 0.
   */
  public static int _getnumero()
    throws Exception
  {
    try
    {
      // switchObjectToInt returns the index of the first option equal to _ilevel, or -1, which
      // goes to the default branch.
      switch (BA.switchObjectToInt(Integer.valueOf(_ilevel), new Object[] { Integer.valueOf(_ilevnum), Integer.valueOf(_ilevmes), Integer.valueOf(_ilevdibus) }))
      {
      case 0: 
        return Common.Rnd(-100, 100);
      case 1: 
        return Common.Rnd(0, _arrmeses.length);
      case 2: 
        return Common.Rnd(0, _arrdibujos.length);
      default: 
        return Common.Rnd(0, _arrletras.length);
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return 0;
  }
  
  /**
   * Recreates this instance's wrappers and resets the static game state; it is raised through
   * initializeGlobals on every creation. Where a field is assigned twice in a row, only the second
   * value remains.
   */
  public static String _globals()
    throws Exception
  {
    _inumimg = 0;
    _inumimg = 4;
    mostCurrent._lstbalones = new List();
    // Sized to 4 here; _start allocates it again at _inumimg, which is 6 by then.
    _numordered = new int[_inumimg];
    mostCurrent._lblserie = new LabelWrapper();
    mostCurrent._lbltarea = new LabelWrapper();
    mostCurrent._lblsi = new LabelWrapper();
    mostCurrent._lblno = new LabelWrapper();
    mostCurrent._lblcheckno = new LabelWrapper();
    mostCurrent._lblchecksi = new LabelWrapper();
    mostCurrent._pnlinfo = new PanelWrapper();
    mostCurrent._lstpnlbalones = new List();
    // _a is empty here and only filled by _initnivel, so loops over _a do nothing before the first
    // screen is built.
    mostCurrent._a = new AnimationWrapper[0];
    int i = mostCurrent._a.length;
    for (int j = 0; j < i; j++) {
      mostCurrent._a[j] = new AnimationWrapper();
    }
    _blnanimationend = false;
    mostCurrent._config = new modutil._tyconfig();
    _myname = "";
    _myname = "OrdenarLletres";
    mostCurrent._bmbalon = new CanvasWrapper.BitmapWrapper();
    mostCurrent._bmsi = new CanvasWrapper.BitmapWrapper();
    mostCurrent._bmno = new CanvasWrapper.BitmapWrapper();
    _arrletras = new String[0];
    Arrays.fill(_arrletras, "");
    _arrdibujos = new String[0];
    Arrays.fill(_arrdibujos, "");
    _arrnames = new String[0];
    Arrays.fill(_arrnames, "");
    _arrmeses = new String[0];
    Arrays.fill(_arrmeses, "");
    _blnmixto = false;
    mostCurrent._pnlnivell = new PanelWrapper();
    _ilevel = 0;
    _ilevel = 0;
    // Level codes 1 to 5. _selectlevel tags its four buttons 1 to 4 and its mixed button with
    // _ilevmixto, and mixed mode in _start depends on the plain levels being 1 to 4.
    _ilevletras = 0;
    _ilevletras = 1;
    _ilevdibus = 0;
    _ilevdibus = 2;
    _ilevnum = 0;
    _ilevnum = 3;
    _ilevmes = 0;
    _ilevmes = 4;
    _ilevmixto = 0;
    _ilevmixto = 5;
    _blnpuntisinit = false;
    _numok = 0;
    _numbalok = 0;
    _ifallos = 0;
    _tcountgame = 0L;
    _blnischeckin = false;
    _ipuntuacion = 0;
    _ipartidas = 0;
    mostCurrent._pnlcenter = new PanelWrapper();
    mostCurrent._lblmsg = new LabelWrapper();
    mostCurrent._lblmsgb = new LabelWrapper();
    mostCurrent._pgbtime = new ProgressBarWrapper();
    mostCurrent._pnlscore = new PanelWrapper();
    mostCurrent._lstscore = new ListViewWrapper();
    mostCurrent._btnclosescore = new ButtonWrapper();
    mostCurrent._pnlpunts = new PanelWrapper();
    mostCurrent._lblpunts = new LabelWrapper();
    mostCurrent._lblmsgpunts = new LabelWrapper();
    mostCurrent._appunts = new anipanel();
    mostCurrent._adview1 = new AdViewWrapper();
    return "";
  }
  
  /**
   * Tap handler for every balloon, using the event name imgPnl. A tap counts only while the
   * countdown is above 0, _blnanimationend is true and _blnischeckin is false. The panel tag holds
   * the balloon's value and is compared with the next expected value in _numordered. A match pops
   * the balloon; a mismatch counts a miss with a sound and, if enabled, a 200 ms vibration.
   */
  public static String _imgpnl_click()
    throws Exception
  {
    try
    {
      if (_tcountgame != 0L)
      {
        PanelWrapper localPanelWrapper = new PanelWrapper();
        localPanelWrapper.setObject((ViewGroup)Common.Sender(mostCurrent.activityBA));
        if ((_blnanimationend) && (!_blnischeckin))
        {
          // equals against an Integer works because _start copies the label tag, the Integer taken
          // from its values list, onto the panel.
          if (localPanelWrapper.getTag().equals(Integer.valueOf(_numordered[_numbalok])))
          {
            if (!mostCurrent._modutil._blnmutesounds) {
              mostCurrent._modutil._playpuzid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._puzid, 1.0F, 
                1.0F, 1, 0, 1.0F);
            }
            // Searches the panels by tag for the one matching the tapped panel and stops its
            // animation. The tapped panel itself is hidden a few lines below.
            int j = (int)(0 + mostCurrent._a.length - 1);
            int i = 0;
            while (i <= j)
            {
              PanelWrapper balloonPanel = new PanelWrapper();
              balloonPanel.setObject((ViewGroup)mostCurrent._lstpnlbalones.Get(i));
              if (balloonPanel.getTag().equals(localPanelWrapper.getTag()))
              {
                AnimationWrapper.Stop(balloonPanel.getObject());
                balloonPanel.setVisible(false);
                break;
              }
              i = i + 0 + 1;
            }
            _numbalok = _numbalok + 1;
            _numok = _numok + 1;
            mostCurrent._lblsi.setText(Integer.valueOf(_numok));
            localPanelWrapper.setVisible(false);
            // When all six values have been hit (_numbalok going from 5 to 6), the series counter
            // rises and _start deals a new series. The countdown and the hit and miss totals carry
            // on unchanged.
            if (_numbalok == _numordered.length)
            {
              _ipartidas = _ipartidas + 1;
              mostCurrent._lblserie.setText("S " + BA.NumberToString(_ipartidas));
              if (!mostCurrent._modutil._blnmutesounds) {
                mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid, 
                  1.0F, 1.0F, 1, 0, 1.0F);
              }
              _numbalok = 0;
              _start();
            }
          }
          else
          {
            _ifallos = _ifallos + 1;
            mostCurrent._lblno.setText(Integer.valueOf(_ifallos));
            if (!mostCurrent._modutil._blnmutesounds) {
              mostCurrent._modutil._playcrashid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._crashid, 
                1.0F, 1.0F, 1, 0, 1.0F);
            }
            if (mostCurrent._modutil._blnvibrate) {
              new Phone.PhoneVibrate().Vibrate(processBA, 200L);
            }
          }
          // Example: 13 hits, 2 misses and 2 series give 130 - 40 + 100 = 190.
          _ipuntuacion = (_numok * 10 - _ifallos * 20 + _ipartidas * 50);
        }
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Builds the game screen for the level in _ilevel. It resets the mixed flag, font and task
   * label, sets the timer and the countdown of 100, removes old views through _vaciacontroles,
   * then adds the progress bar, the balloons, the language arrays, the counters, the series label
   * and, in the lite Google build, an ad. Controls are placed relative to one another, so the
   * order of the AddView calls matters.
   */
  public static String _initcontrols()
    throws Exception
  {
    try
    {
      Common.DoEvents();
      Common.Log("InitControls");
      if (_ilevel == _ilevmixto) {
        _blnmixto = true;
      } else {
        _blnmixto = false;
      }
      _blnanimationend = true;
      // _myfont is static, so the font file is read once per process.
      if (!_myfont.IsInitialized()) {
        _myfont.setObject(Common.Typeface.LoadFromAssets("Germania.ttf"));
      }
      mostCurrent._lbltarea.setTypeface(_myfont.getObject());
      if (!mostCurrent._modutil._istablet(mostCurrent.activityBA))
      {
        mostCurrent._lbltarea.setTextSize(30.0F);
      }
      else
      {
        mostCurrent._lbltarea.setTextSize(35.0F);
        mostCurrent._lbltarea.setHeight(Common.DipToCurrent(70));
      }
      mostCurrent._lbltarea.setVisible(true);
      mostCurrent._lbltarea.setTextColor(Common.Colors.Black);
      mostCurrent._lbltarea.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Sort", 
        "Sort"));
      // Each tick raises TGame, which reaches _tgame_tick. _start enables the timer when a series
      // is ready.
      _tgame.Initialize(processBA, "TGame", 1000L);
      // 100 with a step of 2 per tick gives 50 ticks of one second per round.
      _tcountgame = 100L;
      // Must run before any new view is added. It removes the previous round's balloons and
      // counters and zeroes hits, misses and the series position.
      _vaciacontroles();
      mostCurrent._pgbtime.Initialize(mostCurrent.activityBA, "");
      mostCurrent._pgbtime.setIndeterminate(false);
      // Width is the activity width minus 17% of the height and 10 dip. The bar is 30 dip from the
      // left and 2% of the height from the top.
      mostCurrent._activity.AddView(mostCurrent._pgbtime.getObject(), 
        Common.DipToCurrent(30), 
        Common.PerYToCurrent(2.0F, mostCurrent.activityBA), 
        mostCurrent._activity
        .getWidth() - 
        Common.PerYToCurrent(17.0F, mostCurrent.activityBA) - 
        Common.DipToCurrent(10), 
        Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
      
      // Rebuilds the balloons after _vaciacontroles has removed the old ones.
      _initnivel();
      // The alphabet depends on _modutil._elengua. _elruso gets a 33-letter set, _elespa a
      // 28-entry set that includes LL and Ñ, and any other value the 26 plain letters. Each set is
      // longer than 6, which Rnd(0, length - 6) in _start needs.
      switch (BA.switchObjectToInt(mostCurrent._modutil._elengua, new Object[] { mostCurrent._modutil._elruso, 
        mostCurrent._modutil._elespa }))
      {
      case 0: 
        _arrletras = new String[] { "А", "Б", "В", "Г", "Д", "Е", "Ё", "Ж", "З", "И", "Й", "К", "Л", "М", "Н", "О", "П", "Р", "С", "Т", "У", "Ф", "Х", "Ц", 
          "Ч", "Ш", "Щ", "Ъ", "Ы", "Ь", "Э", "Ю", "Я" };
        break;
      case 1: 
        _arrletras = new String[] { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "LL", "M", 
          "N", "Ñ", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
        break;
      default: 
        _arrletras = new String[] { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", 
          "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
      }
      // 27 picture assets, in the same order as the name arrays below.
      _arrdibujos = new String[] { "aquari.png", "balo.png", "crab.png", "dofi.png", "elefant.png", "foc.png", "guitarra.png", "hipopotam.png", "illa.png", 
        "jersei.png", "kiwi.png", "laberint.png", "llama.png", "medalla.png", "nas.png", "oboe.png", "pinya.png", "qatar.png", "raqueta.png", "serp.png", "termometre.png", 
        "urano.png", "violi.png", "windsurf.png", "xilofon.png", "yacht.png", "zepelin.png" };
      // Names and month arrays also depend on the language. For a language that matches none of
      // the three values, both arrays keep their previous contents.
      switch (BA.switchObjectToInt(mostCurrent._modutil._elengua, new Object[] { mostCurrent._modutil._elangl, 
        mostCurrent._modutil._elespa, mostCurrent._modutil._elvalen }))
      {
      case 0: 
        _arrnames = new String[] { "aquarium", "ball", "crab", "dolphin", "elephant", "fire", "guitar", "hippo", "island", "jumper", "kiwi", "labyrinth", 
          "llama", "medal", "nose", "oboe", "pinapple", "Qatar", "racket", "snake", "thermometer", "Uranium", "violin", "windsurfing", "xylophone", "yacht", "zeppelin" };
        _arrmeses = new String[] { "january", "febraury", "mar", "abril", "maig", "juny", "juliol", "agost", "setembre", "octubre", "novembre", "decembre" };
        break;
      case 1: 
        _arrnames = new String[] { "acuario", "balón", "cangrejo", "delfín", "elefante", "fuego", "guitarra", "hipopótamo", "isla", "jersei", "kiwi", "laberinto", 
          "llama", "medalla", "nariz", "oboe", "piña", "Qatar", "raqueta", "serpiente", "termómetro", "Urano", "violín", "windsurf", "xilófono", "yate", "zeppelín" };
        _arrmeses = new String[] { "enero", "febrero", "marzo", "abril", "mayo", "junio", "julio", "agosto", "septiembre", "octubre", 
          "noviembre", "diciembre" };
        break;
      case 2: 
        _arrnames = new String[] { "aquari", "baló", "cranc", "dofí", "elefant", "foc", "guitarra", "hipopòtam", "illa", "jersei", "kiwi", "laberint", "llama", 
          "medalla", "nas", "oboe", "pinya", "Qatar", "raqueta", "serp", "termòmetre", "Urà", "violí", "windsurf", "xilofon", "yacht", "zepelin" };
        _arrmeses = new String[] { "gener", "febrer", "març", "abril", "maig", "juny", "juliol", "agost", "setembre", "octubre", "novembre", "decembre" };
        break;
      default: 
        break;
      }
      mostCurrent._lblchecksi.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblchecksi.SetBackgroundImage(mostCurrent._bmsi.getObject());
      // Placed right under the progress bar. The hit counter, miss icon and miss counter below
      // take their positions from this view, so it must be added first.
      mostCurrent._activity.AddView(mostCurrent._lblchecksi.getObject(), 0, 
        mostCurrent._pgbtime.getTop() + mostCurrent._pgbtime.getHeight(), 
        Common.DipToCurrent(35), Common.DipToCurrent(35));
      
      mostCurrent._lblsi.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblsi.setTypeface(_myfont.getObject());
      GradientDrawable localGradientDrawable = new GradientDrawable();
      localGradientDrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[] { 
        Common.Colors.RGB(43, 143, 46), Common.Colors.RGB(3, 250, 10) });
      localGradientDrawable.setCornerRadius(10.0F);
      mostCurrent._lblsi.setBackground(localGradientDrawable.getObject());
      mostCurrent._lblsi.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._lblsi.setTextColor(Common.Colors.White);
      mostCurrent._activity.AddView(mostCurrent._lblsi.getObject(), 
        mostCurrent._lblchecksi.getLeft() + mostCurrent._lblchecksi.getWidth(), 
        mostCurrent._lblchecksi.getTop(), 
        Common.DipToCurrent(55), Common.DipToCurrent(35));
      if (!mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lblsi.setTextSize(25.0F);
      } else {
        mostCurrent._lblsi.setTextSize(30.0F);
      }
      mostCurrent._lblsi.setText("0");
      mostCurrent._lblcheckno.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblcheckno.SetBackgroundImage(mostCurrent._bmno.getObject());
      // Miss icon goes 2 dip below the hit counter, on the left edge.
      mostCurrent._activity.AddView(mostCurrent._lblcheckno.getObject(), 0, 
        mostCurrent._lblsi.getTop() + mostCurrent._lblsi.getHeight() + 
        Common.DipToCurrent(2), 
        Common.DipToCurrent(35), Common.DipToCurrent(35));
      
      mostCurrent._lblno.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblno.setTypeface(_myfont.getObject());
      localGradientDrawable = new GradientDrawable();
      localGradientDrawable.Initialize(
        BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), 
        new int[] { Common.Colors.RGB(143, 7, 7), Common.Colors.RGB(250, 2, 2) });
      localGradientDrawable.setCornerRadius(10.0F);
      mostCurrent._lblno.setBackground(localGradientDrawable.getObject());
      mostCurrent._lblno.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._lblno.setTextColor(Common.Colors.White);
      mostCurrent._activity.AddView(mostCurrent._lblno.getObject(), 
        mostCurrent._lblchecksi.getLeft() + mostCurrent._lblchecksi.getWidth(), 
        mostCurrent._lblcheckno.getTop(), 
        Common.DipToCurrent(55), Common.DipToCurrent(35));
      if (!mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lblno.setTextSize(25.0F);
      } else {
        mostCurrent._lblno.setTextSize(30.0F);
      }
      // A new screen starts the score and the series count from zero.
      _ipuntuacion = 0;
      _ipartidas = 0;
      mostCurrent._lblno.setText("0");
      mostCurrent._lblserie.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblserie.setTypeface(_myfont.getObject());
      mostCurrent._lblserie.setTextColor(Common.Colors.Red);
      ColorDrawable serieBackground = new ColorDrawable();
      serieBackground.Initialize(Common.Colors.ARGB(155, 255, 255, 255), Common.DipToCurrent(10));
      mostCurrent._lblserie.setBackground(serieBackground.getObject());
      mostCurrent._lblserie.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      // Series label pinned 5 dip from the left and 36 dip above the bottom of the activity.
      mostCurrent._activity.AddView(mostCurrent._lblserie.getObject(), Common.DipToCurrent(5), 
        mostCurrent._activity.getHeight() - Common.DipToCurrent(36), 
        Common.DipToCurrent(70), Common.DipToCurrent(35));
      if (!mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lblserie.setTextSize(25.0F);
      } else {
        mostCurrent._lblserie.setTextSize(30.0F);
      }
      mostCurrent._lblserie.setText("S " + BA.NumberToString(_ipartidas));
      // Ads appear only when main's type is the lite one and its market is the Google one.
      if ((mostCurrent._main._etipo == mostCurrent._main._elite) && 
        (mostCurrent._main._emarket == mostCurrent._main._egoogle))
      {
        mostCurrent._adview1.Initialize(mostCurrent.activityBA, "Ad", "ca-app-pub-0000000000000000/0000000000");
        // Centred horizontally: on a screen 360 dip wide the left edge is (360 - 320) / 2 = 20
        // dip, and the ad sits on the bottom 50 dip.
        mostCurrent._activity.AddView(mostCurrent._adview1.getObject(), 
          (int)((Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - 
          Common.DipToCurrent(320)) / 2.0D), 
          Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50), 
          Common.DipToCurrent(320), Common.DipToCurrent(50));
        mostCurrent._adview1.LoadAd();
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Creates the six balloons. Each is a panel with the balloon bitmap, holding a label inset by 1
   * dip on each side, with its own translate animation and a fixed screen position given in
   * percent. Panels and labels are added to their lists in the same order, which keeps both lists
   * index-aligned with _a. _loadconfig must have run for the bitmap name, and _vaciacontroles must
   * have removed the old views, because both lists are emptied here.
   */
  public static String _initnivel()
    throws Exception
  {
    try
    {
      Common.Log("InitNivel");
      _inumimg = 6;
      // Fresh animation objects replace the previous array each time the screen is built.
      mostCurrent._a = new AnimationWrapper[_inumimg];
      int count = mostCurrent._a.length;
      for (int j = 0; j < count; j++) {
        mostCurrent._a[j] = new AnimationWrapper();
      }
      mostCurrent._lstbalones.Initialize();
      mostCurrent._lstpnlbalones.Initialize();
      // Loaded once and kept across rebuilds until _fin recycles it.
      if (!mostCurrent._bmbalon.IsInitialized()) {
        mostCurrent._bmbalon.Initialize(Common.File.getDirAssets(), mostCurrent._config.ActionBack);
      }
      int last = (int)(0 + _inumimg - 1);
      int i = 0;
      double left = 0.0D;
      double top = 0.0D;
      while (i <= last)
      {
        PanelWrapper localPanelWrapper = new PanelWrapper();
        localPanelWrapper.Initialize(mostCurrent.activityBA, "imgPnl");
        localPanelWrapper.SetBackgroundImage(mostCurrent._bmbalon.getObject());
        // Each balloon is a square with sides of 32% of the screen height.
        double width = Common.PerYToCurrent(32.0F, mostCurrent.activityBA);
        double height = Common.PerYToCurrent(32.0F, mostCurrent.activityBA);
        switch (i)
        {
        // Each case sets the position and motion for one slot. The lite build moves the tops up,
        // for example slot 0 from 17% to 15% of the height. The animation runs from the first
        // offset pair to the second, here from (-2, -10) dip to (5, 10) dip.
        case 0: 
          left = Common.PerXToCurrent(20.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(17.0F, mostCurrent.activityBA);
          if (mostCurrent._main._etipo == mostCurrent._main._elite) {
            top = Common.PerYToCurrent(15.0F, mostCurrent.activityBA);
          }
          mostCurrent._a[i].InitializeTranslate(mostCurrent.activityBA, "A", 
            -Common.DipToCurrent(2), 
            -Common.DipToCurrent(10), 
            Common.DipToCurrent(5), 
            Common.DipToCurrent(10));
          break;
        case 1: 
          left = Common.PerXToCurrent(17.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(55.0F, mostCurrent.activityBA);
          if (mostCurrent._main._etipo == mostCurrent._main._elite) {
            top = Common.PerYToCurrent(48.0F, mostCurrent.activityBA);
          }
          mostCurrent._a[i].InitializeTranslate(mostCurrent.activityBA, "A", 
            Common.DipToCurrent(0), 
            -Common.DipToCurrent(10), 
            Common.DipToCurrent(0), 
            Common.DipToCurrent(10));
          break;
        case 2: 
          left = Common.PerXToCurrent(46.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(20.0F, mostCurrent.activityBA);
          if (mostCurrent._main._etipo == mostCurrent._main._elite) {
            top = Common.PerYToCurrent(17.0F, mostCurrent.activityBA);
          }
          mostCurrent._a[i].InitializeTranslate(mostCurrent.activityBA, "A", 
            -Common.DipToCurrent(5), 
            -Common.DipToCurrent(5), 
            Common.DipToCurrent(5), 
            Common.DipToCurrent(10));
          break;
        case 3: 
          left = Common.PerXToCurrent(43.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(62.0F, mostCurrent.activityBA);
          if (mostCurrent._main._etipo == mostCurrent._main._elite) {
            top = Common.PerYToCurrent(53.0F, mostCurrent.activityBA);
          }
          mostCurrent._a[i].InitializeTranslate(mostCurrent.activityBA, "A", 
            Common.DipToCurrent(0), 
            -Common.DipToCurrent(10), 
            Common.DipToCurrent(10), 
            Common.DipToCurrent(10));
          break;
        case 4: 
          left = Common.PerXToCurrent(73.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(20.0F, mostCurrent.activityBA);
          if (mostCurrent._main._etipo == mostCurrent._main._elite) {
            top = Common.PerYToCurrent(18.0F, mostCurrent.activityBA);
          }
          mostCurrent._a[i].InitializeTranslate(mostCurrent.activityBA, "A", 
            Common.DipToCurrent(5), 
            -Common.DipToCurrent(5), 
            Common.DipToCurrent(0), 
            Common.DipToCurrent(5));
          break;
        case 5: 
          left = Common.PerXToCurrent(70.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(60.0F, mostCurrent.activityBA);
          if (mostCurrent._main._etipo == mostCurrent._main._elite) {
            top = Common.PerYToCurrent(55.0F, mostCurrent.activityBA);
          }
          mostCurrent._a[i].InitializeTranslate(mostCurrent.activityBA, "A", 
            -Common.DipToCurrent(5), 
            -Common.DipToCurrent(10), 
            Common.DipToCurrent(5), 
            Common.DipToCurrent(0));
          break;
        default: 
          break;
        }
        mostCurrent._a[i].setDuration(2000L);
        // the balloon floats back and forth
        mostCurrent._a[i].setRepeatMode(mostCurrent._a[i].REPEAT_REVERSE);
        // -1 repeats forever. The animation stops only through AnimationWrapper.Stop in
        // _imgpnl_click, _fin or _vaciacontroles.
        mostCurrent._a[i].setRepeatCount(-1);
        mostCurrent._activity.AddView(localPanelWrapper.getObject(), (int)left, (int)top, (int)width, (int)height);
        mostCurrent._lstpnlbalones.Add(localPanelWrapper.getObject());
        LabelWrapper localLabelWrapper = new LabelWrapper();
        localLabelWrapper.Initialize(mostCurrent.activityBA, "");
        localLabelWrapper.setTypeface(_myfont.getObject());
        localLabelWrapper.setTextColor(Common.Colors.Red);
        localLabelWrapper.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
        localPanelWrapper.AddView(localLabelWrapper.getObject(), 
          Common.DipToCurrent(1), 
          Common.DipToCurrent(1), 
          (int)(width - Common.DipToCurrent(2)), 
          (int)(height - Common.DipToCurrent(2)));
        
        mostCurrent._lstbalones.Add(localLabelWrapper.getObject());
        // Default size for one-word labels. _start sets it again for each series, with a smaller
        // size for months.
        if (!mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
          localLabelWrapper.setTextSize(44.0F);
        } else {
          localLabelWrapper.setTextSize(55.0F);
        }
        i += 1;
      }
      return "";
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Builds the full-screen instructions panel once. It holds a background, a play button on the
   * right, a home button at the top left, a title label and a white rounded box with the
   * instructions. The box text is sized by _modutil._setlabeltextsize with 32 and 15 on tablets
   * and 25 and 14 on phones.
   */
  public static String _initpanelinfo()
    throws Exception
  {
    try
    {
      mostCurrent._pnlinfo.Initialize(mostCurrent.activityBA, "pnlInfo");
      mostCurrent._pnlinfo.SetBackgroundImage(
        Common.LoadBitmapSample(Common.File.getDirAssets(), "fons_suma.png", 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA))
        .getObject());
      mostCurrent._activity.AddView(mostCurrent._pnlinfo.getObject(), 0, 0, 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
      ButtonWrapper localButtonWrapper = new ButtonWrapper();
      // The btnPlay and btnHome event names route to _btnplay_click and _btnhome_click.
      localButtonWrapper.Initialize(mostCurrent.activityBA, "btnPlay");
      localButtonWrapper.SetBackgroundImage(Common.LoadBitmapSample(Common.File.getDirAssets(), "boto_play.png", 
        Common.PerYToCurrent(40.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(40.0F, mostCurrent.activityBA))
        .getObject());
      mostCurrent._pnlinfo.AddView(localButtonWrapper.getObject(), 
        Common.PerXToCurrent(66.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(30.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(40.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(40.0F, mostCurrent.activityBA));
      ButtonWrapper localButtonWrapper1 = new ButtonWrapper();
      localButtonWrapper1.Initialize(mostCurrent.activityBA, "btnHome");
      localButtonWrapper1.SetBackgroundImage(
        Common.LoadBitmapSample(Common.File.getDirAssets(), "enrere.png", 
        Common.PerXToCurrent(12.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(12.0F, mostCurrent.activityBA))
        .getObject());
      mostCurrent._pnlinfo.AddView(localButtonWrapper1.getObject(), 
        Common.DipToCurrent(2), Common.DipToCurrent(2), 
        Common.PerXToCurrent(12.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
      LabelWrapper localLabelWrapper = new LabelWrapper();
      localLabelWrapper.Initialize(mostCurrent.activityBA, "");
      localLabelWrapper.setTextColor(Common.Colors.White);
      localLabelWrapper.setTypeface(_myfont.getObject());
      localLabelWrapper.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      // The title sits 15% of the width from the left and 15 dip below the top of the home button.
      mostCurrent._pnlinfo.AddView(localLabelWrapper.getObject(), 
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 
        localButtonWrapper1.getTop() + Common.DipToCurrent(15), 
        Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 
        Common.DipToCurrent(45));
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA))
      {
        localLabelWrapper.setTextSize(28.0F);
        localLabelWrapper.setHeight(Common.DipToCurrent(75));
      }
      else
      {
        localLabelWrapper.setTextSize(21.0F);
      }
      localLabelWrapper.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "OrderInfo1", ""));
      localLabelWrapper = new LabelWrapper();
      localLabelWrapper.Initialize(mostCurrent.activityBA, "");
      localLabelWrapper.setTextColor(Common.Colors.RGB(204, 27, 44));
      ColorDrawable infoBackground = new ColorDrawable();
      infoBackground.Initialize(Common.Colors.White, Common.DipToCurrent(10));
      localLabelWrapper.setBackground(infoBackground.getObject());
      localLabelWrapper.setTypeface(_myfont.getObject());
      localLabelWrapper.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._pnlinfo.AddView(localLabelWrapper.getObject(), 
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(32.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(50.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(44.0F, mostCurrent.activityBA));
      localLabelWrapper.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "OrderInfo2", "Press the letters in alphabetical order"));
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA, localLabelWrapper, localLabelWrapper.getText(), 32.0F, 15.0F);
      } else {
        mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA, localLabelWrapper, localLabelWrapper.getText(), 25.0F, 14.0F);
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("InitPanelScore " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Builds the score overlay once, on demand from _showmessage. It sets up the 4-second _tanim
   * timer, adds the background panel and wraps it in the _appunts anipanel with a 700 ms opening,
   * then adds a title, a large points label and a multi-line summary label.
   */
  public static String _initpanelpuntuacio()
    throws Exception
  {
    try
    {
      _tanim.Initialize(processBA, "TAnim", 4000L);
      mostCurrent._pnlpunts.Initialize(mostCurrent.activityBA, "Tap");
      mostCurrent._pnlpunts.SetBackgroundImage(
        Common.LoadBitmapSample(Common.File.getDirAssets(), "puntuacio.png", 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA))
        .getObject());
      mostCurrent._activity.AddView(mostCurrent._pnlpunts.getObject(), 0, 0, 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
      mostCurrent._appunts._initialize(mostCurrent.activityBA, mostCurrent._pnlpunts, 0);
      mostCurrent._appunts._durationopen = 700L;
      LabelWrapper localLabelWrapper = new LabelWrapper();
      localLabelWrapper.Initialize(mostCurrent.activityBA, "");
      localLabelWrapper.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Score", "Score"));
      localLabelWrapper.setTypeface(_myfont.getObject());
      localLabelWrapper.setTextSize(30.0F);
      localLabelWrapper.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      localLabelWrapper.setTextColor(Common.Colors.RGB(1, 2, 130));
      mostCurrent._pnlpunts.AddView(localLabelWrapper.getObject(), 
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(10.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(80.0F, mostCurrent.activityBA), 
        Common.DipToCurrent(50));
      mostCurrent._lblpunts.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblpunts.setTextColor(Common.Colors.RGB(204, 27, 44));
      mostCurrent._lblpunts.setTypeface(_myfont.getObject());
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lblpunts.setTextSize(90.0F);
      } else {
        mostCurrent._lblpunts.setTextSize(60.0F);
      }
      mostCurrent._lblpunts.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      // Uses the panel width read after it was added at full screen width, so the label spans the
      // whole panel.
      mostCurrent._pnlpunts.AddView(mostCurrent._lblpunts.getObject(), 0, 
        Common.PerYToCurrent(18.0F, mostCurrent.activityBA), 
        mostCurrent._pnlpunts.getWidth(), 
        Common.PerYToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lblmsgpunts.Initialize(mostCurrent.activityBA, "");
      mostCurrent._lblmsgpunts.setTextColor(Common.Colors.RGB(204, 27, 44));
      mostCurrent._lblmsgpunts.setTypeface(_myfont.getObject());
      mostCurrent._lblmsgpunts.setTextSize(27.0F);
      mostCurrent._lblmsgpunts.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._pnlpunts.AddView(mostCurrent._lblmsgpunts.getObject(), 0, 
        Common.PerYToCurrent(50.0F, mostCurrent.activityBA), 
        mostCurrent._pnlpunts.getWidth(), 
        Common.PerYToCurrent(40.0F, mostCurrent.activityBA));
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("InitPanelScore " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Builds the TOP 10 panel once: background, title, a close button at the top right and the score
   * list, which _listviewinit then styles and fills.
   */
  public static String _initpanelscore()
    throws Exception
  {
    try
    {
      mostCurrent._pnlscore.Initialize(mostCurrent.activityBA, "");
      mostCurrent._pnlscore.SetBackgroundImage(
        Common.LoadBitmapSample(Common.File.getDirAssets(), "fonsscore.png", 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA))
        .getObject());
      mostCurrent._activity.AddView(mostCurrent._pnlscore.getObject(), 0, 0, 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
      LabelWrapper localLabelWrapper = new LabelWrapper();
      localLabelWrapper.Initialize(mostCurrent.activityBA, "");
      localLabelWrapper.setText("TOP 10");
      localLabelWrapper.setTypeface(_myfont.getObject());
      mostCurrent._pnlscore.AddView(localLabelWrapper.getObject(), 
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(10.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(80.0F, mostCurrent.activityBA), 
        Common.DipToCurrent(50));
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        localLabelWrapper.setTextSize(42.0F);
      } else {
        localLabelWrapper.setTextSize(37.0F);
      }
      localLabelWrapper.setGravity(Common.Gravity.CENTER);
      localLabelWrapper.setTextColor(Common.Colors.RGB(1, 2, 130));
      mostCurrent._btnclosescore.Initialize(mostCurrent.activityBA, "btnCloseScore");
      mostCurrent._btnclosescore.SetBackgroundImage(Common.LoadBitmapSample(Common.File.getDirAssets(), "close.png", 
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA))
        .getObject());
      mostCurrent._pnlscore.AddView(mostCurrent._btnclosescore.getObject(), 
        Common.PerXToCurrent(85.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(2.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.Initialize(mostCurrent.activityBA, "lstScore");
      mostCurrent._lstscore.setScrollingBackgroundColor(Common.Colors.Transparent);
      mostCurrent._pnlscore.AddView(mostCurrent._lstscore.getObject(), 
        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 
        Common.DipToCurrent(85), 
        Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
      _listviewinit();
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("InitPanelScore " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Styles both two-line item layouts of the list. In each, the first label takes the left 30% of
   * the screen width and the second the next 30%, both 40 dip tall. The bitmap layout gets blue
   * label backgrounds with dark blue text, and the plain layout red text on a transparent
   * background. The method then reloads this activity's rows from highscore, ordered by id, and
   * sets a 1 dip dark blue divider.
   */
  public static String _listviewinit()
    throws Exception
  {
    try
    {
      mostCurrent._lstscore.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent(40));
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setLeft(0);
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setWidth(
        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setHeight(Common.DipToCurrent(40));
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTypeface(_myfont.getObject());
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextColor(Common.Colors.RGB(1, 2, 130));
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setGravity(Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setColor(Common.Colors.RGB(0, 132, 255));
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize(25.0F);
      } else {
        mostCurrent._lstscore.getTwoLinesAndBitmap().Label.setTextSize(20.0F);
      }
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTop(0);
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setLeft(
        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setWidth(
        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setHeight(Common.DipToCurrent(40));
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setGravity(Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setColor(Common.Colors.RGB(0, 132, 255));
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTypeface(_myfont.getObject());
      mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextColor(Common.Colors.RGB(1, 2, 130));
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize(25.0F);
      } else {
        mostCurrent._lstscore.getTwoLinesAndBitmap().SecondLabel.setTextSize(20.0F);
      }
      mostCurrent._lstscore.getTwoLinesLayout().setItemHeight(Common.DipToCurrent(40));
      mostCurrent._lstscore.getTwoLinesLayout().Label.setLeft(0);
      mostCurrent._lstscore.getTwoLinesLayout().Label.setWidth(
        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.getTwoLinesLayout().Label.setHeight(Common.DipToCurrent(40));
      mostCurrent._lstscore.getTwoLinesLayout().Label.setTypeface(_myfont.getObject());
      mostCurrent._lstscore.getTwoLinesLayout().Label.setTextColor(Common.Colors.RGB(204, 27, 44));
      mostCurrent._lstscore.getTwoLinesLayout().Label.setGravity(Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._lstscore.getTwoLinesLayout().Label.setColor(Common.Colors.Transparent);
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize(25.0F);
      } else {
        mostCurrent._lstscore.getTwoLinesLayout().Label.setTextSize(20.0F);
      }
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTop(0);
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setLeft(
        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setWidth(
        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setHeight(Common.DipToCurrent(40));
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setGravity(Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setColor(Common.Colors.Transparent);
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTypeface(_myfont.getObject());
      mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextColor(Common.Colors.RGB(204, 27, 44));
      if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
        mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize(25.0F);
      } else {
        mostCurrent._lstscore.getTwoLinesLayout().SecondLabel.setTextSize(20.0F);
      }
      mostCurrent._lstscore.Clear();
      mostCurrent._modutil._executelstview(mostCurrent.activityBA, mostCurrent._modutil._sql, 
        "SELECT id,name,score, fecha FROM highscore where Actividad='" + _myname + "' ORDER BY id asc", 
        (String[])Common.Null, 0, mostCurrent._lstscore, true, true,false,0);
      _setdivider(mostCurrent._lstscore, Common.Colors.RGB(1, 2, 130), 
        Common.DipToCurrent(1));
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("Error en ListViewInit " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Fills _config with asset names, sets the activity background from BackGr and loads the hit and
   * miss icons once. It must run before _initcontrols, which reads _config.ActionBack and uses
   * _bmsi and _bmno as label backgrounds.
   */
  public static String _loadconfig()
    throws Exception
  {
    try
    {
      Common.Log("LoadConfig");
      mostCurrent._config.Initialize();
      mostCurrent._config.BackGr = "bandera.png";
      mostCurrent._config.ActionBack = "mapa.png";
      mostCurrent._config.Home = "enrere.png";
      mostCurrent._activity.SetBackgroundImage(
        Common.LoadBitmap(Common.File.getDirAssets(), mostCurrent._config.BackGr).getObject());
      if (!mostCurrent._bmsi.IsInitialized()) {
        mostCurrent._bmsi.Initialize(Common.File.getDirAssets(), "checksi.png");
      }
      if (!mostCurrent._bmno.IsInitialized()) {
        mostCurrent._bmno.Initialize(Common.File.getDirAssets(), "checkno.png");
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Menu entry for showing the scores. It passes false, so no position is highlighted.
   */
  public static String _muestrascores_click()
    throws Exception
  {
    _showscores_click(false);
    return "";
  }
  
  /**
   * Lomuto partition of _numordered[low..high] around the value at pivotIndex. The pivot is parked
   * at high, every value less than or equal to it is swapped to the front, and the pivot then
   * moves to the first slot after them; that index is returned. Example: [7, 3, 9, 5] with
   * pivotIndex 0 becomes [5, 3, 9, 7]. 5 and 3 stay in front, then 9 and 7 swap to give [5, 3, 7,
   * 9], and 2 is returned.
   */
  public static int _partition(int low, int high, int pivotIndex)
    throws Exception
  {
    int pivot = _numordered[pivotIndex];
    _swap(pivotIndex, high);
    int last = high - 1;
    int store = low;
    for (int i = low; i <= last; i++) {
      if (_numordered[i] <= pivot)
      {
        _swap(i, store);
        store += 1;
      }
    }
    _swap(store, high);
    return store;
  }
  
  /**
   * Created once per process and shared by every instance: the font, both timers and the wake-lock
   * holder. For this reason _initcontrols only loads the font when it is not yet initialised.
   */
  public static String _process_globals()
    throws Exception
  {
    _myfont = new TypefaceWrapper();
    _tgame = new Timer();
    _tanim = new Timer();
    _awake = new Phone.PhoneWakeState();
    return "";
  }
  
  /**
   * Sorts _numordered[low..high] ascending in place, using a random pivot index from low to high.
   * Rnd excludes its upper bound, hence high + 1. Ranges of zero or one element return at once, so
   * _quicksort(0, -1) on an empty array does nothing.
   */
  public static String _quicksort(int low, int high)
    throws Exception
  {
    if (high > low)
    {
      int pivot = _partition(low, high, Common.Rnd(low, high + 1));
      _quicksort(low, pivot - 1);
      _quicksort(pivot + 1, high);
    }
    return "";
  }
  
  /**
   * Asks for confirmation in a modal dialog. Only a positive answer deletes this activity's rows,
   * after which the emptied score list is shown.
   */
  public static String _resetscores_click()
    throws Exception
  {
    try
    {
      String question = mostCurrent._modutil._getstring(mostCurrent.activityBA, "preguntareset", "preguntareset");
      String title = mostCurrent._modutil._getstring(mostCurrent.activityBA, "Confirmation", "Confirmation").toUpperCase();
      String yes = mostCurrent._modutil._getstring(mostCurrent.activityBA, "Yes", "Yes");
      int i = Common.Msgbox2(question, title, yes, "", mostCurrent._modutil._getstring(
        mostCurrent.activityBA, "No", "No"), (Bitmap)Common.Null, mostCurrent.activityBA);
      if (i == Common.DialogResponse.POSITIVE)
      {
        mostCurrent._modutil._sql.ExecNonQuery("DELETE FROM highscore where actividad='" + _myname + 
          "'");
        _showscores_click(false);
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("ResetScore " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Saves the final score if it qualifies, then shows the score list. The detail text has the form
   * "Successes 12|Failures 2", with the words translated. A score is added only if it beats the
   * lowest stored score and the position from _modutil._getid is below _modutil._numberofscores.
   */
  public static String _savescore()
    throws Exception
  {
    try
    {
      String str = mostCurrent._modutil._getstring(mostCurrent.activityBA, "Successes", 
        "Successes");
      str = str + " " + BA.NumberToString(_numok) + "|" + 
        mostCurrent._modutil._getstring(mostCurrent.activityBA, "Failures", "Failures") + 
        " " + BA.NumberToString(_ifallos);
      Common.DoEvents();
      Common.Log("SaveScore numok" + BA.NumberToString(_numok));
      int lowest = mostCurrent._modutil._getlowestscore(mostCurrent.activityBA, _myname);
      // A lowest score of 9999 is treated as 0, so any positive score can then pass the first
      // test.
      if (lowest == 9999) {
        lowest = 0;
      }
      Common.Log("low=" + BA.NumberToString(lowest) + "score=" + BA.NumberToString(_ipuntuacion));
      int position = mostCurrent._modutil._getid(mostCurrent.activityBA, _ipuntuacion, _myname);
      Common.Log("posID=" + BA.NumberToString(position));
      boolean bool;
      if (position < mostCurrent._modutil._numberofscores) {
        bool = true;
      } else {
        bool = false;
      }
      if ((_ipuntuacion > lowest) && (bool))
      {
        Common.DoEvents();
        mostCurrent._modutil._addscore(mostCurrent.activityBA, mostCurrent._modutil._nameuser, 
          _ipuntuacion, _myname, str);
      }
      // Called with true whether or not the score was added, so the list is always shown at the
      // position from _modutil._getposition.
      _showscores_click(true);
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("SaveScore " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Builds the level-selection panel: four hat buttons tagged 1 to 4 for letters, pictures,
   * numbers and months, a larger mixed button tagged _ilevmixto, and a title. All buttons share
   * the btnSelectNiv event, so _btnselectniv_click tells them apart by tag. The font is loaded
   * again here every time.
   */
  public static String _selectlevel()
    throws Exception
  {
    try
    {
      _myfont.setObject(Common.Typeface.LoadFromAssets("Germania.ttf"));
      String title = mostCurrent._modutil._getstring(mostCurrent.activityBA, "Select", 
        "Select");
      mostCurrent._pnlnivell.Initialize(mostCurrent.activityBA, "");
      mostCurrent._pnlnivell.SetBackgroundImage(
        Common.LoadBitmap(Common.File.getDirAssets(), "puntuacio.png").getObject());
      CanvasWrapper.BitmapWrapper hatBitmap = new CanvasWrapper.BitmapWrapper();
      hatBitmap.Initialize(Common.File.getDirAssets(), "barret.png");
      // Buttons are squares with sides of 20% of the screen width; their labels are inset by 5 dip
      // on each side.
      for (int i = 1; i <= 4; i++)
      {
        PanelWrapper button = new PanelWrapper();
        button.Initialize(mostCurrent.activityBA, "btnSelectNiv");
        button.SetBackgroundImage(hatBitmap.getObject());
        double left = 0.0D;
        double top = 0.0D;
        double size = Common.PerXToCurrent(20.0F, mostCurrent.activityBA);
        LabelWrapper caption = new LabelWrapper();
        caption.Initialize(mostCurrent.activityBA, "");
        switch (i)
        {
        case 1: 
          left = Common.PerXToCurrent(15.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(25.0F, mostCurrent.activityBA);
          caption.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Letters", 
            "Letters"));
          break;
        case 2: 
          left = Common.PerXToCurrent(40.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(25.0F, mostCurrent.activityBA);
          caption.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Pictures", 
            "Pictures"));
          break;
        case 3: 
          left = Common.PerXToCurrent(20.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(45.0F, mostCurrent.activityBA);
          caption.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Numbers", 
            "Numbers"));
          break;
        case 4: 
          left = Common.PerXToCurrent(45.0F, mostCurrent.activityBA);
          top = Common.PerYToCurrent(45.0F, mostCurrent.activityBA);
          caption.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Mesos", 
            "Mesos"));
          break;
        default: 
          break;
        }
        button.setTag(Integer.valueOf(i));
        mostCurrent._pnlnivell.AddView(button.getObject(), 
          (int)left, (int)top, (int)size, (int)size);
        caption.setTextColor(Common.Colors.Black);
        caption.setTextSize(20.0F);
        caption.setTypeface(_myfont.getObject());
        caption.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
        button.AddView(caption.getObject(), Common.DipToCurrent(5), 
          Common.DipToCurrent(5), 
          (int)(size - Common.DipToCurrent(10)), 
          (int)(size - Common.DipToCurrent(10)));
      }
      // Mixed button is 35% of the width, placed at 65% across and 30% down.
      PanelWrapper mixedButton = new PanelWrapper();
      mixedButton.Initialize(mostCurrent.activityBA, "btnSelectNiv");
      mixedButton.SetBackgroundImage(
        Common.LoadBitmap(Common.File.getDirAssets(), "super_misano.png").getObject());
      double size = Common.PerXToCurrent(35.0F, mostCurrent.activityBA);
      double top = Common.PerYToCurrent(30.0F, mostCurrent.activityBA);
      double left = Common.PerXToCurrent(65.0F, mostCurrent.activityBA);
      mixedButton.setTag(Integer.valueOf(_ilevmixto));
      mostCurrent._pnlnivell.AddView(mixedButton.getObject(), (int)left, (int)top, 
        (int)size, (int)size);
      LabelWrapper mixedCaption = new LabelWrapper();
      mixedCaption.Initialize(mostCurrent.activityBA, "");
      mixedCaption.setText(mostCurrent._modutil._getstring(mostCurrent.activityBA, "Mixto", 
        "Mixto"));
      mixedCaption.setTextColor(Common.Colors.Black);
      mixedCaption.setTextSize(20.0F);
      mixedCaption.setTypeface(_myfont.getObject());
      mixedCaption.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      mixedButton.AddView(mixedCaption.getObject(), Common.DipToCurrent(5), 
        Common.DipToCurrent(5), 
        (int)(size - Common.DipToCurrent(10)), 
        (int)(size - Common.DipToCurrent(10)));
      
      LabelWrapper titleLabel = new LabelWrapper();
      titleLabel.Initialize(mostCurrent.activityBA, "");
      titleLabel.setText(title);
      titleLabel.setTextColor(Common.Colors.Red);
      titleLabel.setTextSize(45.0F);
      titleLabel.setTypeface(_myfont.getObject());
      titleLabel.setGravity(Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
      mostCurrent._pnlnivell.AddView(titleLabel.getObject(), 0, 
        Common.PerYToCurrent(7.0F, mostCurrent.activityBA), 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.DipToCurrent(60));
      mostCurrent._activity.AddView(mostCurrent._pnlnivell.getObject(), 0, 0, 
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
      return "";
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Sets the divider of the underlying ListView by reflection: a ColorDrawable in the given colour
   * without rounded corners, and a height in pixels passed as text for an int parameter.
   */
  public static String _setdivider(ListViewWrapper listView, int color, int height)
    throws Exception
  {
    Reflection localReflection = new Reflection();
    localReflection.Target = listView.getObject();
    ColorDrawable divider = new ColorDrawable();
    divider.Initialize(color, 0);
    localReflection.RunMethod4("setDivider", new Object[] { divider.getObject() }, new String[] { "android.graphics.drawable.Drawable" });
    localReflection.RunMethod2("setDividerHeight", BA.NumberToString(height), "java.lang.int");
    return "";
  }
  
  /**
   * Ends a round. It recomputes the score, builds a three-line summary of hits, series and misses,
   * shows it in the animated points panel with a sound, stops the game timer and starts _tanim,
   * whose tick saves the score four seconds later. Example: 5 hits, 1 series and 0 misses give 50
   * + 50 = 100.
   */
  public static String _showmessage()
    throws Exception
  {
    try
    {
      _ipuntuacion = (_numok * 10 - _ifallos * 20 + _ipartidas * 50);
      String str = mostCurrent._modutil._getstring(mostCurrent.activityBA, "Successes", "Successes") + " " + BA.NumberToString(_numok);
      str = (str + "\n" + mostCurrent._modutil._getstring(mostCurrent.activityBA, "Series", "Series")) + " " + BA.NumberToString(_ipartidas);
      str = (str + "\n" + mostCurrent._modutil._getstring(mostCurrent.activityBA, "Failures", "Failures")) + " " + BA.NumberToString(_ifallos);
      String str2 = BA.NumberToString(_ipuntuacion).toUpperCase();
      Common.DoEvents();
      if (!mostCurrent._pnlpunts.IsInitialized()) {
        _initpanelpuntuacio();
      }
      mostCurrent._lblpunts.setText(str2);
      mostCurrent._lblmsgpunts.setText(str);
      if (!mostCurrent._modutil._blnmutesounds) {
        mostCurrent._modutil._playplingid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._plingid, 
          1.0F, 1.0F, 1, 0, 1.0F);
      }
      mostCurrent._appunts._show();
      mostCurrent._pnlpunts.BringToFront();
      _tgame.setEnabled(false);
      _tanim.setEnabled(true);
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("ShowMessage " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Shows the TOP 10 panel, building it on first use, and reloads the list. With afterSave true,
   * the current position from _modutil._getposition is passed to _executelstview and the list is
   * scrolled to it with SetSelection. In both cases the game timer is stopped.
   */
  public static String _showscores_click(boolean afterSave)
    throws Exception
  {
    try
    {
      if (!mostCurrent._pnlscore.IsInitialized()) {
        _initpanelscore();
      }
      mostCurrent._pnlscore.setVisible(true);
      mostCurrent._pnlscore.BringToFront();
      mostCurrent._lstscore.Clear();
      if (afterSave)
      {
        mostCurrent._modutil._executelstview(
          mostCurrent.activityBA, 
          mostCurrent._modutil._sql, 
          "SELECT id,name,score, fecha FROM highscore where Actividad='" + _myname + 
          "' ORDER BY id asc", 
          (String[])Common.Null, 0, mostCurrent._lstscore, true, true, true, 
          mostCurrent._modutil._getposition(mostCurrent.activityBA));
        
        mostCurrent._lstscore.SetSelection(mostCurrent._modutil._getposition(mostCurrent.activityBA));
      }
      else
      {
        mostCurrent._modutil._executelstview(mostCurrent.activityBA, mostCurrent._modutil._sql, 
          "SELECT id,name,score, fecha FROM highscore where Actividad='" + _myname + 
          "' ORDER BY id asc", 
          (String[])Common.Null, 0, mostCurrent._lstscore, true, true,false,0);
      }
      _tgame.setEnabled(false);
      mostCurrent._pnlscore.setVisible(true);
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log("ShowScores_Click " + Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Deals one series. It clears all balloon labels and tags, draws _inumimg distinct values for
   * the level, copies them into _numordered and sorts it, then writes each value onto a balloon
   * and restarts the animations and the game timer. Each value is kept in both the label tag and
   * the panel tag; _imgpnl_click compares the panel tag.
   */
  public static String _start()
    throws Exception
  {
    try
    {
      Common.Log("Start");
      _blnanimationend = true;
      if (_blnmixto) {
        // In mixed mode each series draws a level from 1 to 4, since Rnd excludes _ilevmixto
        // itself. _ilevel changes per series while _blnmixto stays true.
        _ilevel = Common.Rnd(1, _ilevmixto);
      }
      int lastLabel = mostCurrent._lstbalones.getSize() - 1;
      for (int i = 0; i <= lastLabel; i++)
      {
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView)mostCurrent._lstbalones.Get(i));
        label.setText("");
        // An empty tag marks a free balloon for the letter placement loop below.
        label.setTag("");
        label.SetBackgroundImage((Bitmap)Common.Null);
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((ViewGroup)mostCurrent._lstpnlbalones.Get(i));
        panel.setVisible(true);
        // Month names are longer, so their text is smaller than the other levels.
        if (_ilevel == _ilevmes)
        {
          if (!mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
            label.setTextSize(34.0F);
          } else {
            label.setTextSize(45.0F);
          }
        }
        else if (!mostCurrent._modutil._istablet(mostCurrent.activityBA)) {
          label.setTextSize(44.0F);
        } else {
          label.setTextSize(55.0F);
        }
      }
      List values = new List();
      values.Initialize();
      _numordered = new int[_inumimg];
      // Count of values to draw equals the animation count, 6, which matches _inumimg and the
      // number of balloons.
      int remaining = mostCurrent._a.length;
      if (_ilevel == _ilevletras)
      {
        // consecutive letters starting at a random position of the alphabet
        int value = Common.Rnd(0, _arrletras.length - _inumimg);
        while (remaining > 0)
        {
          values.Add(Integer.valueOf(value));
          remaining -= 1;
          // Fills _numordered from the end, so it starts in descending order. For example, start 4
          // gives [9, 8, 7, 6, 5, 4] before sorting.
          _numordered[remaining] = value;
          value += 1;
        }
      }
      else
      {
        // distinct random values, the ones already taken are kept as "|n|"
        String used = "";
        while (remaining > 0)
        {
          int value = _getnumero();
          // Searching for "|n|" cannot match a prefix. With used "|1||12|", "|2|" is not found,
          // because every entry has its own pair of bars. A drawn value is rejected only if it was
          // drawn before, and the loop keeps drawing until six distinct values exist.
          if (mostCurrent._modutil._instr(mostCurrent.activityBA, used, "|" + BA.NumberToString(value) + "|", 0) == -1)
          {
            remaining -= 1;
            used = used + "|" + BA.NumberToString(value) + "|";
            values.Add(Integer.valueOf(value));
            _numordered[remaining] = value;
          }
        }
      }
      // After sorting, the tap order is ascending by value: numeric order for numbers including
      // negatives, calendar order for months, and array order for letters and pictures.
      _quicksort(0, _numordered.length - 1);
      int lastValue = values.getSize() - 1;
      for (int j = 0; j <= lastValue; j++) {
        // Letters are consecutive, so they go to random balloons. The loop retries slots until it
        // finds one with an empty tag, and one always exists because there are as many values as
        // balloons.
        if (_ilevel == _ilevletras)
        {
          LabelWrapper label = new LabelWrapper();
          boolean placed = false;
          while (!placed)
          {
            int slot = Common.Rnd(0, mostCurrent._lstbalones.getSize());
            label.setObject((TextView)mostCurrent._lstbalones.Get(slot));
            if (label.getTag().equals(""))
            {
              label.setText(_arrletras[((int)BA.ObjectToNumber(values.Get(j)))]);
              label.setTag(values.Get(j));
              PanelWrapper panel = new PanelWrapper();
              panel.setObject((ViewGroup)mostCurrent._lstpnlbalones.Get(slot));
              panel.setTag(label.getTag());
              placed = true;
            }
          }
        }
        else
        {
          // Other levels place value j on balloon j. The values were drawn in random order, so the
          // screen order is already mixed.
          LabelWrapper label = new LabelWrapper();
          label.setObject((TextView)mostCurrent._lstbalones.Get(j));
          // Numbers show the value itself, months look up the name, and pictures get empty text
          // with a bitmap scaled to the label size.
          switch (BA.switchObjectToInt(Integer.valueOf(_ilevel), new Object[] { Integer.valueOf(_ilevnum), Integer.valueOf(_ilevletras), Integer.valueOf(_ilevmes), Integer.valueOf(_ilevdibus) }))
          {
          case 0: 
            label.setText(values.Get(j));
            break;
          case 1: 
            label.setText(_arrletras[((int)BA.ObjectToNumber(values.Get(j)))]);
            break;
          case 2: 
            label.setText(_arrmeses[((int)BA.ObjectToNumber(values.Get(j)))]);
            break;
          case 3: 
            label.setText("");
            label.SetBackgroundImage(
              Common.LoadBitmapSample(Common.File.getDirAssets(), _arrdibujos[((int)BA.ObjectToNumber(values.Get(j)))], label
              .getWidth(), label.getHeight()).getObject());
            break;
          default: 
            break;
          }
          label.setTag(values.Get(j));
          PanelWrapper panel = new PanelWrapper();
          panel.setObject((ViewGroup)mostCurrent._lstpnlbalones.Get(j));
          panel.setTag(label.getTag());
        }
      }
      Common.Log("animo paneles");
      // Restarts the float animation on every balloon, including those hidden in the previous
      // series.
      int lastAnimation = mostCurrent._a.length - 1;
      for (int k = 0; k <= lastAnimation; k++) {
        mostCurrent._a[k].Start((View)mostCurrent._lstpnlbalones.Get(k));
      }
      // Re-enables taps, then starts the countdown.
      _blnischeckin = false;
      _tgame.setEnabled(true);
      return "";
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  public static String _swap(int first, int second)
    throws Exception
  {
    int i = _numordered[first];
    _numordered[first] = _numordered[second];
    _numordered[second] = i;
    return "";
  }
  
  /**
   * Fires once, four seconds after _showmessage. It disables itself first so it does not repeat,
   * then saves the score and hides the points panel.
   */
  public static String _tanim_tick()
    throws Exception
  {
    _tanim.setEnabled(false);
    _savescore();
    mostCurrent._appunts._hide();
    return "";
  }
  
  /**
   * Each second subtracts 2 and updates the bar, which shows 98, 96, ... 0 from the start of 100.
   * The equality test depends on the count staying even, so it reaches exactly 0 after 50 ticks
   * and then ends the round.
   */
  public static String _tgame_tick()
    throws Exception
  {
    try
    {
      _tcountgame = (_tcountgame - 2L);
      mostCurrent._pgbtime.setProgress((int)_tcountgame);
      if (_tcountgame == 0L)
      {
        _tgame.setEnabled(false);
        Common.DoEvents();
        _showmessage();
      }
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Removes the previous round's balloons, their labels and the counter views from the activity
   * and stops their animations, then zeroes hits, misses and the series position. The two lists
   * still hold the removed views until _initnivel empties them.
   */
  public static String _vaciacontroles()
    throws Exception
  {
    try
    {
      if (mostCurrent._lstbalones.IsInitialized())
      {
        int i = 0;
        // An uninitialised or empty list skips the loop. The same index is used for both lists,
        // which must have equal lengths.
        int j = (int)(0 + mostCurrent._lstbalones.getSize() - 1);
        while (i <= j)
        {
          LabelWrapper localLabelWrapper = new LabelWrapper();
          localLabelWrapper.setObject((TextView)mostCurrent._lstbalones.Get(i));
          localLabelWrapper.RemoveView();
          PanelWrapper localPanelWrapper = new PanelWrapper();
          localPanelWrapper.setObject((ViewGroup)mostCurrent._lstpnlbalones.Get(i));
          AnimationWrapper.Stop(localPanelWrapper.getObject());
          localPanelWrapper.RemoveView();
          localPanelWrapper.setObject((ViewGroup)Common.Null);
          i = i + 0 + 1;
        }
      }
      if (mostCurrent._pgbtime.IsInitialized()) {
        mostCurrent._pgbtime.RemoveView();
      }
      if (mostCurrent._lblchecksi.IsInitialized()) {
        mostCurrent._lblchecksi.RemoveView();
      }
      if (mostCurrent._lblsi.IsInitialized()) {
        mostCurrent._lblsi.RemoveView();
      }
      if (mostCurrent._lblcheckno.IsInitialized()) {
        mostCurrent._lblcheckno.RemoveView();
      }
      if (mostCurrent._lblno.IsInitialized()) {
        mostCurrent._lblno.RemoveView();
      }
      if (mostCurrent._lblserie.IsInitialized()) {
        mostCurrent._lblserie.RemoveView();
      }
      _ifallos = 0;
      _numok = 0;
      _numbalok = 0;
    }
    catch (Exception localException)
    {
      processBA.setLastException(localException);
      Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
    }
    return "";
  }
  
  /**
   * Forwards results of activities started from here to the dispatcher.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    processBA.onActivityResult(requestCode, resultCode, data);
  }
  
  /**
   * Connects a platform menu click to the event named by the item, passing the item title as the
   * sender. For example, "muestrascores" raises "muestrascores_click".
   */
  private class B4AMenuItemsClickListener
    implements MenuItem.OnMenuItemClickListener
  {
    private final String eventName;
    
    public B4AMenuItemsClickListener(String eventName)
    {
      this.eventName = eventName;
    }
    
    public boolean onMenuItemClick(MenuItem item)
    {
      processBA.raiseEvent(item.getTitle(), eventName + "_click");
      return true;
    }
  }
  
  /**
   * Runs the activity_keypress handler, either posted for later (back key on newer platforms) or
   * at once.
   */
  private class HandleKeyDelayed
    implements Runnable
  {
    int kc;
    
    private HandleKeyDelayed() {}
    
    public void run()
    {
      runDirectly(kc);
    }
    
    /**
     * A null or true result from the handler consumes the key. A false result for back (key code
     * 4) finishes the activity directly, and any other unhandled key returns false so onKeyDown
     * passes it on.
     */
    public boolean runDirectly(int keyCode)
    {
      Boolean localBoolean = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, new Object[] {Integer.valueOf(keyCode) });
      if ((localBoolean == null) || (localBoolean.booleanValue())) {
        return true;
      }
      if (keyCode == 4)
      {
        finish();
        return true;
      }
      return false;
    }
  }
  
  /**
   * Raises activity_resume after onResume has returned, but only if the activity it was posted for
   * is still the live one. The weak reference lets a replaced instance be collected.
   */
  private static class ResumeMessage
    implements Runnable
  {
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity)
    {
      this.activity = new WeakReference<>(activity);
    }
    
    public void run()
    {
      if ((mostCurrent != null) && (mostCurrent == activity.get()))
      {
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ordenalletres) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
      }
    }
  }
  
  /**
   * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout parameters
   * to the measured size and runs afterFirstLayout once. It stops early if no activity is live or
   * the flag is already set.
   */
  private static class WaitForLayout
    implements Runnable
  {
    public void run()
    {
      if (afterFirstLayout) {
        return;
      }
      if (mostCurrent == null) {
        return;
      }
      if (mostCurrent.layout.getWidth() == 0)
      {
        BA.handler.postDelayed(this, 5L);
        return;
      }
      mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
      mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
      afterFirstLayout = true;
      mostCurrent.afterFirstLayout();
    }
  }
  
  /**
   * Menu entries collected through addMenuItem during activity_create; onCreateOptionsMenu reads
   * them.
   */
  ArrayList<B4AMenuItem> menuItems;
  
  public static Class<?> getObject()
  {
    return ordenalletres.class;
  }
  
  /**
   * Whether the key handlers exist, looked up on first use and then cached.
   */
  private Boolean onKeySubExist = null;
  
  private Boolean onKeyUpSubExist = null;
  
  /**
   * Applied in onCreate as the no-title feature and the fullscreen window flag.
   */
  public static final boolean fullScreen = true;
  
  public static final boolean includeTitle = false;
  
  /**
   * Live instance, set in onCreate and onResume and cleared in onPause. All static handlers go
   * through it, so they only work while it is set.
   */
  public static ordenalletres mostCurrent;
  
  /**
   * Instance that was paused without finishing; the next onCreate finishes it if it is still
   * alive.
   */
  public static WeakReference<Activity> previousOne;
  
  /**
   * The first creation in the process builds processBA and loads its table of handlers, while
   * later creations finish a leftover paused instance. The window then gets no title (feature 1)
   * and the fullscreen flag (1024), a BALayout becomes the content view, and WaitForLayout is
   * posted, because the handlers size views from the screen and need the first layout pass.
   */
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (isFirst)
    {
      processBA = new BA(getApplicationContext(), null, null, "misano.baviera.gameslite", "misano.baviera.gameslite.ordenalletres");
      processBA.loadHtSubs(getClass());
      BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null)
    {
      Activity previous = previousOne.get();
      if ((previous != null) && (previous != this))
      {
        BA.LogInfo("Killing previous instance (ordenalletres).");
        previous.finish();
      }
    }
    getWindow().requestFeature(1);
    getWindow().setFlags(1024, 1024);
    mostCurrent = this;
    // Clears the weak activity reference until afterFirstLayout stores the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    BA.handler.postDelayed(new WaitForLayout(), 5L);
  }
  
  /**
   * Runs the creation in order: activityBA and the wrapper, shell-mode hooks, process globals,
   * instance globals, then activity_create and activity_resume. Globals must come before
   * activity_create, because that handler uses the wrappers _globals creates. isFirst is cleared
   * only after the create event, and the second mostCurrent check skips the resume if another
   * instance took over during create.
   */
  private void afterFirstLayout()
  {
    if (this != mostCurrent) {
      return;
    }
    activityBA = new BA(this, layout, processBA, "misano.baviera.gameslite", "misano.baviera.gameslite.ordenalletres");
    processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
    // Restarts automatic view id numbering for this activity's views.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA))
    {
      if (isFirst) {
        processBA.raiseEvent2(null, true, "SHELL", false, new Object[0]);
      }
      processBA.raiseEvent2(null, true, "CREATE", true, new Object[] { "misano.baviera.gameslite.ordenalletres", processBA, activityBA, _activity, Common.Density, mostCurrent });
      
      _activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();
    initializeGlobals();
    
    BA.LogInfo("** Activity (ordenalletres) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, new Object[] { Boolean.valueOf(isFirst) });
    isFirst = false;
    if (this != mostCurrent) {
      return;
    }
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (ordenalletres) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Calls invalidateOptionsMenu by reflection so the menu is rebuilt with the items added during
    // activity_create.
    if (Build.VERSION.SDK_INT >= 11) {
      try
      {
        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[])null);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
  
  public void addMenuItem(B4AMenuItem item)
  {
    if (menuItems == null) {
      menuItems = new ArrayList<>();
    }
    menuItems.add(item);
  }
  
  /**
   * Builds the menu from the items gathered during activity_create and returns false when there
   * are none, so no menu is shown. Items flagged addToBar get show-as-action value 1 by reflection
   * on API 11 and later, which places them in the action bar if there is room.
   */
  public boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    if (menuItems == null) {
      return false;
    }
    for (B4AMenuItem menuItem : menuItems)
    {
      MenuItem localMenuItem = menu.add(menuItem.title);
      if (menuItem.drawable != null) {
        localMenuItem.setIcon(menuItem.drawable);
      }
      if (Build.VERSION.SDK_INT >= 11) {
        try
        {
          if (menuItem.addToBar) {
            MenuItem.class.getMethod("setShowAsAction", new Class[] { Integer.TYPE }).invoke(localMenuItem, new Object[] { Integer.valueOf(1) });
          }
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      }
      localMenuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(menuItem.eventName.toLowerCase(BA.cul)));
    }
    return true;
  }
  
  /**
   * Forwards focus changes only when a handler for them exists.
   */
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    if (processBA.subExists("activity_windowfocuschanged")) {
      processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, new Object[] { Boolean.valueOf(hasFocus) });
    }
  }
  
  /**
   * On API 18 and later, back is posted and consumed at once, so the handler runs after this key
   * event returns. Other keys, and back on older versions, use the handler's answer directly and
   * fall back to the platform when it is false.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (onKeySubExist == null) {
      onKeySubExist = Boolean.valueOf(processBA.subExists("activity_keypress"));
    }
    if (onKeySubExist.booleanValue())
    {
      if ((keyCode == 4) && (Build.VERSION.SDK_INT >= 18))
      {
        HandleKeyDelayed localHandleKeyDelayed = new HandleKeyDelayed();
        localHandleKeyDelayed.kc = keyCode;
        BA.handler.post(localHandleKeyDelayed);
        return true;
      }
      if (new HandleKeyDelayed().runDirectly(keyCode)) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * A null or true result from activity_keyup consumes the key; otherwise the platform handles it.
   */
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    if (onKeyUpSubExist == null) {
      onKeyUpSubExist = Boolean.valueOf(processBA.subExists("activity_keyup"));
    }
    if (onKeyUpSubExist.booleanValue())
    {
      Boolean localBoolean = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, new Object[] {Integer.valueOf(keyCode) });
      if ((localBoolean == null) || (localBoolean.booleanValue())) {
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }
  
  /**
   * Stores the newest intent so that getIntent returns it.
   */
  public void onNewIntent(Intent intent)
  {
    setIntent(intent);
  }
  
  /**
   * Nothing is raised before afterFirstLayout has created _activity. isFinishing tells the pause
   * handler whether this is a real close. mostCurrent is cleared so the static handlers stop using
   * this instance, and an instance that is not finishing is remembered so a new onCreate can
   * finish it.
   */
  public void onPause()
  {
    super.onPause();
    if (_activity == null) {
      return;
    }
    Msgbox.dismiss(true);
    BA.LogInfo("** Activity (ordenalletres) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, new Object[] { Boolean.valueOf(activityBA.activity.isFinishing()) });
    processBA.setActivityPaused(true);
    mostCurrent = null;
    if (!activityBA.activity.isFinishing()) {
      previousOne = new WeakReference<>(this);
    }
    Msgbox.isDismissing = false;
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    previousOne = null;
  }
  
  /**
   * Marks this instance live again. The resume event is posted only once activityBA exists; before
   * the first layout, afterFirstLayout raises the resume itself.
   */
  public void onResume()
  {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null)
    {
      ResumeMessage localResumeMessage = new ResumeMessage(mostCurrent);
      BA.handler.post(localResumeMessage);
    }
  }
}
