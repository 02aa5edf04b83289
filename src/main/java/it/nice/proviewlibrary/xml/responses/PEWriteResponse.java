package it.nice.proviewlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.nice.proviewlibrary.xml.element.PEInterface;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This class represents the PEWriteResponse. <br>
 * See {@link BaseResponse} for further details.
 */
@Root(name = "Response", strict = false)
public class PEWriteResponse extends BaseResponse {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 3168328743174741533L;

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
		// Null when the Interface element is absent. Unknown elements are skipped because the root
		// is not strict.
		return interf;
	}

	/**
	 * Sets the interf.
	 *
	 * @param interf the interf to set
	 * @return the pewrite response
	 */
	public PEWriteResponse setInterface(PEInterface interf) {
		// Returns this so setters can be chained.
		this.interf = interf;
		return this;
	}


}
