/*
 * Shows two rows, one for the TTB address and one for the TLC addresses, filled from the shared
 * Global.motorData addresses. Taps are not handled here: each row passes its menu code to the host
 * through Interaction. After the TTB value changes, the host calls reloadAddresses, so only that
 * row's subtitle is refreshed.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.data.Addresses;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class AddressesListFragment extends Fragment {
    public static final String TAG = "advanced/addresses_list";

    private Interaction mListener;

    /**
     * Kept as a field, unlike the TLC row, because reloadAddresses rewrites its subtitle after the
     * view has been built.
     */
    private Item mItemTTBAddr;

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     * @return A new instance of fragment AddressesListFragment.
     */
    public static AddressesListFragment newInstance(){
        Bundle args = new Bundle();

        AddressesListFragment fragment = new AddressesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The host activity must implement Interaction; any other host fails at attach time
        // instead of on the first tap.
        if (context instanceof Interaction)
            mListener = (Interaction) context;
        else
            throw new RuntimeException("You need to implement Interaction interface!");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);
        Addresses data = Global.motorData.getAddresses();

        View v = inflater.inflate(R.layout.fragment_advanced_addresses_list, container, false);

        mItemTTBAddr = new Item(v.findViewById(R.id.item_ttb_addr));
        mItemTTBAddr.tvTitle.setText(R.string.motor_advanced_addresses_ttb_addr);

        mItemTTBAddr.llTouch.setFocusable(true);
        mItemTTBAddr.llTouch.setClickable(true);
        mItemTTBAddr.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(Menu.Advanced.Addresses.TTB_ADDR);
            }
        });

        // Fills the TTB subtitle once mItemTTBAddr exists; calling reloadAddresses before that
        // assignment would hit a null field.
        reloadAddresses();

        Item itemTLCAddr = new Item(v.findViewById(R.id.item_tlc_addr));
        itemTLCAddr.tvTitle.setText(R.string.motor_advanced_addresses_tlc_addr);
        // The TLC subtitle is formatted once, with the count of non-empty TLC slots and the
        // literal 30 as format arguments. reloadAddresses does not update it.
        itemTLCAddr.tvSub.setText(getString(R.string.motor_advanced_addresses_tlc_addr_range, data.getNumNonEmptyTLCAddr(), 30));
        itemTLCAddr.llTouch.setFocusable(true);
        itemTLCAddr.llTouch.setClickable(true);
        itemTLCAddr.llTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(Menu.Advanced.Addresses.TLC_ADDR);
            }
        });

        return v;
    }

    @Override
    public void onStart(){
        super.onStart();
        // Runs every time the fragment starts, so the toolbar title is restored when the user
        // returns to this screen from the back stack.
        mListener.setTitle(getString(R.string.motor_advanced_addresses_title));
    }

    public void reloadAddresses(){
        Addresses data = Global.motorData.getAddresses();
        // Masking turns the signed byte into 0..255, so a stored byte of -2 becomes 254. The value
        // 0xFF is shown as the not-configured text instead of a number.
        if((data.getTTBAddr() & 0xFF) != 0xFF)
            mItemTTBAddr.tvSub.setText(String.valueOf(data.getTTBAddr() & 0xFF));
        else
            mItemTTBAddr.tvSub.setText(R.string.motor_advanced_addresses_ttb_addr_not_configured);
    }

    private class Item {
        final TextView tvTitle;
        final TextView tvSub;
        final RelativeLayout llTouch;

        /**
         * The row's root view is cast to RelativeLayout, so each included row layout needs a
         * RelativeLayout root or this throws ClassCastException.
         */
        Item(View v){
            this.tvTitle = v.findViewById(R.id.tv_title);
            this.tvSub = v.findViewById(R.id.tv_subtitle);
            this.llTouch = (RelativeLayout) v;
        }
    }

    interface Interaction {
        void setTitle(String title);
        void onItemClick(int code);
    }
}
