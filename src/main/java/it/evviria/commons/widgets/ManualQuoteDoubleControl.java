/*
 * Shows two pairs of increment and decrement buttons plus a reverse switch, and forwards each
 * press to one DoubleEngineClickListener. init inflates the layout and binds the views through
 * ButterKnife, which wires every button to a touch handler and a long-click handler. A tap sends
 * one step on ACTION_DOWN. A long press starts a Timer that repeats the step while the button
 * stays pressed, and ACTION_UP or ACTION_CANCEL sends the matching stop call. Both increment
 * buttons share one long-press flag, and both decrement buttons share another. The listener must
 * be set before any button is touched, because only the switch handler checks it for null.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import it.evviria.commons.R;
import it.evviria.commons.listeners.ManualQuoteControlListener;

import java.util.Timer;
import java.util.TimerTask;

public class ManualQuoteDoubleControl extends RelativeLayout {

    @BindView(R.id.bt_increment1)
    ImageButton btIncrement1;
    @BindView(R.id.bt_decrement1)
    ImageButton btDecrement1;
    @BindView(R.id.bt_increment2)
    ImageButton btIncrement2;
    @BindView(R.id.bt_decrement2)
    ImageButton btDecrement2;
    @BindView(R.id.switch_reverse)
    Switch switchReverse;
    @BindView(R.id.container_switch)
    View containerSwitch;

    /**
     * Receives every step, stop and reverse event. It is set through setOnClickListener, which
     * takes this listener type rather than a View.OnClickListener.
     */
    private ManualQuoteControlListener.DoubleEngineClickListener doubleEngineClickListener;
    /**
     * Mirrors the switch state and is updated both by setReversed and by user clicks on the
     * switch.
     */
    private boolean reversed;
    /**
     * Each flag is set by a long click and cleared on release. While either button of a group is
     * long-pressed, a new ACTION_DOWN on either button of that group sends no single step.
     * increment1 and increment2 share the first flag; decrement1 and decrement2 share the second.
     */
    private boolean isIncrementLongPressed, isDecrementLongPressed;

    public ManualQuoteDoubleControl(Context context) {
        super(context);
        init();
    }

    public ManualQuoteDoubleControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManualQuoteDoubleControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setOnClickListener(ManualQuoteControlListener.DoubleEngineClickListener listener) {
        this.doubleEngineClickListener = listener;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden switch keeps its space in the layout.
     */
    public void showReverse(boolean show) {
        containerSwitch.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * setChecked called from code does not fire the switch's click handler, so this updates the
     * display without notifying the listener.
     */
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        switchReverse.setChecked(reversed);
    }

    @OnClick(R.id.switch_reverse)
    public void onBtReverseClicked() {
        // Reads the switch after the click has already toggled it, so reversed holds the new
        // state.
        reversed = switchReverse.isChecked();
        if (doubleEngineClickListener != null) {
            doubleEngineClickListener.reverse(reversed);
        }
    }

    @OnTouch(R.id.bt_increment1)
    boolean onIncrementTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the button itself, which keeps its pressed state and
        // long-click detection working; onLongIncrementClick depends on both.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a quick tap sends increment1 here and stopIncrement on ACTION_UP, one
                // step in total.
                if (!isIncrementLongPressed) doubleEngineClickListener.increment1();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Sent on every release, whether or not a long press happened.
                doubleEngineClickListener.stopIncrement();
                if (isIncrementLongPressed) {
                    isIncrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    @OnLongClick(R.id.bt_increment1)
    boolean onLongIncrementClick() {
        isIncrementLongPressed = true;
        // The Timer runs its task on its own background thread, so increment1 is called off the UI
        // thread. The first run comes 200 ms after the long click, then one every 400 ms while the
        // button reports pressed. The first run after release cancels the timer. Example: holding
        // 1 s past the long click gives steps at 200, 600 and 1000 ms.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btIncrement1.isPressed()) {
                    doubleEngineClickListener.increment1();
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        // Returning true consumes the long click, so the button does not also perform a click when
        // released.
        return true;
    }

    /**
     * Same pattern as the first increment button, sending decrement1 on press and stopDecrement on
     * release.
     */
    @OnTouch(R.id.bt_decrement1)
    boolean onDecrementTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isDecrementLongPressed) doubleEngineClickListener.decrement1();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                doubleEngineClickListener.stopDecrement();
                if (isDecrementLongPressed) {
                    isDecrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    /**
     * Repeats decrement1 with the same 200 ms delay and 400 ms period while btDecrement1 stays
     * pressed.
     */
    @OnLongClick(R.id.bt_decrement1)
    boolean onLongDecrementClick() {
        isDecrementLongPressed = true;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btDecrement1.isPressed()) {
                    doubleEngineClickListener.decrement1();
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }

    /**
     * Shares isIncrementLongPressed and stopIncrement with the first pair, so the stop call alone
     * does not tell the listener which increment button was released.
     */
    @OnTouch(R.id.bt_increment2)
    boolean onIncrement2Touch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isIncrementLongPressed) doubleEngineClickListener.increment2();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                doubleEngineClickListener.stopIncrement();
                if (isIncrementLongPressed) {
                    isIncrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    /**
     * Sets the same shared flag as onLongIncrementClick; releasing either increment button clears
     * it.
     */
    @OnLongClick(R.id.bt_increment2)
    boolean onLongIncrement2Click() {
        isIncrementLongPressed = true;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btIncrement2.isPressed()) {
                    doubleEngineClickListener.increment2();
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }

    /**
     * Shares isDecrementLongPressed and stopDecrement with the first decrement button.
     */
    @OnTouch(R.id.bt_decrement2)
    boolean onDecrement2Touch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isDecrementLongPressed) doubleEngineClickListener.decrement2();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                doubleEngineClickListener.stopDecrement();
                if (isDecrementLongPressed) {
                    isDecrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    @OnLongClick(R.id.bt_decrement2)
    boolean onLongDecrement2Click() {
        isDecrementLongPressed = true;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btDecrement2.isPressed()) {
                    doubleEngineClickListener.decrement2();
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }

    /**
     * Inflating must come before binding, because binding looks up the button and switch ids
     * inside the inflated layout and fails if any is missing.
     */
    private void init() {
        inflate(getContext(), R.layout.view_manual_quote_double_control, this);
        ButterKnife.bind(this);
    }
}
