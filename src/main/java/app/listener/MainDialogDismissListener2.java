package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

/**
 * Only dismisses the dialog; the activity argument is accepted but never stored.
 */
public class MainDialogDismissListener2 implements View.OnClickListener
{
	private final Dialog dialog;
	
	public MainDialogDismissListener2(MainActivity activity, Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
