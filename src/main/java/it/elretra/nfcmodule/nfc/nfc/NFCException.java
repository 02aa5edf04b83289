/*
 * Unchecked exception that the backends use to report tag failures to callers.
 */
package it.elretra.nfcmodule.nfc.nfc;

class NFCException extends RuntimeException {
    NFCException(String detailMessage) {
        super(detailMessage);
    }
}
