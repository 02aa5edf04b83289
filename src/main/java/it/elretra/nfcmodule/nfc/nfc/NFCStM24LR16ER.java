/*
 * Backend for M24LR16ER tags, built on the st25sdk M24LR16KTag. The constructor wraps the Android
 * Tag in an AndroidReaderInterface. If the CC file cannot be read, it sets up an empty one and
 * writes it to the tag. read pulls the memory size declared in the CC file in four or five slices.
 * write stores only the 4-byte blocks that changed, then tries writePassword for password 1 and
 * setPasswordNumber(i, 1) for i from 0 to 15.
 */
package it.elretra.nfcmodule.nfc.nfc;

import android.nfc.Tag;
import android.util.Log;

import com.st.st25android.AndroidReaderInterface;
import com.st.st25sdk.Helper;
import com.st.st25sdk.STException;
import com.st.st25sdk.type5.m24lr.M24LR16KTag;

import it.elretra.nfcmodule.nfc.st.StTagType;
import it.elretra.nfcmodule.nfc.st.StUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class NFCStM24LR16ER extends NFCSt {

    M24LR16KTag mM24LR16KTag;
    private static final String TAG = NFCStM24LR16ER.class.getName();

    NFCStM24LR16ER(Tag tag) throws NFCException {
        super(tag);
        try {
            // The type is checked again here, so building this class for any other tag type throws
            // NFCException.
            StTagType type = StUtils.getStTagType(tag);
            if (StTagType.M24LR16ER.equals(type)) {
                AndroidReaderInterface readerInterface = AndroidReaderInterface.newInstance(tag);
                byte[] uid = tag.getId();
                // Helper.reverseByteArray reverses the Android-supplied UID before it is used to
                // build the tag object.
                uid = Helper.reverseByteArray(uid);
                mM24LR16KTag = new M24LR16KTag(readerInterface, uid);
                try {
                    // A CC file that cannot be read is replaced with an empty one written to the
                    // tag, so getCCMemorySize has a value for read and write to use later.
                    mM24LR16KTag.readCCFile();
                } catch (STException e) {
                    mM24LR16KTag.initEmptyCCFile();
                    mM24LR16KTag.writeCCFile();
                }
            } else {
                throw new NFCException("Unknown tag!");
            }
        } catch (STException e) {
            throw new NFCException(e.getMessage());
        }
    }

    @Override
    byte[] read() throws NFCException {
        try {
            int size = mM24LR16KTag.getCCMemorySize();

            int count;
            // When size is not a multiple of 4, a fifth slice takes the remainder; e.g. size 2050
            // gives length 512 and slices of 512, 512, 512, 512 and 2.
            if ((size % 4) != 0) {
                count = 5;
            } else {
                count = 4;
            }

            int length = (size/4);

            if (mProgressListener != null) {
                mProgressListener.onProgress(0);
            }

            List<byte[]> allBytes = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                byte[] bytes = mM24LR16KTag.readBytes(i*length, Math.min(length, (size-(i*length))));
                // Repeats the same readBytes call until it returns exactly the slice length that
                // was asked for.
                while (bytes.length != Math.min(length, (size-(i*length)))) {
                    bytes = mM24LR16KTag.readBytes(i*length, Math.min(length, (size-(i*length))));
                }
                allBytes.add(bytes);

                if (mProgressListener != null) {
                    // Each slice adds 100/count percent, i.e. 25 for four slices or 20 for five.
                    mProgressListener.onProgress(((i+1) * (100/count)));
                }
            }

            // Merge all bytes
            int index = 0;
            // Sized from the CC memory size rather than from the returned lengths; the retry loop
            // above makes the two agree.
            byte[] result = new byte[size];
            if (allBytes.size() == 0) return result;
            for (int i = 0; i < allBytes.size(); i++) {
                System.arraycopy(allBytes.get(i), 0, result, index, allBytes.get(i).length);
                index += allBytes.get(i).length;
            }

            return result;
        } catch (STException e) {
            throw new NFCException(e.getMessage());
        }
    }

    @Override
    void write(byte[] prevData, byte[] newData) throws NFCException {
        if (prevData.length != newData.length) {
            throw new RuntimeException("NFC write error: newData doesn't have the same length as prevData");
        }

        // presentPassword is tried twice, and a second failure is ignored so that the write still
        // runs.
        try {
            // Authenticate
            mM24LR16KTag.presentPassword(1, new byte[]{});
        } catch (STException e) {
            try {
                // Authenticate
                mM24LR16KTag.presentPassword(1, new byte[]{});
            } catch (STException e1) {
            }
        }

        try {
            int size = mM24LR16KTag.getCCMemorySize();

            int count = 0;
            int i = 0;
            int j = 0;
            // i only counts loop rounds. The real stop is the check on j, and j is also the byte
            // address passed to writeBytes.
            while (i <= size) {
                if (j >= newData.length) {
                    break;
                }

                if (prevData[j] == newData[j] &&
                        prevData[j+1] == newData[j+1] &&
                        prevData[j+2] == newData[j+2] &&
                        prevData[j+3] == newData[j+3]) {
                    // No changes
                } else {
                    byte[] page = Arrays.copyOfRange(newData, j, j+4);
                    // Unlike the page-based backends, blocks are addressed by byte offset, so the
                    // block at j is written at tag address j.
                    mM24LR16KTag.writeBytes(j, page);
                    count++;
                }
                j += 4;
                i++;
            }
            Log.d(TAG, "Number of pages written: " + count);

        } catch (STException e) {
            throw new NFCException(e.getMessage());
        }

        // The password steps run only if the write loop finished, because an STException there is
        // rethrown as NFCException first; failures in these steps are ignored.
        try {
            // Enable password
            mM24LR16KTag.writePassword(1, new byte[]{});
        } catch (STException e) {

        }

        // Each of the 16 calls has its own try, so one failure does not stop the rest.
        for (int i = 0; i < 16; i++) {
            try {
                mM24LR16KTag.setPasswordNumber(i, 1);
            } catch (STException e) {

            }
        }
    }
}
