/*
 * Identifies which supported chip a tag carries by opening an NfcA connection, sending one command
 * and matching the reply byte for byte against the two known responses. The connection is closed
 * before matching, so callers get the tag back unconnected.
 */
package it.elretra.nfcmodule.nfc.nxp;

import android.nfc.Tag;
import android.nfc.tech.NfcA;

import it.elretra.nfcmodule.nfc.utils.Utils;

import java.io.IOException;

/**
 * NxpTagType getNxpTagType check which is the chip version based on the Tag presented
 */
public final class NxpUtils {

    /** GET_VERSION response of a TAG1K chip. */
    private static final byte ID_TAG1K[] = { 0x00, 0x04, 0x04, 0x05, 0x02, 0x02, 0x13, 0x03 };

    /** GET_VERSION response of a TAG2K chip. */
    private static final byte ID_TAG2K[] = { 0x00, 0x04, 0x04, 0x05, 0x02, 0x02, 0x15, 0x03 };

    public static NxpTagType getNxpTagType(Tag tag) throws NxpException {
        NfcA nfcA = NfcA.get(tag);
        // Tags without NFC-A technology are reported as UNKNOWN without any I/O.
        if (nfcA == null) {
            return NxpTagType.UNKNOWN;
        }

        byte[] get_version_cmd = { 0x60 };
        byte[] result;
        try {
            nfcA.connect();
            result = nfcA.transceive(get_version_cmd);
            nfcA.close();
        }
        catch(IOException exc) {
            // On failure the connection is closed best-effort and the error resurfaces as
            // NxpException.
            try {
                nfcA.close();
            } catch (IOException ignored) {
            }
            throw new NxpException("getNxpTagType error");
        }

        if (Utils.arrayEquals(result, ID_TAG1K)) {
            return NxpTagType.TAG1K;
        }

        if (Utils.arrayEquals(result, ID_TAG2K)) {
            return NxpTagType.TAG2K;
        }

        // Any other reply yields UNKNOWN.
        return NxpTagType.UNKNOWN;
    }


}
