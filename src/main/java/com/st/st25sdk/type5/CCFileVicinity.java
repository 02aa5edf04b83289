/*
 * Reads and writes the capability container at the start of tag memory through
 * VicinityMemoryCommand block operations. read fetches block 0 and checks that its first byte is
 * 0xE1 or 0xE2. It sizes the container at 8 bytes when byte 2 is zero and at 4 otherwise, then
 * builds mBuffer from one or two blocks. write sends mBuffer back starting at block 0.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.STException;
import com.st.st25sdk.STLog;
import com.st.st25sdk.command.VicinityMemoryCommand;

import java.nio.ByteBuffer;

public class CCFileVicinity extends CCFile {
    protected VicinityMemoryCommand mVicinityCommand;

    public CCFileVicinity(VicinityMemoryCommand vicinityCommand) {
        this.mVicinityCommand = vicinityCommand;
    }

    @Override
    public byte[] read() throws STException {

        // With the cache active and not invalidated, the stored mBuffer is returned without any RF
        // exchange.
        if (!mCacheActivated || mCacheInvalidated) {

            byte[] rspData = mVicinityCommand.readBlocks(0, 1).data;

            if (rspData.length < 4) {
                throw new STException(STException.STExceptionCode.INVALID_DATA);
            }


            // Block size is taken from the first response and kept for later reads.
            if (mBlockSize == 0) {
                mBlockSize = rspData.length;
                STLog.i("mBlockSize = " + mBlockSize);
            }

            if ((rspData[0] == (byte) 0xE1) || (rspData[0] == (byte) 0xE2)) {

                if (rspData[2] == (byte) 0x00) {
                    mCCLength = 8;
                } else {
                    mCCLength = 4;
                }

                ByteBuffer buffer = ByteBuffer.allocate(mCCLength);
                // Read first mBlockSize bytes of CC file
                buffer.put(rspData, 0, mBlockSize);
                // For example, with 4-byte blocks and an 8-byte container, block 1 supplies bytes
                // 4 to 7.
                if (mBlockSize < mCCLength) {
                    // Read next bytes of CC file to complete the piece in case mBlockSize < mCCLength
                    rspData = mVicinityCommand.readBlocks(1, 1).data;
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
        mVicinityCommand.writeBlocks(0, mBuffer);
    }
}
