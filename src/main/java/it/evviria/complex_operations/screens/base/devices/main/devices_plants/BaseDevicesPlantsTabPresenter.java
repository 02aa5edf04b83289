/*
 * Drives BaseDevicesPlantsTabFragment. registerEvents, called on each resume, sets the views up
 * and fills them with the active installation locations. A click on a location posts an
 * OpenInstallationLocationEvent with its local id on the application's UI event bus. start and
 * unregisterEvents do nothing here.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_plants;

import it.evviria.base_settings.BaseApplication;
import it.evviria.complex_operations.adapters.sections.InstallationLocationsSection;
import it.evviria.complex_operations.uievents.OpenInstallationLocationEvent;
import it.evviria.data.tables.installations.InstallationLocation;

public class BaseDevicesPlantsTabPresenter implements InstallationLocationsSection.InstallationLocationClickListener {

    private final BaseDevicesPlantsTabFragment view;

    protected BaseDevicesPlantsTabPresenter(BaseDevicesPlantsTabFragment view) {
        this.view = view;
    }

    void start() {
    }

    @Override
    public void onClick(InstallationLocation location) {
        BaseApplication.getBaseInstance().getUiEventBus().post(
                new OpenInstallationLocationEvent(location.getLocalId()));
    }

    void registerEvents() {
        view.setupViews();
        view.setInstallationLocations(InstallationLocation.getActiveInstallationLocations());
    }

    void unregisterEvents() {

    }
}
