/*
 * Shows a sectioned list of installation locations for a remote devices tab, together with a
 * progress bar, an empty or error text and a retry button. The fragment binds its views, asks the
 * subclass for a presenter in onCreateView and starts it in onViewCreated. The presenter's event
 * registration follows onStart and onStop. The presenter drives the screen through the
 * package-private view methods and is also given to each locations section as its listener.
 * setupViews must run before setInstallationLocations, because only setupViews creates the
 * adapter.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.decorators.SectionsDividerDecorator;
import it.evviria.complex_operations.adapters.sections.InstallationLocationsSection;
import it.evviria.data.tables.installations.InstallationLocation;

import java.util.List;

public abstract class BaseRemoteDevicesTabFragment extends Fragment {

    private static final String KEY_SECTION_LOCATIONS = "SECTION_LOCATIONS";

    @BindView(R.id.recyclerView)
    public StateRecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.btRetry)
    Button btRetry;

    /**
     * Returned by ButterKnife.bind. Unbinding in onDestroyView sets the bound view fields to null,
     * so no view method here may run after the view is destroyed.
     */
    Unbinder unbinder;

    private SectionedRecyclerViewAdapter adapter;
    private BaseRemoteDevicesTabPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created after binding so it exists before onViewCreated calls start. A
        // new presenter is made each time the view is recreated.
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
    public void onStart() {
        super.onStart();
        presenter.registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregisterEvents();
    }

    @OnClick(R.id.btRetry)
    void onRetryClick() {
        presenter.onRetryClick();
    }

    void setupViews() {
        tvEmpty.setText(R.string.remote_installation_locations_empty);
        recyclerView.setEmptyView(tvEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SectionsDividerDecorator(getContext(), R.drawable.divider_vertical, false));
    }

    void setInstallationLocations(final List<InstallationLocation> arrayList) {
        // Restores the empty text, because showOfflineMessage replaces it with the error text.
        tvEmpty.setText(R.string.remote_installation_locations_empty);
        // Removing the section by its fixed key first means repeated loads replace it instead of
        // stacking a second one.
        adapter.removeSection(KEY_SECTION_LOCATIONS);

        // The subclass's isControlUnits value is passed through to the section, and the presenter
        // becomes the section's listener.
        InstallationLocationsSection section = new InstallationLocationsSection(presenter, isControlUnits(), true);
        adapter.addSection(KEY_SECTION_LOCATIONS, section);
        section.setInstallationLocations(arrayList);
        adapter.notifyDataSetChanged();
    }

    public void showOfflineMessage() {
        tvEmpty.setText(R.string.remote_installation_locations_error);
        tvEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        btRetry.setVisibility(View.VISIBLE);
    }

    void showProgressbar() {
        btRetry.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
    }

    /**
     * Does not touch tvEmpty, which showProgressbar has already hidden.
     */
    void hideProgressbar() {
        btRetry.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public abstract boolean isControlUnits();

    public abstract BaseRemoteDevicesTabPresenter initPresenter();
}
