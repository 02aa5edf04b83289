/*
 * Lists the two sun-direction settings from the shared General object: the sunrise action under
 * the "light" row and the sunset action under the "dark" row. Each row shows its current code as
 * text through getSunDirText, which maps codes 0–8 to localized strings. Tapping a row only passes
 * a Menu.Advanced.Weather.SunSettings id to the host and leaves navigation to it. The labels are
 * read once while the view is built, so they show a changed value only after onCreateView runs
 * again.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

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

public class WeatherSettingsFragment extends Fragment {

    public static final String TAG = "advanced/weather_settings";

    public WeatherSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments Bundle, since this screen takes no parameters.
     */
    public static WeatherSettingsFragment newInstance() {
        Bundle args = new Bundle();
        WeatherSettingsFragment fragment = new WeatherSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // -------------------------------------------------------------------------------------------------------------
    // Interaction
    // -------------------------------------------------------------------------------------------------------------

    private Interaction mListener;

    /**
     * Host callbacks. onItemClick gets LIGHT or DARK from Menu.Advanced.Weather.SunSettings, and
     * setTitle replaces the host's title.
     */
    interface Interaction {
        void onItemClick(int itemId);
        void setTitle(String title);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Checked at attach so the click handlers and onStart can rely on mListener being set.
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    // -------------------------------------------------------------------------------------------------------------
    // Private classes
    // -------------------------------------------------------------------------------------------------------------

    private class Item {
        final TextView tvTitle, tvSub;
        final RelativeLayout llTouch;

        /**
         * The row root must be a RelativeLayout, otherwise the cast throws ClassCastException.
         */
        Item(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvSub = view.findViewById(R.id.tv_subtitle);
            llTouch = (RelativeLayout) view;
        }
    }

    // -------------------------------------------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A single shared General instance supplies both labels.
        final General general = Global.motorData.getGeneral();
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_advanced_weather_settings, container, false);

        // -----------------------------------------------------------------------------------------------------------------
        // Elements
        // -----------------------------------------------------------------------------------------------------------------

        // Settings sun light level
        final Item iLight = new Item(view.findViewById(R.id.item_sun_settings_light));
        iLight.tvTitle.setText(R.string.motor_advanced_weather_sun_settings_light);
        // The light row shows the sunrise direction. The value is passed without masking, so only
        // raw values 0–8 get a label.
        iLight.tvSub.setText(getSunDirText(general.getSunriseDir()));
        iLight.llTouch.setFocusable(true);
        iLight.llTouch.setClickable(true);
        iLight.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(Menu.Advanced.Weather.SunSettings.LIGHT);
            }
        });

        // Settings sun dark level
        final Item iDark = new Item(view.findViewById(R.id.item_sun_settings_dark));
        iDark.tvTitle.setText(R.string.motor_advanced_weather_sun_settings_dark);
        // The dark row shows the sunset direction, with the same unmasked lookup as the light row.
        iDark.tvSub.setText(getSunDirText(general.getSunsetDir()));
        iDark.llTouch.setFocusable(true);
        iDark.llTouch.setClickable(true);
        iDark.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(Menu.Advanced.Weather.SunSettings.DARK);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the host title is set back after the selection screen replaced
        // it with its own.
        mListener.setTitle(getString(R.string.motor_advanced_weather_sun_settings_title));
    }

    /**
     * Maps a direction code to its label in the same order as the selection screen's radio
     * buttons: 0 open, 1 close, 2 to 7 the partial positions one to six, and 8 no action. For
     * example, 3 returns the partial2 string. getString needs the fragment to be attached to a
     * context.
     */
    public String getSunDirText(final int value) {
        switch (value) {
            case 0: return  getString(R.string.motor_advanced_weather_sun_settings_value_open);
            case 1: return  getString(R.string.motor_advanced_weather_sun_settings_value_close);
            case 2: return  getString(R.string.motor_advanced_weather_sun_settings_value_partial1);
            case 3: return  getString(R.string.motor_advanced_weather_sun_settings_value_partial2);
            case 4: return  getString(R.string.motor_advanced_weather_sun_settings_value_partial3);
            case 5: return  getString(R.string.motor_advanced_weather_sun_settings_value_partial4);
            case 6: return  getString(R.string.motor_advanced_weather_sun_settings_value_partial5);
            case 7: return  getString(R.string.motor_advanced_weather_sun_settings_value_partial6);
            case 8: return  getString(R.string.motor_advanced_weather_sun_settings_value_no_action);
            // Any code outside 0–8, including a negative one, gives an empty label instead of an
            // exception.
            default: return "";
        }
    }
}
