// Stand-in for the ST25 SDK (not served by Maven Central): the Capability Container of a tag,
// read and written by CCFileType5 / CCFileVicinity.
package com.st.st25sdk.type5;

import com.st.st25sdk.STException;

public abstract class CCFile {
    protected boolean mCacheActivated;
    protected boolean mCacheInvalidated = true;
    protected int mBlockSize;
    protected int mCCLength;
    protected byte[] mBuffer;

    public abstract byte[] read() throws STException;

    public abstract void write() throws STException;

    /** An empty 4-byte CC: magic E1, version 1.0 with free access, the data area in 8-byte units. */
    public void initEmpty(int memSize) {
        mCCLength = 4;
        mBuffer = new byte[]{(byte) 0xE1, 0x40, (byte) (memSize / 8), 0x00};
    }

    /** Size in bytes of the data area that the CC declares. */
    public int getDataAreaSize() throws STException {
        if (mBuffer == null) read();
        if (mCCLength == 8)
            return (((mBuffer[6] & 0xFF) << 8) | (mBuffer[7] & 0xFF)) * 8;
        return (mBuffer[2] & 0xFF) * 8;
    }
}
