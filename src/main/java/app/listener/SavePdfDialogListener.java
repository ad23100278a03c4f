/*
 * On click, opens a save dialog with a plain PDF save, a password option and a close icon, and
 * dismisses the bottom sheet that launched it. The plain save opens a second dialog prefilled with
 * the text shown in nameView. Its done button goes to SavePdfDoneListener and its cancel button to
 * SavePdfCancelListener. The password option calls the activity's savePasswordPdf directly with
 * the "save" mode. Each choice dismisses the first dialog.
 */
package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.MainActivity;
import com.allinone.camscannerpro.activity.SavePdfDoneListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.NativeAdLoader;

public class  SavePdfDialogListener   implements View.OnClickListener

{
    private final MainActivity activity;
    private final String documentName;
    private final TextView nameView;
    private final BottomSheetDialog bottomSheet;

    public SavePdfDialogListener(MainActivity activity, String documentName, TextView nameView, BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.documentName = documentName;
        this.nameView = nameView;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        final Dialog saveDialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(R.layout.save_pdf_dialog_main);
        saveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setCancelable(false);
        saveDialog.setCanceledOnTouchOutside(false);

        //Load Popup AD Here
        NativeAdLoader.load(activity, null, saveDialog.findViewById(R.id.admob_native_container), saveDialog.findViewById(R.id.native_ad_view));

        RelativeLayout rl_save_pdf = saveDialog.findViewById(R.id.rl_save_pdf);
        rl_save_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ask for the PDF file name before saving
                String fileName = nameView.getText().toString();
                // The name dialog is created fresh on each tap, with the same non-cancelable,
                // full-width setup as the outer dialog.
                Dialog nameDialog = new Dialog(activity, R.style.ThemeWithRoundShape);
                nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                nameDialog.setContentView(R.layout.save_pdf_dialog_sub);
                nameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                nameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                nameDialog.setCancelable(false);
                nameDialog.setCanceledOnTouchOutside(false);
                NativeAdLoader.load(activity, null, nameDialog.findViewById(R.id.admob_native_container), nameDialog.findViewById(R.id.native_ad_view));
                TextView titleView = nameDialog.findViewById(R.id.tv_title);
                EditText nameField = nameDialog.findViewById(R.id.et_pdf_name);
                titleView.setText("Save as PDF");
                // The name is read from nameView when the option is tapped, not when this listener
                // was built, so a newer name shown in that view is picked up.
                nameField.setText(fileName);
                // Places the cursor after the last character, for example after the 7th for a
                // 7-character name, so typing appends.
                nameField.setSelection(nameField.length());
                TextView tv_done = nameDialog.findViewById(R.id.tv_done);
                // The done handler receives the field itself, so edits made after this point reach
                // it.
                tv_done.setOnClickListener(new SavePdfDoneListener(activity, titleView, documentName, nameField, nameDialog));
                TextView tv_cancel = nameDialog.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new SavePdfCancelListener(activity, nameDialog));
                nameDialog.show();
                saveDialog.dismiss();

            }
        });
        RelativeLayout rl_save_pdf_pswrd = saveDialog.findViewById(R.id.rl_save_pdf_pswrd);
        rl_save_pdf_pswrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the plain option, this path opens no name dialog; the current nameView
                // text goes straight to savePasswordPdf with the fixed "save" mode.
                activity.savePasswordPdf(documentName, "save", nameView.getText().toString());
                saveDialog.dismiss();
            }
        });
        ImageView iv_close = saveDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });
        saveDialog.show();
        // The bottom sheet is dismissed after the save dialog is shown, which leaves only that
        // dialog on screen.
        bottomSheet.dismiss();
    }
}
