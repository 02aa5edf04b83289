/*
 * Shows the Krono device's stored log entries as one scrolling list. onCreateView builds a
 * RecyclerView whose SectionedRecyclerViewAdapter holds a single Section. The Section copies the
 * non-empty logs from Global.kronoData once, sorts them, and binds each one to a row with an icon,
 * a message and a formatted timestamp.
 */
package it.elretra.nfcmodule.nfc.sections.krono.logs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.Log;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListFragment extends Fragment {
    public static final String TAG = "L/list";
    private SectionedRecyclerViewAdapter mAdapter;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static ListFragment newInstance() {
        Bundle args = new Bundle();

        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_logs_list, container, false);
        final RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SectionedRecyclerViewAdapter();
        // The Section copies the logs when it is built, so logs that change later appear only
        // after the view is recreated.
        mAdapter.addSection(new Section());
        recyclerView.setAdapter(mAdapter);
        return rootView;
    }

    class Section extends StatelessSection {
        /**
         * This is read during construction, so Global.kronoData must already be set before
         * onCreateView runs.
         */
        List<Log> mAllLogs = Global.kronoData.getLogs();
        List<Log> mShownLogs = new ArrayList<>(10);

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_log)
                    .build());
            // Entries whose isEmpty() is true are dropped, so getContentItemsTotal counts only the
            // shown logs, and a list where every entry is empty gives zero rows.
            for (Log log : mAllLogs) {
                if (!log.isEmpty())
                    mShownLogs.add(log);
            }
            // The order comes from Log's own compareTo, which Collections.sort needs Log to
            // provide.
            Collections.sort(mShownLogs);
        }

        @Override
        public int getContentItemsTotal() {
            return mShownLogs.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final Log log = mShownLogs.get(position);
            // This gives a long date plus a medium time in the default locale, and a new formatter
            // is created on each bind.
            final DateFormat f = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);
            // requireContext throws if the fragment is not attached, and the icon id comes from
            // the log itself.
            itemHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), log.getImageResourceId()));
            itemHolder.tvTitle.setText(log.getLogMessage(getContext()));
            itemHolder.tvSub.setText(f.format(log.getDate()));
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            final LinearLayout llTouch;
            final ImageView ivImage;
            final TextView tvTitle;
            final TextView tvSub;

            /**
             * The four views of element_list_log are looked up once per holder, so binding needs
             * no further lookups.
             */
            ItemViewHolder(View view) {
                super(view);

                llTouch = view.findViewById(R.id.ll_touch);
                ivImage = view.findViewById(R.id.iv_image);
                tvTitle = view.findViewById(R.id.tv_title);
                tvSub = view.findViewById(R.id.tv_subtitle);
            }
        }
    }
}
