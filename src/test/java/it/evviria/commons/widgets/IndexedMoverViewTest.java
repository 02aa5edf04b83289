/*
 * Sets up an indexed mover with a scale, a range, a label and two raw values, then reads the rows
 * inflated into its index container. Each value gets a title row followed by a MoverView, so two
 * values give four children. Texts show the raw numbers divided by the scale of 10: 40 shows as 4,
 * the range 0 to 1000 shows as "0 - 100 s", and updating index 1 to 70 shows 7.
 */
package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import it.evviria.commons.R;

/** A vector parameter of a control unit: one titled mover per value, shown in the parameter's scale. */
@RunWith(RobolectricTestRunner.class)
public class IndexedMoverViewTest {

    @Test
    public void rowsShowValueAndRangeInTheSameScale() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IndexedMoverView view = new IndexedMoverView(activity);
        view.setScale(10, true, false);
        view.setRange(0, 1000, true, false, "s", false);
        view.setLabel("Level ");
        view.setIndexes(new ArrayList<>(Arrays.asList(250L, 40L)));

        ViewGroup container = view.findViewById(R.id.index_container);
        // Titles sit at even positions, each followed by its mover, and count from 1, so index 1
        // is titled "Level 2".
        assertEquals(4, container.getChildCount());
        assertEquals("Level 2", ((TextView) container.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
        MoverView second = (MoverView) container.getChildAt(3);
        assertEquals("4", ((TextView) second.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("0 - 100 s", ((TextView) second.findViewById(R.id.tv_range)).getText().toString());

        // Only the second mover, the one at index 1, gets the new value.
        view.updateCurrentValue(70L, 1);
        assertEquals("7", ((TextView) second.findViewById(R.id.tv_value)).getText().toString());
    }
}
