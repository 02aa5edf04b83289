/*
 * Backend for Tag2k tags, whose user memory spans two sectors chosen with selectSector 0 and 1.
 * read fetches both sectors in 63-page chunks and joins them; progress covers 0-50 for the first
 * sector and 50-100 for the second. write walks the pages in the same order and writes only the
 * 4-byte pages that changed. One byte offset runs on from sector 0 into sector 1, so both images
 * are laid out as sector 0's user pages followed by sector 1's.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;
import android.util.Log;

import it.elretra.nfcmodule.nfc.debug.D;
import it.elretra.nfcmodule.nfc.nxp.NxpException;
import it.elretra.nfcmodule.nfc.nxp.Tag2k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class NFCNxp2k extends NFCNxp {
    protected Tag2k mTag2k;
    private static final String TAG = NFCNxp2k.class.getName();

    NFCNxp2k(Tag tag) throws NFCException {
        super(tag);

        mTag2k = new Tag2k(tag);
    }

    @Override
    byte[] read() throws NFCException {
        int totalLength = 0;
        try {
            mTag2k.connect();

            // Read tag
            List<byte[]> allBytes = new ArrayList<>();

            if (mProgressListener != null) {
                mProgressListener.onProgress(0);
            }
            // The page bounds are queried after each selectSector call and are queried again once
            // sector 1 is selected.
            mTag2k.selectSector((byte)0x00);
            //Read sector 1 pages
            int firstUserPage = mTag2k.getFirstUserPage();
            int lastUserPage = mTag2k.getLastUserPage();
            int page = firstUserPage;
            while (page <= lastUserPage) {
                byte[] bytes = mTag2k.fastRead(page, Math.min(page + 62, lastUserPage));
                totalLength += bytes.length;
                allBytes.add(bytes);

                if (mProgressListener != null) {
                    if ((lastUserPage - page) > 63) {
                        // Same 63-page chunking as in NFCNxp1k, but the percentage is scaled to 50
                        // so this sector fills the first half of the progress range.
                        mProgressListener.onProgress(((page / 63) + 1) * (50 / ((lastUserPage - firstUserPage) / 63)));
                    }
                }

                page += 63;
            }

            if (mProgressListener != null) {
                mProgressListener.onProgress(50);
            }

            // Authentication is tried before sector 1 is read; a failure is ignored and reading
            // goes on.
            try {
                // Authenticate
                mTag2k.authenticate(new byte[] {});
            } catch (NxpException e) {
            }

            //Read sector 2 pages
            mTag2k.selectSector((byte)0x01);
            firstUserPage = mTag2k.getFirstUserPage();
            lastUserPage = mTag2k.getLastUserPage();
            page = firstUserPage;
            while (page <= lastUserPage) {
                byte[] bytes = mTag2k.fastRead(page, Math.min(page + 62, lastUserPage));
                totalLength += bytes.length;
                allBytes.add(bytes);

                if (mProgressListener != null) {
                    if ((lastUserPage - page) > 63) {
                        // Adds 50 so that progress for the second sector falls in the upper half.
                        mProgressListener.onProgress(((page / 63) + 1) * (50 / ((lastUserPage - firstUserPage) / 63)) + 50);
                    }
                }

                page += 63;
            }

            if (mProgressListener != null) {
                mProgressListener.onProgress(100);
            }

            // Merge all bytes
            int index = 0;
            byte[] result = new byte[totalLength];
            // With no chunks, the zero-length array is returned as it is.
            if (allBytes.size() == 0) return result;
            for (int i = 0; i < allBytes.size(); i++) {
                System.arraycopy(allBytes.get(i), 0, result, index, allBytes.get(i).length);
                index += allBytes.get(i).length;
            }

            mTag2k.close();

            return result;
        } catch (NxpException e) {
            throw new NFCException(e.getMessage());
        }
    }

    @Override
    void write(byte[] prevData, byte[] newData) throws NFCException {
        if (prevData.length != newData.length) {
            throw new RuntimeException("NFC write error: newData doesn't have the same length as prevData");
        }

        try {
            mTag2k.connect();

            try {
                // Authenticate
                mTag2k.authenticate(new byte[]{});
            } catch (NxpException e) {
            }
            //Write sector 1 pages
            mTag2k.selectSector((byte) 0x00);
            int firstUserPage = mTag2k.getFirstUserPage();
            int lastUserPage = mTag2k.getLastUserPage();

            int count = 0;
            int i = firstUserPage;
            // j is the byte offset into both images and is not reset between sectors, so sector
            // 1's first page is compared against the bytes right after sector 0's last page.
            int j = 0;
            while (i <= lastUserPage) {
                // Returns once the image is used up, so a short image never reaches sector 1.
                if (j >= newData.length) {
                    return;
                }

                if (prevData[j] == newData[j] &&
                        prevData[j + 1] == newData[j + 1] &&
                        prevData[j + 2] == newData[j + 2] &&
                        prevData[j + 3] == newData[j + 3]) {
                    // No changes
                } else {
                    Log.d(TAG, "Sector 1: writing page " + D.hex(i));
                    byte[] page = Arrays.copyOfRange(newData, j, j + 4);
                    mTag2k.write(i, page);
                    count++;
                }
                j += 4;
                i++;
            }

            // Runs while sector 0 is still selected, after its pages are written. The steps run in
            // order: set the password, protect the second sector, then set the start page. The
            // first failure silently skips the remaining steps.
            try {
                // Enable password
                mTag2k.writePassword(new byte[]{}, new byte[]{});
                mTag2k.setPasswordProtectionSecondSector(true);
                mTag2k.setPasswordProtectionStartPage(mTag2k.getFirstUserPage());
            } catch (NxpException e) {
            }

            //Write sector 2 pages
            mTag2k.selectSector((byte) 0x01);
            firstUserPage = mTag2k.getFirstUserPage();
            lastUserPage = mTag2k.getLastUserPage();

            i = firstUserPage;
            // Same four-byte comparison as for sector 0, applied to sector 1's page numbers, with
            // j carrying on from where sector 0 stopped.
            while (i <= lastUserPage) {
                if (j >= newData.length) {
                    return;
                }

                if (prevData[j] == newData[j] &&
                        prevData[j + 1] == newData[j + 1] &&
                        prevData[j + 2] == newData[j + 2] &&
                        prevData[j + 3] == newData[j + 3]) {
                    // No changes
                } else {
                    Log.d(TAG, "Sector 2: writing page " + D.hex(i));
                    byte[] page = Arrays.copyOfRange(newData, j, j + 4);
                    mTag2k.write(i, page);
                    count++;
                }
                j += 4;
                i++;
            }

            // count is the total number of pages written across both sectors.
            Log.d(TAG, "Number of pages written: " + count);
            mTag2k.close();
        } catch (NxpException e) {
            throw new NFCException(e.getMessage());
        }
    }
}
