package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.allinone.camscannerpro.activity.BaseActivity;
import com.allinone.camscannerpro.activity.MainActivity;

import model.DocumentItem;

import java.util.ArrayList;

public class MainShareImagesListener implements View.OnClickListener
{
	private final String title;
	private final Dialog dialog;
	private final MainActivity activity;
	
	public MainShareImagesListener(MainActivity activity, String title, Dialog dialog)
	{
		this.activity = activity;
		this.title = title;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// All spaces are removed from the title before the lookup, so "My Doc" is queried as
		// "MyDoc".
		ArrayList<DocumentItem> documentItems = this.activity.dbHelper.getGroupDocs(this.title.replace(" ", ""));
		ArrayList<Uri> uris = new ArrayList<>();
		
		for (DocumentItem item : documentItems)
		{
			Uri uri = BaseActivity.getUriFromPath(item.path, this.activity);
			uris.add(uri);
		}
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.title);
		// Grants the receiving app read access to the Uris in the intent.
		shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		
		this.activity.startActivity(Intent.createChooser(shareIntent, null));
		this.dialog.dismiss();
	}
}
