/*
 * Closes the dialog given to its constructor whenever the view it is attached to is clicked; no
 * other state is read or changed.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

public class EditDialogDismissListener implements View.OnClickListener
{
    private final Dialog dialog;

    public EditDialogDismissListener(SavedEditDocumentActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
