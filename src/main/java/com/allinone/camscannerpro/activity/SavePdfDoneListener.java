/*
 * Done handler of the save-PDF dialog in MainActivity. It keeps the document name given at
 * construction and, on tap, hands it with the name field and dialog to saveNamedPdf.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Saves the document's PDF under the name typed in and opens it; an empty name is refused and the
 * dialog stays.
 */
public class SavePdfDoneListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String documentName;
    private final EditText nameField;
    private final Dialog dialog;

    public SavePdfDoneListener(MainActivity activity, TextView titleView, String documentName, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.documentName = documentName;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // documentName was fixed when the dialog was built, so each dialog saves the entry it was
        // opened for.
        activity.saveNamedPdf(documentName, nameField, dialog);
    }
}
