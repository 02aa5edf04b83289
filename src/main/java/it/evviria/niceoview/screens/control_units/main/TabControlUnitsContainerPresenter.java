/*
 * Presenter for the control-units tab container screen. It hands its activity to the base
 * container presenter and also keeps its own reference typed as the concrete activity.
 */
package it.evviria.niceoview.screens.control_units.main;

import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerPresenter;

public class TabControlUnitsContainerPresenter extends BaseTabDevicesContainerPresenter {


    private TabControlUnitsContainerActivity view;

    TabControlUnitsContainerPresenter(TabControlUnitsContainerActivity view) {
        super(view);
        this.view = view;
    }

}
