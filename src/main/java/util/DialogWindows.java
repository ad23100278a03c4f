/*
 * Static helper that sizes a dialog's window and returns it, so the caller can pass the same
 * window on to DialogWindowSetup.apply.
 */
package util;

import android.app.Dialog;
import android.view.Window;

public final class DialogWindows {

    /**
     * Sets the dialog window's width and height and returns the window.
     */
    public static Window applyLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }
}
