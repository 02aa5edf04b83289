/*
 * Shows a searchable list of locally available products, sorted by name, with a fast scroller, and
 * hands a tapped product to the host activity. The title and products arrive as newInstance
 * arguments. A LocalConsultationProductsPresenter holds the full and filtered lists and pushes
 * them back through setTitle, setupList and updateList. Search text from the action bar goes to
 * the presenter on every change, and expanding the search resets the filter. On each resume the
 * presenter is replaced with a fresh product list from a ManualsActivity or FirmwaresActivity
 * host.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.l4digital.fastscroll.FastScroller;
import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.UnfilteredConsultationProductsAdapter;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.ConsultationItemListener;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.LocalConsultationProductListener;
import com.ellelix.manuals_firmwares.screens.details.firmware.FirmwaresActivity;
import com.ellelix.manuals_firmwares.screens.details.manuals.ManualsActivity;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.ArrayList;
import java.util.List;

public class LocalConsultationProductsFragment extends Fragment implements SearchView.OnQueryTextListener {
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_PRODUCTS = "PRODUCTS";
    @BindView(R.id.tv_filter) TextView spinner;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerView) StateRecyclerView fastScrollerRecycler;
    @BindView(R.id.tv_empty) View emptyView;
    @BindView(R.id.fast_scroller) FastScroller fastScroller;
    Unbinder unbinder;

    private SearchView searchView;
    private UnfilteredConsultationProductsAdapter adapter;
    private LocalConsultationProductsPresenter presenter;

    /**
     * The products are copied into an ArrayList because a Bundle stores parcelable lists only as
     * that type, so each product must be Parcelable.
     */
    public static LocalConsultationProductsFragment newInstance(String title, List<ConsultationProduct> localItems) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putParcelableArrayList(KEY_PRODUCTS, new ArrayList<>(localItems));
        LocalConsultationProductsFragment fragment = new LocalConsultationProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_fastscroll, container, false);
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, view);
        // The layout's own toolbar is hidden; the title goes to the activity and the search item
        // to its options menu.
        toolbar.setVisibility(View.GONE);
        // The first presenter uses the argument list, and start builds the adapter while the views
        // are already bound.
        presenter = new LocalConsultationProductsPresenter(this, getArguments().getString(KEY_TITLE),
                getArguments().getParcelableArrayList(KEY_PRODUCTS));
        presenter.start();
        return view;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing removes any items added earlier, such as the activity's, so only the search
        // item remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(this);
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Opening the search box shows the full list again and drops any filter left from
                // an earlier search.
                presenter.clearQuery();
                return true;
            }

            @Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Returning true lets the item collapse.
                return true;
            }
        });
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onQueryTextSubmit(String query) {
        presenter.setQuery(query);
        // onQueryTextChange has already applied this text, so submitting applies it again and
        // takes focus off the search field.
        searchView.clearFocus();
        return true;
    }

    @Override public boolean onQueryTextChange(String newText) {
        presenter.setQuery(newText);
        // Returning false lets the SearchView run its default suggestion handling after each
        // keystroke filters the list.
        return false;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The host's current list replaces the argument list, so products that changed while the
        // screen was paused appear. Any search filter is lost, because the new presenter starts
        // with the full list. For other hosts the existing presenter is kept.
        if (activity instanceof ManualsActivity) {
            presenter = new LocalConsultationProductsPresenter(this, getArguments().getString(KEY_TITLE),
                    ((ManualsActivity) activity).getUpdatedLocalProducts());
        } else if (activity instanceof FirmwaresActivity) {
            presenter = new LocalConsultationProductsPresenter(this, getArguments().getString(KEY_TITLE),
                    ((FirmwaresActivity) activity).getUpdatedLocalProducts());
        }
        // start runs here as well as in onCreateView, so setupList runs repeatedly and builds a
        // new adapter each time.
        presenter.start();
    }

    public void setTitle(String title) {
        getActivity().setTitle(title);
    }

    public void setupList(ConsultationItemListener listener) {
        adapter = new UnfilteredConsultationProductsAdapter(listener);
        fastScrollerRecycler.setAdapter(adapter);
        // The adapter also serves as the scroller's section indexer, so it must implement the
        // library's indexer interface.
        fastScroller.setSectionIndexer(adapter);
        fastScrollerRecycler.setEmptyView(emptyView);
        fastScroller.attachRecyclerView(fastScrollerRecycler);
        fastScrollerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The count check stops repeated setupList calls from stacking dividers.
        if (fastScrollerRecycler.getItemDecorationCount() == 0) fastScrollerRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public void updateList(List<ConsultationProduct> list) {
        // The scrollbar is hidden over an empty list, for example when a query matches nothing.
        fastScroller.setHideScrollbar(list.isEmpty());
        adapter.setItemList(list);
    }

    /**
     * The host activity must implement LocalConsultationProductListener, or the cast throws
     * ClassCastException.
     */
    void openLocalItems(ConsultationProduct product) {
        ((LocalConsultationProductListener)requireActivity()).openLocalItems(product);
    }
}
