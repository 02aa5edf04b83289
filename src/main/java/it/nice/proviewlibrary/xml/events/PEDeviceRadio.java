/*
 * Adds radio-specific data to a PEEvent, read from the optional XML elements Rnd, Original,
 * Priority and Button. An absent element leaves its field null. Getters return those nulls as they
 * are, except getOriginal, which reports false. Setters return this for chaining.
 */
package it.nice.proviewlibrary.xml.events;

import org.simpleframework.xml.Element;

public class PEDeviceRadio extends PEEvent {

    @Element(name = "Rnd", required = false)
    private Integer rnd;

    @Element(name = "Original", required = false)
    private Boolean original;

    @Element(name = "Priority", required = false)
    private Integer priority;

    @Element(name = "Button", required = false)
    private Integer button;

    public Integer getRnd() {
        return rnd;
    }

    public PEDeviceRadio setRnd(Integer rnd) {
        this.rnd = rnd;
        return this;
    }

    /**
     * Unboxes the Boolean field, returning false when Original was absent and setOriginal was
     * never called.
     */
    public boolean getOriginal() {
        return original != null && original;
    }

    /**
     * Takes a primitive boolean, so once this setter has been called the field can no longer be
     * null.
     */
    public PEDeviceRadio setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public Integer getPriority() {
        return priority;
    }

    public PEDeviceRadio setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public Integer getButton() {
        return button;
    }

    public PEDeviceRadio setButton(Integer button) {
        this.button = button;
        return this;
    }

    @Override
    public String toString() {
        // Prints only this class's four fields, under the label PERadioEvent. The interface and
        // error data held by PEEvent are not shown, and original prints as null when it was never
        // read or set.
        return "PERadioEvent{" +
                "" +
                ", rnd='" + rnd + '\'' +
                ", original=" + original +
                ", priority=" + priority +
                ", button=" + button +
                '}';
    }
}
