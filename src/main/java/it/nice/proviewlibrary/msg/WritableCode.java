/*
 * Mutable holder of boxed fields: virgin and removed flags, a Long id, an originalCode flag, the
 * integers button, functions, selectorID and counter, and the ch1 and ch2 flags. Each setter
 * stores its argument unchanged and returns this, so an instance is assembled in one chained
 * expression. toString prints every field. There is no explicit constructor and no defaulting
 * step.
 */
package it.nice.proviewlibrary.msg;

public class WritableCode {
    /**
     * Every field starts null, so toString shows "null" for anything unset; a fresh instance
     * prints virgin=null,removed=null, id=null and so on.
     */
    private Boolean virgin;
    private Boolean removed;
    /**
     * A Long rather than an Integer. Unboxing getId() into a long throws NullPointerException if
     * setId was never called, and the same applies to the Integer and Boolean getters.
     */
    private Long id;
    private Boolean originalCode;
    private Integer button;
    private Integer functions;
    private Integer selectorID;
    private Integer counter;
    private Boolean ch1;
    private Boolean ch2;

    public Boolean getVirgin() {
        return virgin;
    }

    public WritableCode setVirgin(Boolean virgin) {
        this.virgin = virgin;
        return this;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public WritableCode setRemoved(Boolean removed) {
        this.removed = removed;
        return this;
    }

    public Long getId() {
        return id;
    }

    public WritableCode setId(Long id) {
        this.id = id;
        return this;
    }

    public Boolean getOriginalCode() {
        return originalCode;
    }

    public WritableCode setOriginalCode(Boolean originalCode) {
        this.originalCode = originalCode;
        return this;
    }

    public Integer getButton() {
        return button;
    }

    public WritableCode setButton(Integer button) {
        this.button = button;
        return this;
    }

    public Integer getFunctions() {
        return functions;
    }

    public WritableCode setFunctions(Integer functions) {
        this.functions = functions;
        return this;
    }

    public Integer getSelectorID() {
        return selectorID;
    }

    public WritableCode setSelectorID(Integer selectorID) {
        this.selectorID = selectorID;
        return this;
    }

    public Integer getCounter() {
        return counter;
    }

    public WritableCode setCounter(Integer counter) {
        this.counter = counter;
        return this;
    }

    public Boolean getCh1() {
        return ch1;
    }

    public WritableCode setCh1(Boolean ch1) {
        this.ch1 = ch1;
        return this;
    }

    public Boolean getCh2() {
        return ch2;
    }

    public WritableCode setCh2(Boolean ch2) {
        this.ch2 = ch2;
        return this;
    }

    @Override
    public String toString() {
        return "WritableCode{" +
                "virgin="+ virgin  +
                ",removed="+ removed +
                ", id=" + id +
                ", originalCode=" + originalCode +
                ", button=" + button +
                ", functions=" + functions +
                ", selectorID=" + selectorID +
                ", counter=" + counter +
                ", ch1=" + ch1 +
                ", ch2=" + ch2 +
                '}';
    }
}
