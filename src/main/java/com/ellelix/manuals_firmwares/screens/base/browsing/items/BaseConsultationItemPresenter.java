/*
 * Shared presenter logic for the consultation item screen. It sets the title and the list through
 * the fragment, tracks delete mode, and enables the delete action whenever any item is checked.
 * Subclasses supply the product name and the delete operation, and the items list is assigned
 * outside this class.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.items;

import com.ellelix.manuals_firmwares.adapters.ConsultationItemsAdapter;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;

import java.util.List;

public abstract class BaseConsultationItemPresenter implements ConsultationItemsAdapter.ConsultationItemClickListener {

    private final BaseConsultationItemFragment view;
    private boolean isDeleteMode;
    protected List<ConsultationItem> items;

    protected BaseConsultationItemPresenter(BaseConsultationItemFragment fragment) {
        view = fragment;
    }

    public void start() {
        view.setTitle(getProductName());
        view.setupViews();
    }

    /**
     * The position indexes items, so items must be filled and in the adapter's order. The scan
     * stops at the first checked item: unchecking one row while another stays checked still
     * enables the action.
     */
    @Override public void onCheckedChangeForDelete(ConsultationItem item, int position, boolean isChecked) {
        items.get(position).setChecked(isChecked);
        boolean itemSelected = false;
        for (ConsultationItem i : items) {
            if (i.isChecked()) {
                itemSelected = true;
                break;
            }
        }
        view.setDeleteButtonEnabled(itemSelected);
    }

    protected abstract String getProductName();

    void registerEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);
    }

    void unregisterEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
    }

    void onEnableDeleteModeClick() {
        isDeleteMode = true;
        view.setDeleteModeEnabled(true);
    }

    protected abstract void deleteItems();

    protected void resetAfterDelete() {
        isDeleteMode = false;
        view.setDeleteModeEnabled(false);
        // Running start again sets the title again and gives the list a new adapter.
        start();
    }
}
