/*
 * Maps a SetCode element with the same shape as GetCode: optional from and to attributes, plus
 * Code children listed inline without a wrapper element. Setters return this for chaining.
 */
package it.nice.proviewlibrary.xml.element;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SetCode", strict = false)
public class PESetCode {

    @Attribute(required = false)
    private Integer from;
    @Attribute(required = false)
    private Integer to;

    /**
     * Inline list: each Code element appears directly under SetCode, and with none present the
     * list may be null.
     */
    @ElementList(entry="Code", inline=true, required = false)
    private List<PECode> code;

    public Integer getFrom() {
        return from;
    }

    public PESetCode setFrom(Integer from) {
        this.from = from;
        return this;
    }

    public Integer getTo() {
        return to;
    }

    public PESetCode setTo(Integer to) {
        this.to = to;
        return this;
    }

    public List<PECode> getCode() {
        return code;
    }

    public PESetCode setCode(List<PECode> code) {
        this.code = code;
        return this;
    }
}
