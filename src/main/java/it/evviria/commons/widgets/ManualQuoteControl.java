/*
 * Increment and decrement buttons plus a reverse switch, all forwarding to a
 * SingleEngineClickListener. A tap sends a single step. A long press starts a Timer that keeps
 * sending steps while the button stays pressed. Releasing the button sends a stop call. The
 * switch's checked state is kept in reversed and reported to the listener.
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
import it.evviria.commons.R2;
import it.evviria.commons.listeners.ManualQuoteControlListener;

import java.util.Timer;
import java.util.TimerTask;

public class ManualQuoteControl extends RelativeLayout {
	ManualQuoteControlListener.SingleEngineClickListener singleEngineClickListener;

	@BindView(R2.id.bt_increment) ImageButton btIncrement;
	@BindView(R2.id.bt_decrement) ImageButton btDecrement;
	@BindView(R2.id.container_switch) View containerSwitch;
	@BindView(R2.id.switch_reverse) Switch switchReverse;

	private boolean reversed;

	/**
	 * Set on a long press and cleared on release, so a touch-down during a repeat does not send an
	 * extra step.
	 */
	private boolean isIncrementLongPressed;
	private boolean isDecrementLongPressed;

	public ManualQuoteControl(Context context) {
		super(context);
		init();
	}

	public ManualQuoteControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ManualQuoteControl(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void setOnClickListener(ManualQuoteControlListener.SingleEngineClickListener singleEngineClickListener) {
		this.singleEngineClickListener = singleEngineClickListener;
	}

	public void showReverse(boolean reverse) {
		containerSwitch.setVisibility(reverse ? VISIBLE : INVISIBLE);
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
		switchReverse.setChecked(reversed);
	}

	/**
	 * Touch-down sends one step. Up or cancel always sends stopIncrement. Returning false lets the
	 * view go on handling the touch, which is how the long click gets detected.
	 */
	@OnTouch(R2.id.bt_increment)
	boolean onIncrementTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (!isIncrementLongPressed)
					singleEngineClickListener.increment1();
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				singleEngineClickListener.stopIncrement();
				if (isIncrementLongPressed)
					isIncrementLongPressed = false;
				break;
		}

		return false;
	}

	/**
	 * The first repeat comes after 200 ms and then one every 400 ms. Each tick checks isPressed
	 * and cancels the timer once the button is released. The ticks run on the Timer's background
	 * thread.
	 */
	@OnLongClick(R2.id.bt_increment)
	boolean onLongIncrementClick() {
		isIncrementLongPressed = true;

		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (btIncrement.isPressed()) {
					singleEngineClickListener.increment1();
				} else {
					timer.cancel();
				}
			}
		}, 200, 400);

		return true;
	}

	@OnTouch(R2.id.bt_decrement)
	boolean onDecrementTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (!isDecrementLongPressed)
					singleEngineClickListener.decrement1();
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				singleEngineClickListener.stopDecrement();
				if (isDecrementLongPressed)
					isDecrementLongPressed = false;
				break;
		}

		return false;
	}

	/**
	 * Mirrors the increment long press: steps every 400 ms after a 200 ms delay while the button
	 * stays pressed.
	 */
	@OnLongClick(R2.id.bt_decrement)
	boolean onLongDecrementClick() {
		isDecrementLongPressed = true;

		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (btDecrement.isPressed()) {
					singleEngineClickListener.decrement1();
				} else {
					timer.cancel();
				}
			}
		}, 200, 400);

		return true;
	}

	/**
	 * Unlike the button handlers, this one checks for a missing listener, so toggling the switch
	 * with no listener only updates the field.
	 */
	@OnClick(R2.id.switch_reverse)
	public void onBtReverseClicked() {
		// Both the field and the local variable take the switch state after the click has already
		// toggled it.
		boolean reversed = this.reversed = switchReverse.isChecked();
		if (singleEngineClickListener != null)
			singleEngineClickListener.reverse(reversed);
	}

	private void init() {
		inflate(getContext(), R.layout.view_manual_quote_control, this);
		ButterKnife.bind(this);
	}
}
