/*
 * Compound LinearLayout that edits a long value within min and max using minus and plus buttons, a
 * reset-to-default button and a number dialog opened from the value text. Every change goes
 * through setActualValue, which clamps the value, keeps a percentage of max alongside it, and
 * calls update to refresh button states and text and, when asked, notify the listener. Displayed
 * numbers pass through getScaledNum, or are shown as a percent of max in percentage mode, and
 * dialog input is mapped back with getReversedScaledNum. setRange should run before
 * setDefaultValue and setCurrentValue, because both read max.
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
import it.evviria.commons.utils.MathUtils;
import it.evviria.commons.utils.StringUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class StepCounterView extends LinearLayout {

    /**
     * Milliseconds between a button release and the re-enabling of the step buttons in
     * temporarilyDisableActions.
     */
    private static final int ACTION_TIMEOUT_MS = 1000;

    /**
     * Receives the internal, unscaled value each time update is called with canNotify true.
     */
    public interface StepCounterClickListener {
        void onValueChanged(long newValue);
    }

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_range)
    TextView tvRange;

    @BindView(R.id.bt_reset)
    TextView btReset;

    @BindView(R.id.bt_decrement)
    Button btDecrement;

    @BindView(R.id.bt_increment)
    Button btIncrement;

    @BindView(R.id.container)
    View container;

    /**
     * canSet gates all editing, and isDivider and isMultiplier choose how scale maps internal
     * values to displayed ones. The long-pressed flags are set by the long-click handlers and
     * cleared on release, and ACTION_DOWN skips its single step while one is set.
     */
    private boolean canSet, isDivider, isMultiplier, hasComma, isIncrementLongPressed, isDecrementLongPressed, isShownAsPercentage;
    private AlertDialog inputDialog;
    /**
     * max and actualDefaultValue use the same internal units as actualValue; actualDefaultValue
     * stays -1 until setDefaultValue runs.
     */
    private long max, scale, actualDefaultValue = -1;
    /**
     * percentageValue mirrors actualValue as a percent of max, and percentageDefaultValue does the
     * same for the default.
     */
    private Double percentageValue, percentageDefaultValue, percentageStep;
    private int min, step = 1;
    private String unit = "";
    private StepCounterClickListener listener;
    /**
     * Boxed; update shows the not_set string while this holds -1.
     */
    private Long actualValue;
    /**
     * Bound to the main looper so the delayed update runs on the UI thread.
     */
    private Handler cooldownHandler = new Handler(Looper.getMainLooper());

    /**
     * A scale of zero or below becomes 1, so scaling with it leaves values unchanged.
     */
    public StepCounterView(Context context, boolean canSet, boolean isShownAsPercentage, long scale, boolean isDivider, boolean isMultiplier, boolean hasComma) {
        super(context);
        this.canSet = canSet;
        this.isShownAsPercentage = isShownAsPercentage;
        this.scale = scale > 0 ? scale : 1;
        this.isDivider = isDivider;
        this.isMultiplier = isMultiplier;
        this.hasComma = hasComma;

        init();
    }

    /**
     * Inflation constructor: the mode flags stay false and scale stays 0, so getScaledNum returns
     * values unchanged.
     */
    public StepCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates into this layout and binds the annotated fields and handlers; this must happen
        // before any setter touches the views.
        inflate(getContext(), R.layout.view_counter, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag is kept in canSet instead of calling super, then the view refreshes without
        // notifying the listener.
        this.canSet = enabled;
        update(false);
    }

    public void setStepCounterClickListener(StepCounterClickListener listener) {
        this.listener = listener;
    }

    public void setShownAsPercentage(boolean percentage) {
        // Only stores the flag, so call it before setRange and setStep to make their labels use
        // the chosen mode.
        isShownAsPercentage = percentage;
    }

    /**
     * Steps of zero or below are ignored, but the button labels are still refreshed.
     */
    public void setStep(int step) {
        if (step > 0) {
            this.step = step;
        }
        updateStepButtons();
    }

    public void setRange(int min, long max) {
        this.min = min;
        this.max = max;
        // In percentage mode the label is always 0 - 100; otherwise the bounds are scaled, e.g.
        // min 0 and max 50 with a multiplier of scale 2 give 0 - 100 followed by the unit.
        tvRange.setText(String.format(Locale.getDefault(), "%1$s - %2$s%3$s",
                StringUtils.printNumbers((isShownAsPercentage ? 0 : getScaledNum(min)), hasComma), StringUtils.printNumbers((isShownAsPercentage ? 100 : getScaledNum(max)), hasComma), StringUtils.formatUnit(unit)));
    }

    public void setDefaultValue(long value) {
        this.actualDefaultValue = value;
        // The default is capped at max only; the percentage is default*100/max, so a default of 30
        // with max 120 gives 25.0.
        if (actualDefaultValue > max) actualDefaultValue = max;
        percentageDefaultValue = actualDefaultValue * 100. / max;
        btReset.setEnabled(true);
        btReset.setText(getContext().getString(R.string.range_default_reset, StringUtils.printNumbers(isShownAsPercentage ? percentageDefaultValue : getScaledNum(actualDefaultValue), hasComma) + StringUtils.formatUnit(unit)));
    }

    public void setCurrentValue(long value) {
        setActualValue(value, false);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        updateStepButtons();
    }

    @OnClick(R.id.tv_value)
    void onValueClick() {
        showInputDialog();
    }

    @OnTouch(R.id.bt_increment)
    boolean onIncrementTouch(View v, MotionEvent event) {
        // A press steps once; release or cancel reports the current value, starts the cooldown and
        // clears the long-press flag. Returning false lets the button still handle the event and
        // raise its long click.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!isIncrementLongPressed) {
                    setActualValue(actualValue + step, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // For ordinary taps this is what notifies the listener, since the step on
                // ACTION_DOWN notifies only when it lands on a bound.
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
        // Returning true consumes the long click, and the flag keeps the next ACTION_DOWN from
        // adding a single step while it stays set.
        isIncrementLongPressed = true;
        Timer timer = new Timer();
        // Keep incrementing while the button stays pressed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btIncrement.isPressed()) {
                    // setActualValue touches views, so each step is posted to the button's UI
                    // thread instead of running on the Timer thread.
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
        }, 100, 200);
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

    /**
     * Both buttons are disabled after a release. ACTION_TIMEOUT_MS later the main-thread handler
     * runs update, which enables each one only within the range and while canSet holds.
     */
    private void temporarilyDisableActions() {
        btIncrement.setEnabled(false);
        btDecrement.setEnabled(false);
        cooldownHandler.postDelayed(() -> update(false), ACTION_TIMEOUT_MS);
    }

    @OnLongClick(R.id.bt_decrement)
    boolean onLongDecrementClick() {
        // Mirror of onLongIncrementClick, with the same 100 ms delay and 200 ms period.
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
        }, 100, 200);
        return true;
    }

    @OnClick(R.id.bt_reset)
    void onResetClick() {
        // Notifies the listener; with no default set, -1 is clamped to min whenever min is 0 or
        // more.
        setActualValue(actualDefaultValue, true);
    }

    // Converts an internal value to the displayed one; the divider wins over the multiplier
    private double getScaledNum(double actualNum) {
        double displayedNum = actualNum;
        if (scale != 0) {
            if (isMultiplier) displayedNum = actualNum * scale;
            // With both flags set and scale 4, 10 becomes 2.5, because this line works from
            // actualNum rather than the multiplied value.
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
        // Rounds to the nearest long, so a divider with scale 10 turns an entry of 1.26 into 12.6
        // and then 13.
        return Math.round(internalNum);
    }

    /**
     * In percentage mode each button shows step*100/max, e.g. step 5 over max 200 gives 2.5;
     * otherwise it shows the scaled step.
     */
    private void updateStepButtons() {
        if (isShownAsPercentage) {
            percentageStep = step * 100. / max;
            btDecrement.setText(String.format("- %1$s%2$s", StringUtils.printNumbers(percentageStep, hasComma), StringUtils.formatUnit(unit)));
            btIncrement.setText(String.format("+ %1$s%2$s", StringUtils.printNumbers(percentageStep, hasComma), StringUtils.formatUnit(unit)));
        } else {
            btDecrement.setText(String.format("- %1$s%2$s", StringUtils.printNumbers(getScaledNum(step), hasComma), StringUtils.formatUnit(unit)));
            btIncrement.setText(String.format("+ %1$s%2$s", StringUtils.printNumbers(getScaledNum(step), hasComma), StringUtils.formatUnit(unit)));
        }
    }

    private void setPercentageValue(double newPercentageValue, boolean fromUser) {
        // Values outside 0..100 are ignored. 33 percent of max 200 becomes round(6600)/100 = 66,
        // and closestInteger with step 5 then gives 65.
        if (newPercentageValue >= 0 && newPercentageValue <= 100) {
            setActualValue(closestInteger((Math.round(newPercentageValue * max) / 100), step), fromUser);
        }
    }

    private void setActualValue(long value, boolean fromUser) {
        // In-range values notify only at a bound or when fromUser is true, so repeated steps stay
        // quiet until release; a value past a bound is clamped to it and notifies only when
        // fromUser is true.
        if (value >= min && value <= max) {
            actualValue = value;
            // e.g. 45 with max 180 gives 25.0.
            percentageValue = (double) (actualValue * 100L) / max;
            update(value == min || value == max || fromUser);
        } else if (value > max) {
            actualValue = max;
            percentageValue = 100.;
            update(fromUser);
        } else if (value < min) {
            actualValue = (long) min;
            percentageValue = 0.;
            update(fromUser);
        } else {
            actualValue = -1L;
            percentageValue = -1.;
            update(false);
        }
    }

    /**
     * The decrement button is enabled only above min and the increment button only below max, and
     * both need canSet; the text shows the percent or the scaled value.
     */
    private void update(boolean canNotify) {

        btReset.setEnabled(canSet);
        if (canSet) {
            btDecrement.setEnabled(actualValue > min);
            btIncrement.setEnabled(actualValue < max);
            tvValue.setClickable(true);
        } else {
            btDecrement.setEnabled(false);
            btIncrement.setEnabled(false);
            tvValue.setClickable(false);
        }
        Log.i("DECREMENT_ENABLED:", actualValue + " " + (actualValue > min));
        Log.i("INCREMENT_ENABLED:", String.valueOf(!(actualValue >= max)));
        if (actualValue == -1) {
            tvValue.setText(getContext().getString(R.string.not_set));
        } else {
            tvValue.setText(StringUtils.printNumbers(isShownAsPercentage ? percentageValue : getScaledNum(actualValue), hasComma));
        }
        if (canNotify) listener.onValueChanged(actualValue);
    }

    private void showInputDialog() {
        // OK reads et_input and passes the trimmed text to applyValueFromDialog.
        inputDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.input_value_title)
                .setView(R.layout.alert_input)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    EditText field = inputDialog.findViewById(R.id.et_input);
                    applyValueFromDialog(field.getText().toString().trim());
                    dialog.dismiss();
                })
                .show();

        // The field and OK button are looked up after show(), because AlertDialog creates its
        // views there.
        EditText field = inputDialog.findViewById(R.id.et_input);
        final Button okButton = inputDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK starts disabled, so an empty field can't be confirmed.
        okButton.setEnabled(false);
        // Enable OK only for a number inside the allowed range
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newNumberString = s.toString().trim();
                try {
                    double newNumber = Double.parseDouble(newNumberString);

                    // With scaling, the typed number is mapped back to internal units before the
                    // comparison with min and max; percentage mode checks 0..100 instead, and text
                    // that does not parse disables OK.
                    if (isDivider || isMultiplier) {
                        okButton.setEnabled(isShownAsPercentage ? ((newNumber >= 0) && (newNumber <= 100)) : ((getReversedScaledNum(newNumber) >= min) && (getReversedScaledNum(newNumber)) <= max));
                    } else {
                        okButton.setEnabled(isShownAsPercentage ? ((newNumber >= 0) && (newNumber <= 100)) : ((newNumber >= min) && (newNumber <= max)));
                    }

                } catch (NumberFormatException exc) {
                    okButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void applyValueFromDialog(String sentValue) {
        // Empty text is skipped. Percentage entries go through setPercentageValue; other entries
        // are unscaled, passed to MathUtils.roundToStep with step, and applied with fromUser true
        // so the listener hears of them.
        if (!sentValue.isEmpty()) {
            double dialogValue = Double.parseDouble(sentValue);
            long newActualValue = MathUtils.roundToStep(getReversedScaledNum(dialogValue), step);

            if (isShownAsPercentage) {
                setPercentageValue(dialogValue, true);
            } else {
                setActualValue(newActualValue, true);
            }
        }
    }

    // Rounds num to the nearest multiple of modulo
    private long closestInteger(long num, long modulo) {
        // Ties go to the lower multiple: num 7 with modulo 2 gives lower 6 and upper 8, both 1
        // away, so 6. An exact multiple returns itself, since lower then equals num.
        long remainder = num % modulo;
        long lower = num - remainder;
        long upper = num + modulo - remainder;
        return ((num - lower) > (upper - num)) ? upper : lower;
    }

}
