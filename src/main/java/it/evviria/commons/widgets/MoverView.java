/*
 * Displays one adjustable value with its range, a reset button and increment and decrement
 * buttons, and forwards presses to a MoverClickListener. Increment and decrement do not change the
 * shown value themselves; the owner pushes the new value back through updateCurrentValue. A tap
 * sends one step on ACTION_DOWN, a long press repeats the step from a Timer while the button stays
 * pressed, and release sends stop with this view's id. Values are shown either as a percentage of
 * max or scaled by the setScale settings and capped at max, and -1 means not set. Call setScale
 * and setRange before setDefaultValue, because the default's label is formatted with their
 * settings.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import it.evviria.commons.R;
import it.evviria.commons.utils.StringUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MoverView extends LinearLayout {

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
     * Must be set before any button is touched, because the handlers call it without a null check.
     */
    private MoverClickListener listener;

    /**
     * Whether the user may change the value; updateViews applies it to all three buttons.
     */
    private boolean canSet;
    private boolean isPercentage;
    /**
     * max caps the displayed values and is the 100% point. scale stays 0 until setScale receives a
     * positive value, and 0 means no scaling. An actualValue of -1 shows the not-set text.
     */
    private long max, scale, actualValue, defaultValue;
    private boolean isDivider, isMultiplier;
    /**
     * Unlike the double control, increment and decrement each have their own flag.
     */
    private boolean isIncrementLongPressed, isDecrementLongPressed;
    private String unit;
    private boolean hasComma;
    /**
     * Cached percentage of actualValue, recomputed on each updateViews when isPercentage is set.
     */
    private double percentageValue;

    public MoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoverView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_mover, this);
        ButterKnife.bind(this);
    }

    @OnTouch(R.id.bt_increment)
    boolean onIncrementTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isIncrementLongPressed) listener.increment();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Passes this view's own id, so one listener serving several MoverViews can tell
                // which one was released.
                listener.stop(getId());
                if (isIncrementLongPressed) {
                    isIncrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    @OnLongClick(R.id.bt_increment)
    boolean onLongIncrementClick() {
        isIncrementLongPressed = true;
        // Repeats increment on the Timer's background thread, first 200 ms after the long click
        // and then every 400 ms. The timer cancels itself on the first run that finds the button
        // no longer pressed.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btIncrement.isPressed()) {
                    listener.increment();
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }


    @OnTouch(R.id.bt_decrement)
    boolean onDecrementTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isDecrementLongPressed) listener.decrement();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.stop(getId());
                if (isDecrementLongPressed) {
                    isDecrementLongPressed = false;
                }
                break;
        }
        return false;
    }

    @OnLongClick(R.id.bt_decrement)
    boolean onLongDecrementClick() {
        isDecrementLongPressed = true;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (btDecrement.isPressed()) {
                    listener.decrement();
                } else {
                    timer.cancel();
                }
            }
        }, 200, 400);
        return true;
    }

    @OnClick(R.id.bt_reset)
    void onResetClick() {
        // Shows the default at once, then hands the raw, unscaled default to the listener.
        updateCurrentValue(defaultValue);
        listener.onResetClick(defaultValue);
    }

    public void setMoverClickListener(MoverClickListener listener) {
        this.listener = listener;
    }

    public void setRange(int from, long to, boolean canSet, boolean isPercentage, String unit, boolean hasComma) {
        this.max = to;
        this.canSet = canSet;
        this.isPercentage = isPercentage;
        this.unit = unit;
        this.hasComma = hasComma;
        // Percentage ranges always read 0 - 100. Otherwise both ends go through getScaledNum, so
        // an end above max is shown as max.
        tvRange.setText(String.format(Locale.getDefault(), "%1$s - %2$s%3$s",
                StringUtils.printNumbers(isPercentage ? 0 : getScaledNum(from), hasComma),
                StringUtils.printNumbers(isPercentage ? 100 : getScaledNum(to), hasComma),
                StringUtils.formatUnit(unit)));
        // Refreshes with the current actualValue, which is 0 until updateCurrentValue is called.
        updateViews();
    }

    public void setScale(long scale, boolean isDivider, boolean isMultiplier) {
        // A zero or negative scale is ignored and the previous one is kept. Nothing is redrawn
        // here, so the new scaling appears only after the next setRange or updateCurrentValue.
        if (scale > 0)
            this.scale = scale;
        this.isDivider = isDivider;
        this.isMultiplier = isMultiplier;
    }

    public void setDefaultValue(long value) {
        defaultValue = value;
        btReset.setText(getContext().getString(R.string.range_default_reset,
                StringUtils.printNumbers(isPercentage ? getPercentage(value) : getScaledNum(value), hasComma) + StringUtils.formatUnit(unit)));
        // This enabling lasts only until the next updateViews, which sets the reset button back to
        // canSet.
        btReset.setEnabled(true);
    }

    public void updateCurrentValue(long value) {
        actualValue = value;
        updateViews();
    }

    private void updateViews() {
        btReset.setEnabled(canSet);
        btDecrement.setEnabled(canSet);
        btIncrement.setEnabled(canSet);
        // Computed even for -1, but in that case the shown text is the not-set string instead.
        if (isPercentage) percentageValue = getPercentage(actualValue);
        if (actualValue == -1) {
            tvValue.setText(getContext().getString(R.string.not_set));
        } else {
            tvValue.setText(StringUtils.printNumbers(isPercentage ? percentageValue : getScaledNum(actualValue), hasComma));
        }
    }

    private double getScaledNum(double num) {
        // Values above max are replaced by max before scaling. The recursive call returns at once,
        // since max is not above itself.
        if (num > max) {
            return getScaledNum(max);
        }
        if (scale == 0) return num;
        double result;
        if (isMultiplier) {
            result = num * scale;
        } else {
            result = num;
        }
        // Division starts again from num, so when both flags are set the divided value replaces
        // the multiplied one. Example: with scale 10, isDivider set and max 1000, the value 250
        // shows 25.0, and 1500 is capped to 1000 and shows 100.0.
        if (isDivider) {
            result = num / scale;
        }
        return result;
    }

    private double getPercentage(long value) {
        // Linear share of max, capped at 100. Example: with max 200, a value of 50 gives 25.0, and
        // any value of 200 or more gives 100.0.
        return (double) value < max ? (double) value * 100D / max : 100D;
    }

    public interface MoverClickListener {
        void increment();

        void decrement();

        void onResetClick(long value);

        void stop(int id);
    }
}
