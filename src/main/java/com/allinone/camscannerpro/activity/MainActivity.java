/*
 * The entry screen. It lists the documents the database returns, lets the user search, acts on a
 * row through a bottom sheet, and opens the scanner and QR screens. onResume calls refreshList,
 * which reloads the list from dbHelper and swaps it into the adapter, so changes made on other
 * screens show on return. The row options go to listeners that receive this activity.
 * MoveDocumentClickListener reads selectedFolder and calls refreshList once it has moved an entry.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import adapter.DocumentAdapter;
import app.listener.EnterEmailDialogListener;
import app.listener.MainPasswordCancelListener;
import app.listener.MainSearchTextWatcher;
import app.listener.MoveFolderClickListener;
import app.listener.SavePdfDialogListener;
import app.listener.ShareGroupDialogListener;
import app.listener.UpdateGroupNameListener;
import database.DatabaseHelper;
import model.DocumentItem;

/**
 * The launcher: the documents that are not in a folder, a search field, each row's options, and
 * the entries to the scanner and the QR screens.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set to the latest created main activity in onCreate and never cleared here.
     */
    public static Context context;
    public ArrayList<DocumentItem> groupList = new ArrayList<>();
    public ArrayList<DocumentItem> folderList = new ArrayList<>();
    public DocumentAdapter groupAdapter;
    public View clearSearchIcon;
    /**
     * Empty means no folder is chosen; MoveDocumentClickListener refuses to move while it is
     * empty.
     */
    public String selectedFolder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_main);
        // Assigned before any refresh, since refreshList and every PDF path read it.
        dbHelper = new DatabaseHelper(this);
        groupAdapter = new DocumentAdapter(this, groupList);
        ListView list = findViewById(R.id.lv_documents);
        list.setAdapter(groupAdapter);
        // Reads the name through the adapter, so the tap opens the row the adapter currently
        // holds.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, GroupDocumentActivity.class)
                .putExtra(EXTRA_NAME, groupAdapter.getItem(position).name)));
        EditText search = findViewById(R.id.et_search);
        clearSearchIcon = findViewById(R.id.iv_clear_search);
        search.addTextChangedListener(new MainSearchTextWatcher(this));
        // Setting empty text fires the search watcher like any other edit.
        clearSearchIcon.setOnClickListener(v -> search.setText(""));
        findViewById(R.id.btn_scanner).setOnClickListener(v -> startActivity(new Intent(this, ScannerActivity.class)));
        findViewById(R.id.btn_qr_reader).setOnClickListener(v -> startActivity(new Intent(this, QRReaderActivity.class)));
        findViewById(R.id.btn_qr_generate).setOnClickListener(v -> startActivity(new Intent(this, QRGenerateActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    public void refreshList() {
        groupList = dbHelper.getDocuments();
        // The adapter keeps its own reference, so it must be pointed at the new list; notifying
        // alone would redraw the old one.
        groupAdapter.documentList = groupList;
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * The options bottom sheet of one row.
     */
    public void showOptions(DocumentItem item, TextView nameView) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.document_options);
        // Each listener gets the row's name or item as it was when the sheet opened, plus the
        // sheet itself.
        sheet.findViewById(R.id.tv_rename).setOnClickListener(new UpdateGroupNameListener(this, item.name, sheet));
        sheet.findViewById(R.id.tv_move).setOnClickListener(new MoveFolderClickListener(this, item, sheet));
        sheet.findViewById(R.id.tv_share).setOnClickListener(new ShareGroupDialogListener(this, item.name, sheet));
        sheet.findViewById(R.id.tv_email).setOnClickListener(new EnterEmailDialogListener(this, item.name, sheet));
        sheet.findViewById(R.id.tv_save_pdf).setOnClickListener(new SavePdfDialogListener(this, item.name, nameView, sheet));
        sheet.show();
    }

    /**
     * Shares the PDF of the document whose page table is tableName.
     */
    public void shareDocument(String tableName) {
        // No password, e-mail or target, so the unprotected PDF goes through the chooser; sendPdf
        // removes spaces again, which leaves a space-free name unchanged.
        sendPdf(tableName, null, null, null);
    }

    /**
     * The password action: asks for a password, then shares ("share") or saves as fileName
     * ("save") the document's protected PDF.
     */
    public void savePasswordPdf(String documentName, String action, String fileName) {
        Dialog dialog = passwordDialog(documentName, action, fileName);
        // Only cancel is wired here; done was set by passwordDialog.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new MainPasswordCancelListener(this, dialog));
        dialog.show();
    }
}
