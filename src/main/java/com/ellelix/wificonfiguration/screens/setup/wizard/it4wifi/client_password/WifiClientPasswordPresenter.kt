/*
 * Keeps the password typed for the target network and, on the forward click, sends the view a copy
 * of the target access point carrying that password. The model, starting access point and setup
 * code pass through unchanged from the constructor.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_password

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class WifiClientPasswordPresenter(
    fragment: WifiClientPasswordFragment,
    private val model: WifiInterfaceType.WifiInterfaceModel,
    private val startingAccessPoint: AccessPoint,
    private val targetAccessPoint: AccessPoint,
    private val setupCode: String?
) : BasePresenter(fragment),
    WifiClientPasswordContract.Presenter {
    private val view: WifiClientPasswordContract.View = fragment
    /**
     * Stays null until the first text change, so a forward click with no input sends a null
     * password.
     */
    private var networkPassword: String? = null

    override fun start() {
        super.start()
        view.showNetworkName(targetAccessPoint.name)
    }


    override fun registerEvents() {
        //NO OP
    }

    override fun unregisterEvents() {
        //NO OP
    }

    override fun onPasswordInput(password: String) {
        networkPassword = password
    }


    override fun onStepperForwardClick() {
        view.startConfiguration(
            model = model,
            startingAccessPoint = startingAccessPoint,
            targetAccessPoint = targetAccessPoint.copy(
                password = if (targetAccessPoint.security == AccessPoint.SecurityType.OPEN) {
                    null
                } else {
                    networkPassword
                }
            ),
            setupCode = setupCode
        )

    }
}
