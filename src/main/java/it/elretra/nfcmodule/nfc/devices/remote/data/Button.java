/*
 * Holds one button record: a number and a fixed four-byte address, with the address handed out as
 * a copy.
 */
package it.elretra.nfcmodule.nfc.devices.remote.data;

import java.io.Serializable;

public class Button implements Serializable {

    public static final int ADDRESS_SIZE = 4;
    private int mNum;
    private byte[] mAddr;

    public Button() {
        mNum = 0;
        mAddr = new byte[ADDRESS_SIZE];
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    /**
     * Returns a clone, so changes to the result leave the stored address untouched.
     */
    public byte[] getAddr() {
        return mAddr.clone();
    }

    public void setAddr(byte[] addr) {
        mAddr = addr;
    }
}
