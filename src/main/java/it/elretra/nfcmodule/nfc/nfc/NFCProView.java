package it.elretra.nfcmodule.nfc.nfc;

abstract class NFCProView extends NFC {}
