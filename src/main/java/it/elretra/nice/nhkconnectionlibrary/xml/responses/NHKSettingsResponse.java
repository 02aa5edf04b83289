package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * Class mapped representing SETTINGS response from the NMC2 system.
 */
@Root(name = "Response", strict = false)
public class NHKSettingsResponse extends BaseResponse implements Serializable {

}
