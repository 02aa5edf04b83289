/*
 * Lists backups for the selection screen. newInstance packs the ids and type code into the
 * fragment's arguments, and initPresenter reads them back to build a BackupSelectionPresenter.
 * That presenter queries the backups and pushes them into updateViews. The presenter is also
 * passed to BackupsSection as its listener, so a tapped row travels back through the presenter to
 * the hosting activity.
 */
package it.evviria.complex_operations.screens.backup.restore.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.base_settings.BaseFragment;
import it.evviria.base_settings.BasePresenter;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.adapters.decorators.SectionsDividerDecorator;
import it.evviria.complex_operations.adapters.sections.BackupsSection;
import it.evviria.complex_operations.databinding.FragmentBackupSelectionBinding;
import it.evviria.data.tables.backup.Backup;

import java.util.List;

public class BackupSelectionFragment extends BaseFragment<FragmentBackupSelectionBinding> {

    private static final String KEY_INSTALLATION_LOCATION_ID = "INSTALLATION_LOCATION_ID";
    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_RADIO = "RADIO";

    private static final String KEY_TYPE = "TYPE";

    private BackupSelectionPresenter presenter;

    public static BackupSelectionFragment newInstance(long installationLocationId,
                                                      Long controlUnitId, Long radioReceiverId, int type) {
        Bundle args = new Bundle();
        args.putLong(KEY_INSTALLATION_LOCATION_ID, installationLocationId);
        // putLong takes a primitive, so the boxed controlUnitId and radioReceiverId are unboxed
        // here and must not be null.
        args.putLong(KEY_CONTROL_UNIT, controlUnitId);
        args.putLong(KEY_RADIO, radioReceiverId);
        args.putInt(KEY_TYPE, type);
        BackupSelectionFragment fragment = new BackupSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        presenter = new BackupSelectionPresenter(this,
                getArguments().getLong(KEY_INSTALLATION_LOCATION_ID),
                getArguments().getLong(KEY_CONTROL_UNIT),
                getArguments().getLong(KEY_RADIO),
                getArguments().getInt(KEY_TYPE));
        return presenter;
    }

    @Override
    protected FragmentBackupSelectionBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return FragmentBackupSelectionBinding.inflate(layoutInflater, root, attachToRoot);
    }

    @Override
    public String getTitle() {
        return getString(R.string.action_configuration_restore);
    }

    @Override
    public void setupViews() {
        binding.tvEmpty.setText(getString(R.string.no_backups));
        binding.recyclerView.setEmptyView(binding.tvEmpty);
    }

    /**
     * Called from the presenter's start with the loaded backups; each call installs a new adapter
     * holding one BackupsSection, so earlier content is replaced rather than merged.
     */
    public void updateViews(List<Backup> backups) {
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SectionsDividerDecorator(getContext(), R.drawable.vertical_divider, false));
        adapter.addSection(new BackupsSection(presenter, backups));
        adapter.notifyDataSetChanged();
    }

}
