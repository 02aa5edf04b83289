/*
 * Builds the General section's menu from two included row layouts, one for the slider function and
 * one for scheduling. Each row shows a title and a subtitle with the current value read from the
 * shared General object. Tapping a row passes the matching Menu.General constant to the host's
 * onItemClick, which opens the detail screen. The host replaces this fragment on a back stack, so
 * its view is rebuilt on return and the subtitles then show any value changed meanwhile.
 */
package it.elretra.nfcmodule.nfc.sections.motor.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class ListFragment extends Fragment {

	public static final String TAG = "general/list";
	private Interaction mListener;

	public static ListFragment newInstance() {
		Bundle bundle = new Bundle();
		ListFragment f = new ListFragment();
		f.setArguments(bundle);

		return f;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if(context instanceof Interaction){
			mListener = (Interaction) context;
		} else{
			// Without a host implementing Interaction, the row clicks would have nowhere to go.
			throw new RuntimeException("You need to implement Interaction interface!");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final General general = Global.motorData.getGeneral();

		final View rootView = inflater.inflate(R.layout.fragment_general_list, container, false);

		final Item itemFuncSlider = new Item(rootView.findViewById(R.id.item_func_slider));
		itemFuncSlider.tvTitle.setText(R.string.motor_general_func_slider);
		// A false value shows the position text and true shows the speed text, matching the
		// choices in FuncSliderFragment.
		if(!general.getFuncSlider()) {
			itemFuncSlider.tvSub.setText(R.string.motor_general_func_slider_position);
		} else {
			itemFuncSlider.tvSub.setText(R.string.motor_general_func_slider_speed);
		}
		itemFuncSlider.llTouch.setFocusable(true);
		itemFuncSlider.llTouch.setClickable(true);

		final Item itemScheduling = new Item(rootView.findViewById(R.id.item_scheduling));
		itemScheduling.tvTitle.setText(R.string.motor_general_scheduling);
		// A false value shows step by step and true shows open, the same mapping
		// SchedulingFragment uses.
		if(!general.getButtonProgram()) {
			itemScheduling.tvSub.setText(R.string.motor_general_scheduling_step_by_step);
		} else {
			itemScheduling.tvSub.setText(R.string.motor_general_scheduling_open);
		}
		itemScheduling.llTouch.setFocusable(true);
		itemScheduling.llTouch.setClickable(true);

		itemFuncSlider.llTouch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mListener.onItemClick(Menu.General.FUNC_SLIDER);
			}
		});

		itemScheduling.llTouch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mListener.onItemClick(Menu.General.SCHEDULING);
			}
		});

		return rootView;
	}

	interface Interaction {
		void onItemClick(int position);
	}

	/**
	 * Holds the views of one included row. The row's root view must be a RelativeLayout, or the
	 * cast in the constructor throws ClassCastException.
	 */
	private class Item{
		final TextView tvTitle;
		final TextView tvSub;
		final RelativeLayout llTouch;

		Item(View view) {
			this.tvTitle = (TextView)view.findViewById(R.id.tv_title);
			this.tvSub = (TextView)view.findViewById(R.id.tv_subtitle);
			this.llTouch = (RelativeLayout)view;
		}

	}
}
