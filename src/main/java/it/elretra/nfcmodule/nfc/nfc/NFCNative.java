/*
 * Keeps the Android Tag for backends that talk to the tag directly.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;

abstract class NFCNative extends NFC {
    protected Tag mTag;

    NFCNative(Tag tag) {
        mTag = tag;
    }
}
