/*
 * A reduced step counter in which plus and minus buttons move a long value within min and max,
 * with no reset button, range label, percentage mode or input dialog. setActualValue clamps each
 * new value, and update refreshes button states and the shown text and notifies the listener when
 * asked; displayed numbers go through getScaledNum. Touch, long-press and cooldown handling work
 * as in StepCounterView, except that a held button repeats after 200 ms and then every 400 ms.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import it.evviria.commons.R;
import it.evviria.commons.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class StepEstimateCounterView extends LinearLayout {

    private static final int ACTION_TIMEOUT_MS = 1000;

    public interface StepCounterClickListener {
        void onValueChanged(long newValue);
    }

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.bt_decrement)
    Button btDecrement;

    @BindView(R.id.bt_increment)
    Button btIncrement;

    /**
     * canSet gates the buttons; the long-pressed flags are set by the long-click handlers and
     * cleared on release, and ACTION_DOWN skips its single step while one is set.
     */
    private boolean canSet, isDivider, isMultiplier, hasComma, isIncrementLongPressed, isDecrementLongPressed;
    private long max, scale, actualDefaultValue = -1;
    private int min, step = 1;
    private String unit = "";
    private StepCounterClickListener listener;
    /**
     * Boxed; update shows the not_set string while this holds -1.
     */
    private Long actualValue;
    private Handler cooldownHandler = new Handler(Looper.getMainLooper());

    public StepEstimateCounterView(Context context, boolean canSet, long scale, boolean isDivider, boolean isMultiplier, boolean hasComma) {
        super(context);
        this.canSet = canSet;
        // Scale is kept as given; a scale of 0 makes getScaledNum return values unchanged.
        this.scale = scale;
        this.isDivider = isDivider;
        this.isMultiplier = isMultiplier;
        this.hasComma = hasComma;

        init();
    }

    /**
     * Inflation constructor: the flags stay false and scale stays 0, so values are shown unscaled.
     */
    public StepEstimateCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Binding must follow inflation so the annotated fields find their views.
        inflate(getContext(), R.layout.view_estimate_counter, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only stores the flag; button states change at the next update.
        this.canSet = enabled;
    }

    public void setStepCounterClickListener(StepCounterClickListener listener) {
        this.listener = listener;
    }

    public void setStep(int step) {
        if (step > 0) {
            this.step = step;
        }
        updateStepButtons();
    }

    public void setRange(int min, long max) {
        this.min = min;
        // Stores the bounds only; nothing is redrawn until the value next changes.
        this.max = max;
    }

    public void setDefaultValue(long value) {
        this.actualDefaultValue = value;
        // The cap uses the current max, so setRange has to come first.
        if (actualDefaultValue > max) actualDefaultValue = max;
    }

    public void setCurrentValue(long value) {
        setActualValue(value, false);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        updateStepButtons();
    }

    @OnTouch(R.id.bt_increment)
    boolean onIncrementTouch(View v, MotionEvent event) {
        // A press steps once; release or cancel reports the value, starts the cooldown and clears
        // the long-press flag. Returning false lets the button still detect long clicks.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!isIncrementLongPressed) {
                    setActualValue(actualValue + step, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(true);
                temporarilyDisableActions();
                if (isIncrementLongPressed) {
                    isIncrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    @OnLongClick(R.id.bt_increment)
    boolean onLongIncrementClick() {
        // While the button stays pressed, a Timer thread repeats the step after 200 ms and every
        // 400 ms, posting each step to the UI thread; it cancels itself once the button is
        // released.
        isIncrementLongPressed = true;
        Timer timer = new Timer();
        // Keep incrementing while the button stays pressed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btIncrement.isPressed()) {
                    btIncrement.post(new Runnable() {
                        @Override
                        public void run() {
                            setActualValue(actualValue + step, false);
                        }
                    });
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }

    @OnTouch(R.id.bt_decrement)
    boolean onDecrementTouch(View v, MotionEvent event) {
        // Mirror of onIncrementTouch, stepping down by step.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!isDecrementLongPressed) {
                    setActualValue(actualValue - step, false);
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

    @OnLongClick(R.id.bt_decrement)
    boolean onLongDecrementClick() {
        // Mirror of onLongIncrementClick with the same 200 ms delay and 400 ms period.
        isDecrementLongPressed = true;
        Timer timer = new Timer();
        // Keep decrementing while the button stays pressed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btDecrement.isPressed()) {
                    btDecrement.post(new Runnable() {
                        @Override
                        public void run() {
                            setActualValue(actualValue - step, false);
                        }
                    });
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }

    private void temporarilyDisableActions() {
        btIncrement.setEnabled(false);
        btDecrement.setEnabled(false);
        // ACTION_TIMEOUT_MS after release, update(false) runs on the main looper and re-enables
        // the buttons by range and canSet without notifying.
        cooldownHandler.postDelayed(() -> update(false), ACTION_TIMEOUT_MS);
    }

    // Converts an internal value to the displayed one; the divider wins over the multiplier
    private double getScaledNum(double actualNum) {
        double displayedNum = actualNum;
        if (scale != 0) {
            if (isMultiplier) displayedNum = actualNum * scale;
            // With both flags set the division wins, e.g. scale 1000 shows 2500 as 2.5.
            if (isDivider) displayedNum = actualNum / scale;
        }
        return displayedNum;
    }

    // Converts a displayed value back to the internal one
    private long getReversedScaledNum(double sentNum) {
        double internalNum = sentNum;
        if (scale != 0) {
            if (isMultiplier) internalNum = sentNum / scale;
            if (isDivider) internalNum = sentNum * scale;
        }
        return Math.round(internalNum);
    }

    /**
     * Both labels show the scaled step, e.g. step 500 with a divider of scale 1000 reads as 0.5
     * plus the unit.
     */
    private void updateStepButtons() {
        btDecrement.setText(String.format("- %1$s%2$s", StringUtils.printNumbers(getScaledNum(step), hasComma), StringUtils.formatUnit(unit)));
        btIncrement.setText(String.format("+ %1$s%2$s", StringUtils.printNumbers(getScaledNum(step), hasComma), StringUtils.formatUnit(unit)));
    }

    private void setActualValue(long value, boolean fromUser) {
        // In-range values notify only at a bound or when fromUser is true; a value past a bound is
        // clamped to it and notifies only when fromUser is true.
        if (value >= min && value <= max) {
            actualValue = value;
            update(value == min || value == max || fromUser);
        } else if (value > max) {
            actualValue = max;
            update(fromUser);
        } else if (value < min) {
            actualValue = (long) min;
            update(fromUser);
        } else {
            actualValue = -1L;
            update(false);
        }
    }

    private void update(boolean canNotify) {
        // With canSet, the decrement button is enabled only above min and the increment button
        // only below max; otherwise both are disabled.
        if (canSet) {
            btDecrement.setEnabled(actualValue > min);
            btIncrement.setEnabled(actualValue < max);
        } else {
            btDecrement.setEnabled(false);
            btIncrement.setEnabled(false);
            tvValue.setClickable(false);
        }
        Log.i("DECREMENT_ENABLED:", actualValue + " " + (actualValue > min));
        Log.i("INCREMENT_ENABLED:", String.valueOf(!(actualValue >= max)));
        // -1 shows the not_set string; any other value is shown scaled.
        if (actualValue == -1) {
            tvValue.setText(getContext().getString(R.string.not_set));
        } else {
            tvValue.setText(StringUtils.printNumbers(getScaledNum(actualValue), hasComma));
        }
        if (canNotify) listener.onValueChanged(actualValue);
    }

}
