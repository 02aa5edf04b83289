/*
 * Builds six radio rows, labels each with its letter, and checks the one matching the motor's dry
 * type read from Global.motorData. A tap on a row or on its radio button writes the new type to
 * the shared General object at once. It then rechecks the radios by hand, because each radio sits
 * in its own row layout rather than in one RadioGroup. ListFragment reuses getDryTypeName for its
 * subtitle.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.databinding.FragmentAdvancedDryTypeBinding;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;

/**
 * Chooses the dry contact type of the motor, A to F: one radio row each, only one checked.
 */
public class DryTypeFragment extends Fragment {

    public static final String TAG = "advanced/dry_type";

    public static DryTypeFragment newInstance() {
        Bundle args = new Bundle();
        DryTypeFragment fragment = new DryTypeFragment();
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
        // The host activity must implement Interaction: attaching to any other context throws, and
        // onStart relies on mListener being set.
        if (context instanceof Interaction) mListener = (Interaction) context;
        else throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public void onStart() {
        super.onStart();
        mListener.setTitle(getString(R.string.motor_advanced_dry_type));
    }

    /**
     * The letter of a dry type (General.DryType.A to F), or the unknown text.
     */
    static String getDryTypeName(Context context, byte dryType) {
        // The letter is 'A' plus the value, so a value of 2 gives 'C'. Values outside A..F get the
        // unknown text instead.
        if (dryType >= General.DryType.A && dryType <= General.DryType.F)
            return context.getString(R.string.motor_advanced_dry_type_value, String.valueOf((char) ('A' + dryType)));
        return context.getString(R.string.motor_advanced_dry_type_unknown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final General general = Global.motorData.getGeneral();
        FragmentAdvancedDryTypeBinding binding = FragmentAdvancedDryTypeBinding.inflate(inflater, container, false);

        View[] items = {binding.itemRadioDryTypeA.getRoot(), binding.itemRadioDryTypeB.getRoot(),
                binding.itemRadioDryTypeC.getRoot(), binding.itemRadioDryTypeD.getRoot(),
                binding.itemRadioDryTypeE.getRoot(), binding.itemRadioDryTypeF.getRoot()};
        final RadioButton[] radios = new RadioButton[items.length];
        for (int i = 0; i < items.length; i++) {
            ((TextView) items[i].findViewWithTag("tv_title")).setText(getDryTypeName(requireContext(), (byte) i));
            radios[i] = items[i].findViewWithTag("rb_action");
            // Row i stands for dry type i, so the row whose index equals the stored type starts
            // checked. A stored value outside 0..5 leaves every radio unchecked.
            radios[i].setChecked(general.getDryType() == i);
            final byte dryType = (byte) i;
            View.OnClickListener select = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    general.setDryType(dryType);
                    // Clearing the others by hand keeps exactly one radio checked. The same
                    // listener serves the row and its radio, so tapping either gives the same
                    // result.
                    for (int j = 0; j < radios.length; j++)
                        radios[j].setChecked(j == dryType);
                }
            };
            items[i].setOnClickListener(select);
            radios[i].setOnClickListener(select);
        }

        return binding.getRoot();
    }
}
