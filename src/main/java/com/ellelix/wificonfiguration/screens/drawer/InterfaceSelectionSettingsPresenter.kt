/*
 * Adds manual interface setup to the shared search presenter by calling back into its fragment to
 * start the wizard.
 */
package com.ellelix.wificonfiguration.screens.drawer

import com.ellelix.wificonfiguration.screens.base.BaseWifiInterfaceSearchContract
import com.ellelix.wificonfiguration.screens.base.BaseWifiInterfaceSearchPresenter

class InterfaceSelectionSettingsPresenter(
    private val fragment: InterfaceSelectionSettingsListFragment,
) : BaseWifiInterfaceSearchPresenter(fragment){
    private val view: BaseWifiInterfaceSearchContract.View = fragment

    fun onInterfaceManualSelectionClick() {
        fragment.startSetupWifiInterface()
    }
}
