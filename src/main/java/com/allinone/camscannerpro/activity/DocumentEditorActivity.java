/*
 * The editor screen for one page. It shows the page image from EXTRA_PATH under a drawing view and
 * a sticker layer, and hands itself to a listener for each colour bar and for sticker events. It
 * stores itself in the static instance when created. The current colours and the views those
 * listeners act on are kept in public fields.
 */
package com.allinone.camscannerpro.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.view.DrawingView;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

import app.listener.DocumentEditorColors;
import app.listener.DocumentEditorPenColorListener;
import app.listener.DocumentEditorStickerListener;
import app.listener.DocumentEditorStrokeColorListener;
import app.listener.DocumentEditorTextColorListener;

/**
 * A page image to draw on, with pen, stroke and text colour bars and a sticker layer.
 */
public class DocumentEditorActivity extends BaseActivity {
    /**
     * Points at the most recently created editor and is never cleared here.
     */
    public static DocumentEditorActivity instance;
    /**
     * Both colours start as black, matching the text colour set in onCreate.
     */
    public int penColor = Color.BLACK;
    public int selectedColor = Color.BLACK;
    public DrawingView drawingView;
    public TextView textView;
    /** The view that shows the stroke colour. */
    public View colorTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_document_editor);
        ((ImageView) findViewById(R.id.iv_page)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH)));
        drawingView = findViewById(R.id.drawing_view);
        textView = findViewById(R.id.tv_text);
        DocumentEditorColors.setTextColorFromResource(this, R.color.black, textView);
        colorTarget = findViewById(R.id.v_color_target);
        ((ColorSeekBar) findViewById(R.id.pen_color_bar)).setOnColorChangeListener(new DocumentEditorPenColorListener(this));
        ((ColorSeekBar) findViewById(R.id.stroke_color_bar)).setOnColorChangeListener(new DocumentEditorStrokeColorListener(this));
        ((ColorSeekBar) findViewById(R.id.text_color_bar)).setOnColorChangeListener(new DocumentEditorTextColorListener(this));
        ((StickerView) findViewById(R.id.sticker_view)).setOnStickerOperationListener(new DocumentEditorStickerListener(this));
    }

    /**
     * Shows the colour on the target view.
     */
    public void applyColor(int color, DocumentEditorActivity activity, View target) {
        // Only the target's background changes; the activity argument is not read.
        target.setBackgroundColor(color);
    }
}
