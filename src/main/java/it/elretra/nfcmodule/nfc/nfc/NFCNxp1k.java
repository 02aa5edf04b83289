/*
 * Backend for Tag1k tags. read fetches the user pages in chunks of 63 pages and joins them into
 * one array. write sends only the 4-byte pages that differ between the old and new images. Both
 * methods call connect first. prevData must be laid out like the image that read returns, so that
 * byte offset j maps to page firstUserPage + j/4.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;
import android.util.Log;

import it.elretra.nfcmodule.nfc.nxp.NxpException;
import it.elretra.nfcmodule.nfc.nxp.Tag1k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class NFCNxp1k extends NFCNxp {
    protected Tag1k mTag1k;
    private static final String TAG = NFCNxp1k.class.getName();

    NFCNxp1k(Tag tag) throws NFCException {
        super(tag);

        mTag1k = new Tag1k(tag);
    }

    @Override
    byte[] read() throws NFCException {
        int totalLength = 0;
        try {
            mTag1k.connect();

            // Read tag
            List<byte[]> allBytes = new ArrayList<>();

            if (mProgressListener != null) {
                mProgressListener.onProgress(0);
            }
            int firstUserPage = mTag1k.getFirstUserPage();
            int lastUserPage = mTag1k.getLastUserPage();
            int page = firstUserPage;
            while (page <= lastUserPage) {
                // Each fastRead covers pages page to page+62 inclusive, so 63 pages per call,
                // clipped at lastUserPage; e.g. first 4 and last 200 reads 4-66, 67-129, 130-192
                // and 193-200.
                byte[] bytes = mTag1k.fastRead(page, Math.min(page + 62, lastUserPage));
                totalLength += bytes.length;
                allBytes.add(bytes);

                if (mProgressListener != null) {
                    if ((lastUserPage - page) > 63) {
                        // Progress is sent only while more than 63 pages remain after this chunk.
                        // The chunk index is scaled by 100 divided by the number of whole 63-page
                        // spans in the user range.
                        mProgressListener.onProgress(((page / 63) + 1) * (100 / ((lastUserPage - firstUserPage) / 63)));
                    }
                }

                page += 63;
            }
            if (mProgressListener != null) {
                mProgressListener.onProgress(100);
            }

            // Merge all bytes
            int index = 0;
            // Sized from the lengths that were actually returned, so the chunks are copied back to
            // back in the order they were read.
            byte[] result = new byte[totalLength];
            for (int i = 0; i < allBytes.size(); i++) {
                System.arraycopy(allBytes.get(i), 0, result, index, allBytes.get(i).length);
                index += allBytes.get(i).length;
            }

            mTag1k.close();

            return result;
        } catch (NxpException e) {
            throw new NFCException(e.getMessage());
        }
    }

    @Override
    void write(byte[] prevData, byte[] newData) throws NFCException {
        // Pages are compared four bytes at a time, so the two images must line up byte for byte.
        if (prevData.length != newData.length) {
            throw new RuntimeException("NFC write error: newData doesn't have the same length as prevData");
        }

        try {
            mTag1k.connect();

            try {
                // Authenticate
                mTag1k.authenticate(new byte[] {});
                Log.d(TAG, "Authenticated");
            } catch (NxpException e) {
                Log.d(TAG, "");
            }

            // Write tag
            int firstUserPage = mTag1k.getFirstUserPage();
            int lastUserPage = mTag1k.getLastUserPage();

            int count = 0;
            int i = firstUserPage;
            int j = 0;
            while (i <= lastUserPage) {
                // Stops writing once the new image is used up.
                if (j >= newData.length) {
                    return;
                }

                // Worked example: j = 8 compares bytes 8-11 and, if any of them differ, writes
                // them to page firstUserPage + 2.
                if (prevData[j] == newData[j] &&
                        prevData[j+1] == newData[j+1] &&
                        prevData[j+2] == newData[j+2] &&
                        prevData[j+3] == newData[j+3]) {
                    // No changes
                } else {
                    byte[] page = Arrays.copyOfRange(newData, j, j+4);
                    mTag1k.write(i, page);
                    count++;
                }
                j += 4;
                i++;
            }

            Log.d(TAG, "Number of pages written: " + count);

            try {
                // Enable password
                mTag1k.writePassword(new byte[]{}, new byte[]{});
                mTag1k.setPasswordProtectionStartPage(mTag1k.getFirstUserPage());
            } catch (NxpException e) {
            }

            mTag1k.close();
        } catch (NxpException e) {
            throw new NFCException(e.getMessage());
        }
    }
}
