// Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common): the built-in functions and constants
// the generated code calls, done over Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Starts at 1 and is not read from the display in this stub, unlike B4A, where Density reports
	 * the device's scale (2 on a 320 dpi screen, for example).
	 */
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final File File = null;
	public static final Bit Bit = null;
	public static final DateTime DateTime = null;
	public static final Regex Regex = null;
	public static final TypefaceWrapper Typeface = null;
	private static final Random random = new Random();

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int length) {
		return (int) (metrics().density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		BA a = ba.activityBA();
		int w = a.vg != null && a.vg.getWidth() > 0 ? a.vg.getWidth() : metrics().widthPixels;
		return (int) (w * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		BA a = ba.activityBA();
		int h = a.vg != null && a.vg.getHeight() > 0 ? a.vg.getHeight() : metrics().heightPixels;
		return (int) (h * percentage / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		lv.Scale = metrics().density;
		lv.Width = metrics().widthPixels;
		lv.Height = metrics().heightPixels;
		return lv;
	}

	/** Runs the messages that are already due on the main thread; never waits. */
	public static void DoEvents() {
		if (Looper.myLooper() != Looper.getMainLooper())
			return;
		for (int i = 0; i < 100 && !Looper.myQueue().isIdle() && Msgbox.runNextMessage(); i++)
			;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Abs(double n) {
		return Math.abs(n);
	}

	public static double Floor(double n) {
		return Math.floor(n);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		return nf.format(number);
	}

	/** The raw View (or object) that raised the current event. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void StartActivity(BA ba, Object activity) {
		BA a = ba.activityBA();
		android.content.Context c = a.activity != null ? a.activity : BA.applicationContext;
		Intent i;
		if (activity instanceof Class)
			i = new Intent(c, (Class<?>) activity);
		else if (activity instanceof IntentWrapper)
			i = ((IntentWrapper) activity).getObject();
		else
			i = (Intent) activity;
		if (a.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * The icon argument is ignored in this stub, while B4A shows the given bitmap in the dialog's
	 * title.
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		int[] result = {DialogResponse.CANCEL};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().activity).setMessage(message).setTitle(title);
		if (positive.length() > 0) b.setPositiveButton(positive, Msgbox.recorder(result));
		if (cancel.length() > 0) b.setNeutralButton(cancel, Msgbox.recorder(result));
		if (negative.length() > 0) b.setNegativeButton(negative, Msgbox.recorder(result));
		return Msgbox.showModal(b, result);
	}

	public static int InputList(List items, String title, int checkedItem, BA ba) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		final int[] picked = {DialogResponse.CANCEL};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().activity).setTitle(title);
		b.setSingleChoiceItems(texts, checkedItem, new android.content.DialogInterface.OnClickListener() {
			public void onClick(android.content.DialogInterface d, int which) {
				picked[0] = which;
				d.dismiss();
			}
		});
		return Msgbox.showModal(b, picked);
	}

	public static boolean SubExists(BA ba, Object module, String sub) {
		return findSub(ba, module, sub) != null;
	}

	/**
	 * B4A's CallSubDelayed starts a service that isn't running and holds the call until a paused
	 * activity resumes. This stub only posts the call to the handler and invokes the sub if
	 * findSub locates it.
	 */
	public static void CallSubDelayed(final BA ba, final Object module, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				Method m = findSub(ba, module, sub);
				try {
					if (m != null)
						m.invoke(module instanceof String ? null : module);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** A module is a class instance or a module's name ("Giraitroba"); its sub is found case-insensitively. */
	private static Method findSub(BA ba, Object module, String sub) {
		Class<?> cls;
		if (module instanceof String) {
			if (((String) module).length() == 0) return null;
			try {
				cls = Class.forName(BA.packageName + "." + ((String) module).toLowerCase(BA.cul));
			} catch (ClassNotFoundException e) {
				return null;
			}
		} else
			cls = module.getClass();
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == 0)
				return m;
		return null;
	}
}
