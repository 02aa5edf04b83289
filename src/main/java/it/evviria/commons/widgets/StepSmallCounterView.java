/*
 * A compact up/down counter widget that keeps an integer between min and max (0 and 99 unless
 * setRange changes them) and shows it in tvValue. A tap on either button changes the value by one
 * on touch-down. Holding a button starts a timer that repeats the step while the button stays
 * pressed. Each change goes through setActualValue, which clamps the value and then calls update
 * to refresh the text and the buttons' enabled states. On release the listener receives the final
 * value and both buttons are disabled for one second.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import it.evviria.commons.R;

import java.util.Timer;
import java.util.TimerTask;

public class StepSmallCounterView extends LinearLayout {

    /**
     * Receives the counter value; update calls it only when its intuitive argument is true.
     */
    public interface StepSmallCounterClickListener {
        public void onValueChanged(int value);
    }

    @BindView(R.id.bt_decrement2)
    Button btDecrement;

    @BindView(R.id.bt_increment2)
    Button btIncrement;

    @BindView(R.id.tv_value2)
    TextView tvValue;

    @BindView(R.id.container2)
    View container;

    private int min;
    private int max;
    /**
     * Starts at 0, the Java default, until setActualValue or a button changes it.
     */
    private int actualValue;
    private StepSmallCounterClickListener listener;
    /**
     * Set by the long-click handler so the touch handler skips its own single step while the
     * repeating timer is in charge; cleared on release.
     */
    private boolean isIncrementLongPressed;
    private boolean isDecrementLongPressed;
    private AlertDialog inputDialog;

    /**
     * Bound to the main looper so the delayed re-enable runs on the UI thread.
     */
    private Handler cooldownHandler = new Handler(Looper.getMainLooper());
    private static final int ACTION_TIMEOUT_MS = 1000;

    public StepSmallCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        min = 0;
        max = 99;

        inflate(getContext(), R.layout.view_counter_small, this);

        // Must follow inflate so the bound ids exist among this view's children.
        ButterKnife.bind(this);
    }

    public void setStepSmallCounterClickListener(StepSmallCounterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the bounds only; actualValue, the text and the button states stay as they are until
     * the next setActualValue or update.
     */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @OnTouch(R.id.bt_increment2)
    boolean onIncrementTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A plain press steps by one here. ++actualValue changes the field first and
                // setActualValue then clamps it, so at max 99 the field becomes 100 and is set
                // back to 99.
                if (!isIncrementLongPressed) {
                    setActualValue(++actualValue, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // update(true) passes the value reached to the listener once per release,
                // including after a long repeat.
                update(true);
                temporarilyDisableActions();
                if (isIncrementLongPressed) {
                    isIncrementLongPressed = false;
                }
                break;
        }
        // Returning false leaves the event to the button's own handling, which tracks the pressed
        // state and detects the long click that the methods below rely on.
        return false;
    }

    @OnLongClick(R.id.bt_increment2)
    boolean onLongIncrementClick() {
        isIncrementLongPressed = true;
        // The timer ticks on a background thread, first after 200 ms and then every 400 ms, so
        // each step is posted to the button to run on the UI thread. For example, held 900 ms past
        // the long click, the ticks at 200 and 600 ms each add one, and the tick at 1000 ms finds
        // the button released and cancels.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btIncrement.isPressed()) {
                    btIncrement.post(() -> {
                        actualValue++;
                        setActualValue(actualValue, false);
                    });
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        // return true to note that the long click event was consumed
        return true;
    }

    @OnTouch(R.id.bt_decrement2)
    boolean onDecrementTouch(View view, MotionEvent event) {
        // Mirrors onIncrementTouch with the step going down; at min 0, --actualValue gives -1 and
        // setActualValue clamps it back to 0.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isDecrementLongPressed) {
                    setActualValue(--actualValue, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(true);
                temporarilyDisableActions();
                if (isDecrementLongPressed) {
                    isDecrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    @OnLongClick(R.id.bt_decrement2)
    boolean onLongDecrementClick() {
        isDecrementLongPressed = true;
        // Same 200/400 ms schedule as the increment timer, stepping down instead.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btDecrement.isPressed()) {
                    btDecrement.post(() -> {
                        actualValue--;
                        setActualValue(actualValue, false);
                    });
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        // return true to note that the long click event was consumed
        return true;
    }

    /**
     * Clamps value into [min, max], stores it, then refreshes through update. The listener hears
     * of it only when intuitive is true and the stored value ends on a bound. With a range of
     * 0..99, setActualValue(99, true) and setActualValue(150, true) both notify with 99, while
     * setActualValue(50, true) only updates the display.
     */
    public void setActualValue(int value, boolean intuitive) {
        if (value >= min && value <= max) {
            actualValue = value;
            update((value == min || value == max) && intuitive);
        } else if (value > max) {
            actualValue = max;
            update(intuitive);
        } else if (value < min) {
            actualValue = min;
            update(intuitive);
        }
    }

    private void temporarilyDisableActions() {
        // Both buttons go off at once on release. After ACTION_TIMEOUT_MS the runnable enables
        // each one again only if the value then still leaves room in its direction.
        btIncrement.setEnabled(false);
        btDecrement.setEnabled(false);

        cooldownHandler.postDelayed(() -> {
            btIncrement.setEnabled(actualValue < max);
            btDecrement.setEnabled(actualValue > min);
        }, ACTION_TIMEOUT_MS);
    }

    private void update(boolean intuitive) {
        // Buttons are disabled at the bounds, so at max the increment button cannot start another
        // step.
        btDecrement.setEnabled(actualValue > min);
        btIncrement.setEnabled(actualValue < max);
        Log.i("DECREMENT_ENABLED:", actualValue + " " + String.valueOf(actualValue > min));
        Log.i("INCREMENT_ENABLED:", String.valueOf(actualValue < max));
        tvValue.setText(String.valueOf(actualValue));

        if (listener != null && intuitive) {
            listener.onValueChanged(actualValue);
        }
    }

    @OnClick(R.id.tv_value2)
    void onValueClick() {
        // NO onClick actions for value
    }

    private void showInputDialog() {
        EditText inputEditText = inputDialog.findViewById(R.id.et_input);

        inputDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.input_value_title)
                .setView(R.layout.alert_input)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    applyValueFromDialog(inputEditText.getText().toString().trim());
                    dialog.dismiss();
                })
                .show();

        final Button okButton = inputDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setEnabled(false);

        inputEditText.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // OK stays disabled until the trimmed text parses as an int within min..max;
                    // letters, blanks and numbers too large for an int all fall into the catch.
                    String input = s.toString().trim();
                    try {
                        int val = Integer.parseInt(input);
                        okButton.setEnabled(val >= min && val <= max);
                    } catch (NumberFormatException e) {
                        okButton.setEnabled(false);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            }
        );
    }

    private void applyValueFromDialog(String input) {
        // The empty check skips blank input. Because intuitive is true here, a bound value entered
        // here reaches the listener as described at setActualValue.
        if (!input.isEmpty()) {
            setActualValue(Integer.parseInt(input), true);
        }
    }
}
