/*
 * Shows the devices assigned to one channel as a single-section list, each row labelled with the
 * first four bytes of the device MAC in hex. The channel index comes from the newInstance
 * arguments or, after recreation, from the saved state, and onSaveInstanceState writes it back.
 * The host activity must implement Interaction or onAttach throws. The host receives the screen
 * title, built from the 1-based channel number, when the view is created. Device data is read from
 * the shared Global.kronoData when the section is built inside onCreateView.
 */
package it.elretra.nfcmodule.nfc.sections.krono.channels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.Device;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class DetailsFragment extends Fragment {
    
    /**
     * The same bundle key is used for the creation argument and for the saved state.
     */
    private static final String INDEX = "index";

    public static final String TAG = "C/Details";

    interface Interaction{
        void onCreate();
        void setTitle(final String title);
    }

    /**
     * Assigned in onAttach; onCreateView relies on it being set before the view is built.
     */
    Interaction mListener;

    /**
     * Zero-based channel index; it stays 0 if neither saved state nor arguments are present.
     */
    private int mIndex;


    public DetailsFragment() {
        // Required empty public constructor
    }

    public static DetailsFragment newInstance(final int channel) {
        DetailsFragment fragment = new DetailsFragment();
        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt(INDEX, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if(!(context instanceof Interaction))
            throw new RuntimeException("You need to implement Interaction!");
        mListener = (Interaction) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is checked before arguments, so the value written by onSaveInstanceState is
        // the one restored.
        if (savedInstanceState != null) {
            // Restore last state for the channel index.
            mIndex = savedInstanceState.getInt(INDEX);
        } else if (getArguments() != null) {
            mIndex = getArguments().getInt(INDEX);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.fragment_channels_details, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        // Section reads mIndex in its constructor, so it must be created after onCreate has set
        // the index.
        adapter.addSection(new Section());
        recyclerView.setAdapter(adapter);

        // The index is zero-based while the title is 1-based: index 2 is titled with channel
        // number 3.
        mListener.setTitle(getResources().getString(R.string.channel_number, mIndex+1));

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(INDEX, mIndex);
    }

    private class Section extends StatelessSection {

        List<Device> devices;

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_single_channel_list)
                    .headerResourceId(R.layout.fragment_channels_details_header)
                    .build());
            // Fetched once per Section, which means once each time onCreateView runs.
            devices = Global.kronoData.getDevicesForChannel(mIndex);
        }

        @Override
        public int getContentItemsTotal() {
            // A null device list is shown as an empty section instead of failing.
            return devices != null ? devices.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Arrays.copyOf keeps only the first four MAC bytes, or pads with zero bytes if the
            // MAC is shorter.
            viewHolder.tvName.setText(Utils.bytesToHex(Arrays.copyOf(devices.get(position).getMAC(), 4)));
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;

            public ItemViewHolder(View itemView) {
                super(itemView);

                tvName = (TextView) itemView.findViewById(R.id.tv_title);
            }
        }
    }

}
