// Stand-in for the ST25 SDK (not served by Maven Central): the radio link to a tag.
package com.st.st25sdk;

public interface RFReaderInterface {
    byte[] transceive(byte[] data) throws STException;
}
