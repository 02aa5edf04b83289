/*
 * Base type for a tag backend: subclasses implement read and write, and may report progress to the
 * optional listener.
 */
package it.elretra.nfcmodule.nfc.nfc;

public abstract class NFC {

    protected NFCProgressListener mProgressListener = null;

    public void setProgressListener(NFCProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    abstract void write(byte[] prevData, byte[] newData) throws NFCException;
    abstract byte[] read() throws NFCException;
}
