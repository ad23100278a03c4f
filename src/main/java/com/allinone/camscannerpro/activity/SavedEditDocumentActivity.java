/*
 * Shows one document's pages in a pager. The page list comes from the document's page table, and
 * its image paths feed the pager in the same order, so a pager index also indexes pageList. Rename
 * and password buttons open dialogs whose listeners receive this activity. The note button opens
 * NoteActivity for the page at currentPosition, and the editor button opens DocumentEditorActivity
 * with currentPath. Both fields are public and are read only at tap time, so they reflect what
 * listeners holding this activity last set.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allinone.camscannerpro.R;

import java.util.ArrayList;

import app.listener.EditDialogDismissListener;
import app.listener.PasswordDialogClickListener;
import app.listener.SavedEditDialogDismissListener;
import app.listener.SavedEditPageChangeListener;
import app.listener.SavedEditRenameListener;
import database.DatabaseHelper;
import model.DocumentItem;

/**
 * A document page by page, with rename, set password, and the note and editor of the current page.
 */
public class SavedEditDocumentActivity extends BaseActivity {
    public String groupName;
    /**
     * Image path passed to the editor. This class only reads it.
     */
    public String currentPath;
    /**
     * Index into pageList used by the note button. It starts at 0.
     */
    public int currentPosition;
    public ArrayList<DocumentItem> pageList = new ArrayList<>();
    public TextView pageCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_edit_document);
        dbHelper = new DatabaseHelper(this);
        groupName = getIntent().getStringExtra(EXTRA_NAME);
        ((TextView) findViewById(R.id.tv_title)).setText(groupName);
        pageCountText = findViewById(R.id.tv_page_count);
        // Spaces are removed to match the page-table naming. The list comes back in page order,
        // which the pager index relies on.
        pageList = dbHelper.getGroupDocs(groupName.replace(" ", ""));
        ArrayList<String> paths = new ArrayList<>();
        // Only paths go to the pager. The same index selects the page in pageList, so the two
        // lists must stay aligned.
        for (DocumentItem page : pageList) {
            paths.add(page.path);
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setPages(paths);
        // Registered before setCurrentItem, so a jump to the starting page is reported to the
        // listener too.
        pager.addOnPageChangeListener(new SavedEditPageChangeListener(this));
        // Start page comes from the intent; it is 0 when the extra is missing.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        findViewById(R.id.btn_rename).setOnClickListener(v -> {
            Dialog dialog = renameDialog(groupName);
            EditText name = dialog.findViewById(R.id.et_group_name);
            dialog.findViewById(R.id.tv_done).setOnClickListener(new SavedEditRenameListener(this, name, groupName, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new SavedEditDialogDismissListener(this, dialog));
            dialog.show();
        });
        findViewById(R.id.btn_password).setOnClickListener(v -> {
            Dialog dialog = dialog(R.layout.password_options_dialog);
            dialog.findViewById(R.id.rl_set_password).setOnClickListener(new PasswordDialogClickListener(this, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new EditDialogDismissListener(this, dialog));
            dialog.show();
        });
        // NoteActivity gets the group name and the image name of the page at currentPosition, read
        // when tapped.
        findViewById(R.id.btn_note).setOnClickListener(v -> startActivity(new Intent(this, NoteActivity.class)
                .putExtra(EXTRA_NAME, groupName).putExtra(EXTRA_IMAGE, pageList.get(currentPosition).name)));
        // currentPath is read when tapped, not when the button is wired.
        findViewById(R.id.btn_editor).setOnClickListener(v -> startActivity(new Intent(this, DocumentEditorActivity.class)
                .putExtra(EXTRA_PATH, currentPath)));
    }
}
