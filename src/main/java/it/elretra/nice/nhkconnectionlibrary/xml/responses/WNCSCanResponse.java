/*
 * Maps a SCAN response whose WLAN entries sit directly under the root, collecting them in document
 * order as ScanResult objects.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.ScanResult;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing SCAN response from the WNC2 system.
 */
@Root(name = "Response", strict = false)
public class WNCSCanResponse extends BaseResponse {

    /**
     * Inline and not required, so the list is null when no WLAN entry is present.
     */
    @ElementListUnion(
            @ElementList(entry = "WLAN", inline = true, required = false, type = ScanResult.class)
    )
    private List<ScanResult> scanList;

    public List<ScanResult> getScanList() {
        return scanList;
    }

}
