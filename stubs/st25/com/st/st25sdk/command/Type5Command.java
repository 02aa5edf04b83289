// Stand-in for the ST25 SDK (not served by Maven Central): ISO 15693 block commands with 2-byte
// block numbers (protocol extension flag), sent through the reader.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

import java.util.Arrays;

public class Type5Command {

    /** High data rate and protocol extension. */
    public static final byte FLAGS = 0x0A;

    public static class Response {
        public final byte[] data;

        Response(byte[] data) {
            this.data = data;
        }
    }

    protected final RFReaderInterface mReader;
    protected final int mBlockSize;

    public Type5Command(RFReaderInterface reader, int blockSize) {
        mReader = reader;
        mBlockSize = blockSize;
    }

    /** Sends a command and returns the reply without its flags byte. */
    public byte[] send(byte... frame) throws STException {
        byte[] rsp = mReader.transceive(frame);
        if (rsp == null || rsp.length == 0 || (rsp[0] & 0x01) != 0)
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        return Arrays.copyOfRange(rsp, 1, rsp.length);
    }

    /** Reads count blocks from firstBlock with Read Single Block, one block at a time. */
    public Response readBlocks(int firstBlock, int count) throws STException {
        byte[] data = new byte[count * mBlockSize];
        for (int i = 0; i < count; i++) {
            int block = firstBlock + i;
            byte[] one = send(FLAGS, (byte) 0x20, (byte) block, (byte) (block >> 8));
            System.arraycopy(one, 0, data, i * mBlockSize, mBlockSize);
        }
        return new Response(data);
    }

    /** Writes data from firstBlock with Write Single Block; the last block is padded with zeros. */
    public void writeBlocks(int firstBlock, byte[] data) throws STException {
        for (int i = 0; i * mBlockSize < data.length; i++) {
            int block = firstBlock + i;
            byte[] frame = new byte[4 + mBlockSize];
            frame[0] = FLAGS;
            frame[1] = 0x21;
            frame[2] = (byte) block;
            frame[3] = (byte) (block >> 8);
            System.arraycopy(data, i * mBlockSize, frame, 4, Math.min(mBlockSize, data.length - i * mBlockSize));
            send(frame);
        }
    }
}
