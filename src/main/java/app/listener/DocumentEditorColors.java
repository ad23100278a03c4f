/*
 * Looks up a color resource through the editor activity's resources and applies the resulting
 * color as the text color of the given text view.
 */
package app.listener;

import android.widget.TextView;

import com.allinone.camscannerpro.activity.DocumentEditorActivity;

public final class DocumentEditorColors {

    public static void setTextColorFromResource(DocumentEditorActivity activity, int colorResId, TextView textView) {
        int color = activity.getResources().getColor(colorResId);
        textView.setTextColor(color);
    }
}
