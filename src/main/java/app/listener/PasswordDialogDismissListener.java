/*
 * Click handler that dismisses the dialog given to its constructor; a click calls dismiss on it
 * and changes nothing else.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

public class PasswordDialogDismissListener  implements View.OnClickListener
{
    private final Dialog dialog;

    public PasswordDialogDismissListener(SavedDocumentPreviewActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
