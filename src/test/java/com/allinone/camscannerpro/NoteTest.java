/*
 * Tests the note screen, NoteActivity, which edits a rich-text note for one page of a document in
 * a WebView-based editor. Toolbar buttons are checked through the last javascript URL the
 * ShadowWebView recorded. Saving is checked in three steps. The editor's callback URL is fed in so
 * the editor holds known HTML. The note is then read back from the database by document and page.
 * Finally the screen is reopened to see the note again.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.allinone.camscannerpro.activity.BaseActivity;
import com.allinone.camscannerpro.activity.NoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import database.DatabaseHelper;

public class NoteTest extends AppTest {

    private static NoteActivity open(String page) {
        // The name extra picks the document and the image extra picks the page, such as "p1" for
        // the first seeded page.
        return Robolectric.buildActivity(NoteActivity.class, new Intent().putExtra(BaseActivity.EXTRA_NAME, "Work Docs")
                .putExtra(BaseActivity.EXTRA_IMAGE, page)).setup().get();
    }

    @Test
    public void toolbarButtonsSendTheirCommandsToTheEditor() throws Exception {
        seed("Work Docs", 1);
        NoteActivity activity = open("p1");
        ShadowWebView editor = shadowOf(activity.richEditor);
        // The text colour button appears twice: the first click sets red and the second switches
        // back to black, so the button toggles.
        int[] buttons = {R.id.action_bold, R.id.action_underline, R.id.action_heading3, R.id.action_bullets,
                R.id.action_redo, R.id.action_txt_color, R.id.action_txt_color};
        String[] commands = {"RE.setBold();", "RE.setUnderline();", "RE.setHeading('3');", "RE.setBullets();",
                "RE.redo();", "RE.setTextColor('#FF0000');", "RE.setTextColor('#000000');"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals("javascript:" + commands[i], editor.getLastLoadedUrl());
        }
        activity.findViewById(R.id.action_todo).performClick();
        // Only the command prefix is checked for the to-do button; its argument is not compared.
        assertTrue(editor.getLastLoadedUrl().startsWith("javascript:RE.setTodo('"));
    }

    @Test
    public void savesTheNoteToItsPageOnlyAndShowsItAgain() throws Exception {
        DatabaseHelper db = seed("Work Docs", 2);
        NoteActivity activity = open("p2");
        String html = "<b>Pay</b> by Friday";
        shadowOf(activity.richEditor).getWebViewClient()
                .shouldOverrideUrlLoading(activity.richEditor, "re-callback://" + Uri.encode(html));
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("Note Saved", toast());
        assertTrue(activity.isFinishing());
        // Notes are keyed by the space-free document key and the page name, so page p1 of the same
        // document has no note.
        assertEquals(html, db.getNote("WorkDocs", "p2"));
        assertNull(db.getNote("WorkDocs", "p1"));
        NoteActivity again = open("p2");
        assertEquals(html, again.richEditor.getHtml());
        // Reopening p2 loads the saved HTML back into the editor through loadDataWithBaseURL.
        assertTrue(shadowOf(again.richEditor).getLastLoadDataWithBaseURL().data.contains(html));
    }

    @Test
    public void backClosesTheNote() throws Exception {
        seed("Work Docs", 1);
        NoteActivity activity = open("p1");
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
