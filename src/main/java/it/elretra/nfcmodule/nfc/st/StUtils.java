/*
 * Identifies which ST product an NFC tag is and reduces the SDK's answer to StTagType. Only an
 * NFC-V tag that the SDK reports as the M24LR16E-R gives M24LR16ER; every other tag gives UNKNOWN.
 */
package it.elretra.nfcmodule.nfc.st;

import android.nfc.Tag;
import android.os.Looper;

import com.st.st25android.AndroidReaderInterface;
import com.st.st25sdk.Helper;
import com.st.st25sdk.STException;
import com.st.st25sdk.TagHelper;

public final class StUtils {

    public static StTagType getStTagType(Tag tag) throws STException {
        // Throws STException when called on the main looper's thread, so callers must run this
        // from a worker thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new STException("ST tag identification needs to be executed in a background thread");

        AndroidReaderInterface readerInterface = AndroidReaderInterface.newInstance(tag);
        byte[] uid = tag.getId();

        switch(readerInterface.mTagType) {
            case NFC_TAG_TYPE_V: {
                // Helper.reverseByteArray flips the UID from getId() before identifyTypeVProduct
                // receives it.
                TagHelper.ProductID productId = TagHelper.identifyTypeVProduct(readerInterface, Helper.reverseByteArray(uid));
                switch (productId) {
                    case PRODUCT_ST_M24LR16E_R:
                        return StTagType.M24LR16ER;
                    default:
                        return StTagType.UNKNOWN;
                }
            }

            default:
                return StTagType.UNKNOWN;
        }
    }


}
