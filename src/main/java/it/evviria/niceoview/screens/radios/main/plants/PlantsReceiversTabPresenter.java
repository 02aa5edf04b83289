/*
 * Presenter for the plants receivers tab. It only forwards the fragment to the base
 * devices-by-plant presenter and overrides nothing.
 */
package it.evviria.niceoview.screens.radios.main.plants;

import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabFragment;
import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabPresenter;

public class PlantsReceiversTabPresenter extends BaseDevicesPlantsTabPresenter {

    protected PlantsReceiversTabPresenter(BaseDevicesPlantsTabFragment view) {
        super(view);
    }
    
}
