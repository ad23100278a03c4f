/*
 * Forwards a click to the group activity's shareVia with the fixed "Single" and "gmail" arguments,
 * then closes the bottom sheet that held the option.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class GmailShareListener  implements View.OnClickListener
{
    private final GroupDocumentActivity activity;
    private final BottomSheetDialog bottomSheet;

    public GmailShareListener(GroupDocumentActivity activity, BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        activity.shareVia("Single", "gmail");
        bottomSheet.dismiss();
    }
}
