/*
 * Shows one installation location as a sectioned two-column list and lets the user archive it from
 * the options menu. Subclasses supply the presenter through initPresenter and the extra list
 * sections through addContentSections. The fragment forwards lifecycle steps to the presenter:
 * start once the view exists, registerEvents on resume, unregisterEvents on pause, and retry from
 * the retry button. On each registerEvents the presenter calls back into setupList,
 * setInstallationLocation and addContentSections to rebuild the list. Archiving asks for
 * confirmation first; the presenter then saves the flag and calls close, which finishes the host
 * activity with RESULT_OK.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ellelix.mynicepro.installations.R;
import com.ellelix.mynicepro.installations.adapters.sections.InstallationDetailSection;
import com.ellelix.mynicepro.installations.adapters.sections.PlantControlUnitsSection;
import com.ellelix.mynicepro.installations.adapters.sections.PlantRadioReceiversSection;
import com.ellelix.mynicepro.installations.adapters.sections.remote_controlled.RemoteControlledControlUnitsSection;
import com.ellelix.mynicepro.installations.adapters.sections.remote_controlled.RemoteControlledRadioReceiversSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.BasePlantsActivity;
import com.ellelix.mynicepro.installations.screens.creation.AssociationCreationActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.commons.decorators.GridSpacingDecoration;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.tables.installations.InstallationLocation;

public abstract class  BasePlantHomeFragment extends Fragment {

    /**
     * Subclasses must write and read their argument under this same key, and the value is compared
     * exactly as spelled.
     */
    protected static final String KEY_LOCATION = "LOCATIOIN";

    @BindView(R.id.recyclerView) public StateRecyclerView recyclerView;
    @BindView(R.id.tv_empty) public TextView tvEmpty;
    @BindView(R.id.progressbar) public ProgressBar progressbar;

    @BindView(R.id.btRetry) public Button btRetry;

    /**
     * Holds the binding created in onCreateView, so that onDestroyView can release the bound views
     * through it.
     */
    Unbinder unbinder;

    /**
     * Every setupList call replaces this with a new instance, so it is null until the presenter
     * first builds the list.
     */
    protected SectionedRecyclerViewAdapter adapter;
    protected BasePlantHomePresenter presenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(R.string.section_about_location);
        // The presenter is created here, after binding, so it exists before onViewCreated calls
        // start; a recreated view gets a new presenter.
        presenter = initPresenter();
        setHasOptionsMenu(true);
        return view;
    }

    public abstract BasePlantHomePresenter initPresenter();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items the host activity already placed in the menu, so only the
        // plant menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_plants, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.drawer_plant_archived){
            showArchivePlantDialog();
        }
        // Returns true for every item, so a selection is reported as handled even when it is not
        // the archive entry.
        return true;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call recyclerView and the other bound fields are null until onCreateView
        // binds them again.
        unbinder.unbind();
    }

    @OnClick(R.id.btRetry)
    void onRetryClick(){
        presenter.retry();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter rebuilds the adapter and its sections here, so the list is reloaded each
        // time the fragment returns to the foreground.
        presenter.registerEvents();
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterEvents();
    }

    public void close() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void showArchivePlantDialog() {
        MessageUtils.showConfirmDialog(requireContext(),
                getString(R.string.alert_archive_plant_title),
                getString(R.string.alert_archive_plant_text),
                () -> {
                    // This runs only when the dialog is confirmed; the presenter then saves the
                    // archived flag and closes the screen.
                    presenter.onPlantArchived();
                });
    }

    void setupList() {
        adapter = new SectionedRecyclerViewAdapter();
        // The grid has two columns: full-width rows take span 2, and compact device cards take
        // span 1 so that two fit side by side.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a loaded item of a control-unit section at position 5 gets span 1 and
                // shares its row with the next such item, while a header at position 4 gets 2 and
                // fills its row.
                int type = adapter.getSectionItemViewType(position);

                // show only one column for smaller items
                if (type == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM_LOADED) {
                    if (adapter.getSectionForPosition(position) instanceof PlantControlUnitsSection) {
                        return 1;
                    }
                    if (adapter.getSectionForPosition(position) instanceof PlantRadioReceiversSection) {
                        return 1;
                    }
                    if (adapter.getSectionForPosition(position) instanceof RemoteControlledControlUnitsSection) {
                        return 1;
                    }
                    if (adapter.getSectionForPosition(position) instanceof RemoteControlledRadioReceiversSection) {
                        return 1;
                    }
                }

                // Headers, footers, loading or empty states, and items of any other section, such
                // as the location detail, take a full row.
                return 2;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        // The list view outlives the adapters, so its spacing is added once.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new GridSpacingDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.half_grid)));
        recyclerView.setAdapter(adapter);
    }

    public abstract void addContentSections();

    public void setInstallationLocation(InstallationLocation location){
        // The presenter calls this right after setupList and before addContentSections, so the
        // detail section is the first one in the list; the presenter also acts as its edit click
        // listener.
        adapter.addSection(new InstallationDetailSection(location, presenter));
    }

    void editInstallationLocation(long id) {
        // Reached through the presenter's onEditClick, this opens the creation screen for an
        // existing location id.
        AssociationCreationActivity.start(getContext(), id);
    }

    /**
     * The host must be a BasePlantsActivity; any other host makes the cast throw
     * ClassCastException.
     */
    public void openBackupList(long id) {
        ((BasePlantsActivity) requireActivity()).openBackupListFragment(id);
    }

}
