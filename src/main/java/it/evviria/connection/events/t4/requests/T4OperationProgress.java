/*
 * Carries one progress integer fixed at construction; unlike T4ScanProgressEvent it extends
 * BaseNHKBusRequest rather than T4BaseResponse, and no range is checked.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4OperationProgress extends BaseNHKBusRequest {
    private final int progress;

    public T4OperationProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
