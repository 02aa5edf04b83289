// Stand-in for the ST25 SDK (not served by Maven Central): the reader link over Android's NfcV/NfcA.
package com.st.st25android;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

import java.io.IOException;
import java.util.Arrays;

public class AndroidReaderInterface implements RFReaderInterface {

    public enum TagType { NFC_TAG_TYPE_V, NFC_TAG_TYPE_A, NFC_TAG_TYPE_UNKNOWN }

    public TagType mTagType;
    private final Tag mTag;

    private AndroidReaderInterface(Tag tag) {
        mTag = tag;
        java.util.List<String> techs = Arrays.asList(tag.getTechList());
        if (techs.contains(NfcV.class.getName())) mTagType = TagType.NFC_TAG_TYPE_V;
        else if (techs.contains(NfcA.class.getName())) mTagType = TagType.NFC_TAG_TYPE_A;
        else mTagType = TagType.NFC_TAG_TYPE_UNKNOWN;
    }

    public static AndroidReaderInterface newInstance(Tag tag) {
        return new AndroidReaderInterface(tag);
    }

    @Override
    public byte[] transceive(byte[] data) throws STException {
        try {
            if (mTagType == TagType.NFC_TAG_TYPE_V) {
                NfcV nfcV = NfcV.get(mTag);
                connect(nfcV);
                return nfcV.transceive(data);
            } else if (mTagType == TagType.NFC_TAG_TYPE_A) {
                NfcA nfcA = NfcA.get(mTag);
                connect(nfcA);
                return nfcA.transceive(data);
            }
        } catch (IOException e) {
            throw new STException(STException.STExceptionCode.TAG_NOT_IN_THE_FIELD);
        }
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    private static void connect(TagTechnology technology) throws IOException {
        if (!technology.isConnected()) technology.connect();
    }
}
