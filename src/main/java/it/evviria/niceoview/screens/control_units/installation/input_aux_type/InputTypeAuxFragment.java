/*
 * Installation step screen that shows the auxiliary input types reported by the control unit as
 * radio buttons and passes the user's choice to its presenter. The presenter is built in
 * initPresenter from the unit id and first-setup flag that newInstance stores in the arguments.
 * While the presenter waits for the unit's reply, a progress bar replaces the content. The reply
 * fills the radio group through setSelections, and the position of the checked button is sent back
 * to the presenter as the selected index. The forward button of the hosting activity is switched
 * only when that activity implements InstallationStepComm.
 */
package it.evviria.niceoview.screens.control_units.installation.input_aux_type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.t4.ListVariableString;
import it.evviria.base_settings.BaseFragment;
import it.evviria.base_settings.BasePresenter;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.niceoview.R;
import it.evviria.niceoview.databinding.FragmentInstallInputAuxBinding;
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm;

import java.util.List;

public class InputTypeAuxFragment extends BaseFragment<FragmentInstallInputAuxBinding> {

    /**
     * Bundle keys shared by newInstance and initPresenter; if only one side changed, the getters
     * would fall back to 0 and false.
     */
    private static final String KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID";
    private static final String KEY_FIRST_SETUP     = "FIRST_SETUP";

    private InputTypeAuxPresenter presenter;

    public static InputTypeAuxFragment newInstance(long id, boolean isFirstSetup) {
        Bundle args = new Bundle();
        args.putLong(KEY_CONTROL_UNIT_ID, id);
        args.putBoolean(KEY_FIRST_SETUP, isFirstSetup);
        InputTypeAuxFragment fragment = new InputTypeAuxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        // Relies on the arguments bundle that newInstance sets; a fragment created any other way
        // has no arguments here.
        presenter = new InputTypeAuxPresenter(this, getArguments().getLong(KEY_CONTROL_UNIT_ID), getArguments().getBoolean(KEY_FIRST_SETUP));
        return presenter;
    }

    @Override
    protected FragmentInstallInputAuxBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean containerToRoot) {
        return FragmentInstallInputAuxBinding.inflate(inflater, container, containerToRoot);
    }

    @Override
    public String getTitle() {
        return getString(R.string.install_activity_title);
    }

    @Override
    public void setupViews() {
        // The child position is used as the index into the presenter's values list. This holds
        // because setSelections adds exactly one button per value, in list order. A checkedId that
        // matches no child, such as -1 when the check is cleared, gives index -1 and is ignored.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View radioButton = group.findViewById(checkedId);
            int index = group.indexOfChild(radioButton);
            if (index != -1) {
                presenter.onTypeChanged(index);
            }
        });
    }

    void showProgressBar() {
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.contentGroup.setVisibility(View.GONE);
    }

    void hideProgressBar() {
        binding.progressbar.setVisibility(View.GONE);
        binding.contentGroup.setVisibility(View.VISIBLE);
    }

    void setSelections(List<ListValues> values, Integer currentIndex) {
        // Clears buttons from any earlier response so a repeated reply does not append a second
        // set.
        binding.radioGroup.removeAllViews();
        for (ListValues v : values) {
            // Plain strings are labelled by their label; every other value type uses its
            // description.
            String text = v instanceof ListVariableString ? ((ListVariableString) v).getLabel() : v.getDescription();
            RadioButton radioButton = new RadioButton(getContext());
            // Each button needs a distinct id so the check listener can find it again from
            // checkedId.
            radioButton.setId(View.generateViewId());
            radioButton.setText(text);
            // A null currentIndex leaves every button unchecked. Otherwise each value equal to
            // values.get(currentIndex) is pre-checked; for example, index 2 checks the third
            // button.
            radioButton.setChecked(currentIndex != null && values.get(currentIndex).equals(v));
            binding.radioGroup.addView(radioButton);
        }
    }

    /**
     * Called by the presenter after a type change made outside first setup.
     */
    void showQuotesNeededAlert() {
        MessageUtils.showSimpleAlert(getContext(), getString(R.string.alert_invert_movement_direction_title), getString(R.string.alert_invert_movement_direction_body));
    }

    /**
     * Does nothing if the host activity does not implement InstallationStepComm.
     */
    void setForwardButtonEnabled(boolean enabled) {
        if (getActivity() instanceof InstallationStepComm) {
            ((InstallationStepComm) getActivity()).forceForwardButtonEnabled(enabled);
        }
    }
}
