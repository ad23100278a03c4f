/*
 * Sends the RE.setStrikeThrough() JavaScript call to the note activity's rich editor each time the
 * attached button is clicked.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteStrikeThroughListener implements View.OnClickListener
{
    private final NoteActivity noteActivity;

    @Override
    public void onClick(View v) {
        noteActivity.richEditor.exec("javascript:RE.setStrikeThrough();");
    }


    public NoteStrikeThroughListener(NoteActivity noteAct)
    {
        noteActivity = noteAct;
    }
}
