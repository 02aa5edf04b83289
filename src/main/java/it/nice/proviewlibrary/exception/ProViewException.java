/*
 * An exception that carries a ProViewExceptionStatus and its own message, built on NHKException.
 * Every constructor passes through the three-argument one, which hands null and the given
 * exception to the superclass and keeps the message in this class, so getMessage and toString read
 * the fields here.
 */
package it.nice.proviewlibrary.exception;

import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;

public class ProViewException extends NHKException {
    private ProViewExceptionStatus t4Status;
    private String message;

    /**
     * The numeric code goes through codeToEnum, so an unknown code becomes EXCEPTION.
     */
    public ProViewException(int tcpStringErrorValue) {
        this(ProViewExceptionStatus.codeToEnum(tcpStringErrorValue), "", null);
    }

    public ProViewException(ProViewExceptionStatus t4Status) {
        this(t4Status, "", null);
    }

    public ProViewException(ProViewExceptionStatus t4Status, String message) {
        this(t4Status, message, null);
    }

    public ProViewException(ProViewExceptionStatus t4Status, String message, Exception e) {
        super(null, e);

        // A null message is stored as "", so getMessage never returns null.
        if (message == null) {
            message = "";
        }
        this.message = message;
        this.t4Status = t4Status;
    }

    public ProViewExceptionStatus getPVStatus() {
        return t4Status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ProViewException{" +
                "t4Status=" + t4Status +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Negative values are library-side errors. Values 17 to 33 carry the same codes as the PEError
     * entries with matching names.
     */
    public enum ProViewExceptionStatus {
        WRONG_PARAMETER_REQUEST(-6),
        MISSING_REQUIRED_CONFIGURATIONS(-5),
        INTERFACE_NOT_INITED_IN_LIBRARY(-4),
        INTERFACE_NOT_MANAGED(-3),
        INVALID_CONNECTION(-2),
        EXCEPTION(-1),
        //Proview library errors
        DEVICE_NO_ERRORS(0),
        DEVICE_NOT_CONNECTED(17),
        INVALID_PWD(18),
        INVALID_ALTERA_PWD(19),
        NO_AUTH(20),
        INVALID_CODE_RANGE(21),
        INVALID_SESSION(22),
        INTERFACE_ALREADY_INIT(23),
        NO_INIT_INTERFACE(24),
        MEMORY_IS_NOT_EMPTY(25),
        AP_NOT_FOUND(26),
        INVALID_DISTRIBUTOR_PWD(27),
        INVALID_INSTALLATION_PWD(28),
        INVALID_INSTALLER_PWD(29),
        INVALID_CERTIFICATE(30),
        EXIST_CERTIFICATE(31),
        TOO_MANY_CERTIFICATES(32),
        DEVICE_NOT_SUPPORTED(33);

        private int value;

        /**
         * Linear search over the constants: 18 gives INVALID_PWD, and any unmatched number such as
         * 99 falls back to EXCEPTION.
         */
        public static ProViewExceptionStatus codeToEnum(Integer value) {
            for (ProViewExceptionStatus item : ProViewExceptionStatus.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            return ProViewExceptionStatus.EXCEPTION;
        }

        private ProViewExceptionStatus(int value) {
           this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
