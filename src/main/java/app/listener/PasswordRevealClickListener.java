package app.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

/**
 * Shows the password field as plain text when tapped: the show icon is removed from the layout and
 * the hide icon becomes visible.
 */
public class PasswordRevealClickListener implements android.view.View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;
    public PasswordRevealClickListener(SavedDocumentPreviewActivity activity, ImageView showIcon, ImageView hideIcon, EditText editText) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.editText = editText;
    }
    @Override
    public void onClick(View v) {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        editText.setTransformationMethod(new HideReturnsTransformationMethod());
        // Moves the caret after the last character, for example to index 8 for an 8-character
        // password, so that typing continues at the end.
        editText.setSelection(editText.getText().length());
    }
}
