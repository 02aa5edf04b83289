package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.utility.Algorithms;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

/**
 * Common attributes of every request root (and of the replies read with a request class), the same
 * as those of BaseResponse. Given a session, the message id is taken from it and the source, target
 * and gw are the session's.
 */
public class NHKBaseRequest implements Serializable {

    @Attribute(required = false)
    private int id;

    @Attribute(required = false)
    private String source;

    @Attribute(required = false)
    private String target;

    @Attribute(required = false)
    private String gw;

    @Attribute(required = false)
    private String protocolType = "NHK";

    @Attribute(required = false)
    private String protocolVersion = "1.0";

    @Attribute(required = false)
    private String type;

    public NHKBaseRequest(NHKSession session) {
        if (session != null) {
            id = Algorithms.nextMsgId(session);
            source = session.getSource();
            target = session.getTarget();
            gw = session.getGwId();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }
}
