/*
 * Shows one location's remote-controllable radio receivers as a section of the base plant home
 * list, and passes the presenter's results on to the screen. newInstance stores the location in
 * the arguments, and initPresenter reads it back to build the presenter. addContentSections
 * creates the section bound to that presenter. The presenter then calls setRadioReceivers or
 * showError, and calls openRemoteRadioReceiver when an item is picked.
 */
package it.evviria.niceoview.screens.radios.remote_controlling.list;

import android.os.Bundle;
import android.view.View;

import com.ellelix.mynicepro.installations.adapters.sections.remote_controlled.RemoteControlledRadioReceiversSection;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomePresenter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import it.evviria.data.api.radioReceivers.RadioReceiverApiGET;
import it.evviria.proview_receivers.screens.ProviewReceiversActivity;

import java.util.List;

public class RemoteControlledRadioReceiversFragment extends BasePlantHomeFragment {
    private final static String KEY_TAG_SECTION_RADIOS = "TAG_SECTION_RADIOS";
    private RemoteControlledRadioReceiversSection radioSection;

    // Fragments need a public no-argument constructor; use `newInstance` to pass arguments
    public RemoteControlledRadioReceiversFragment() {
    }

    public static RemoteControlledRadioReceiversFragment newInstance(long location) {
        Bundle args = new Bundle();
        // This key must match the one read in initPresenter exactly, spelling included; with any
        // other key getLong would return 0.
        args.putLong("LOCATIOIN", location);
        RemoteControlledRadioReceiversFragment frag = new RemoteControlledRadioReceiversFragment();
        frag.setArguments(args);

        return frag;
    }

    @Override
    public BasePlantHomePresenter initPresenter() {
        return new RemoteControlledRadioReceiversPresenter(this, getArguments().getLong("LOCATIOIN"));
    }

    @Override
    public void addContentSections() {
        // The cast relies on presenter being the instance created by initPresenter.
        radioSection = new RemoteControlledRadioReceiversSection((RemoteControlledRadioReceiversPresenter) presenter);
        adapter.addSection(KEY_TAG_SECTION_RADIOS, radioSection);
    }

    /**
     * radioSection is only created in addContentSections, so this must come after it. An empty
     * list puts the section in EMPTY: zero filtered receivers shows the empty view instead of
     * rows.
     */
    void setRadioReceivers(List<RadioReceiverApiGET> rrList) {
        btRetry.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);

        radioSection.updateList(rrList);
        radioSection.setState(rrList.isEmpty() ? Section.State.EMPTY : Section.State.LOADED);
        adapter.notifyDataSetChanged();
    }

    void openRemoteRadioReceiver(long localReceiverId, long localWifiInterfaceId, String remoteIp, Integer remotePort) {
        ProviewReceiversActivity.start(requireContext(), localReceiverId, localWifiInterfaceId, remoteIp, remotePort, true);
    }

    /**
     * The list stays visible and the retry button appears; the section is marked FAILED, but its
     * previous list is not cleared here.
     */
    void showError() {
        btRetry.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);

        radioSection.setState(Section.State.FAILED);
        adapter.notifyDataSetChanged();
    }
}
