package it.nice.proviewlibrary;

/**
 * PLN2P keys data class
 */
public class PLN2pKeys {
    private String PLN2PKey1;
    private String PLN2PKey2;
    private String PLN2PKey3;

    /**
     * Default constructor
     */
    public PLN2pKeys() {
        // Each key defaults to the string "0", as in OperaKeys.
        PLN2PKey1 = "0";
        PLN2PKey2 = "0";
        PLN2PKey3 = "0";
    }

    /**
     * @param key1 PLN2PKey1
     * @param key2 PLN2PKey2
     * @param key3 PLN2PKey3
     */
    public PLN2pKeys(String key1, String key2, String key3) {
        // Stored as given with no checks; null is kept.
        PLN2PKey1 = key1;
        PLN2PKey2 = key2;
        PLN2PKey3 = key3;
    }

    /**
     * @return PLN2PKey1
     */
    public String getPLN2PKey1() {
        return PLN2PKey1;
    }

    /**
     * @return PLN2PKey2
     */
    public String getPLN2PKey2() {
        return PLN2PKey2;
    }

    /**
     * @return PLN2PKey3
     */
    public String getPLN2PKey3() {
        return PLN2PKey3;
    }

    /**
     * @param key1 Set Key1
     */
    public void setPLN2PKey1(String key1) {
        PLN2PKey1 = key1;
    }

    /**
     * @param key2 Set Key2
     */
    public void setPLN2PKey2(String key2) {
        PLN2PKey2 = key2;
    }

    /**
     * @param key3 Set Key3
     */
    public void setPLN2PKey3(String key3) {
        PLN2PKey3 = key3;
    }

    @Override

    public String toString() {
        // Includes every key value as plain text.
        return "PLN2pKeys [ PLN2PKey1=" + PLN2PKey1 + ", PLN2PKey2=" + PLN2PKey2 + ", PLN2PKey3=" + PLN2PKey3 + "]";
    }
}
