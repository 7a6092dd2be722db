// Stand-in for B4A's ViewWrapper: the members common to all views (position in the parent BALayout, visibility,
// tag, background) and the wiring of a view's Click events to the module's subs.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wraps a new view and wires the events whose subs exist in the module. */
	protected void init(BA ba, T view, String eventName) {
		setObject(view);
		view.setId(++lastId);
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/**
	 * This stub wires only Click, while B4A's views also raise LongClick, which never fires here.
	 */
	public void innerInitialize(final BA ba, final String eventName) {
		final View v = getObject();
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
	}

	private BALayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams n = new BALayout.LayoutParams(0, 0, p == null ? 0 : p.width, p == null ? 0 : p.height);
		getObject().setLayoutParams(n);
		return n;
	}

	public int getLeft() { return lp().left; }
	public int getTop() { return lp().top; }
	public int getWidth() { return lp().width; }
	public int getHeight() { return lp().height; }

	public void setLeft(int left) { lp().left = left; getObject().requestLayout(); }
	public void setTop(int top) { lp().top = top; getObject().requestLayout(); }
	public void setWidth(int width) { lp().width = width; getObject().requestLayout(); }
	public void setHeight(int height) { lp().height = height; getObject().requestLayout(); }

	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
	public boolean getEnabled() { return getObject().isEnabled(); }
	public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }

	public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public Drawable getBackground() { return getObject().getBackground(); }

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(bitmap == null ? null : new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void Invalidate() { getObject().invalidate(); }
	public void BringToFront() { getObject().bringToFront(); }

	public void SendToBack() {
		View v = getObject();
		ViewGroup parent = (ViewGroup) v.getParent();
		if (parent != null) {
			parent.removeView(v);
			parent.addView(v, 0);
		}
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}
}
