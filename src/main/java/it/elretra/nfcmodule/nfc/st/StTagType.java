/*
 * Names the ST tag products this code can tell apart, with UNKNOWN for all others.
 */
package it.elretra.nfcmodule.nfc.st;

public enum StTagType {
    M24LR16ER,
    UNKNOWN,
}
