/*
 * Sends the RE.setBold() JavaScript call to the note activity's rich editor each time the attached
 * button is clicked.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteBoldListener implements View.OnClickListener
{
    private final NoteActivity noteActivity;

    @Override
    public void onClick(View v) {
        noteActivity.richEditor.exec("javascript:RE.setBold();");
    }


    public NoteBoldListener(NoteActivity noteAct)
    {
        noteActivity = noteAct;
    }
}
