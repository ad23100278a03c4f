package app.listener;

import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.xiaopo.flying.sticker.StickerView;

/**
 * A StickerView operation listener for the document editor that only keeps the activity it was
 * built with and declares no callback bodies of its own.
 */
public class DocumentEditorStickerListener implements StickerView.OnStickerOperationListener {
    public final DocumentEditorActivity activity;

    public DocumentEditorStickerListener(DocumentEditorActivity activity) {
        this.activity = activity;
    }
}
