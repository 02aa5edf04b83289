package it.nice.proviewlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.nice.proviewlibrary.xml.element.PEInterface;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class PEReadResponse.
 */
@Root(name = "Response", strict = false)
public class PEReadResponse extends BaseResponse {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -4610912488970954729L;

	/**
	 * The interface.
	 */
	@Element(name = "Interface", required = false)
	private PEInterface interf;

	/**
	 * Gets the interf.
	 *
	 * @return the interf
	 */
	public PEInterface getInterface() {
		// Null when the Interface element is absent, since it is not required. Unknown elements
		// are ignored.
		return interf;
	}

	/**
	 * Sets the interf.
	 *
	 * @param interf the interf to set
	 * @return the peread response
	 */
	public PEReadResponse setInterface(PEInterface interf) {
		// Returns this so setters can be chained.
		this.interf = interf;
		return this;
	}

}
