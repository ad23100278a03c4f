package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.allinone.camscannerpro.activity.QRReaderActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Copies the scanned result text to the clipboard as plain text, shows a toast, and then restarts
 * scanning before dismissing the result dialog.
 */
public class QrReaderCopyClickListener implements android.view.View.OnClickListener {
    public final QRReaderActivity activity;
    public final Dialog dialog;

    public QrReaderCopyClickListener(QRReaderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((android.content.ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("text", this.activity.resultText));
        android.widget.Toast.makeText(this.activity, "Text copied to clipboard", android.widget.Toast.LENGTH_SHORT).show();
        // The scanner view is created and added to its container only when none exists, so
        // repeated copies reuse the same view.
        if (this.activity.scannerView == null) {
            this.activity.scannerView = new ZXingScannerView(this.activity);
            this.activity.scannerContainer.addView(this.activity.scannerView);
        }
        // The activity is set as the result handler before the camera starts, so that the next
        // decoded code reaches it.
        this.activity.scannerView.setResultHandler(this.activity);
        this.activity.scannerView.startCamera(this.activity.cameraId);
        this.activity.resumeScanner();
        this.dialog.dismiss();
    }
}
