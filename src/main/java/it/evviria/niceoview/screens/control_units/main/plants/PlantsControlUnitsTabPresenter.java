/*
 * Presenter for the plants control-units tab; it adds nothing to the base plants presenter beyond
 * binding it to this fragment.
 */
package it.evviria.niceoview.screens.control_units.main.plants;

import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabPresenter;

class PlantsControlUnitsTabPresenter extends BaseDevicesPlantsTabPresenter {

    PlantsControlUnitsTabPresenter(PlantsControlUnitsTabFragment fragment) {
        super(fragment);
    }
}
