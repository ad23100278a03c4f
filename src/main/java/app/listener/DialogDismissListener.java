/*
 * Click handler that closes the one dialog given to its constructor; each click calls dismiss on
 * that dialog and does nothing else.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

public class DialogDismissListener implements View.OnClickListener
{
    private final Dialog dialog;

    public DialogDismissListener(SavedDocumentPreviewActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
