/*
 * Shows one checkbox per channel of the shared Krono settings in a sectioned RecyclerView and
 * writes each toggle back into the global limit-channel flags. onAttach requires the host to
 * implement Interaction, and onCreateView builds the list with a single Section. The host calls
 * onBackPressed, which leaves through backToList only when at least one channel flag is true and
 * otherwise shows a toast and keeps the screen open.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import it.elretra.nfcmodule.nfc.utils.Utils;

public class SelectionChannelFragment extends Fragment {

    public static final String TAG = "selection_channel_fragment";
    /**
     * Host activity, set in onAttach; the only call made through it is backToList.
     */
    private Interaction mListener;

    public SelectionChannelFragment() {}

    /**
     * The arguments bundle is empty; the fragment reads all its state from Global.kronoData.
     */
    public static SelectionChannelFragment newInstance() {
        SelectionChannelFragment fragment = new SelectionChannelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here at attach time means later calls through mListener never hit a host without
        // the interface.
        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_channel, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
        sectionAdapter.addSection(new Section());

        recyclerView.setAdapter(sectionAdapter);

        return view;
    }

    /**
     * The host calls this in place of default back handling while the fragment is visible. For
     * flags [false, false, true] the loop stops at index 2 and the list is shown; when all flags
     * are false, including an empty array, only the toast appears.
     */
    public void onBackPressed() {
        boolean[] channels = Global.kronoData.getSettings().getLimitChannels();
        boolean next = false;
        for (boolean channel : channels) {
            if (channel) {
                next = true;
                break;
            }
        }
        if (next) {
            mListener.backToList();
        } else {
            Utils.toast(getContext(), getString(R.string.nfc_settings_channels_select_one), Toast.LENGTH_LONG);
        }
    }

    /**
     * Item count comes from getNumChannels while binding indexes mChannels, so the limit-channel
     * array must have at least getNumChannels entries.
     */
    private class Section extends StatelessSection {
        boolean[] mChannels;

        public Section() {
            super(SectionParameters.builder().itemResourceId(R.layout.element_list_item_check).headerResourceId(R.layout.element_list_header).build());
            // The array is read once here, and binding takes each checkbox's initial state from
            // this reference.
            mChannels = Global.kronoData.getSettings().getLimitChannels();
        }
        @Override
        public int getContentItemsTotal() {
            return Global.kronoData.getSettings().getNumChannels();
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
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.tvTitle.setText(getResources().getString(R.string.nfc_settings_channels));
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Positions are 0-based and the label is 1-based: position 0 is formatted as channel
            // 1.
            itemHolder.tvTitle.setText(getString(R.string.channel_number, position + 1));
            // Recycled holders keep the previous row's listener, so it is removed before
            // setChecked; otherwise setting the state would write this row's value into another
            // row's flag.
            itemHolder.cBox.setOnCheckedChangeListener(null);
            itemHolder.cBox.setChecked(mChannels[position]);
            itemHolder.cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Read-modify-write on the settings array, using the position captured when
                    // the row was bound.
                    boolean[] channels = Global.kronoData.getSettings().getLimitChannels();
                    channels[position] = isChecked;
                    Global.kronoData.getSettings().setLimitChannels(channels);
                }
            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        @SuppressLint("WrongViewCast")
        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        CheckBox cBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // The checkbox is looked up under the sw_action id.
            cBox = itemView.findViewById(R.id.sw_action);
        }
    }

    /**
     * Implemented by the host activity; backToList must take the user back to the settings list.
     */
    interface Interaction {
        void backToList();
    }

}
