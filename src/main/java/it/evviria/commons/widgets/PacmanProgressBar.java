/*
 * Shows progress as a pie-shaped drawable inside an ImageView from the inflated layout. init
 * creates the drawable, then reads color, max and current progress from XML attributes when they
 * are present. It applies them in that order, so the starting progress uses the attribute max.
 * setProgress converts progress into a percentage level for the drawable.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import it.evviria.commons.R;

public class PacmanProgressBar extends FrameLayout {

    private ImageView ivProgress;
    private PieProgressDrawable progressDrawable;
    private int color = Color.YELLOW;
    private int max = 100;

    public PacmanProgressBar(Context context) {
        super(context);
        init(null);
    }

    public PacmanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PacmanProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public void setColor(int color) {
        this.color = color;
        progressDrawable.setColor(color);
    }

    /**
     * Only stores max; the drawable changes on the next setProgress call.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        // Example: progress 3 with max 8 gives 37.5, which rounds to level 38. Progress above max
        // gives a level above 100.
        int level = Math.round((float) progress / (float) max * 100f);
        progressDrawable.setLevel(level);
        ivProgress.invalidate();
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_pacman_progressbar, this);
        ivProgress = findViewById(R.id.ivProgress);
        progressDrawable = new PieProgressDrawable();
        ivProgress.setImageDrawable(progressDrawable);
        if (attrs != null) {
            TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PacmanProgressBar, 0, 0);
            try {
                setColor(styledAttributes.getColor(R.styleable.PacmanProgressBar_color, color));
                setMax(styledAttributes.getInt(R.styleable.PacmanProgressBar_max, max));
                setProgress(styledAttributes.getInt(R.styleable.PacmanProgressBar_current, 0));
            } finally {
                styledAttributes.recycle();
            }
        } else {
            // Pushes the default yellow to the drawable, which would otherwise get no color when
            // the view is built in code.
            setColor(color);
        }
    }
}
