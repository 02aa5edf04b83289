// Stand-in for the ST25 SDK (not served by Maven Central): the same block commands for vicinity tags.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class VicinityMemoryCommand extends Type5Command {
    public VicinityMemoryCommand(RFReaderInterface reader, int blockSize) {
        super(reader, blockSize);
    }
}
