/*
 * Level changes come through setLevel, which calls onLevelChange and redraws. draw fits a square
 * into the bounds and draws the ring and the wedge with the same Paint, switching its style
 * between the two. Alpha and the colour filter act on that Paint, so they apply to both shapes.
 */
package it.evviria.commons.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A pie filled clockwise from the top as far as its level, read as a percentage (0 to 100), inside
 * a thin ring of the same colour.
 */
public class PieProgressDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Returning true reports that the look depends on the level.
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        // The stroke is a twentieth of the square side and at least 1 px; a 100 px side gives 5
        // px.
        float stroke = Math.max(size / 20f, 1f);
        // The oval is inset by the stroke on each side of the centred square, so a 100×100 square
        // gives an oval from 5 to 95.
        bounds.set(b.centerX() - size / 2 + stroke, b.centerY() - size / 2 + stroke,
                b.centerX() + size / 2 - stroke, b.centerY() + size / 2 - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawOval(bounds, paint);
        paint.setStyle(Paint.Style.FILL);
        // -90 degrees is the top and each level unit sweeps 3.6 degrees; level 25 gives 90
        // degrees. Levels above 100 draw a full disc. useCenter makes the arc a wedge.
        canvas.drawArc(bounds, -90, 360f * Math.min(getLevel(), 100) / 100f, true, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the circle stays clear.
        return PixelFormat.TRANSLUCENT;
    }
}
