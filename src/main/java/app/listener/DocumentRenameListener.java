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
        // Rejects names that are empty or start with a digit once trimmed, and leaves the dialog
        // open. The empty check runs first, so charAt(0) never sees an empty string.
        if (nameField.getText().toString().trim().equals("") || Character.isDigit(nameField.getText().toString().trim().charAt(0)))
        {
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        } else
        {
            // The database, the activity and the static name all receive the trimmed name.
            activity.dbHelper.renameDocument(activity, documentName, nameField.getText().toString().trim());
            dialog.dismiss();
            activity.documentName = nameField.getText().toString().trim();
            GroupDocumentActivity.currentDocumentName = nameField.getText().toString().trim();
        }
    }
}
