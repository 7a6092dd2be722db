// Stand-in for B4A's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		ImageView iv = new ImageView(ba.activityBA().context);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		init(ba, iv, eventName);
	}

	public void setBitmap(Bitmap bitmap) { getObject().setImageBitmap(bitmap); }

	public Bitmap getBitmap() {
		android.graphics.drawable.Drawable d = getObject().getDrawable();
		return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
	}
}
