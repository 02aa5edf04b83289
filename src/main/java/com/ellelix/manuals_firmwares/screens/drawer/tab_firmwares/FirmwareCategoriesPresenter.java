/*
 * Fetches catalog categories in the app's language and turns the flat list into top-level firmware
 * categories with their subcategories. start sends the request through Bridge. When a
 * CatalogCategoriesResponse is delivered on the main thread, onCatalogCategoriesResponse builds
 * the tree and passes it to the fragment.
 */
package com.ellelix.manuals_firmwares.screens.drawer.tab_firmwares;

import com.ellelix.manuals_firmwares.screens.base.BaseManualFirmwareCategoriesPresenter;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.catalog.CatalogCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;
import it.evviria.networking.Bridge;
import it.evviria.networking.responses.catalog.CatalogCategoriesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class FirmwareCategoriesPresenter extends BaseManualFirmwareCategoriesPresenter {

    private final FirmwareCategoriesFragment view;

    FirmwareCategoriesPresenter(FirmwareCategoriesFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        Bridge.getCatalogCategories(BaseApplication.getBaseInstance().getAppLocale().getLanguage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCatalogCategoriesResponse(CatalogCategoriesResponse response) {
        // An error response leaves the categories already on screen unchanged.
        if (!response.hasError()) {
            view.updateCategories(getDeviceCategories(response.getData()));
        }
    }

    /**
     * Two passes let a child come before its parent in the response. The first pass splits entries
     * into top level (parent id 0) or lists keyed by parent id, and the second attaches each list
     * to its parent. For [1 parent 0, 5 parent 1, 6 parent 9] the result is category 1 with
     * subcategory 5; entry 6 is dropped because 9 is not top level.
     */
    private List<ConsultationCategory> getDeviceCategories(List<CatalogCategory> catalogCategories) {
        List<ConsultationCategory> parents = new ArrayList<>();
        Map<Long, List<ConsultationSubcategory>> subs = new HashMap<>();
        for (CatalogCategory cat : catalogCategories) {
            if (cat.getParents() == 0L) {
                parents.add(new ConsultationCategory(cat.getId(), cat.getName(), null, null));
            } else {
                List<ConsultationSubcategory> list = subs.get(cat.getParents());
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(new ConsultationSubcategory(cat.getId(), cat.getName(), null, null));
                subs.put(cat.getParents(), list);
            }
        }
        for (ConsultationCategory cat : parents) {
            List<ConsultationSubcategory> list = subs.get(cat.getCategoryId());
            if (list != null) {
                cat.setSubcategories(list);
                // Subcategories are sorted by their natural order, while top-level categories stay
                // in response order.
                Collections.sort(list);
            }
        }
        return parents;
    }
}
