/*
 * Shows the control units of one installation location as a single section of the base fragment's
 * adapter. newInstance stores the location id in the arguments, and initPresenter reads it back to
 * build a ControlUnitPlantHomePresenter. addContentSections wraps that presenter in the section.
 * The presenter later pushes the unit list in through setControlUnits.
 */
package com.ellelix.mynicepro.installations.screens.browsing.controlUnits.home;

import android.os.Bundle;

import com.ellelix.mynicepro.installations.adapters.sections.PlantControlUnitsSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import it.evviria.data.tables.control_units.ControlUnit;

import java.util.List;

public class ControlUnitPlantHomeFragment extends BasePlantHomeFragment {

    public static ControlUnitPlantHomeFragment newInstance(long locationId) {
        Bundle arguments = new Bundle();
        // The key must match the one read in initPresenter character for character, or
        // Bundle.getLong falls back to 0 instead of the location id.
        arguments.putLong("LOCATIOIN", locationId);
        ControlUnitPlantHomeFragment fragment = new ControlUnitPlantHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private PlantControlUnitsSection controlUnitsSection;

    @Override
    public BasePlantHomePresenter initPresenter() {
        return new ControlUnitPlantHomePresenter(this, getArguments().getLong("LOCATIOIN"));
    }

    @Override
    public void addContentSections() {
        // The cast holds because initPresenter returns a ControlUnitPlantHomePresenter, which also
        // implements PlantDevicesSelectionListener.
        controlUnitsSection = new PlantControlUnitsSection((ControlUnitPlantHomePresenter) presenter);
        adapter.addSection(controlUnitsSection);
    }

    /**
     * Needs addContentSections to have run first, because it dereferences controlUnitsSection. An
     * empty list puts the section in EMPTY state and any other list in LOADED;
     * notifyDataSetChanged then redraws the adapter.
     */
    void setControlUnits(List<ControlUnit> list) {
        controlUnitsSection.updateList(list);
        controlUnitsSection.setState(
                list.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        adapter.notifyDataSetChanged();
    }
}
