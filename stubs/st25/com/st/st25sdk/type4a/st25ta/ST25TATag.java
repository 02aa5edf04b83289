// Stand-in for the ST25 SDK (not served by Maven Central): the ST25TA family of Type 4 tags.
package com.st.st25sdk.type4a.st25ta;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TATag {
    protected final RFReaderInterface mReaderInterface;
    protected final byte[] mUid;
    protected String mName = "ST25TA";
    protected int mMemSize;

    public ST25TATag(RFReaderInterface rfReader, byte[] uid) throws STException {
        mReaderInterface = rfReader;
        mUid = uid;
    }

    public String getName() {
        return mName;
    }

    public int getMemSize() {
        return mMemSize;
    }
}
