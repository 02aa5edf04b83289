/*
 * Puts check boxes into the grid inside a real activity and checks the grid's child count after
 * the grid is attached to the content frame. In the first test the boxes are put before the grid
 * is attached, and the grid is then detached and attached again. In the second test the grid is
 * attached first and the box is put afterwards. Both tests expect exactly one child for each box
 * put.
 */
package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The grid of filter boxes: attached to the window again, it keeps each box once; put while attached, it shows the box. */
@RunWith(RobolectricTestRunner.class)
public class CheckBoxGroupViewTest {

    @Test
    public void gridAttachedAgainKeepsItsBoxes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBoxGroupView grid = new CheckBoxGroupView(activity, null);
        grid.put(new CheckBox(activity));
        grid.put(new CheckBox(activity));
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Removing the grid and adding it back runs the attach path a second time; a count above 2
        // would mean the same boxes were added again.
        content.addView(grid);
        content.removeView(grid);
        content.addView(grid);
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void boxPutAfterTheGridIsAttachedIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBoxGroupView grid = new CheckBoxGroupView(activity, null);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(grid);
        // No later attach follows this put, so the box has to be added to the grid at once.
        grid.put(new CheckBox(activity));
        assertEquals(1, grid.getChildCount());
    }
}
