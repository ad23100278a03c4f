/*
 * The done button of the e-mail dialog. It checks the typed address, and if it passes, sends the
 * document's unprotected PDF to that address and closes the dialog.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sends the document's PDF to the address typed in; an empty or malformed address is refused and
 * the dialog stays.
 */
public class EnterEmailDoneListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText emailField;
    private final Dialog dialog;
    private final String documentName;
    private final String target;

    public EnterEmailDoneListener(MainActivity activity, EditText emailField, Dialog dialog, String documentName, String target) {
        this.activity = activity;
        this.emailField = emailField;
        this.dialog = dialog;
        this.documentName = documentName;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        String email = emailField.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(activity, "Please Enter Valid Email Address!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The target is passed through, so gmail goes straight to the mail app and anything else
        // to the chooser.
        activity.sendPdf(documentName, null, email, target);
        dialog.dismiss();
    }
}
