/*
 * Closes the dialog given at construction each time the view this listener is attached to is
 * clicked.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

public class SavedEditDismissListener implements View.OnClickListener
{
	private final Dialog dialog;
	
	public SavedEditDismissListener(SavedEditDocumentActivity activity, Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
