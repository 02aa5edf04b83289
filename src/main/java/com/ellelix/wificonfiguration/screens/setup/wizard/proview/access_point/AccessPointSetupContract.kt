/*
 * Groups the view and presenter interfaces of the access point setup step, each extending the
 * generic wizard step interfaces. The presenter takes verify, security and password events. The
 * view answers with waiting states, input fields, errors, security options and the target SSID, or
 * opens configuration with the chosen model and access points.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.access_point

import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class AccessPointSetupContract {
    interface View : WifiConfigurationStep.View {
        fun setupSecurityOptions(securities: Array<AccessPoint.SecurityType>)

        fun goToWifiOptions()

        /**
         * setupCode is nullable, so configuration can be opened without a code.
         */
        fun openConfiguration(
            model: WifiInterfaceType.WifiInterfaceModel,
            startingAccessPoint: AccessPoint,
            targetAccessPoint: AccessPoint,
            setupCode: String?
        )

        fun showError(error: InterfaceConfigurationUtil.PhoneAccessPointConnectionError)

        fun showPasswordConfirmationError(hasError: Boolean)

        fun showWaiting()

        fun hideWaiting()

        fun showInputFields()

        fun hideInputFields()

        fun showGenericError()

        fun showTargetSSID(targetSSID: String)
    }

    interface Presenter : WifiConfigurationStep.Presenter {
        fun onVerifyApClick()

        fun onSecurityChanged(position: Int)

        fun onPasswordChanged(password: String, confirmation: String)
    }

}
