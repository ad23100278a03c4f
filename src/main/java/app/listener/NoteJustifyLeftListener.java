package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class  NoteJustifyLeftListener  implements View.OnClickListener
{
    private final NoteActivity activity;

    public NoteJustifyLeftListener(NoteActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Each tap passes the fixed RE.setJustifyLeft() script to richEditor.exec; nothing is stored
        // here.
        activity.richEditor.exec("javascript:RE.setJustifyLeft();");
    }
}
