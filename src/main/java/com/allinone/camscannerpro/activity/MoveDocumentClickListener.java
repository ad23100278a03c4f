/*
 * The move button of the folder dialog. It reads the folder chosen on MainActivity through
 * selectedFolder, moves the entry by its id, then closes the dialog and reloads the main list.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import database.DatabaseHelper;
import model.DocumentItem;

/**
 * Moves the entry into the folder chosen in the move dialog; with none chosen it says so and the
 * dialog stays.
 */
public class MoveDocumentClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final DatabaseHelper dbHelper;
    private final DocumentItem item;
    private final Dialog dialog;

    public MoveDocumentClickListener(MainActivity activity, DatabaseHelper dbHelper, DocumentItem item, Dialog dialog) {
        this.activity = activity;
        this.dbHelper = dbHelper;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedFolder.isEmpty()) {
            Toast.makeText(activity, "Please Select Folder!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The refresh after the move reloads the main list from the database, so it reflects the
        // change.
        dbHelper.moveDocument(item.id, activity.selectedFolder);
        dialog.dismiss();
        activity.refreshList();
    }
}
