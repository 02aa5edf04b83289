/*
 * Edits one of five motor speed values, chosen by an int code passed to newInstance and kept
 * across recreation. getSpeedParam and setSpeedParam map that code to the matching getter and
 * setter on the shared Speed object. getSpeedParamText maps it to the label used both in the view
 * and as the host's title. onCreateView builds a StepCounterView in code and adds it to the
 * ll_touch container: acceleration and deceleration revolutions use a fixed 0–50 range, while the
 * three RPM values take their range and default from the motor's properties. Every change is
 * written back at once.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.devices.motor.data.Properties;
import it.elretra.nfcmodule.nfc.devices.motor.data.Speed;
import it.evviria.commons.widgets.StepCounterView;

public class SpeedSelectFragment extends Fragment {

	interface Interaction {
		void setTitle(String title);
	}

	/**
	 * Codes for the value being edited; SpeedActivity picks one from the clicked menu position and
	 * passes it to newInstance.
	 */
	public static final int SPEED_PARAM_RPM_SPEED_UP = 0;
	public static final int SPEED_PARAM_RPM_SPEED_DOWN = 1;
	public static final int SPEED_PARAM_RPM_SPEED_PARTIAL = 2;
	public static final int SPEED_PARAM_ACC	= 3;
	public static final int SPEED_PARAM_DEC = 4;

	private static final String SPEED_PARAM = "speed_param";

	private Interaction mListener;

	private int mSpeedParam;

	public static final String TAG = "speed/speed_select";

	public static SpeedSelectFragment newInstance(int speedParam) {

		Bundle arguments = new Bundle();
		SpeedSelectFragment fragment = new SpeedSelectFragment();
		arguments.putInt(SPEED_PARAM, speedParam);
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
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mSpeedParam = getArguments().getInt(SPEED_PARAM);
		}
		if (savedInstanceState != null) {
			// Saved state overrides the arguments, so the restored code wins after recreation.
			mSpeedParam = savedInstanceState.getInt(SPEED_PARAM);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Speed speed = Global.motorData.getSpeed();
		Properties properties = Global.motorData.getProperties();

		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_speed_set, container, false);

		LinearLayout llStepCounterContainer = view.findViewById(R.id.ll_touch);

		TextView mSpeedParamTextView = view.findViewById(R.id.tv_speed_param);
		mSpeedParamTextView.setText(getSpeedParamText(mSpeedParam));

		StepCounterView mStepCounter;

		// The two branches differ in constructor arguments, range, default value and bounds check;
		// setSpeedParam then stores acc/dec as a byte and RPM values as a short.
		if(mSpeedParam == SPEED_PARAM_ACC || mSpeedParam == SPEED_PARAM_DEC) {
			mStepCounter = new StepCounterView(getContext(), true, false,
					10, true, false, true);
			mStepCounter.setEnabled(true);
			mStepCounter.setRange(0, 50);
			mStepCounter.setDefaultValue(25);
			mStepCounter.setStep(1);
			mStepCounter.setStepCounterClickListener(new StepCounterView.StepCounterClickListener() {

				@Override
				public void onValueChanged(long newValue) {

					setSpeedParam(speed, mSpeedParam, (int) newValue);
				}
			});

			// A stored value outside 0–50 starts the counter at 0.
			int speedParam = getSpeedParam(speed, mSpeedParam);
			if(speedParam >= 0 && speedParam <= 50) {
				mStepCounter.setCurrentValue(speedParam);
			} else {
				mStepCounter.setCurrentValue(0);
			}

		} else {
			mStepCounter = new StepCounterView(getContext(), true, false,
					1, false, false, false);
			mStepCounter.setEnabled(true);
			// The range and the default come from the motor's min, max and nominal speed, read
			// from the shared properties.
			mStepCounter.setRange(properties.getMinSpeed(), properties.getMaxSpeed());
			mStepCounter.setDefaultValue(properties.getNominalSpeed());
			mStepCounter.setStep(1);
			mStepCounter.setStepCounterClickListener(new StepCounterView.StepCounterClickListener() {

				@Override
				public void onValueChanged(long newValue) {

					setSpeedParam(speed, mSpeedParam, (int) newValue);
				}
			});

			// A stored RPM outside min..max starts the counter at 0.
			int speedParam = getSpeedParam(speed, mSpeedParam);
			if(speedParam >= properties.getMinSpeed() &&
					speedParam <= properties.getMaxSpeed()) {
				mStepCounter.setCurrentValue(speedParam);
			} else {
				mStepCounter.setCurrentValue(0);
			}
		}

		// The counter is built in code rather than inflated, so it appears only once it is added
		// to this container.
		llStepCounterContainer.addView(mStepCounter);

		return view;
	}

	@Override
	public void onStart() {

		super.onStart();
		mListener.setTitle(getSpeedParamText(mSpeedParam));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		outState.putInt(SPEED_PARAM, mSpeedParam);
	}

	/**
	 * Returns the current value for a code; an unknown code gives -1.
	 */
	public int getSpeedParam(Speed speed, int speedParam) {

		switch(speedParam) {
			case SPEED_PARAM_RPM_SPEED_UP:
				return speed.getRPMSpeedUp();
			case SPEED_PARAM_RPM_SPEED_DOWN:
				return speed.getRPMSpeedDown();
			case SPEED_PARAM_RPM_SPEED_PARTIAL:
				return speed.getRPMSpeedPartial();
			case SPEED_PARAM_ACC:
				return speed.getAccRevolutions();
			case SPEED_PARAM_DEC:
				return speed.getDecRevolutions();
		}

		return -1;
	}

	/**
	 * RPM values are cut to 16 bits, so 70000 is stored as 4464, and acc/dec values to 8 bits; an
	 * unknown code changes nothing.
	 */
	public void setSpeedParam(Speed speed, int speedParam, int value) {

		switch(speedParam) {
			case SPEED_PARAM_RPM_SPEED_UP:
				speed.setRPMSpeedUp((short)(value & 0xFFFF));
				break;
			case SPEED_PARAM_RPM_SPEED_DOWN:
				speed.setRPMSpeedDown((short)(value & 0xFFFF));
				break;
			case SPEED_PARAM_RPM_SPEED_PARTIAL:
				speed.setRPMSpeedPartial((short)(value & 0xFFFF));
				break;
			case SPEED_PARAM_ACC:
				speed.setAccRevolutions((byte)(value & 0xFF));
				break;
			case SPEED_PARAM_DEC:
				speed.setDecRevolutions((byte)(value & 0xFF));
				break;
		}
	}

	public String getSpeedParamText(int speedParam) {

		// The general block is read for every code but used only to pick the deceleration label.
		General general = Global.motorData.getGeneral();

		switch(speedParam) {
			case SPEED_PARAM_RPM_SPEED_UP:
				return getString(R.string.motor_speed_up_rpm);
			case SPEED_PARAM_RPM_SPEED_DOWN:
				return getString(R.string.motor_speed_down_rpm);
			case SPEED_PARAM_RPM_SPEED_PARTIAL:
				return getString(R.string.motor_speed_partial_rpm);
			case SPEED_PARAM_ACC:
				return getString(R.string.motor_speed_acc);
			case SPEED_PARAM_DEC:
				// When getAccDecRelation is false, the DEC code shows the combined
				// acceleration/deceleration label; when it is true, it shows a deceleration-only
				// label.
				if(!general.getAccDecRelation())
					return getString(R.string.motor_speed_acc_dec);
				else
					return getString(R.string.motor_speed_dec);
		}

		return "";
	}
}
