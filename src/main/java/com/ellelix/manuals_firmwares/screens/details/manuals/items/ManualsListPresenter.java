/*
 * Backs a product's manual list. On start it marks each item as downloaded or not from the stored
 * records. A click opens an item that is already downloaded, or queues a download for one that is
 * not. Download events are matched to items by link to keep completion and progress in step.
 * Deleting removes each checked item's local PDF and record, resets its state, and in offline mode
 * also drops it from the list.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.items;

import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemPresenter;

import it.evviria.base_settings.LocalFileUtils;
import it.evviria.data.tables.downloads.manuals.DownloadedManual;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;
import it.evviria.networking.download.DownloadManager;
import it.evviria.networking.download.events.ManualDownloadEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ManualsListPresenter extends BaseConsultationItemPresenter {

    private final ConsultationProduct product;
    private final ManualsListFragment view;
    private HashMap<ConsultationItem, Integer> downloadMap = new HashMap<>();
    private final boolean offline;

    ManualsListPresenter(ManualsListFragment view, ConsultationProduct product, boolean offline) {
        super(view);
        this.view = view;
        this.product = product;
        // The inherited items list is set to the product's elements before any other method uses
        // it.
        this.items = product.getElements();
        this.offline = offline;
    }

    @Override
    public void start() {
        super.start();
        // Download flags are refreshed before the list is shown, so manuals stored since the
        // product was built appear as downloaded.
        checkDownloadedManuals();
        view.updateItemList(items);
    }

    @Override
    public void onItemClick(ConsultationItem item, int position) {
        if (item.isDownloaded()) { //open manual
            view.openLink(LocalFileUtils.getManualPdfFilePath(item.getLink()), item.getName());
        } else { //download
            // A download is queued only for a non-empty link with no progress yet. A click while
            // progress is above zero is ignored, so the same file is not queued twice.
            if (item.getLink() != null && !item.getLink().isEmpty() && item.getProgress() <= 0) {
                int downloadId = DownloadManager.INSTANCE.addManualDownload(item, product.getName());
                downloadMap.put(item, downloadId);
            }
        }
    }

    @Override
    protected String getProductName() {
        return product.getName();
    }

    @Override
    protected void deleteItems() {
        ArrayList<ConsultationItem> found = new ArrayList<>();
        for (ConsultationItem item : items) {
            // For each checked item, both the PDF file and its record are removed. The flags are
            // then reset, so the item shows as not downloaded and unchecked.
            if (item.isChecked()) { //unchecking everything
                (new File(LocalFileUtils.getManualPdfFilePath(item.getLink()))).delete();

                DownloadedManual manual = DownloadedManual.getFromUrl(item.getLink());
                if (manual != null)
                    manual.delete();

                item.setDownloaded(false);
                item.setProgress(0);
                item.setChecked(false);

                if (offline) { //only on offline mode, remove item from view
                    found.add(item);
                }
            }
        }

        // Items are removed after the loop, since removing them inside the for-each would throw
        // ConcurrentModificationException. When offline is false, found stays empty and nothing is
        // removed.
        items.removeAll(found);

        resetAfterDelete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualDownloadCompleted(ManualDownloadEvent.Completed event) {
        // Events carry only the URL, so the item is located by its link. A result of -1 means this
        // list does not hold that URL, and the event is ignored.
        int pos = getItemPositionForLink(event.url);
        Timber.i("COMPLETED %s pos: %d", event.url, pos);
        if (pos != -1) {
            ConsultationItem item = items.get(pos);

            if (item != null) {
                items.get(pos).setDownloaded(true);
                view.updateItem(items.get(pos), pos);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualDownloadCanceled(ManualDownloadEvent.Canceled event) {
        int pos = getItemPositionForLink(event.url);
        Timber.i("CANCELED %s pos: %d", event.url, pos);
        if (pos != -1) {
            ConsultationItem item = items.get(pos);
            item.setDownloaded(false);
            item.setProgress(0);
            view.updateItem(item, pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManualDownloadProgress(ManualDownloadEvent.Progress event) {
        int pos = getItemPositionForLink(event.url);
        Timber.i("PROGRESSED %s pos: %d", event.url, pos);
        if (pos != -1) {
            // A progress event also clears the downloaded flag, so the item is treated as not
            // downloaded until the Completed event arrives.
            items.get(pos).setDownloaded(false);
            items.get(pos).setProgress(event.progress);
            view.updateItem(items.get(pos), pos);
        }
    }

    private void checkDownloadedManuals() {
        for (ConsultationItem item : items) {
            item.setDownloaded(DownloadedManual.getFromUrl(item.getLink()) != null);
        }
    }

    /**
     * Scans linearly and returns the index of the first item whose link equals url, or -1 if none
     * does. Items with a null link never match, but url itself must not be null.
     */
    private int getItemPositionForLink(String url) {
        int pos = -1;
        final List<ConsultationItem> items = this.items;
        for (int i = 0; i < items.size(); i++) {
            if (url.equals(items.get(i).getLink())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

}
