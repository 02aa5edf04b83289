/*
 * Models a SCAN request that declares no elements of its own.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class WNCScan extends WNCBaseRequest {

    public WNCScan() {
        this.setType( "SCAN" );
    }

}
