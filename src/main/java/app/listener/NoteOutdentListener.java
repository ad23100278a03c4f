package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteOutdentListener implements View.OnClickListener
{
    private final NoteActivity activity;

    public NoteOutdentListener(NoteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap passes the fixed RE.setOutdent() script to richEditor.exec; nothing is stored
        // here.
        activity.richEditor.exec("javascript:RE.setOutdent();");
    }
}
