package app.listener;

import android.app.Dialog;
import android.view.View;

import com.allinone.camscannerpro.activity.QRReaderActivity;

/**
 * Acts on the scanned result text: it opens the dialer for phone links and otherwise starts a web
 * search with the text as the query.
 */
public class QrReaderSearchClickListener implements android.view.View.OnClickListener {
    public final QRReaderActivity activity;
    public final Dialog dialog;

    public QrReaderSearchClickListener(QRReaderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        android.content.Intent intent;
        // The prefix check is case-sensitive. "tel:123" goes to the dialer, while "TEL:123" goes
        // to the search.
        if (activity.resultText.startsWith("tel")) {
            intent = new android.content.Intent(android.content.Intent.ACTION_DIAL);
            intent.setData(android.net.Uri.parse(activity.resultText));
        } else {
            intent = new android.content.Intent(android.content.Intent.ACTION_WEB_SEARCH);
            intent.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
            intent.putExtra(android.app.SearchManager.QUERY, activity.resultText);
        }
        // The dialog is dismissed only after startActivity returns.
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
