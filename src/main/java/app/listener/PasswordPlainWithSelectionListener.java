/*
 * Reveals a password field's text when clicked. The mask icon is removed from the layout and the
 * plain icon is shown. HideReturnsTransformationMethod replaces the dot masking, so characters
 * display as typed, with only carriage returns hidden.
 */
package app.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

public class PasswordPlainWithSelectionListener implements View.OnClickListener
{
	private final EditText textField;
	private final EditText newPasswordField;
	private final ImageView maskIcon;
	private final ImageView plainIcon;
	
	public PasswordPlainWithSelectionListener(SavedEditDocumentActivity activity, ImageView maskIcon, ImageView plainIcon, EditText textField, EditText newPasswordField)
	{
		this.maskIcon = maskIcon;
		this.plainIcon = plainIcon;
		this.textField = textField;
		this.newPasswordField = newPasswordField;
	}
	
	@Override
	public void onClick(View v)
	{
		// This mirrors the masking listeners' icon settings, so after this click only the plain
		// icon is visible.
		maskIcon.setVisibility(View.GONE);
		plainIcon.setVisibility(View.VISIBLE);
		textField.setTransformationMethod(new HideReturnsTransformationMethod());
		// Changing the transformation method moves the cursor to the start. It is restored to the
		// end of textField's own text.
		textField.setSelection(textField.getText().length());
	}
}
