/*
 * Text view that acts as a checkable day chip, adding the custom day_checked state so its selector
 * background and text color can switch looks. setChecked stores the flag and requests a
 * drawable-state refresh, and onCreateDrawableState then merges day_checked into the platform
 * states while the flag is true. The starting value comes from the day_checked XML attribute and
 * defaults to false.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import it.evviria.commons.R;

public class DayCheckView extends AppCompatTextView {

    /**
     * The single extra state merged into the drawable state while checked; the selectors match on
     * it.
     */
    private final static int[] STATE_CHECKED = { R.attr.day_checked };

    private boolean checked;

    public DayCheckView(Context context) {
        super(context);
        init(null);
    }

    public DayCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DayCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The selector background and text colors are set before setChecked, so its state refresh
        // reaches them.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_view_day_selector));
        setTextColor(getResources().getColorStateList(R.color.selector_day_check_text));

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DayCheckView, 0, 0);
        try {
            setChecked(a.getBoolean(R.styleable.DayCheckView_day_checked, false));
        } finally {
            a.recycle();
        }
    }

    @Override
    public String toString() {
        // Returns the shown text without surrounding spaces, so " Mon " yields "Mon".
        return getText().toString().trim();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState;
        if (checked) {
            // One extra slot is reserved for the single checked state, and mergeDrawableStates
            // writes it into the first free slot; without the +1 there would be no room for it.
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_CHECKED);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
        }
        return drawableState;
    }
}
