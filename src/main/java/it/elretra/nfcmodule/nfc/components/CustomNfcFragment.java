/*
 * Base fragment that keeps NFC tag reading set up while the adapter is on and hands each
 * discovered tag to subclasses. mNFCActive records the last adapter state seen. onCreate sets it,
 * onResume brings it in line with the current state, and in between a receiver follows on/off
 * broadcasts; that receiver is registered in onResume and unregistered in onPause. A discovered
 * tag is wrapped in an Intent under NfcAdapter.EXTRA_TAG and delivered to onNewIntent on the UI
 * thread. Adapter switches reach onNFCStatusChange, and subclasses override these two no-op hooks.
 */
package it.elretra.nfcmodule.nfc.components;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import it.elretra.nfcmodule.nfc.NfcUtils;
import it.elretra.nfcmodule.nfc.utils.Utils;

public abstract class CustomNfcFragment extends CustomFragment {

    /**
     * Compared with the live state in onResume to catch changes made while paused, when the
     * receiver is not registered.
     */
    private boolean mNFCActive;
    private BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(action)) {
                    // A missing extra gives -1, and transitional states such as turning on or off
                    // match no case, so only the final on and off states act.
                    int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, -1);

                    switch (state) {
                        case NfcAdapter.STATE_OFF:
                            onNFCStatusChange(false);
                            mNFCActive = false;
                            break;

                        case NfcAdapter.STATE_ON:
                            // Reader mode is set up again before subclasses hear that the adapter
                            // is on.
                            initNFC();
                            onNFCStatusChange(true);
                            mNFCActive = true;
                            break;
                    }
                }
            }
        };

        // No onNFCStatusChange fires here, and since the flag now matches the adapter, the first
        // onResume stays silent too. Example: NFC is on at creation, so the flag is true, and
        // onResume finds the adapter active and fires nothing.
        if (NfcUtils.isNFCActive(getContext())) {
            initNFC();
            mNFCActive = true;
        }
        else
            mNFCActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ensure the NFC adapter is in the correct state
        if (!mNFCActive && NfcUtils.isNFCActive(getContext())) {
            initNFC();
            mNFCActive = true;
            onNFCStatusChange(true);
        }
        else if (mNFCActive && !NfcUtils.isNFCActive(getContext())) {
            mNFCActive = false;
            onNFCStatusChange(false);
        }

        // Ensure the device is listening to the NFC state changed event
        Activity activity = getActivity();
        if (activity != null)
            activity.registerReceiver(mReceiver, new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop listening for NFC state changed event
        Activity activity = getActivity();
        // Pairs with the registration in onResume; registering on each resume and unregistering on
        // each pause keeps at most one registration at a time.
        if (activity != null)
            activity.unregisterReceiver(mReceiver);
    }

    private void initNFC() {
        Utils.enableReaderMode(getActivity(), new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(Tag tag) {
                // Packing the tag under EXTRA_TAG lets onNewIntent read it with the same key a
                // system NFC intent uses.
                Bundle bundle = new Bundle();
                bundle.putParcelable(NfcAdapter.EXTRA_TAG, tag);

                final Intent intent = new Intent();
                intent.putExtras(bundle);

                // The reader callback is not on the UI thread, so the tag is posted there; if the
                // fragment has no activity when a tag arrives, the tag is dropped.
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            onNewIntent(intent);
                        }
                    });
            }
        });
    }

    /**
     * No-op by default; subclasses override these to handle tags and adapter switches.
     */
    protected void onNewIntent(Intent intent) { }
    protected void onNFCStatusChange(boolean isEnabled) { }
}
