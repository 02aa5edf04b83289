package com.st.st25sdk.type4a.st25ta;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.SignatureInterface;
import com.st.st25sdk.type4a.STType4GpoInterface;

import java.io.InputStream;

/**
 * Represents an ST25TA02KB-P tag.
 */
public class ST25TA02KBPTag extends ST25TAGpoTag implements STType4GpoInterface, SignatureInterface {

    /**
     * Class constructor. This method is specific to the tag technology.
     *
     * @param rfReader RF reader object
     * @param uid      Tag UID
     * @throws STException Generic ST library exception
     */
    public ST25TA02KBPTag(RFReaderInterface rfReader, byte[] uid) throws STException {
        super(rfReader, uid);

        // Assigned after super() returns, so these values replace whatever the ST25TAGpoTag
        // constructor set. The ST25TA02KB-D sibling uses the same base class and the same memory
        // size of 256.
        mName = "ST25TA02KB-P";
        mMemSize = 256;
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
