/*
 * Dismisses the dialog given to its constructor on every click of the view it is attached to;
 * nothing else happens.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

public class  MainDialogDismissListener   implements View.OnClickListener
{
    private final Dialog dialog;

    public MainDialogDismissListener(MainActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
