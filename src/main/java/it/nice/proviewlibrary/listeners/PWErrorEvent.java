/*
 * Carries an error event: a time string, an id, a Status and a PEError, each read back by a
 * getter. Each setter returns the same instance, so an event can be built in one chained
 * expression. A new instance starts from init() rather than from null fields.
 */
package it.nice.proviewlibrary.listeners;

import it.nice.proviewlibrary.hw.PEError;
import it.nice.proviewlibrary.hw.Status;

public class PWErrorEvent extends PWEvent {

    private String time;
    private String id;
    private Status status;
    private PEError peError;


    /**
     * The defaults are empty time and id, Status.error and PEError.ERR_GENERIC, so an event built
     * without calling any setter still reads as a generic error.
     */
    private void init(){
        this.time = "";
        this.id = "";
        this.status = Status.error;
        this.peError = PEError.ERR_GENERIC;
    }


    public PWErrorEvent() {
        init();
    }

    public PWErrorEvent setError(PEError peError){
        this.peError = peError;
        return this;
    }

    public PWErrorEvent setTime(String time) {
        this.time = time;
        return this;
    }

    public PWErrorEvent setId(String id) {
        this.id = id;
        return this;
    }

    public PWErrorEvent setStatus(Status status) {
        this.status = status;
        return this;
    }

    public String getTime() {
        return time;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    public PEError getError(){
        return peError;
    }

    @Override
    public String toString() {
        return "PWErrorEvent{" +
                "time='" + time + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", error='" + peError + '}';
    }
}
