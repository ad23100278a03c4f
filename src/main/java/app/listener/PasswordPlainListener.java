/*
 * Handles a tap that reveals a password field. HideReturnsTransformationMethod shows the
 * characters as typed, and the first icon is removed and the second shown, mirroring
 * PasswordConcealClickListener.
 */
package app.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

/**
 * Reveals the password text and swaps the icons so that only hideIcon stays visible.
 */
public class PasswordPlainListener implements View.OnClickListener
{
    private final ImageView showIcon;
    private final ImageView hideIcon;
    private final EditText passwordField;

    /**
     * Only the two icons and the field are kept; the activity argument is dropped, so null is
     * accepted.
     */
    public PasswordPlainListener(SavedEditDocumentActivity activity, ImageView showIcon, ImageView hideIcon, EditText passwordField)
    {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v)
    {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // Keeps the cursor at the end of the text after the transformation change.
        passwordField.setSelection(passwordField.getText().length());
    }
}
