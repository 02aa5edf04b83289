/*
 * Edits the sun level held in the shared General object through a StepCounterView bounded to 0–15
 * with a step of 1. Each value the counter reports is cast to a byte and written straight into
 * General, with no confirm step. After setup, the counter is set to the currently stored level.
 * The host must implement Interaction so onStart can set the title.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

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

public class WeatherSunLevelFragment extends Fragment {

    public static final String TAG = "advanced/weather_sun_level";

    public WeatherSunLevelFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments Bundle, since this screen takes no parameters.
     */
    public static WeatherSunLevelFragment newInstance() {
        Bundle args = new Bundle();
        WeatherSunLevelFragment fragment = new WeatherSunLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // -------------------------------------------------------------------------------------------------------------
    // Interaction
    // -------------------------------------------------------------------------------------------------------------

    private Interaction mListener;

    interface Interaction {
        void setTitle(String title);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Checked at attach so onStart can call setTitle without a null check.
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    // -------------------------------------------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The counter's listener captures this instance, so every change reaches the object the
        // weather screen later reads to show its level.
        final General general = Global.motorData.getGeneral();
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_advanced_weather_sun_level, container, false);

        // -----------------------------------------------------------------------------------------------------------------
        // Elements
        // -----------------------------------------------------------------------------------------------------------------

        // Sun level
        final TextView tvSunLevel = view.findViewById(R.id.tv_sun_level);
        tvSunLevel.setText(R.string.motor_advanced_weather_sun_level);

        // Counter
        final StepCounterView scvSunLevel = view.findViewById(R.id.scv_sun_level);
        // Range, default and step are configured before the current value is applied, so that
        // value is set against the final bounds.
        scvSunLevel.setEnabled(true);
        scvSunLevel.setRange(0, 15L);
        scvSunLevel.setDefaultValue(0L);
        scvSunLevel.setStep(1);
        scvSunLevel.setStepCounterClickListener(new StepCounterView.StepCounterClickListener() {
            @Override
            public void onValueChanged(long value) {
                // Keeps the low eight bits before the byte cast. Inside the 0–15 range the value
                // is unchanged, for example 12 is stored as byte 12.
                general.setWindSunLevel((byte) (value & 0xFFL));
            }
        });
        // Masking reads the stored byte as 0–255 before it is handed to the counter, matching how
        // the weather screen displays the level.
        scvSunLevel.setCurrentValue(general.getWindSunLevel() & 0xFF);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on each start, so the host shows this screen's title whenever it becomes visible
        // again.
        mListener.setTitle(getString(R.string.motor_advanced_weather_sun_level_title));
    }
}
