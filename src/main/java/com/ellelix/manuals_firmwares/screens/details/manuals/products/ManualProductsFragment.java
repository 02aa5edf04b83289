/*
 * Shows the products of one super category as a vertical list with dividers, a progress bar and an
 * empty-state label. newInstance stores the title and category id in the arguments, and
 * onCreateView binds the views, sets the activity title and builds a ManualsProductPresenter for
 * that category. From then on the presenter drives the screen through setupViews, the progress bar
 * methods and updateList. The presenter is registered for events between onStart and onStop, and
 * the view bindings are released in onDestroyView.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.ConsultationProductsAdapter;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.List;

public class ManualProductsFragment extends Fragment {

    /**
     * Argument keys: newInstance writes both and onCreateView reads both, so a fragment created
     * without newInstance has no arguments to read.
     */
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_CATEGORY = "CATEGORY";

    /**
     * ButterKnife.bind fills these in onCreateView and unbind sets them back to null in
     * onDestroyView, so the views are usable only in between.
     */
    @BindView(R.id.recyclerView)
    StateRecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private ManualsProductPresenter presenter;
    Unbinder unbinder;
    /**
     * This field is assigned only in setupViews, so updateList works only after setupViews has
     * run.
     */
    private ConsultationProductsAdapter adapter;

    public ManualProductsFragment() {
        // Required empty public constructor
    }

    public static ManualProductsFragment newInstance(String title, long superCategoryId) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putLong(KEY_CATEGORY, superCategoryId);
        ManualProductsFragment fragment = new ManualProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding happens before presenter.start, so any view method the presenter calls during
        // start sees bound views. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(getArguments().getString(KEY_TITLE));
        presenter = new ManualsProductPresenter(this, getArguments().getLong(KEY_CATEGORY));
        presenter.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is already set here because onCreateView, which builds it, runs before
        // onStart.
        presenter.registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregisterEvents();
    }

    public void setupViews() {
        adapter = new ConsultationProductsAdapter(presenter);
        // Draws a divider line between the rows of this vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setEmptyView(tvEmpty);
    }

    void showProgressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    void hideProgressbar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Replaces the adapter's content with the whole given list.
     */
    public void updateList(List<ConsultationProduct> itemsData) {
        adapter.setList(itemsData);
    }

}
