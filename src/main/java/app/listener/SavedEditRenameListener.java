/*
 * Validates and applies a new document name from the rename dialog. A valid trimmed name is
 * passed, with the old name, to the database helper's renameDocument. The dialog then closes, and
 * the name is stored in the activity's groupName and in GroupDocumentActivity's static
 * currentDocumentName. Otherwise a toast is shown and the dialog stays open.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

public class SavedEditRenameListener implements View.OnClickListener
{
	private final String oldName;
	private final Dialog dialog;
	private final EditText nameField;
	private final SavedEditDocumentActivity activity;
	
	public SavedEditRenameListener(SavedEditDocumentActivity activity, EditText nameField, String oldName, Dialog dialog)
	{
		this.activity = activity;
		this.nameField = nameField;
		this.oldName = oldName;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// A trimmed name is accepted only if it is non-empty and does not start with a digit. The
		// emptiness test runs first, so charAt(0) cannot throw.
		if (!nameField.getText().toString().trim().equals("") && !Character.isDigit(nameField.getText().toString().trim().charAt(0)))
		{
			this.activity.dbHelper.renameDocument(this.activity, this.oldName, this.nameField.getText().toString().trim());
			this.dialog.dismiss();
			this.activity.groupName = this.nameField.getText().toString().trim();
			GroupDocumentActivity.currentDocumentName = this.nameField.getText().toString().trim();
		}
		else
		{
			// Reached for input such as "   ", or " 9 scans", which trims to "9 scans" and so
			// starts with a digit.
			Toast.makeText(activity, "Please Enter Valid Document Name!",
					Toast.LENGTH_SHORT).show();
		}
	}
}
