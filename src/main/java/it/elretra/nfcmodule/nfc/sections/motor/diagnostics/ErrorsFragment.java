/*
 * Shows the motor error log as a sectioned RecyclerView in the diagnostics activity. That activity
 * must implement Interaction so the fragment can set the toolbar title on start. The single
 * section inflates log rows and binds them through ItemViewHolder, but it reports zero items, so
 * the list shows no rows.
 */
package it.elretra.nfcmodule.nfc.sections.motor.diagnostics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;

public class ErrorsFragment extends Fragment {
    public final static String TAG = "diagnostics/errors";

    private Interaction mListener;
    private SectionedRecyclerViewAdapter mAdapter;

    /**
     * Creates the fragment with an empty arguments bundle. The host looks the fragment up by TAG
     * before calling this, so an existing instance is reused instead.
     */
    public static ErrorsFragment newInstance() {
        Bundle bundle = new Bundle();
        ErrorsFragment frag = new ErrorsFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_diagnostics_errors, parent, false);

        RecyclerView rv = view.findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new adapter and section are built each time the view is created, including when the
        // view is rebuilt after the fragment returns from the back stack.
        mAdapter = new SectionedRecyclerViewAdapter();
        mAdapter.addSection(new Section ());

        rv.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart ();
        // Runs on every start, so the toolbar title is set again whenever this screen becomes
        // visible.
        mListener.setTitle (getString (R.string.motor_diagnostics_errors_title));
    }

    interface Interaction {
        void setTitle(String title);
    }

    class Section extends StatelessSection
    {
        public Section ()
        {
            super (SectionParameters.builder ()
                    .itemResourceId (R.layout.element_list_log)
                    .build ());
        }

        /**
         * Returning 0 means the adapter creates no item rows for this section, so
         * getItemViewHolder and onBindItemViewHolder are not reached.
         */
        @Override
        public int getContentItemsTotal ()
        {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder (View view)
        {
            return new ItemViewHolder (view);
        }

        @Override
        public void onBindItemViewHolder (RecyclerView.ViewHolder holder, int pos)
        {
            ItemViewHolder h = (ItemViewHolder) holder;
        }

        /**
         * Looks up the views of an element_list_log row once per holder, so binding does not
         * search the view hierarchy again.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder
        {
            final LinearLayout llTouch;
            final ImageView ivImage;
            final TextView tvTitle, tvSub;

            ItemViewHolder (View view)
            {
                super (view);

                llTouch = view.findViewById (R.id.ll_touch);
                ivImage = view.findViewById (R.id.iv_image);
                tvTitle = view.findViewById (R.id.tv_title);
                tvSub = view.findViewById (R.id.tv_subtitle);
            }
        }
    }
}
