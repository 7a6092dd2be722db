/*
 * Runs under Robolectric with native graphics, so drawing the decor view into a bitmap gives real
 * pixels; the capture comes after a Driver.idle(2000) that follows main's start.
 */
package misano.baviera.gameslite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would, saves a screenshot, prints the visible texts and main's log (README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		main activity = Driver.start(main.class).get();
		Driver.idle(2000);
		View root = activity.getWindow().getDecorView();
		// The decor view must already have a size: a width or height of 0 makes createBitmap throw
		// IllegalArgumentException.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			// PNG is lossless, so the quality of 100 is ignored; the target folder must exist for
			// the stream to open.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main.png");
		System.out.println("Visible texts: " + Driver.texts(root));
		for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("B4A"))
			System.out.println("Log: " + line.msg);
	}
}
