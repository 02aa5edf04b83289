/*
 * Declares the receiver menu screen as a View and Presenter pair. The View holds the calls that
 * fill in, enable, hide, show dialogs for and navigate from the menu. The Presenter holds the
 * handlers for the user's menu actions and one query. Only signatures are declared, so the
 * implementations decide call order and any shared state.
 */
package it.evviria.proview_receivers.screens.menu

import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.data.tables.receivers.RadioReceiver

interface ReceiverMenuContract {
    interface View {

        fun setupElems(
            model: String,
            name: String?,
            wifiInterfaceName: String?,
            connectedControlUnit: String?,
            isUpdatedConfigs: Boolean,
            isIntegrated: Boolean
        )

        fun setupElemsProView(
            model: String,
            family: String,
            isUpdatedConfigs: Boolean
        )

        fun onRestoreDefaultValuesSuccess()

        fun onRestoreDefaultValuesError()

        /**
         * The default lets callers omit the value; omitting it passes null, which is distinct from
         * any explicit percentage.
         */
        fun showProgress(progress: Int? = null)
        fun hideProgress()
        fun setProgress(progress: Int)

        /**
         * Each flag covers one menu action independently, so a single call sets all five states
         * together.
         */
        fun enableActions(
            backupEnabled: Boolean,
            restoreEnabled: Boolean,
            copyCodeEnabled: Boolean,
            unpairEnabled: Boolean,
            resetEnabled: Boolean
        )

        fun disableAllItems()
        fun hideSettings()
        fun hideTransmitters()
        fun hideInfo()
        fun hideCertificate()
        fun hideProtection()

        fun showCertificatesOption(show: Boolean)
        fun showSetKeysOption(show: Boolean)

        fun showDontResetReceiverDialog()
        /**
         * The reply is returned through the onConfirm lambda rather than a return value, so the
         * dialog can complete asynchronously.
         */
        fun showResetReceiverDialog(
            onConfirm: () -> Unit
        )
        fun showBackupRestoreDialog(
            function: () -> Unit
        )

        /**
         * Both parameters are nullable, so either, both or neither of the two device
         * representations may be supplied.
         */
        fun openInfo(
            oxiReceiver: RadioReceiver?,
            proviewDevice: ProviewDevice?
        )
        fun openTransmitters(oxiReceiver: RadioReceiver)
        fun openKeys(radioReceiver: RadioReceiver)
        fun openSettings(oxiReceiver: RadioReceiver)
        fun openCertificates(oxiReceiver: RadioReceiver)
        fun openProtections(oxiReceiver: RadioReceiver)
        fun openSyncDialog(configurationChanged: Boolean, remotesChanged: Boolean)
        fun openCopyCodes(oxiReceiver: RadioReceiver)
        fun openBackupCreation(oxiReceiver: RadioReceiver)
        fun openBackupRestore(oxiReceiver: RadioReceiver)
        fun openProViewSyncDialog(configurationChanged: Boolean, codesToWrite: Boolean)

        fun updateDisassociationActions(disassociationActions: Boolean)

        fun close()

        fun showSnackBarOnSync()
        fun showSnackBarFinishSync()
        fun showErrorAlert()

        /**
         * A stopSync exists on both sides: the Presenter one is the user-facing entry point, the
         * View one acts on the screen.
         */
        fun stopSync()
    }

    interface Presenter {

        fun onTransmittersClick()

        fun onKeysSettingsClick()

        fun onInfoClick()

        fun onSettingsClick()

        fun onProtectionClick()

        fun onSyncClick()

        fun onCertificatesClick()

        fun onRestoreSelected()

        /**
         * This is the only Presenter member that returns a value; all others are fire-and-forget
         * handlers.
         */
        fun shouldShowSyncButton(): Boolean

        fun startRestoreOriginal()

        fun decoupleReceiver()

        fun goToCopyCodes()

        fun goToBackupCreation()

        fun goToBackupRestore()

        fun synchronization(selection: Int)

        fun stopSync()
    }
}
