/*
 * Declares both sides of the configured-interface screen. The View draws lists, dialogs and
 * progress, and it navigates. The Presenter takes the menu, dialog and list-section actions that
 * the View passes on. Both extend section listeners, so list rows can call them directly.
 */
package com.ellelix.wificonfiguration.screens.device.configured

import com.ellelix.wificonfiguration.adapters.sections.WifiInterfaceSettingsSection
import com.ellelix.wificonfiguration.adapters.sections.WifiPendingUsersSection
import com.ellelix.wificonfiguration.adapters.sections.WifiUserSection

import it.elretra.nice.nhkconnectionlibrary.xml.element.User
import it.evviria.data.tables.WifiInterface

interface InterfaceConfiguredContract {

    interface Presenter : WifiUserSection.ConfirmedUserActionsListener, WifiPendingUsersSection.PendingUserActionsListener {
        fun onLogHistoryClick()
        fun onDevicesConfigurationClick()
        fun onOpenFirmwareUpgradeAction()
        /**
         * Called from the remove menu item; removeInterface is reached only after the user
         * confirms the alert from showRemoveInterfaceAlert.
         */
        fun onRemoveInterfaceAction()
        fun removeInterface()
        fun onUserDeleteOk(user: User)
    }

    interface View : WifiInterfaceSettingsSection.WifiInterfaceSettingsClickListener {

        fun setTitle(title: String)
        /**
         * Adds the sections that setUsers and setPendingUsers later look up by tag, so it must run
         * before either of them.
         */
        fun setupUserSections()
        fun showRemoveInterfaceAlert()
        fun showUpdateDialog(wifiInterface: WifiInterface)
        fun goToDevices()
        fun goToControlUnits()
        fun setUsers(users: List<User>)
        fun enableUsersMenu(enabled: Boolean, isProview: Boolean)
        fun setPendingUsers(pendingUsers: List<User>)
        fun showDeleteUserDialog(user: User)
        fun showUserIsOnlyAdminDialog()
        fun showSwitchUserOnAdminBeforeLeaving()
        fun close()
        fun showProgressBar(show: Boolean)
        fun openFirmwareUpgrade(wifiInterface: WifiInterface)
        fun openProviewLogs()
    }
}
