/*
 * Changes only measurement, using the width for both dimensions.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout as tall as it is wide.
 */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so the frame and its children are
        // measured square and the parent's height is ignored. Example: a width of exactly 200 px
        // gives 200×200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
