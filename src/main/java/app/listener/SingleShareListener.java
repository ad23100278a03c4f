/*
 * Forwards a click to the group activity's share method with the fixed "Single" argument, then
 * dismisses the bottom sheet that held the option.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SingleShareListener implements View.OnClickListener
{
    private final GroupDocumentActivity activity;
    private final BottomSheetDialog bottomSheet;

    public SingleShareListener(GroupDocumentActivity activity, BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v)
    {
        activity.share("Single");
        bottomSheet.dismiss();
    }
}
