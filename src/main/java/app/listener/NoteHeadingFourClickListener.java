/*
 * Applies heading level 4 to the note activity's rich editor on each click. Heading levels one to
 * six each have a matching listener.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteHeadingFourClickListener implements android.view.View.OnClickListener {
    public final NoteActivity activity;

    public NoteHeadingFourClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.richEditor.setHeading(4);
    }
}
