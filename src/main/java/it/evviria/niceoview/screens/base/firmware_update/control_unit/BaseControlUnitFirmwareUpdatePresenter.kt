/*
 * Drives a control unit firmware upgrade as a chain of callbacks from
 * ControlUnitFirmwareUpgradeHelper. installFirmware creates and starts the helper. Each success
 * callback then asks the helper for the next step: erase or upload the file, find the boot device,
 * start the upgrade, and check its progress. Most error callbacks stop the helper and show the
 * view's installation error, while onUpgradeError shows a retry dialog instead. Overall progress
 * gives the file transfer the range 0 to 50 and the upgrade 50 to 100. The nullable helper field
 * is shared by every callback, so calls made before installFirmware do nothing.
 */
package it.evviria.niceoview.screens.base.firmware_update.control_unit

import it.elretra.appoview.libraryt4.msg.T4Source
import it.evviria.base_settings.LocalFileUtils
import it.evviria.complex_operations.screens.base.devices.update.BaseFirmwareUpdatePresenter
import it.evviria.connection.helpers.firmwares.control_unit.ControlUnitFirmwareUpgradeHelper
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware
import it.evviria.networking.Urls

import java.io.File

abstract class BaseControlUnitFirmwareUpdatePresenter(
    private val view: BaseControlUnitFirmwareUpdateFragment
) : BaseFirmwareUpdatePresenter(view), ControlUnitFirmwareUpgradeHelper.ControlUnitUpgradeListener {

    private var firmwareUpgradeHelper: ControlUnitFirmwareUpgradeHelper? = null

    abstract fun getControlUnitSource(): T4Source

    override fun getFirmwareUrlType(): Urls.FileTypeDocument =
        Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT

    override fun getFirmwareType(): DownloadedFirmware.FirmwareType =
        DownloadedFirmware.FirmwareType.CONTROL_UNIT

    override fun installFirmware(firmware: DownloadedFirmware) {
        // The file is located from the downloaded record's subfolder and file name.
        val firmwareFile: File = LocalFileUtils.getFirmwareFile(firmware.subfolder, firmware.fileName)
        // The helper targets the address and endpoint of the source returned by
        // getControlUnitSource, which is called once for each value.
        firmwareUpgradeHelper = ControlUnitFirmwareUpgradeHelper(
            this,
            firmwareFile,
            getControlUnitSource().address,
            getControlUnitSource().endpoint
        ).also { it.start() }
        showIndeterminateInstallationProgressInternal()
    }

    /**
     * This throws NullPointerException if called before installFirmware has assigned the helper.
     */
    override fun getFirmwareUploader(): ControlUnitFirmwareUpgradeHelper = firmwareUpgradeHelper!!

    override fun onExistingFileFound(fileExists: Boolean) {
        // -1 is reported instead of a percentage while the existing file is being handled.
        updateInstallationProgressInternal(-1)
        if (fileExists) {
            firmwareUpgradeHelper?.eraseExistingFile()
        } else {
            firmwareUpgradeHelper?.uploadNewFile()
        }
    }

    override fun onExistingFileError() {
        firmwareUpgradeHelper?.stop()
        view.showAlertInstallationError()
    }

    override fun onEraseMemoryComplete() {
        updateInstallationProgressInternal(-1)
        firmwareUpgradeHelper?.uploadNewFile()
        view.showFileTransferStartedMessage()
    }

    override fun onEraseMemoryError() {
        firmwareUpgradeHelper?.stop()
        view.showAlertInstallationError()
    }

    override fun onFileTransferProgress(progress: Int) {
        // Transfer progress fills only the first half of the bar; for example, 80 percent
        // transferred becomes 40.
        updateInstallationProgressInternal(progress / 2)
    }

    override fun onFileTransferComplete() {
        view.showFileTransferCompletedMessage()
        // Progress is pinned to exactly 50 whatever the last transfer value was, including when
        // this is re-entered from the retry dialog.
        updateInstallationProgressInternal(50)
        firmwareUpgradeHelper?.findAndSetDeviceOnBoot()
    }

    override fun onFileTransferError() {
        firmwareUpgradeHelper?.stop()
        view.showAlertInstallationError()
    }

    override fun onBootloaderDeviceSearchComplete(bootDeviceSource: T4Source) {
        updateInstallationProgressInternal(50)
        firmwareUpgradeHelper?.startFirmwareUpgrade(bootDeviceSource)
    }

    override fun onBootloaderDeviceSearchError() {
        firmwareUpgradeHelper?.stop()
        view.showAlertInstallationError()
    }

    override fun onUpgradeStarted() {
        view.showUpgradeStartedMessage()
        firmwareUpgradeHelper?.checkProgress()
    }

    override fun onUpgradeStartError() {
        firmwareUpgradeHelper?.stop()
        view.showAlertInstallationError()
    }

    override fun onUpgradeProgress(progress: Int) {
        // Upgrade progress fills the second half; for example, 60 becomes 50 + 30 = 80, and with
        // integer division 99 becomes 50 + 49 = 99.
        updateInstallationProgressInternal(50 + (progress / 2))
    }

    override fun onUpgradeError() {
        // Unlike the other error callbacks, the helper is not stopped here, and the view offers
        // retry or exit.
        view.showAlertUpgradeError()
    }

    override fun onUpgradeComplete() {
        // The helper is stopped before the completion dialog is shown; dismissing that dialog
        // leaves the screen.
        firmwareUpgradeHelper?.stop()
        view.showUpgradeCompletedMessage()
    }

}
