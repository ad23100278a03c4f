/*
 * Sends a click on the PDF viewer's back view to the activity's onBackPressed, the same path the
 * system back button takes.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.PDFViewerActivity;

public class PdfViewerBackClickListener implements View.OnClickListener {
    public final PDFViewerActivity activity;

    public PdfViewerBackClickListener(PDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
