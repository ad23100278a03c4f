/*
 * Sends the RE.setItalic() JavaScript call to the note activity's rich editor each time the
 * attached button is clicked.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteItalicListener implements View.OnClickListener
{
    private final NoteActivity noteActivity;

    @Override
    public void onClick(View v) {
        noteActivity.richEditor.exec("javascript:RE.setItalic();");
    }


    public NoteItalicListener(NoteActivity noteAct) {
        noteActivity = noteAct;
    }
}
