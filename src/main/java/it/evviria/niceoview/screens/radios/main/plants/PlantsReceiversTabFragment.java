/*
 * Radios tab that lists receivers grouped by plant, on the shared devices-by-plant tab. It creates
 * a PlantsReceiversTabPresenter, and it returns false from isControlUnits so the base treats the
 * devices as receivers rather than control units.
 */
package it.evviria.niceoview.screens.radios.main.plants;

import android.os.Bundle;

import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabFragment;
import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabPresenter;

public class PlantsReceiversTabFragment extends BaseDevicesPlantsTabFragment {
    
    public static PlantsReceiversTabFragment newInstance() {
        Bundle args = new Bundle();
        PlantsReceiversTabFragment fragment = new PlantsReceiversTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseDevicesPlantsTabPresenter initPresenter() {
        return new PlantsReceiversTabPresenter(this);
    }

    /**
     * The shared base asks this flag to tell the radio receivers tab apart from the control units
     * tab.
     */
    @Override
    public boolean isControlUnits() {
        return false;
    }
}
