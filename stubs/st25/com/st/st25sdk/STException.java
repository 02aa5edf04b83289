// Stand-in for the ST25 SDK (not served by Maven Central): the error of a tag command.
package com.st.st25sdk;

public class STException extends Exception {

    public enum STExceptionCode {
        NOT_IMPLEMENTED, INVALID_DATA, INVALID_CCFILE, BAD_PARAMETER, TAG_NOT_IN_THE_FIELD, CMD_FAILED
    }

    private final STExceptionCode mError;

    public STException(STExceptionCode error) {
        super(error.name());
        mError = error;
    }

    public STException(String message) {
        super(message);
        mError = STExceptionCode.CMD_FAILED;
    }

    public STExceptionCode getError() {
        return mError;
    }
}
