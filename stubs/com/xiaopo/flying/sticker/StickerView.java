// Stand-in for the sticker library's view: a transparent layer that keeps its operation listener.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerView extends FrameLayout {
    public interface b_2 {
    }

    private b_2 listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickerOperationListener(b_2 listener) {
        this.listener = listener;
    }

    public b_2 getOnStickerOperationListener() {
        return listener;
    }
}
