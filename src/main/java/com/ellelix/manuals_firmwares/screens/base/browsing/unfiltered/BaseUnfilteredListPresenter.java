/*
 * Builds and filters the product list for the unfiltered fragment. Products are gathered from each
 * category's direct products and from its subcategory tree, then sorted by name. unfiltered holds
 * the result for all categories, and current holds whatever is on screen. Category filters rebuild
 * current from the chosen categories, while text queries always search every category. Row clicks
 * index into current and post a ConsultationItemEvent.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.unfiltered;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.ConsultationItemListener;
import com.ellelix.manuals_firmwares.uievents.ConsultationItemEvent;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;
import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseUnfilteredListPresenter implements ConsultationItemListener {

    private final List<ConsultationCategory> allCategories;
    private final BaseUnfilteredListFragment view;
    private List<ConsultationProduct> unfiltered;
    /**
     * Must match what the adapter shows, because onItemClicked indexes it with the adapter
     * position.
     */
    private List<ConsultationProduct> current;

    BaseUnfilteredListPresenter(BaseUnfilteredListFragment view, List<ConsultationCategory> allCategories) {
        this.view = view;
        this.allCategories = allCategories;
    }

    void start() {
        unfiltered = getProductsForCategories(allCategories);
        current = new ArrayList<>(unfiltered);
        view.setupList(this);
        // An empty filter sets the see-all label and shows all products, so the screen starts in
        // its unfiltered state.
        onFilterSet(new ArrayList<>());
    }

    @Override
    public void onItemClicked(int position) {
        ConsultationProduct product = current.get(position);
        BaseApplication.getBaseInstance().getUiEventBus().post(new ConsultationItemEvent(product));
    }

    void onShowFiltersClick() {
        view.showFilterMenu(allCategories);
    }

    void onFilterSet(List<ConsultationCategory> filteredCategories) {
        view.setListFilters(getListFiltersString(filteredCategories));
        // An empty selection reuses unfiltered instead of rebuilding it; any other selection
        // gathers and sorts the chosen categories again.
        current = filteredCategories.isEmpty() ? unfiltered : getProductsForCategories(filteredCategories);
        view.updateList(current);
    }

    private String getListFiltersString(List<ConsultationCategory> filteredCategories) {
        // With 5 categories, choosing all 5 or none gives the see-all text; choosing categories
        // named "A" and "B" gives "A B " with a trailing space.
        if (filteredCategories.size() == allCategories.size() || filteredCategories.isEmpty()) {
            return BaseApplication.getBaseInstance().getString(R.string.see_all);
        }
        StringBuilder builder = new StringBuilder();
        for (ConsultationCategory category : filteredCategories) {
            builder.append(category.getName());
            builder.append(" ");
        }
        return builder.toString();
    }

    void clearQuery() {
        // After this, current and unfiltered refer to the same list object.
        current = unfiltered;
        view.updateList(unfiltered);
    }

    void getFilteredList(String query) {
        current = getProductsByName(query);
        view.updateList(current);
    }

    /**
     * Within a category, products from nested subcategories are added before its direct products.
     * A product reached through two paths appears twice. The name sort uses String.compareTo,
     * which is case-sensitive, so "Zeta" sorts before "alpha".
     */
    private List<ConsultationProduct> getProductsForCategories(List<ConsultationCategory> categories) {
        List<ConsultationProduct> list = new ArrayList<>();

        for (ConsultationCategory category : categories) {
            if (category.getSubcategories() != null) {
                for (ConsultationSubcategory subcategory : category.getSubcategories()) {
                    list.addAll(addProductsForSubcategory(subcategory));
                }
            }
            if (category.getProducts() != null) {
                list.addAll(category.getProducts());
            }
        }
        Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return list;
    }

    private List<ConsultationProduct> getProductsByName(String query) {
        List<ConsultationProduct> list = new ArrayList<>();

        for (ConsultationCategory category : allCategories) {
            if (category.getSubcategories() != null) {
                for (ConsultationSubcategory subcategory : category.getSubcategories()) {
                    list.addAll(addProductsForName(subcategory, query));
                }
            }
            if (category.getProducts() != null) {
                for (ConsultationProduct prod : category.getProducts()) {
                    // Lowercases both sides with the default locale, so the query "pro" matches a
                    // product named "ProX 200".
                    if (prod.getName().toLowerCase().contains(query.toLowerCase())) {
                        list.add(prod);
                    }
                }
            }
        }
        Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return list;
    }

    /**
     * Recurses through subcategories of any depth, adding each level's nested products before its
     * own.
     */
    private List<ConsultationProduct> addProductsForSubcategory(ConsultationSubcategory subcategory) {
        List<ConsultationProduct> list = new ArrayList<>();

        if (subcategory.getSubcategories() != null) {
            for (ConsultationSubcategory sub : subcategory.getSubcategories()) {
                list.addAll(addProductsForSubcategory(sub));
            }
        }
        if (subcategory.getProducts() != null) {
            list.addAll(subcategory.getProducts());
        }
        return list;
    }

    /**
     * Walks the tree the same way as addProductsForSubcategory, but keeps only products whose
     * lowercased name contains the lowercased query.
     */
    private List<ConsultationProduct> addProductsForName(ConsultationSubcategory subcategory, String query) {
        List<ConsultationProduct> list = new ArrayList<>();

        if (subcategory.getSubcategories() != null) {
            for (ConsultationSubcategory sub : subcategory.getSubcategories()) {
                list.addAll(addProductsForName(sub, query));
            }
        }
        if (subcategory.getProducts() != null) {
            for (ConsultationProduct prod : subcategory.getProducts()) {
                if (prod.getName().toLowerCase().contains(query.toLowerCase())) {
                    list.add(prod);
                }
            }
        }
        return list;
    }
}
