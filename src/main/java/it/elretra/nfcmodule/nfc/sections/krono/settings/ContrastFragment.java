/*
 * Lets the user set the Krono display contrast with a step counter that runs from 0 to 100 in
 * steps of 1. Each change is written straight into Global.kronoData's settings when device data is
 * loaded. The starting value comes from the device setting and is kept across recreation through
 * onSaveInstanceState.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.evviria.commons.widgets.InfoTitleView;
import it.evviria.commons.widgets.StepCounterView;

public class ContrastFragment extends Fragment {

    public static final String TAG = "ContrastFragment";
    private static final int DEFAULT_VALUE = 10;
    private static final String CURRENT_VALUE = "current_value";
    /**
     * This stays 0 if neither device data nor saved state supplies a value.
     */
    int mCurrentValue;

    public static ContrastFragment newInstance() {
        Bundle args = new Bundle();
        ContrastFragment fragment = new ContrastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings_contrast, container, false);

        final StepCounterView stepCounter = rootView.findViewById(R.id.scv_element);

        stepCounter.setEnabled(true);
        stepCounter.setRange(0, 100L);
        stepCounter.setStep(1);
        stepCounter.setUnit(getString(R.string.nfc_settings_contrast_unit));
        stepCounter.setStepCounterClickListener(new StepCounterView.StepCounterClickListener() {
            @Override
            public void onValueChanged(long value) {
                Log.d(TAG, "onValueChanged: " + value);
                // The long from the counter is narrowed to int, and the field and the device
                // setting both get the same value.
                mCurrentValue = (int) value;
                if (Global.kronoData != null)
                    Global.kronoData.getSettings().setConstrast((int)value);
            }
        });

        // Order matters here: saved state is applied after the device value, so a value chosen
        // before a rotation wins over the one stored on the device.
        if (Global.kronoData != null)
            mCurrentValue = Global.kronoData.getSettings().getConstrast();

        if (savedInstanceState != null)
            mCurrentValue = savedInstanceState.getInt(CURRENT_VALUE);

        stepCounter.setCurrentValue(mCurrentValue);
        stepCounter.setDefaultValue(DEFAULT_VALUE);

        InfoTitleView itvTitle = rootView.findViewById(R.id.itv_title);
        itvTitle.setTitle(getResources().getString(R.string.nfc_settings_contrast_title));
        itvTitle.setBtInfo(getString(R.string.nfc_settings_contrast_info));

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // This is the value that onCreateView restores from the bundle after recreation.
        outState.putInt(CURRENT_VALUE, mCurrentValue);
    }
}
