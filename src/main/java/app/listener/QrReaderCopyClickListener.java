package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.QRReaderActivity;

/**
 * Copies the scanned text to the clipboard, restarts scanning, and then closes the result dialog.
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
        ((android.content.ClipboardManager) this.activity.getSystemService("clipboard"))
                .setPrimaryClip(android.content.ClipData.newPlainText("text", this.activity.resultText));
        // 0 is Toast.LENGTH_SHORT.
        android.widget.Toast.makeText(this.activity, "Text copied to clipboard", 0).show();
        QRReaderActivity readerActivity = this.activity;
        // The scanner view is created and attached only on the first click; later clicks reuse it.
        if (readerActivity.scannerView == null) {
            readerActivity.scannerView = new me.dm7.barcodescanner.zxing.ZXingScannerView(this.activity);
            QRReaderActivity containerActivity = this.activity;
            containerActivity.scannerContainer.addView(containerActivity.scannerView);
        }
        QRReaderActivity handlerActivity = this.activity;
        handlerActivity.scannerView.setResultHandler(handlerActivity);
        QRReaderActivity cameraActivity = this.activity;
        // The camera restarts on the activity's cameraId, with the activity already set as the
        // result handler.
        cameraActivity.scannerView.startCamera(cameraActivity.cameraId);
        this.activity.resumeScanner();
        this.dialog.dismiss();
    }
}
