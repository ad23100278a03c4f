/*
 * Base for the Robolectric screen tests. Subclasses seed a document with real PNG pages, start
 * activities, then drive the latest dialog by view id and check toasts, started intents and
 * written PDFs. Every helper is static and reads Robolectric's shadow state, which tracks the
 * latest dialog, the latest toast and the queue of started activities. Each check therefore reads
 * what the most recent action left behind.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import database.DatabaseHelper;

/** What the screen tests share: seeded documents, dialogs, toasts and the PDFs the app writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The Robolectric application, used as the context for the database and the files directory.
     */
    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A document with the given number of page images p1, p2, …, each a solid colour. */
    protected static DatabaseHelper seed(String name, int pages) throws IOException {
        DatabaseHelper db = new DatabaseHelper(context());
        // createDocument also creates the page table that addPage writes into below.
        db.createDocument(name, "2026-12-15", "document");
        for (int i = 1; i <= pages; i++) {
            // File names join the document name and page number. Page p2 of a document named Scan
            // is stored as pages/Scan2.png under the files directory.
            File image = new File(context().getFilesDir(), "pages/" + name + i + ".png");
            // Creates the pages folder on first use; later calls find it already there.
            image.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            // The alpha byte is forced to full so every page is opaque. The colour varies with i
            // so the pages differ.
            bitmap.eraseColor(0xFF000000 | (i * 0x404040));
            try (FileOutputStream out = new FileOutputStream(image)) {
                // The file is written and closed before addPage stores its path.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            db.addPage(name, "p" + i, image.getPath());
        }
        return db;
    }

    protected static Dialog dialog() {
        // Only the most recently shown dialog is reachable here. The assert fails the test when no
        // dialog was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    protected static void click(Dialog dialog, int id) {
        // performClick runs the view's click listener directly, without a real touch.
        dialog.findViewById(id).performClick();
    }

    protected static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the two password fields of the open password dialog and taps done. */
    protected static Dialog passwords(String password, String confirm) {
        // These ids belong to the password dialog, so this works only while that dialog is the
        // latest one.
        Dialog dialog = dialog();
        type(dialog, R.id.et_enter_pswrd, password);
        type(dialog, R.id.et_confirm_pswrd, confirm);
        click(dialog, R.id.tv_done);
        return dialog;
    }

    protected static Intent started(Activity activity) {
        // Each call consumes the next queued start, so successive calls check the started intents
        // in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The PDF shared by a chooser intent, read through the app's content URI. */
    protected static InputStream sharedStream(Intent chooser) throws IOException {
        // The chooser wraps the real send intent in EXTRA_INTENT. Its EXTRA_STREAM URI is opened
        // through the content resolver, so the app's provider must serve it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        return context().getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    protected static int pageCount(File pdf, String password) throws IOException {
        // A null password loads the file unprotected. Otherwise the password opens the encrypted
        // PDF, and a wrong one makes loading throw.
        try (PDDocument document = password == null ? Loader.loadPDF(pdf) : Loader.loadPDF(pdf, password)) {
            return document.getNumberOfPages();
        }
    }
}
