/*
 * Shows the non-empty events from Global.kronoData in a sectioned RecyclerView, one row per event
 * with a title, a line of time and days, and a switch that pauses or resumes the event. Each row
 * maps back to the event's index in the full event list, which is what the host receives on a tap.
 * The floating add button is hidden once 30 events are shown. The host activity must implement
 * Interaction; it handles taps, the add button and the title, and calls reloadUI after edits to
 * rebind the rows.
 */
package it.elretra.nfcmodule.nfc.sections.krono.events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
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
import it.elretra.nfcmodule.nfc.devices.krono.data.event.Event;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListFragment extends Fragment {
    /**
     * Host activity, set in onAttach; every callback goes through it.
     */
    private Interaction mListener;

    private FloatingActionButton mFab;

    public final static String TAG = "E/list";
    private SectionedRecyclerViewAdapter mAdapter;

    public ListFragment() {}

    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the callbacks fails at once instead of later on a tap.
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement interaction interface!");

        // On a first attach mAdapter is still null, so this does nothing until onCreateView has
        // built the adapter.
        reloadUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the list's title comes back whenever the list returns to view.
        mListener.setTitle(getString(R.string.nfc_menu_events));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.fragment_events_list, container, false);
        RecyclerView rv = fragView.findViewById(R.id.events_list);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SectionedRecyclerViewAdapter();
        // A single section holds all rows; it is built here, so the event lists are read from
        // Global.kronoData when the view is created.
        Section rootSection = new Section();
        mAdapter.addSection(rootSection);
        rv.setAdapter(mAdapter);

        mFab = fragView.findViewById(R.id.fab_add);
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating the event is left to the host, which opens details on the first empty
                // slot.
                mListener.onFabClick();
            }
        });

        return fragView;
    }

    /**
     * Both lists are filled once in the constructor: mAllEvents is the shared event list itself,
     * and mShownEvents holds its non-empty events in sorted order. Refreshing the adapter rebinds
     * from these same lists.
     */
    private class Section extends StatelessSection {
        List<Event> mAllEvents;
        List<Event> mShownEvents;

        LinearLayout.LayoutParams mStandardItemLayoutParams;
        LinearLayout.LayoutParams mLastItemLayoutParams;

        public Section() {
            super(SectionParameters.builder().itemResourceId(R.layout.element_list_item_switch).build());

            // Falls back to an empty list when Global.kronoData or its events are null, so the
            // list shows no rows instead of failing.
            if(Global.kronoData != null && Global.kronoData.getEvents() != null) {
                mAllEvents = Global.kronoData.getEvents();
            }
            else {
                mAllEvents = new ArrayList<>();
            }

            // The capacity does not cap the list; getContentItemsTotal hides the add button at 30
            // instead.
            mShownEvents = new ArrayList<>(30); // Max number of electronics events

            for (Event event : mAllEvents) {
                if (!event.getIsEmpty()) {
                    mShownEvents.add(event);
                }
            }

            // Sorting uses Event's own ordering, so rows need not follow the order of slots in
            // memory; this is why a row index is mapped back before a tap is reported.
            Collections.sort(mShownEvents);

            mStandardItemLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            mLastItemLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 88dp bottom margin on the last row lets it scroll clear of the floating add
            // button.
            mLastItemLayoutParams.setMargins(0, 0, 0, Utils.dpToPixels(88f, getContext()));
        }

        @Override
        public int getContentItemsTotal() {
            // Besides returning the row count, this toggles the add button, and it runs whenever
            // the adapter recounts rows, so the button hides as soon as 30 events are shown.
            if (mShownEvents.size() < 30)
                mFab.setVisibility(View.VISIBLE);
            else
                mFab.setVisibility(View.INVISIBLE);

            return mShownEvents.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new MyItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final MyItemViewHolder itemHolder = (MyItemViewHolder) holder;
            // Get event position in the memory
            int memoryPosition = -1;
            // Finds the event by reference, not equals, in the full list; memoryPosition stays -1
            // if it is absent. Example: with slots [A empty, B, C] and sorted rows [C, B], row 0
            // maps to slot 2.
            Event event = mShownEvents.get(position);
            int i = 0;
            boolean stop = false;
            while (i < mAllEvents.size() && !stop) {
                if (mAllEvents.get(i) == event) {
                    memoryPosition = i;
                    stop = true;
                }
                i++;
            }

            final int memoryPositionFinal = memoryPosition;

            itemHolder.tvTitle.setText(mShownEvents.get(position).getLabel());
            itemHolder.swSwitch.setVisibility(View.VISIBLE);

            itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(memoryPositionFinal);
                }
            });

            // The listener is replaced before setChecked below, so the programmatic check reaches
            // this row's event and only writes back its current pause state; a listener left from
            // a recycled row would otherwise pause or resume another event.
            itemHolder.swSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mShownEvents.get(position).setPause(!isChecked);
                }
            });

            itemHolder.swSwitch.setChecked(!mShownEvents.get(position).isPaused());

            // Retrieve correct string indicating the event days
            String stringDays = "";
            // Builds a comma-separated string of day initials, index 0 being Sunday through 6
            // Saturday, each the first character of the localized day name. Example: with days[1]
            // and days[5] true the result is the first letters of the monday and friday strings
            // joined by one comma, as a comma is added only after text already exists.
            for (int i1 = 0; i1 < mShownEvents.get(position).getDays().length; i1++) {
                if (mShownEvents.get(position).getDays()[i1]) {
                    if (i1 != 0 && !stringDays.isEmpty()) {
                        stringDays += ",";
                    }
                    switch (i1) {
                        case 0: stringDays += String.valueOf(getString(R.string.sunday).charAt(0)); break;
                        case 1: stringDays += String.valueOf(getString(R.string.monday).charAt(0)); break;
                        case 2: stringDays += String.valueOf(getString(R.string.tuesday).charAt(0)); break;
                        case 3: stringDays += String.valueOf(getString(R.string.wednesday).charAt(0)); break;
                        case 4: stringDays += String.valueOf(getString(R.string.thursday).charAt(0)); break;
                        case 5: stringDays += String.valueOf(getString(R.string.friday).charAt(0)); break;
                        case 6: stringDays += String.valueOf(getString(R.string.saturday).charAt(0)); break;
                        default:
                            // Nothing to do
                            break;
                    }
                }
            }

            // Both variants show getEstimatedTime and the days; isSunSun only selects which format
            // string is used.
            if (mShownEvents.get(position).isSunSun()) {
                itemHolder.tvSub.setText(getString(R.string.nfc_events_details_estimated_time,
                        mShownEvents.get(position).getEstimatedTime(), stringDays));
            }
            else {
                itemHolder.tvSub.setText(getString(R.string.nfc_events_details_time,
                        mShownEvents.get(position).getEstimatedTime(), stringDays));
            }

            // Rows other than the last get the plain params, undoing the margin a recycled last
            // row may carry; the last row gets the margin only while the add button is visible.
            if (position < getContentItemsTotal() - 1) {
                // Not the last item of the section
                itemHolder.llTouch.setLayoutParams(mStandardItemLayoutParams);
            }
            else {
                // Keep space for FAB
                if (getContentItemsTotal() < 30) {
                    itemHolder.llTouch.setLayoutParams(mLastItemLayoutParams);
                }
            }
        }

        /**
         * Caches the views of one element_list_item_switch row.
         */
        class MyItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvTitle;
            private final TextView tvSub;
            private final Switch swSwitch;
            private final LinearLayout llTouch;

            public MyItemViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvSub = itemView.findViewById(R.id.tv_subtitle);
                swSwitch = itemView.findViewById(R.id.sw_action);
                llTouch = itemView.findViewById(R.id.ll_touch);
            }
        }

    }

    /**
     * Rebinds the rows from the section's lists; before onCreateView has run there is no adapter
     * and this does nothing.
     */
    public void reloadUI() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks the host activity must provide; onItemClick receives the index in the full event
     * list, not the row position.
     */
    protected interface Interaction {
        void onItemClick(int position);
        void onFabClick();
        void setTitle(String title);
    }
}
