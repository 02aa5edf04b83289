/*
 * Drives the manuals screen for one control-unit model. It loads the downloaded manuals into the
 * local section, searches online for the model when the check row is tapped, and tracks downloads
 * of online manuals. onlineItems holds the online rows in the same order as the ONLINE section,
 * and getItemPositionForLink maps download events to those positions by link. Progress and cancel
 * events update one row. A finished download removes its row from onlineItems and reloads the
 * local section from storage, so the manual moves from the online part to the local part. Events
 * arrive on the HTTP event bus between registerEvents and unregisterEvents.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.single_model;

import com.ellelix.manuals_firmwares.adapters.ConsultationItemsAdapter;
import com.ellelix.manuals_firmwares.adapters.sections.manuals.ManualsCheckSection;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.data.api.manuals.Manual;
import it.evviria.data.tables.downloads.manuals.DownloadedManual;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;
import it.evviria.networking.Bridge;
import it.evviria.networking.download.DownloadManager;
import it.evviria.networking.download.events.ManualDownloadEvent;
import it.evviria.networking.responses.manuals.ManualsSearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class ManualsForModelPresenter implements ManualsCheckSection.CheckListener, ConsultationItemsAdapter.ConsultationItemClickListener {

    private final ManualsForModelFragment view;
    private final String controlUnitModel;
    /**
     * Records, keyed by item, the download id returned for each download this presenter starts.
     */
    private HashMap<ConsultationItem, Integer> downloadMap = new HashMap<>();
    /**
     * Stays null until the first successful online response. An error or a 404 leaves it
     * unchanged.
     */
    private List<ConsultationItem> onlineItems;

    ManualsForModelPresenter(ManualsForModelFragment view, String controlUnitModel) {
        this.view = view;
        this.controlUnitModel = controlUnitModel;
    }

    void start() {
        view.setupList();
        updateDownloadedManuals();
    }

    void registerEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);
    }

    void unregisterEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
    }

    @Override
    public void checkClick() {
        String language = BaseApplication.getBaseInstance().getAppLocale().getLanguage();
        Bridge.sendManualsSearchRequests(controlUnitModel, language);
        // onManualsResponse handles the search reply later; in the meantime the online section
        // shows as loading.
        view.addOnlineManualsSection();
    }

    @Override
    public void onItemClick(ConsultationItem item, int position) {
        if (item.isDownloaded()) {
            // A downloaded item opens the local PDF path derived from its link rather than the
            // link itself.
            view.openLink(LocalFileUtils.getManualPdfFilePath(item.getLink()), item.getName());
        } else {
            String url = item.getLink();
            // A download starts only for a non-empty link with no progress yet, so tapping a row
            // that is already downloading does not queue it again.
            if (url != null && !url.isEmpty() && item.getProgress() <= 0) {
                int downloadId = DownloadManager.INSTANCE.addManualDownload(item, controlUnitModel);
                downloadMap.put(item, downloadId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualsResponse(ManualsSearchResponse response) {
        if (!response.hasError()) {
            List<Manual> items = response.getResult().getItems();
            onlineItems = createOnlineItems(items);
            view.showOnlineManuals(onlineItems);
        } else {
            // A 404 means no manuals were found and leads to the empty state through a null list.
            // Any other error code, for example 500, leads to the failed state.
            if (response.getResponseCode() != 404) {
                view.showOnlineErrors();
            } else {
                view.showOnlineManuals(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualDownloadCompleted(ManualDownloadEvent.Completed event) {
        int position = getItemPositionForLink(event.url);
        if (position != -1) {
            // The item is removed first and then the whole list is shown again, which keeps the
            // ONLINE section in step with onlineItems. The local list is then reloaded so it
            // includes the new file.
            onlineItems.remove(position);
            updateOnlineManuals();
            updateDownloadedManuals();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualDownloadCanceled(ManualDownloadEvent.Canceled event) {
        int position = getItemPositionForLink(event.url);
        if (position != -1) {
            ConsultationItem item = onlineItems.get(position);
            // Resetting progress to 0 lets onItemClick start this download again.
            item.setDownloaded(false);
            item.setProgress(0);
            view.updateItem(item, position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualDownloadProgress(ManualDownloadEvent.Progress event) {
        int position = getItemPositionForLink(event.url);
        if (position != -1) {
            // The progress value is taken from the event as it is.
            onlineItems.get(position).setDownloaded(false);
            onlineItems.get(position).setProgress(event.progress);
            view.updateItem(onlineItems.get(position), position);
        }
    }

    private void updateOnlineManuals() {
        view.showOnlineManuals(onlineItems);
    }

    private void updateDownloadedManuals() {
        // Reads the downloaded manuals stored under this model name on every call, so the local
        // section reflects what is in storage.
        view.setLocalSection(createLocalItems(DownloadedManual.getFromName(controlUnitModel)));
    }

    private List<ConsultationItem> createLocalItems(List<DownloadedManual> downloadedManuals) {
        List<ConsultationItem> items = new ArrayList<>();
        for (DownloadedManual dm : downloadedManuals) {
            ConsultationItem item = new ConsultationItem(dm);
            item.setDownloaded(true);
            items.add(item);
        }
        return items;
    }

    private List<ConsultationItem> createOnlineItems(List<Manual> manualData) {
        List<ConsultationItem> items = new ArrayList<>();
        for (Manual data : manualData) {
            // Only manuals with a present first file become items. Items whose link already has a
            // DownloadedManual record are left out, since they appear in the local section.
            if (data.getFiles() != null && !data.getFiles().isEmpty() && data.getFiles().get(0) != null) {
                ConsultationItem item = new ConsultationItem(data, "");
                DownloadedManual downloadedManual = DownloadedManual.getFromUrl(item.getLink());
                if (downloadedManual == null) {
                    items.add(item);
                }
            }
        }
        filterDownloadedManuals(items);
        return items;
    }

    private void filterDownloadedManuals(List<ConsultationItem> onlineItems) {
        // Removing through the iterator lets the list shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<ConsultationItem> iterator = onlineItems.iterator();
        while (iterator.hasNext()) {
            ConsultationItem item = iterator.next();
            DownloadedManual downloadedFile = DownloadedManual.getFromUrl(item.getLink());
            if (downloadedFile != null) {
                iterator.remove();
            }
        }

    }

    @Override
    public void onCheckedChangeForDelete(ConsultationItem item, int position, boolean isChecked) {

    }

    /**
     * Returns the index of the first online item whose link equals url, or -1. With links u1, u2,
     * u3, a url of u2 gives 1. A url not in the list, or a null onlineItems, gives -1, and the
     * callers then ignore the event.
     */
    private int getItemPositionForLink(String url) {
        List<ConsultationItem> items = onlineItems;
        // Online manuals are not loaded until the check is requested
        if (items == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            ConsultationItem item = items.get(i);
            if (item.getLink() != null && item.getLink().equals(url)) {
                return i;
            }
        }
        return -1;
    }

}
