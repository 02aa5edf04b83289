/*
 * Shows a device's backups as one list section and lets the user pick backups to delete. The
 * fragment creates its presenter in onCreateView and starts it in onViewCreated; the presenter
 * then calls back setupList, setDeleteModeEnabled and finish. The options menu is rebuilt from
 * isDeleteMode: one action enters selection mode, the other deletes the selected items.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base.backups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.mynicepro.installations.R;
import com.ellelix.mynicepro.installations.R2;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.complex_operations.adapters.decorators.SectionsDividerDecorator;
import it.evviria.complex_operations.adapters.sections.BackupsSection;
import it.evviria.data.tables.backup.Backup;

import java.util.List;

public abstract class BasePlantBackupFragment extends Fragment {

    @BindView(R2.id.recyclerView)
    StateRecyclerView recyclerView;

    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    /**
     * Holds the view bindings made in onCreateView; released in onDestroyView so the fragment
     * keeps no views once its view is gone.
     */
    Unbinder unbinder;

    private SectionedRecyclerViewAdapter adapter;

    /**
     * Argument key for the device id, for subclasses building their presenter.
     */
    protected static final String KEY_DEVICE = "DEVICE";

    private BasePlantBackupPresenter presenter;

    private boolean isDeleteMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, v);

        requireActivity().setTitle(R.string.title_all_backups);
        tvEmpty.setText(getString(R.string.no_backups));
        // The empty text view is shown while the list has no items.
        recyclerView.setEmptyView(tvEmpty);

        // The presenter must exist before onViewCreated calls start on it, so it is created here.
        presenter = initPresenter();

        return v;
    }

    protected abstract BasePlantBackupPresenter initPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Cleared first so items from an earlier inflation do not pile up when the menu is rebuilt
        // after invalidateOptionsMenu.
        menu.clear();
        if (!isDeleteMode)
            inflater.inflate(R.menu.menu_installations_delete, menu);
        else
            inflater.inflate(R.menu.menu_installations_delete_selection, menu);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first action only switches to delete mode; the selection action then deletes the
        // checked backups.
        if (item.getItemId() == R.id.action_delete) {
            presenter.onEnableDeleteModeClick();
            return true;
        } else if (item.getItemId() == R.id.action_delete_selection) {
            presenter.deleteItems();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void setupList(List<Backup> backups) {
        // A new adapter on each call replaces any earlier list content; the section key "backups"
        // must match the lookup in setDeleteModeEnabled.
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SectionsDividerDecorator(
                getContext(), R.drawable.vertical_divider, false));

        adapter.addSection("backups", new BackupsSection(presenter, backups));
        adapter.notifyDataSetChanged();
    }

    void setDeleteModeEnabled(boolean isDeleteModeEnabled) {
        // Needs setupList to have run, since it reads the section from adapter; the flag is stored
        // before invalidating so the rebuilt menu shows the selection action.
        isDeleteMode = isDeleteModeEnabled;
        ((BackupsSection) adapter.getSection("backups")).setIsDeleteMode(isDeleteModeEnabled);
        adapter.notifyDataSetChanged();
        requireActivity().invalidateOptionsMenu();
    }

    @SuppressWarnings("ConstantConditions")
    void finish() {
        // Acts like a back press, leaving the backup list.
        requireActivity().onBackPressed();
    }
}
