/*
 * Underlines text in the note's rich editor on each click by running the editor's RE.setUnderline
 * JavaScript call.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteUnderlineClickListener implements View.OnClickListener {
    public final NoteActivity activity;

    public NoteUnderlineClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.richEditor.exec("javascript:RE.setUnderline();");
    }
}
