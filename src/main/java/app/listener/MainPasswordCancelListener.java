/*
 * The cancel button of the password dialog opened from the main screen; a tap dismisses that
 * dialog and nothing is written or shared.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

/**
 * Only dismisses the dialog; the activity argument is accepted but never stored.
 */
public class MainPasswordCancelListener implements View.OnClickListener
{
	private final Dialog dialog;
	
	public MainPasswordCancelListener(MainActivity activity, Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
