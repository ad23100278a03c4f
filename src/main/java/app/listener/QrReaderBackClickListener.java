/*
 * Sends a click on the QR reader's back view to the activity's onBackPressed, the same path the
 * system back button takes.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.QRReaderActivity;

public class QrReaderBackClickListener implements android.view.View.OnClickListener {
    public final QRReaderActivity activity;

    public QrReaderBackClickListener(QRReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
