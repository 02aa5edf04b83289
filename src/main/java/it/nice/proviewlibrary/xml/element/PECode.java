/*
 * Maps one Code element for Simple XML, with every value held as an attribute and only index
 * required. Each setter returns this, so a code can be built by chaining before it is written.
 * Getters hand back the stored boxed values, which stay null when an attribute was absent. getId
 * is the exception: it never returns null, and when originalCode is false it trims the stored id
 * to its low 27 bits. toString prints that derived id rather than the raw field.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * With strict false, a Code element may carry attributes this class does not declare without
 * failing the read.
 */
@Root(name = "Code", strict = false)
public class PECode {

    /**
     * No attribute gives a name, so Simple XML uses each field name as written; renaming a field,
     * such as Ch1 or readonly, changes the attribute name in the XML.
     */
    @Attribute(required = false)
    private Boolean removed;
    /**
     * Reading fails if the index attribute is missing.
     */
    @Attribute(required = true)
    private Long index;
    @Attribute(required = false)
    private Long id;
    @Attribute(required = false)
    private Long rnd;
    @Attribute(required = false)
    private Boolean virgin;
    @Attribute(required = false)
    private Integer button;
    @Attribute(required = false)
    private Integer functions;
    @Attribute(required = false)
    private Boolean originalCode;
    @Attribute(required = false)
    private Integer selectorID;
    @Attribute(required = false)
    private Integer counter;
    @Attribute(required = false)
    private Boolean Ch1;
    @Attribute(required = false)
    private Boolean Ch2;
    @Attribute(required = false)
    private Boolean readonly;

    public Long getIndex() {
        return index;
    }

    public PECode setIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * Derives the id from id and originalCode. A null id gives 0. When originalCode is true or
     * null the stored id is returned unchanged, and only an explicit false masks it.
     */
    public Long getId() {
        Long res = 0L;
        if (originalCode != null) {
            if (originalCode) {
                if (id != null) {
                    res = id;
                }
            } else {
                // For example, id 0x0C000001 (201326593) with originalCode false yields 0x04000001
                // (67108865), because bit 27 is dropped.
                if (id != null) {
                    // non-original codes keep only the lower 27 bits
                    res = id & 0x07FFFFFF;
                }
            }
        } else {
            if (id != null) {
                res = id;
            }
        }
        return res;
    }

    public PECode setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * rnd is a Long here, while PEDevice keeps its Rnd element as an Integer.
     */
    public Long getRnd() {
        return rnd;
    }

    public PECode setRnd(Long rnd) {
        this.rnd = rnd;
        return this;
    }

    public Boolean getVirgin() {
        return virgin;
    }

    public PECode setVirgin(Boolean virgin) {
        this.virgin = virgin;
        return this;
    }

    public PECode setRemoved(Boolean removed) {
        this.removed = removed;
        return this;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public Boolean getOriginalCode() {
        return originalCode;
    }

    public PECode setOriginalCode(Boolean originalCode) {
        this.originalCode = originalCode;
        return this;
    }

    public Integer getButton() {
        return button;
    }

    public PECode setButton(Integer button) {
        this.button = button;
        return this;
    }

    public Integer getFunctions() {
        return functions;
    }

    public PECode setFunctions(Integer functions) {
        this.functions = functions;
        return this;
    }

    public Integer getSelectorID() {
        return selectorID;
    }

    public PECode setSelectorID(Integer selectorID) {
        this.selectorID = selectorID;
        return this;
    }

    public Integer getCounter() {
        return counter;
    }

    public PECode setCounter(Integer counter) {
        this.counter = counter;
        return this;
    }

    public Boolean getCh1() {
        return Ch1;
    }

    public PECode setCh1(Boolean ch1) {
        Ch1 = ch1;
        return this;
    }

    public Boolean getCh2() {
        return Ch2;
    }

    public PECode setCh2(Boolean ch2) {
        Ch2 = ch2;
        return this;
    }

    /**
     * The accessors say ReadOnly, but the field, and so the XML attribute, is named readonly.
     */
    public Boolean getReadOnly() {
        return readonly;
    }

    public PECode setReadOnly(Boolean readOnly) {
        this.readonly = readOnly;
        return this;
    }

    /**
     * The id shown here shares the null handling in getId.
     */
    @Override
    public String toString() {
        return "PECode{" +
                "virgin=" + virgin +
                ", removed=" + removed +
                ", index=" + index +
                ", id=" + getId() +
                ", rnd=" + rnd +
                ", originalCode=" + originalCode +
                ", button=" + button +
                ", functions=" + functions +
                ", selectorID=" + selectorID +
                ", counter=" + counter +
                ", ch1=" + Ch1 +
                ", ch2=" + Ch2 +
                ", readonly=" + readonly +
                '}';
    }
}
