/*
 * Builds a step counter with range 10 to 100, step 5 and value 50 inside an activity, and records
 * every value its listener reports. The tests press the buttons with raw touch events, type values
 * in the dialog that opens from the value text, and disable and then enable the counter. Each test
 * checks the shown text, the buttons' enabled state or the last value reported.
 */
package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import it.evviria.commons.R;

/** The counter that configuration screens use for a parameter with a range and a step. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterViewTest {

    private StepCounterView counter;
    /**
     * The listener only appends to this list, so its last element is the latest value reported.
     */
    private final List<Long> notified = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        counter = new StepCounterView(activity, true, false, 1, false, false, false);
        activity.setContentView(counter);
        counter.setStepCounterClickListener(notified::add);
        // Range first, then step, then the value 50, which lies inside 10 to 100 and is a multiple
        // of 5.
        counter.setRange(10, 100);
        counter.setStep(5);
        counter.setCurrentValue(50);
    }

    /**
     * Down then up on the button, then two seconds of main-looper time, so tasks posted now or
     * with a delay run before the assertions read the text.
     */
    private void press(int buttonId) {
        View button = counter.findViewById(buttonId);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    private String value() {
        return ((TextView) counter.findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void buttonsStepWithinTheRangeAndNotifyOnRelease() {
        assertEquals("10 - 100", ((TextView) counter.findViewById(R.id.tv_range)).getText().toString());
        // 50 plus one step of 5 gives 55, shown and reported once the button is released.
        press(R.id.bt_increment);
        assertEquals("55", value());
        assertEquals(Long.valueOf(55), notified.get(notified.size() - 1));

        // 98 plus 5 would be 103, so the value stops at the top of 100; at the top, increment is
        // disabled while decrement stays enabled.
        counter.setCurrentValue(98);
        press(R.id.bt_increment);
        assertEquals("100", value());
        assertFalse(counter.findViewById(R.id.bt_increment).isEnabled());
        assertTrue(counter.findViewById(R.id.bt_decrement).isEnabled());

        // 3 is below the floor and is shown as 10, which disables decrement.
        counter.setCurrentValue(3);
        assertEquals("10", value());
        assertFalse(counter.findViewById(R.id.bt_decrement).isEnabled());
    }

    @Test
    public void typedValueIsRoundedToTheStepAndOnlyAcceptedInRange() {
        // Clicking the value opens an AlertDialog with an input field; the test takes the newest
        // dialog Robolectric has seen.
        counter.findViewById(R.id.tv_value).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_input);

        // 120 is above 100, so OK stays disabled; 63 is inside the range and enables it.
        field.setText("120");
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        field.setText("63");
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The typed 63 is put on the nearest step, 65, which is both shown and reported.
        assertEquals("65", value());
        assertEquals(Long.valueOf(65), notified.get(notified.size() - 1));
    }

    @Test
    public void valueCanBeTypedAgainOnceTheCounterIsEnabledAgain() {
        // After the counter is disabled and enabled again, pressing the value text must still open
        // the input dialog.
        counter.setEnabled(false);
        counter.setEnabled(true);
        press(R.id.tv_value);

        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
