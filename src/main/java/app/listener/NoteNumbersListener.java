package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class
        NoteNumbersListener   implements View.OnClickListener
{
    private final NoteActivity activity;

    public NoteNumbersListener(NoteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap passes the fixed RE.setNumbers() script to richEditor.exec; nothing is stored
        // here.
        activity.richEditor.exec("javascript:RE.setNumbers();");
    }
}
