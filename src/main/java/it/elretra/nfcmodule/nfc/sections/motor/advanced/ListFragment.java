/*
 * Reads the motor's General block from Global.motorData and fills the advanced menu. Four rows
 * pass a Menu.Advanced code to the host through Interaction.onItemClick, and the host decides
 * which screen each code opens. The dry-type row also shows the current type as its subtitle. Two
 * switches write the motor lock and remotes lock flags back to General as soon as they change.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.databinding.FragmentAdvancedListBinding;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.utils.Menu;

/**
 * The advanced motor settings: torque reduction, dry type, weather and addresses open their screens
 * through the host (codes 0 to 3); the motor and remotes blocks are switched here.
 */
public class ListFragment extends Fragment {

    public static final String TAG = "advanced/list";

    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Interaction mListener;

    interface Interaction {
        void onItemClick(int code);
        void setTitle(String title);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting activity must implement Interaction, so a wrong host fails at attach time
        // rather than later, on the first click.
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the title in onStart means it is set again each time the list comes back into
        // view, for instance after a sub-screen is popped.
        mListener.setTitle(getString(R.string.motor_menu_advanced));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final General general = Global.motorData.getGeneral();
        FragmentAdvancedListBinding binding = FragmentAdvancedListBinding.inflate(inflater, container, false);

        binding.itemSingleTorque.tvTitle.setText(R.string.motor_advanced_torque_reduction);
        onClick(binding.itemSingleTorque.llTouch, Menu.Advanced.TORQUE);

        binding.itemDryType.tvTitle.setText(R.string.motor_advanced_dry_type);
        // Read once while the view is built, so a type chosen in DryTypeFragment shows here only
        // after this view is created again.
        binding.itemDryType.tvSubtitle.setText(DryTypeFragment.getDryTypeName(getContext(), general.getDryType()));
        onClick(binding.itemDryType.llTouch, Menu.Advanced.DRY_TYPE);

        binding.itemSingleWeather.tvTitle.setText(R.string.motor_advanced_weather_title);
        onClick(binding.itemSingleWeather.llTouch, Menu.Advanced.WEATHER);

        binding.itemSingleAddresses.tvTitle.setText(R.string.motor_advanced_addresses_title);
        onClick(binding.itemSingleAddresses.llTouch, Menu.Advanced.ADDRESSES);

        // Blocks: the switches show and change the motor's lock flags directly
        Switch swMotor = setSwitch(binding.itemSwitchBlockMotor.getRoot(), R.string.motor_advanced_block_motor, general.isLocked());
        // The listener is set after setSwitch has applied the initial state, so showing the stored
        // flag does not write it back to General.
        swMotor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                general.setLocked(isChecked);
            }
        });
        Switch swRemotes = setSwitch(binding.itemSwitchBlockRemotes.getRoot(), R.string.motor_advanced_block_remotes, general.isMemLock());
        swRemotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                general.setMemLock(isChecked);
            }
        });

        return binding.getRoot();
    }

    private void onClick(View llTouch, final int code) {
        // The row is made focusable and clickable explicitly, so it reacts to taps and focus
        // whatever the layout declares.
        llTouch.setFocusable(true);
        llTouch.setClickable(true);
        llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(code);
            }
        });
    }

    /**
     * The switch rows find their title and switch by tag.
     */
    private static Switch setSwitch(View item, int title, boolean checked) {
        ((TextView) item.findViewWithTag("tv_title")).setText(title);
        // findViewWithTag returns null if the row has no view tagged sw_action, and the setChecked
        // call below would then throw.
        Switch swAction = item.findViewWithTag("sw_action");
        swAction.setChecked(checked);
        return swAction;
    }
}
