package com.st.st25sdk.type5;

import com.st.st25sdk.CacheInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STLog;
import com.st.st25sdk.command.Type5Command;

import java.nio.ByteBuffer;

/**
 * Type5 tag specific extension of {@link CCFile} class.
 * <p>
 * It allows to read/write the CC file of Type5 tags.
 */
public class CCFileType5 extends CCFile implements CacheInterface {
    protected Type5Command mType5Command;

    public CCFileType5(Type5Command type5Command) {
        this.mType5Command = type5Command;
    }

    @Override
    public byte[] read() throws STException {
        // When the cache is active and valid, the last mBuffer is returned without any RF access.
        if (!mCacheActivated || mCacheInvalidated) {

            byte[] rspData = mType5Command.readBlocks(0, 1).data;

            // Bytes 0 and 2 are inspected below, and a short CC is 4 bytes long.
            if (rspData.length < 4)
                throw new STException(STException.STExceptionCode.INVALID_DATA);

            // The block size is learned once, from the first response, and then reused.
            if (mBlockSize == 0) {
                mBlockSize = rspData.length;
                STLog.i("mBlockSize = " + mBlockSize);
            }

            if ((rspData[0] == (byte) 0xE1) || (rspData[0] == (byte) 0xE2)) {

                // Byte 2 equal to zero selects an 8-byte CC. With 4-byte blocks, that takes blocks
                // 0 and 1.
                if (rspData[2] == (byte) 0x00)
                    mCCLength = 8;
                else
                    mCCLength = 4;


                ByteBuffer buffer = ByteBuffer.allocate(mCCLength);
                // Read first mBlockSize bytes of CC file
                buffer.put(rspData, 0, mBlockSize);
                if (mBlockSize < mCCLength) {
                    // Read next bytes of CC file to complete the piece in case mBlockSize < mCCLength
                    rspData = mType5Command.readBlocks(1, 1).data;
                    buffer.put(rspData, 0, mBlockSize);
                }
                mBuffer = buffer.array();
            } else {
                throw new STException(STException.STExceptionCode.INVALID_CCFILE);
            }
        }
        return mBuffer;
    }

    @Override
    public void write() throws STException {
        mType5Command.writeBlocks(0, mBuffer);
    }
}
