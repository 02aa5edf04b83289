/*
 * Shows the occupied Krono device slots in a sectioned RecyclerView, plus a floating button for
 * adding a device. Clicks and the add button are forwarded to the host activity through
 * Interaction, which onAttach requires. A single Section reads every slot from Global.kronoData,
 * keeps the non-empty ones, and maps each row back to its memory slot by object identity, so the
 * activity receives slot positions rather than row positions. reloadUI re-reads the data and
 * refreshes the adapter, and the add button is hidden once every slot of the memory is shown.
 */
package it.elretra.nfcmodule.nfc.sections.krono.devices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.Device;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListFragment extends Fragment {

    public static final String TAG = "D/List";

    // Number of device slots in the Krono memory
    private static final int MAX_KRONO_MEMORY = 60;

    private Interaction mListener;

    private SectionedRecyclerViewAdapter mAdapter;
    private FloatingActionButton mFab;

    /**
     * The arguments bundle is empty; the list needs no parameters because it reads shared data
     * from Global.kronoData.
     */
    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement Interaction fails at attach time instead of at the
        // first click.
        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_devices_list, container, false);

        RecyclerView recyclerView = v.findViewById(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new SectionedRecyclerViewAdapter();

        // The section is registered under Section.TAG so reloadUI can look it up again.
        mAdapter.addSection(Section.TAG, new Section());
        recyclerView.setAdapter(mAdapter);

        mFab = v.findViewById(R.id.fab_add);
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slot to fill is chosen by the activity, not by this fragment.
                mListener.newDevice();
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so returning from details or pairing puts the list
        // title back.
        mListener.setTitle(getString(R.string.devices_activity_title));
    }


    public void reloadUI() {
        // mAdapter is only created in onCreateView, so a call before the view exists does nothing.
        if (mAdapter != null) {
            Section section = (Section) mAdapter.getSection(Section.TAG);
            section.reloadDevices();
            // A full refresh is used because rows can be added, removed or shifted when slots
            // change.
            mAdapter.notifyDataSetChanged();
        }
    }

    // Section
    private class Section extends StatelessSection {

        private static final String TAG = "section";

        public Section() {
            // Each row is inflated from element_list_item; the device list is loaded right away so
            // the item count is available on the first layout.
            super(SectionParameters.builder().itemResourceId(R.layout.element_list_item).build());

            reloadDevices();
        }

        /**
         * Every slot in memory order, including empty ones; row-to-slot lookup relies on this
         * order.
         */
        List<Device> mAllDevices;
        /**
         * Only non-empty slots, in the same order as mAllDevices; its size is the row count.
         */
        List<Device> mShownDevices;
        public void reloadDevices() {
            mAllDevices = Global.kronoData.getDevices();
            // Capacity is sized for a full memory of 60 slots.
            mShownDevices = new ArrayList<>(MAX_KRONO_MEMORY);

            for(final Device device: mAllDevices) {
                if(!device.isEmpty())
                    mShownDevices.add(device);
            }
        }

        @Override
        public int getContentItemsTotal() {
            // Toggles the add button as a side effect each time the adapter counts items, so after
            // a refresh it follows the data: 59 shown keeps it visible, 60 hides it.
            if(mShownDevices.size() < MAX_KRONO_MEMORY) {
                mFab.setVisibility(View.VISIBLE);
            }
            else {
                mFab.setVisibility(View.INVISIBLE);
            }
            return mShownDevices.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            Device device = mShownDevices.get(position);
            int memoryPosition = -1;
            // Identity comparison finds the slot holding this exact Device; for example, if slots
            // 0 to 2 are empty and slot 3 is used, row 0 maps to slot 3.
            for(int i = 0; i < mAllDevices.size(); i++) {
                if(mAllDevices.get(i) == device) {
                    memoryPosition = i;
                    break;
                }
            }

            // The title is the hex form of the first four MAC bytes; Arrays.copyOf pads with zeros
            // if the MAC is shorter.
            itemHolder.tvName.setText(Utils.bytesToHex(Arrays.copyOf(device.getMAC(), 4)));

            if(!device.hasActiveChannels())
                itemHolder.tvSub.setText(R.string.nfc_devices_list_sub_nothing);
            else {
                List<Boolean> channels = device.getChannels();
                String strActiveChannels = "";

                int activeChCount = 0;
                // Channels are listed 1-based and comma separated; for example, [true, false,
                // true] gives "1, 3" with a count of 2.
                for (int i = 0; i < channels.size(); i++) {
                    if (channels.get(i)) {
                        if (activeChCount > 0)
                            strActiveChannels += ", ";
                        strActiveChannels += (i + 1);
                        activeChCount++;
                    }
                }
                // The count picks the singular or plural string; the joined numbers fill its
                // format argument.
                if (activeChCount == 1)
                    itemHolder.tvSub.setText(getString(R.string.nfc_devices_list_sub_radix_single, strActiveChannels));
                else
                    itemHolder.tvSub.setText(getString(R.string.nfc_devices_list_sub_radix_multiple, strActiveChannels));
            }

            itemHolder.llTouch.setFocusable(true);
            itemHolder.llTouch.setClickable(true);
            // The slot index is copied into a final local so the click listener can capture it,
            // and the slot, not the row, goes to the activity.
            final int finalPosition = memoryPosition;
            itemHolder.llTouch.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(finalPosition);
                }
            });
        }

        /**
         * Holds the title, subtitle and touch area views of a row so binding does not search the
         * layout again.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;
            private final TextView tvSub;
            private final RelativeLayout llTouch;

            public ItemViewHolder(View itemView) {
                super(itemView);

                tvName = itemView.findViewById(R.id.tv_title);
                tvSub = itemView.findViewById(R.id.tv_subtitle);

                llTouch = itemView.findViewById(R.id.ll_touch);
            }
        }
    }

    /**
     * Implemented by the host activity; setTitle lets each screen set the shared toolbar title.
     */
    interface Interaction {

        void setTitle(String title);

        void onItemClick(int position);
        void newDevice();
    }
}
