// Stand-in for the ST25 SDK (not served by Maven Central): a tag that carries a signature.
package com.st.st25sdk;

import java.io.InputStream;

public interface SignatureInterface {
    boolean isSignatureOk(InputStream publicKey) throws STException;
    byte getKeyId() throws STException;
    byte[] readSignature() throws STException;
}
