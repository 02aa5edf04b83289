/*
 * Lets the user pick the RF modulation type of the shared motor General settings from three radio
 * buttons and stores the choice back as a byte code. The stored code selects the initial button,
 * and the listener writes the code of each newly checked button. The host must implement
 * Interaction so the title can be set when the view is created.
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

public class RFModTypeFragment extends Fragment {

	public static final String TAG = "general/rfmodtype";
	private Interaction mListener;

	public static RFModTypeFragment newInstance() {
		Bundle bundle = new Bundle();
		RFModTypeFragment f = new RFModTypeFragment();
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

		mListener.setTitle(getString(R.string.motor_general_rf_mod_type_title));
		final View rootView = inflater.inflate(R.layout.fragment_general_rf_mod_type, container, false);

		RadioGroup rgRFModTypes = (RadioGroup)rootView.findViewById(R.id.rg_rf_mod_types);

		// Codes 0, 1 and 2 check the switch, American and European buttons. Any other value leaves
		// no button checked.
		switch (general.getRFModType()){
			case 0: rb = (RadioButton)rootView.findViewById(R.id.rb_rf_mod_type_switch_european_american);
					rb.setChecked(true);
					break;

			case 1: rb = (RadioButton)rootView.findViewById(R.id.rb_rf_mod_type_american);
					rb.setChecked(true);
					break;

			case 2: rb = (RadioButton)rootView.findViewById(R.id.rb_rf_mod_type_european);
					rb.setChecked(true);
					break;
		}

		// Registered after the initial check, so showing the stored code does not write it again.
		// It uses the same code mapping as the switch above: checking the European button stores
		// 0x02, and reopening the screen checks that button again.
		rgRFModTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if (checkedId == R.id.rb_rf_mod_type_switch_european_american) {
					general.setRFModType((byte)0x00);
				} else if (checkedId == R.id.rb_rf_mod_type_american) {
					general.setRFModType((byte)0x01);
				} else if (checkedId == R.id.rb_rf_mod_type_european) {
					general.setRFModType((byte)0x02);
				}

			}
		});

		return rootView;
	}

	interface Interaction {
		void setTitle(String title);
	}
}
