/*
 * Closes the dialog it is given on each click of the view it is attached to; only the dialog is
 * stored, not the scanner activity.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.ScannerActivity;

public class DialogDismissClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(ScannerActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
