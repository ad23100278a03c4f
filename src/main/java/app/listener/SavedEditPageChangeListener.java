/*
 * Keeps the saved-document editor's state in step with its pager. When a page is selected, the
 * activity's currentPosition and currentPath, and the shared static ScanModeSettings.selectedId,
 * are taken from that entry of pageList, and the page counter is updated. Scroll callbacks do
 * nothing.
 */
package app.listener;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

import util.ScanModeSettings;

public class SavedEditPageChangeListener implements ViewPager.OnPageChangeListener
{
	private final SavedEditDocumentActivity activity;
	
	public SavedEditPageChangeListener(SavedEditDocumentActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels)
	{
	}
	
	@Override
	public void onPageScrollStateChanged(int state)
	{
	}
	
	// Called when a page becomes selected
	@Override
	public void onPageSelected(int position)
	{
		Log.e("SavedEditDocument", "onPageSelected: " + position);
		activity.currentPosition = position;
		// The position must index pageList; that list and the pager's pages are expected to match.
		ScanModeSettings.selectedId = activity.pageList.get(activity.currentPosition).id;
		activity.currentPath = activity.pageList.get(activity.currentPosition).path;
		// The counter is 1-based, so position 0 of 5 pages shows "1 / 5".
		activity.pageCountText.setText(String.format("%s / %s", activity.currentPosition + 1, activity.pageList.size()));
		Log.e("SavedEditDocument", "onPageSelected: " + activity.currentPath);
	}
}
