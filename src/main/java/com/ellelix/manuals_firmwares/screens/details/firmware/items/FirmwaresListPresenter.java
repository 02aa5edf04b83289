/*
 * Drives the firmware list for one product subfolder in one of two modes. Online, start sends a
 * request through Bridge, and the FirmwaresResponse event builds the items; offline, items come
 * straight from local DownloadedFirmware records. The inherited items list is the shared state:
 * clicks and deletions index it by position, and download Completed, Canceled and Progress events
 * find a row by server id, change its flags and redraw that row. Clicks start downloads through
 * DownloadManager, and deletions remove both the stored file and its database record.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.items;

import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemPresenter;

import it.evviria.base_settings.LocalFileUtils;
import it.evviria.data.api.firmware.Firmware;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;
import it.evviria.networking.Bridge;
import it.evviria.networking.Urls;
import it.evviria.networking.download.DownloadManager;
import it.evviria.networking.download.events.FirmwareDownloadEvent;
import it.evviria.networking.responses.firmwares.FirmwaresResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

class FirmwaresListPresenter extends BaseConsultationItemPresenter {

    private final FirmwaresListFragment view;

    /**
     * The product string from the fragment arguments; it selects both the remote request and the
     * local records, and doubles as the product name.
     */
    private final String subfolder;
    private final boolean offline;

    /**
     * Maps each firmware whose download was started from this screen to the id DownloadManager
     * returned for it.
     */
    private HashMap<Firmware, Integer> downloadMap = new HashMap<>();

    /**
     * Null until the online response arrives and null throughout offline mode; its order matches
     * items, so one row position indexes both.
     */
    private List<Firmware> firmwares;


    FirmwaresListPresenter(FirmwaresListFragment view, String subfolder, boolean offline) {

        super(view);
        this.view = view;
        this.subfolder = subfolder;
        this.offline = offline;
    }

    @Override
    public void start() {

        super.start();
        // Online, the list stays hidden until onFirmwareListResponse shows it; offline, the items
        // are filled at once from the database.
        if (!offline) {
            view.showList(false);
            Bridge.sendFirmwaresByModelRequest(subfolder);
        } else {
            items = buildLocalConsultationItems(DownloadedFirmware.getForSubfolder(subfolder));
            view.updateItemList(items);
        }
    }

    @Override
    protected String getProductName() {
        return subfolder;
    }

    /**
     * Acts on checked rows only; an unchecked list leaves storage and database untouched.
     */
    @Override
    public void deleteItems() {

        // remove files from storage and db
        List<ConsultationItem> itemsToRemove = new ArrayList<>();

        for (ConsultationItem item : items) {

            if (item.isChecked()) {

                LocalFileUtils.getFirmwareFile(item.getCategory(), item.getFileName()).delete();

                DownloadedFirmware localFirmware = DownloadedFirmware.getByServerId(item.getServerId());
                // A file can exist without a database record, so the record is deleted only when
                // one is found.
                if(localFirmware != null)
                    localFirmware.delete();

                item.setDownloaded(false);
                item.setProgress(0);
                item.setChecked(false);
                // Offline rows exist only as local records, so they leave the list; online rows
                // stay and can be downloaded again. They are collected and removed after the loop,
                // because a for-each over items does not allow removing from it during the loop.
                if (offline) itemsToRemove.add(item);
            }
        }

        // remove items from list (if needed)
        items.removeAll(itemsToRemove);

        resetAfterDelete();
    }

    @Override
    public void onItemClick(ConsultationItem item, int position) {

        if (!item.isDownloaded()) {
            // A download starts only after the server list has loaded (so never offline), when the
            // row has a non-empty link and its progress is 0 or below; a click on a row at
            // progress 40 does nothing. The position is assumed to index firmwares the same way as
            // items.
            if (firmwares != null && item.getLink() != null && !item.getLink().isEmpty() && item.getProgress() <= 0) {
                int id = DownloadManager.INSTANCE.addFirmwareDownload(
                        firmwares.get(position),
                        Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT,
                        DownloadedFirmware.FirmwareType.CONTROL_UNIT);
                downloadMap.put(firmwares.get(position), id);
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareListResponse(FirmwaresResponse response) {

        // The list is shown even on an error, ending the loading state; in that case the old items
        // are kept.
        view.showList(true);
        if (!response.hasError()) {
            firmwares = response.getData();
            items = buildConsultationItems(firmwares);
            view.updateItemList(items);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareDownloadCompleted(FirmwareDownloadEvent.Completed event) {

        // Downloads are matched by server id; -1 means the firmware is not in this list, and the
        // event is ignored.
        int pos = getItemPositionForId(event.serverId);
        Timber.i("COMPLETED %s pos: %d", event.serverId, pos);

        if (pos != -1 && items.get(pos) != null) {
            items.get(pos).setDownloaded(true);
            view.updateItem(items.get(pos), pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareDownloadCanceled(FirmwareDownloadEvent.Canceled event) {

        int pos = getItemPositionForId(event.serverId);
        Timber.i("CANCELED %s pos: %d", event.serverId, pos);

        // Resetting progress to 0 lets the progress <= 0 check in onItemClick allow a retry.
        if (pos != -1) {
            items.get(pos).setDownloaded(false);
            items.get(pos).setProgress(0);
            view.updateItem(items.get(pos), pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareDownloadProgress(FirmwareDownloadEvent.Progress event) {

        int pos = getItemPositionForId(event.serverId);
        Timber.i("PROGRESSED %d pos: %d", event.serverId, pos);
        if (pos != -1) {
            // An item that is still in progress counts as not downloaded, so its row shows the
            // progress value instead.
            items.get(pos).setDownloaded(false);
            items.get(pos).setProgress(event.progress);
            view.updateItem(items.get(pos), pos);
        }
    }

    /**
     * Each firmware gets a download URL built from the firmware table, the control-unit document
     * table and its id. A row counts as downloaded only if a local record exists, its file is on
     * disk, and the record says downloaded.
     */
    private List<ConsultationItem> buildConsultationItems(List<Firmware> firmwareList) {
        List<ConsultationItem> items = new ArrayList<>();
        for (Firmware firmware : firmwareList) {
            ConsultationItem item = new ConsultationItem(firmware,
                    Urls.getDownloadFileUrl(Urls.FileType.FILE_TYPE_FIRMWARE.getTable(),
                            Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT.getTable(),
                            firmware.getId()));
            DownloadedFirmware localFirmware = DownloadedFirmware.getByServerId(firmware.getId());
            item.setDownloaded(false);

            if (localFirmware != null) {
                File file = LocalFileUtils.getFirmwareFile(localFirmware.getSubfolder(), firmware.getFileName());
                if (file.exists())
                    item.setDownloaded(localFirmware.isDownloaded());
                else {
                    // The file is gone from storage, so the record is marked not downloaded and
                    // saved, keeping the database in line with the disk.
                    localFirmware.setDownloaded(false);
                    localFirmware.save();
                }
            }
            items.add(item);
        }
        return items;
    }

    private List<ConsultationItem> buildLocalConsultationItems(List<DownloadedFirmware> localFirmwares) {

        List<ConsultationItem> items = new ArrayList<>();
        for (DownloadedFirmware localFirmware : localFirmwares) {
            ConsultationItem item = new ConsultationItem(localFirmware,
                    Urls.getDownloadFileUrl(Urls.FileType.FILE_TYPE_FIRMWARE.getTable(),
                            Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT.getTable(),
                            localFirmware.getServerId()));
            // Here the downloaded flag comes from the record alone, without checking for the file.
            item.setDownloaded(localFirmware.isDownloaded());
            items.add(item);
        }
        return items;
    }

    /**
     * Linear scan that returns the first row whose server id equals id, or -1 when none matches.
     */
    private int getItemPositionForId(long id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getServerId().equals(id))
                return i;
        }
        return -1;
    }
}
