/*
 * Shows the manuals for one control-unit model in a sectioned list. A local section of downloaded
 * manuals comes first, followed by a check section, which an online section replaces once the
 * check is tapped. ManualsForModelPresenter calls setupList from start, then fills the sections
 * through setLocalSection, addOnlineManualsSection, showOnlineManuals and showOnlineErrors, and
 * updates single online rows with updateItem and removeItem. The presenter is registered for
 * events from onStart to onStop, and openLink opens a document for a tapped manual.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals.single_model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.sections.manuals.ManualsCheckSection;
import com.ellelix.manuals_firmwares.adapters.sections.manuals.ManualsSection;
import com.ellelix.manuals_firmwares.screens.documents.DocumentsActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;

import java.util.List;

public class ManualsForModelFragment extends Fragment {

    private static final String KEY_MODEL = "MODEL";

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    StateRecyclerView recyclerView;

    private ManualsForModelPresenter presenter;
    private SectionedRecyclerViewAdapter adapter;
    /**
     * The local section is built with true and the online one with false, and both use the
     * presenter as their listener. All three sections exist only after setupList has run.
     */
    private ManualsSection localSection;
    private ManualsSection onlineSection;
    private ManualsCheckSection checkSection;

    public ManualsForModelFragment() {
        // Required empty public constructor
    }

    public static ManualsForModelFragment newInstance(String model) {
        Bundle args = new Bundle();
        args.putString(KEY_MODEL, model);
        ManualsForModelFragment fragment = new ManualsForModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // The model name fills the format argument of the title string resource.
        getActivity().setTitle(getString(R.string.title_manuals_for_control_unit, getArguments().getString(KEY_MODEL)));
        unbinder = ButterKnife.bind(this, view);
        presenter = new ManualsForModelPresenter(this, getArguments().getString(KEY_MODEL));
        // start calls setupList and then loads the local manuals into it, so binding must already
        // have happened.
        presenter.start();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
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

    void setupList() {
        localSection = new ManualsSection(presenter, true);
        onlineSection = new ManualsSection(presenter, false);
        checkSection = new ManualsCheckSection(presenter);

        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lets the list skip re-measuring itself when only its contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // LOCAL is added first, so it stays above CHECK and later above ONLINE. These section tags
        // must match the ones used in the notify calls below.
        adapter.addSection("LOCAL", localSection);
        adapter.addSection("CHECK", checkSection);
    }

    void setLocalSection(List<ConsultationItem> items) {
        // items must not be null. An empty list puts the section in its empty state, and anything
        // else marks it loaded.
        localSection.setState(items.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        localSection.updateList(items);
        notifyListChange();
    }

    void addOnlineManualsSection() {
        // Swaps the check section for the online section, which shows as loading until the search
        // result arrives.
        adapter.removeSection("CHECK");
        adapter.addSection("ONLINE", onlineSection);
        onlineSection.setState(Section.State.LOADING);
        notifyListChange();
    }

    void showOnlineManuals(List<ConsultationItem> itemsData) {
        // null counts as empty; the presenter passes null when the server answers 404.
        onlineSection.setState(itemsData == null || itemsData.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        onlineSection.updateList(itemsData);
        notifyListChange();
    }

    void showOnlineErrors() {
        onlineSection.setState(Section.State.FAILED);
        notifyListChange();
    }

    public void openLink(String link, String name) {
        DocumentsActivity.openDocument(getActivity(), name, false, link);
    }

    private void notifyListChange() {
        // Item decorations are invalidated because sections may have been added, removed or
        // changed state, and then the whole list is redrawn.
        recyclerView.invalidateItemDecorations();
        adapter.notifyDataSetChanged();
    }

    /**
     * position is the row index within the ONLINE section, which matches the presenter's
     * onlineItems list.
     */
    public void updateItem(ConsultationItem item, int position) {
        onlineSection.updateItem(item, position);
        adapter.notifyItemChangedInSection(
                "ONLINE",
                position
        );
    }

    public void removeItem(int position) {
        onlineSection.removeItem(position);
        adapter.notifyItemRemovedFromSection(
                "ONLINE",
                position
        );
    }

}
