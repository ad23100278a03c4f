/*
 * On click, passes the title, the mode string "share" and an empty string to the main activity's
 * savePasswordPdf, then dismisses the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

public class MainShareListener implements View.OnClickListener
{
	private final String title;
	private final Dialog dialog;
	private final MainActivity activity;
	
	public MainShareListener(MainActivity activity, String title, Dialog dialog)
	{
		this.activity = activity;
		this.title = title;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		this.activity.savePasswordPdf(this.title, "share", "");
		this.dialog.dismiss();
	}
}
