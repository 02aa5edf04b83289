/*
 * Unchecked exception carrying a message, so callers need not declare it.
 */
package it.elretra.nfcmodule.nfc.exceptions;

public class DataChangedException extends RuntimeException {

    public DataChangedException(String detailMessage) {
        super(detailMessage);
    }
}
