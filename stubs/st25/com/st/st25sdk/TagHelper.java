// Stand-in for the ST25 SDK (not served by Maven Central): tells the product from a Type V tag's
// system information (ISO 15693 Get System Info, IC reference).
package com.st.st25sdk;

public final class TagHelper {
    private TagHelper() {}

    /** IC reference of the M24LR16E-R. */
    private static final int IC_REF_M24LR16E_R = 0x4E;

    public enum ProductID {
        PRODUCT_ST_M24LR16E_R,
        PRODUCT_UNKNOWN
    }

    public static ProductID identifyTypeVProduct(RFReaderInterface reader, byte[] uid) throws STException {
        // uid is in SDK order (most significant byte first): E0, then the maker code (02 for ST)
        if (uid.length != 8 || uid[1] != 0x02) return ProductID.PRODUCT_UNKNOWN;
        // Get System Info with the protocol extension flag (memory of more than 256 blocks)
        byte[] rsp = reader.transceive(new byte[]{0x0A, 0x2B});
        if (rsp.length < 2 || rsp[0] != 0) return ProductID.PRODUCT_UNKNOWN;
        int infoFlags = rsp[1];
        int pos = 10; // flags, info flags, 8 bytes of UID
        if ((infoFlags & 0x01) != 0) pos++;      // DSFID
        if ((infoFlags & 0x02) != 0) pos++;      // AFI
        if ((infoFlags & 0x04) != 0) pos += 3;   // memory size (2-byte block count with extension)
        if ((infoFlags & 0x08) == 0 || rsp.length <= pos) return ProductID.PRODUCT_UNKNOWN;
        return (rsp[pos] & 0xFF) == IC_REF_M24LR16E_R ? ProductID.PRODUCT_ST_M24LR16E_R : ProductID.PRODUCT_UNKNOWN;
    }
}
