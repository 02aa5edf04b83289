/*
 * Abstract screen showing a list with an entry for local items followed by a section of
 * categories, with decisions handed to a presenter that the subclass supplies. onCreateView binds
 * the list view and has the subclass create its presenter. onViewCreated then calls the
 * presenter's start, which calls back into setupList to build the adapter. Events stay registered
 * from onStart to onStop. The search menu action and section clicks go through the presenter and
 * return to the subclass's open methods.
 */
package com.ellelix.manuals_firmwares.screens.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.R2;
import com.ellelix.manuals_firmwares.adapters.sections.LocalManualFirmwareSection;
import com.ellelix.manuals_firmwares.adapters.sections.ManualFirmwareCategorySection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

import java.util.List;

public abstract class BaseManualFirmwareCategoriesFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before that call.
     */
    @BindView(R2.id.content)
    protected RecyclerView recyclerView;

    protected SectionedRecyclerViewAdapter adapter;
    /**
     * Kept so subclasses can push category data into it after setup. It stays null until setupList
     * runs.
     */
    protected ManualFirmwareCategorySection catSection;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);
        // Must run before the view is returned, because onViewCreated, onStart and the menu
        // handler call getPresenter right afterwards.
        initPresenter();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().start();
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().unregisterEvents();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first removes items added by the host or by other fragments, leaving only the
        // search action.
        menu.clear();
        inflater.inflate(R.menu.menu_fake_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            getPresenter().onSearchClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must create the presenter that getPresenter returns. It is called on every view creation, so
     * a recreated view gets a fresh presenter.
     */
    public abstract void initPresenter();

    public abstract void openSearch();

    public abstract void openLocal();

    public abstract void openAllCategories();

    public abstract void openCategory(ConsultationCategory category);

    public abstract void updateCategories(List<ConsultationCategory> categories);

    public abstract BaseManualFirmwareCategoriesPresenter getPresenter();

    public abstract String getLocalTitle();

    /**
     * Package-private so the presenter in this package can trigger it from start. The local
     * section is added before the category section, so it appears at the top of the list.
     */
    void setupList() {
        this.adapter = new SectionedRecyclerViewAdapter();

        LocalManualFirmwareSection sectionLocal = new LocalManualFirmwareSection(getPresenter(), getLocalTitle());
        this.catSection = new ManualFirmwareCategorySection(getPresenter());

        this.adapter.addSection(sectionLocal);
        this.adapter.addSection(catSection);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(adapter);
        // Tells the list that adapter changes do not alter its own size, which lets it skip
        // relayout of itself on item updates.
        this.recyclerView.setHasFixedSize(true);
    }
}
