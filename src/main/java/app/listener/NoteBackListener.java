/*
 * Routes a click to the note activity's onBackPressed, so this button behaves the same as the
 * system back action.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteBackListener implements View.OnClickListener
{
    private final NoteActivity activity;

    public NoteBackListener(NoteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }

}
