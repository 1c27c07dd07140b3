/*
 * Draws a filled, anti-aliased circle in the color given to setColor, centered and sized to the
 * smaller side of the view; until a color is set it draws nothing.
 */
package com.calmeza.mauf.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calmeza.mauf.model.MaufColor;

/**
 * A swatch: a filled circle of its color.
 */
public class ColorCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MaufColor color;

    public ColorCircleView(Context context) {
        this(context, null);
    }

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The color must be non-null, since its int value is read at once; invalidate schedules onDraw
     * to repaint.
     */
    public void setColor(MaufColor color) {
        this.color = color;
        paint.setColor(color.toInt());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (color != null) {
            // For a 100x60 view the center is (50, 30) and the radius 30, so the circle touches
            // the short sides.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
