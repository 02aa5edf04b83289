// fetch2 stand-in: why a download failed, with the exception behind it.
package com.tonyodev.fetch2;

public enum Error {
    NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL, HTTP_NOT_FOUND, CONNECTION_TIMED_OUT, FILE_NOT_CREATED, INVALID_CONTENT_HASH,
    REQUEST_ALREADY_EXIST;

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    Error with(Throwable t) {
        throwable = t;
        return this;
    }
}
