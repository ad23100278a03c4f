/*
 * On click, builds a full-width, non-cancelable dialog from the enter_email_dialog layout, loads a
 * native ad into it, and wires its two buttons before showing it. The done button gets an
 * EnterEmailDoneListener with the email field, this dialog, the stored document name and the fixed
 * "gmail" value. Cancel gets a MainDialogCancelListener for the same dialog. The bottom sheet that
 * launched it is dismissed last, after the new dialog is on screen.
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
import com.allinone.camscannerpro.activity.EnterEmailDoneListener;
import com.allinone.camscannerpro.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.NativeAdLoader;

public class EnterEmailDialogListener   implements View.OnClickListener

{
    private final MainActivity activity;
    private final String documentName;
    private final BottomSheetDialog bottomSheet;

    public EnterEmailDialogListener(MainActivity activity, String documentName, BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.documentName = documentName;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v)
    {
        final Dialog dialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.enter_email_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel and outside-touch both off, the dialog closes only through code that holds
        // it, such as the handlers wired below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        //Load Popup AD Here
        NativeAdLoader.load(activity, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));

        EditText emailValue = dialog.findViewById(R.id.et_emailId);

        TextView tv_done = dialog.findViewById(R.id.tv_done);
        // The email field is passed as a view, not as its text, so the done handler can read
        // whatever is typed by the time it is tapped.
        tv_done.setOnClickListener(new EnterEmailDoneListener(activity, emailValue, dialog, documentName, "gmail"));

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new MainDialogCancelListener(activity,dialog));
        dialog.show();
        bottomSheet.dismiss();
    }
}
