/*
 * On click, writes the rich editor's HTML into the imgnote column of the row whose imgname matches
 * the activity's imageName, then finishes the activity. The table is named after the activity's
 * groupName with spaces removed. The toast and the keyboard hiding run before the write.
 */
package app.listener;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.allinone.camscannerpro.activity.NoteActivity;

public class NoteSaveListener implements View.OnClickListener
{
    private final NoteActivity activity;

    public NoteSaveListener(NoteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Toast.makeText(activity, "Note Saved", Toast.LENGTH_SHORT).show();
        // Hide the soft keyboard
        try
        {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e)
        {
            // If nothing has focus, getCurrentFocus() returns null and the resulting exception
            // lands here; it is logged and the save still goes ahead.
            Log.e("KeyBoardUtil", e.toString(), e);
        }
        SQLiteOpenHelper dataBaseHelper = activity.dbHelper;
        String tableName = activity.groupName;
        String imageName = activity.imageName;
        String htmlNote = activity.richEditor.getHtml();
        SQLiteDatabase writableDatabase = dataBaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("imgnote", htmlNote);
        // Spaces are stripped from the group name to form the table name, so "My Docs" maps to the
        // table MyDocs.
        writableDatabase.update(tableName.replace(" ", ""), contentValues, "imgname = ?", new String[]
                {
                        String.valueOf(imageName)
                });
        writableDatabase.close();
        activity.finish();
    }
}
