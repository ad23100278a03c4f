/*
 * Drives the single-document screen, GroupDocumentActivity, under Robolectric against a seeded
 * three-page document named Work Docs. Every test calls open() first, which seeds the database and
 * builds the activity, so the two fields are only valid after that call. Menu actions go through
 * option(), which raises the options dialog and taps one entry. Results are read back from the
 * started intent, the toast, the dialog state or the database. A document's pages are stored under
 * its name with the spaces removed, so "Old Docs" keeps its pages under "OldDocs".
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.allinone.camscannerpro.activity.BaseActivity;
import com.allinone.camscannerpro.activity.GroupDocumentActivity;
import com.allinone.camscannerpro.activity.SavedDocumentPreviewActivity;
import com.allinone.camscannerpro.activity.SavedEditDocumentActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import database.DatabaseHelper;

public class DocumentScreenTest extends AppTest {
    /**
     * Kept so a test can run lifecycle steps such as pause and resume on the same activity
     * instance.
     */
    private ActivityController<GroupDocumentActivity> controller;
    private GroupDocumentActivity activity;

    private DatabaseHelper open() throws Exception {
        // Three pages, which the grid count, the shared PDF and both saved PDFs are all checked
        // against.
        DatabaseHelper db = seed("Work Docs", 3);
        controller = Robolectric.buildActivity(GroupDocumentActivity.class,
                new Intent().putExtra(BaseActivity.EXTRA_NAME, "Work Docs")).setup();
        activity = controller.get();
        return db;
    }

    private void option(int option) {
        // The options button must be clicked first, so that dialog() returns this sheet rather
        // than an earlier dialog.
        activity.findViewById(R.id.btn_options).performClick();
        click(dialog(), option);
    }

    @Test
    public void showsThePagesAndOpensAPageAndThePreview() throws Exception {
        DatabaseHelper db = open();
        assertEquals("Work Docs", activity.titleView.getText().toString());
        GridView pages = activity.findViewById(R.id.gv_pages);
        assertEquals(3, pages.getCount());
        // Tapping the second cell starts the page screen with position 1, a zero-based index.
        shadowOf(pages).performItemClick(1);
        Intent page = started(activity);
        assertEquals(SavedEditDocumentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra(BaseActivity.EXTRA_POSITION, -1));
        option(R.id.tv_preview);
        assertEquals(SavedDocumentPreviewActivity.class.getName(), started(activity).getComponent().getClassName());
        // The rename is made straight in the database and the static name, as if it came from
        // another screen. The pause and resume then show that the title is re-read from
        // currentDocumentName when the screen returns.
        db.renameDocument(activity, "Work Docs", "Renamed Elsewhere");
        GroupDocumentActivity.currentDocumentName = "Renamed Elsewhere";
        controller.pause().resume();
        assertEquals("Renamed Elsewhere", activity.titleView.getText().toString());
    }

    @Test
    public void renamesTheDocumentOrRefusesTheName() throws Exception {
        DatabaseHelper db = open();
        option(R.id.tv_rename);
        Dialog dialog = dialog();
        // A name starting with a digit is refused with a toast and the dialog stays open. The
        // blank name tried next is refused the same way.
        type(dialog, R.id.et_group_name, "1 Docs");
        click(dialog, R.id.tv_done);
        assertEquals("Please Enter Valid Document Name!", toast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.et_group_name, "   ");
        click(dialog, R.id.tv_done);
        assertTrue(dialog.isShowing());
        // Leading and trailing spaces are trimmed, so " Old Docs " becomes "Old Docs" in the
        // title, the static name and the database. The three pages then move under the key
        // "OldDocs".
        type(dialog, R.id.et_group_name, " Old Docs ");
        click(dialog, R.id.tv_done);
        assertEquals("Old Docs", activity.titleView.getText().toString());
        assertEquals("Old Docs", GroupDocumentActivity.currentDocumentName);
        assertEquals("Old Docs", db.getDocuments().get(0).name);
        assertEquals(3, db.getGroupDocs("OldDocs").size());
    }

    @Test
    public void sharesThePdfThroughTheChooserOrTheMailApp() throws Exception {
        open();
        option(R.id.tv_share);
        // The shared stream is parsed as a PDF, and its three pages mean one page per seeded
        // image.
        assertEquals(3, Loader.loadPDF(sharedStream(started(activity)).readAllBytes()).getNumberOfPages());
        option(R.id.tv_share_gmail);
        Intent mail = started(activity);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(BaseActivity.GMAIL_PACKAGE, mail.getPackage());
    }

    @Test
    public void savesAsANamedPdfOrWithAPassword() throws Exception {
        open();
        option(R.id.tv_save_pdf);
        click(dialog(), R.id.rl_save_pdf);
        Dialog dialog = dialog();
        // An empty name is refused before any file is written.
        type(dialog, R.id.et_pdf_name, "");
        click(dialog, R.id.tv_done);
        assertEquals("Please Enter PDF Name!", toast());
        type(dialog, R.id.et_pdf_name, "Scan");
        click(dialog, R.id.tv_done);
        // The file takes the typed name plus ".pdf" in the PDF folder, and saving then opens it in
        // the viewer.
        assertEquals(3, pageCount(new File(activity.pdfFolder(), "Scan.pdf"), null));
        assertTrue(started(activity).getComponent().getClassName().endsWith("PDFViewerActivity"));
        option(R.id.tv_save_pdf);
        click(dialog(), R.id.rl_save_pdf_pswrd);
        // The password variant names the file after the document, and the file opens only with the
        // typed password.
        passwords("key", "key");
        File locked = new File(activity.pdfFolder(), "Work Docs.pdf");
        assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(locked));
        assertEquals(3, pageCount(locked, "key"));
    }
}
