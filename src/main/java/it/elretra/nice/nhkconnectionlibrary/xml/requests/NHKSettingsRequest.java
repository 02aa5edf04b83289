/*
 * Models a CHANGE request for a session that carries a Settings element inside a required
 * Interface, plus a Sign that starts empty; setInterface must be called before writing.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Settings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SettingsRequest NHK Request object.
 *
 */
@Root(name = "Request", strict = false)
public class NHKSettingsRequest extends NHKBaseRequest {

	@Element(name = "Interface", required = true)
	private Interface _interface;

	@Element(name = "Sign", required = true)
	private String sign = "";

	/**
	 * NHKSettingsRequest constructor.
	 * @param s a session object
	 */
	public NHKSettingsRequest(NHKSession s) {

		super(s);

		// CHANGE is shared with the reboot and start-update requests; here the Interface holds
		// Settings instead of Commands.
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
		 * Optional: a null Settings is omitted from the written Interface rather than failing
		 * serialization.
		 */
		@Element(name = "Settings", required = false)
		private Settings settings;

		/**
		 * The Interface constructor.
		 * @param settings element to update
		 */
		public Interface(Settings settings) {
			this.settings = settings;
		}

	}

}
