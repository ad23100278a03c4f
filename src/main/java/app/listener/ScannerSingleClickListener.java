/*
 * Handles the single-page option of the scanner's mode dialog: it records the mode, hides
 * doubleModeView and dismisses the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.ScannerActivity;

import util.ScanModeSettings;

public class ScannerSingleClickListener implements View.OnClickListener {
    public final ScannerActivity activity;
    public final Dialog dialog;

    public ScannerSingleClickListener(ScannerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This static field is shared with the double-page listener, and whichever option was
        // clicked last wins.
        ScanModeSettings.scanMode = "Single";
        activity.doubleModeView.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
