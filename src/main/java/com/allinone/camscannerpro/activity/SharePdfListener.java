/*
 * Share row handler of MainActivity's share dialog, holding the entry name it was built for.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Shares the document's PDF, then closes the share dialog.
 */
public class SharePdfListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String documentName;
    private final Dialog dialog;

    public SharePdfListener(MainActivity activity, String documentName, Dialog dialog) {
        this.activity = activity;
        this.documentName = documentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Spaces are stripped before shareDocument, matching the page-table name form. The dialog
        // is dismissed only after that call returns.
        activity.shareDocument(documentName.replace(" ", ""));
        dialog.dismiss();
    }
}
