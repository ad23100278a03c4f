/*
 * Builds and opens the set-password dialog for a saved document, then closes the dialog that
 * launched it. The new-password and confirm-password fields each start masked and each have a show
 * icon and a hide icon. Every icon gets its own listener, and both listeners on the confirm field
 * also receive the new-password field. The Done button receives both fields and the dialog, and
 * Cancel receives the dialog. A native ad is loaded into the dialog's ad container.
 */
package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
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

public class PasswordDialogClickListener implements View.OnClickListener {
    public final SavedEditDocumentActivity activity;
    public final Dialog dialog;

    public PasswordDialogClickListener(SavedEditDocumentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(activity);
        // The dialog uses the rounded theme, and its content comes from the set_pdf_pswrd layout.
        Dialog setPasswordDialog = new Dialog(activity, R.style.ThemeWithRoundShape);

        setPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setPasswordDialog.setContentView(R.layout.set_pdf_pswrd);

        // applyLayout returns the window it sized, and that window then gets a transparent
        // background.
        Window window = DialogWindows.applyLayout(setPasswordDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both settings off, neither the back button nor an outside touch closes the dialog.
        setPasswordDialog.setCancelable(false);
        setPasswordDialog.setCanceledOnTouchOutside(false);

        NativeAdLoader.load(
                activity,
                null,
                setPasswordDialog.findViewById(R.id.admob_native_container),
                setPasswordDialog.findViewById(R.id.native_ad_view)
        );

        // Each field has a matching pair of show and hide icons, found by ID in the inflated
        // layout.
        EditText etNewPswrd = setPasswordDialog.findViewById(R.id.et_enter_pswrd);
        ImageView ivNewPswrdShow = setPasswordDialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView ivNewPswrdHide = setPasswordDialog.findViewById(R.id.iv_enter_pswrd_hide);
        EditText etConfirmPswrd = setPasswordDialog.findViewById(R.id.et_confirm_pswrd);
        ImageView ivConfirmPswrdShow = setPasswordDialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView ivConfirmPswrdHide = setPasswordDialog.findViewById(R.id.iv_confirm_pswrd_hide);

        // Both fields start masked.
        etNewPswrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etConfirmPswrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The inter_medium asset font is loaded on every click and applied to both fields.
        Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), "font/inter_medium.ttf");
        etNewPswrd.setTypeface(myTypeface);
        etConfirmPswrd.setTypeface(myTypeface);

        // The show and hide icons of the new-password field get listeners that know only that
        // field. The confirm field's two icons also get the new-password field.
        ivNewPswrdShow.setOnClickListener(new PasswordPlainListener(activity, ivNewPswrdShow, ivNewPswrdHide, etNewPswrd));
        ivNewPswrdHide.setOnClickListener(new PasswordMaskWithSelectionListener(activity, ivNewPswrdShow, ivNewPswrdHide, etNewPswrd));
        ivConfirmPswrdShow.setOnClickListener(new PasswordPlainWithSelectionListener(activity, ivConfirmPswrdShow, ivConfirmPswrdHide, etConfirmPswrd, etNewPswrd));
        ivConfirmPswrdHide.setOnClickListener(new PasswordMaskListener(activity, ivConfirmPswrdShow, ivConfirmPswrdHide, etConfirmPswrd, etNewPswrd));

        TextView tv_done = setPasswordDialog.findViewById(R.id.tv_done);
        // Done receives both fields and this dialog.
        tv_done.setOnClickListener(new PasswordDoneClickListener(activity, etNewPswrd, etConfirmPswrd, setPasswordDialog));

        TextView tv_cancel = setPasswordDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new SavedEditDismissListener(activity, setPasswordDialog));

        // The new dialog is shown before the calling dialog is dismissed.
        setPasswordDialog.show();

        // Close the dialog that opened this one.
        dialog.dismiss();
    }
}
