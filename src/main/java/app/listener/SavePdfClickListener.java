/*
 * Opens a save dialog from a group document's bottom sheet, then dismisses the sheet. The dialog
 * has three options. Save opens a second dialog with the current name text filled in, and its Done
 * button hands the title, the name field and the dialog to the done listener. The password row
 * calls the activity's savePdf with the name text directly. Close only dismisses the dialog. Each
 * dialog loads a native ad into its own container.
 */
package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.allinone.camscannerpro.activity.SavePdfDoneClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.DialogWindowSetup;
import util.DialogWindows;

import ads.NativeAdLoader;

import java.util.Objects;

public class SavePdfClickListener implements View.OnClickListener {
    public final GroupDocumentActivity activity;
    public final TextView nameInput;
    public final BottomSheetDialog bottomSheet;

    public SavePdfClickListener(GroupDocumentActivity activity, TextView nameInput, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        // The dialog is declared final so the inner click listeners can use it to dismiss
        // themselves.
        final Dialog dialog = new Dialog(this.activity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save_pdf_dialog_main);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogWindowSetup.apply(Color.TRANSPARENT, dialog.getWindow(), dialog, false, false);

        NativeAdLoader.load(
                this.activity,
                null,
                dialog.findViewById(R.id.admob_native_container),
                dialog.findViewById(R.id.native_ad_view)
        );

        RelativeLayout rlSavePdf = dialog.findViewById(R.id.rl_save_pdf);
        rlSavePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read when this option is tapped, not when the outer listener is
                // built, so any later change to nameInput is picked up.
                String pdfName = SavePdfClickListener.this.nameInput.getText().toString();
                Objects.requireNonNull(SavePdfClickListener.this.activity);

                // The second dialog uses the same rounded theme and its own save_pdf_dialog_sub
                // layout.
                final Dialog dialogSub = new Dialog(SavePdfClickListener.this.activity, R.style.ThemeWithRoundShape);
                dialogSub.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogSub.setContentView(R.layout.save_pdf_dialog_sub);

                Window window = DialogWindows.applyLayout(dialogSub, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                DialogWindowSetup.apply(Color.TRANSPARENT, window, dialogSub, false, false);

                NativeAdLoader.load(
                        SavePdfClickListener.this.activity,
                        null,
                        dialogSub.findViewById(R.id.admob_native_container),
                        dialogSub.findViewById(R.id.native_ad_view)
                );

                TextView tvTitle = dialogSub.findViewById(R.id.tv_title);
                EditText etPdfName = dialogSub.findViewById(R.id.et_pdf_name);

                tvTitle.setText("Save as PDF");
                etPdfName.setText(pdfName);
                // Moves the caret after the last character of the filled-in name, for example to
                // index 6 for "Scan 3".
                etPdfName.setSelection(etPdfName.length());

                TextView tvDone = dialogSub.findViewById(R.id.tv_done);
                tvDone.setOnClickListener(new SavePdfDoneClickListener(SavePdfClickListener.this.activity, tvTitle, etPdfName, dialogSub));

                TextView tvCancel = dialogSub.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new GroupDialogDismissListener(SavePdfClickListener.this.activity, dialogSub));

                // The second dialog is shown before the first one is dismissed.
                dialogSub.show();
                dialog.dismiss();
            }
        });

        RelativeLayout rlSavePdfPswrd = dialog.findViewById(R.id.rl_save_pdf_pswrd);
        rlSavePdfPswrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty first argument, "save", and the name text read at tap time. The
                // dialog is dismissed after the call returns.
                SavePdfClickListener.this.activity.savePdf("", "save", SavePdfClickListener.this.nameInput.getText().toString());
                dialog.dismiss();
            }
        });

        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown first, and then the bottom sheet that launched it is dismissed.
        dialog.show();

        this.bottomSheet.dismiss();
    }
}
