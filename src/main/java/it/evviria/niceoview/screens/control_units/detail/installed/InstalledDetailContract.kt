/*
 * Declares the contract for the installed control unit detail screen, pairing a View interface of
 * display, dialog and navigation calls with a Presenter interface of user-event handlers, so a
 * presenter can drive the screen without depending on a concrete UI class.
 */
package it.evviria.niceoview.screens.control_units.detail.installed

import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit

interface InstalledDetailContract {

    interface View {
        fun showViews()
        fun setViews(controlUnit: ControlUnit, isSecured: Boolean, isRemoteControlled: Boolean)
        fun showErrorAndClose()

        fun showProductManualSelection(availableProducts: List<ControlUnitProduct>)
        fun showPinRequestAlert(displayInvalidCodeError: Boolean)

        fun showCommandsScanDialog()
        fun hideCommandsScanDialog()

        fun openRadioReceiverAssociation(controlUnit: ControlUnit)
        /**
         * Takes ids, address and port as separate values rather than a ControlUnit, so the caller
         * must resolve connection details before calling.
         */
        fun openRemotesIntent(radioReceiverId: Long, wifiInterfaceId: Long, ipAddress: String, port: Int, isRemoteControlled: Boolean)
        fun openPhotoIntent(controlUnit: ControlUnit)
        fun openConfigurationActivity(controlUnit: ControlUnit, isRemoteControlled: Boolean, hasSession: Boolean)
        /**
         * The pin parameter is nullable, so implementations must handle opening the security
         * screen without a PIN.
         */
        fun openSecurityScreen(pin: String?, controlUnit: ControlUnit)
        fun openInstallationLastStep(controlUnit: ControlUnit)
        fun openMaintenanceActivity(controlUnit: ControlUnit, isRemoteControlled: Boolean)

        fun showManual(controlUnitName: String)

        /**
         * In both backup and restore, receiverId is nullable, so these screens must cope when no
         * receiver id is given.
         */
        fun openBackupScreen(controlUnitId: Long, receiverId: Long?)
        fun openRestoreScreen(installationLocationId: Long, controlUnitId: Long, receiverId: Long?)
        fun setStatus(status: String, isError: Boolean)
        fun setBackupActionsEnabled(enabled: Boolean)
        /**
         * A null date must be handled as having no last backup date to show.
         */
        fun showLastBackupDate(date: Long?)
        fun showLastSessionPrompt()
    }

    /**
     * Every Presenter method returns Unit, so outcomes reach the screen through View calls.
     */
    interface Presenter {
        fun onClickConfiguration()
        fun onClickActions()
        fun onClickOptionsPhoto()
        fun onClickOptionRemotes()
        fun onClickOptionSecurity()
        fun onClickOptionMaintenance()
        fun onProductManuallySelected(selectedProduct: ControlUnitProduct)
        fun checkRadioReceiverPinInput(inputPin: String)
        fun openManual()
        fun onActionBackupClick()
        fun onActionRestoreClick()
        fun resumeSession()
        fun deleteSession()
    }

}
