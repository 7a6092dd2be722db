// Stand-in for B4A's CanvasWrapper (drawing on a view's background bitmap) and its BitmapWrapper / RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	private Canvas canvas;
	private View target;

	public void Initialize(View view) {
		int w = Math.max(1, view.getLayoutParams().width), h = Math.max(1, view.getLayoutParams().height);
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bmp);
		target = view;
		view.setBackground(new BitmapDrawable(view.getResources(), bmp));
	}

	public void DrawColor(int color) {
		canvas.drawColor(color, PorterDuff.Mode.SRC);
		target.invalidate();
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStrokeWidth(strokeWidth);
		if (android.graphics.Color.alpha(color) == 0) // drawing with Colors.Transparent erases
			p.setXfermode(new android.graphics.PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawLine(x1, y1, x2, y2, p);
		target.invalidate();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = File.open(dir, fileName);
			setObject(BitmapFactory.decodeStream(in));
			in.close();
		}

		/**
		 * maxWidth and maxHeight are ignored in this stub, which decodes the full-size bitmap.
		 * B4A's LoadBitmapSample subsamples the image to about the requested size.
		 */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			Initialize(dir, fileName);
		}

		public int getWidth() { return getObject().getWidth(); }
		public int getHeight() { return getObject().getHeight(); }
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
