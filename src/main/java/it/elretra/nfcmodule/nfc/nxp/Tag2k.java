package it.elretra.nfcmodule.nfc.nxp;

import android.nfc.Tag;

import java.io.IOException;

/**
 * Custom class to manipulate TAG2K chips
 * Adds SECTOR 1 wrapping the same operations on Tag1k, with the selection of
 * the right SECTOR before them.
 * 
 * All operations can throw exceptions: this is the only way to know what is going wrong 
 */

public class Tag2k extends Tag1k {

    /** Second Sector code, needed to categorize tag operation in the right way. */
    public static final byte SECTOR_1 = 0x01;

    /** Currently selected sector, where 0x00 is the first sector */
    protected byte mCurSector = 0x00;

    /** First writeable/readable space page of sector 1 */
    protected int mSector1FirstUserPage = 0x00;

    /** Last writeable/readable space page of sector 1 */
    protected int mSector1LastUserPage = 0xFF;

    /** This constructor has exactly the same signature of the parent constructor.
     * @param tag tag object to manipulate
     */
    public Tag2k(Tag tag) {
        // Starts with mCurSector = 0. The object only tracks switches made through selectSector,
        // so a new instance always assumes sector 0.
        super(tag);
    }
    
    /** Get the current first user page. Reimplementation of parent method: current indicate the type of Sector selected 
     * @return Current First usable addres/page inside selected Sector
    */
    @Override
    public int getFirstUserPage() {
        // override the superclass method.
        if (mCurSector == SECTOR_0) {
            return mSector0FirstUserPage;
        } else {
            return mSector1FirstUserPage;
        }
    }

    /** Get the current last user page. Reimplementation of parent method: current indicate the type of Sector selected
     * @return last usable address/page in selected Sector
     */
    @Override
    public int getLastUserPage() {
        // override the superclass method;
        if (mCurSector == SECTOR_0) {
            return mSector0LastUserPage;
        } else {
            return mSector1LastUserPage;
        }
    }

    /** Select the desired sector. All commands sent will refer to last desired sector
     * @param sector Desired sector, so the one you want to work with
     * @throws NxpException if there's a transactional problem
     */
    public void selectSector(byte sector) throws NxpException {
        // Switching is a two-packet exchange: this first packet must succeed, otherwise
        // NxpException is thrown and mCurSector stays unchanged.
        byte[] select_sector_cmd = {(byte) 0xC2, (byte) 0xFF};

        byte[] unknown_sector_cmd = {0x00, 0x00, 0x00, 0x00};

        // Selecting the current sector sends nothing, so selecting sector 0 on a fresh instance is
        // free.
        if (sector == mCurSector) return;

        try {
            mNfcA.transceive(select_sector_cmd);
        }
        catch (IOException exc) {
            throw new NxpException("selectSector error");
        }

        // errors of the second packet are ignored
        unknown_sector_cmd[0] = sector;
        try {
            // An IOException on the second packet is swallowed, and mCurSector is updated anyway.
            mNfcA.transceive(unknown_sector_cmd);
        } catch (IOException ignored) {
        }


        // sector switched
        mCurSector = sector;
    }

    /**
     * Enables or disables the password protection of the second sector.
     *
     * Password protection brother of {@link #setPasswordProtectionStartPage(int)}

     * @param enabled true if we want to protect reading and writing second sector with custom password
     * @throws NxpException if there's a problem in writing
     */
    public void setPasswordProtectionSecondSector(boolean enabled) throws NxpException {
        // Writes page 0xE7 in whichever sector is currently selected, because this method does not
        // call selectSector. The other three bytes of the page are written as zero.
        byte[] btCmd = {(byte) 0xA2, (byte)(0xE7 & 0xff), (byte)(enabled ? 0x08 : 0x00), (byte)0x00, (byte)0x00, (byte)0x00};

        try {
            mNfcA.transceive(btCmd);
        } catch (IOException exc) {
            throw new NxpException("setPasswordProtectionSecondSector error");
        }
    }
}
