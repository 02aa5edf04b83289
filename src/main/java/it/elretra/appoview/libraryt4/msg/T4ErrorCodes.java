/*
 * Lists the error kinds passed to response listeners, each marked by whether it came from a caught
 * exception.
 */
package it.elretra.appoview.libraryt4.msg;

/**
 * <p> Thermostat error codes </p>
 *
 */
public enum T4ErrorCodes {
    NULL_ERROR,
    NULL_INTERFACE_ERROR_CODE,
    INTERFACE_INVALID_COMMAND,
    INTERFACE_BUSY,
    INTERFACE_ERROR,
    INTERFACE_TIMEOUT,
    SOFTWARE_TIMEOUT,
    INTERRUPT_EXCEPTION(true),
    IO_EXCEPTION(true),
    GENERIC_EXCEPTION(true);

    private boolean fromException;

    /**
     * Constants declared without an argument get false, so only INTERRUPT_EXCEPTION, IO_EXCEPTION
     * and GENERIC_EXCEPTION report isFromException as true.
     */
    T4ErrorCodes() {
        fromException = false;
    }

    T4ErrorCodes(boolean fromException) {
        this.fromException = fromException;
    }

    public boolean isFromException() {
        return fromException;
    }
}
