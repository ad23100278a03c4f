/*
 * Applies heading level 3 to the note activity's rich editor on each click. Heading levels one to
 * six each have a matching listener.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteHeadingThreeClickListener implements android.view.View.OnClickListener {
    public final NoteActivity activity;

    public NoteHeadingThreeClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.richEditor.setHeading(3);
    }
}
