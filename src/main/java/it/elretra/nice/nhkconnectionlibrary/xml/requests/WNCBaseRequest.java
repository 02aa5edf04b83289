package it.elretra.nice.nhkconnectionlibrary.xml.requests;

/**
 * Base of the Wi-Fi controller (WNC) requests: no session, the caller sets id, source and target.
 */
public class WNCBaseRequest extends NHKBaseRequest {

    public WNCBaseRequest() {
        super(null);
        setProtocolType("WNC");
    }
}
