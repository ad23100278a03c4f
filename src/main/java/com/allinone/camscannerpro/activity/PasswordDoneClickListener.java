/*
 * Click handler for the done button of the set-password dialog in SavedEditDocumentActivity. On
 * tap it hands both password fields and the dialog to the activity's passwordDone.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Saves the paged document's PDF protected by the password typed twice.
 */
public class PasswordDoneClickListener implements View.OnClickListener {
    private final SavedEditDocumentActivity activity;
    private final EditText passwordField;
    private final EditText confirmField;
    private final Dialog dialog;

    public PasswordDoneClickListener(SavedEditDocumentActivity activity, EditText passwordField, EditText confirmField, Dialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // groupName is read from the activity at tap time, not copied at construction. It fills
        // both document arguments, with "save" as the action.
        activity.passwordDone(passwordField, confirmField, dialog, activity.groupName, "save", activity.groupName);
    }
}
