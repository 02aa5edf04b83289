// Stand-in for the ST25 SDK (not served by Maven Central): an ST25TA tag with a GPO output.
package com.st.st25sdk.type4a.st25ta;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TAGpoTag extends ST25TATag {
    public ST25TAGpoTag(RFReaderInterface rfReader, byte[] uid) throws STException {
        super(rfReader, uid);
    }
}
