/*
 * Configures the shared NFC read/write screen for writing, choosing its initial state from whether
 * NFC is enabled once the parent has inflated and bound the widgets. The parent reapplies
 * setActive on every NFC status change. Inactive hides both progress bars and shows the enable
 * button with the activation message.
 */
package it.elretra.nfcmodule.nfc.sections.nfc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.elretra.nfcmodule.nfc.NfcUtils;
import it.elretra.nfcmodule.nfc.R;

public abstract class WriteFragment extends ReadWriteFragment {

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
            getPBRead().setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the write bar's layout space while hiding it, so
            // showing the bar does not reflow the screen.
            getPBWrite().setVisibility(View.INVISIBLE);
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
