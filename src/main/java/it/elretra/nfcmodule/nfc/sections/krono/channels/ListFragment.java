/*
 * Lists every channel configured in the shared settings, one row per channel, with a subtitle
 * telling how many devices are assigned to it. Tapping a row reports its zero-based channel index
 * to the host activity through Interaction. This happens only for channels that have at least one
 * device. The host must implement Interaction or onAttach throws. The channel count is read once,
 * when the section is built during onCreateView. Device counts are read again each time a row is
 * bound.
 */
package it.elretra.nfcmodule.nfc.sections.krono.channels;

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

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;

public class ListFragment extends Fragment {

    public static final String TAG = "C/List";

    /**
     * Implemented by the host activity, which receives the zero-based index of the tapped channel.
     */
    interface Interaction{
        void onItemClick(final int channel);
    }
    private Interaction mListener;

    public ListFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments bundle; the fragment takes no parameters.
     */
    public static ListFragment newInstance() {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if(!(context instanceof Interaction))
            throw new RuntimeException("You need to implement Interaction interface");
        mListener = (Interaction) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.fragment_channels_list, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        adapter.addSection(new Section());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    private class Section extends StatelessSection {

        /**
         * Row count taken from settings; row positions 0 to mChannelsCount - 1 are used directly
         * as channel indexes.
         */
        int mChannelsCount = 0;

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item)
                    .build());

            mChannelsCount = Global.kronoData.getSettings().getNumChannels();
        }

        @Override
        public int getContentItemsTotal() {
        return mChannelsCount;
    }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Rows are labelled 1-based: position 0 shows channel number 1.
            String channel = getResources().getString(R.string.channel_number, position+1);
            itemViewHolder.tvName.setText(channel);
            itemViewHolder.llTouch.setClickable(true);
            itemViewHolder.llTouch.setFocusable(true);
            // Captured as final so the click listener below uses the count seen when the row was
            // bound.
            final int deviceCount = Global.kronoData.getDevicesForChannel(position).size();
            itemViewHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Rows for channels without devices stay clickable, but the tap is ignored, so
                    // the host is never asked to open an empty channel.
                    if(deviceCount != 0)
                        mListener.onItemClick(position);
                }
            });
            // For example, a channel with 2 devices shows the nfc_channels_device text formatted
            // with 2, while a channel with 0 devices shows the no-devices text.
            if(deviceCount != 0)    itemViewHolder.tvSub.setText(getString(R.string.nfc_channels_device, deviceCount));
            else                    itemViewHolder.tvSub.setText(getString(R.string.nfc_channels_no_devices));
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;
            private final TextView tvSub;
            private final RelativeLayout llTouch;

            public ItemViewHolder(View itemView) {
                super(itemView);

                tvName = (TextView) itemView.findViewById(R.id.tv_title);
                tvSub = (TextView) itemView.findViewById(R.id.tv_subtitle);
                llTouch = (RelativeLayout) itemView.findViewById(R.id.ll_touch);
            }
        }
    }
}
