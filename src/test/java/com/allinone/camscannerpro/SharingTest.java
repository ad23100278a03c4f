/*
 * Checks the share, email and save-as-PDF actions from a document row's options on MainActivity,
 * using a two-page Work Docs document. Every test starts with option(), which seeds, opens the
 * list, taps the first row's more button and picks one option. The next dialog then chooses the
 * format. Shared files are read back through the content resolver and parsed with PDFBox. Page
 * counts and password protection are therefore checked on the real output.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.allinone.camscannerpro.activity.BaseActivity;
import com.allinone.camscannerpro.activity.MainActivity;
import com.allinone.camscannerpro.activity.PDFViewerActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;

public class SharingTest extends AppTest {
    private MainActivity activity;

    /**
     * Seeding happens here, so each test calls this exactly once and before anything else.
     */
    private void option(int option) throws Exception {
        seed("Work Docs", 2);
        activity = Robolectric.setupActivity(MainActivity.class);
        // Lets the list lay out its rows, so that getChildAt(0) is not null.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) activity.findViewById(R.id.lv_documents)).getChildAt(0).findViewById(R.id.iv_more).performClick();
        click(dialog(), option);
    }

    @Test
    public void sharesThePdfWithOnePagePerImage() throws Exception {
        option(R.id.tv_share);
        click(dialog(), R.id.rl_share_pdf);
        // The PDF goes out through a system chooser, with one page per seeded image.
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(2, Loader.loadPDF(sharedStream(chooser).readAllBytes()).getNumberOfPages());
    }

    @Test
    public void sharesThePageImages() throws Exception {
        option(R.id.tv_share);
        click(dialog(), R.id.rl_share_img);
        // The image share is wrapped in the chooser, so the real intent is its EXTRA_INTENT. It
        // carries one URI per page.
        Intent send = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        // The second image is read back, which shows its URI resolves to non-empty data.
        assertTrue(activity.getContentResolver().openInputStream(images.get(1)).readAllBytes().length > 0);
    }

    @Test
    public void sharesAPdfThatOpensOnlyWithItsPassword() throws Exception {
        option(R.id.tv_share);
        click(dialog(), R.id.rl_share_pdf_pswrd);
        // Matching entries close the dialog and share a PDF that fails to load without the
        // password and opens with it.
        Dialog dialog = passwords("s3cret", "s3cret");
        assertFalse(dialog.isShowing());
        byte[] pdf = sharedStream(started(activity)).readAllBytes();
        assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(pdf));
        assertEquals(2, Loader.loadPDF(pdf, "s3cret").getNumberOfPages());
    }

    @Test
    public void refusesAnEmptyOrMismatchedPassword() throws Exception {
        option(R.id.tv_share);
        click(dialog(), R.id.rl_share_pdf_pswrd);
        // Empty fields fail before the comparison, and different values then fail the match check.
        passwords("", "");
        assertEquals("Please Enter Password!", toast());
        Dialog dialog = passwords("one", "two");
        assertEquals("Password does not match!", toast());
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        // Cancel after the failed tries starts no activity at all.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendsThePdfToTheAddressInTheMailApp() throws Exception {
        option(R.id.tv_email);
        Dialog dialog = dialog();
        // Text that is not a valid address is refused, and the dialog stays open.
        type(dialog, R.id.et_emailId, "not an address");
        click(dialog, R.id.tv_done);
        assertEquals("Please Enter Valid Email Address!", toast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.et_emailId, "ann@example.com");
        click(dialog, R.id.tv_done);
        Intent send = started(activity);
        assertEquals(BaseActivity.GMAIL_PACKAGE, send.getPackage());
        // The mail intent targets BaseActivity.GMAIL_PACKAGE, carries the typed address in
        // EXTRA_EMAIL and attaches the two-page PDF as EXTRA_STREAM.
        assertArrayEquals(new String[]{"ann@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(2, Loader.loadPDF(activity.getContentResolver().openInputStream(
                (Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes()).getNumberOfPages());
    }

    @Test
    public void savesANamedPdfAndOpensItInTheViewer() throws Exception {
        option(R.id.tv_save_pdf);
        click(dialog(), R.id.rl_save_pdf);
        Dialog dialog = dialog();
        // The name field starts with the document name, and a blank name is refused.
        assertEquals("Work Docs", ((TextView) dialog.findViewById(R.id.et_pdf_name)).getText().toString());
        type(dialog, R.id.et_pdf_name, " ");
        click(dialog, R.id.tv_done);
        assertEquals("Please Enter PDF Name!", toast());
        type(dialog, R.id.et_pdf_name, "Report");
        click(dialog, R.id.tv_done);
        // The file is the typed name plus ".pdf" in the PDF folder. The viewer started after
        // saving shows that file name and "2 pages".
        File pdf = new File(activity.pdfFolder(), "Report.pdf");
        assertEquals(2, pageCount(pdf, null));
        Intent viewer = started(activity);
        PDFViewerActivity screen = Robolectric.buildActivity(PDFViewerActivity.class, viewer).setup().get();
        assertEquals("Report.pdf", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2 pages", ((TextView) screen.findViewById(R.id.tv_pages)).getText().toString());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savesAPasswordPdf() throws Exception {
        option(R.id.tv_save_pdf);
        click(dialog(), R.id.rl_save_pdf_pswrd);
        passwords("pw", "pw");
        File pdf = new File(activity.pdfFolder(), "Work Docs.pdf");
        // Reading the file without a password fails. The password variant names the file after the
        // document rather than asking for a name.
        assertThrows(InvalidPasswordException.class, () -> pageCount(pdf, null));
        assertEquals(2, pageCount(pdf, "pw"));
    }
}
