/*
 * Lists Wi-Fi interfaces for recovery on the base search screen. On selection it either moves on
 * to control unit selection with that interface or shows an alert that the interface is not
 * configured.
 */
package it.evviria.niceoview.screens.control_units.recovery.interface_selection

import androidx.navigation.fragment.findNavController

import com.ellelix.wificonfiguration.screens.base.BaseWifiInterfaceSearchFragment

import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface
import it.evviria.niceoview.R

class RecoveryInterfaceSearchFragment : BaseWifiInterfaceSearchFragment() {

    override fun getTitle(): String? = null

    override fun initPresenter(): BasePresenter {
        val presenter = RecoveryInterfaceSearchPresenter(this)
        // The presenter is kept in the inherited presenter field as well as returned.
        this.presenter = presenter

        return presenter
    }

    override fun openWifiDevice(service: NetworkService?, wifiInterface: WifiInterface) {
        // Navigation needs a non-null service whose isConfigured is true and an interface
        // errorCode other than 1. A null service, an unconfigured one, or errorCode 1 falls
        // through to the alert.
        if (service?.isConfigured == true && wifiInterface.errorCode != 1) {
            findNavController().navigate(
                RecoveryInterfaceSearchFragmentDirections.actionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection(
                    wifiInterface
                )
            )
        } else {
            MessageUtils.showSimpleAlert(requireContext(), null, getString(R.string.alert_wifi_searching_boot_devices_unconfigured_message))
        }
    }
}
