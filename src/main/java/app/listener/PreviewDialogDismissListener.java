/*
 * Dismisses the dialog given to its constructor each time the attached view is clicked; no other
 * state is read or changed.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

public class PreviewDialogDismissListener implements View.OnClickListener
{
    private final Dialog dialog;

    public PreviewDialogDismissListener(SavedDocumentPreviewActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
