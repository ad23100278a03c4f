/*
 * The cancel button of the dialog that asks for a PDF name; it only dismisses the dialog, so no
 * file is written.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

/**
 * Closes the PDF name dialog; the activity argument is accepted but never stored.
 */
public class SavePdfCancelListener implements View.OnClickListener
{
	private final Dialog dialog;

	public SavePdfCancelListener(MainActivity activity, Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
