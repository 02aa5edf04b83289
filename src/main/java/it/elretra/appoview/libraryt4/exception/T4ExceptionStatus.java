/*
 * Maps integer status codes to named error statuses, with negative codes under T4_ names and
 * positive ones under NHK_ names, plus a reverse lookup from number to constant.
 */
package it.elretra.appoview.libraryt4.exception;

public enum T4ExceptionStatus {
    T4_ERR_INVALID_DESTINATION(-11),
    T4_INVALID_RESPONSE(-10),
    T4_INVALID_MANAGER(-9),
    T4_TIMEOUT_REACHED(-8),
    T4_XML_INVALID_SYNC_RESPONSE(-7),
    T4_IO_ERROR(-6),
    T4_INTERRUPT(-5),
    T4_UNABLE_TO_READ(-4),
    T4_UNABLE_TO_WRITE(-3),
    T4_INVALID_CONNECTION_FOR_MANAGER(-2),
    T4_UNEXPECTED_ERROR(-1),

    NHK_INVALID_SESSION(3),
    NHK_INVALID_SIGN(4),
    NHK_INVALID_COMMAND(5),
    NHK_INVALID_VALUE(6),
    NHK_INVALID_PROTOCOL(7),
    NHK_GENERIC(8),
    NHK_END_OF_MEMORY(9),
    NHK_HW_TIMEOUT_REACHED(14),
    NHK_DEVICE_BUSY(15),
    NHK_ERR_FLASH_WRITE(16),
    NHK_DEVICE_NOT_CONNECTED(17),
    NHK_ERR_MEMORY_IS_NOT_EMPTY(25);

    private int value;

    /**
     * Scans every constant in order and returns the first whose code matches; an unknown code such
     * as 0 or 10 falls back to T4_UNEXPECTED_ERROR, so the result is never null.
     */
    public static T4ExceptionStatus valueOf(int value) {
        for (T4ExceptionStatus n : T4ExceptionStatus.values())
            if (n.value == value) {
                return n;
            }
        return T4_UNEXPECTED_ERROR;
    }

    T4ExceptionStatus(int value) {
        this.value = value;
    }
}
