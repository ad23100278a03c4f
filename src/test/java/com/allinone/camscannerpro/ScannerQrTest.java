/*
 * Covers the scanner's mode dialog and the QR maker and reader. The maker is driven by calling its
 * type spinner's listener with a position, typing text and pressing generate. The code bitmap it
 * shows is then handed to a reader's scanner view as a frame. Each round trip therefore checks
 * that what the maker encodes is what the reader decodes. The reader shows the result in a dialog
 * whose buttons copy, dial or search, and copy also resumes scanning.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allinone.camscannerpro.activity.QRGenerateActivity;
import com.allinone.camscannerpro.activity.QRReaderActivity;
import com.allinone.camscannerpro.activity.ScannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import util.ScanModeSettings;

public class ScannerQrTest extends AppTest {

    @Test
    public void modeDialogSwitchesBetweenSingleAndDouble() {
        ScannerActivity activity = Robolectric.setupActivity(ScannerActivity.class);
        String[] modes = {"Double", "Single"};
        int[] choices = {R.id.tv_double, R.id.tv_single};
        // Double mode shows doubleModeView, and single mode hides it with GONE.
        int[] shown = {View.VISIBLE, View.GONE};
        // Double is chosen first, so the second round checks switching back to single.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.btn_mode).performClick();
            Dialog dialog = dialog();
            click(dialog, choices[i]);
            assertFalse(dialog.isShowing());
            assertEquals(modes[i], ScanModeSettings.scanMode);
            assertEquals(shown[i], activity.doubleModeView.getVisibility());
        }
        activity.findViewById(R.id.btn_mode).performClick();
        // Cancel closes the mode dialog without changing the mode.
        click(dialog(), R.id.tv_cancel);
        assertFalse(dialog().isShowing());
    }

    /** Generates a QR code of the given type and text on the maker screen. */
    private static QRGenerateActivity generate(int type, String text) {
        QRGenerateActivity activity = Robolectric.setupActivity(QRGenerateActivity.class);
        Spinner spinner = activity.findViewById(R.id.sp_type);
        // Calling the listener directly skips the Spinner's own selection handling. The position
        // and the id are both the type index.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, type, type);
        activity.inputText.setText(text);
        activity.findViewById(R.id.btn_generate).performClick();
        return activity;
    }

    private static Bitmap code(QRGenerateActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
    }

    /** Hands a QR code to the reader's camera view, as a camera frame would. */
    private static QRReaderActivity scan(String text) {
        QRReaderActivity reader = Robolectric.setupActivity(QRReaderActivity.class);
        // Type 0 is plain text, so the text is encoded with no prefix.
        reader.scannerView.onFrame(code(generate(0, text)));
        return reader;
    }

    @Test
    public void makerSetsEachTypesHintInputAndPrefix() {
        String[] types = {"TEXT_TYPE", "EMAIL_TYPE", "PHONE_TYPE", "SMS_TYPE", "URL_KEY"};
        String[] hints = {"text", "e-mail", "phone", "sms", "url_key"};
        // The hint, the input type and the content prefix all change with the type. Email gets
        // "mailto:", phone gets "tel:" and SMS gets "SMSTO:", while text and URL keep the text as
        // typed.
        int[] inputs = {InputType.TYPE_CLASS_TEXT, 32, InputType.TYPE_CLASS_PHONE, 1, 1};
        String[] contents = {"hi", "mailto:hi", "tel:hi", "SMSTO:hi", "hi"};
        for (int i = 0; i < types.length; i++) {
            QRGenerateActivity activity = generate(i, "hi");
            assertEquals(types[i], activity.qrType);
            assertEquals("Enter your " + hints[i], activity.inputText.getHint().toString());
            assertEquals(inputs[i], activity.inputText.getInputType());
            QRReaderActivity reader = Robolectric.setupActivity(QRReaderActivity.class);
            reader.scannerView.onFrame(code(activity));
            // resultText holds the whole decoded text, prefix included, exactly as the maker
            // encoded it.
            assertEquals(contents[i], reader.resultText);
        }
    }

    @Test
    public void makerRefusesAnEmptyInput() {
        // A blank input is refused with a toast, and no code image is set.
        QRGenerateActivity activity = generate(2, "  ");
        assertEquals("Please Enter Text!", toast());
        assertEquals(null, ((ImageView) activity.findViewById(R.id.iv_qr)).getDrawable());
    }

    @Test
    public void readerCopiesTheResultAndScansAgain() {
        QRReaderActivity reader = scan("hello world");
        // Scanning stops once a result is found, and the result dialog shows the decoded text.
        assertFalse(reader.scannerView.isScanning());
        Dialog dialog = dialog();
        assertEquals("hello world", ((TextView) dialog.findViewById(R.id.tv_result)).getText().toString());
        click(dialog, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copy puts the text on the clipboard, resumes scanning and closes the dialog.
        assertTrue(reader.scannerView.isScanning());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void readerDialsAPhoneResultAndSearchesAnyOther() {
        QRReaderActivity reader = scan("tel:5551234");
        // A result starting with "tel:" opens the dialer with that URI. Any other text starts a
        // web search with the text as its query.
        click(dialog(), R.id.tv_search);
        Intent dial = started(reader);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());
        reader = scan("opening hours");
        click(dialog(), R.id.tv_search);
        Intent search = started(reader);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("opening hours", search.getStringExtra("query"));
    }

    @Test
    public void readerBackClosesTheScreen() {
        QRReaderActivity reader = Robolectric.setupActivity(QRReaderActivity.class);
        reader.findViewById(R.id.iv_back).performClick();
        assertTrue(reader.isFinishing());
    }
}
