/*
 * Covers the document list on MainActivity: search, opening an entry, and each row's options for
 * rename and move. start() seeds three documents and moves one into another, so only two entries
 * stay at the top level. Options go through option(), which idles the main looper so the list rows
 * exist. It then taps a row's more button and taps one entry in the sheet that opens. Assertions
 * read the list adapter, the database and whether the dialog is showing.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.allinone.camscannerpro.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import database.DatabaseHelper;

public class MainScreenTest extends AppTest {
    private MainActivity activity;
    private ListView list;

    private DatabaseHelper start() throws Exception {
        DatabaseHelper db = seed("Work Docs", 2);
        seed("Holiday", 1);
        seed("Inner", 1);
        // Entry 3 goes inside Holiday, which leaves two top-level rows, as the count of two below
        // confirms.
        db.moveDocument(3, "Holiday");
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.lv_documents);
        return db;
    }

    /** Opens the options sheet of a row through its more button, then taps one option. */
    private void option(int row, int option) {
        // Without idling, the ListView may not have laid out its child rows yet, and getChildAt
        // would return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).findViewById(R.id.iv_more).performClick();
        click(dialog(), option);
    }

    @Test
    public void listsTopLevelDocumentsSearchesAndOpensOne() throws Exception {
        start();
        assertEquals(2, list.getCount());
        EditText search = activity.findViewById(R.id.et_search);
        // Typing in two steps drives the filter twice. "WORK" still matches "Work Docs", so
        // matching ignores case. The clear icon shows while there is text in the field.
        search.setText("W");
        search.append("ORK");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.clearSearchIcon.getVisibility());
        shadowOf(list).performItemClick(0);
        assertEquals(GroupDocumentActivity.class.getName(), started(activity).getComponent().getClassName());
        // Clearing the search restores both rows and hides the icon as INVISIBLE, not GONE.
        activity.clearSearchIcon.performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.INVISIBLE, activity.clearSearchIcon.getVisibility());
    }

    @Test
    public void renamesTheEntryAndItsPages() throws Exception {
        DatabaseHelper db = start();
        option(0, R.id.tv_rename);
        Dialog dialog = dialog();
        // The rename field opens pre-filled with the current name.
        assertEquals("Work Docs", ((EditText) dialog.findViewById(R.id.et_group_name)).getText().toString());
        // The trailing space is trimmed, giving "Taxes 2024". The two pages are then found under
        // "Taxes2024", the name without its spaces.
        type(dialog, R.id.et_group_name, "Taxes 2024 ");
        click(dialog, R.id.tv_done);
        assertFalse(dialog.isShowing());
        assertEquals("Taxes 2024", ((model.DocumentItem) list.getAdapter().getItem(0)).name);
        assertEquals(2, db.getGroupDocs("Taxes2024").size());
    }

    @Test
    public void refusesEmptyNamesAndNamesStartingWithADigit() throws Exception {
        start();
        // An empty, a blank and a digit-first name each get the same toast and leave the dialog
        // open. Dismissing the dialog before the next round makes dialog() return the fresh one.
        for (String name : new String[]{"", "   ", "9 Docs"}) {
            option(0, R.id.tv_rename);
            Dialog dialog = dialog();
            type(dialog, R.id.et_group_name, name);
            click(dialog, R.id.tv_done);
            assertEquals("Please Enter Valid Document Name!", toast());
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        assertEquals("Work Docs", ((model.DocumentItem) list.getAdapter().getItem(0)).name);
    }

    @Test
    public void movesTheEntryIntoTheChosenFolder() throws Exception {
        DatabaseHelper db = start();
        option(0, R.id.tv_move);
        Dialog dialog = dialog();
        RadioGroup folders = dialog.findViewById(R.id.radio_group);
        // The move dialog offers two radio choices, of which index 1 is Holiday. Checking it sets
        // selectedFolder at once, before Move is pressed.
        assertEquals(2, folders.getChildCount());
        ((RadioButton) folders.getChildAt(1)).setChecked(true);
        assertEquals("Holiday", activity.selectedFolder);
        click(dialog, R.id.tv_move);
        assertFalse(dialog.isShowing());
        // Work Docs now sits inside Holiday, so only Holiday stays at the top level, both in the
        // list and in getDocuments.
        assertEquals(1, list.getCount());
        assertEquals("Holiday", ((model.DocumentItem) list.getAdapter().getItem(0)).name);
        assertEquals(1, db.getDocuments().size());
    }

    @Test
    public void moveWithoutAChoiceKeepsTheDialogAndItsNewFolderRowShares() throws Exception {
        start();
        option(0, R.id.tv_move);
        Dialog dialog = dialog();
        // Pressing Move with nothing checked only shows a toast; the dialog and the list stay as
        // they were.
        click(dialog, R.id.tv_move);
        assertEquals("Please Select Folder!", toast());
        assertTrue(dialog.isShowing());
        assertEquals(2, list.getCount());
        // The new-folder row here starts a share of the entry's two-page PDF and closes the
        // dialog.
        click(dialog, R.id.ll_new_folder_add);
        assertEquals(2, org.apache.pdfbox.Loader.loadPDF(sharedStream(started(activity)).readAllBytes()).getNumberOfPages());
        assertFalse(dialog.isShowing());
    }
}
