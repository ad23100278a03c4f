/*
 * Exercises two screens reached from a document: the page-grid preview,
 * SavedDocumentPreviewActivity, and the per-page screen, SavedEditDocumentActivity. Both share
 * rename and password-PDF flows. open() builds either screen with the document name and a start
 * position. rename() and passwordDialog() drive the dialogs that both screens raise from the same
 * button ids, so one helper serves both. A rename updates the screen's own name field, the static
 * GroupDocumentActivity.currentDocumentName and the database together. A saved password PDF is
 * named after the current document name.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.allinone.camscannerpro.activity.BaseActivity;
import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.allinone.camscannerpro.activity.NoteActivity;
import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;
import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import androidx.viewpager.widget.ViewPager;
import database.DatabaseHelper;
import util.ScanModeSettings;

public class PreviewAndPageTest extends AppTest {

    /**
     * Generic over the screen class, so both activities are opened with the same two extras.
     */
    private static <T extends Activity> T open(Class<T> screen, int position) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(BaseActivity.EXTRA_NAME, "Work Docs")
                .putExtra(BaseActivity.EXTRA_POSITION, position)).setup().get();
    }

    /**
     * Opens the set-password dialog through the options dialog and checks both show/hide toggles,
     * the confirm field's with a shorter text than the first field's.
     */
    private static Dialog passwordDialog(Activity activity) {
        activity.findViewById(R.id.btn_password).performClick();
        Dialog options = dialog();
        click(options, R.id.rl_set_password);
        // The options dialog closes before the password dialog opens, so the next dialog() call
        // returns the password dialog.
        assertFalse(options.isShowing());
        Dialog dialog = dialog();
        for (String field : new String[]{"enter", "confirm"}) {
            String typed = field.equals("enter") ? "a longer one" : "abc";
            // Ids are built from the field name and looked up by resource name, for example
            // "et_confirm_pswrd" for the confirm field.
            EditText text = dialog.findViewById(id("et_" + field + "_pswrd"));
            View show = dialog.findViewById(id("iv_" + field + "_pswrd_show"));
            View hide = dialog.findViewById(id("iv_" + field + "_pswrd_hide"));
            text.setText(typed);
            show.performClick();
            // Show swaps in plain text and reveals the hide icon. Hide then restores the masked
            // text and shows the show icon again.
            assertTrue(text.getTransformationMethod() instanceof HideReturnsTransformationMethod);
            assertEquals(View.VISIBLE, hide.getVisibility());
            hide.performClick();
            assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertEquals(View.VISIBLE, show.getVisibility());
        }
        return dialog;
    }

    private static int id(String name) {
        // getIdentifier returns 0 when no id resource has that name.
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    private static void rename(Activity activity, String name) {
        activity.findViewById(R.id.btn_rename).performClick();
        Dialog dialog = dialog();
        type(dialog, R.id.et_group_name, name);
        click(dialog, R.id.tv_done);
    }

    @Test
    public void previewShowsThePagesAndRenames() throws Exception {
        DatabaseHelper db = seed("Work Docs", 2);
        SavedDocumentPreviewActivity activity = open(SavedDocumentPreviewActivity.class, 0);
        assertEquals(2, ((GridView) activity.findViewById(R.id.gv_pages)).getCount());
        // Empty and blank names are refused with a toast, and the rename dialog stays up.
        for (String name : new String[]{"", "   "}) {
            rename(activity, name);
            assertEquals("Please Enter Valid Document Name!", toast());
            assertTrue(dialog().isShowing());
        }
        // " Letters " is trimmed to "Letters". Its pages are then found under the same key,
        // because the name has no spaces.
        rename(activity, " Letters ");
        assertEquals("Letters", activity.documentName);
        assertEquals("Letters", GroupDocumentActivity.currentDocumentName);
        assertEquals(2, db.getGroupDocs("Letters").size());
    }

    @Test
    public void previewSavesAPasswordPdfWhenBothFieldsMatch() throws Exception {
        seed("Work Docs", 2);
        SavedDocumentPreviewActivity activity = open(SavedDocumentPreviewActivity.class, 0);
        Dialog dialog = passwordDialog(activity);
        // An empty first field fails before the two fields are compared. Then "x" against "y"
        // fails the match check and keeps the dialog open.
        passwords("", "x");
        assertEquals("Please Enter Password!", toast());
        passwords("x", "y");
        assertEquals("Password does not match!", toast());
        assertTrue(dialog.isShowing());
        passwords("pin", "pin");
        assertFalse(dialog.isShowing());
        // The PDF takes the document name and opens only with the password, two pages for two
        // images.
        assertEquals(2, pageCount(new File(activity.pdfFolder(), "Work Docs.pdf"), "pin"));
    }

    @Test
    public void pageScreenPagesThroughWithTheCounter() throws Exception {
        DatabaseHelper db = seed("Work Docs", 3);
        // Position 1 is zero-based, so the counter reads "2 / 3".
        SavedEditDocumentActivity activity = open(SavedEditDocumentActivity.class, 1);
        assertEquals("2 / 3", activity.pageCountText.getText().toString());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Paging to index 2 updates the counter, the current path and the selected page id in
        // ScanModeSettings together.
        assertEquals("3 / 3", activity.pageCountText.getText().toString());
        assertEquals(db.getGroupDocs("WorkDocs").get(2).path, activity.currentPath);
        assertEquals(db.getGroupDocs("WorkDocs").get(2).id, ScanModeSettings.selectedId);
        activity.findViewById(R.id.btn_note).performClick();
        Intent note = started(activity);
        assertEquals(NoteActivity.class.getName(), note.getComponent().getClassName());
        // The note screen gets the image name of the page at index 2, which is "p3".
        assertEquals("p3", note.getStringExtra(BaseActivity.EXTRA_IMAGE));
        activity.findViewById(R.id.btn_editor).performClick();
        Intent editor = started(activity);
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the path of the page currently on screen.
        assertEquals(activity.currentPath, editor.getStringExtra(BaseActivity.EXTRA_PATH));
    }

    @Test
    public void pageScreenRenamesAndSavesAPasswordPdf() throws Exception {
        DatabaseHelper db = seed("Work Docs", 1);
        SavedEditDocumentActivity activity = open(SavedEditDocumentActivity.class, 0);
        // A blank name keeps the rename dialog open.
        rename(activity, "   ");
        assertTrue(dialog().isShowing());
        rename(activity, " Bills ");
        // After " Bills ", the screen's groupName, the static name and the stored document name
        // all read "Bills".
        assertEquals("Bills", activity.groupName);
        assertEquals("Bills", GroupDocumentActivity.currentDocumentName);
        assertEquals("Bills", db.getDocuments().get(0).name);
        Dialog dialog = passwordDialog(activity);
        passwords("", "");
        assertEquals("Please Enter Password!", toast());
        passwords("pw", "pw");
        assertFalse(dialog.isShowing());
        // The password PDF takes the new name, Bills.pdf, not the seeded one.
        assertEquals(1, pageCount(new File(activity.pdfFolder(), "Bills.pdf"), "pw"));
    }
}
