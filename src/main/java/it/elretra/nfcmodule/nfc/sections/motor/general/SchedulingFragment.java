/*
 * Shows the scheduling option of the shared motor General settings, stored as the button-program
 * flag, as two radio buttons and writes each change straight back into that shared object.
 * onCreateView asks the host, which must implement Interaction, to set the title. It then checks
 * the button for the stored value before attaching the listener.
 */
package it.elretra.nfcmodule.nfc.sections.motor.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;

public class SchedulingFragment extends Fragment {

	public static final String TAG = "general/scheduling";
	private Interaction mListener;

	public static SchedulingFragment newInstance() {
		Bundle bundle = new Bundle();
		SchedulingFragment f = new SchedulingFragment();
		f.setArguments(bundle);

		return f;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if(context instanceof Interaction){
			mListener = (Interaction) context;
		} else{
			throw new RuntimeException("You need to implement Interaction interface!");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final General general = Global.motorData.getGeneral();
		RadioButton rb;

		mListener.setTitle(getString(R.string.motor_general_scheduling_title));
		final View rootView = inflater.inflate(R.layout.fragment_general_scheduling, container, false);

		RadioGroup rgFuncSlider = (RadioGroup)rootView.findViewById(R.id.rg_scheduling);

		// A false value checks step by step and true checks open; the listener below applies the
		// reverse mapping.
		if(!general.getButtonProgram()){
			rb = (RadioButton)rootView.findViewById(R.id.rb_scheduling_step_by_step);
			rb.setChecked(true);
		} else {
			rb = (RadioButton)rootView.findViewById(R.id.rb_scheduling_open);
			rb.setChecked(true);
		}

		// Attached only after the initial check, so showing the stored value does not trigger a
		// write.
		rgFuncSlider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if(checkedId == R.id.rb_scheduling_step_by_step){
					general.setButtonProgram(false);
				} else if(checkedId == R.id.rb_scheduling_open){
					general.setButtonProgram(true);
				}
			}
		});

		return rootView;
	}

	interface Interaction {
		void setTitle(String title);
	}
}
