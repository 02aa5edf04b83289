package it.elretra.nfcmodule.nfc.devices.krono.data;

import java.io.Serializable;

/**
 * Class memorizing Krono information
 */
public class Info implements Serializable {

    /**
     * URL used for HTTP communication (empty if HTTP communication is not possible)
     */
    private String mHTTPURL = "";

    /**
     * The field starts as an empty string and is never null unless null is set; the setter does
     * not check.
     */
    public String getHTTPURL() {
        return mHTTPURL;
    }

    public void setHTTPURL(String url) {
        this.mHTTPURL = url;
    }

}
