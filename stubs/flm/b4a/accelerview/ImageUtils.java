// Stand-in for the ImageUtils library (flm.b4a.accelerview): scaled bitmaps over android.graphics.Bitmap.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/**
 * Scales bitmaps, raising sizes below 1 to 1, which Bitmap.createScaledBitmap rejects.
 */
public class ImageUtils {
	public static Bitmap LoadScaledBitmap(String dir, String fileName, int width, int height, boolean filter) throws java.io.IOException {
		return Bitmap.createScaledBitmap(Common.LoadBitmap(dir, fileName).getObject(), Math.max(1, width), Math.max(1, height), filter);
	}

	public Bitmap CreateScaledBitmap(BitmapWrapper original, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(original.getObject(), Math.max(1, width), Math.max(1, height), filter);
	}
}
