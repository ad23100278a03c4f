package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.PasswordDoneClickListener;
import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

import ads.NativeAdLoader;
import util.DialogWindows;

import java.util.Objects;

/**
 * Opens the set-password dialog with new and confirm fields, then closes the dialog that launched
 * it.
 */
public class PasswordDialogClickListener implements View.OnClickListener {
    public final SavedEditDocumentActivity activity;
    public final Dialog dialog;

    public PasswordDialogClickListener(SavedEditDocumentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SavedEditDocumentActivity activity = this.activity;
        Dialog originalDialog = this.dialog; // Keep track of the original dialog
        // Throws NullPointerException on a null activity before any dialog is built.
        Objects.requireNonNull(activity);
        Dialog setPasswordDialog = new Dialog(activity, R.style.ThemeWithRoundShape);

        setPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setPasswordDialog.setContentView(R.layout.set_pdf_pswrd);

        // -1 width and -2 height are MATCH_PARENT and WRAP_CONTENT.
        Window window = DialogWindows.applyLayout(setPasswordDialog, -1, -2);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back key and outside touches are ignored, so only the dialog's buttons close it.
        setPasswordDialog.setCancelable(false);
        setPasswordDialog.setCanceledOnTouchOutside(false);

        NativeAdLoader.load(
                activity,
                null,
                setPasswordDialog.findViewById(R.id.admob_native_container),
                setPasswordDialog.findViewById(R.id.native_ad_view)
        );

        EditText etNewPswrd = setPasswordDialog.findViewById(R.id.et_enter_pswrd);
        ImageView ivNewPswrdShow = setPasswordDialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView ivNewPswrdHide = setPasswordDialog.findViewById(R.id.iv_enter_pswrd_hide);
        EditText etConfirmPswrd = setPasswordDialog.findViewById(R.id.et_confirm_pswrd);
        ImageView ivConfirmPswrdShow = setPasswordDialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView ivConfirmPswrdHide = setPasswordDialog.findViewById(R.id.iv_confirm_pswrd_hide);

        // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 + 128), so both fields start
        // masked.
        etNewPswrd.setInputType(129);
        etConfirmPswrd.setInputType(129);

        // Set after the input type, because switching a TextView to a password type resets its
        // typeface to monospace.
        Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), "font/inter_medium.ttf");
        etNewPswrd.setTypeface(myTypeface);
        etConfirmPswrd.setTypeface(myTypeface);

        ivNewPswrdShow.setOnClickListener(new PasswordPlainListener(activity, ivNewPswrdShow, ivNewPswrdHide, etNewPswrd));
        ivNewPswrdHide.setOnClickListener(new PasswordMaskWithSelectionListener(activity, ivNewPswrdShow, ivNewPswrdHide, etNewPswrd));
        // The confirm-field toggles also receive the new-password field.
        ivConfirmPswrdShow.setOnClickListener(new PasswordPlainWithSelectionListener(activity, ivConfirmPswrdShow, ivConfirmPswrdHide, etConfirmPswrd, etNewPswrd));
        ivConfirmPswrdHide.setOnClickListener(new PasswordMaskListener(activity, ivConfirmPswrdShow, ivConfirmPswrdHide, etConfirmPswrd, etNewPswrd));

        TextView tv_done1 = setPasswordDialog.findViewById(R.id.tv_done);
        tv_done1.setOnClickListener(new PasswordDoneClickListener(activity, etNewPswrd, etConfirmPswrd, setPasswordDialog));

        TextView tv_cancel1 = setPasswordDialog.findViewById(R.id.tv_cancel);
        tv_cancel1.setOnClickListener(new SavedEditDismissListener(activity, setPasswordDialog));

        setPasswordDialog.show();

        // Close the dialog that opened this one.
        originalDialog.dismiss();
    }
}
