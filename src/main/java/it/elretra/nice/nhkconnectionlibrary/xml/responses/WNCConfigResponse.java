/*
 * Maps a WNC CONFIG response. Its optional Interface element is read into the nested ConfigBody,
 * which holds the CONF and WLAN sections.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.ConfigResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.element.WlanConfig;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing CONFIG response from the WNC2 system.
 */

@Root(name = "Response", strict = false)
public class WNCConfigResponse extends BaseResponse {

    @Element(name = "Interface", required = false)
    private ConfigBody body;

    public ConfigBody getBody() {
        return body;
    }

    @Root(name = "Interface", strict = false)
    public static class ConfigBody {

        /**
         * CONF and WLAN are required by default, so an Interface element lacking either fails
         * parsing instead of giving null.
         */
        @Element(name = "CONF")
        private ConfigResponse config;

        @Element(name = "WLAN")
        private WlanConfig wlan;

        public ConfigResponse getConfig() {
            return config;
        }

        public WlanConfig getWlan() {
            return wlan;
        }
    }

}
