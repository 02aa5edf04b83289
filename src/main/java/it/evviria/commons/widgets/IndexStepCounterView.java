/*
 * Builds one StepCounterView for each value in a list, puts an InfoTitleView numbered from 1
 * before each one, and forwards each counter's change to a listener with its zero-based index. The
 * setters only store settings, which apply to counters created by the next setCurrentValue call,
 * so they must be called before it. The flags and scale are copied into each counter when it is
 * constructed.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.evviria.commons.R;

import java.util.List;

/**
 * Half custom view holding one step counter per index, each preceded by a numbered title.
 */

public class IndexStepCounterView extends LinearLayout {

    @BindView(R.id.index_container)
    LinearLayout container;

    /**
     * Must be set before any counter reports a change, because the forwarding lambda calls it
     * without a null check.
     */
    private IndexStepCounterClickListener listener;
    private boolean canSet;
    private boolean isShownAsPercentage;

    private long scale;

    private boolean isDivider;
    private boolean isMultiplier;
    private boolean hasComma;

    /**
     * min and max start at 0, so counters get a range of 0 to 0 unless setRange is called first.
     */
    private int min;
    private long max;
    private int step = 1;
    /**
     * Starts as empty text. If setUnit(null) is called, it is skipped when counters are built, so
     * each counter keeps its own unit.
     */
    private String unit = "";
    private String label;

    public IndexStepCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexStepCounterView(Context context, boolean hasSetCounters, boolean
            isShownAsPercentage, long scale, boolean isDivider, boolean isMultiplier, boolean
            hasComma) {
        super(context);
        this.canSet = hasSetCounters;
        this.isShownAsPercentage = isShownAsPercentage;
        this.scale = scale;
        this.isDivider = isDivider;
        this.isMultiplier = isMultiplier;
        this.hasComma = hasComma;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_index_counter, this);
        ButterKnife.bind(this);
    }

    /**
     * Only stores the flag and does not call super.setEnabled, so this view's own enabled state
     * does not change. The flag reaches only counters created afterwards.
     */
    @Override
    public void setEnabled(boolean canSet) {
        this.canSet = canSet;
    }

    public void setStepCounterClickListener(IndexStepCounterClickListener listener) {
        this.listener = listener;
    }

    public void setShownAsPercentage(boolean isShownAsPercentage) {
        this.isShownAsPercentage = isShownAsPercentage;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setRange(int min, long max) {
        this.min = min;
        this.max = max;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Appends to the container without removing earlier children, so a second call adds a second
     * full set after the first.
     */
    public void setCurrentValue(List<Long> values) {
        for (int i = 0; i < values.size(); i++) {
            // Copying i into a final local gives each lambda the index of its own iteration.
            final int index = i;
            Long value = values.get(i);
            StepCounterView stepCounter = new StepCounterView(getContext(),
                    canSet,
                    isShownAsPercentage,
                    scale,
                    isDivider,
                    isMultiplier,
                    hasComma);
            // Reports the counter's position within this call's list together with the new value.
            stepCounter.setStepCounterClickListener(v -> listener.onValueChanged(index, v));
            if (unit != null) {
                stepCounter.setUnit(unit);
            }
            stepCounter.setRange(min, max);
            stepCounter.setStep(step);
            // The same value becomes both the current value and the default value.
            stepCounter.setCurrentValue(value);
            stepCounter.setDefaultValue(value);

            InfoTitleView titleView = new InfoTitleView(getContext());
            // With label "Ch" and index 0, the format gives "Ch1"; with no label it gives "1".
            // trim only strips the ends, so label " Out " gives "Out 1".
            titleView.setTitle(
                    (label != null ? String.format("%1$s%2$d", label, index + 1) : String.valueOf
                            (index + 1)).trim());

            // The title is added before its counter, so the container alternates title, counter,
            // title, counter.
            container.addView(titleView);
            container.addView(stepCounter);
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public interface IndexStepCounterClickListener {
        void onValueChanged(int index, long value);
    }
}
