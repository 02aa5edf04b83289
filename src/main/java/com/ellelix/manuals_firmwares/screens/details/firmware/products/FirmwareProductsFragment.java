/*
 * Shows the catalog product models of one category. onCreateView inflates and binds the layout,
 * sets the activity title, then creates and starts a FirmwareProductsPresenter for the category.
 * Event registration follows the fragment's started state. The view methods set up the adapter,
 * fill it, and toggle the list, empty text and progress bar. openCodesForProduct passes navigation
 * to FirmwaresActivity.
 */
package com.ellelix.manuals_firmwares.screens.details.firmware.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.CatalogProductModelsAdapter;
import com.ellelix.manuals_firmwares.screens.details.firmware.FirmwaresActivity;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.api.catalog.CatalogProductModel;

import java.util.List;

public class FirmwareProductsFragment extends Fragment {

    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_TITLE = "TITLE";

    @BindView(R.id.recyclerView)
    StateRecyclerView recyclerView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    Unbinder unbinder;

    private CatalogProductModelsAdapter adapter;

    private FirmwareProductsPresenter presenter;

    public static FirmwareProductsFragment newInstance(long category, String title) {
        Bundle args = new Bundle();
        args.putLong(KEY_CATEGORY, category);
        args.putString(KEY_TITLE, title);
        FirmwareProductsFragment fragment = new FirmwareProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);

        getActivity().setTitle(getArguments().getString(KEY_TITLE));

        // A new presenter is built for each created view and started only after binding, so any
        // view calls it makes find bound fields.
        presenter = new FirmwareProductsPresenter(this, getArguments().getLong(KEY_CATEGORY));
        presenter.start();

        return v;
    }

    @Override
    public void onStart() {

        super.onStart();
        // The presenter receives events only between onStart and onStop.
        presenter.registerEvents();
    }

    @Override
    public void onStop() {

        super.onStop();
        presenter.unregisterEvents();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The cast requires this fragment to be hosted by FirmwaresActivity; any other host throws
     * ClassCastException.
     */
    public void openCodesForProduct(long category, String title) {
        ((FirmwaresActivity) requireActivity()).openFirmwareProductCodes(category, title);
    }

    /**
     * The adapter is null until this runs, so setupList must come after it.
     */
    public void setupViews() {

        adapter = new CatalogProductModelsAdapter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setEmptyView(tvEmpty);
        tvEmpty.setText(R.string.empty);
    }

    public void setupList(List<CatalogProductModel> list) {
        adapter.updateList(list);
    }

    /**
     * The list and the empty text are toggled together; the progress bar is controlled separately.
     */
    public void showList(boolean show) {

        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        tvEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showProgressbar(boolean show) {
        progressbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
