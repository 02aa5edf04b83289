/*
 * Drives the single-motor and two-motor manual controls with raw touch events and checks the order
 * of the listener calls in one shared list. The single control's listener forwards each call to
 * the recorder, so both controls write into calls. The final assertion covers press and release
 * pairs, the reverse switch, and presses ended by a cancel instead of an up.
 */
package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import it.evviria.commons.R;
import it.evviria.commons.listeners.ManualQuoteControlListener;

/** Manual movement of one or two motors during installation: press moves, release stops. */
@RunWith(RobolectricTestRunner.class)
public class ManualQuoteControlTest {

    /**
     * Each listener call is added as its method name, with the flag for reverse, so the sequence
     * can be compared as a whole.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Both motors share one stopIncrement and one stopDecrement, which is why increment2 is
     * followed by stopIncrement.
     */
    private final ManualQuoteControlListener.DoubleEngineClickListener recorder = new ManualQuoteControlListener.DoubleEngineClickListener() {
        public void increment1() { calls.add("increment1"); }
        public void decrement1() { calls.add("decrement1"); }
        public void increment2() { calls.add("increment2"); }
        public void decrement2() { calls.add("decrement2"); }
        public void stopIncrement() { calls.add("stopIncrement"); }
        public void stopDecrement() { calls.add("stopDecrement"); }
        public void reverse(boolean reversed) { calls.add("reverse " + reversed); }
    };

    /**
     * A full tap is a down followed by an up on the same button.
     */
    private static void tap(View parent, int id) {
        press(parent, id, MotionEvent.ACTION_UP);
    }

    /**
     * Sends the down, then the given ending action, straight to the button with zero times and
     * coordinates, so only the button's own touch handling runs.
     */
    private static void press(View parent, int id, int release) {
        View button = parent.findViewById(id);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, release, 0, 0, 0));
    }

    @Test
    public void pressesMoveReleasesStopAndTheSwitchReverses() {
        ManualQuoteControl single = new ManualQuoteControl(RuntimeEnvironment.getApplication());
        single.setOnClickListener(new ManualQuoteControlListener.SingleEngineClickListener() {
            public void increment1() { recorder.increment1(); }
            public void decrement1() { recorder.decrement1(); }
            public void stopIncrement() { recorder.stopIncrement(); }
            public void stopDecrement() { recorder.stopDecrement(); }
            public void reverse(boolean reversed) { recorder.reverse(reversed); }
        });
        tap(single, R.id.bt_increment);
        tap(single, R.id.bt_decrement);
        // One click of the switch is recorded as reverse true.
        single.findViewById(R.id.switch_reverse).performClick();
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        ManualQuoteDoubleControl twoMotors = new ManualQuoteDoubleControl(RuntimeEnvironment.getApplication());
        twoMotors.setOnClickListener(recorder);
        tap(twoMotors, R.id.bt_increment2);
        tap(twoMotors, R.id.bt_decrement1);
        // A scrolling parent that takes over the gesture cancels the press, which must stop too.
        press(single, R.id.bt_increment, MotionEvent.ACTION_CANCEL);
        // The cancelled press on the second motor's decrement has to end with stopDecrement, just
        // as a release does.
        press(twoMotors, R.id.bt_decrement2, MotionEvent.ACTION_CANCEL);

        // Expected order: the single control's two taps and the switch, then the two-motor taps,
        // then the two cancelled presses, each press closed by its stop.
        assertEquals(List.of("increment1", "stopIncrement", "decrement1", "stopDecrement", "reverse true",
                "increment2", "stopIncrement", "decrement1", "stopDecrement", "increment1", "stopIncrement",
                "decrement2", "stopDecrement"), calls);
    }
}
