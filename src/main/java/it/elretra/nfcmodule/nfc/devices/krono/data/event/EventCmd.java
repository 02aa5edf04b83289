/*
 * Represents one command slot of an event: a command id, where zero means no command, and a
 * one-byte duration. The duration's unsigned value from 1 to 240 is a finite time, and any other
 * value means continuous.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.event;

import java.io.Serializable;

public class EventCmd implements Serializable {

    public static final byte ACTION_CODE_NONE = 0; // no action code
    public static final byte ACTION_CODE_UP = 1;
    public static final byte ACTION_CODE_STOP = 2;
    public static final byte ACTION_CODE_DOWN = 4;
    public static int ACTION_COUNT = 3;
    public static final byte CONTINUE_SECONDS = (byte) 0x00; // Valore con cui si attesta il continue nel tempo

    private int mCmdId;
    private byte mTime; // Valore con un range di [1,240], altrimenti continue

    public EventCmd() {
        clear();
    }

    public void clear() {
        mCmdId = 0;
        mTime = 0;
    }

    public int getCmdId() {
        return mCmdId;
    }

    public void setCmdId(int cmdId) {
        this.mCmdId = cmdId;
    }

    public byte getTime() {
        return mTime;
    }

    public void setTime(byte time) {
        this.mTime = time;
    }

    /**
     * Masking reads the byte as unsigned, so stored negatives count as 128 to 255; thus 0 and 241
     * to 255 are continuous.
     */
    public boolean isContinue() {
        return ( mTime&0xff ) < 1 || ( mTime & 0xff ) > 240;
    }

    /**
     * Only the id decides emptiness; the time is ignored.
     */
    public boolean isEmpty() {
        return mCmdId == 0;
    }
}
