/*
 * Builds the firmware list screen for one product, with the shared list behaviour inherited from
 * BaseConsultationItemFragment. newInstance stores a product subfolder string and an offline flag
 * in the fragment arguments, and initPresenter reads them back to create a FirmwaresListPresenter
 * tied to this fragment.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.items;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemFragment;
import com.ellelix.manuals_firmwares.screens.base.browsing.items.BaseConsultationItemPresenter;

public class FirmwaresListFragment extends BaseConsultationItemFragment {

    private static final String KEY_PRODUCT = "PRODUCT";
    private static final String KEY_OFFLINE = "OFFLINE";

    /**
     * Filled from the layout view with id recyclerView by FirmwaresListFragment_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;

    private FirmwaresListPresenter presenter;


    /**
     * Values go into the arguments Bundle rather than fields because Android keeps arguments when
     * it recreates the fragment.
     */
    public static FirmwaresListFragment newInstance(String product, boolean offline) {

        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT, product);
        args.putBoolean(KEY_OFFLINE, offline);
        FirmwaresListFragment fragment = new FirmwaresListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseConsultationItemPresenter initPresenter() {
        // Works only for instances made through newInstance; without arguments getArguments()
        // returns null and this line throws.
        return new FirmwaresListPresenter(
                this,
                getArguments().getString(KEY_PRODUCT),
                getArguments().getBoolean(KEY_OFFLINE, false)); // default to false
    }
}
