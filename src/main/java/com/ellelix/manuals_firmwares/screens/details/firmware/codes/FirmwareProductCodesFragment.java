/*
 * Lists the codes of one product and sends a tapped code on to the firmware list. newInstance
 * stores the product id and name as arguments. onCreateView binds the views and builds the
 * presenter from those arguments, and onViewCreated then starts it. The presenter's events are
 * registered only between onStart and onStop. setupViews must run before updateList, because it
 * creates the adapter.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.codes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.ProductCodesAdapter;
import com.ellelix.manuals_firmwares.screens.details.firmware.FirmwaresActivity;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.api.catalog.CatalogProductCode;

import java.util.List;

public class FirmwareProductCodesFragment extends Fragment {

    /**
     * Recreated in each onCreateView, so it always belongs to the current view.
     */
    private FirmwareProductCodesPresenter presenter;
    /**
     * Null until setupViews runs.
     */
    private ProductCodesAdapter adapter;

    private static final String KEY_PRODUCT_ID = "PRODUCT_ID";
    private static final String KEY_PRODUCT_NAME = "PRODUCT_NAME";

    @BindView(R.id.recyclerView)
    StateRecyclerView recyclerView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    Unbinder unbinder;

    /**
     * The fragment reads its arguments back in onCreateView, so it must be created through this
     * method or getArguments() is null.
     */
    public static FirmwareProductCodesFragment newInstance(long productId, String productName) {
        Bundle args = new Bundle();
        args.putLong(KEY_PRODUCT_ID, productId);
        args.putString(KEY_PRODUCT_NAME, productName);

        FirmwareProductCodesFragment fragment = new FirmwareProductCodesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Created here, so it exists before onViewCreated starts it.
        presenter = new FirmwareProductCodesPresenter(this, getArguments().getLong(KEY_PRODUCT_ID), getArguments().getString(KEY_PRODUCT_NAME));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so events are not delivered while the fragment
        // is stopped.
        presenter.unregisterEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Any view access after this point hits null.
        unbinder.unbind();
    }

    void setupViews(String productName) {
        // The host activity's title becomes the product name.
        getActivity().setTitle(productName);

        // The adapter gets the presenter, so taps on list items reach the presenter directly.
        adapter = new ProductCodesAdapter(presenter);

        // Attach adapter to recycler view
        recyclerView.setEmptyView(tvEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Update list with new values
     *
     * @param codes new codes
     */
    void updateList(List<CatalogProductCode> codes) {
        // Throws NullPointerException if setupViews has not created the adapter yet.
        adapter.updateList(codes);
    }

    public void showList(boolean show) {
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The list and the empty text are shown or hidden together; the progress bar is not
        // touched.
        tvEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void openFirmwares(String code) {
        ((FirmwaresActivity) requireActivity()).openFirmwaresForCode(code);
    }
}
