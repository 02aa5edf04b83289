/*
 * Progress-bar version of InstallationIndicator: it inflates its own layout, hides the back
 * button, shows the cancel button, and mirrors the step count and current index onto a
 * ProgressBar. ProgressBar clamps progress to its max, so setStepCount should be called before
 * setCurrentIndex.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.evviria.commons.R;

public class EstimatesIndicator extends InstallationIndicator {
    @BindView(R.id.progress)
    ProgressBar progressBar;

    public EstimatesIndicator(Context context) {
        super(context);
        init();
    }

    public EstimatesIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    void init() {
        inflate(getContext(), R.layout.view_estimates_indicator, this);
        ButterKnife.bind(this);
        btBack.setVisibility(View.GONE);
        btCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStepCount(int stepCount) {
        // The max equals the count, while maxStepIndex is one less because indices start at zero.
        // With 5 steps the max is 5 and the last index is 4, so at the final step the bar shows 4
        // of 5.
        progressBar.setMax(stepCount);
        maxStepIndex = stepCount - 1;
    }

    @Override
    public void setCurrentIndex(int currentIndex) {
        // The index and the bar are updated before updateButtons runs, so that call sees the new
        // index.
        this.currentIndex = currentIndex;
        progressBar.setProgress(currentIndex);

        updateButtons();
    }
}
