/*
 * Static helper that sets a dialog window's background and the dialog's cancel behaviour in one
 * call. The window is passed separately, for example the one DialogWindows.applyLayout returns.
 */
package util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class DialogWindowSetup {

    /**
     * Gives the window a plain background colour and sets how the dialog may be closed.
     */
    public static void apply(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
