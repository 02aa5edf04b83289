/*
 * Models an INFO request that carries a required Controller element supplied through
 * setController.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.xml.element.WNCController;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class WNCInfo extends WNCBaseRequest {

    /**
     * Null until setController runs; Simple XML needs this required element set before writing.
     */
    @Element(name = "Controller", required = true)
    private WNCController controller;


    public WNCInfo() {
        this.setType( "INFO" );
    }

    /**
     *
     * @param controller: WNCController object
     */
    public void setController(WNCController controller) {
        this.controller = controller;
    }


}
