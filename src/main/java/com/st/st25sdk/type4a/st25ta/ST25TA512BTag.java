/*
 * Models a tag on ST25TATag, reusing the parent's reader and UID handling and changing only the
 * displayed name and the memory size value, set here to 64.
 */
package com.st.st25sdk.type4a.st25ta;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.SignatureInterface;

import java.io.InputStream;

/**
 * Represents an ST25TA512B tag.
 */
public class ST25TA512BTag extends ST25TATag implements SignatureInterface {

    public ST25TA512BTag(RFReaderInterface rfReader, byte[] uid) throws STException {
        // Name and size are set after the parent constructor finishes, so these values replace any
        // that it assigned.
        super(rfReader, uid);

        mName = "ST25TA512B";
        mMemSize = 64;
    }

    @Override
    public boolean isSignatureOk(InputStream publicKey) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte getKeyId() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte[] readSignature() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }
}
