/*
 * Supplies the radio receiver pieces to BaseTabDevicesContainerActivity: the toolbar title, one
 * fragment per tab from each newInstance factory, and TabRadiosContainerPresenter as the
 * presenter. The base class decides when these hooks run; this class only provides them.
 * openPlants starts RadioReceiverPlantsActivity for the chosen location and waits for its result.
 */
package it.evviria.niceoview.screens.radios.main

import android.content.Context
import android.content.Intent

import com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.RadioReceiverPlantsActivity

import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerActivity
import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerPresenter
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_plants.BaseDevicesPlantsTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabFragment
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.radios.main.local.LocalRadiosTabFragment
import it.evviria.niceoview.screens.radios.main.plants.PlantsReceiversTabFragment
import it.evviria.niceoview.screens.radios.main.remote.RemoteReceiversTabFragment

/**
 * The radio receivers screen: local, remote and plants tabs, as the control units screen has.
 */
class TabRadiosContainerActivity : BaseTabDevicesContainerActivity() {

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras, so a caller needs only a
         * Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TabRadiosContainerActivity::class.java))
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_radio_receivers)
    }

    override fun initLocalDevicesFragment(): BaseLocalDevicesTabFragment {
        return LocalRadiosTabFragment.newInstance()
    }

    override fun initRemoteDevicesFragment(): BaseRemoteDevicesTabFragment {
        return RemoteReceiversTabFragment.newInstance()
    }

    override fun initPlantsFragment(): BaseDevicesPlantsTabFragment {
        return PlantsReceiversTabFragment.newInstance()
    }

    override fun createPresenter(): BaseTabDevicesContainerPresenter {
        return TabRadiosContainerPresenter(this)
    }

    override fun openPlants(idLocation: Long) {
        // startActivityForResult routes the plants screen's answer back to this activity's
        // onActivityResult, tagged with REQUEST_PLANTS. idLocation is used only to build the
        // intent.
        startActivityForResult(RadioReceiverPlantsActivity.getIntent(this, idLocation), REQUEST_PLANTS)
    }
}
