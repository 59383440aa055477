/*
 * Draws a light grey dashed line through the centre of the view, vertical when the view is at
 * least as tall as wide, otherwise horizontal. Paint and path are built once and the path is
 * refilled on every draw.
 */
package com.telvebex.module.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dashed connector line drawn through the middle of the view, along its longer side.
 */
public class DashedLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and dashes scale with density: at 2.0 the line is 2px wide with 8px dashes
        // and 6px gaps.
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(density);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the previous segment so that, after a resize, only the line for the current size
        // is drawn.
        path.reset();
        // A square view takes the vertical branch because of the >= comparison.
        if (getHeight() >= getWidth()) {
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        } else {
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(path, paint);
    }
}
