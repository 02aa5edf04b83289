/*
 * Maps a Restore element with four optional text children, Certificates, Keys, Codes and All. Each
 * is kept as a raw String; setters return this, and getters return null for absent children.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Restore", strict = false)
public class PERestore {

    /**
     * Each child is read as its element text, and an absent child leaves the field null.
     */
    @Element(name = "Certificates", required = false)
    private String certificates;
    @Element(name = "Keys", required = false)
    private String keys;
    @Element(name = "Codes", required = false)
    private String codes;
    @Element(name = "All", required = false)
    private String all;

    public PERestore setCodes(String codes) {
        this.codes = codes;
        return this;
    }

    public String getCodes() {
        return codes;
    }

    public PERestore setCertificates(String certificates) {
        this.certificates = certificates;
        return this;
    }

    public String getCertificates() {
        return certificates;
    }

    public PERestore setKeys(String keys) {
        this.keys = keys;
        return this;
    }

    public String getKeys() {
        return keys;
    }

    public PERestore setAll(String all) {
        this.all = all;
        return this;
    }

    public String getAll() {
        return all;
    }
}
