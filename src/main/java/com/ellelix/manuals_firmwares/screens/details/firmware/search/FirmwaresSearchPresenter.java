/*
 * Drives the firmware search. executeSearch sends the query, with the language code of the app
 * locale, through Bridge. The response arrives later on the HTTP event bus, which this presenter
 * joins in registerEvents and leaves in unregisterEvents. Successful results are cached and handed
 * to the fragment, and a click looks up the cached entry by its position to open that entry's
 * code.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.search;

import com.ellelix.manuals_firmwares.screens.base.search.BaseSearchPresenter;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.firmware.FirmwareSearchResult;
import it.evviria.networking.Bridge;
import it.evviria.networking.responses.firmwares.GetControlUnitFirmwareSearchResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class FirmwaresSearchPresenter extends BaseSearchPresenter {

    /**
     * Holds the last successful result list. Positions from onItemClick index into it, so it must
     * match what the adapter is showing.
     */
    private List<FirmwareSearchResult> results;
    private final FirmwaresSearchFragment view;

    FirmwaresSearchPresenter(FirmwaresSearchFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void registerEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);
    }

    @Override
    public void unregisterEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
    }

    @Override
    public void onItemClick(int position) {
        FirmwareSearchResult result = results.get(position);
        view.openFirmwares(result.getCode());
    }

    @Override
    public void executeSearch(String text) {
        Bridge.sendFirmwaresSearchRequest(text, BaseApplication.getBaseInstance().getAppLocale().getLanguage());
    }

    /**
     * This runs on the main thread because it touches views. The progress bar is hidden even when
     * the response has an error. An error response leaves the cached results and the shown list
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResults(GetControlUnitFirmwareSearchResponse results) {
        view.hideProgressbar();
        if (!results.hasError()) {
            this.results = results.getData();
            view.updateList(this.results);
        }
    }

}
