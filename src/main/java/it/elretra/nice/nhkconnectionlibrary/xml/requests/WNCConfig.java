/*
 * Models a CONFIG request whose Interface element holds a mixed list of WLAN and CONF entries;
 * callers fill it through getBody().setElements.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.xml.element.ConfigRequest;
import it.elretra.nice.nhkconnectionlibrary.xml.element.WlanConfig;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

@Root(name="Request", strict = false)
public class WNCConfig extends WNCBaseRequest implements Serializable {

    @Element(name="Interface")
    private ConfigBody body;

    public WNCConfig() {
        // Created eagerly so getBody never returns null, though its element list stays null until
        // setElements is called.
        this.body = new ConfigBody();
        this.setType( "CONFIG" );
    }

    /**
     *
     * @return the object that manages the list of configuration requests parameters
     */
    public ConfigBody getBody() { return this.body; }


    public static class ConfigBody {

        /**
         * Each list item is written as WLAN or CONF according to its class, WlanConfig or
         * ConfigRequest, and inline means no wrapping list element appears.
         */
        @ElementListUnion({
                @ElementList(entry = "WLAN", inline = true, type = WlanConfig.class),
                @ElementList(entry = "CONF", inline = true, type = ConfigRequest.class),
        })
        private List<Object> elements;

        public void setElements(List<Object> list) {
            this.elements = list;
        }
    }

}
