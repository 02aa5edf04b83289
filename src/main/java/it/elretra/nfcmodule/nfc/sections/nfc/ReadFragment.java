/*
 * Configures the shared NFC read/write screen for reading. The parent inflates the layout and
 * binds its widgets, then this class picks the initial state from whether NFC is enabled. The
 * parent calls setActive again whenever the NFC status changes. Active runs the animation and
 * shows the read progress bar with the place-near-tag prompt; inactive stops the animation and
 * shows only the enable button and the activation message.
 */
package it.elretra.nfcmodule.nfc.sections.nfc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.elretra.nfcmodule.nfc.NfcUtils;
import it.elretra.nfcmodule.nfc.R;

public abstract class ReadFragment extends ReadWriteFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (NfcUtils.isNFCActive(getContext())) {
            setActive(true);
        } else {
            setActive(false);
        }

        return view;
    }

    @Override
    public void setActive(boolean isActive) {
        if (isActive) {

            getNfcAnimation().startAnimation();
            getPBRead().setVisibility(View.VISIBLE);
            getPBWrite().setVisibility(View.GONE);
            getBTEnable().setVisibility(View.GONE);
            getTVTitle().setText(R.string.nfc_place_near_tag);

        } else {

            getNfcAnimation().stopAnimation();
            getPBRead().setVisibility(View.GONE);
            getPBWrite().setVisibility(View.GONE);
            getBTEnable().setVisibility(View.VISIBLE);
            getTVTitle().setText(R.string.nfc_activate_message);

        }
    }
}
