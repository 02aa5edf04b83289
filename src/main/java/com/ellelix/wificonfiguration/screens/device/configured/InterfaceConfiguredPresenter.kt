/*
 * Drives the screen for one configured Wi-Fi interface. It sets up the view, asks the interface
 * for its pairings and, from the response, works out the user lists, the app user's admin status
 * and whether to offer a firmware update. Commands go out through NHKCommandHandler, and their
 * results come back as events on the shared NHK event bus, which this presenter joins in
 * registerEvents. Each successful user add or edit reply triggers a fresh pairings request. View
 * clicks and dialog results are routed to navigation, dialogs or commands, depending on the
 * interface model and the stored admin state.
 */
package com.ellelix.wificonfiguration.screens.device.configured

import it.elretra.nice.nhkconnectionlibrary.xml.element.User
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairingsResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKUserEditResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKUserNewResponse
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.NHKCommandHandler
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.preferences.PreferencesUtils
import it.evviria.data.tables.WifiInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InterfaceConfiguredPresenter(
        fragment: InterfaceConfiguredFragment,
        private val wifiInterface: WifiInterface
) : BasePresenter(fragment), InterfaceConfiguredContract.Presenter {

    private val view: InterfaceConfiguredContract.View = fragment

    /**
     * True only when the app's user is the sole admin in the last pairings response. It blocks
     * deleting, demoting or leaving until admin is handed to another user.
     */
    private var isAppUserOnlyAdmin = false
    /**
     * Set from the pairings entry whose controllerID matches the company NHK username.
     * removeInterface reads it unconditionally, so it needs a successful pairings response first.
     */
    private lateinit var currentUser: User
    private val admins: ArrayList<User> = ArrayList()
    /**
     * Paired users from the last response. After the pairings handler has run, this excludes the
     * app's own user.
     */
    private var users: List<User> = ArrayList()

    override fun start() {
        super.start()

        view.setTitle(wifiInterface.networkHostName ?: "")
        val companyCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)
        // Guest sessions get no user sections and send no pairings request, so the lists and admin
        // flag stay at their defaults.
        if (companyCategory != CompanyCategory.GUEST) {
            view.setupUserSections()
            // The users menu starts disabled and is enabled only once the pairings response shows
            // the app's user is an admin. The second argument is true for PROVIEW interfaces.
            view.enableUsersMenu(
                    false,
                    wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW
            )
            view.showProgressBar(true)
            NHKCommandHandler.pairings()
        }
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun onLogHistoryClick() {
        view.openProviewLogs()
    }

    override fun onDevicesConfigurationClick() {
        // BIDIWIFI and CU interfaces open the control units screen. Every other model, including
        // an interface with no type, opens the devices screen.
        if (wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.BIDIWIFI ||
                wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.CU) {
            view.goToControlUnits()
        } else {
            view.goToDevices()
        }
    }

    /**
     * Rejecting a pending request deletes that user. Both this and confirmRequest need a non-null
     * id, and their replies reload the pairings.
     */
    override fun cancelRequest(user: User) {
        NHKCommandHandler.userEdit(user.id!!, user.username, "delete")
    }

    override fun confirmRequest(user: User) {
        NHKCommandHandler.userNew(user.id!!, user.username)
    }

    override fun onOpenFirmwareUpgradeAction() {
        view.openFirmwareUpgrade(wifiInterface)
    }

    override fun onRemoveInterfaceAction() {
        // Since users excludes the app's own user, a sole admin with any other paired user must
        // hand over admin first. With no one else left, the interface can simply be removed.
        if (isAppUserOnlyAdmin && users.isNotEmpty()) {
            view.showSwitchUserOnAdminBeforeLeaving()
        } else {
            view.showRemoveInterfaceAlert()
        }
    }

    /**
     * Deletes the app's own pairing, then archives the interface locally and closes the screen
     * without waiting for the reply.
     */
    override fun removeInterface() {
        NHKCommandHandler.userEdit(currentUser.id!!, currentUser.username, "delete")
        wifiInterface.isArchived = true
        wifiInterface.save()
        view.close()
    }

    override fun deleteUser(user: User) {
        if (isAppUserOnlyAdmin)
            view.showUserIsOnlyAdminDialog()
        else
            view.showDeleteUserDialog(user)
    }

    override fun changeRole(user: User) {
        // Toggles the role. An admin is demoted unless they are both the app's user and the only
        // admin; anyone else is promoted. admins is trimmed at once and later rebuilt from the
        // pairings fetched after the edit reply.
        if (user.permissionStatus === User.Permission.ADMIN) {
            if (isAppUserOnlyAdmin && user.id == currentUser.id) {
                view.showUserIsOnlyAdminDialog()
            } else {
                NHKCommandHandler.userEdit(user.id!!, user.username, "user")
                admins.remove(user)
            }
        } else {
            NHKCommandHandler.userEdit(user.id!!, user.username, "admin")
        }
    }

    override fun onUserDeleteOk(user: User) {
        // If other users remain, the chosen user is deleted and the screen closes. With none left,
        // the switch-admin prompt is shown instead.
        if (users.isNotEmpty()) {
            NHKCommandHandler.userEdit(user.id!!, user.username, "delete")
            view.close()
        } else {
            view.showSwitchUserOnAdminBeforeLeaving()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun onPairingsResponse(response: NHKPairingsResponse) {
        view.showProgressBar(false)
        if (!response.hasError()) {
            // admins is rebuilt from scratch on each response. users takes the response's list
            // object itself, so the removal below also drops the app's user from users.
            admins.clear()
            val responseUsers = response.users
            users = responseUsers
            // The loop walks this copy so that removing from responseUsers does not change which
            // elements it visits.
            val tempList = ArrayList(responseUsers)
            for (i in 0 until tempList.size) {
                if (tempList[i].permissionStatus === User.Permission.ADMIN) {
                    admins.add(tempList[i])
                }
                if (tempList[i].controllerID == PreferencesUtils.getCompanyNHKUSername()) {
                    currentUser = tempList[i]
                    if (tempList[i].permissionStatus === User.Permission.ADMIN) {
                        view.enableUsersMenu(
                                true,
                                wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW
                        )

                        // A current version of "-" skips the firmware check.
                        if (wifiInterface.currentVersion != "-") {

                            if (wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW) {
                                val latestFirmwareVersion = PersistentPreferences.latestProviewFirmware
                                val currentFirmwareVersion = wifiInterface.currentVersion ?: ""

                                // A result of 1 when comparing the stored latest version with the
                                // current one shows the update dialog. Only PROVIEW and IT4WIFI
                                // models are checked.
                                if (StringUtils.compareVersionStrings(latestFirmwareVersion, currentFirmwareVersion) == 1)
                                    view.showUpdateDialog(wifiInterface)
                            }

                            if (wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.IT4WIFI) {
                                val latestFirmwareVersion = PersistentPreferences.latestIt4WifiFirmware
                                val currentFirmwareVersion = wifiInterface.currentVersion ?: ""

                                if (StringUtils.compareVersionStrings(latestFirmwareVersion, currentFirmwareVersion) == 1)
                                    view.showUpdateDialog(wifiInterface)
                            }
                        }
                    }
                    // The app's own user is left out of the listed users
                    responseUsers.removeAt(i)
                }
            }

            // For example, admins holding only the app's user gives true. A second admin, or no
            // matching user, gives false.
            isAppUserOnlyAdmin = admins.size == 1 && ::currentUser.isInitialized && admins.contains(currentUser)

            view.setPendingUsers(response.pendingUsers)
            view.setUsers(response.users)

        } else {
            // A failed pairings request closes the screen.
            view.close()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun onUserNewResponse(response: NHKUserNewResponse) {
        view.showProgressBar(false)
        if (!response.hasError()) {
            // The spinner comes back on while the pairings are fetched again, so the lists and
            // admin state reflect the added user.
            view.showProgressBar(true)
            NHKCommandHandler.pairings()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun onUserEditResponse(response: NHKUserEditResponse) {
        view.showProgressBar(false)
        if (!response.hasError()) {
            // As after adding a user, a successful edit or delete reloads the pairings to rebuild
            // the lists and admin state.
            view.showProgressBar(true)
            NHKCommandHandler.pairings()
        }
    }
}
