/*
 * Maps a SetCertificate element holding at most one optional Certificate child, read into a
 * PECertificate; the setter returns this for chaining.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SetCertificate", strict = false)
public class PESetCertificate {
    @Element(name = "Certificate", required = false)
    private PECertificate certificate;

    public PESetCertificate setCertificate(PECertificate certificate) {
        this.certificate = certificate;
        return this;
    }

    public PECertificate getCertificate() {
        return certificate;
    }
}
