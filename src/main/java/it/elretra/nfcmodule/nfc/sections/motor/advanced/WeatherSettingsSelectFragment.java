/*
 * Lets the user pick one of nine sun-direction codes for either sunrise or sunset, depending on
 * the state given to newInstance. onCreate restores that state. onCreateView then checks the radio
 * button that matches the code currently stored in the shared General object. After that, a
 * RadioGroup listener turns each new selection back into its code and writes it into General at
 * once, with no confirm step. onStart titles the screen after the chosen target, and
 * onSaveInstanceState keeps the state when the fragment is re-created.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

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

public class WeatherSettingsSelectFragment extends Fragment {

    public static final String TAG = "advanced/weather_settings_select";

    /**
     * Chooses which General field this screen edits: STATE_LIGHT is the sunrise direction and
     * STATE_DARK the sunset direction. Any other value makes the screen check nothing, write
     * nothing and set no title.
     */
    public static final int STATE_LIGHT = 0;
    public static final int STATE_DARK = 1;
    /**
     * One key serves both the arguments Bundle and the saved-state Bundle.
     */
    private static final String STATE = "state";
    /**
     * The current target, either STATE_LIGHT or STATE_DARK, read by onCreateView, the listener and
     * onStart.
     */
    private int mState;

    public WeatherSettingsSelectFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the state in the arguments lets it survive when the framework re-creates the
     * fragment through the empty constructor.
     */
    public static WeatherSettingsSelectFragment newInstance(final int state) {
        Bundle args = new Bundle();
        WeatherSettingsSelectFragment fragment = new WeatherSettingsSelectFragment();
        args.putInt(STATE, state);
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
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    // -------------------------------------------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With neither arguments nor saved state, mState keeps its field default of 0, which is
        // STATE_LIGHT.
        if (getArguments() != null) mState = getArguments().getInt(STATE);
        // Read after the arguments, so a saved value replaces the one from the arguments.
        if (savedInstanceState != null) mState = savedInstanceState.getInt(STATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener captures this instance, so selections change the object the settings list
        // reads.
        final General general = Global.motorData.getGeneral();
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_advanced_weather_settings_select, container, false);

        // -----------------------------------------------------------------------------------------------------------------
        // Elements
        // -----------------------------------------------------------------------------------------------------------------

        RadioGroup rgWeatherSunSettingsValues = view.findViewById(R.id.rg_weather_settings_values);

        // -1 matches no case, so an unknown state leaves every radio button unchecked.
        int value = -1;
        // Masking makes the stored byte read as 0–255. A code above 8 also matches no case and
        // leaves every button unchecked.
        if (mState == STATE_LIGHT) value = general.getSunriseDir() & 0xFF;
        else if (mState == STATE_DARK) value = general.getSunsetDir() & 0xFF;
        // Code-to-button mapping. It must stay in step with the reverse mapping in the listener
        // and with the label order in getSunDirText.
        switch (value) {
            case 0: {
                RadioButton rbWeatherSunSettingsValueOpen = view.findViewById(R.id.rb_weather_settings_value_open);
                rbWeatherSunSettingsValueOpen.setChecked(true);
                break;
            }
            case 1: {
                RadioButton rbWeatherSunSettingsValueClose = view.findViewById(R.id.rb_weather_settings_value_close);
                rbWeatherSunSettingsValueClose.setChecked(true);
                break;
            }
            case 2: {
                RadioButton rbWeatherSunSettingsValuePartial1 = view.findViewById(R.id.rb_weather_settings_value_partial1);
                rbWeatherSunSettingsValuePartial1.setChecked(true);
                break;
            }
            case 3: {
                RadioButton rbWeatherSunSettingsValuePartial2 = view.findViewById(R.id.rb_weather_settings_value_partial2);
                rbWeatherSunSettingsValuePartial2.setChecked(true);
                break;
            }
            case 4: {
                RadioButton rbWeatherSunSettingsValuePartial3 = view.findViewById(R.id.rb_weather_settings_value_partial3);
                rbWeatherSunSettingsValuePartial3.setChecked(true);
                break;
            }
            case 5: {
                RadioButton rbWeatherSunSettingsValuePartial4 = view.findViewById(R.id.rb_weather_settings_value_partial4);
                rbWeatherSunSettingsValuePartial4.setChecked(true);
                break;
            }
            case 6: {
                RadioButton rbWeatherSunSettingsValuePartial5 = view.findViewById(R.id.rb_weather_settings_value_partial5);
                rbWeatherSunSettingsValuePartial5.setChecked(true);
                break;
            }
            case 7: {
                RadioButton rbWeatherSunSettingsValuePartial6 = view.findViewById(R.id.rb_weather_settings_value_partial6);
                rbWeatherSunSettingsValuePartial6.setChecked(true);
                break;
            }
            case 8: {
                RadioButton rbWeatherSunSettingsValueNoAction = view.findViewById(R.id.rb_weather_settings_value_no_action);
                rbWeatherSunSettingsValueNoAction.setChecked(true);
                break;
            }
        }
        // Attached only after the initial check above, so loading the current value does not write
        // it back into General.
        rgWeatherSunSettingsValues.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int value = -1;
                // Reverses the mapping above. For example, checking the partial3 button yields 4,
                // which is stored as byte 4.
                if (i == R.id.rb_weather_settings_value_open) value = 0;
                else if (i == R.id.rb_weather_settings_value_close) value = 1;
                else if (i == R.id.rb_weather_settings_value_partial1) value = 2;
                else if (i == R.id.rb_weather_settings_value_partial2) value = 3;
                else if (i == R.id.rb_weather_settings_value_partial3) value = 4;
                else if (i == R.id.rb_weather_settings_value_partial4) value = 5;
                else if (i == R.id.rb_weather_settings_value_partial5) value = 6;
                else if (i == R.id.rb_weather_settings_value_partial6) value = 7;
                else if (i == R.id.rb_weather_settings_value_no_action) value = 8;
                // Writes straight into the shared General object. The settings list shows the new
                // code the next time its view is built.
                if (mState == STATE_LIGHT) general.setSunriseDir((byte) value);
                else if (mState == STATE_DARK) general.setSunsetDir((byte) value);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title reuses the matching row title from the settings list, so the user sees which
        // row they opened.
        if (mState == STATE_LIGHT) mListener.setTitle(getString(R.string.motor_advanced_weather_sun_settings_light));
        else if (mState == STATE_DARK) mListener.setTitle(getString(R.string.motor_advanced_weather_sun_settings_dark));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the target across re-creation. onCreate reads it back from savedInstanceState.
        outState.putInt(STATE, mState);
    }
}
