/*
 * Response carrying one progress integer fixed at construction; no range is checked, so any int
 * value is stored as given.
 */
package it.evviria.connection.events.t4;

import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class T4ScanProgressEvent extends T4BaseResponse {

    private final int progress;

    public T4ScanProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
