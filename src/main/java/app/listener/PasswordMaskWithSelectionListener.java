/*
 * On click, masks textField's characters with a PasswordTransformationMethod, shows the mask icon
 * and removes the plain icon from the layout.
 */
package app.listener;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

public class PasswordMaskWithSelectionListener implements View.OnClickListener
{
	private final EditText textField;
	private final ImageView maskIcon;
	private final ImageView plainIcon;
	
	public PasswordMaskWithSelectionListener(SavedEditDocumentActivity activity, ImageView maskIcon, ImageView plainIcon, EditText textField)
	{
		this.maskIcon = maskIcon;
		this.plainIcon = plainIcon;
		this.textField = textField;
	}
	
	@Override
	public void onClick(View v)
	{
		maskIcon.setVisibility(View.VISIBLE);
		plainIcon.setVisibility(View.GONE);
		textField.setTransformationMethod(new PasswordTransformationMethod());
		// Puts the cursor after the last character, at index 6 for "secret", so typing continues
		// at the end.
		textField.setSelection(textField.getText().length());
	}
}
