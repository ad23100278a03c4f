package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.google.android.material.bottomsheet.a_2;

public class SingleShareListener implements View.OnClickListener
{
    private final GroupDocumentActivity activity;
    private final a_2 bottomSheet;

    public SingleShareListener(GroupDocumentActivity activity, a_2 bottomSheet)
    {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v)
    {
        // The share runs first in "Single" mode, and the bottom sheet is dismissed only after that
        // call returns.
        activity.share("Single");
        bottomSheet.dismiss();
    }
}
