package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import org.simpleframework.xml.Root;

/**
 * Class mapped representing CHECK response from the NMC2 system.
 */
@Root(name = "Response", strict = false)
public class NHKCheckResponse extends BaseResponse {


}
