/*
 * Runs the firmware search screen. BaseSearchFragment gets a FirmwaresSearchPresenter and a
 * results adapter from this class. The presenter sends received results back through updateList.
 * When the user taps a result, the presenter passes its code to openFirmwares, which hands it to
 * the hosting FirmwaresActivity.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.search;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.adapters.FirmwaresSearchResultAdapter;
import com.ellelix.manuals_firmwares.screens.base.search.BaseSearchFragment;
import com.ellelix.manuals_firmwares.screens.details.firmware.FirmwaresActivity;

import it.evviria.base_settings.BasePresenter;
import it.evviria.data.api.firmware.FirmwareSearchResult;

import java.util.List;

public class FirmwaresSearchFragment extends BaseSearchFragment {

    private FirmwaresSearchResultAdapter adapter;

    public FirmwaresSearchFragment() {
        //nothing here
    }

    public static FirmwaresSearchFragment newInstance() {
        Bundle args = new Bundle();
        FirmwaresSearchFragment fragment = new FirmwaresSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return new FirmwaresSearchPresenter(this);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter is built around the presenter returned by getBasePresenter, so that
        // presenter must already exist when the base class asks for the adapter. The field keeps
        // the adapter so that updateList can reach it later.
        adapter = new FirmwaresSearchResultAdapter((FirmwaresSearchPresenter)getBasePresenter());
        return adapter;
    }

    /**
     * The presenter calls this after a successful response. The adapter field is set only in
     * getAdapter, so getAdapter must have run first.
     */
    void updateList(List<FirmwareSearchResult> data) {
        adapter.setList(data);
    }

    /**
     * The host activity is cast, so this fragment must live inside FirmwaresActivity or a
     * ClassCastException is thrown.
     */
    void openFirmwares(String code) {
        ((FirmwaresActivity) requireActivity()).openFirmwaresForCode(code);
    }

}
