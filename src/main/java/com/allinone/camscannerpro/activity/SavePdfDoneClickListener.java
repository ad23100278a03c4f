/*
 * Done handler of the save-PDF dialog in GroupDocumentActivity. On tap it forwards the name field
 * and the dialog to saveNamedPdf.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Saves the open document's PDF under the name typed in and opens it; an empty name is refused
 * and the dialog stays.
 */
public class SavePdfDoneClickListener implements View.OnClickListener {
    private final GroupDocumentActivity activity;
    private final EditText nameField;
    private final Dialog dialog;

    public SavePdfDoneClickListener(GroupDocumentActivity activity, TextView titleView, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // currentDocumentName is a static field read at tap time, so it holds whichever document
        // was set last, not a value captured when the dialog opened.
        activity.saveNamedPdf(GroupDocumentActivity.currentDocumentName, nameField, dialog);
    }
}
