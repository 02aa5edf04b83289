package it.elretra.nfcmodule.nfc.nxp;

/**
 * Simple exception class that extends Runtime Exception.
 * Thrown if there's an error in an NXP tag operation, so that the failing step of the writing/reading process can be identified
 */
public class NxpException extends RuntimeException {

    /**
     * Standard constructor
     * @param message message that you want Exception to have
     */
    public NxpException(String message) {
        //execute default RuntimeException constructor
        super(message);
    }
}
