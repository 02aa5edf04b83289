/*
 * Represents six on/off communication flags (fin, ack, get, set, evt, req), each stored as an int
 * where 1 means set. Predefined instances cover the usual combinations. toString names those
 * instances by identity, or otherwise lists the flags in constructor order.
 */
package it.elretra.appoview.libraryt4.msg;

/**
 * T4 communication flags
 */

public class T4Flags {
    /**
     * Constructor order is fin, ack, get, set, evt, req; GET, SET and INFO differ only in the get
     * and set positions, while EVENT sets only fin and evt.
     */
    public static final T4Flags NULL = new T4Flags(0, 0, 0, 0, 0, 0);
    public static final T4Flags GET = new T4Flags(1, 1, 1, 0, 0, 1);
    public static final T4Flags SET = new T4Flags(1, 1, 0, 1, 0, 1);
    public static final T4Flags INFO = new T4Flags(1, 1, 0, 0, 0, 1);
    public static final T4Flags EVENT = new T4Flags(1, 0, 0, 0, 1, 0);

    int mFin;
    int mAck;
    int mGet;
    int mSet;
    int mEvt;
    int mReq;

    public T4Flags(int fin, int ack, int get, int set, int evt, int req) {
        mFin = fin;
        mAck = ack;
        mGet = get;
        mSet = set;
        mEvt = evt;
        mReq = req;
    }

    @Override
    public String toString() {
        // Comparison is by reference, so an equal copy built with new prints in bracket form, and
        // EVENT, which has no named branch, prints "Flag.[y,n,n,n,y,n]"; any value other than 1
        // prints as n.
        if (this == NULL) {
            return "Flag.NULL";
        } else if (this == GET) {
            return "Flag.GET";
        } else if (this == SET) {
            return "Flag.SET";
        } else if (this == INFO) {
            return "Flag.INFO";
        } else {
            return "Flag.[" +
                    (mFin == 1 ? "y" : "n") + "," +
                    (mAck == 1 ? "y" : "n") + "," +
                    (mGet == 1 ? "y" : "n") + "," +
                    (mSet == 1 ? "y" : "n") + "," +
                    (mEvt == 1 ? "y" : "n") + "," +
                    (mReq == 1 ? "y" : "n") +
                    "]";
        }
    }

    public int getFin() {
        return mFin;
    }

    public void setFin(int fin) {
        mFin = fin;
    }

    public int getAck() {
        return mAck;
    }

    public void setAck(int ack) {
        mAck = ack;
    }

    public int getGet() {
        return mGet;
    }

    public void setGet(int get) {
        mGet = get;
    }

    public int getSet() {
        return mSet;
    }

    public void setSet(int set) {
        mSet = set;
    }

    public int getEvt() {
        return mEvt;
    }

    public void setEvt(int evt) {
        mEvt = evt;
    }

    public int getReq() {
        return mReq;
    }

    public void setReq(int req) {
        mReq = req;
    }
}
