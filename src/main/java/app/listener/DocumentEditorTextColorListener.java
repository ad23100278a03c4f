package app.listener;

import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Applies each picked color straight to the editor's text view; no field keeps it.
 */
public class DocumentEditorTextColorListener implements ColorSeekBar.a_2 {
    public final DocumentEditorActivity activity;

    public DocumentEditorTextColorListener(DocumentEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int color) {
        this.activity.textView.setTextColor(color);
    }
}
