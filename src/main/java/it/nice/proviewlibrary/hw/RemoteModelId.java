/*
 * Maps each numeric index to a fixed remote model with its button count, display description and
 * encoding name; valueOf(int) turns an index into a constant and the getters return the stored
 * fields.
 */
package it.nice.proviewlibrary.hw;

/**
 * The remote models a ProView interface reports (by idx) for the remote on its antenna, with their
 * buttons and encoding. valueOf(int) gives NONE for an unknown idx.
 */
public enum RemoteModelId {
    NONE(0, 0, "None", "Unknown"),
    ONE_1_433(1, 1, "ONE 1 433 MHz", "Opera"),
    ONE_1_868(2, 1, "ONE 1 868 MHz", "Opera"),
    ONE_2_433(3, 2, "ONE 2 433 MHz", "Opera"),
    ONE_2_868(4, 2, "ONE 2 868 MHz", "Opera"),
    ONE_3_433(5, 4, "ONE 3 433 MHz", "Opera"),
    ONE_3_868(6, 4, "ONE 3 868 MHz", "Opera"),
    ONE_4_433(7, 9, "ONE 4 433 MHz", "Opera"),
    ONE_4_868(8, 9, "ONE 4 868 MHz", "Opera"),
    ONE_5_433_4(9, 4, "ONE 5 433 MHz 4 buttons", "Opera"),
    ONE_5_433_6(10, 6, "ONE 5 433 MHz 6 buttons", "Opera"),
    ONE_5_868_4(11, 4, "ONE 5 868 MHz 4 buttons", "Opera"),
    ONE_5_868_6(12, 6, "ONE 5 868 MHz 6 buttons", "Opera"),
    ONE_PLN2P_433(13, 3, "ONE PLN2P 433 MHz", "PLN2P"),
    MYGO2BD(14, 2, "MyGo 2 BiDi", "BiDi PLN2P"),
    MYGO4(15, 4, "MyGo 4", "Opera"),
    MYGO4BD(16, 4, "MyGo 4 BiDi", "BiDi PLN2P"),
    MYGO8(17, 8, "MyGo 8", "Opera"),
    MYGO8BD(18, 8, "MyGo 8 BiDi", "BiDi PLN2P");

    /**
     * Indices run from 0 to 18 with no repeats, so the lookup below matches at most one constant.
     */
    private final int idx;
    private final int nbuttons;
    private final String description;
    private final String encoding;

    RemoteModelId(int idx, int nbuttons, String description, String encoding) {
        this.idx = idx;
        this.nbuttons = nbuttons;
        this.description = description;
        this.encoding = encoding;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose idx equals the
     * argument; 15 gives MYGO4. This overload sits beside the enum's implicit valueOf(String),
     * which looks a constant up by name instead.
     */
    public static RemoteModelId valueOf(int idx) {
        for (RemoteModelId model : values()) {
            if (model.idx == idx)
                return model;
        }
        return NONE;
    }

    public int getIdx() {
        return idx;
    }

    public int getNbuttons() {
        return nbuttons;
    }

    public String getDescription() {
        return description;
    }

    public String getEncoding() {
        return encoding;
    }
}
