// Stand-in for B4A's LayoutBuilder. B4A's designer files (.bal) are missing and their binary format is not
// ours to write: a layout here is assets/<name lower case>.bal holding plain JSON, {"views":[...]}, one entry
// per view (name, type, parent, event, tag, text, gravity, visible, image, left/top/width/height in dip). The views are
// created, set into the module's fields _<name>, their events wired, then the designer script runs.
// Optional "pressed": a colour (#AARRGGBB) laid over the image while the view is pressed (a StateListDrawable).
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONObject;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/**
	 * The empty body drops the rate here, while B4A keeps it for the designer scripts' AutoScale.
	 */
	public static void setScaleRate(double rate) {
	}

	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		String file = name.toLowerCase(BA.cul);
		InputStream in = File.open(File.getDirAssets(), file + ".bal");
		String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		JSONArray views = new JSONObject(json).getJSONArray("views");
		float d = BA.applicationContext.getResources().getDisplayMetrics().density;
		LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		for (int i = 0; i < views.length(); i++) {
			JSONObject o = views.getJSONObject(i);
			String vname = o.getString("name");
			String event = o.optString("event", "");
			ViewWrapper<?> w = create(o.getString("type"), ba, event);
			View v = w.getObject();
			if (o.has("tag")) v.setTag(o.get("tag").toString());
			if (o.has("text")) ((android.widget.TextView) v).setText(o.getString("text"));
			if (o.has("gravity")) ((android.widget.TextView) v).setGravity(o.getInt("gravity"));
			if (!o.optBoolean("visible", true)) v.setVisibility(View.GONE);
			if (o.has("image"))
				v.setBackground(new BitmapDrawable(v.getResources(), BitmapFactory.decodeStream(File.open(File.getDirAssets(), o.getString("image")))));
			if (o.has("pressed")) {
				android.graphics.drawable.StateListDrawable sl = new android.graphics.drawable.StateListDrawable();
				sl.addState(new int[] {android.R.attr.state_pressed}, new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[] {
						v.getBackground().getConstantState().newDrawable(), new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor(o.getString("pressed")))}));
				sl.addState(new int[0], v.getBackground());
				v.setBackground(sl);
			}
			ViewGroup p = o.has("parent") ? (ViewGroup) map.get(o.getString("parent").toLowerCase(BA.cul)).vw.getObject() : parent;
			p.addView(v, new BALayout.LayoutParams((int) (o.optInt("left") * d), (int) (o.optInt("top") * d),
					(int) (o.optInt("width", 100) * d), (int) (o.optInt("height", 50) * d)));
			String key = vname.toLowerCase(BA.cul);
			map.put(key, new ViewWrapperAndAnchor(w));
			setField(target, "_" + key, v);
		}
		int width = parent.getLayoutParams() instanceof BALayout.LayoutParams ? parent.getLayoutParams().width : parent.getWidth();
		int height = parent.getLayoutParams() instanceof BALayout.LayoutParams ? parent.getLayoutParams().height : parent.getHeight();
		try {
			Class<?> ls = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
			ls.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, map, width, height, d);
		} catch (ClassNotFoundException e) {
			// no designer script: the views keep the layout's positions
		}
	}

	private static ViewWrapper<?> create(String type, BA ba, String event) {
		if (type.equals("Button")) { ButtonWrapper b = new ButtonWrapper(); b.Initialize(ba, event); return b; }
		if (type.equals("Label")) { LabelWrapper l = new LabelWrapper(); l.Initialize(ba, event); return l; }
		if (type.equals("ImageView")) { ImageViewWrapper iv = new ImageViewWrapper(); iv.Initialize(ba, event); return iv; }
		if (type.equals("ListView")) { ListViewWrapper lv = new ListViewWrapper(); lv.Initialize(ba, event); return lv; }
		if (type.equals("ProgressBar")) { ProgressBarWrapper pb = new ProgressBarWrapper(); pb.Initialize(ba, event); return pb; }
		if (type.equals("Panel")) { PanelWrapper p = new PanelWrapper(); p.Initialize(ba, event); return p; }
		throw new RuntimeException("Unknown view type in layout: " + type);
	}

	/** Sets the module's field _name (any wrapper type) to wrap the view. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void setField(Object target, String fieldName, View v) throws Exception {
		if (target == null) return;
		Field f;
		try {
			f = target.getClass().getField(fieldName);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (!AbsObjectWrapper.class.isAssignableFrom(f.getType())) return;
		AbsObjectWrapper w = (AbsObjectWrapper) f.getType().newInstance();
		w.setObject(v);
		f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : target, w);
	}
}
