/*
 * Checks the page editor, DocumentEditorActivity, opened on the only page of a one-page document.
 * Colours are picked by touching a ColorSeekBar a third of the way along. The activity's stored
 * colour is then compared with the bar's colour at that point. Drawing is checked by replaying a
 * touch stroke into the drawing view and rendering the view into a bitmap.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.allinone.camscannerpro.activity.BaseActivity;
import com.allinone.camscannerpro.activity.DocumentEditorActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.listener.DocumentEditorStickerListener;

public class EditorTest extends AppTest {
    private DocumentEditorActivity activity;

    private DocumentEditorActivity open() throws Exception {
        seed("Work Docs", 1);
        // The path extra is the stored path of the seeded page, fetched under the space-free key
        // "WorkDocs".
        activity = Robolectric.buildActivity(DocumentEditorActivity.class, new Intent().putExtra(BaseActivity.EXTRA_PATH,
                new database.DatabaseHelper(context()).getGroupDocs("WorkDocs").get(0).path)).setup().get();
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, which is enough for these single-touch
        // gestures. The last argument is the meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Touches the bar a third of the way along and returns the colour under the finger. */
    private int pick(int bar) {
        ColorSeekBar seekBar = activity.findViewById(bar);
        // A y of 1 keeps the touch inside the bar's height. The colour is read back at the same x,
        // so it is the one the touch selected.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 3f, 1);
        return seekBar.colorAt(seekBar.getWidth() / 3f);
    }

    @Test
    public void drawsAStrokeInThePickedPenColour() throws Exception {
        open();
        int color = pick(R.id.pen_color_bar);
        assertEquals(color, activity.penColor);
        View drawing = activity.drawingView;
        // A horizontal stroke at y 40 runs from x 10 to x 100, so the point at x 50 lies on the
        // line.
        touch(drawing, MotionEvent.ACTION_DOWN, 10, 40);
        touch(drawing, MotionEvent.ACTION_MOVE, 100, 40);
        touch(drawing, MotionEvent.ACTION_UP, 100, 40);
        Bitmap bitmap = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        drawing.draw(new Canvas(bitmap));
        assertEquals(color, bitmap.getPixel(50, 40));
        // A point 40 pixels below the stroke stays fully transparent, which shows that only the
        // stroke was painted.
        assertEquals(0, bitmap.getPixel(50, 80));
    }

    @Test
    public void strokeAndTextColoursReachTheirViews() throws Exception {
        open();
        // The text starts black before any colour is picked.
        assertEquals(activity.getColor(R.color.black), activity.textView.getCurrentTextColor());
        int stroke = pick(R.id.stroke_color_bar);
        assertEquals(stroke, activity.selectedColor);
        // The stroke colour is both stored in selectedColor and shown as the flat background
        // colour of colorTarget.
        assertEquals(stroke, ((ColorDrawable) activity.colorTarget.getBackground()).getColor());
        int text = pick(R.id.text_color_bar);
        assertEquals(text, activity.textView.getCurrentTextColor());
    }

    @Test
    public void stickerViewHasTheEditorsListener() throws Exception {
        open();
        StickerView stickers = activity.findViewById(R.id.sticker_view);
        assertTrue(stickers.getOnStickerOperationListener() instanceof DocumentEditorStickerListener);
        // The listener keeps a reference back to this same editor activity.
        assertEquals(activity, ((DocumentEditorStickerListener) stickers.getOnStickerOperationListener()).activity);
    }
}
