/*
 * The shared base of the document screens. It builds the styled dialogs, turns a document's page
 * images into a PDF, and delivers that PDF by saving it, opening the viewer or sending a share
 * intent. Every PDF path runs through writePdf, which reads the pages from dbHelper, so a subclass
 * must assign dbHelper before any PDF is made. Shared files are written under the files folder and
 * handed out as content URIs from getUriFromPath, which FileShareProvider resolves back to the
 * file.
 */
package com.allinone.camscannerpro.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.allinone.camscannerpro.R;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import ads.NativeAdLoader;
import app.listener.PasswordConcealClickListener;
import app.listener.PasswordHideClickListener;
import app.listener.PasswordRevealClickListener;
import app.listener.PasswordShowClickListener;
import database.DatabaseHelper;
import model.DocumentItem;
import util.DialogWindowSetup;
import util.DialogWindows;

/**
 * What the document screens share: the database, dialogs, and a document's PDF, saved or shared.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Intent extra keys passed between the screens; sender and receiver must use the same
     * constant.
     */
    public static final String EXTRA_NAME = "document_name";
    public static final String EXTRA_POSITION = "page_position";
    public static final String EXTRA_IMAGE = "image_name";
    public static final String EXTRA_PATH = "path";
    public static final String GMAIL_PACKAGE = "com.google.android.gm";

    /**
     * Not assigned here; the subclasses that read pages or notes assign it in their onCreate.
     */
    public DatabaseHelper dbHelper;

    /**
     * A content URI for a file under the app's files folder, served by FileShareProvider.
     */
    public static Uri getUriFromPath(String path, Context context) {
        // A directory's file URI ends in a slash, which relativize needs to strip the folder
        // prefix. With files at /data/.../files and a path of /data/.../files/share/MyDoc.pdf, the
        // result is share/MyDoc.pdf. A path outside the folder is not made relative and stays
        // whole.
        String relative = context.getFilesDir().toURI().relativize(new File(path).toURI()).getPath();
        // The authority is the package name plus .files. Uri.encode escapes spaces and other
        // special characters but keeps the slashes, so share/My Doc.pdf becomes
        // share/My%20Doc.pdf.
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".files")
                .appendEncodedPath(Uri.encode(relative, "/")).build();
    }

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog of the given layout that only its own buttons close.
     */
    protected Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this, R.style.ThemeWithRoundShape);
        // A window feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        DialogWindowSetup.apply(Color.TRANSPARENT, DialogWindows.applyLayout(dialog, -1, -2), dialog, false, false);
        return dialog;
    }

    /**
     * The rename dialog, its name field holding the current name; the caller sets done and cancel.
     */
    protected Dialog renameDialog(String name) {
        Dialog dialog = dialog(R.layout.update_group_name);
        NativeAdLoader.load(this, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        EditText field = dialog.findViewById(R.id.et_group_name);
        field.setText(name);
        // Places the cursor after the last character, so typing continues from the end of the old
        // name.
        field.setSelection(field.length());
        return dialog;
    }

    /**
     * The password dialog of the password action: done makes the document's protected PDF and
     * shares it ("share") or saves it as fileName ("save"). The caller sets cancel.
     */
    protected Dialog passwordDialog(String documentName, String action, String fileName) {
        Dialog dialog = dialog(R.layout.set_pdf_pswrd);
        NativeAdLoader.load(this, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        EditText password = dialog.findViewById(R.id.et_enter_pswrd);
        EditText confirm = dialog.findViewById(R.id.et_confirm_pswrd);
        ImageView enterShow = dialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView enterHide = dialog.findViewById(R.id.iv_enter_pswrd_hide);
        ImageView confirmShow = dialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView confirmHide = dialog.findViewById(R.id.iv_confirm_pswrd_hide);
        // These toggles keep no activity, so none is handed over.
        enterShow.setOnClickListener(new PasswordShowClickListener(null, enterShow, enterHide, password));
        enterHide.setOnClickListener(new PasswordHideClickListener(null, enterShow, enterHide, password));
        confirmShow.setOnClickListener(new PasswordRevealClickListener(null, confirmShow, confirmHide, confirm));
        confirmHide.setOnClickListener(new PasswordConcealClickListener(null, confirmShow, confirmHide, confirm));
        // The fields are captured, not their text, so the check runs on what is typed when done is
        // tapped.
        dialog.findViewById(R.id.tv_done).setOnClickListener(v -> passwordDone(password, confirm, dialog, documentName, action, fileName));
        return dialog;
    }

    /**
     * Both fields filled and equal, else a toast and the dialog stays; then the document's PDF,
     * protected by that password, is shared ("share") or saved as fileName, and the dialog closes.
     */
    public void passwordDone(EditText password, EditText confirm, Dialog dialog, String documentName, String action, String fileName) {
        String text = password.getText().toString();
        // Emptiness is checked before equality, so two empty fields give the enter-password
        // message, not the mismatch one.
        if (text.isEmpty() || confirm.getText().toString().isEmpty()) {
            toast("Please Enter Password!");
            return;
        }
        if (!text.equals(confirm.getText().toString())) {
            toast("Password does not match!");
            return;
        }
        if ("share".equals(action)) {
            sendPdf(documentName, text, null, null);
        } else if (writePdf(documentName, new File(pdfFolder(), fileName + ".pdf"), text) != null) {
            toast("PDF saved");
        }
        // Reached even when writing failed, since writePdf has already shown its own toast.
        dialog.dismiss();
    }

    public File pdfFolder() {
        return new File(getFilesDir(), "PDF");
    }

    /**
     * Writes the document's pages, one PDF page per page image in page order, protected by the
     * password when there is one. Returns the file, or null after a toast when it failed.
     */
    public File writePdf(String documentName, File out, String password) {
        try (PDDocument pdf = new PDDocument()) {
            // The page table is the document name with spaces removed, so My Doc reads table
            // MyDoc.
            for (DocumentItem page : dbHelper.getGroupDocs(documentName.replace(" ", ""))) {
                Bitmap bitmap = BitmapFactory.decodeFile(page.path);
                if (bitmap == null) {
                    // A page whose file does not decode is skipped; if none decode, the PDF is
                    // saved with no pages.
                    continue;
                }
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // Re-encoded as JPEG at quality 90, so the bytes can be embedded directly with the
                // DCT filter below, declared as 8-bit RGB.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                // The page is exactly the bitmap's size, one pixel to one point. A 2480 by 3508
                // image makes a 2480 by 3508 point page, which drawImage at the origin fills.
                PDPage pdfPage = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                pdf.addPage(pdfPage);
                PDImageXObject image = new PDImageXObject(pdf, new ByteArrayInputStream(jpeg.toByteArray()),
                        COSName.DCT_DECODE, bitmap.getWidth(), bitmap.getHeight(), 8, PDDeviceRGB.INSTANCE);
                // Each page's content stream is closed before the next page starts and before the
                // document is saved.
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                    content.drawImage(image, 0, 0);
                }
            }
            if (password != null) {
                // The same password is both the owner and the user password, and a fresh
                // AccessPermission allows every action. A key length of 256 selects AES.
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                policy.setEncryptionKeyLength(256);
                pdf.protect(policy);
            }
            // Creates the PDF or share folder on first use, so that save has a folder to write
            // into.
            out.getParentFile().mkdirs();
            pdf.save(out);
            return out;
        } catch (IOException e) {
            toast("Could not write the PDF");
            return null;
        }
    }

    /**
     * Saves the document's PDF under the name typed in, in the PDF folder, and opens it in the
     * viewer; an empty name is refused and the dialog stays.
     */
    public void saveNamedPdf(String documentName, EditText nameField, Dialog dialog) {
        // Surrounding spaces are trimmed, so a typed name of Report with spaces around it saves as
        // Report.pdf. A name of only spaces counts as empty.
        String fileName = nameField.getText().toString().trim();
        if (fileName.isEmpty()) {
            toast("Please Enter PDF Name!");
            return;
        }
        File pdf = writePdf(documentName, new File(pdfFolder(), fileName + ".pdf"), null);
        if (pdf != null) {
            startActivity(new Intent(this, PDFViewerActivity.class).putExtra(EXTRA_PATH, pdf.getPath()));
        }
        dialog.dismiss();
    }

    /**
     * Sends the document's PDF: to the e-mail address when there is one, straight to the mail
     * app for the "gmail" target, else through the share chooser.
     */
    public void sendPdf(String documentName, String password, String email, String target) {
        // Every share writes to share/ plus the space-free name plus .pdf, so sharing My Doc twice
        // writes share/MyDoc.pdf both times.
        File pdf = writePdf(documentName, new File(getFilesDir(), "share/" + documentName.replace(" ", "") + ".pdf"), password);
        if (pdf == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, getUriFromPath(pdf.getPath(), this));
        intent.putExtra(Intent.EXTRA_SUBJECT, documentName);
        if (email != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        // Grants the receiving app read access to the content URI for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only the exact string gmail goes straight to GMAIL_PACKAGE; null or any other value
        // opens the chooser, here with no title.
        if ("gmail".equals(target)) {
            intent.setPackage(GMAIL_PACKAGE);
            startActivity(intent);
        } else {
            startActivity(Intent.createChooser(intent, null));
        }
    }
}
