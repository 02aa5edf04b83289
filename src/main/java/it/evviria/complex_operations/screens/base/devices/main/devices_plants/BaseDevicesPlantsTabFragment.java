/*
 * Abstract tab fragment that shows the active installation locations in a sectioned list and
 * forwards taps to its presenter. onCreateView binds the views and asks the subclass for a
 * presenter, and onViewCreated calls presenter.start. On every onResume the presenter rebuilds the
 * adapter and reloads the locations, so the list is refreshed whenever the tab comes back.
 * isControlUnits is passed through to InstallationLocationsSection.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_plants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.decorators.SectionsDividerDecorator;
import it.evviria.complex_operations.adapters.sections.InstallationLocationsSection;
import it.evviria.data.tables.installations.InstallationLocation;

import java.util.List;

public abstract class BaseDevicesPlantsTabFragment extends Fragment  {

    /**
     * Tag used to fetch the locations section back from the adapter in setInstallationLocations.
     */
    private static final String KEY_SECTION_LOCATIONS = "SECTION_LOCATIONS";

    private BaseDevicesPlantsTabPresenter presenter;

    private SectionedRecyclerViewAdapter adapter;

    @BindView(R.id.recyclerView)
    StateRecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvEmpty.setText(R.string.installation_locations_empty);
        recyclerView.setEmptyView(tvEmpty);

        // Created after the views are bound, so the presenter exists before onViewCreated and
        // onResume use it.
        presenter = initPresenter();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.registerEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterEvents();
    }

    public abstract BaseDevicesPlantsTabPresenter initPresenter();

    public abstract boolean isControlUnits();

    /**
     * presenter stays null until onCreateView has run, so an earlier call does nothing.
     */
    public void update() {
        if (presenter != null) presenter.start();
    }

    /**
     * Runs from the presenter on every onResume and replaces the adapter each time. The divider is
     * added only when the list has no decoration yet, because decorations stay on the RecyclerView
     * and would otherwise stack one per resume.
     */
    void setupViews() {
        adapter = new SectionedRecyclerViewAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(
                new SectionsDividerDecorator(getContext(), R.drawable.divider_vertical, false));

        adapter.addSection(KEY_SECTION_LOCATIONS, new InstallationLocationsSection(presenter, isControlUnits(), false));
    }

    /**
     * setupViews must have run first, because the section is looked up by KEY_SECTION_LOCATIONS in
     * the adapter it creates.
     */
    void setInstallationLocations(List<InstallationLocation> locations) {
        ((InstallationLocationsSection) adapter.getSection(KEY_SECTION_LOCATIONS)).setInstallationLocations(locations);
        adapter.notifyDataSetChanged();
    }
}
