/*
 * Handles the double-page option of the scanner's mode dialog. Its single-page counterpart writes
 * "Single" to the same field and hides the same view.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.ScannerActivity;

import util.ScanModeSettings;

/**
 * Picks double-page mode in the static setting and shows doubleModeView before
 * closing the dialog.
 */
public class ScannerDoubleClickListener implements android.view.View.OnClickListener {
    public final ScannerActivity activity;
    public final Dialog dialog;

    public ScannerDoubleClickListener(ScannerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // scanMode is a static field, so this choice remains visible to other code after the
        // dialog and this listener are gone.
        ScanModeSettings.scanMode = "Double";
        this.activity.doubleModeView.setVisibility(View.VISIBLE);
        this.dialog.dismiss();
    }
}
