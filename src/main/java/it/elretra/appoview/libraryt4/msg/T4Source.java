/*
 * Holds a T4 node as a mutable address and endpoint pair. Both values are plain ints with no range
 * check, and both setters may change them after construction.
 */
package it.elretra.appoview.libraryt4.msg;

import java.io.Serializable;

/**
 * A T4 node: bus address and endpoint. The no-argument form is no node (-1, -1).
 */
public class T4Source implements Serializable {
    private int mAddress;
    private int mEndpoint;

    /**
     * Delegates with -1 for both values, so a default instance prints as "[-1, -1]".
     */
    public T4Source() {
        this(-1, -1);
    }

    public T4Source(int address, int endpoint) {
        mAddress = address;
        mEndpoint = endpoint;
    }

    public int getAddress() {
        return mAddress;
    }

    public void setAddress(int address) {
        mAddress = address;
    }

    public int getEndpoint() {
        return mEndpoint;
    }

    public void setEndpoint(int endpoint) {
        mEndpoint = endpoint;
    }

    @Override
    public String toString() {
        // An address of 3 with an endpoint of 1 prints as "[3, 1]".
        return "[" + mAddress + ", " + mEndpoint + "]";
    }
}
