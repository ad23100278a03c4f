package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;

public class DocumentRenameListener  implements View.OnClickListener
{
    private final SavedDocumentPreviewActivity activity;
    private final EditText nameField;
    private final String documentName;
    private final Dialog dialog;

    public DocumentRenameListener(SavedDocumentPreviewActivity activity, EditText nameField, String documentName, Dialog dialog)
    {
        this.activity = activity;
        this.nameField = nameField;
        this.documentName = documentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Rejects empty names and names that start with a digit, and leaves the dialog open. The
        // empty check runs first, so charAt(0) never sees an empty string.
        if (nameField.getText().toString().equals("") || Character.isDigit(nameField.getText().toString().charAt(0)))
        {
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        } else
        {
            // The check uses the raw text, while the database receives the trimmed name.
            activity.dbHelper.renameDocument(activity, documentName, nameField.getText().toString().trim());
            dialog.dismiss();
            activity.documentName = nameField.getText().toString();
            GroupDocumentActivity.currentDocumentName = nameField.getText().toString();
        }
    }
}
