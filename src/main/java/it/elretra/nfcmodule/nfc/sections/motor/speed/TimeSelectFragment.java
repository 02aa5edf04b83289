/*
 * Lets the user choose a movement time on a step counter whose bounds come from
 * Global.motorData.calculateTime applied to the motor's max and min speed. The starting value is
 * derived from the stored speed-up RPM, and each change goes to setSpeedParameters as one byte.
 * The fragment takes no arguments and keeps no state of its own; the host only receives the title
 * through Interaction.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.Properties;
import it.elretra.nfcmodule.nfc.devices.motor.data.Speed;
import it.evviria.commons.widgets.StepCounterView;

public class TimeSelectFragment extends Fragment {

	interface Interaction {
		void setTitle(String title);
	}

	private Interaction mListener;

	public static final String TAG = "speed/time_select";

	public static TimeSelectFragment newInstance() {

		Bundle arguments = new Bundle();
		TimeSelectFragment fragment = new TimeSelectFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);
		if (context instanceof Interaction) {
			mListener = (Interaction) context;
		} else {
			throw new RuntimeException("You need to implement Interaction interface!");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Speed speed = Global.motorData.getSpeed();
		Properties properties = Global.motorData.getProperties();

		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_speed_select_time, container, false);

		TextView mSpeedParamTextView = view.findViewById(R.id.tv_select_time);
		mSpeedParamTextView.setText(R.string.motor_speed_movement_time);

		StepCounterView mStepCounter;

		mStepCounter = view.findViewById(R.id.scv_select_time);
		mStepCounter.setEnabled(true);

		// Speeds are multiplied by 100, then masked to 16 bits, since * binds tighter than &. The
		// bound from max speed is rounded up and the one from min speed rounded down, so computed
		// times of 7.3 and 12.8 give the range 8 to 12.
		int startValue = (int) Math.ceil(Global.motorData.calculateTime((short)(properties.getMaxSpeed() * 100 & 0xFFFF)));
		int endValue = (int) Math.floor(Global.motorData.calculateTime((short)(properties.getMinSpeed() * 100 & 0xFFFF)));

		// The current time is derived from the speed-up RPM in the same way and rounded down; it
		// is raised to startValue when below it, with no clamp at the upper end.
		int currentValue = (int) Math.floor(Global.motorData.calculateTime((short)(speed.getRPMSpeedUp() * 100 & 0xFFFF)));

		if(currentValue < startValue) currentValue = startValue;

		mStepCounter.setRange(startValue, endValue);
		// The default is the midpoint using integer division, so 8 and 12 give 10 and 8 and 13
		// also give 10.
		mStepCounter.setDefaultValue((startValue + endValue) / 2);
		mStepCounter.setStep(1);
		mStepCounter.setStepCounterClickListener(new StepCounterView.StepCounterClickListener() {

			@Override
			public void onValueChanged(long newValue) {

				// Only the low byte of the new value is sent, and the boolean result is not
				// checked here, unlike in SpeedActivity.dialogClose.
				Global.motorData.setSpeedParameters((byte)(newValue & 0xFF));
			}
		});

		mStepCounter.setCurrentValue(currentValue);

		return view;
	}

	@Override
	public void onStart() {

		super.onStart();
		mListener.setTitle(getString(R.string.motor_speed_movement_time_title));
	}
}
