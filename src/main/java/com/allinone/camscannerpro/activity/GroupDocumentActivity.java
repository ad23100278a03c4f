/*
 * The screen of one document. Its name arrives in the intent and is kept in the static
 * currentDocumentName, which every action here reads. onResume reloads the title and rebuilds the
 * page grid from the database, so changes made elsewhere appear on return. The options sheet hands
 * this activity to listeners for rename, share, mail and save, and its preview entry opens the
 * preview screen directly. A grid tap opens the page editor at the tapped position.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.PageAdapter;
import app.listener.DialogCancelClickListener;
import app.listener.GmailShareListener;
import app.listener.GroupDialogDismissListener;
import app.listener.GroupRenameClickListener;
import app.listener.SavePdfClickListener;
import app.listener.SingleShareListener;
import database.DatabaseHelper;

/**
 * One document: its pages, and options to rename, share, save as PDF and preview it.
 */
public class GroupDocumentActivity extends BaseActivity {
    /** The open document's name; a rename on any of its screens shows here when it comes back. */
    public static String currentDocumentName;
    public TextView titleView;
    private GridView pageGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_document);
        // Assigned before any page query or PDF write, both of which read dbHelper.
        dbHelper = new DatabaseHelper(this);
        currentDocumentName = getIntent().getStringExtra(EXTRA_NAME);
        titleView = findViewById(R.id.tv_title);
        pageGrid = findViewById(R.id.gv_pages);
        // The grid position is passed as the page index, matching the order of the list the
        // adapter was built from.
        pageGrid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, SavedEditDocumentActivity.class)
                .putExtra(EXTRA_NAME, currentDocumentName).putExtra(EXTRA_POSITION, position)));
        findViewById(R.id.btn_options).setOnClickListener(v -> showOptions());
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleView.setText(currentDocumentName);
        // Spaces are removed to form the page table name, so My Doc reads MyDoc; a new adapter is
        // set on every resume.
        pageGrid.setAdapter(new PageAdapter(this, dbHelper.getGroupDocs(currentDocumentName.replace(" ", ""))));
    }

    private void showOptions() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.group_options);
        sheet.findViewById(R.id.tv_rename).setOnClickListener(v -> {
            Dialog dialog = renameDialog(currentDocumentName);
            EditText name = dialog.findViewById(R.id.et_group_name);
            // The name is read when rename is tapped and given to the listener as the old name.
            dialog.findViewById(R.id.tv_done).setOnClickListener(new GroupRenameClickListener(this, name, currentDocumentName, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelClickListener(this, dialog));
            dialog.show();
            sheet.dismiss();
        });
        sheet.findViewById(R.id.tv_share).setOnClickListener(new SingleShareListener(this, sheet));
        sheet.findViewById(R.id.tv_share_gmail).setOnClickListener(new GmailShareListener(this, sheet));
        sheet.findViewById(R.id.tv_save_pdf).setOnClickListener(new SavePdfClickListener(this, titleView, sheet));
        sheet.findViewById(R.id.tv_preview).setOnClickListener(v -> {
            startActivity(new Intent(this, SavedDocumentPreviewActivity.class).putExtra(EXTRA_NAME, currentDocumentName));
            sheet.dismiss();
        });
        sheet.show();
    }

    /**
     * The mode is not read; this is shareVia without a target, so it always opens the chooser.
     */
    public void share(String mode) {
        shareVia(mode, null);
    }

    /**
     * Shares the document's PDF through the chooser, or straight to the mail app for "gmail".
     */
    public void shareVia(String mode, String target) {
        // Makes an unprotected PDF; the mode is not read, and only the target chooses between the
        // mail app and the chooser.
        sendPdf(currentDocumentName, null, null, target);
    }

    /**
     * The password action of the main screen for the open document; the first argument is not
     * read.
     */
    public void savePdf(String unused, String action, String fileName) {
        Dialog dialog = passwordDialog(currentDocumentName, action, fileName);
        // Cancel is wired here because passwordDialog wires only done.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new GroupDialogDismissListener(this, dialog));
        dialog.show();
    }
}
