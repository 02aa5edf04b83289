/*
 * Lists every product collected from the given categories in a fast-scroll list, with a search
 * field in the options menu and a category filter in the toolbar. The presenter owns the product
 * lists. The fragment forwards query text, filter clicks and dialog results to it, and redraws
 * through setupList, updateList and setListFilters. presenter.start() runs in onCreateView after
 * binding, so setupList always runs before the first updateList. The filter dialog is built once
 * and reused, and its dismiss result goes to presenter.onFilterSet.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.unfiltered;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.l4digital.fastscroll.FastScroller;
import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.R2;
import com.ellelix.manuals_firmwares.adapters.UnfilteredConsultationProductsAdapter;
import com.ellelix.manuals_firmwares.screens.base.browsing.ConsultationCategoriesFilterDialogFragment;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.ConsultationItemListener;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.ArrayList;
import java.util.List;

public class BaseUnfilteredListFragment extends Fragment implements Toolbar.OnMenuItemClickListener, SearchView
        .OnQueryTextListener {

    /**
     * keys to pass the argument
     **/
    private static final String KEY_CATEGORIES = "CATEGORIES";

    private UnfilteredConsultationProductsAdapter adapter;
    Unbinder unbinder;

    /**
     * Holds the label text from setListFilters: either the selected category names or the see-all
     * string.
     */
    @BindView(R2.id.tv_filter)
    TextView spinner;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.recyclerView)
    StateRecyclerView fastScrollerRecycler;

    @BindView(R2.id.tv_empty)
    View emptyView;

    @BindView(R2.id.fast_scroller)
    FastScroller fastScroller;

    /**
     * Built on the first filter click and kept, so later clicks show the same dialog instance.
     */
    private ConsultationCategoriesFilterDialogFragment dialogFragment;

    private BaseUnfilteredListPresenter presenter;
    private SearchView searchView;

    public static BaseUnfilteredListFragment newInstance(List<ConsultationCategory> subCategories) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_CATEGORIES, new ArrayList<>(subCategories));
        BaseUnfilteredListFragment fragment = new BaseUnfilteredListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View list = inflater.inflate(R.layout.fragment_list_fastscroll, container, false);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, list);
        getActivity().setTitle(R.string.title_all_categories);
        presenter = new BaseUnfilteredListPresenter(this, getArguments().getParcelableArrayList(KEY_CATEGORIES));
        presenter.start();
        return list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflating adds items to a menu, so both menus are cleared first to stop items from
        // piling up when the menu is rebuilt.
        menu.clear();
        toolbar.getMenu().clear();
        inflater.inflate(R.menu.menu_search, menu);
        toolbar.inflateMenu(R.menu.menu_filter);
        toolbar.setOnMenuItemClickListener(this);

        MenuItem search = menu.findItem(R.id.action_search);
        // searchView is only set here, so the query callbacks below can only fire after the menu
        // has been created.
        searchView = (SearchView) search.getActionView();
        searchView.setOnQueryTextListener(this);
        search.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding search shows every product again; the filter label keeps whatever text
                // it already had.
                presenter.clearQuery();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returning true lets the action view collapse.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            presenter.onShowFiltersClick();
        }
        // Returns false even for the filter item, reporting the click as not consumed.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        presenter.getFilteredList(query);
        // Removes focus from the search field after a submit; onQueryTextChange has already
        // applied the same query.
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke searches all categories and ignores the category filter; an empty string
        // matches every product, because contains("") is true.
        presenter.getFilteredList(newText);
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The adapter acts as both the data source and the fast scroller's section indexer. The
     * listener it receives is the presenter, so row clicks index the presenter's current list.
     */
    public void setupList(ConsultationItemListener listener) {
        adapter = new UnfilteredConsultationProductsAdapter(listener);
        fastScrollerRecycler.setAdapter(adapter);
        fastScroller.setSectionIndexer(adapter);
        fastScrollerRecycler.setEmptyView(emptyView);
        fastScroller.attachRecyclerView(fastScrollerRecycler);

        fastScrollerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fastScrollerRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL));
    }

    public void updateList(List<ConsultationProduct> list) {
        // Hides the fast-scroll bar when the list is empty, e.g. after a query that matches
        // nothing.
        fastScroller.setHideScrollbar(list.isEmpty());
        adapter.setItemList(list);
    }

    public void showFilterMenu(List<ConsultationCategory> list) {
        // The list is used only when the dialog is first created; later calls ignore the argument
        // and reuse the first list.
        if (dialogFragment == null) {
            dialogFragment = ConsultationCategoriesFilterDialogFragment.newInstance(list);
            dialogFragment.setOnDismissListener(filteredList -> presenter.onFilterSet(filteredList));
        }
        // Shown with an empty tag in the child fragment manager.
        dialogFragment.show(this.getChildFragmentManager(), "");
    }

    public void setListFilters(String filters) {
        spinner.setText(filters);
    }
}
