/*
 * Hardware interfaces, each with a type name, a flag marking the multi-slot BM kind, and a slot
 * index. The four BM entries share the type "BM" and use indexes 0 to 3; every other entry has
 * index 1 and is not multiple.
 */
package it.nice.proviewlibrary.hw;

public enum Interfaces {
    BM1("BM",true, 0),
    BM2("BM",true, 1),
    BM3("BM",true, 2),
    BM4("BM",true, 3),
    SMX("SMX",false, 1),
    RFID("RFID",false, 1),
    NFC("NFC", false,1),
    REMOTE("REMOTE",false, 1),
    RADIO("RADIO",false, 1),
    OXIBD("OXIBD",false, 1);

    private String type;
    private boolean multiple;
    private int index;

    /**
     * For "BM", both type and index must match, so ("BM", 2) gives BM3 and ("BM", 5) gives null.
     * For other types the index is ignored, so ("SMX", 7) gives SMX; an unknown type returns null.
     */
    public static Interfaces fromString(String aString, int aIdx) {
        for(Interfaces item : Interfaces.values()) {
            if("BM".equals(aString)) {
                if(aString.equals(item.type) && aIdx == item.index)
                    return item;
            } else {
                if (aString.equals(item.type))
                    return item;
            }
        }
        return null;
    }
    Interfaces(String type, boolean multiple, int index) {
        this.type = type;
        this.multiple = multiple;
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public int getIndex() {
        return index;
    }
}
