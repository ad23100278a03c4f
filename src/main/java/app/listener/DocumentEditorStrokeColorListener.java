package app.listener;

import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Takes each color picked on a ColorSeekBar, stores it as the editor activity's selectedColor and
 * applies it to that activity's current colorTarget.
 */
public class DocumentEditorStrokeColorListener implements ColorSeekBar.OnColorChangeListener {
    public final DocumentEditorActivity activity;

    public DocumentEditorStrokeColorListener(DocumentEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int color) {
        this.activity.selectedColor = color;
        DocumentEditorActivity documentEditorActivity = DocumentEditorActivity.instance;
        // Both the call and its activity argument come from the static
        // DocumentEditorActivity.instance, not from the activity held in this listener.
        documentEditorActivity.applyColor(color, documentEditorActivity, documentEditorActivity.colorTarget);
    }
}
