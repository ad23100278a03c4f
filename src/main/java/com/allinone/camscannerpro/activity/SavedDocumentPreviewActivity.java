/*
 * Loads a document's pages from its page table into a grid and wires two buttons. Each button
 * builds a fresh dialog on every tap. Rename hands its done listener the current name. Password
 * options lead on through SetPasswordDialogListener. Listeners are attached before each dialog is
 * shown.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.allinone.camscannerpro.R;

import adapter.PageAdapter;
import app.listener.DocumentRenameListener;
import app.listener.PasswordDialogDismissListener;
import app.listener.PreviewDialogDismissListener;
import app.listener.SetPasswordDialogListener;
import database.DatabaseHelper;

/**
 * A document's pages, with rename and set password.
 */
public class SavedDocumentPreviewActivity extends BaseActivity {
    /**
     * Name taken from the launching intent. SetPasswordDoneListener reads it when the PDF is
     * saved.
     */
    public String documentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_document_preview);
        dbHelper = new DatabaseHelper(this);
        documentName = getIntent().getStringExtra(EXTRA_NAME);
        ((TextView) findViewById(R.id.tv_title)).setText(documentName);
        ((GridView) findViewById(R.id.gv_pages)).setAdapter(new PageAdapter(this, dbHelper.getGroupDocs(documentName.replace(" ", ""))));
        findViewById(R.id.btn_rename).setOnClickListener(v -> {
            Dialog dialog = renameDialog(documentName);
            EditText name = dialog.findViewById(R.id.et_group_name);
            // The name is passed as it is when the dialog opens, so the rename listener always
            // starts from that value.
            dialog.findViewById(R.id.tv_done).setOnClickListener(new DocumentRenameListener(this, name, documentName, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new PreviewDialogDismissListener(this, dialog));
            dialog.show();
        });
        findViewById(R.id.btn_password).setOnClickListener(v -> {
            Dialog dialog = dialog(R.layout.password_options_dialog);
            dialog.findViewById(R.id.rl_set_password).setOnClickListener(new SetPasswordDialogListener(this, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new PasswordDialogDismissListener(this, dialog));
            dialog.show();
        });
    }
}
