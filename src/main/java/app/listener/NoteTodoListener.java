/*
 * Inserts a to-do item into the note editor by running RE.prepareInsert first and then RE.setTodo,
 * with the current time in milliseconds as its quoted argument.
 */
package app.listener;

import android.view.View;

import com.allinone.camscannerpro.activity.NoteActivity;

import jp.wasabeef.richeditor.RichEditor;

public class NoteTodoListener  implements View.OnClickListener
{
    private final NoteActivity activity;

    public NoteTodoListener(NoteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RichEditor richEditor = activity.richEditor;
        richEditor.exec("javascript:RE.prepareInsert();");
        richEditor.exec("javascript:RE.setTodo('" + System.currentTimeMillis() + "');");
    }
}
