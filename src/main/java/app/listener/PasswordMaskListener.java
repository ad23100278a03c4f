/*
 * Switches a password field back to hidden characters when clicked. It shows the mask icon,
 * removes the plain icon from the layout, and applies a PasswordTransformationMethod to textField
 * so each character displays as a dot.
 */
package app.listener;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

public class PasswordMaskListener implements View.OnClickListener
{
	private final EditText textField;
	private final EditText newPasswordField;
	private final ImageView maskIcon;
	private final ImageView plainIcon;
	
	public PasswordMaskListener(SavedEditDocumentActivity activity, ImageView maskIcon, ImageView plainIcon, EditText textField, EditText newPasswordField)
	{
		this.maskIcon = maskIcon;
		this.plainIcon = plainIcon;
		this.textField = textField;
		this.newPasswordField = newPasswordField;
	}
	
	@Override
	public void onClick(View v)
	{
		maskIcon.setVisibility(View.VISIBLE);
		// GONE rather than INVISIBLE, so the plain icon takes no layout space while the mask icon
		// is shown.
		plainIcon.setVisibility(View.GONE);
		textField.setTransformationMethod(new PasswordTransformationMethod());
		// Changing the transformation method resets the cursor; it goes back to the end of
		// textField's own text.
		textField.setSelection(textField.getText().length());
	}
}
