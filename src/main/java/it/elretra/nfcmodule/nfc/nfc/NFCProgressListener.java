package it.elretra.nfcmodule.nfc.nfc;

public interface NFCProgressListener {
    void onProgress(int progress);
}
