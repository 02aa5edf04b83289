// fetch2 stand-in: the states of a download.
package com.tonyodev.fetch2;

public enum Status {
    NONE, QUEUED, DOWNLOADING, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED
}
