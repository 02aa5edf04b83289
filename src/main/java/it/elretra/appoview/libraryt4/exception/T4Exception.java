/*
 * Carries a T4ExceptionStatus inside an NHKException, so callers can read the specific T4 failure
 * through getT4Status, optionally together with the exception that caused it.
 */
package it.elretra.appoview.libraryt4.exception;

import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;

/**
 * <p>
 * Exception raise for a non success T4 status
 *
 */
public class T4Exception extends NHKException {
    private T4ExceptionStatus t4Status = null;

    public T4Exception(T4ExceptionStatus status) {
        this(status, null);
    }

    public T4Exception(T4ExceptionStatus status, Exception chainedException) {
        // Null goes to the superclass as its first argument; the status is kept only in t4Status.
        super(null, chainedException);
        this.t4Status = status;
    }

    public T4ExceptionStatus getT4Status() {
        return t4Status;
    }
}
