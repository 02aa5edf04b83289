/*
 * Runs the firmware update of one WiFi interface. The firmware check sends the interface model and
 * current version. Local firmwares are listed by a firmware type mapped from that model.
 * Installing builds an uploader aimed at the interface's IP address and SSID, then only asks the
 * device to start an update. The upload itself begins when an error-free start-update response
 * arrives on the main thread through EventBus. The helper then reports progress back here, and at
 * 100 the stored interface gets the new version and the fragment shows completion. installFirmware
 * must run first, because the response handler and callbacks use the uploader and firmware it
 * stores.
 */
package com.ellelix.wificonfiguration.screens.device.configured.update;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKStartUpdateResponse;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.complex_operations.screens.base.devices.update.BaseFirmwareUpdateFragment;
import it.evviria.complex_operations.screens.base.devices.update.BaseFirmwareUpdatePresenter;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.helpers.firmwares.BaseFirmwareUploader;
import it.evviria.connection.helpers.firmwares.InterfaceFirmwareUpgradeHelper;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.networking.Bridge;
import it.evviria.networking.Urls;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class WifiInterfaceFirmwareUpdatePresenter extends BaseFirmwareUpdatePresenter implements InterfaceFirmwareUpgradeHelper.ProgressStatus {
    private final WifiInterface wifiInterface;
    /**
     * Set by installFirmware and read at progress 100 to record the installed version.
     */
    private DownloadedFirmware installingFirmware;
    /**
     * Null until installFirmware runs; the start-update response and error callback both call into
     * it.
     */
    private BaseFirmwareUploader firmwareUploader;
    /**
     * The same fragment given to super, kept with its concrete type so the completion and error
     * alerts can be shown.
     */
    private BaseFirmwareUpdateFragment baseFirmwareUpdateFragment;

    WifiInterfaceFirmwareUpdatePresenter(BaseFirmwareUpdateFragment baseFirmwareUpdateFragment, WifiInterface wifiInterface) {

        super(baseFirmwareUpdateFragment);
        this.wifiInterface = wifiInterface;
        this.baseFirmwareUpdateFragment = baseFirmwareUpdateFragment;
    }

    @Override
    public String getActualVersion() {
        return wifiInterface.getCurrentVersion();
    }

    @Override
    public void executeFirmwareCheck() {
        // Nothing is returned here; the request is only sent.
        Bridge.sendInterfacesFirmwaresRequest(
                wifiInterface.getType().getModel(),
                getActualVersion()
        );
    }

    @Override
    public List<DownloadedFirmware> getLocalFirmwares() {
        return DownloadedFirmware.getByType(getFirmwareTypeFromInterfaceType(wifiInterface.getType().getModel()));
    }

    /**
     * Translates a {@link WifiInterfaceType.WifiInterfaceModel} type from device to the corresponding {@link DownloadedFirmware.FirmwareType} type
     *
     * @param modelName the {@link WifiInterfaceType.WifiInterfaceModel} instance to translate
     * @return an {@link DownloadedFirmware.FirmwareType} value from instance. In case of no value, it return {@link DownloadedFirmware.FirmwareType#PROVIEW}
     * in reserve
     */
    private DownloadedFirmware.FirmwareType getFirmwareTypeFromInterfaceType(WifiInterfaceType.WifiInterfaceModel modelName) {
        // For example, BIDIWIFI maps to BIDIWIFI, while any model without its own case falls to
        // PROVIEW. A null model throws NullPointerException instead of reaching default.
        switch (modelName) {
            case IT4WIFI:
                return DownloadedFirmware.FirmwareType.IT4WIFI;
            case BIDIWIFI:
                return DownloadedFirmware.FirmwareType.BIDIWIFI;
            case CU:
                return DownloadedFirmware.FirmwareType.CU;
            default:
                return DownloadedFirmware.FirmwareType.PROVIEW;
        }

    }

    @Override
    public void installFirmware(DownloadedFirmware firmware) {
        DownloadedFirmware.FirmwareType firmwareType = getFirmwareTypeFromInterfaceType(wifiInterface.getType().getModel());
        // The firmware's code picks the folder; when the code is null the type name is used
        // instead. For example, a code-less firmware on an IT4WIFI interface is looked up under
        // "IT4WIFI" with its file name.
        File firmwareFile = LocalFileUtils.getFirmwareFile(firmware.getCode() != null ? firmware.getCode() : firmwareType.name(), firmware.getFileName());

        // Both fields are stored before the start command, so the response handler and progress
        // callbacks find them.
        installingFirmware = firmware;
        firmwareUploader = new InterfaceFirmwareUpgradeHelper(firmwareFile, wifiInterface.getIpAddress(), wifiInterface.getNetworkSSID(), this);
        // This only requests the start; the upload begins in onStartUpdateResponse.
        NHKCommandHandler.startUpdate();
    }


    @Override
    public Urls.FileTypeDocument getFirmwareUrlType() {
        return Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_INTERFACE;
    }

    @Override
    public DownloadedFirmware.FirmwareType getFirmwareType() {
        return getFirmwareTypeFromInterfaceType(wifiInterface.getType().getModel());
    }

    @Override
    public BaseFirmwareUploader getFirmwareUploader() {
        return firmwareUploader;
    }

    @Override
    public void onInstallationProgress(int progress) {
        updateInstallationProgressInternal(progress);
        if (progress == 100) {
            // The record is reloaded by local id and saved from there. If it no longer exists, the
            // version is not saved but completion is still shown.
            WifiInterface wifiInterface = WifiInterface.getWifiInterface(this.wifiInterface.getLocalId());
            if (wifiInterface != null) {
                wifiInterface.setCurrentVersion(installingFirmware.getVersion());
                wifiInterface.save();
            }
            baseFirmwareUpdateFragment.showAlertDialogCompleteUpdate();
        }
    }

    @Override
    public void onInstallationError(String message) {
        Timber.e(message);
        // The uploader is stopped before the error alert is shown.
        firmwareUploader.stop();
        baseFirmwareUpdateFragment.showAlertInstallationError();

    }

    @Override
    public void onStopInstallation() {
        baseFirmwareUpdateFragment.showAlertStopInstallation();
    }

    /**
     * EventBus delivers this on the main thread, so the alerts can touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartUpdateResponse(NHKStartUpdateResponse response) {
        if (!response.hasError()) {
            firmwareUploader.start();
        } else {
            baseFirmwareUpdateFragment.showAlertInstallationError();
        }
    }
}
