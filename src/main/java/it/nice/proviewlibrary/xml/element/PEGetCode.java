/*
 * Maps a GetCode element. Optional from and to attributes bound a range, and each Code child
 * element is read into a PECode entry; setters return this for chaining.
 */
package it.nice.proviewlibrary.xml.element;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "GetCode", strict = false)
public class PEGetCode {

    /**
     * from and to are boxed Integers, so missing attributes stay null rather than 0.
     */
    @Attribute(required = false)
    private Integer from;
    @Attribute(required = false)
    private Integer to;

    /**
     * inline=true means there is no wrapping list element: each Code child sits directly inside
     * GetCode. With no Code children the list may be null, so callers should allow for that.
     */
    @ElementList(entry="Code", inline=true, required = false)
    private List<PECode> code;


    public Integer getFrom() {
        return from;
    }

    public PEGetCode setFrom(Integer from) {
        this.from = from;
        return this;
    }

    public Integer getTo() {
        return to;
    }

    public PEGetCode setTo(Integer to) {
        this.to = to;
        return this;
    }

    public List<PECode> getCode() {
        return code;
    }

    public PEGetCode setCode(List<PECode> code) {
        this.code = code;
        return this;
    }

    @Override
    public String toString() {
        return "PEGetCode{" +
                "from=" + from +
                ", to=" + to +
                ", code=" + code +
                '}';
    }
}
