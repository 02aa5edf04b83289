/*
 * Search screen for manuals built on BaseSearchFragment. It supplies a ManualsSearchPresenter as
 * its presenter and a ConsultationProductsAdapter as its list adapter, and the presenter pushes
 * grouped results back through updateList.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.search;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.adapters.ConsultationProductsAdapter;
import com.ellelix.manuals_firmwares.screens.base.search.BaseSearchFragment;

import it.evviria.base_settings.BasePresenter;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.List;

public class ManualsSearchFragment extends BaseSearchFragment {

    private ConsultationProductsAdapter adapter;

    public ManualsSearchFragment() {
        // Required empty public constructor
    }

    public static ManualsSearchFragment newInstance() {
        Bundle args = new Bundle();

        ManualsSearchFragment fragment = new ManualsSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return new ManualsSearchPresenter(this);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Builds a new adapter on each call and keeps the latest one. The cast holds only if
        // getBasePresenter returns the presenter made by initPresenter.
        adapter = new ConsultationProductsAdapter((ManualsSearchPresenter) getBasePresenter());
        return adapter;
    }

    /**
     * Needs getAdapter to have run first, because adapter is assigned only there.
     */
    void updateList(List<ConsultationProduct> items) {
        adapter.setList(items);
    }
}
