/*
 * Installation step that asks whether the unit is a single installation or one of a pair, and for
 * a pair whether it is master or slave. onCreateView binds the views with ButterKnife and then
 * creates the presenter. onViewCreated calls presenter.start, which attaches the listeners through
 * setupViews, so the bound fields exist before they are used. Event registration follows onStart
 * and onStop, and onDestroyView releases the bindings.
 */
package it.evviria.niceoview.screens.control_units.installation.master_slave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm;

public class MasterSlaveStepFragment extends Fragment {

    private static final String KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID";

    private MasterSlaveStepPresenter presenter;
    /**
     * After unbind in onDestroyView the bound view fields are null, so setupViews and the
     * show/hide methods must not run until the view is recreated.
     */
    Unbinder                         unbinder;

    @BindView(R.id.radioMaster) RadioButton radioMaster;
    @BindView(R.id.radioSlave) RadioButton  radioSlave;
    @BindView(R.id.group) Group             group;
    @BindView(R.id.type1) RadioButton       type1;
    @BindView(R.id.type2) RadioButton       type2;
    @BindView(R.id.type_group) RadioGroup   typeGroup;
    @BindView(R.id.selection_group) RadioGroup selectionGroup;

    public static MasterSlaveStepFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong(KEY_CONTROL_UNIT_ID, id);
        MasterSlaveStepFragment fragment = new MasterSlaveStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_master_slave, container, false);
        // Binding must come before the presenter starts, because start calls setupViews and hides
        // the group through these fields.
        unbinder = ButterKnife.bind(this, v);
        // A new presenter is created with each view, so its selection flags start over whenever
        // the view is rebuilt.
        presenter = new MasterSlaveStepPresenter(this, getArguments().getLong(KEY_CONTROL_UNIT_ID));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregisterEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void setupViews() {
        // Each listener maps the checked button to a presenter callback. A cleared check (-1)
        // matches neither branch and does nothing.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == type1.getId()) {
                presenter.onSingleInstallationChecked();
            } else if (checkedId == type2.getId()) {
                presenter.onDoubleInstallationChecked();
            }
        });

        selectionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == radioMaster.getId()) {
                presenter.onMasterChecked();
            } else if (checkedId == radioSlave.getId()) {
                presenter.onSlaveChecked();
            }
        });
    }

    /**
     * group is a ConstraintLayout Group, so its visibility applies to every view it references.
     */
    void showMasterSlaveSelectionGroup() {
        group.setVisibility(View.VISIBLE);
    }

    void hideMasterSlaveSelectionGroup() {
        group.setVisibility(View.GONE);
    }

    void enableForwardButton() {
        setButtonsEnabled(true);
    }

    void disableForwardButton() {
        setButtonsEnabled(false);
    }

    /**
     * Has no effect unless the host activity implements InstallationStepComm.
     */
    private void setButtonsEnabled(boolean enabled) {
        if (getActivity() instanceof InstallationStepComm) {
            ((InstallationStepComm) getActivity()).forceForwardButtonEnabled(enabled);
        }
    }
}
