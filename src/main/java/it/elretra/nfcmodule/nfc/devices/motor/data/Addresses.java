/*
 * Holds device addressing data: single-byte TTB and local host address and endpoint, a four-byte
 * MAC with a four-byte logic part, and a table of thirty eight-byte TLC addresses. In that table a
 * slot of all 0xFF bytes marks a free position. The table helpers count filled slots, find the
 * first free one and look up an address, each comparing through Utils.arrayEquals.
 */
package it.elretra.nfcmodule.nfc.devices.motor.data;

import it.elretra.nfcmodule.nfc.utils.Utils;

import java.io.Serializable;

public class Addresses implements Serializable {

    public static final int MAC_SIZE = 4;
    public static final int MAC_LOGIC_SIZE = 4;
    public static final int MAC_TOTAL_SIZE = 8;
    public static final int TLC_ADDR_SIZE = 8;
    public static final int TLC_ADDRS_NUM = 30;
    /**
     * Marks an unused TLC slot; the constructor points every slot at this one array.
     */
    public static final byte[] EMPTY_ADDRESS = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

    private byte mTTBAddr;
    private byte mLHAddr;
    private byte mLHEndpoint;
    private byte[] mMAC;                // 4byte
    private byte[] mMACLogic;           // 4byte
    private byte[][] mTLCAddr;          // 8byte * 30 positions

    public Addresses() {
        // TTB address
        mTTBAddr = 0;

        // Local Host Address
        mLHAddr = 0;

        // Local Host Endpoint
        mLHEndpoint = 0;

        // MAC for RF protocol
        mMAC = new byte[MAC_SIZE];

        // MAC Logic
        mMACLogic = new byte[MAC_LOGIC_SIZE];

        // TLC addresses
        mTLCAddr = new byte[TLC_ADDRS_NUM][TLC_ADDR_SIZE];
        for (int i = 0; i < TLC_ADDRS_NUM; ++i) {
            // Each slot shares EMPTY_ADDRESS instead of holding its own copy. getTLCAddr hands out
            // clones of the rows, so callers never receive the shared array.
            mTLCAddr[i] = EMPTY_ADDRESS;
        }
    }

    // Getter and Setter methods
    public byte getTTBAddr() {
        return mTTBAddr;
    }

    public void setTTBAddr(byte ttbAddr) {
        this.mTTBAddr = ttbAddr;
    }

    public byte getLHAddr() {
        return mLHAddr;
    }

    public void setLHAddr(byte lhAddr) {
        this.mLHAddr = lhAddr;
    }

    public byte getLHEndpoint() {
        return mLHEndpoint;
    }

    public void setLHEndpoint(byte lhEndpoint) {
        this.mLHEndpoint = lhEndpoint;
    }

    public byte[] getMAC() {
        // The MAC getters return copies, while the setters keep the caller's array as given.
        return mMAC.clone();
    }

    public void setMAC(byte[] mac) {
        this.mMAC = mac;
    }

    public byte[] getMACLogic() {
        return mMACLogic.clone();
    }

    public void setMACLogic(byte[] macLogic) {
        this.mMACLogic = macLogic;
    }

    public byte[] getWholeMAC() {
        // Passes MAC first and MAC logic second to Utils.concat; the two four-byte parts add up to
        // MAC_TOTAL_SIZE.
        return Utils.concat(mMAC, mMACLogic);
    }

    public byte[][] getTLCAddr() {
        // Create bytes array with same size (2D)
        byte[][] addrs = new byte[mTLCAddr.length][];

        // Copy addresses
        for (int i = 0; i < addrs.length; ++i) {
            addrs[i] = mTLCAddr[i].clone();
        }

        return addrs;
    }

    public void setTLCAddr(byte[][] addrs) {
        this.mTLCAddr = addrs;
    }

    /**
     * Counts the slots that differ from EMPTY_ADDRESS; a fresh instance yields 0.
     */
    public int getNumNonEmptyTLCAddr() {
        // Get number of non empty addresses
        int num = 0;
        for (int i = 0; i < mTLCAddr.length; ++i) {
            if (!Utils.arrayEquals(mTLCAddr[i], EMPTY_ADDRESS)) {
                ++num;
            }
        }

        return num;
    }

    /**
     * Returns -1 when no slot is free, for example when all thirty slots hold addresses.
     */
    public int getFirstEmptyTLCAddrPosition() {
        // Get first position of empty address
        for (int i = 0; i < mTLCAddr.length; ++i) {
            if (Utils.arrayEquals(mTLCAddr[i], EMPTY_ADDRESS)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Passing EMPTY_ADDRESS itself returns true whenever a free slot exists.
     */
    public boolean existsTLCAddr(byte[] addr) {
        // Check if it exists
        for (int i = 0; i < mTLCAddr.length; ++i) {
            if (Utils.arrayEquals(mTLCAddr[i], addr)) {
                return true;
            }
        }
        return false;
    }

}
