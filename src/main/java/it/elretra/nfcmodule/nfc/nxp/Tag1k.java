package it.elretra.nfcmodule.nfc.nxp;

import android.nfc.Tag;
import android.nfc.tech.NfcA;

import java.io.IOException;

/**
 * <p>
 * Custom class to manipulate TAG1K chips
 * All the memory space can be treated as sector 0 (SECTOR_0)
 * <p>
 * User pages go from 0x04 to 0xE1
 */
public class Tag1k {

    /**
     * Simple constant for SECTOR_0, the first and only sector of this chip
     */
    public static final byte SECTOR_0 = 0;


    /**
     * A wrapper exposing standard NFC tag operations on NFC-A (ISO 14443-3A) tags.
     */
    protected NfcA mNfcA;

    /**
     * First writeable/readable space page of sector 0 the only accessible
     */
    protected int mSector0FirstUserPage;

    /**
     * Last writeable/readable space page of sector 0 the only accessible
     */
    protected int mSector0LastUserPage;

    /**
     * Standard constructor, we need just tag object because through it can create NfcA instance
     *
     * @param tag Tag object
     */
    public Tag1k(Tag tag) {
        // NfcA.get returns null for tags without NFC-A support, so every method of this class
        // needs an NFC-A tag.
        mNfcA = NfcA.get(tag);
        // Whole chip is sector 0; user data lives in pages 0x04..0xE1 inclusive.
        mSector0FirstUserPage = 0x04;
        mSector0LastUserPage = 0xE1;
    }

    /**
     * Standard getter of the first user page
     *
     * @return first writeable/readable page
     */
    public int getFirstUserPage() {
        return mSector0FirstUserPage;
    }

    /**
     * Standard getter of the last user page
     *
     * @return last writeable/readable page
     */
    public int getLastUserPage() {
        return mSector0LastUserPage;
    }

    /**
     * Simple abstracted method to connect to the specified Tag (passed in constructor)
     *
     * @throws NxpException if there's a problem in connecting to internal NfcA object
     * @see NfcA#connect()
     */
    public void connect() throws NxpException {
        // Must be called before any command; the command methods do not connect on their own.
        try {
            mNfcA.connect();
        } catch (IOException exc) {
            throw new NxpException("connect error");
        }
    }

    /**
     * Simple abstracted method to close the connection with the specified Tag (passed in constructor)
     *
     * @see NfcA#close()
     */
    public void close() {
        // Errors on close are swallowed on purpose, so close can be called in cleanup paths
        // without a try block.
        try {
            mNfcA.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * fastRead from pageFrom to pageTo
     *
     * @param pageFrom start address (included, min is 0x00)
     * @param pageTo   end address (included, max page is 0xE1)
     * @return page content
     * @throws NxpException if the transceive fails
     */
    public byte[] fastRead(int pageFrom, int pageTo) throws NxpException {
        // Addresses are masked to one byte, so out-of-range pages wrap silently (0x104 is sent as
        // 0x04).
        byte[] fast_read_cmd = {(byte) 0x3A, (byte) (pageFrom & 0xff), (byte) (pageTo & 0xff)};


        byte result[] = null;
        // A multi-page read takes longer than one command, so the timeout is raised to 500 ms for
        // this call and set to 20 ms once it returns.
        mNfcA.setTimeout(500);
        try {
            result = mNfcA.transceive(fast_read_cmd);
        } catch (IOException exc) {
            throw new NxpException("fastRead error");
        }
        mNfcA.setTimeout(20);


        return result;
    }

    /**
     * Write 4 byte, page parameter is the page address
     *
     * @param page: 0x04 to 0xE1
     * @param data: 4 byte array.
     */
    public void write(int page, byte[] data) throws NxpException {
        // data must hold at least four bytes or indexing throws; bytes past the fourth are
        // ignored. The page number is masked to one byte as in fastRead.
        byte[] write_cmd = {(byte) 0xA2, (byte) (page & 0xff), data[0], data[1], data[2], data[3]};

        try {
            mNfcA.transceive(write_cmd);
        } catch (IOException exc) {
            throw new NxpException("write error");
        }
    }

    /**
     * Writes the password (page 0xE5) and the PACK (page 0xE6) to the tag
     *
     * @param password new software password, four-byte array
     * @param pack    Password ACKnowledge, two-byte array
     * @throws NxpException if one of the writes fails
     */
    public void writePassword(byte[] password, byte[] pack) throws NxpException {
        // Password goes to page 0xE5 and is written first. If the PACK write below fails, the new
        // password is already on the tag.
        byte[] password_cmd = {(byte) 0xA2, (byte) (0xE5 & 0xff), password[0], password[1], password[2], password[3]};
        try {
            mNfcA.transceive(password_cmd);
        } catch (IOException exc) {
            throw new NxpException("writePassword error");
        }

        // PACK uses only the first two bytes of page 0xE6; the other two are written as zero. pack
        // must hold at least two bytes.
        byte[] pack_cmd = {(byte) 0xA2, (byte) (0xE6 & 0xff), pack[0], pack[1], (byte) 0x00, (byte) 0x00};

        try {
            mNfcA.transceive(pack_cmd);
        } catch (IOException exc) {
            throw new NxpException("writePassword error");
        }
    }

    /**
     * Writes AUTH0 (page 0xE3), the first page that is password protected
     *
     * @param startPage First page that is custom password protected
     * @throws NxpException if there's a problem in writing
     */
    public void setPasswordProtectionStartPage(int startPage) throws NxpException {
        // Writes the whole AUTH0 page: the first three bytes become zero and startPage goes in the
        // last byte. For example, startPage 0x10 sends A2 E3 00 00 00 10.
        byte[] cmd = {(byte) 0xA2, (byte) (0xE3 & 0xff), (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) (startPage & 0xff)};
        try {
            mNfcA.transceive(cmd);
        } catch (IOException exc) {
            throw new NxpException("setPasswordProtectionStartPage error");
        }
    }

    /**
     * Authenticate with custom password.
     *
     * @param password 4 byte array that contain software password
     * @return response of the tag
     * @throws NxpException if there's a problem in the process
     */
    public byte[] authenticate(byte[] password) {
        // password must hold at least four bytes. The tag's reply is returned as is, without being
        // checked here.
        byte auth_cmd[] = {0x1B, password[0], password[1], password[2], password[3]};


        byte result[];
        try {
            result = mNfcA.transceive(auth_cmd);
        } catch (IOException exc) {
            throw new NxpException("authenticate error");
        }
        return result;
    }

}
