/*
 * Answers two questions through the system NfcManager: hasNFC reports whether a default adapter
 * exists, and isNFCActive also requires that adapter to be enabled. A missing manager or adapter
 * gives false in both.
 */
package it.elretra.nfcmodule.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

public final class NfcUtils {

    public static boolean hasNFC(Context context) {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        if (manager == null) return false;
        NfcAdapter adapter = manager.getDefaultAdapter();
        return (adapter != null);
    }

    public static boolean isNFCActive(Context context) {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        if (manager == null) return false;
        NfcAdapter adapter = manager.getDefaultAdapter();
        return (adapter != null && adapter.isEnabled());
    }

}
