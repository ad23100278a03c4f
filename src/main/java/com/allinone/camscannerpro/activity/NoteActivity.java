/*
 * The note editor for one page. The document name and the page image name come in the intent, the
 * saved note is loaded into a rich text editor, and every toolbar button gets its own listener
 * built with this activity. The listeners reach the editor and the page keys through the public
 * fields. Save and back are listeners too, so this class itself writes nothing.
 */
package com.allinone.camscannerpro.activity;

import android.os.Bundle;
import android.view.View;

import com.allinone.camscannerpro.R;

import app.listener.NoteBackListener;
import app.listener.NoteBoldListener;
import app.listener.NoteBulletsListener;
import app.listener.NoteHeadingFiveClickListener;
import app.listener.NoteHeadingFourClickListener;
import app.listener.NoteHeadingOneClickListener;
import app.listener.NoteHeadingSixClickListener;
import app.listener.NoteHeadingThreeClickListener;
import app.listener.NoteHeadingTwoClickListener;
import app.listener.NoteIndentListener;
import app.listener.NoteItalicListener;
import app.listener.NoteJustifyCenterListener;
import app.listener.NoteJustifyLeftListener;
import app.listener.NoteJustifyRightListener;
import app.listener.NoteNumbersListener;
import app.listener.NoteOutdentListener;
import app.listener.NoteRedoListener;
import app.listener.NoteSaveListener;
import app.listener.NoteStrikeThroughListener;
import app.listener.NoteSubscriptListener;
import app.listener.NoteSuperscriptListener;
import app.listener.NoteTextColorToggleListener;
import app.listener.NoteTodoListener;
import app.listener.NoteUnderlineClickListener;
import app.listener.NoteUndoListener;
import database.DatabaseHelper;
import jp.wasabeef.richeditor.RichEditor;

/**
 * The note of one page, in a rich text editor with its formatting toolbar.
 */
public class NoteActivity extends BaseActivity {
    /**
     * Public, like the two names below, and read by the listeners that are handed this activity.
     */
    public RichEditor richEditor;
    /**
     * The document name as received, spaces included; the note table name is this name with the
     * spaces removed.
     */
    public String groupName;
    /**
     * Names the page within the document; together with the table name it selects the note.
     */
    public String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        // Must be set before getNote below.
        dbHelper = new DatabaseHelper(this);
        groupName = getIntent().getStringExtra(EXTRA_NAME);
        imageName = getIntent().getStringExtra(EXTRA_IMAGE);
        richEditor = findViewById(R.id.editor);
        // With document My Doc, the note is looked up in table MyDoc under imageName.
        String note = dbHelper.getNote(groupName.replace(" ", ""), imageName);
        // When no note is saved the editor stays empty instead of being loaded with null.
        if (note != null) {
            richEditor.setHtml(note);
        }
        on(R.id.iv_back, new NoteBackListener(this));
        on(R.id.tv_save, new NoteSaveListener(this));
        on(R.id.action_bold, new NoteBoldListener(this));
        on(R.id.action_italic, new NoteItalicListener(this));
        on(R.id.action_underline, new NoteUnderlineClickListener(this));
        on(R.id.action_strikethrough, new NoteStrikeThroughListener(this));
        on(R.id.action_subscript, new NoteSubscriptListener(this));
        on(R.id.action_superscript, new NoteSuperscriptListener(this));
        on(R.id.action_heading1, new NoteHeadingOneClickListener(this));
        on(R.id.action_heading2, new NoteHeadingTwoClickListener(this));
        on(R.id.action_heading3, new NoteHeadingThreeClickListener(this));
        on(R.id.action_heading4, new NoteHeadingFourClickListener(this));
        on(R.id.action_heading5, new NoteHeadingFiveClickListener(this));
        on(R.id.action_heading6, new NoteHeadingSixClickListener(this));
        on(R.id.action_align_left, new NoteJustifyLeftListener(this));
        on(R.id.action_align_center, new NoteJustifyCenterListener(this));
        on(R.id.action_align_right, new NoteJustifyRightListener(this));
        on(R.id.action_bullets, new NoteBulletsListener(this));
        on(R.id.action_numbers, new NoteNumbersListener(this));
        on(R.id.action_indent, new NoteIndentListener(this));
        on(R.id.action_outdent, new NoteOutdentListener(this));
        on(R.id.action_todo, new NoteTodoListener(this));
        on(R.id.action_undo, new NoteUndoListener(this));
        on(R.id.action_redo, new NoteRedoListener(this));
        on(R.id.action_txt_color, new NoteTextColorToggleListener(this));
    }

    /**
     * Binds one toolbar view to its listener. Every id passed must exist in activity_note, or
     * findViewById returns null and the call throws.
     */
    private void on(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }
}
