/*
 * Footer for a step-by-step flow: a page-dot indicator plus Cancel/Back and Continue/Finish
 * buttons. The step count and the current step decide which buttons are visible. The enabled flags
 * decide whether they can be pressed. Button taps go to a StepperIndicatorListener, which must be
 * set before any tap because every handler calls it without a null check. Step count, position and
 * both enabled flags survive state save and restore through a Bundle.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import io.github.kshitij_jain.indicatorview.IndicatorView;

import it.evviria.commons.R;
import it.evviria.commons.listeners.StepperIndicatorListener;

public class InstallationIndicator extends LinearLayout {
	Button btCancel;
	Button btBack, btContinue, btFinish;
	IndicatorView indicatorView;

	/**
	 * Position and last index of the steps, counted from zero; maxStepIndex is the step count
	 * minus one.
	 */
	protected int currentIndex;
	protected int maxStepIndex;
	private boolean forwardEnabled;
	/**
	 * Back and Cancel start enabled, while Continue and Finish start disabled until
	 * setForwardButtonEnabled(true).
	 */
	private boolean backwardEnabled = true;
	private StepperIndicatorListener installationIndicatorClickListener;

	public InstallationIndicator(Context context) {
		super(context);
		init();
	}

	public InstallationIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("superState", super.onSaveInstanceState());
		bundle.putInt("max", maxStepIndex);
		bundle.putInt("current", currentIndex);
		bundle.putBoolean("forwardEnabled", forwardEnabled);
		bundle.putBoolean("backwardEnabled", backwardEnabled);
		return bundle;
	}

	/**
	 * Values are read first and then re-applied. setStepCount runs before setCurrentIndex, so the
	 * index is compared against the restored last index.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			maxStepIndex = bundle.getInt("max");
			currentIndex = bundle.getInt("current");
			forwardEnabled = bundle.getBoolean("forwardEnabled");
			backwardEnabled = bundle.getBoolean("backwardEnabled");
			setStepCount(maxStepIndex + 1);
			setCurrentIndex(currentIndex);
			setForwardButtonEnabled(forwardEnabled);
			setBackwardButtonEnabled(backwardEnabled);
			state = bundle.getParcelable("superState");
		}
		super.onRestoreInstanceState(state);
	}

	/**
	 * With a step count of 4, maxStepIndex becomes 3; the indicator keeps the current index it
	 * already had.
	 */
	public void setStepCount(int stepCount) {
		indicatorView.setPageIndicators(stepCount);
		indicatorView.setCurrentPage(currentIndex);
		maxStepIndex = stepCount - 1;
		updateButtons();
	}

	public void setCurrentIndex(int index) {
		currentIndex = index;
		indicatorView.setCurrentPage(currentIndex);
		updateButtons();
	}

	public void setInstallationIndicatorClick(StepperIndicatorListener listener) {
		installationIndicatorClickListener = listener;
	}

	public void setBackwardButtonEnabled(boolean enabled) {
		backwardEnabled = enabled;
		btBack.setEnabled(enabled);
		btCancel.setEnabled(enabled);
	}

	public void setForwardButtonEnabled(boolean enabled) {
		forwardEnabled = enabled;
		btContinue.setEnabled(enabled);
		btFinish.setEnabled(enabled);
	}

	/**
	 * currentIndex is not changed here, so the buttons only move on if the listener calls
	 * setCurrentIndex.
	 */
	public void goForward(boolean skipSetup) {
		installationIndicatorClickListener.onForwardClick(skipSetup);
		updateButtons();
	}

	/**
	 * Going back always re-enables Continue and Finish, whatever forwardEnabled held before.
	 */
	public void goBack() {
		installationIndicatorClickListener.onBackClick();
		setForwardButtonEnabled(true);
		updateButtons();
	}

	/**
	 * Starts in the first-step layout, showing Cancel instead of Back, before any step count is
	 * known.
	 */
	void init() {
		inflate(getContext(), R.layout.view_installation_indicator, this);
		btCancel = findViewById(R.id.bt_cancel);
		btBack = findViewById(R.id.bt_back);
		indicatorView = findViewById(R.id.indicators);
		btContinue = findViewById(R.id.bt_continue);
		btFinish = findViewById(R.id.bt_finish);

		btBack.setVisibility(GONE);
		btCancel.setVisibility(VISIBLE);

		btCancel.setOnClickListener(view -> installationIndicatorClickListener.onCancelClick());
		btBack.setOnClickListener(view -> goBack());
		btContinue.setOnClickListener(view -> goForward(false));
		btFinish.setOnClickListener(view -> installationIndicatorClickListener.onFinishClick());
	}

	/**
	 * For 3 steps (max 2): index 0 shows Cancel and Continue, index 1 shows Back and Continue, and
	 * index 2 shows Back and Finish. With one step, index 0 shows Cancel and Finish.
	 */
	protected void updateButtons() {
		if (currentIndex == 0) {
			btBack.setVisibility(GONE);
			btCancel.setVisibility(VISIBLE);
			btContinue.setVisibility(VISIBLE);
			btFinish.setVisibility(GONE);
		} else {
			btContinue.setVisibility(VISIBLE);
			btFinish.setVisibility(GONE);
			btCancel.setVisibility(GONE);
			btBack.setVisibility(VISIBLE);
		}

		if (currentIndex == maxStepIndex) {
			btContinue.setVisibility(GONE);
			btFinish.setVisibility(VISIBLE);
		}
	}

}
