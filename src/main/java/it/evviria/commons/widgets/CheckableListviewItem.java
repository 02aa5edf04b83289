/*
 * A ListView in choice mode calls setChecked on rows that implement Checkable. The flag is added
 * to the drawable state through onCreateDrawableState, so backgrounds and selectors that use
 * state_checked follow it.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A list row that a ListView in choice mode can check; the checked state reaches its drawables.
 */
public class CheckableListviewItem extends LinearLayout implements Checkable {

    /**
     * The one state that is merged in while the row is checked.
     */
    private static final int[] STATE_CHECKED = { android.R.attr.state_checked };

    private boolean checked;

    public CheckableListviewItem(Context context) {
        super(context);
    }

    public CheckableListviewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state, so repeated calls with the same value
        // cost nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested from the superclass so mergeDrawableStates has room for
        // state_checked; without it the merged state would not fit in the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, STATE_CHECKED);
        }
        return state;
    }
}
