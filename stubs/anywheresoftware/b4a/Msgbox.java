// Stand-in for B4A's Msgbox: the modal dialogs (Msgbox2, InputList, InputDialog) and the modal loop that
// keeps the caller waiting on the main thread until a button is clicked.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Closes the dialog shown when the activity pauses. */
	public static void dismiss(boolean onlyIfVisible) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/** Shows the dialog and runs the main looper's messages until it is dismissed; returns the button clicked. */
	public static int showModal(AlertDialog.Builder b, final int[] result) {
		final boolean[] done = new boolean[1];
		b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				done[0] = true;
			}
		});
		AlertDialog d = b.create();
		visible = d;
		d.show();
		try {
			while (!done[0] && runNextMessage())
				;
		} finally {
			visible = null;
		}
		return result[0];
	}

	/** Takes the next message of the main thread's queue (waiting for it) and runs it; false when the queue quits. */
	public static boolean runNextMessage() {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Message msg = (Message) next.invoke(Looper.myQueue());
			if (msg == null)
				return false;
			msg.getTarget().dispatchMessage(msg);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A click listener that records the button. */
	public static DialogInterface.OnClickListener recorder(final int[] result) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
	}
}
