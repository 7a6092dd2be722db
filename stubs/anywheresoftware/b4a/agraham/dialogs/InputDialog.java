// Stand-in for agraham's InputDialog: a modal AlertDialog with an EditText.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
	private String input = "", hint = "";
	private int inputType = 1, hintColor = 0xFF808080;

	public void setInput(String input) { this.input = input; }
	public String getInput() { return input; }
	public void setHint(String hint) { this.hint = hint; }
	public void setHintColor(int color) { this.hintColor = color; }
	public void setInputType(int type) { this.inputType = type; }

	/**
	 * The icon argument is ignored in this stub, whereas the real library's Show displays the
	 * bitmap in the dialog's title.
	 */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		int[] result = {DialogResponse.CANCEL};
		EditText edit = new EditText(ba.activityBA().activity);
		edit.setText(input);
		edit.setHint(hint);
		edit.setHintTextColor(hintColor);
		edit.setInputType(inputType);
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().activity).setTitle(title).setMessage(message).setView(edit);
		if (positive.length() > 0) b.setPositiveButton(positive, Msgbox.recorder(result));
		if (cancel.length() > 0) b.setNeutralButton(cancel, Msgbox.recorder(result));
		if (negative.length() > 0) b.setNegativeButton(negative, Msgbox.recorder(result));
		Msgbox.showModal(b, result);
		input = edit.getText().toString();
		return result[0];
	}
}
