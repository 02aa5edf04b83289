/*
 * Checked exception with a message, which callers must catch or declare.
 */
package it.elretra.nfcmodule.nfc.exceptions;

public class WrongCRCException extends Exception {

    public WrongCRCException(String detailMessage) {
        super(detailMessage);
    }
}
