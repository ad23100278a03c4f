package app.listener;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

/**
 * Masks the password field again when the hide icon is tapped: the show icon becomes visible and
 * the hide icon is removed from the layout.
 */
public class PasswordHideClickListener implements android.view.View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;

    public PasswordHideClickListener(SavedDocumentPreviewActivity activity, ImageView showIcon, ImageView hideIcon, EditText editText) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.editText = editText;
    }
    @Override
    public void onClick(View v) {
        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);
        editText.setTransformationMethod(new PasswordTransformationMethod());
        // Moves the caret after the last character, for example to index 5 for a 5-character
        // password, so that typing continues at the end.
        editText.setSelection(editText.getText().length());
    }
}
