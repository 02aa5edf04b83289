/*
 * Tracks the installation type and master/slave choice for one control unit. It writes the
 * resulting slave flag to the stored ControlUnit and saves it after every change, then switches
 * the forward button to match. The three flags remember earlier answers, so returning from single
 * to double restores the last master/slave pick.
 */
package it.evviria.niceoview.screens.control_units.installation.master_slave;

import it.evviria.data.tables.control_units.ControlUnit;

class MasterSlaveStepPresenter {

    private final MasterSlaveStepFragment view;
    private final ControlUnit             controlUnit;

    private boolean typeSelected;
    private boolean selectionSelected;
    /**
     * Last master/slave pick, kept so onDoubleInstallationChecked can reapply it after single has
     * saved the unit as non-slave.
     */
    private boolean slaveChosen;

    MasterSlaveStepPresenter(MasterSlaveStepFragment v, long controlUnitId) {
        view = v;
        controlUnit = ControlUnit.Companion.getByLocalId(controlUnitId);
    }

    void start() {
        view.disableForwardButton();
        view.setupViews();
        view.hideMasterSlaveSelectionGroup();
    }

    void registerEvents() {
    }

    void unregisterEvents() {
    }

    void onSingleInstallationChecked() {
        typeSelected = true;
        // A single installation is always saved as non-slave.
        setSlave(false);
        view.hideMasterSlaveSelectionGroup();
        view.enableForwardButton();
    }

    void onDoubleInstallationChecked() {
        typeSelected = true;
        view.showMasterSlaveSelectionGroup();
        // typeSelected is already true, so only selectionSelected decides. For example: choose
        // double (forward off), slave (saved true, forward on), single (saved false), then double
        // again, which saves true from slaveChosen and enables forward without a new pick.
        if (typeSelected && selectionSelected) {
            setSlave(slaveChosen);
            view.enableForwardButton();
        } else {
            view.disableForwardButton();
        }
    }

    void onMasterChecked() {
        selectionSelected = true;
        slaveChosen = false;
        setSlave(false);
        view.enableForwardButton();
    }

    void onSlaveChecked() {
        selectionSelected = true;
        slaveChosen = true;
        setSlave(true);
        view.enableForwardButton();
    }

    /**
     * Each choice is saved immediately, not when the user moves forward.
     */
    private void setSlave(boolean slave) {
        controlUnit.setSlave(slave);
        controlUnit.save();
    }
}
