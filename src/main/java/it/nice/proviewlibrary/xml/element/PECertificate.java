/*
 * Carries one certificate entry for Simple XML: a required id, mode and button mask plus an
 * optional function and protocol, all as attributes, and an optional Certificate child element.
 * Each setter returns this, so values can be chained.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class PECertificate {

    @Element(name = "Certificate", required = false)
    protected PEElements.PWStringText certificate;

    /**
     * Simple XML refuses to read a document that lacks the id, mode or btnMask attribute.
     */
    @Attribute(required = true)
    private Long id;
    @Attribute(required = true)
    private Short mode;
    @Attribute(required = false)
    private Short function;
    @Attribute(required = true)
    private String btnMask;
    @Attribute(required = false)
    private String certProtocol;

    public PECertificate setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getId() {
        return id;
    }

    public PECertificate setMode(Short mode) {
        this.mode = mode;
        return this;
    }

    public Short getMode() {
        return mode;
    }

    public PECertificate setFunction(Short function) {
        this.function = function;
        return this;
    }

    public Short getFunction() {
        return function;
    }

    public PECertificate setBtnMask(String btnMask) {
        this.btnMask = btnMask;
        return this;
    }

    public String getBtnMask() {
        return btnMask;
    }

    public PECertificate setCertProtocol(String certProtocol) {
        this.certProtocol = certProtocol;
        return this;
    }

    public String getCertProtocol() {
        return certProtocol;
    }

    @Override
    public String toString() {
        // The Certificate child element is left out of this text, and the labels are fixed
        // strings, so renaming a field does not change them.
        return "PECode{" +
                "id=" + id +
                ", mode=" + mode +
                ", function=" + function +
                ", bitMask=" + btnMask +
                ", certProtocol=" + certProtocol +
                '}';
    }
}
