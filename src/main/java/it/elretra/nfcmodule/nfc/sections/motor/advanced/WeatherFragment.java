/*
 * Builds the top screen for the motor's sun/weather options from the shared General object held in
 * Global.motorData. onCreateView binds three rows of the inflated layout through small holder
 * classes. A switch writes the sun-automatic flag straight back into General. The other two rows
 * only report a Menu.Advanced.Weather id to the host, which decides what opens next. The host must
 * implement Interaction, which onAttach checks, because both the clicks and the title update in
 * onStart go through it.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class WeatherFragment extends Fragment {

    public static final String TAG = "advanced/weather";

    public WeatherFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments Bundle. Nothing is ever read from it, so the
     * result matches the public constructor except that getArguments() is non-null.
     */
    public static WeatherFragment newInstance() {
        Bundle args = new Bundle();
        WeatherFragment fragment = new WeatherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // -------------------------------------------------------------------------------------------------------------
    // Interaction
    // -------------------------------------------------------------------------------------------------------------

    private Interaction mListener;

    /**
     * Callbacks the host activity supplies. onItemClick receives one of the Menu.Advanced.Weather
     * ids, and setTitle replaces the host's title text.
     */
    interface Interaction {
        void onItemClick(int itemId);
        void setTitle(String title);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Failing at attach time means the click handlers and onStart, which all run after
        // attachment, can use mListener without a null check.
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    // -------------------------------------------------------------------------------------------------------------
    // Private classes
    // -------------------------------------------------------------------------------------------------------------

    private class ItemSwitch {
        /**
         * Holder for a row made of a title and an on/off switch, whose root view also serves as
         * the touch target.
         */
        final TextView tvTitle;
        final Switch swAction;
        final LinearLayout llTouch;

        /**
         * Children are found by tag, not by id, so the row layout must tag its title and switch
         * with exactly these strings. The row root must be a LinearLayout, otherwise the cast
         * throws ClassCastException.
         */
        ItemSwitch(View view) {
            tvTitle = view.findViewWithTag("tv_title");
            swAction = view.findViewWithTag("sw_action");
            llTouch = (LinearLayout) view;
        }
    }

    private class ItemSingle {
        final TextView tvTitle;
        final RelativeLayout llTouch;

        /**
         * The row root must be a RelativeLayout, otherwise the cast throws ClassCastException.
         */
        ItemSingle(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            llTouch = (RelativeLayout) view;
        }
    }

    private class Item {
        final TextView tvTitle, tvSub;
        final RelativeLayout llTouch;

        /**
         * Same lookup as ItemSingle plus a subtitle view. The row root must also be a
         * RelativeLayout here.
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
        // The anonymous listeners below capture this one General instance, so every edit here
        // changes the same object the other weather screens read.
        final General general = Global.motorData.getGeneral();
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_advanced_weather, container, false);

        // -----------------------------------------------------------------------------------------------------------------
        // Elements
        // -----------------------------------------------------------------------------------------------------------------

        // Sun auto
        final ItemSwitch isAuto = new ItemSwitch(view.findViewById(R.id.item_switch_sun_auto));
        isAuto.tvTitle.setText(R.string.motor_advanced_weather_sun_auto);
        // The initial state is applied before the listener is attached, so filling the switch from
        // General does not call setSunActive with the same value.
        isAuto.swAction.setChecked(general.isSunActive());
        isAuto.swAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                general.setSunActive(isChecked);
            }
        });

        // Settings
        final ItemSingle isSettings = new ItemSingle(view.findViewById(R.id.item_single_sun_settings));
        isSettings.tvTitle.setText(R.string.motor_advanced_weather_sun_settings);
        isSettings.llTouch.setFocusable(true);
        isSettings.llTouch.setClickable(true);
        isSettings.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the id. This fragment does no navigation itself.
                mListener.onItemClick(Menu.Advanced.Weather.SUN_SETTINGS);
            }
        });

        // Level
        final Item iLevel = new Item(view.findViewById(R.id.item_sun_level));
        iLevel.tvTitle.setText(R.string.motor_advanced_weather_sun_level);
        // Keeps the low eight bits, so a value stored through a byte cast shows as 0–255; for
        // example, a stored -1 would display as 255.
        iLevel.tvSub.setText(String.valueOf(general.getWindSunLevel() & 0xFF));
        iLevel.llTouch.setFocusable(true);
        iLevel.llTouch.setClickable(true);
        iLevel.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(Menu.Advanced.Weather.SUN_LEVEL);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so coming back to this screen after a sub-screen
        // changed the title restores this one.
        mListener.setTitle(getString(R.string.motor_advanced_weather_title));
    }
}
