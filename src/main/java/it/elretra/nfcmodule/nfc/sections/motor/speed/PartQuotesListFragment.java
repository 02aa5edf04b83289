/*
 * Shows six partial quotes from the shared General data as a tappable list with one percentage per
 * row. onAttach requires the host to implement Interaction. onCreateView builds a single Section,
 * and each row's tap reports its zero-based index through onPartQuoteSelect. onStart sets the
 * screen title.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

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
import it.elretra.nfcmodule.nfc.devices.motor.data.General;

public class PartQuotesListFragment extends Fragment {

    public static final String TAG = "speed/partial_quotes_list";

    /**
     * Set in onAttach; the row click handlers and onStart call it.
     */
    private Interaction mListener;

    // vars for UI
    private SectionedRecyclerViewAdapter mAdapter;

    public PartQuotesListFragment() {
        // Required empty public constructor
    }

    public static PartQuotesListFragment newInstance() {
        Bundle bundle = new Bundle();
        PartQuotesListFragment fragment = new PartQuotesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate layout
        View v = inflater.inflate(R.layout.fragment_speed_part_quotes_list, container, false);

        // init recycler view
        RecyclerView recyclerView = v.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // init adapter and add section
        mAdapter = new SectionedRecyclerViewAdapter();
        // A single section, so the position handed to onBindItemViewHolder is the index into the
        // partial-quotes array.
        mAdapter.addSection(new Section());
        // set adapter
        recyclerView.setAdapter(mAdapter);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        mListener.setTitle(getString(R.string.motor_speed_part_quotes_title));
    }

    interface Interaction {
        void onPartQuoteSelect(int position);

        void setTitle(String title);
    }

    class Section extends StatelessSection {

        /**
         * Fetched once when the section is constructed; the fragment builds a new Section on each
         * onCreateView.
         */
        General mGeneral;

        public Section() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item)
                    .build());

            mGeneral = Global.motorData.getGeneral();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int pqPosition) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // The mask gives an unsigned 0..255 value, and anything above 100 is shown as 0. A
            // stored 150 shows 0%, while 42 shows 42%. The array must hold at least six entries,
            // or this index throws.
            int quote = mGeneral.getPartialQuotes()[pqPosition] & 0xFF;
            if (quote < 0 || quote > 100) quote = 0;

            // The title numbers rows from 1, while the value passed to onPartQuoteSelect stays
            // zero-based. Row 1 reports 0.
            itemHolder.tvTitle.setText(getString(R.string.motor_speed_part_quote_num, pqPosition + 1));
            itemHolder.tvSub.setText(getString(R.string.motor_speed_part_quote_with_unit, quote));

            itemHolder.llTouch.setFocusable(true);
            itemHolder.llTouch.setClickable(true);
            itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bind-time position is captured, so the host receives that row's array
                    // index.
                    mListener.onPartQuoteSelect(pqPosition);
                }
            });
        }

        @Override
        public int getContentItemsTotal() {
            // The six-row count is fixed and must not exceed the length of getPartialQuotes(),
            // which is indexed with these positions.
            return 6;
        }

        /**
         * The item root must be a RelativeLayout for the llTouch cast to succeed.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvSub;
            final RelativeLayout llTouch;

            public ItemViewHolder(View v) {
                super(v);
                this.tvTitle = (TextView) v.findViewById(R.id.tv_title);
                this.tvSub = (TextView) v.findViewById(R.id.tv_subtitle);
                this.llTouch = (RelativeLayout) v;
            }
        }
    }
}
