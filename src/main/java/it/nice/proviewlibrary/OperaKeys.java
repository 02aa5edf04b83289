package it.nice.proviewlibrary;

/**
 * Opera/OperaPlus keys data class
 */
public class OperaKeys {
    private String alteraKey;
    private String operaKey1;
    private String operaKey2;
    private String operaKey3;

    /**
     * Default constructor
     */
    public OperaKeys() {
        // Each key defaults to the string "0", so a default instance never holds null.
        alteraKey = "0";
        operaKey1 = "0";
        operaKey2 = "0";
        operaKey3 = "0";
    }

    /**
     * Shared by the four-argument constructor and setKeys, so both replace all keys together.
     * Arguments are stored as given, null included.
     */
    private void init(String key0, String key1, String key2, String key3) {
        alteraKey = key0;
        operaKey1 = key1;
        operaKey2 = key2;
        operaKey3 = key3;
    }

    /**
     * @param key0 Altera Key
     * @param key1 OperaKey1
     * @param key2 OperaKey2
     * @param key3 OperaKey3
     */
    public OperaKeys(String key0, String key1, String key2, String key3) {
        init(key0, key1, key2, key3);
    }

    /**
     * @return AlteraKey
     */
    public String getAlteraKey() {
        return alteraKey;
    }

    /**
     * @return OperaKey1
     */
    public String getOperaKey1() {
        return operaKey1;
    }

    /**
     * @return OperaKey2
     */
    public String getOperaKey2() {
        return operaKey2;
    }

    /**
     * @return OperaKey3
     */
    public String getOperaKey3() {
        return operaKey3;
    }

    /**
     * @param key0 Set AlteraKey
     */
    public void setAlteraKey(String key0) {
        alteraKey = key0;
    }

    /**
     * @param key1 Set Key1
     */
    public void setOperaKey1(String key1) {
        operaKey1 = key1;
    }

    /**
     * @param key2 Set Key2
     */
    public void setOperaKey2(String key2) {
        operaKey2 = key2;
    }

    /**
     * @param key3 Set Key3
     */
    public void setOperaKey3(String key3) {
        operaKey3 = key3;
    }

    /**
     * Replaces all four keys in one call, in constructor order: Altera key first, then Opera keys
     * 1 to 3.
     */
    public void setKeys(String key0, String key1, String key2, String key3) {
        init(key0, key1, key2, key3);
    }

    @Override
    public String toString() {
        // Writes every key value in plain text.
        return "OperaKeys [ alteraKey=" + alteraKey + ", operaKey1=" + operaKey1 + ", operaKey2=" + operaKey2 + ", operaKey3=" + operaKey3 + "]";
    }
}
