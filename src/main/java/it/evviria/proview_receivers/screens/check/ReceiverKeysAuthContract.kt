/*
 * Defines the contract between the receiver key-authorisation screen and its presenter. The view
 * opens key checking, reports bidirectional keys that do not match, and moves on to the menu with
 * the connection details. The presenter receives keys to write and the selected installation.
 */
package it.evviria.proview_receivers.screens.check

import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.connection.view_utils.T4OperaKeys

interface ReceiverKeysAuthContract {

    interface View {
        fun openKeysCheck(foundKeys: T4OperaKeys? = null)
        fun showBidiKeysNotMatchingError()
        fun openMenu(
            radioReceiverId: Long,
            proviewDevice: ProviewDevice?,
            wifiInterfaceId: Long,
            ipAddress: String,
            port: Int,
            isRemoteControlled: Boolean
        )
    }

    interface Presenter {
        fun writeT4Keys(t4OperaKeys: T4OperaKeys)
        fun onInstallationSelected(selectedInstallationId: Long)
    }

}
