/*
 * Presenter for the recovery interface search screen, adding nothing to the base Wi-Fi interface
 * search presenter.
 */
package it.evviria.niceoview.screens.control_units.recovery.interface_selection

import com.ellelix.wificonfiguration.screens.base.BaseWifiInterfaceSearchPresenter

class RecoveryInterfaceSearchPresenter(
    fragment: RecoveryInterfaceSearchFragment
) : BaseWifiInterfaceSearchPresenter(fragment)
