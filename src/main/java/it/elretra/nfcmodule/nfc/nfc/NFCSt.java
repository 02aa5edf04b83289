package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;

abstract class NFCSt extends NFCNative {
    NFCSt(Tag tag) throws NFCException {
        super(tag);
    }
}
