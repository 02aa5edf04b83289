/*
 * Shows the control-unit device list as local, remote and plants tabs. It fills in the shared tab
 * container with its own fragments, title and presenter. start() opens the screen normally.
 * goBackTo returns to an existing instance with a rescan flag, which onNewIntent reads to restart
 * device discovery. openPlants launches the plants screen for a location and waits for its result.
 */
package it.evviria.niceoview.screens.control_units.main

import android.content.Context
import android.content.Intent

import com.ellelix.mynicepro.installations.screens.browsing.controlUnits.ControlUnitPlantsActivity

import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerActivity
import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerPresenter
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabFragment
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.main.local.LocalControlUnitsTabFragment
import it.evviria.niceoview.screens.control_units.main.plants.PlantsControlUnitsTabFragment
import it.evviria.niceoview.screens.control_units.main.remote.RemoteControlUnitsTabFragment

class TabControlUnitsContainerActivity : BaseTabDevicesContainerActivity() {

    companion object {
        /**
         * Intent extra that marks a return through goBackTo, so the list rescans for devices.
         */
        private const val KEY_RESCAN_DEVICES = "RESCAN_DEVICES"

        fun start(context: Context) {
            val intent = Intent(context, TabControlUnitsContainerActivity::class.java)
            context.startActivity(intent)
        }

        fun goBackTo(context: Context) {
            val intent = Intent(context, TabControlUnitsContainerActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing instance and
            // delivers this intent to its onNewIntent, instead of creating a second list.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(KEY_RESCAN_DEVICES, true)
            context.startActivity(intent)
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_control_units)
    }

    override fun initLocalDevicesFragment(): BaseLocalDevicesTabFragment {
        return LocalControlUnitsTabFragment.newInstance()
    }

    override fun initRemoteDevicesFragment(): BaseRemoteDevicesTabFragment {
        return RemoteControlUnitsTabFragment.newInstance()
    }

    override fun initPlantsFragment(): BaseDevicesPlantsTabFragment {
        return PlantsControlUnitsTabFragment.newInstance()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents from start() carry no such extra, so they default to false and do not trigger a
        // rescan.
        val restartDiscovery = intent.getBooleanExtra(KEY_RESCAN_DEVICES, false)
        if (restartDiscovery) {
            restartDiscovery()
        }
    }

    override fun createPresenter(): BaseTabDevicesContainerPresenter {
        return TabControlUnitsContainerPresenter(this)
    }

    override fun openPlants(idLocation: Long) {
        // The plants activity is opened for a result, and its reply comes back with request code
        // 946.
        startActivityForResult(
            ControlUnitPlantsActivity.getIntent(this, idLocation),
            946
        )
    }
}
