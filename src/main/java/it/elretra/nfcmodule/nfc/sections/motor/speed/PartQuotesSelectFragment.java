/*
 * Shows and edits one entry of the motor's partial-quote byte array, chosen by a zero-based index
 * given to newInstance and kept across recreation through the arguments and the saved state. The
 * host must implement Interaction, and onStart uses it to set the screen title to the entry's
 * 1-based number. onCreateView reads the general block shared through Global.motorData and starts
 * a 0–100 step counter from the stored byte. Each change from the counter is written back into the
 * same array through setPartialQuotes.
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
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.evviria.commons.widgets.StepCounterView;

public class PartQuotesSelectFragment extends Fragment {

	interface Interaction {
		void setTitle(String title);
	}

	/**
	 * Bundle key used both in the creation arguments and in the saved instance state, so both hold
	 * the index under one name.
	 */
	private static final String NUM_PART_QUOTE = "num_part_quote";

	private Interaction mListener;

	/**
	 * Zero-based index into the partial-quotes array; the user sees it as index + 1, so index 0
	 * appears as quote 1.
	 */
	private int mNumPartQuote;

	public static final String TAG = "speed/part_quotes_select";

	public static PartQuotesSelectFragment newInstance(int numPartQuote) {

		Bundle arguments = new Bundle();
		PartQuotesSelectFragment fragment = new PartQuotesSelectFragment();
		arguments.putInt(NUM_PART_QUOTE, numPartQuote);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);
		// Attach fails with a RuntimeException unless the host implements Interaction, because
		// onStart calls mListener without a null check.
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
			mNumPartQuote = getArguments().getInt(NUM_PART_QUOTE);
		}
		// Saved state is read after the arguments, so on recreation the restored index overrides
		// the one given at creation.
		if (savedInstanceState != null) {
			mNumPartQuote = savedInstanceState.getInt(NUM_PART_QUOTE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		General general = Global.motorData.getGeneral();
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_speed_part_quote_set, container, false);

		TextView tv_partQuote = view.findViewById(R.id.tv_part_quote);
		tv_partQuote.setText(getString(R.string.motor_speed_part_quote_num, mNumPartQuote + 1));

		StepCounterView mStepCounter = view.findViewById(R.id.scv_part_quote);
		mStepCounter.setEnabled(true);
		mStepCounter.setRange(0, 100);
		mStepCounter.setDefaultValue(50);
		mStepCounter.setStep(1);
		mStepCounter.setStepCounterClickListener(new StepCounterView.StepCounterClickListener() {

			@Override
			public void onValueChanged(long newValue) {

				// Fetches the array, replaces the byte at this fragment's index and hands the
				// array back; the counter value is reduced to its low byte before storing.
				byte[] partialQuotes = general.getPartialQuotes();
				partialQuotes[mNumPartQuote] = (byte)(newValue & 0xFF);
				general.setPartialQuotes(partialQuotes);
			}
		});

		// The & 0xFF reads the stored byte as unsigned 0–255. A stored 200 (byte -56) falls
		// outside 0–100, so the counter starts at 0 instead.
		int partQuote = general.getPartialQuotes()[mNumPartQuote] & 0xFF;
		if(partQuote >= 0 && partQuote <= 100) {
			mStepCounter.setCurrentValue(partQuote);
		} else {
			mStepCounter.setCurrentValue(0);
		}

		return view;
	}

	@Override
	public void onStart() {

		super.onStart();
		// The title is set in onStart, so it is applied again each time the fragment becomes
		// visible, including after returning from the back stack.
		mListener.setTitle(getString(R.string.motor_speed_part_quote_num, mNumPartQuote + 1));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		// Keeps the index so onCreate can restore it after the fragment is recreated.
		outState.putInt(NUM_PART_QUOTE, mNumPartQuote);
	}
}
