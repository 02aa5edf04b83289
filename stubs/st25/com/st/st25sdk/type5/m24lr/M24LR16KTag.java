// Stand-in for the ST25 SDK (not served by Maven Central): an M24LR16E-R (2 KB in 4-byte blocks,
// 16 sectors of 128 bytes, 3 passwords of 4 bytes) driven through ISO 15693 and its custom commands.
package com.st.st25sdk.type5.m24lr;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.Type5Command;
import com.st.st25sdk.type5.CCFileType5;

public class M24LR16KTag {
    public static final int MEM_SIZE = 2048;
    private static final int BLOCK_SIZE = 4;
    private static final byte ST_MAKER = 0x02;

    private final Type5Command mCommand;
    private final CCFileType5 mCCFile;
    private final byte[] mUid;

    public M24LR16KTag(RFReaderInterface reader, byte[] uid) {
        mUid = uid;
        mCommand = new Type5Command(reader, BLOCK_SIZE);
        mCCFile = new CCFileType5(mCommand);
    }

    public byte[] getUid() {
        return mUid;
    }

    public void readCCFile() throws STException {
        mCCFile.read();
    }

    public void initEmptyCCFile() {
        mCCFile.initEmpty(MEM_SIZE);
    }

    public void writeCCFile() throws STException {
        mCCFile.write();
    }

    public int getCCMemorySize() throws STException {
        return mCCFile.getDataAreaSize();
    }

    public byte[] readBytes(int address, int length) throws STException {
        int first = address / BLOCK_SIZE;
        int last = (address + length - 1) / BLOCK_SIZE;
        byte[] blocks = mCommand.readBlocks(first, last - first + 1).data;
        byte[] result = new byte[length];
        System.arraycopy(blocks, address - first * BLOCK_SIZE, result, 0, length);
        return result;
    }

    public void writeBytes(int address, byte[] data) throws STException {
        int first = address / BLOCK_SIZE;
        int last = (address + data.length - 1) / BLOCK_SIZE;
        byte[] blocks = (address % BLOCK_SIZE == 0 && data.length % BLOCK_SIZE == 0)
                ? new byte[data.length] : mCommand.readBlocks(first, last - first + 1).data;
        System.arraycopy(data, 0, blocks, address - first * BLOCK_SIZE, data.length);
        mCommand.writeBlocks(first, blocks);
    }

    /** Present Password (custom command B3): opens the sectors that the password guards. */
    public void presentPassword(int passwordNumber, byte[] password) throws STException {
        mCommand.send(passwordFrame((byte) 0xB3, passwordNumber, password));
    }

    /** Write Password (custom command B1): needs the same password presented first. */
    public void writePassword(int passwordNumber, byte[] password) throws STException {
        mCommand.send(passwordFrame((byte) 0xB1, passwordNumber, password));
    }

    /** Lock Sector (custom command B2): puts a sector under a password (bits 4-3), read and write open. */
    public void setPasswordNumber(int sector, int passwordNumber) throws STException {
        if (sector < 0 || sector > 15 || passwordNumber < 0 || passwordNumber > 3)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        mCommand.send(Type5Command.FLAGS, (byte) 0xB2, ST_MAKER, (byte) (sector * 32), (byte) 0,
                (byte) ((passwordNumber << 3) | 0x01));
    }

    private static byte[] passwordFrame(byte command, int passwordNumber, byte[] password) throws STException {
        if (password == null || password.length != 4 || passwordNumber < 1 || passwordNumber > 3)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        return new byte[]{Type5Command.FLAGS, command, ST_MAKER, (byte) passwordNumber,
                password[0], password[1], password[2], password[3]};
    }
}
