/*
 * Defines how the interface-check screen and its presenter talk to each other: the view shows
 * progress, mode-switch, access-request and error states or closes, and the presenter reacts to
 * the two user buttons.
 */
package com.ellelix.wificonfiguration.screens.device.check

import it.evviria.data.tables.WifiInterface

interface InterfaceCheckContract {
    interface View {
        fun showProgressBar(visible: Boolean)

        fun showSwitchMode()

        fun showUserSettings(wifiInterface : WifiInterface)

        fun showAccessRequest(isWaiting: Boolean)

        fun showMissingUserInAppMessage(macAddress: String)

        fun showWrongPasswordError(macAddress: String)

        fun showErrorSoleAdmin()

        fun close()
    }

    interface Presenter {
        fun onSwitchModeClick()

        fun onAccessRequestClick()
    }
}
