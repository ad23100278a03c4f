package app.listener;

import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Takes each color picked on a ColorSeekBar and sends it to the editor.
 */
public class DocumentEditorPenColorListener implements ColorSeekBar.OnColorChangeListener {
    public final DocumentEditorActivity activity;
    public DocumentEditorPenColorListener(DocumentEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int color) {
        // The activity's penColor is updated first and the drawing view second, so the stored
        // value and the drawn pen color stay the same.
        this.activity.penColor = color;
        this.activity.drawingView.setPenColor(color);
    }
}
