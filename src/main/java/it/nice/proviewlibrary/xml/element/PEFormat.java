/*
 * Maps a Format element. It adds an optional Encoding attribute holding an Encodings constant to
 * the members inherited from PEConfigValue.
 */
package it.nice.proviewlibrary.xml.element;

import it.nice.proviewlibrary.hw.Encodings;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="Format", strict=false)
public class PEFormat extends PEConfigValue {
    @Attribute(name="Encoding", required=false)
    private Encodings encoding;

    public Encodings getEncoding() {
        return encoding;
    }

    public void setEncoding(Encodings encoding) {
        this.encoding = encoding;
    }
}
