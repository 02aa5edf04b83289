/*
 * Shows the manuals of one product. newInstance stores the product and an offline flag in the
 * fragment arguments, and initPresenter passes both to ManualsListPresenter. The presenter calls
 * openLink back to display a manual.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.items;

import android.os.Bundle;

import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemFragment;
import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemPresenter;
import com.ellelix.manuals_firmwares.screens.documents.DocumentsActivity;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

public class ManualsListFragment extends BaseConsultationItemFragment {

    private static final String KEY_PRODUCT = "PRODUCT";

    private static final String KEY_OFFLINE = "OFFLINE";


    private ManualsListPresenter presenter;

    public ManualsListFragment() {
        //nothing here
    }

    /**
     * ManualsActivity passes offline as true for the downloaded-manuals listing and false when
     * browsing a catalogue product.
     */
    public static ManualsListFragment newInstance(ConsultationProduct product, boolean offline) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_PRODUCT, product);
        args.putBoolean(KEY_OFFLINE, offline);
        ManualsListFragment fragment = new ManualsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseConsultationItemPresenter initPresenter() {
        // Both arguments are read here, so the fragment must be created through newInstance. The
        // product has to be present, because the presenter reads its elements immediately.
        return new ManualsListPresenter(this, getArguments().getParcelable(KEY_PRODUCT), getArguments().getBoolean(KEY_OFFLINE));
    }

    /**
     * For a downloaded manual, the presenter passes a local PDF file path as url.
     */
    void openLink(String url, String title) {
        DocumentsActivity.openDocument(getActivity(), title, false, url);
    }

}
