/*
 * On click, opens a non-cancelable rename dialog whose text field is prefilled with the current
 * group name, loads a native ad into it, and dismisses the bottom sheet. Done hands the field, the
 * original name and the dialog to UpdateGroupDoneListener. Cancel hands the dialog to
 * MainDialogHideListener.
 */
package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.MainActivity;
import com.allinone.camscannerpro.activity.UpdateGroupDoneListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.NativeAdLoader;

public class UpdateGroupNameListener   implements View.OnClickListener

{
    private final MainActivity activity;
    private final String groupName;
    private final BottomSheetDialog bottomSheet;

    public UpdateGroupNameListener(MainActivity activity, String groupName, BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.groupName = groupName;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other dialogs built in this package, this one uses the default dialog theme
        // rather than ThemeWithRoundShape.
        final Dialog dialog1 = new Dialog(activity);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.update_group_name);
        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);

        //Load Popup AD Here
        NativeAdLoader.load(activity, null, dialog1.findViewById(R.id.admob_native_container),dialog1.findViewById(R.id.native_ad_view));

        final EditText text = dialog1.findViewById(R.id.et_group_name);
        text.setText(groupName);
        // Moves the cursor to the end, for example to position 6 for "Travel", so the user can
        // append or backspace at once.
        text.setSelection(text.length());
        TextView tv_done = dialog1.findViewById(R.id.tv_done);
        // The original groupName is passed along with the field, so both the old name and the
        // edited text reach the done handler.
        tv_done.setOnClickListener(new UpdateGroupDoneListener(activity, text, groupName, dialog1));

        TextView tv_cancel = dialog1.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new MainDialogHideListener(activity,dialog1));
        dialog1.show();
        bottomSheet.dismiss();

    }
}
