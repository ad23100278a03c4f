/*
 * Handles a tap that masks a password field. It puts the field back under
 * PasswordTransformationMethod, shows the first icon and removes the second, the reverse of the
 * reveal side. In the password dialog it sits on the confirm field's hide icon, which gives way to
 * the show icon.
 */
package app.listener;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

/**
 * Masks the password field and swaps the icons so that only showIcon stays visible.
 */
public class PasswordConcealClickListener implements View.OnClickListener
{
    private final ImageView showIcon;
    private final ImageView hideIcon;
    private final EditText passwordField;

    /**
     * The activity parameter is not kept, so callers may pass null, as BaseActivity does.
     */
    public PasswordConcealClickListener(SavedDocumentPreviewActivity activity, ImageView showIcon, ImageView hideIcon, EditText passwordField)
    {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v)
    {
        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Moves the cursor back to the end of the text after the transformation change.
        passwordField.setSelection(passwordField.getText().length());
    }
}
