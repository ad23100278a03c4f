/*
 * Records finger strokes as Path and Paint pairs kept in two parallel lists. A touch-down starts a
 * new path with a fresh paint in the current pen colour, and moves extend the last path. onDraw
 * replays every pair in order, so later strokes paint over earlier ones.
 */
package com.allinone.camscannerpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A transparent layer over the page: each finger stroke draws a line in the pen colour it began
 * with.
 */
public class DrawingView extends View {
    /**
     * The same index in paths and paints is one stroke. Both lists grow together, only in
     * onTouchEvent.
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Paint> paints = new ArrayList<>();
    private int penColor = Color.BLACK;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Affects only strokes started after the call; earlier strokes keep their own Paint.
     */
    public void setPenColor(int color) {
        penColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(penColor);
            paint.setStyle(Paint.Style.STROKE);
            // Width scales with screen density: 8 dp, which is 16 pixels at density 2.
            paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            paints.add(paint);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, so the later move events keep arriving after the
        // down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
