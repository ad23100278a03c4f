package app.listener;

import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Applies each color picked on a ColorSeekBar directly to the editor activity's textView. Unlike
 * the pen and stroke listeners, it stores no color on the activity.
 */
public class DocumentEditorTextColorListener implements ColorSeekBar.OnColorChangeListener {
    public final DocumentEditorActivity activity;

    public DocumentEditorTextColorListener(DocumentEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int color) {
        this.activity.textView.setTextColor(color);
    }
}
