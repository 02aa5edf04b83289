/*
 * Event carrying a time string, an id, a Status and a PEError, set through chainable setters that
 * return this. The constructor calls super() and then init(), so a new event has empty strings,
 * Status.unknown and PEError.SUCCESS until a setter runs.
 */
package it.nice.proviewlibrary.listeners;

import it.nice.proviewlibrary.hw.PEError;
import it.nice.proviewlibrary.hw.Status;

public class PWRFidEvent extends PWEvent{

    private String time;
    private String id;
    private Status status;
    private PEError error;

    private void init(){
        this.time = "";
        this.id = "";
        this.status = Status.unknown;
        this.error = PEError.SUCCESS;
    }

    public PWRFidEvent() {
        super();
        init();
    }

    public String getTime() {
        return time;
    }

    public PWRFidEvent setTime(String time) {
        this.time = time;
        return this;
    }

    public String getId() {
        return id;
    }

    public PWRFidEvent setId(String id) {
        this.id = id;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public PWRFidEvent setStatus(Status status) {
        this.status = status;
        return this;
    }

    public PEError getError() {
        return error;
    }

    public PWRFidEvent setError(PEError error) {
        this.error = error;
        return this;
    }

    @Override
    public String toString() {
        // Only time, id and status are printed; the error field is left out, so a logged event
        // does not show its PEError.
        return "PWRFidEvent{" +
                "time='" + time + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
