package it.evviria.complex_operations.screens.base.devices.update;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.BasePresenter;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareCheckSection;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareLocalSection;
import it.evviria.complex_operations.adapters.sections.firmwares.FirmwareOnlineSection;
import it.evviria.connection.helpers.firmwares.BaseFirmwareUploader;
import it.evviria.data.api.firmware.Firmware;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.networking.Urls;
import it.evviria.networking.download.DownloadManager;
import it.evviria.networking.download.events.FirmwareDownloadEvent;
import it.evviria.networking.responses.firmwares.FirmwaresResponse;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the listener for all three firmware sections; the fragment casts its presenter to each
 * interface.
 */
public abstract class BaseFirmwareUpdatePresenter extends BasePresenter implements FirmwareCheckSection.FirmwaresCheckListener, FirmwareLocalSection.LocalSectionListener, FirmwareOnlineSection.ClickListener {

    // View
    private BaseFirmwareUpdateFragment view;

    // The firmware that started installation
    private DownloadedFirmware firmwareToInstall;
    /**
     * The last filtered online list shown in the view. Download events look up rows by index in
     * it; events that arrive before it is set are ignored.
     */
    private List<Firmware> onlineFirmwares;
    /**
     * Download id per online firmware, looked up when that download is stopped.
     */
    private HashMap<Firmware, Integer> downloadMap = new HashMap<>();

    public BaseFirmwareUpdatePresenter(BaseFirmwareUpdateFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        super.start();

        // Refresh installed section
        view.setInstalledSection(getActualVersion());
        updateLocalSection();
    }

    @Override
    public void registerEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
    }

    @Override
    public void unregisterEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this);
    }

// -------------------------------------------------------
// Functional events
// -------------------------------------------------------

//region Functional events

    /**
     * Start a firmware check on networking to refresh the list of online firmwares
     */
    @Override
    public void checkUpdateClick() {
        // The result arrives later as a FirmwaresResponse on the bus; meanwhile the online section
        // shows LOADING.
        executeFirmwareCheck();
        view.addOnlineFirmwaresSection();
    }

    /**
     * Method called from view to start an installation
     *
     * @param firmware The firmware to install, already downloaded locally
     */
    @Override
    public void onInstallFirmwareClick(DownloadedFirmware firmware) {
        // Must be set before the progress update, which reads firmwareToInstall to find its row.
        this.firmwareToInstall = firmware;

        view.disableAllItems();
        // Passes -1, which means indeterminate progress.
        showIndeterminateInstallationProgressInternal();
        installFirmware(firmware);
    }

    /**
     * Abort current installation
     */
    @Override
    public void onStopInstallationClick() {
        view.showInterruptionAlertDialog();
    }

    /**
     * Start download the firmware in the list
     *
     * @param firmware The firmware to download
     */
    @Override
    public void onStartDownloadClick(Firmware firmware) {
        int id = DownloadManager.INSTANCE.addFirmwareDownload(firmware, getFirmwareUrlType(), getFirmwareType());
        downloadMap.put(firmware, id);

    }

    @Override
    public void onStopDownloadClick(Firmware firmware) {
        Integer downloadID = downloadMap.get(firmware);
        DownloadManager.INSTANCE.stopDownload(downloadID);

    }

    /**
     * Called from alert confirmation
     */
    void onConfirmStopInstallationClick() {
        // If there is no uploader, nothing is stopped and the screen stays as it is.
        if (getFirmwareUploader() != null) {
            getFirmwareUploader().stop();
            view.exitFromInterruption();
        }
    }

    /**
     * An update from server arrived: refresh online list
     *
     * @param firmwares The new online list
     */
    protected void reloadOnlineFirmwares(List<Firmware> firmwares) {
        // The same filtered list is stored and shown, so indexes from getDownloadingItemPosition
        // match the rows on screen.
        List<Firmware> networkFirmwares = filterOnlineFirmwares(firmwares);
        onlineFirmwares = networkFirmwares;
        view.showOnlineFirmwares(networkFirmwares);
    }

// -------------------------------------------------------
// Events from server
// -------------------------------------------------------

//region Events from server

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwaresResponse(FirmwaresResponse response) {
        if (!response.hasError()) {
            List<Firmware> firmwares = filterOnlineFirmwares(response.getData());
            onlineFirmwares = firmwares;
            view.showOnlineFirmwares(firmwares);
        } else if (response.getResponseCode() != 404) {
            view.showOnlineErrors();
        } else {
            // no firmwares found, show an empty list
            view.showOnlineFirmwares(null);
        }
    }

//endregion

// -------------------------------------------------------
// Download events
// -------------------------------------------------------

//region Download events

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareDownloadCompleted(FirmwareDownloadEvent.Completed event) {
        // If the event's serverId is not in onlineFirmwares (result -1), only the local section
        // is refreshed.
        int updatePosition = getDownloadingItemPosition(event.serverId);
        Timber.i("COMPLETED %s pos: %d", event.serverId, updatePosition);
        if (updatePosition == -1) {
            updateLocalSection();
            return;
        }

        // remove from online and update local
        Firmware firmware = onlineFirmwares.get(updatePosition);
        // The item is removed from the stored list itself, so the list returned by
        // filterOnlineFirmwares must support remove.
        onlineFirmwares.remove(firmware);
        view.showOnlineFirmwares(onlineFirmwares);

        updateLocalSection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareDownloadCanceled(FirmwareDownloadEvent.Canceled event) {
        int updatePosition = getDownloadingItemPosition(event.serverId);
        Timber.i("CANCELED %s pos: %d", event.serverId, updatePosition);
        if (updatePosition == -1) return;

        // just update download progress of online item
        Firmware firmware = onlineFirmwares.get(updatePosition);
        // A null progress clears the progress indicator on that row.
        firmware.setDownloadProgress(null);
        view.updateOnlineItem(updatePosition, firmware);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareDownloadProgress(FirmwareDownloadEvent.Progress event) {
        int updatePosition = getDownloadingItemPosition(event.serverId);
        Timber.i("PROGRESSED %d pos: %d", event.serverId, updatePosition);
        if (updatePosition == -1) return;

        // just update download progress of online item
        Firmware firmware = onlineFirmwares.get(updatePosition);
        firmware.setDownloadProgress(event.progress);
        view.updateOnlineItem(updatePosition, firmware);
    }

//endregion

    protected List<Firmware> filterOnlineFirmwares(List<Firmware> firmwares) {
        return firmwares;

    }

// -------------------------------------------------------
// Helpers:
// - installation progress
// - networking handlers
// - local handlers
// -------------------------------------------------------

//region Helpers

    protected void showIndeterminateInstallationProgressInternal() {
        updateInstallationProgressInternal(-1);
    }

    /**
     * Update installation progress: is used a convenience method to update the firmware
     * instead of the position of it in the list that could be changed by sorting
     *
     * @param progress The progress percent between [0, 100] or -1 for indeterminate progress
     */
    protected void updateInstallationProgressInternal(int progress) {
        firmwareToInstall.setUpdateProgress(progress);
        // Looked up by server id on every update; -1 if the firmware is no longer in the local
        // list.
        int position = getDownloadedItemPosition(firmwareToInstall);
        view.updateInstallingItem(position, firmwareToInstall);
    }

    /**
     * Linear search by server id; returns -1 when no online firmware has that id.
     */
    private int getDownloadingItemPosition(long serverId) {
        List<Firmware> firmwares = onlineFirmwares;
        if (firmwares == null) return -1;
        for (int i = 0; i < firmwares.size(); i++)
            if (firmwares.get(i).getId() == serverId)
                return i;
        return -1;
    }

    private int getDownloadedItemPosition(DownloadedFirmware firmware) {
        List<DownloadedFirmware> firmwares = getLocalFirmwares();
        for (int i = 0; i < firmwares.size(); i++)
            if (firmwares.get(i).getServerId() == firmware.getServerId())
                return i;
        return -1;
    }

    private void updateLocalSection() {
        // update file existence
        for (DownloadedFirmware f : getLocalFirmwares()) {
            // Entries whose file is gone are marked not downloaded and saved, but they are not
            // removed from the list.
            if (!LocalFileUtils.getFirmwareFile(f.getSubfolder(), f.getFileName()).exists()) {
                f.setDownloaded(false);
                f.save();
            }
        }

        // update view with new downloaded firmwares
        view.setLocalSection(getLocalFirmwares());
    }

//endregion

// -------------------------------------------------------
// Abstract methods
// -------------------------------------------------------

//region Abstract methods

    /**
     * Call networking to verify if any new firmware to download is present
     * and notify this in callback from network
     */
    public abstract void executeFirmwareCheck();

    /**
     * Called after all items are disabled and indeterminate progress is shown.
     */
    public abstract void installFirmware(DownloadedFirmware f);

    /**
     * Type of the firmwares handled by the app, used when downloading
     *
     * @return The DownloadedFirmware.FirmwareType of local app firmwares
     */

    public abstract DownloadedFirmware.FirmwareType getFirmwareType();

    public abstract Urls.FileTypeDocument getFirmwareUrlType();

    public abstract List<DownloadedFirmware> getLocalFirmwares();

    public abstract BaseFirmwareUploader getFirmwareUploader();

    /**
     * Return the version number of current device firmware
     *
     * @return String of the actual version of firmware.
     */
    public abstract String getActualVersion();

//endregion

}
