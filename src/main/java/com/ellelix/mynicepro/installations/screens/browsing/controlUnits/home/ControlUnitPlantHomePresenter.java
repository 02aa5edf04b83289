/*
 * Presenter for the control-unit home screen. The base presenter obtains the location through
 * getInstallationLocation, and registerEvents hands that location's control units to the fragment.
 * A unit selected in the section comes back through onClick as an id, and the fragment opens that
 * unit's backup list.
 */
package com.ellelix.mynicepro.installations.screens.browsing.controlUnits.home;

import com.ellelix.mynicepro.installations.adapters.sections.PlantDevicesSelectionListener;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import it.evviria.data.tables.installations.InstallationLocation;

class ControlUnitPlantHomePresenter extends BasePlantHomePresenter implements PlantDevicesSelectionListener {

    /**
     * Kept as the concrete fragment type so that the package-private setControlUnits can be
     * called; the base class receives the same object.
     */
    private ControlUnitPlantHomeFragment view;

    ControlUnitPlantHomePresenter(ControlUnitPlantHomeFragment view, long locationId) {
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
    public void onClick(long id) {
        view.openBackupList(id);
    }

    @Override
    protected void retry() {

    }

    @Override
    protected void registerEvents() {
        // The base registration runs before the list is read from the base presenter's
        // installationLocation field and passed to the fragment.
        super.registerEvents();
        view.setControlUnits(installationLocation.getControlUnitList());
    }
}
