/*
 * Done handler of MainActivity's rename dialog. It validates the new name, renames through the
 * activity's database helper, then closes the dialog and refreshes the list.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Renames a main-list entry when the trimmed name is not empty and does not start with a digit;
 * else a toast, and the dialog stays.
 */
public class UpdateGroupDoneListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText nameField;
    private final String oldName;
    private final Dialog dialog;

    public UpdateGroupDoneListener(MainActivity activity, EditText nameField, String oldName, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.oldName = oldName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so a name made only of spaces becomes empty and is refused, and outer
        // spaces are never stored.
        String name = nameField.getText().toString().trim();
        // The empty check runs first so charAt(0) is never called on an empty string. For example,
        // "3 notes" is refused and "Notes 3" passes.
        if (name.equals("") || Character.isDigit(name.charAt(0))) {
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        } else {
            // The database is renamed before the list refresh, so the refreshed list already shows
            // the new name.
            activity.dbHelper.renameDocument(activity, oldName, name);
            dialog.dismiss();
            activity.refreshList();
        }
    }
}
