/*
 * Edits one value: the RDC level of the shared General from Global.motorData. The view starts from
 * the stored level, with the switch on and the radios visible unless the level is DISABLED, and
 * the matching radio checked. Switching on writes MINIMUM and checks its radio, while switching
 * off writes DISABLED and hides the radios. Each radio choice writes its level at once.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.databinding.FragmentAdvancedTorqueReductionBinding;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;

/**
 * Torque reduction (General's RDC level): the switch turns it on or off (DISABLED), the radios
 * choose its level while it is on.
 */
public class TorqueReductionFragment extends Fragment {

    public static final String TAG = "advanced/torque_reduction";

    public static TorqueReductionFragment newInstance() {
        Bundle args = new Bundle();
        TorqueReductionFragment fragment = new TorqueReductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Interaction mListener;

    interface Interaction {
        void setTitle(String title);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onStart calls mListener without checking it, so a host that does not implement
        // Interaction has to fail here.
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public void onStart() {
        super.onStart();
        mListener.setTitle(getString(R.string.motor_advanced_torque_reduction));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final General general = Global.motorData.getGeneral();
        final FragmentAdvancedTorqueReductionBinding binding = FragmentAdvancedTorqueReductionBinding.inflate(inflater, container, false);

        View item = binding.itemSwitchTorqueReduction.getRoot();
        ((TextView) item.findViewWithTag("tv_title")).setText(R.string.motor_advanced_torque_reduction);
        Switch swAction = item.findViewWithTag("sw_action");
        binding.torqueReductionDescription.setText(R.string.motor_advanced_torque_reduction_description);

        binding.rbReductionModeMinimum.setText(R.string.motor_advanced_torque_reduction_minimum);
        binding.rbReductionModeUltra.setText(R.string.motor_advanced_torque_reduction_ultra);
        binding.rbReductionModeUltraShortReverse.setText(R.string.motor_advanced_torque_reduction_ultra_short_reverse);
        binding.rbReductionModeUltraReverse.setText(R.string.motor_advanced_torque_reduction_ultra_reverse);

        // Any level other than DISABLED counts as on, including a stored value that none of the
        // radios match.
        boolean enabled = general.getRDCLevel() != General.RDCLevel.DISABLED;
        swAction.setChecked(enabled);
        binding.llRadios.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // A level that matches no case, such as DISABLED, leaves no radio checked. These initial
        // checks run before the listeners below are set, so they write nothing back to General.
        switch (general.getRDCLevel()) {
            case General.RDCLevel.MINIMUM: binding.rgReductionMode.check(R.id.rb_reduction_mode_minimum); break;
            case General.RDCLevel.ULTRA_SENSITIVITY: binding.rgReductionMode.check(R.id.rb_reduction_mode_ultra); break;
            case General.RDCLevel.ULTRA_SENSITIVITY_SHORT_REVERSE: binding.rgReductionMode.check(R.id.rb_reduction_mode_ultra_short_reverse); break;
            case General.RDCLevel.ULTRA_SENSITIVITY_REVERSE: binding.rgReductionMode.check(R.id.rb_reduction_mode_ultra_reverse); break;
        }

        swAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning it on starts from the minimum level
                if (isChecked) binding.rgReductionMode.check(R.id.rb_reduction_mode_minimum);
                // Turning off stores DISABLED but leaves the last radio checked while the radios
                // are hidden. Turning on again rechecks minimum, so that stale choice is never
                // stored.
                general.setRDCLevel((byte) (isChecked ? General.RDCLevel.MINIMUM : General.RDCLevel.DISABLED));
                binding.llRadios.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.rgReductionMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId of -1, which RadioGroup reports when its selection is cleared,
                // matches no branch and leaves the level unchanged.
                if (checkedId == R.id.rb_reduction_mode_minimum) {
                    general.setRDCLevel((byte) General.RDCLevel.MINIMUM);
                } else if (checkedId == R.id.rb_reduction_mode_ultra) {
                    general.setRDCLevel((byte) General.RDCLevel.ULTRA_SENSITIVITY);
                } else if (checkedId == R.id.rb_reduction_mode_ultra_short_reverse) {
                    general.setRDCLevel((byte) General.RDCLevel.ULTRA_SENSITIVITY_SHORT_REVERSE);
                } else if (checkedId == R.id.rb_reduction_mode_ultra_reverse) {
                    general.setRDCLevel((byte) General.RDCLevel.ULTRA_SENSITIVITY_REVERSE);
                }
            }
        });

        return binding.getRoot();
    }
}
