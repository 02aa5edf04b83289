/*
 * Shows one kind of control unit diagnostics, chosen by a Constants.Diagnostic passed in the
 * arguments together with the ControlUnit. onCreateView binds the views, sets a title and builds a
 * DiagnosticsPresenter, whose start() prepares the list and sets the final title. onStart and
 * onStop register and unregister the presenter on the event bus, which drives the requests.
 * Results come back through setData for a parameter list, or through setupSwitch for the visual
 * diagnostics on/off state. showProgress and hideProgress toggle between the spinner and the list.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.evviria.connection.Constants;
import it.evviria.connection.T4Utils;
import it.evviria.connection.view_utils.t4.DiagnosticParameter;
import it.evviria.connection.view_utils.t4.InfoGetValue;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.niceoview.R;
import it.evviria.niceoview.adapters.DiagnosticsRecyclerAdapter;

import java.util.List;

public class DiagnosticsFragment extends Fragment {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.progressbar) ProgressBar progressBar;
    @BindView(R.id.switch_header) Switch switchHeader;
    @BindView(R.id.tv_description_switch) TextView tvDescriptionSwitch;
    private DiagnosticsPresenter presenter;
    /**
     * Created in setupRecycler, so setData must not run before it.
     */
    private DiagnosticsRecyclerAdapter adapter;
    Unbinder unbinder;

    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_DIAGNOSTIC_TYPE = "DIAGNOSTIC_TYPE";

    public static DiagnosticsFragment newInstance(ControlUnit controlUnit, Constants.Diagnostic type) {
        
        Bundle args = new Bundle();
        args.putSerializable(KEY_CONTROL_UNIT, controlUnit);
        args.putSerializable(KEY_DIAGNOSTIC_TYPE, type);
        DiagnosticsFragment fragment = new DiagnosticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diagnostics, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A missing or null type leaves title null, so the activity title is set to null here.
        Constants.Diagnostic diagnostic = (Constants.Diagnostic) getArguments().getSerializable(KEY_DIAGNOSTIC_TYPE);
        String title = null;
        if (diagnostic != null) {
            switch (diagnostic) {
                case INPUT_OUTPUT:
                    title = getString(R.string.maintenance_diagnostics_option_1);
                    break;
                case HARDWARE:
                    title = getString(R.string.maintenance_diagnostics_option_2);
                    break;
                case BLUEBUS:
                    title = getString(R.string.maintenance_diagnostics_option_3);
                    break;
                case VISUAL:
                    title = getString(R.string.maintenance_diagnostics_inverter);
                    break;
                case INVERTER:
                    title = getString(R.string.maintenance_diagnostics_visible);
                    break;
            }
        }
        // This title is replaced right after, when presenter.start() calls setTitle with the same
        // type.
        requireActivity().setTitle(title);

        presenter = new DiagnosticsPresenter(
                this,
                (ControlUnit) getArguments().getSerializable(KEY_CONTROL_UNIT),
                diagnostic
        );

        presenter.start();
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        presenter.registerEvents();
    }

    @Override public void onStop() {
        super.onStop();
        presenter.unregisterEvents();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * With the item animator removed, each new list passed to setData is shown without change
     * animations.
     */
    void setupRecycler() {
        adapter = new DiagnosticsRecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Switches the screen to a single on/off control: the switch and its description appear and
     * the list is hidden. This also undoes the list that hideProgress shows just before this call.
     */
    void setupSwitch(InfoGetValue infoGetValue, DataFormat dataFormat) {
        switchHeader.setVisibility(View.VISIBLE);
        tvDescriptionSwitch.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // The current value is either looked up through T4Utils with dataFormat and the stored
        // list index, or taken directly from infoGetValue; either way it is cast to
        // ListFunctionsMode.
        ListFunctionsMode listFunctionsMode = (ListFunctionsMode) (infoGetValue.isUseIndexForLists() ?
                T4Utils.getListValue(dataFormat, infoGetValue.getIndexForLists()) :
                infoGetValue.getListValue());

        // Only ON checks the switch; any other mode, including null, shows it as off.
        boolean isChecked = listFunctionsMode == ListFunctionsMode.ON;
        switchHeader.setChecked(isChecked);
        switchHeader.setText(getString(isChecked ? R.string.on : R.string.off));

        tvDescriptionSwitch.setText(R.string.maintenance_diagnostics_visual_info);
        // The listener is attached after setChecked, so setting the initial state sends nothing;
        // only later changes call the presenter to write the new state.
        switchHeader.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            presenter.changeVisibleDiagnosticsState(dataFormat, isChecked1);
            switchHeader.setText(getString(isChecked1 ? R.string.on : R.string.off));
        });
    }

    void setData(List<DiagnosticParameter> diagnostics) {
        adapter.submitList(diagnostics);
    }

    /**
     * Sets the activity title from string resources for each listed type; a type with no case
     * leaves the title as it was.
     */
    void setTitle(Constants.Diagnostic type) {
        switch (type) {
            case INPUT_OUTPUT:
                requireActivity().setTitle(R.string.title_diagnostics_enter_exit);
                break;
            case HARDWARE:
                requireActivity().setTitle(R.string.title_diagnostics_others);
                break;
            case BLUEBUS:
                requireActivity().setTitle(R.string.title_diagnostics_bluebus);
                break;
            case VISUAL:
                requireActivity().setTitle(R.string.maintenance_diagnostics_visual);
                break;
            case INVERTER:
                requireActivity().setTitle(R.string.maintenance_diagnostics_inverter);
                break;
        }
    }

    /**
     * Shown when the presenter registers and sends its first request; hideProgress runs when
     * responses arrive.
     */
    void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
