/*
 * On click, replaces the dialog passed in with a new non-cancelable dialog that asks for a
 * password twice. Both fields use a font loaded from the app's assets and start masked. Each field
 * has its own show and hide icons, and a native ad is loaded into the dialog. The done button
 * passes both fields and the new dialog to SetPasswordDoneListener, while cancel only dismisses
 * the new dialog. The original dialog is dismissed after the new one is shown.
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
import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;
import com.allinone.camscannerpro.activity.SetPasswordDoneListener;

import ads.NativeAdLoader;

public class SetPasswordDialogListener implements View.OnClickListener
{
    private final SavedDocumentPreviewActivity activity;
    private final Dialog dialog;

    public SetPasswordDialogListener(SavedDocumentPreviewActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        final Dialog dialog1 = new Dialog(activity, R.style.ThemeWithRoundShape);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.set_pdf_pswrd);
        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);

        //Load Popup AD Here
        NativeAdLoader.load(activity, null, dialog1.findViewById(R.id.admob_native_container), dialog1.findViewById(R.id.native_ad_view));

        final EditText enterPasswordField = dialog1.findViewById(R.id.et_enter_pswrd);
        final ImageView enterShowIcon = dialog1.findViewById(R.id.iv_enter_pswrd_show);
        final ImageView enterHideIcon = dialog1.findViewById(R.id.iv_enter_pswrd_hide);
        final EditText confirmPasswordField = dialog1.findViewById(R.id.et_confirm_pswrd);
        final ImageView confirmShowIcon = dialog1.findViewById(R.id.iv_confirm_pswrd_show);
        final ImageView confirmHideIcon = dialog1.findViewById(R.id.iv_confirm_pswrd_hide);
        // The font is loaded from the APK's assets on every click, and both fields share this one
        // Typeface instance.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "font/inter_medium.ttf");
        enterPasswordField.setTypeface(tf);
        confirmPasswordField.setTypeface(tf);
        // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD makes both fields show their
        // characters masked before any icon is tapped.
        enterPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Each pair of icons drives only its own field. The confirm field's hide icon uses
        // PasswordConcealClickListener, which masks that field again.
        enterShowIcon.setOnClickListener(new PasswordShowClickListener(activity,enterShowIcon,enterHideIcon,enterPasswordField));
        enterHideIcon.setOnClickListener(new PasswordHideClickListener(activity,enterShowIcon,enterHideIcon,enterPasswordField));
        confirmShowIcon.setOnClickListener(new PasswordRevealClickListener(activity,confirmShowIcon,confirmHideIcon,confirmPasswordField));
        confirmHideIcon.setOnClickListener(new PasswordConcealClickListener(activity,confirmShowIcon,confirmHideIcon,confirmPasswordField));

        TextView tv_done = dialog1.findViewById(R.id.tv_done);
        // The done handler receives the fields, not their text, so it sees what was typed at the
        // moment done is tapped.
        tv_done.setOnClickListener(new SetPasswordDoneListener(activity, enterPasswordField, confirmPasswordField, dialog1));

        TextView tv_cancel = dialog1.findViewById(R.id.tv_cancel);
        // DialogDismissListener closes only this new dialog; the original one has already been
        // dismissed by then.
        tv_cancel.setOnClickListener(new DialogDismissListener(activity, dialog1));
        dialog1.show();
        // Dismissed after the new dialog is shown, so the two dialogs are swapped rather than
        // stacked.
        dialog.dismiss();


    }
}
