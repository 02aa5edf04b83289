/*
 * Presenter for the radio-receiver home screen. The base presenter loads the InstallationLocation
 * through getInstallationLocation, and registerEvents passes its receiver list to the fragment. A
 * receiver selected in the section arrives in onClick as an id, and the fragment opens the backup
 * list for it.
 */
package com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.home;

import com.ellelix.mynicepro.installations.adapters.sections.PlantDevicesSelectionListener;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import it.evviria.data.tables.installations.InstallationLocation;

class RadioReceiversPlantHomePresenter extends BasePlantHomePresenter implements PlantDevicesSelectionListener {

    /**
     * The concrete fragment type is needed to reach setRadioReceivers, which is package-private.
     */
    private RadioReceiversPlantHomeFragment view;

    RadioReceiversPlantHomePresenter(RadioReceiversPlantHomeFragment view, long locationId) {
        super(view, locationId);
        this.view = view;
    }

    @Override
    protected void start() {
        super.start();
    }

    @Override
    protected InstallationLocation getInstallationLocation(long locationId) {
        return InstallationLocation.Companion.getById(locationId);
    }

    @Override
    protected void retry() {

    }

    @Override
    public void onClick(long id) {
        view.openBackupList(id);
    }

    @Override
    protected void registerEvents() {
        // The base registration runs first, and then the receivers are read from the base
        // presenter's installationLocation field.
        super.registerEvents();
        view.setRadioReceivers(installationLocation.getRadioReceiverList());
    }
}
