/*
 * Shares the document held in shareInfo through the main activity and then closes the dialog.
 * Spaces are stripped from the name first, so "Scan 1" is passed as "Scan1".
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

import model.DocumentItem;

public class  ShareDocumentListener  implements View.OnClickListener
{
    private final MainActivity activity;
    private final DocumentItem shareInfo;
    private final Dialog dialog;

    public ShareDocumentListener(MainActivity activity, DocumentItem shareInfo, Dialog dialog)
    {
        this.activity = activity;
        this.shareInfo = shareInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        activity.shareDocument(shareInfo.name.replace(" ", ""));
        dialog.dismiss();
    }
}
