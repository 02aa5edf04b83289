/*
 * Shows the radio receivers of one installation location as one section of the base fragment's
 * adapter. newInstance stores the location id, initPresenter reads it to create a
 * RadioReceiversPlantHomePresenter, and addContentSections builds the section around that
 * presenter. The presenter then delivers the receiver list through setRadioReceivers.
 */
package com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.home;

import android.os.Bundle;

import com.ellelix.mynicepro.installations.adapters.sections.PlantRadioReceiversSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.List;

public class RadioReceiversPlantHomeFragment extends BasePlantHomeFragment {

    public static RadioReceiversPlantHomeFragment newInstance(long locationId) {
        Bundle arguments = new Bundle();
        // initPresenter reads this same key; any mismatch makes getLong return 0.
        arguments.putLong("LOCATIOIN", locationId);
        RadioReceiversPlantHomeFragment fragment = new RadioReceiversPlantHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private PlantRadioReceiversSection section;

    @Override
    public BasePlantHomePresenter initPresenter() {
        return new RadioReceiversPlantHomePresenter(this, getArguments().getLong("LOCATIOIN"));
    }

    @Override
    public void addContentSections() {
        // The cast is valid because initPresenter creates a RadioReceiversPlantHomePresenter,
        // which implements PlantDevicesSelectionListener.
        section = new PlantRadioReceiversSection((RadioReceiversPlantHomePresenter) presenter);
        adapter.addSection(section);
    }

    /**
     * section is null until addContentSections runs, so that call must come first. For example, an
     * empty list gives the EMPTY state, and a list of two receivers gives LOADED.
     */
    void setRadioReceivers(List<RadioReceiver> list) {
        section.updateList(list);
        section.setState(
                list.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        adapter.notifyDataSetChanged();
    }
}
