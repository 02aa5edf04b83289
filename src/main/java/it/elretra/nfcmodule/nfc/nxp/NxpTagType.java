package it.elretra.nfcmodule.nfc.nxp;

/**
 * Simple Enum used to store the type of chip you found in the tag presented or the lack of supported chips
 */
public enum NxpTagType {
    /**
     * Values returned by NxpUtils.getNxpTagType; anything not recognised maps to UNKNOWN.
     */
    TAG1K,          // chip handled by Tag1k
    TAG2K,          // chip handled by Tag2k
    UNKNOWN         // Unsupported or unknown chip
}
