/*
 * Declares the step that scans for access points and lets the user pick one: the view shows scan
 * progress, several distinct error kinds and the found list, and opens password entry with the
 * chosen point.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep

import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

interface WifiClientSelectionContract {

    interface View : WifiConfigurationStep.View {
        fun showSearchingNetwork()
        fun showProgress(progress: ScanStepProgress)
        fun showErrorSendingSCAN()
        fun showGenericError()
        fun showNoValidBonjourServiceFoundError()
        fun showAccessPointNotFoundError()
        fun showAccessPointConnectionError()
        fun showAccessPointSelection(accessPointList: List<AccessPoint>)
        fun goToWifiOptions()
        /**
         * Takes the same four values as startConfiguration in the password step.
         */
        fun openPasswordEntry(
            model: WifiInterfaceType.WifiInterfaceModel,
            startingAccessPoint: AccessPoint,
            targetAccessPoint: AccessPoint,
            setupCode: String?
        )
    }

    interface Presenter : WifiConfigurationStep.Presenter {
        fun onVerifyApClick()
        fun onAccessPointSelected(accessPoint: AccessPoint)
    }

    /**
     * Scan stages the view can display, passed one at a time to showProgress.
     */
    enum class ScanStepProgress {
        CONNECTING_TO_NETWORK,
        SEARCHING_DEVICES_IN_NETWORK,
        SEARCHING_ACCESS_POINTS
    }
}
