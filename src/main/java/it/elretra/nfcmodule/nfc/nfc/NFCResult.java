package it.elretra.nfcmodule.nfc.nfc;

public enum NFCResult {
    OK,
    ERROR
}
