/*
 * Lists the non-empty TLC addresses from Global.motorData in a single-section recycler and lets
 * the user check rows and delete them from the toolbar. Each new Section reads the address table
 * and rebuilds two fragment-level lists that run parallel to the displayed rows: each row's table
 * slot and whether it is checked. Checking rows moves the fragment between a normal and a
 * selecting state, and onPrepareOptionsMenu shows the delete action only while selecting. Deleting
 * writes the empty marker into the chosen slots, passes the table back and calls reloadUI, which
 * builds a fresh Section and returns to the normal state.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import it.elretra.nfcmodule.nfc.devices.motor.data.Addresses;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Use the {@link AddressesTLCListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddressesTLCListFragment extends Fragment {
    public static final String TAG = "advanced/addresses_tlc_list";

    private static final int STATE_NORMAL = 0;
    private static final int STATE_SELECTING = 1;

    /**
     * Holds either STATE_NORMAL or STATE_SELECTING. It changes only when the selection goes from
     * empty to non-empty or back, or on reload, and each change is followed by
     * invalidateOptionsMenu.
     */
    private int mState;
    /**
     * Maps a displayed row index to its index in the TLC address table; with slots 0, 3 and 7
     * filled it holds [0, 3, 7].
     */
    private List<Integer> mMemoryPositions;
    /**
     * Checked flag for each displayed row, with the same length and order as mMemoryPositions.
     * Both lists are replaced whenever a new Section is constructed.
     */
    private List<Boolean> mSelectedItems;

    private SectionedRecyclerViewAdapter mAdapter;

    private Interaction mListener;

    RecyclerView mRecyclerView;

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     * @return A new instance of fragment AddressesTLCListFragment.
     */
    public static AddressesTLCListFragment newInstance(){
        Bundle args = new Bundle();

        AddressesTLCListFragment fragment = new AddressesTLCListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragment_advanced_addresses_tlc_list, container, false);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);

        mRecyclerView = v.findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SectionedRecyclerViewAdapter();
        mAdapter.addSection(new Section());
        mRecyclerView.setAdapter(mAdapter);

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_advanced_addresses_tlc_list, menu);

        menu.findItem(R.id.menu_action_delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Addresses data = Global.motorData.getAddresses();
                byte[][] tlcAddr = data.getTLCAddr();
                int size = 0;
                // Walks the selection by displayed row and clears the mapped table slot. With
                // mMemoryPositions [0, 3, 7] and rows 0 and 2 checked, slots 0 and 7 get
                // EMPTY_ADDRESS and size ends at 2.
                for(int i = 0; i < mSelectedItems.size(); i++)
                    if(mSelectedItems.get(i)) {
                        tlcAddr[mMemoryPositions.get(i)] = Addresses.EMPTY_ADDRESS;
                        size++;
                    }
                data.setTLCAddr(tlcAddr);

                // Uses the singular message only for exactly one deletion; zero or several use the
                // plural string, and both are formatted with the count.
                if(size == 1)
                    Utils.toast(getContext(), getString(R.string.motor_advanced_addresses_tlc_addr_delete_message_single, size), Toast.LENGTH_LONG);
                else
                    Utils.toast(getContext(), getString(R.string.motor_advanced_addresses_tlc_addr_delete_message, size), Toast.LENGTH_LONG);
                // A rebuild is needed because the rows, positions and selection flags all describe
                // the table as it was before the deletion.
                reloadUI();
                return true;
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu){
        super.onPrepareOptionsMenu(menu);
        // Runs after each invalidateOptionsMenu, so the delete action follows mState: hidden when
        // normal, shown while selecting.
        if(mState == STATE_NORMAL)
            menu.findItem(R.id.menu_action_delete).setVisible(false);
        else
            menu.findItem(R.id.menu_action_delete).setVisible(true);
    }

    @Override
    public void onStart(){
        super.onStart();
        mListener.setTitle(getString(R.string.motor_advanced_addresses_tlc_addr_title));
    }

    public void reloadUI(){    // Reload data from the source
        // A null adapter means onCreateView has not run yet, so there is no recycler to reload.
        if(mAdapter != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new SectionedRecyclerViewAdapter();
            // The new Section re-reads the address table and resets mMemoryPositions and
            // mSelectedItems to all unchecked. That is why a selecting state is dropped back to
            // normal below.
            mAdapter.addSection(new Section());
            mRecyclerView.setAdapter(mAdapter);
            if (mState == STATE_SELECTING) {
                mState = STATE_NORMAL;
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            }
        }
    }

    class Section extends StatelessSection{
        Addresses mAddresses;
        List<byte[]> mShownMACs;

        public Section(){
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.element_list_item_tlc_addr)
                    .build());

            mAddresses = Global.motorData.getAddresses();
            mShownMACs = new ArrayList<>(30); // Worst case scenario

            mMemoryPositions = new ArrayList<>(30);
            mSelectedItems = new ArrayList<>(30);

            byte[][] tlcAddr = mAddresses.getTLCAddr();
            for(int i = 0; i < tlcAddr.length; i++) {
                byte[] mac = tlcAddr[i];
                // Only entries that differ from EMPTY_ADDRESS become rows, and each keeps its
                // table index so a deletion can find the slot again.
                if (!Utils.arrayEquals(mac, Addresses.EMPTY_ADDRESS)){
                    mShownMACs.add(mac);
                    mMemoryPositions.add(i);
                    mSelectedItems.add(false);
                }
            }
        }

        @Override
        public int getContentItemsTotal() {
            return mShownMACs.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            byte[] mac = mShownMACs.get(position);
            // Shows the first four bytes of the address in reverse order as hex. Arrays.copyOf
            // builds a new 4-byte array, so the reversal acts on that copy rather than on the
            // array held in mShownMACs.
            itemHolder.tvTitle.setText(Utils.bytesToHex(Utils.reverse(Arrays.copyOf(mac, 4))));

            // The listener is attached before setChecked below, so setChecked fires this row's own
            // listener, which writes the same value back at the same position. A listener left
            // over from the row's previous binding never runs.
            itemHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b)
                        mSelectedItems.set(position, true);
                    else
                        mSelectedItems.set(position, false);

                    // Show or hide the delete action depending on the selection
                    boolean itemsSelected = false;
                    for(Boolean selected : mSelectedItems){
                        if(selected) {
                            itemsSelected = true;
                            break;
                        }
                    }
                    // The menu is invalidated only when the selection actually switches between
                    // none and some, not on every checkbox toggle.
                    if (itemsSelected && mState == STATE_NORMAL){
                        mState = STATE_SELECTING;
                        getActivity().invalidateOptionsMenu();
                    } else if (!itemsSelected && mState == STATE_SELECTING){
                        mState = STATE_NORMAL;
                        getActivity().invalidateOptionsMenu();
                    }
                }
            });

            // Set checkbox state based on the selection list; this is a recycled row
            itemHolder.cbSelect.setChecked(mSelectedItems.get(position));
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final CheckBox cbSelect;
            final LinearLayout llTouch;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                cbSelect = itemView.findViewById(R.id.cb_select);
                llTouch = itemView.findViewById(R.id.ll_touch);
            }
        }
    }

    interface Interaction {
        void setTitle(String title);
    }
}
