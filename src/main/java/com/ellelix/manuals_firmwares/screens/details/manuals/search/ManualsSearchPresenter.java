/*
 * Runs manual searches for the search screen and turns the results into a list of products.
 * executeSearch sends the query together with the app's language code. While the presenter is
 * registered on the HTTP event bus, onSearchResults receives the ManualsSearchResponse, groups the
 * manuals into sorted products and hands them to the fragment. onItemClick then looks up the
 * tapped product in that same list and posts it as a ConsultationItemEvent on the UI event bus.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.search;

import com.ellelix.manuals_firmwares.screens.base.search.BaseSearchPresenter;
import com.ellelix.manuals_firmwares.uievents.ConsultationItemEvent;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.manuals.Manual;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;
import it.evviria.networking.Bridge;
import it.evviria.networking.responses.manuals.ManualsSearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.essentials.collections.Multimap;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class ManualsSearchPresenter extends BaseSearchPresenter {

    private final ManualsSearchFragment view;
    /**
     * This list is rebuilt on every successful response. The row positions passed to onItemClick
     * index into this sorted list.
     */
    private List<ConsultationProduct> products;

    ManualsSearchPresenter(ManualsSearchFragment view) {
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
        ConsultationProduct item = products.get(position);
        BaseApplication.getBaseInstance().getUiEventBus().post(new ConsultationItemEvent(item));
    }

    @Override
    public void executeSearch(String query) {
        String language = BaseApplication.getBaseInstance().getAppLocale().getLanguage();
        Bridge.sendManualsSearchRequests(query, language);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResults(ManualsSearchResponse response) {
        // The progress bar is hidden for errors too. On an error the list already shown stays as
        // it is.
        view.hideProgressbar();
        if (!response.hasError()) {
            List<Manual> items = response.getResult().getItems();
            prepareList(items);
            view.updateList(products);
        }
    }

    /**
     * Groups manuals by getName, making one product per distinct name. Each product gets one item
     * per manual whose first file is present. For manual names A, B, A the result is product A
     * with up to two items and product B with up to one. A product whose manuals all lack a first
     * file is still added, with an empty element list.
     */
    private void prepareList(List<Manual> items) {
        products = new ArrayList<>();
        Multimap<String, Manual> productsMap = Multimap.create();
        for (Manual item : items) {
            productsMap.putElement(item.getName(), item);
        }
        for (String productName : productsMap.keySet()) {
            ConsultationProduct product = new ConsultationProduct(productName, null);
            List<Manual> manuals = productsMap.get(productName);
            List elements = new ArrayList<>();
            for (Manual manual : manuals) {
                if (manual.getFiles() != null && !manual.getFiles().isEmpty() && manual.getFiles().get(0) != null) {
                    ConsultationItem item = new ConsultationItem(manual, "");
                    elements.add(item);
                }
            }
            product.setElements(elements);
            products.add(product);
        }
        // The order comes from ConsultationProduct's own natural ordering.
        Collections.sort(products);
    }
}
