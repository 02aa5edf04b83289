/*
 * Fragment that shows one sectioned list of remote-manageable control units for a location.
 * newInstance puts the location into the arguments, and initPresenter reads it back to build a
 * RemoteControlledControlUnitsPresenter. That presenter calls setControlUnits or showError once a
 * server response arrives. A tap on a row reaches openRemoteControlUnit through the presenter and
 * opens the remote detail screen.
 */
package it.evviria.niceoview.screens.control_units.remote_controlling.list;

import android.os.Bundle;
import android.view.View;

import com.ellelix.mynicepro.installations.adapters.sections.remote_controlled.RemoteControlledControlUnitsSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import it.evviria.data.api.controlUnits.ControlUnitApiGET;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;

import java.util.List;

public class RemoteControlledControlUnitsFragment extends BasePlantHomeFragment {

    
    /**
     * The location is stored under "LOCATIOIN", and initPresenter reads that same key back. If you
     * rename it, change both places.
     */
    public static RemoteControlledControlUnitsFragment newInstance(long location) {
        Bundle args = new Bundle();
        args.putLong("LOCATIOIN", location);
        RemoteControlledControlUnitsFragment fragment = new RemoteControlledControlUnitsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sections
     */
    private final static String KEY_SECTION_CONTROL_UNITS = "SECTION_CONTROL_UNITS";
    /**
     * This field is null until addContentSections runs. Both setControlUnits and showError
     * dereference it, so they depend on the sections having been added first.
     */
    private RemoteControlledControlUnitsSection contentSection;

    @Override
    public BasePlantHomePresenter initPresenter() {
        // The cast in addContentSections depends on this method always returning a
        // RemoteControlledControlUnitsPresenter.
        return new RemoteControlledControlUnitsPresenter(this, getArguments().getLong("LOCATIOIN"));
    }

    @Override
    public void addContentSections() {
        
        //ControlUnits
        contentSection = new RemoteControlledControlUnitsSection((RemoteControlledControlUnitsPresenter) presenter);
        adapter.addSection(KEY_SECTION_CONTROL_UNITS, contentSection);
    }

    /**
     * Switches the screen from loading to content by hiding retry and progress and showing the
     * list. It then replaces the section's data and redraws the whole adapter.
     */
    void setControlUnits(List<ControlUnitApiGET> controlUnits) {

        btRetry.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        
        contentSection.updateControlUnits(controlUnits);
        // For example, a filtered list of size 0 puts the section into EMPTY, and a list of size 3
        // puts it into LOADED.
        contentSection.setState(controlUnits.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        adapter.notifyDataSetChanged();
        
    }

    void openRemoteControlUnit(ControlUnitApiGET controlUnit) {
        ControlUnitDetailActivity.startRemote(requireContext(), controlUnit);
    }

    /**
     * The list stays visible here, so the section's FAILED state is what gets shown, with the
     * retry button next to it.
     */
    void showError() {
        btRetry.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        contentSection.setState(Section.State.FAILED);
        adapter.notifyDataSetChanged();
    }

}
