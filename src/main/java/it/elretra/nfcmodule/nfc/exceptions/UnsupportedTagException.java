/*
 * Checked exception with a message, which callers must catch or declare.
 */
package it.elretra.nfcmodule.nfc.exceptions;

public class UnsupportedTagException extends Exception {

    public UnsupportedTagException(String detailMessage) {
        super(detailMessage);
    }
}
