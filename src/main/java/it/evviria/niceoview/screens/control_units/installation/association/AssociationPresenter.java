/*
 * Holds the state behind the location picker: the control unit and radio loaded by local id, the
 * current location list and the user's pick. updateData reloads the active locations and, except
 * during first setup, preselects the location already stored on the control unit or the radio.
 * Tapping a row enables the host's forward button. Saving happens either on the forward-click
 * event, received while registered on the UI event bus, or through saveAndClose. A save writes the
 * pick onto the control unit, its linked radio receiver and the standalone radio. It also creates
 * or rewrites an intervention for the control unit, depending on whether this is first setup and
 * whether the location changed.
 */
package it.evviria.niceoview.screens.control_units.installation.association;

import it.evviria.base_settings.BasePresenter;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.tables.tracking.Intervention;
import it.evviria.data.utils.TypeIntervention;
import it.evviria.niceoview.NiceApp;
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm;
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

class AssociationPresenter extends BasePresenter {

    private final AssociationFragment view;
    private final ControlUnit controlUnit;
    private final RadioReceiver radio;
    /**
     * Chooses between no preselection plus install-type interventions (first setup) and
     * preselection plus maintenance-only interventions.
     */
    private final boolean isFirstSetup;

    private List<InstallationLocation> locations;
    private InstallationLocation locationSelected;
    private InstallationStepComm indicatorCommInterface;
    /**
     * The location the device had when the screen opened, or null when the fragment passed -1.
     * updateInterventionStatus compares it with the pick to decide whether the location changed.
     */
    private Long startingInstallationLocation;

    AssociationPresenter(AssociationFragment view, Long controlUnitId, Long radioId, Long installationLocationId, boolean isFirstSetup) {
        super(view);
        this.view = view;
        // With an absent id, -1 is passed through here as the local id.
        this.controlUnit = ControlUnit.Companion.getByLocalId(controlUnitId);
        this.radio = RadioReceiver.getByLocalId(radioId);
        this.isFirstSetup = isFirstSetup;
        // Maps the -1 sentinel from the fragment arguments to null.
        this.startingInstallationLocation = installationLocationId == -1 ? null : installationLocationId;
    }

    @Override
    public void start() {
        super.start();
        updateData();

        // The forward button starts disabled even when a row is preselected, because
        // locationSelected is set only by a tap.
        if (indicatorCommInterface != null)
            indicatorCommInterface.forceForwardButtonEnabled(false);
    }

    @Override
    public void registerEvents() {
        // Only while registered does onInstallationForwardButtonClick receive forward clicks.
        NiceApp.getInstance().getUiEventBus().register(this);
    }

    @Override
    public void unregisterEvents() {
        NiceApp.getInstance().getUiEventBus().unregister(this);
    }

    @Subscribe
    public void onInstallationForwardButtonClick(InstallStepFragment.ForwardClickEvent event) {
        // Does nothing if no row has been tapped yet.
        saveSelected();
    }

    void setIndicatorCommInterface(InstallationStepComm indicatorCommInterface) {
        this.indicatorCommInterface = indicatorCommInterface;
    }

    void updateData() {
        locations = InstallationLocation.Companion.getActiveInstallationLocations();

        // -1 means no row is pre-checked; first setup always keeps it at -1.
        int targetIndex = -1;
        if (!isFirstSetup) {

            // First check control unit for existing preference
            if (controlUnit != null && controlUnit.getLocalInstallationLocation() != null && locations != null && !locations.isEmpty()) {
                // Matched by local id, not by object identity.
                for (int i = 0; i < locations.size(); i++) {
                    if (Objects.equals(controlUnit.getLocalInstallationLocation().getLocalId(), locations.get(i).getLocalId())) {
                        targetIndex = i;
                        break;
                    }
                }
            }

            // Next check the radio for existing preferences
            if (radio != null && radio.getLocalInstallationLocation() != null && locations != null && !locations.isEmpty()) {
                // The radio is checked second, so if the control unit and the radio point at
                // different rows, the radio's row wins. For example, control unit at index 2 and
                // radio at index 4 gives targetIndex 4.
                for (int i = 0; i < locations.size(); i++) {
                    if (Objects.equals(radio.getLocalInstallationLocation().getLocalId(), locations.get(i).getLocalId())) {
                        targetIndex = i;
                        break;
                    }
                }
            }
        }

        view.setInstallationLocations(locations, targetIndex);
    }

    void onLocationSelected(int position) {
        // The position indexes the list from the latest updateData, which is the same list the
        // adapter shows.
        locationSelected = locations.get(position);

        if (indicatorCommInterface != null)
            indicatorCommInterface.forceForwardButtonEnabled(true);
    }

    void saveAndClose() {
        saveSelected();
        // Closes only after the pick has been written; if nothing was picked, it still closes
        // without changes.
        view.finishOk();
    }

    private void saveSelected() {
        // With no pick, nothing is written, including interventions.
        if (locationSelected == null)
            return;

        if (controlUnit != null) {
            controlUnit.setLocalInstallationLocation(locationSelected);
            // Runs after the new location is set, so the interventions it creates take the
            // picked location's server id.
            updateInterventionStatus();
            // The receiver linked to the control unit is reloaded with load() before the new
            // location is set, and is then saved on its own.
            if (controlUnit.getLocalRadioReceiver() != null) {
                RadioReceiver _radioReceiver = controlUnit.getLocalRadioReceiver();
                if (_radioReceiver != null) {
                    _radioReceiver.load();
                    _radioReceiver.setLocalInstallationLocation(locationSelected);
                    _radioReceiver.save();
                }
            }

            // The control unit is saved last, after the intervention and linked-receiver updates.
            controlUnit.save();
        }

        // The radio passed in by id is updated separately from the control unit's linked receiver.
        if (radio != null) {
            radio.setLocalInstallationLocation(locationSelected);
            radio.save();
        }
    }

    private void updateInterventionStatus() {
        // In first setup: no starting location records a completed install; the same location
        // records extraordinary maintenance; a different location records first setup. Each case
        // rewrites the last intervention when possible and creates one only when that fails.
        if (isFirstSetup) {
            if (startingInstallationLocation == null) {
                // First time install (device has no installation location)
                Intervention.createNewCompletedInstall(
                  controlUnit,
                  controlUnit.getLocalInstallationLocation() != null ? controlUnit.getLocalInstallationLocation().getServerId() : null,
                  "",
                  controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getMacAddress() : null,
                  controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getSerialNumber() : null,
                  controlUnit.getWifiInterface() != null && controlUnit.getWifiInterface().getType() != null ? controlUnit.getWifiInterface().getType().getModel().name() : null,
                  controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getCurrentVersion() : null,
                  controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getHwVersion() : null);
            } else if (Objects.equals(locationSelected.getLocalId(), startingInstallationLocation)) {
                // Non first time install on same location
                Boolean res = Intervention.updateLastInterventionToType(controlUnit.getLocalId(), TypeIntervention.EXTRAORDINARY_MAINTENANCE);
                // A false result means no existing intervention was rewritten, so a new
                // extraordinary maintenance intervention is created instead.
                if (!res) {
                    // No intervention could be updated: create a new one
                    Intervention.createNewExtraordinaryMaintenceIntervention(
                      controlUnit,
                      controlUnit.getLocalInstallationLocation() != null ? controlUnit.getLocalInstallationLocation().getServerId() : null,
                      "",
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getMacAddress() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getSerialNumber() : null,
                      controlUnit.getWifiInterface() != null && controlUnit.getWifiInterface().getType() != null ? controlUnit.getWifiInterface().getType().getModel().name() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getCurrentVersion() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getHwVersion() : null);
                }
            } else {
                // First system setup on different location from existing
                Boolean res = Intervention.updateLastInterventionToType(controlUnit.getLocalId(), TypeIntervention.FIRST_SETUP);
                // When the last intervention cannot be turned into FIRST_SETUP, a new completed
                // install is created instead.
                if (!res) {
                    // No intervention could be updated: create a new one
                    Intervention.createNewCompletedInstall(
                      controlUnit,
                      controlUnit.getLocalInstallationLocation() != null ? controlUnit.getLocalInstallationLocation().getServerId() : null,
                      "",
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getMacAddress() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getSerialNumber() : null,
                      controlUnit.getWifiInterface() != null && controlUnit.getWifiInterface().getType() != null ? controlUnit.getWifiInterface().getType().getModel().name() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getCurrentVersion() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getHwVersion() : null);
                }
            }
        } else {
            // Replace previous intervention if location changed from previous.
            if (!Objects.equals(locationSelected.getLocalId(), startingInstallationLocation)) {
                // Outside first setup, interventions change only when the location moved. For
                // example, starting at 5 and picking 7 records extraordinary maintenance, while
                // picking 5 again records nothing. A null starting location counts as a change.
                Boolean res = Intervention.updateLastInterventionToType(controlUnit.getLocalId(), TypeIntervention.EXTRAORDINARY_MAINTENANCE);
                // Same fallback as above: a new maintenance intervention is created only when no
                // existing one could be rewritten.
                if (!res) {
                    // No intervention could be updated: create a new one
                    Intervention.createNewExtraordinaryMaintenceIntervention(
                      controlUnit,
                      controlUnit.getLocalInstallationLocation() != null ? controlUnit.getLocalInstallationLocation().getServerId() : null,
                      "",
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getMacAddress() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getSerialNumber() : null,
                      controlUnit.getWifiInterface() != null && controlUnit.getWifiInterface().getType() != null ? controlUnit.getWifiInterface().getType().getModel().name() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getCurrentVersion() : null,
                      controlUnit.getWifiInterface() != null ? controlUnit.getWifiInterface().getHwVersion() : null);
                }
            }
        }
    }
}
