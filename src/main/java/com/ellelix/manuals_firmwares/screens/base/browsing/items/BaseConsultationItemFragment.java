/*
 * Base screen for a list of consultation items with a delete mode, run by a presenter that a
 * subclass supplies through initPresenter. onCreateView inflates and binds the layout, then
 * onViewCreated calls the presenter's start, which calls back into setTitle and setupViews. The
 * presenter is registered on the event bus only between onStart and onStop. It switches modes
 * through setDeleteModeEnabled and setDeleteButtonEnabled; both invalidate the options menu, so
 * onCreateOptionsMenu rebuilds it from the two flags. A back press in delete mode resets the
 * presenter's state.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.ConsultationItemsAdapter;

import it.evviria.base_settings.BackInterface;
import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;

import java.util.List;

public abstract class BaseConsultationItemFragment extends Fragment implements BackInterface {

    @BindView(R.id.recyclerView) StateRecyclerView recyclerView;
    @BindView(R.id.tv_empty) TextView tvEmpty;
    @BindView(R.id.progressbar) ProgressBar progressbar;

    private BaseConsultationItemPresenter presenter;
    private ConsultationItemsAdapter adapter;
    /**
     * Mirrors the presenter's mode; read when the menu is rebuilt and by onBackPressed.
     */
    private boolean isDeleteMode;
    ActionBar actionBar;
    Unbinder unbinder;
    /**
     * True when at least one item is checked; it is changed only through setDeleteButtonEnabled
     * and sets the enabled state and icon of the selection delete action.
     */
    private boolean isDeleteButtonEnabled = false;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, view);
        // Views are bound before the presenter is created, because start, run from onViewCreated,
        // reaches setupViews, which uses them.
        presenter = initPresenter();
        // The host must be an AppCompatActivity with a support action bar; the bar is kept so the
        // home indicator can be swapped between back and close.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater2) {
        super.onCreateOptionsMenu(menu, inflater2);
        // The menu is rebuilt from scratch on every invalidation, so items from the previous mode
        // are cleared first.
        menu.clear();
        if (!isDeleteMode) {
            //clean screen, delete button enabled
            inflater2.inflate(R.menu.menu_delete, menu);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        } else {
            //selection screen, delete button enabled only when item are selected
            inflater2.inflate(R.menu.menu_delete_selection, menu);
            // Grey icon by default and white only when an item is checked: checking one row calls
            // setDeleteButtonEnabled(true), and the next rebuild shows the white, enabled action.
            @DrawableRes int icon = R.drawable.ic_delete_grey_24dp;
            if (isDeleteButtonEnabled) {
                icon = R.drawable.ic_delete_white_24dp;
            }
            menu.findItem(R.id.action_delete_selection).setEnabled(isDeleteButtonEnabled);
            menu.findItem(R.id.action_delete_selection).setIcon(icon);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_delete) {
            // Entering delete mode goes through the presenter, which calls
            // setDeleteModeEnabled(true) and so triggers a rebuild with the selection menu.
            presenter.onEnableDeleteModeClick();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white);
            return true;
        } else if (i == R.id.action_delete_selection) {
            presenter.deleteItems();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; unbinding a second time throws.
        unbinder.unbind();
    }

    @Override public void onStart() {
        super.onStart();
        // Paired with onStop, so the presenter receives events only while the fragment is started.
        presenter.registerEvents();
    }

    @Override public void onStop() {
        super.onStop();
        presenter.unregisterEvents();
    }

    public void setTitle(String productName) {
        requireActivity().setTitle(productName);
    }

    public void setupViews() {
        tvEmpty.setText(R.string.empty);
        recyclerView.setEmptyView(tvEmpty);
        // A new adapter is made on every call, with the presenter as its click listener;
        // setupViews runs again whenever the presenter restarts after leaving delete mode.
        adapter = new ConsultationItemsAdapter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The count check stops repeated setupViews calls from stacking dividers.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    public void updateItemList(List<ConsultationItem> items) {
        adapter.setItems(items);
    }

    public void updateItem(ConsultationItem item, int position) {
        adapter.updateItem(item, position);
    }

    void setDeleteModeEnabled(boolean deleteModeEnabled) {
        isDeleteMode = deleteModeEnabled;
        adapter.setIsDeleteMode(deleteModeEnabled);
        // Makes onCreateOptionsMenu run again with the new mode.
        requireActivity().invalidateOptionsMenu();
    }

    public void showList(boolean visibility) {
        // The list and the empty-state text always share one visibility.
        recyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        tvEmpty.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void finish() {
        // Closes the screen through the activity's own back handling.
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onBackPressed() {
        // In delete mode the presenter clears the mode and restarts the list, and false is
        // returned; otherwise true.
        if (isDeleteMode) {
            presenter.resetAfterDelete();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called from each onCreateView; the returned presenter must take this fragment as its view.
     */
    protected abstract BaseConsultationItemPresenter initPresenter();

    void setDeleteButtonEnabled(boolean enabled) {
        isDeleteButtonEnabled = enabled;
        getActivity().invalidateOptionsMenu();
    }
}
