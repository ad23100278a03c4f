package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;

/**
 * Renames the group document only if the entered name is non-empty and does not start with a
 * digit.
 */
public class GroupRenameClickListener implements android.view.View.OnClickListener {
    public final GroupDocumentActivity activity;
    public final EditText nameInput;
    public final String currentName;
    public final Dialog dialog;

    public GroupRenameClickListener(GroupDocumentActivity activity, EditText nameInput, String currentName, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.currentName = currentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both checks use the trimmed text, so a name of spaces is empty and " 5a" starts with a
        // digit.
        if (!nameInput.getText().toString().trim().equals("") && !Character.isDigit(nameInput.getText().toString().trim().charAt(0))) {
            activity.dbHelper.renameDocument(activity, this.currentName, nameInput.getText().toString().trim());
            this.dialog.dismiss();
            // The title and the static currentDocumentName get the same trimmed text as the database.
            String newName = nameInput.getText().toString().trim();
            GroupDocumentActivity.currentDocumentName = newName;
            this.activity.titleView.setText(newName);

        } else {
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        }
    }
}
