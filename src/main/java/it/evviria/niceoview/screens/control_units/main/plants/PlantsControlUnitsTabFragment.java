/*
 * Fragment for the plants tab of the control-units screen. newInstance creates it with an empty
 * argument bundle, and initPresenter binds a PlantsControlUnitsTabPresenter to this fragment.
 * isControlUnits always returns true, which the shared base plants tab can query to tell this
 * screen apart from other device lists.
 */
package it.evviria.niceoview.screens.control_units.main.plants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabFragment;
import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabPresenter;

public class PlantsControlUnitsTabFragment extends BaseDevicesPlantsTabFragment {


    public static PlantsControlUnitsTabFragment newInstance() {

        // The bundle is empty but is still attached, so getArguments on the fragment returns a
        // bundle rather than null.
        Bundle args = new Bundle();

        PlantsControlUnitsTabFragment fragment = new PlantsControlUnitsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public BaseDevicesPlantsTabPresenter initPresenter() {
        // Each call creates a fresh presenter bound to this fragment instance.
        return new PlantsControlUnitsTabPresenter(this);
    }


    @Override
    public boolean isControlUnits() {
        // Fixed flag, returned to the base class whenever it asks whether this tab lists control
        // units.
        return true;
    }

}
