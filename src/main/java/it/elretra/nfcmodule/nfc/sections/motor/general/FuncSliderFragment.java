/*
 * Shows the slider function of the shared motor General settings as a two-choice radio group and
 * writes each new choice straight back into that shared object. The host activity must implement
 * Interaction. onAttach keeps the host as the listener, and onCreateView uses it to set the screen
 * title before inflating the layout.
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

public class FuncSliderFragment extends Fragment {

	public static final String TAG = "general/funcslider";
	private Interaction mListener;

	public static FuncSliderFragment newInstance() {
		Bundle bundle = new Bundle();
		FuncSliderFragment f = new FuncSliderFragment();
		f.setArguments(bundle);

		return f;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if(context instanceof Interaction){
			mListener = (Interaction) context;
		} else{
			// Without this check, onCreateView would hit a null mListener when it calls setTitle.
			throw new RuntimeException("You need to implement Interaction interface!");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final General general = Global.motorData.getGeneral();
		RadioButton rb;

		mListener.setTitle(getString(R.string.motor_general_func_slider_title));
		final View rootView = inflater.inflate(R.layout.fragment_general_func_slider, container, false);

		RadioGroup rgFuncSlider = (RadioGroup)rootView.findViewById(R.id.rg_func_slider);

		// A false value checks the position button and true checks the speed button. The listener
		// below uses the same mapping in reverse.
		if(!general.getFuncSlider()){
			rb = (RadioButton)rootView.findViewById(R.id.rb_func_slider_position);
			rb.setChecked(true);
		} else {
			rb = (RadioButton)rootView.findViewById(R.id.rb_func_slider_speed);
			rb.setChecked(true);
		}

		// The listener is attached only after the initial check, so showing the stored value does
		// not trigger a write. From here on, each user change updates general at once.
		rgFuncSlider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if(checkedId == R.id.rb_func_slider_position){
					general.setFuncSlider(false);
				} else if(checkedId == R.id.rb_func_slider_speed){
					general.setFuncSlider(true);
				}
			}
		});

		return rootView;
	}

	interface Interaction {
		void setTitle(String title);
	}
}
