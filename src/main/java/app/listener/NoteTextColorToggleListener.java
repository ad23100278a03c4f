/*
 * Switches the rich editor's text color between red and black on each click. The current state is
 * kept in a flag that belongs to this listener instance.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteTextColorToggleListener implements android.view.View.OnClickListener {
    public boolean colorToggled = false;
    public final NoteActivity activity;

    public NoteTextColorToggleListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trace: on the first click the flag is false, so the text turns red and the flag becomes
        // true; on the second click it turns black and the flag becomes false.
        activity.richEditor.setTextColor(colorToggled ? Color.BLACK : Color.RED);
        colorToggled = !colorToggled;
    }
}
