/*
 * Holds the products for LocalConsultationProductsFragment in two lists: the full list sorted by
 * name, and the list currently shown after a name search. Every change to the shown list is pushed
 * to the fragment through updateList, and clicked positions are resolved against the shown list.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.local;

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.ConsultationItemListener;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LocalConsultationProductsPresenter implements ConsultationItemListener {
    private final LocalConsultationProductsFragment view;
    private final String title;
    private final List<ConsultationProduct> unfiltered;
    private List<ConsultationProduct> current;

    LocalConsultationProductsPresenter(LocalConsultationProductsFragment fragment, String title,
                                       List<ConsultationProduct> products) {
        this.view = fragment;
        this.title = title;
        this.unfiltered = products;
        // The sort runs in place on the list passed in, so the caller's list, whether the argument
        // list or the host's list, is reordered too. current is a copy, so filtering never changes
        // unfiltered.
        orderProducts(unfiltered);
        this.current = new ArrayList<>(products);
    }

    void start() {
        view.setTitle(title);
        view.setupList(this);
        view.updateList(current);
    }

    @Override public void onItemClicked(int position) {
        // Positions refer to the filtered list. For example, with Alpha, Beta and Gamma and the
        // query "ta", current is [Beta], so position 0 opens Beta.
        view.openLocalItems(current.get(position));
    }

    void setQuery(String query) {
        current = getProductsByName(query);
        view.updateList(current);
    }

    void clearQuery() {
        current = new ArrayList<>(unfiltered);
        view.updateList(current);
    }

    private List<ConsultationProduct> getProductsByName(String query) {
        List<ConsultationProduct> list = new ArrayList<>();
        for (ConsultationProduct product : unfiltered) {
            // Case-insensitive substring match, and an empty query matches every product. Product
            // names must not be null.
            if (product.getName().toLowerCase().contains(query.toLowerCase())) {
                list.add(product);
            }
        }
        // The matches keep unfiltered's order, which is already sorted, so this sort leaves them
        // as they are.
        orderProducts(list);
        return list;
    }

    private void orderProducts(List<ConsultationProduct> list) {
        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones:
        // "Zeta" comes before "alpha".
        Collections.sort(list, (p1, p2) -> p1.getName().compareTo(p2.getName()));
    }
}
