/*
 * Shows the user-facing steps of a control unit firmware upgrade. File-transfer start and end
 * appear as long toasts, while upgrade start, completion and error appear as alert dialogs. Only
 * the most recent dialog is kept in messageAlert, so onDestroy can detach its dismiss listener and
 * close it. Leaving the flow, either by dismissing the completion dialog or by choosing exit on
 * the error dialog, goes through MainActivity.goBackTo. Retry hands control back to the presenter.
 */
package it.evviria.niceoview.screens.base.firmware_update.control_unit

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.screens.base.devices.update.BaseFirmwareUpdateFragment
import it.evviria.niceoview.MainActivity
import it.evviria.niceoview.R

abstract class BaseControlUnitFirmwareUpdateFragment : BaseFirmwareUpdateFragment() {

    private var messageAlert: AlertDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared before dismissing, so closing the completion dialog here does
        // not also run exitToMain while the fragment is being destroyed.
        messageAlert?.setOnDismissListener(null)
        messageAlert?.dismiss()
    }

    override fun getInterruptionMessage(): String =
        getString(R.string.control_unit_firmware_upgrade_interruption_message)

    override fun exitFromInterruption() {
        exitToMain()
    }

    internal fun showUpgradeStartedMessage() {
        messageAlert = MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(R.string.control_unit_firmware_upgrade_upgrade_started_message)
        )
    }

    internal fun showFileTransferStartedMessage() {
        Toast.makeText(
            requireContext(),
            R.string.control_unit_firmware_upgrade_transfer_file_started_message,
            Toast.LENGTH_LONG
        ).show()
    }

    internal fun showFileTransferCompletedMessage() {
        Toast.makeText(
            requireContext(),
            R.string.control_unit_firmware_upgrade_transfer_file_completed_message,
            Toast.LENGTH_LONG
        ).show()
    }

    internal fun showUpgradeCompletedMessage() {
        messageAlert = MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(R.string.control_unit_firmware_upgrade_completed_message)
        )?.apply {
            // Any dismissal of the completion dialog, not just a button press, sends the user back
            // to the main screen.
            setOnDismissListener {
                exitToMain()
            }
        }
    }

    private fun exitToMain() {
        MainActivity.goBackTo(requireContext())
    }

    fun showAlertUpgradeError() {
        // Retry re-enters the presenter at onFileTransferComplete, which resets progress to 50 and
        // searches for the bootloader device again rather than re-sending the file. The cast
        // requires basePresenter to be a BaseControlUnitFirmwareUpdatePresenter.
        messageAlert = MessageUtils.showWarningDialogWithRetryAndExit(
            requireContext(),
            getString(R.string.control_unit_firmware_upgrade_error_title),
            getString(R.string.control_unit_firmware_upgrade_error_message),
            { exitToMain() },
            { (basePresenter as BaseControlUnitFirmwareUpdatePresenter).onFileTransferComplete() }
        )
    }

}
