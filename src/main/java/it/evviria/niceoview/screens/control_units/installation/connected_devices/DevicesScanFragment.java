/*
 * Runs the connected-devices scan step of an installation. The view is inflated once and retained,
 * and a DevicesScanPresenter is built from the arguments that newInstance stores. The lifecycle
 * callbacks drive the presenter: onViewCreated binds the views and calls start, onStart and onStop
 * register and unregister its event subscriptions, and onDestroyView unbinds and switches the
 * search off. The presenter calls back into the package-private methods to toggle the progress
 * bar, fill the device list, enable buttons and report errors. The list is a sectioned
 * RecyclerView, and every state change of its devices section must be notified to the adapter
 * along with the state being left.
 */
package it.evviria.niceoview.screens.control_units.installation.connected_devices;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.commons.utils.MessageUtils;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.complex_operations.adapters.sections.scan.ScanDevicesSection;
import it.evviria.connection.view_utils.t4.DiagnosticParameter;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.niceoview.R;
import it.evviria.niceoview.adapters.sections.DiagnosticDevicesSection;
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm;

import java.util.List;

public class DevicesScanFragment extends Fragment {

    /**
     * Argument keys are read back only in onCreateView. The two section keys name the sections
     * inside the adapter, and the notify calls in setData use the same key to address the devices
     * section.
     */
    static final private String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    static final private String KEY_IS_AUTOMATIC_QUOTE = "IS_AUTOMATIC_QUOTE";
    static final private String KEY_IS_FIRST_SETUP = "IS_FIRST_SETUP";
    static final private String KEY_SECTION_SEARCH = "SECTION_SEARCH";
    static final private String KEY_SECTION_DEVICES = "SECTION_DEVICES";

    @BindView(R.id.progressbar) ProgressMessageView progressbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private DevicesScanPresenter presenter;
    Unbinder unbinder;
    private View view;
    private SectionedRecyclerViewAdapter adapter;
    private DiagnosticDevicesSection devicesSection;
    private ScanDevicesSection searchSection;

    /**
     * Values go into the arguments bundle rather than fields, so onCreateView can read them when
     * it builds the presenter.
     */
    static public DevicesScanFragment newInstance(
            long controlUnitId, boolean isAutomaticQuote, boolean isFirstSetup) {
        Bundle args = new Bundle();
        args.putLong(KEY_CONTROL_UNIT, controlUnitId);
        args.putBoolean(KEY_IS_AUTOMATIC_QUOTE, isAutomaticQuote);
        args.putBoolean(KEY_IS_FIRST_SETUP, isFirstSetup);

        DevicesScanFragment fragment = new DevicesScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates the layout and builds the presenter. Later calls return the kept
        // view, so the same presenter, with its polling and completed flags, survives view
        // recreation.
        if (this.view == null) {
            setRetainInstance(true); // Fragment life cycle ignores configuration changes
            this.view = inflater.inflate(R.layout.fragment_install_connected_devices, container, false);

            if (this.presenter == null) {
                this.presenter = new DevicesScanPresenter(
                        this,
                        getArguments().getLong(KEY_CONTROL_UNIT),
                        getArguments().getBoolean(KEY_IS_AUTOMATIC_QUOTE),
                        getArguments().getBoolean(KEY_IS_FIRST_SETUP));
            }
        }

        return this.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called everytime the view is recreated due to setRetainInstance configuration
        this.view = view;

        // Binding must come before start, because start may call setupViews, which dereferences
        // recyclerView.
        this.unbinder = ButterKnife.bind(this, view);
        this.presenter.start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. Then the presenter sends the command that switches the
        // search off, with no reply listener.
        this.unbinder.unbind();
        this.presenter.stopDevicesScan();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering also resumes polling when a search was running before onStop.
        this.presenter.registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.unregisterEvents();
    }

    /**
     * Called by the presenter's start only while the scan is not completed. The search section
     * receives the presenter as its ScanListener, so its retry action leads to onScanClick. The
     * devices section is added before the search section.
     */
    void setupViews() {
        this.adapter = new SectionedRecyclerViewAdapter();

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);

        this.devicesSection = new DiagnosticDevicesSection();

        this.searchSection = new ScanDevicesSection(this.presenter);
        this.searchSection.setOptionalInfo(getString(R.string.install_connected_devices_retry));

        this.adapter.addSection(KEY_SECTION_DEVICES, this.devicesSection);
        this.adapter.addSection(KEY_SECTION_SEARCH, this.searchSection);
    }

    /**
     * Progress bar and list are mutually exclusive; hideProgressBar reverses both visibilities.
     */
    void showProgressBar() {
        this.progressbar.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    void hideProgressBar() {
        this.progressbar.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The old list is captured before it is replaced so the EMPTY branch can report how many rows
     * vanished. For example, going from 3 devices to none calls notifyStateChangedFromLoaded with
     * 3, and a null old list reports 0. A non-empty list notifies the LOADED transition only when
     * the section was not already LOADED. The final notifyDataSetChanged redraws the rows in
     * either case.
     */
    void setData(List<DiagnosticParameter> parameterList) {
        List<DiagnosticParameter> oldList = this.devicesSection.getParameterList();
        this.devicesSection.setParameterList(parameterList);

        if (!parameterList.isEmpty()) {
            Section.State previousState = this.devicesSection.getState();
            this.devicesSection.setState(Section.State.LOADED);
            if (previousState != Section.State.LOADED) {
                this.adapter.notifyStateChangedToLoaded(KEY_SECTION_DEVICES, previousState);
            }
        }
        else {
            this.devicesSection.setState(Section.State.EMPTY);
            this.adapter.notifyStateChangedFromLoaded(
                    KEY_SECTION_DEVICES, oldList != null ? oldList.size() : 0);
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Disables both the search section and, when the host activity implements
     * InstallationStepComm, its forward button.
     */
    void disableButtons() {
        setButtonsEnabled(false);
    }

    void enableButtons() {
        setButtonsEnabled(true);
    }

    /**
     * The adapter is notified so the search row redraws with the new enabled state.
     */
    void enableSearchButton(boolean enabled) {
        this.searchSection.setEnabled(enabled);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The dialog shows only the generic serious-error texts. The specific errorMessage reaches the
     * user through the devices section.
     */
    void showError(ControlUnit controlUnit, String errorMessage) {
        MessageUtils.showWarningDialog(
                requireContext(),
                getString(R.string.alert_serious_error_title),
                getString(R.string.alert_serious_error_message),
                DialogInterface::dismiss);

        // The error must be attached to the section and notified to the adapter
        Section.State previousState = this.devicesSection.getState();
        // The previous state has to be read before this line, because setState overwrites it.
        this.devicesSection.setErrorData(controlUnit, errorMessage);
        this.devicesSection.setState(Section.State.FAILED);

        // The notification depends on the state being left. Leaving LOADED requires the number of
        // content items that disappear; staying FAILED only refreshes the error data; every other
        // state uses notifyNotLoadedStateChanged.
        switch (previousState) {
            case LOADED:
                this.adapter.notifyStateChangedFromLoaded(
                        this.devicesSection,
                        this.devicesSection.getContentItemsTotal());
                break;

            case FAILED:
                this.adapter.notifyDataSetChanged();
                break;

            case LOADING:
            case EMPTY:
                this.adapter.notifyNotLoadedStateChanged(this.devicesSection, previousState);
                break;
        }
    }

    /**
     * Centralises the two button targets so that enable and disable always move the search button
     * and the forward button together.
     */
    private void setButtonsEnabled(boolean enabled) {
        enableSearchButton(enabled);

        if (this.getActivity() instanceof InstallationStepComm) {
            InstallationStepComm activity = (InstallationStepComm) this.getActivity();
            activity.forceForwardButtonEnabled(enabled);
        }
    }
}
