/*
 * Unchecked exception carrying an NHKExceptionStatus that classifies the failure, plus an optional
 * underlying exception whose message is logged at construction.
 */
package it.elretra.nice.nhkconnectionlibrary.exception;

import android.util.Log;

public class NHKException extends RuntimeException {
    private NHKExceptionStatus status;
    private Exception originalException;

    public NHKException(NHKExceptionStatus status) {
        this(status, null);
    }

    /**
     * The cause is kept in originalException and not passed to RuntimeException, so getCause stays
     * null and getOriginalException is how to reach it.
     */
    public NHKException(NHKExceptionStatus status, Exception e) {
        this.status = status;
        this.originalException = e;
        if (e != null)
            Log.e("NHKException", "Original exception: " + e.getMessage());
    }

    public NHKExceptionStatus getStatus() {
        return status;
    }

    public Exception getOriginalException() {
        return originalException;
    }
}
