/*
 * Models a CHANGE request for a session: a required Interface element wrapping optional Commands,
 * plus a Sign that starts empty.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Commands;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class NHKRebootRequest extends NHKBaseRequest {

	@Element(name = "Interface", required = true)
	private Interface _interface;

	@Element(name = "Sign", required = true)
	private String sign = "";

	/**
	 * NHKRebootRequest constructor.
	 * @param s a session object
	 */
	public NHKRebootRequest(NHKSession s) {

		super(s);

		// Uses the same CHANGE type as NHKSettingsRequest and NHKStartUpdateRequest; the contents
		// of Interface are what differ.
		this.setType( "CHANGE" );
	}

	public Interface getInterface() {
		return _interface;
	}

	public void setInterface(Interface interface1) {
		this._interface = interface1;
	}


	/**
	 * Static class Interface.
	 */
	@Root(name = "Interface", strict = false)
	public static class Interface {

		/**
		 * Optional, so a null Commands is simply left out of the written Interface.
		 */
		@Element(name = "Commands", required = false)
		private Commands commands;

		/**
		 * The Interface constructor.
		 * @param commands the commands element
		 */
		public Interface(Commands commands) {
			this.commands = commands;
		}

	}

}
