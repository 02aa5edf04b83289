/*
 * Groups the Nxp-based backends; the constructor only stores the Tag.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;

import it.elretra.nfcmodule.nfc.nxp.NxpException;

abstract class NFCNxp extends NFCNative {
    NFCNxp(Tag tag) throws NxpException {
        super(tag);
    }
}
