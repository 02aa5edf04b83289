/*
 * Edits one device from the shared Global.kronoData device list, in add or update mode depending
 * on which factory built the fragment. The screen is one section: a header, one row per action
 * slot that fixes the up, stop and down actions on the device as rows are bound, and a footer with
 * the channel selector and the save or remove button. Edits are written straight into the Device
 * object taken from the list. The host activity, which must implement Interaction, is asked to
 * save by position or to return to the list. A device passes only when at least one channel is
 * enabled and no action has code 0. Both the save button and the update-mode back press enforce
 * this, showing a toast otherwise.
 */
package it.elretra.nfcmodule.nfc.sections.krono.devices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.Device;
import it.elretra.nfcmodule.nfc.devices.krono.data.event.EventCmd;
import it.elretra.nfcmodule.nfc.sections.krono.devices.adapters.ActionSpinnerAdapter;
import it.elretra.nfcmodule.nfc.views.ChannelsSelectionView;

import java.util.ArrayList;
import java.util.List;

public class DetailsFragment extends Fragment {

    /**
     * These bundle keys are shared by the factory arguments and the saved state.
     */
    private static final String DEVICE_POSITION = "DEVICE_POSITION";
    private static final String STATE = "STATE";

    /**
     * Mode values stored under STATE; they choose the title, which footer button is shown and what
     * a back press does.
     */
    private static final int STATE_UPDATE = 1;
    private static final int STATE_ADD = 0;

    private Interaction mListener;

    public static final String TAG = "D/Details";

    //statoViewHolder per raccogliere gli eventi
    private Section.FooterViewHolder footerHolder;

    public interface Interaction{
        void backToList();
        void saveDevice(final int position);
        void setTitle(final String title);
    }

    private ActionSpinnerAdapter mSpinnerAdapter;

    // Device being edited (update mode) or added (add mode)
    private Device mDevice;

    // The device position in KronoData
    private int mDevicePosition;

    // Indicates the mState of this fragment
    private int mState;

    public DetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Update mode shows the remove button and blocks a back press until the device passes its
     * checks.
     */
    public static DetailsFragment newInstanceUpdate(final int devicePosition){
        Bundle args = new Bundle();
        args.putInt(DEVICE_POSITION, devicePosition);
        args.putInt(STATE, STATE_UPDATE);

        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Add mode still needs a position, because onCreateView reads the device at that index from
     * the shared list, so the slot must already exist.
     */
    public static DetailsFragment newInstanceAdd(final int devicePosition){
        Bundle args = new Bundle();
        args.putInt(DEVICE_POSITION, devicePosition);
        args.putInt(STATE, STATE_ADD);

        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if(! (context instanceof Interaction))
            throw new RuntimeException("You need to implement interaction interface!");

        mListener = (Interaction) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Position and mode come from saved state after recreation, otherwise from the arguments
        // that both factories set.
        if(savedInstanceState != null){
            // Get the device position within the list
            mDevicePosition = savedInstanceState.getInt(DEVICE_POSITION);
            // Get the mState of this fragment
            mState = savedInstanceState.getInt(STATE);
        } else {
            // Get the device position within the list
            mDevicePosition = getArguments().getInt(DEVICE_POSITION);
            // Get the mState of this fragment
            mState = getArguments().getInt(STATE);
        }


        // Retrieve the selected device using the position
        mDevice = Global.kronoData.getDevices().get(mDevicePosition);

        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.fragment_devices_details, container, false);

        mSpinnerAdapter = new ActionSpinnerAdapter(getContext());

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        // The section keeps a reference to the same Device, so edits made in rows and footer land
        // on the shared list entry.
        adapter.addSection(new Section(mDevice));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the title is set again whenever the fragment comes back into
        // view.
        if(mState == STATE_ADD)
            mListener.setTitle(getString(R.string.nfc_devices_add_title));
        else if(mState == STATE_UPDATE)
            mListener.setTitle(getString(R.string.nfc_devices_details_title));
    }

    private boolean checkDevice(){
        return (checkChannels() && checkActions());
    }

    /**
     * True as soon as any channel flag is set; an empty channel list fails.
     */
    private boolean checkChannels(){
        for(Boolean c : mDevice.getChannels())
            if(c)
                return true;
        return false;
    }

    /**
     * Any action with code 0 fails the check, while an empty action list passes.
     */
    private boolean checkActions(){
        for(Device.Action a : mDevice.getActions())
            if(a.getCode() == 0)
                return false;
        return true;
    }

    /**
     * At most one toast is shown: missing actions are reported before missing channels.
     */
    public void signalFillingErrors(){
        if(!checkActions())
            Toast.makeText(getContext(), getString(R.string.nfc_devices_insert_actions), Toast.LENGTH_SHORT).show();
        else if(!checkChannels())
            Toast.makeText(getContext(), getString(R.string.nfc_devices_insert_channels), Toast.LENGTH_SHORT).show();
    }

    /**
     * In add mode leaving discards the entry by clearing it. In update mode leaving is allowed
     * only once checkDevice passes; otherwise the missing part is reported.
     */
    public void onBackPressed(){
        if(mState == STATE_ADD){
            mDevice.clear();
            mListener.backToList();
        }
        else if(mState == STATE_UPDATE){
            if(checkDevice()) mListener.backToList();
            else signalFillingErrors();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DEVICE_POSITION, mDevicePosition);
        outState.putInt(STATE, mState);
    }

    private class Section extends StatelessSection {

        Device mDevice;

        public Section(Device mDevice) {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item_spinner_temp)
                    .headerResourceId(R.layout.fragment_devices_details_header)
                    .footerResourceId(R.layout.fragment_devices_details_footer)
                    .build());

            this.mDevice = mDevice;
        }

        @Override
        public int getContentItemsTotal() {
            // One row per action slot; only positions 0 to 2 receive fixed actions in
            // onBindItemViewHolder.
            return EventCmd.ACTION_COUNT;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getFooterViewHolder(View view) {
            return new FooterViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            List<Device.Action> actions = mDevice.getActions();
            // Each bind overwrites the slot with a fixed action regardless of what the device
            // held. After binding, slots 0, 1 and 2 hold codes 3, 5 and 4, shown with the up, stop
            // and down icons. The action list must already have at least three entries for set to
            // succeed.
            switch (position){
                case 0:
                    Device.Action upAction = new Device.Action((byte) 3);
                    actions.set(0, upAction);
                    itemHolder.tvAction.setText(upAction.getName(getContext()));
                    itemHolder.imageView.setImageResource(R.drawable.nfc_ic_cmd_up);
                    break;
                case 1:
                    Device.Action stopAction = new Device.Action((byte) 5);
                    actions.set(1, stopAction);
                    itemHolder.tvAction.setText(stopAction.getName(getContext()));
                    itemHolder.imageView.setImageResource(R.drawable.nfc_ic_cmd_stop);
                    break;
                case 2:
                    Device.Action downAction = new Device.Action((byte) 4);
                    actions.set(2, downAction);
                    itemHolder.tvAction.setText(downAction.getName(getContext()));
                    itemHolder.imageView.setImageResource(R.drawable.nfc_ic_cmd_down);
                    break;
            }
            // Hands the modified list back to the device through its setter.
            mDevice.setActions(actions);

        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {

            // Stored in the outer field so the channel click listener reads the selector of the
            // most recently bound footer.
            footerHolder = (Section.FooterViewHolder) holder;

            // Channel selection is offered only when settings report exactly 6 channels.
            if(Global.kronoData.getSettings().getNumChannels() == 6) {
                footerHolder.csvChannels.setSelectedChannels(mDevice.getChannels());
                footerHolder.csvChannels.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click copies the selector's current state into the device.
                        List<Boolean> enabledChannels = footerHolder.csvChannels.getEnabledChannels();
                        mDevice.setChannels(enabledChannels);
                    }
                });
            }else {
                // With any other channel count, the device is forced onto a single enabled channel
                // and the selector row is hidden. This also makes checkChannels pass.
                List<Boolean> channels = new ArrayList<>();
                channels.add(true);
                mDevice.setChannels(channels);
                footerHolder.llChannels.setVisibility(View.GONE);
            }

            footerHolder.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Save reaches the host only when both checks pass; otherwise one toast
                    // explains what is missing.
                    if (checkDevice())
                        mListener.saveDevice(mDevicePosition);
                    else
                        signalFillingErrors();
                }
            });

            footerHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove clears the device in place rather than deleting the list entry, then
                    // returns to the list.
                    mDevice.clear();
                    mListener.backToList();
                }
            });

            // Add mode offers only save and update mode only remove. Update-mode edits already
            // live in the device and are kept through the validated back press.
            if(mState == STATE_ADD){
                footerHolder.saveButton.setVisibility(View.VISIBLE);
                footerHolder.removeButton.setVisibility(View.GONE);
            }
            else if(mState == STATE_UPDATE){
                footerHolder.saveButton.setVisibility(View.GONE);
                footerHolder.removeButton.setVisibility(View.VISIBLE);
            }
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {

            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvAction;
            private final ImageView imageView;

            public ItemViewHolder(View itemView) {
                super(itemView);

                tvAction = (TextView) itemView.findViewById(R.id.tv_action);
                imageView = (ImageView) itemView.findViewById(R.id.image_view);
            }
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout llChannels;
            private final ChannelsSelectionView csvChannels;
            private Button saveButton;
            private Button removeButton;
            private Button addButton;

            public FooterViewHolder(View itemView) {
                super(itemView);

                llChannels = (LinearLayout) itemView.findViewById(R.id.ll_channels);
                csvChannels = (ChannelsSelectionView) itemView.findViewById(R.id.csv_channels);
                saveButton = (Button) itemView.findViewById(R.id.btn_save);
                removeButton = (Button) itemView.findViewById(R.id.btn_remove);
                addButton = (Button) itemView.findViewById(R.id.btn_add);
            }
        }
    }
}
