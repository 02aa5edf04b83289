/*
 * Radio event payload: time and id strings, a Status, an Encodings value, two ints named rnd and
 * button, an Integer priority and a PEError. Each setter returns this for chaining. Only
 * setPriority filters its input; the others store the argument as given. Construction runs init(),
 * so unset fields read as empty strings, unknown status and encoding, zeros and PEError.SUCCESS.
 */
package it.nice.proviewlibrary.listeners;

import it.nice.proviewlibrary.hw.Encodings;
import it.nice.proviewlibrary.hw.PEError;
import it.nice.proviewlibrary.hw.Status;

/**
 * This class pack the information of a radio event
 */
public class PWRadioEvent extends PWEvent  {

    private String time ;
    private String id ;
    private Status status ;
    private Encodings encodings ;
    private int rnd ;
    private int button ;
    /**
     * Boxed, yet never null here: init() stores 0, and setPriority throws before it could store a
     * null.
     */
    private Integer   priority ;
    private PEError error ;

    private void init(){
        this.time = "";
        this.id = "";
        this.status = Status.unknown;
        this.encodings = Encodings.UNKNOWN;
        this.rnd = 0;
        this.button = 0;
        this.priority = 0;
        this.error = PEError.SUCCESS;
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

    public Encodings getEncodings() {
        return encodings;
    }

    public int getRnd() {
        return rnd;
    }

    public int getButton() {
        return button;
    }

    public Integer getPriority() {
        return priority;
    }

    public PEError getError() {
        return error;
    }

    public PWRadioEvent() {
        super();
        init();
    }

    public PWRadioEvent setTime(String time) {
        this.time = time;
        return this;
    }

    public PWRadioEvent setId(String id) {
        this.id = id;
        return this;
    }

    public PWRadioEvent setStatus(Status status) {
        this.status = status;
        return this;
    }

    public PWRadioEvent setEncodings(Encodings encodings) {
        this.encodings = encodings;
        return this;
    }

    public PWRadioEvent setRnd(int rnd) {
        this.rnd = rnd;
        return this;
    }

    public PWRadioEvent setButton(int button) {
        this.button = button;
        return this;
    }

    /**
     * Values below 4, negatives included, are kept; 4 or more fall back to 0. For example, 2 stays
     * 2 and 7 becomes 0. A null argument throws NullPointerException when it is unboxed for the
     * comparison.
     */
    public PWRadioEvent setPriority(Integer priority) {
        if ( priority < 4  ) {
            this.priority = priority;
        }else{
            this.priority = 0;
        }

        return this;
    }

    public PWRadioEvent setError(PEError error) {
        this.error = error;
        return this;
    }


}
