/*
 * Decides whether the transmitters option is shown, from the session company category and the
 * model of the Wi-Fi interface matching the current access point BSSID. registerEvents subscribes
 * to the app event bus and does a first lookup. Connect and disconnect events then refresh or
 * clear that interface and redraw on the main thread. Button clicks go straight back to the view.
 */
package it.evviria.niceoview.screens.drawer.devices

import android.content.Context
import android.net.wifi.WifiManager

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.WifiConnectionEvent
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import it.evviria.niceoview.NiceApp

import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class DeviceTypePresenter(fragment: DeviceTypeFragment) : BasePresenter(fragment), DeviceTypeContract.Presenter {

    private val view: DeviceTypeContract.View = fragment
    private val wifiManager = NiceApp.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Interface record found by BSSID. It is null when there is no BSSID or no matching record,
     * and updateView reads it.
     */
    private var currentInteface: WifiInterface? = null

    private fun updateView() {
        // GUEST hides transmitters whatever the interface. Otherwise, for example, PROVIEW shows
        // them; CORE, BIDIWIFI, CU and IT4WIFI hide them. A null interface, type or model shows
        // them.
        val showTransmitters = if (CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory) == CompanyCategory.GUEST) {
            false
        } else {
            when (currentInteface?.type?.getModel()) {
                null -> true
                WifiInterfaceModel.CORE, WifiInterfaceModel.BIDIWIFI, WifiInterfaceModel.CU -> false
                WifiInterfaceModel.IT4WIFI -> false
                WifiInterfaceModel.PROVIEW -> true
            }
        }

        view.showTransmittersOption(showTransmitters)
    }

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)

        // The BSSID is upper-cased with Locale.ROOT, so the lookup key does not depend on the
        // device locale. A null BSSID leaves the interface null.
        val bssid = wifiManager.connectionInfo.bssid
        currentInteface = bssid?.let { WifiInterface.getWifiInterface(it.toUpperCase(Locale.ROOT)) }

        updateView()
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    override fun onControlUnitsClick() {
        view.openControlUnits()
    }

    override fun onTransmittersClick() {
        view.openTransmitters()
    }

    override fun onReceiversClick() {
        view.openReceivers()
    }

    /**
     * Both handlers share a name. EventBus picks one by the event parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStateChanged(event: WifiConnectionEvent.WifiDisconnectedEvent) {
        Timber.d("wifi disconnected")
        // Cleared on disconnect, so updateView falls to the null branch and shows transmitters
        // unless the company is GUEST.
        currentInteface = null
        updateView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStateChanged(event: WifiConnectionEvent.WifiConnectedEvent) {
        Timber.d("wifi connected")

        // Repeats the registerEvents lookup, because the newly connected access point may differ.
        val bssid = wifiManager.connectionInfo.bssid
        currentInteface = bssid?.let { WifiInterface.getWifiInterface(it.toUpperCase(Locale.ROOT)) }

        updateView()
    }
}
