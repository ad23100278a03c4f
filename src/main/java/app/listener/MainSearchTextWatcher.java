/*
 * Filters the main activity's document list as the user types into the search field. After each
 * edit, the items of the activity's groupList whose names contain the typed text, ignoring case,
 * go into a fresh list. That list replaces the group adapter's documentList, and the adapter is
 * then told to refresh. Each edit also shows or hides the clear-search icon.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

import adapter.DocumentAdapter;
import model.DocumentItem;

import java.util.ArrayList;

public class MainSearchTextWatcher implements TextWatcher
{
	private final MainActivity activity;
	
	public MainSearchTextWatcher(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s)
	{
		// With an empty groupList, nothing is filtered and the adapter keeps its current list.
		if (this.activity.groupList.size() > 0)
		{
			String filter = s.toString();
			ArrayList<DocumentItem> filterList = new ArrayList<>();
			for (DocumentItem item : this.activity.groupList)
			{
				// An empty filter matches every name, so clearing the text restores the full list;
				// the filter "REC" keeps "receipt 1".
				if (item.name.toLowerCase().contains(filter.toLowerCase()))
				{
					filterList.add(item);
				}
			}
			DocumentAdapter adapter = this.activity.groupAdapter;
			adapter.documentList = filterList;
			// Notify the adapter's observers that the data changed
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// The clear icon is hidden while the search text is empty and shown while it holds any text.
		if (s.length() == 0)
		{
			this.activity.clearSearchIcon.setVisibility(View.INVISIBLE);
		}
		else
		{
			this.activity.clearSearchIcon.setVisibility(View.VISIBLE);
		}
	}
}
