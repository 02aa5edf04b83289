package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Logs NHK Request object.
 * 
 */
@Root(name = "Request", strict = false)
public class NHKLogs extends NHKBaseRequest {

	/**
	 * Interface and Device are both required, so serialization fails unless setInterface and
	 * setDevice are called first.
	 */
	@Element(name = "Interface", required = true)
	private Interface _interface;

	@Element(name = "Device", required = true)
	private Device device;

	/**
	 * Starts empty so the required element is never null.
	 */
	@Element(name = "Sign", required = true)
	private String sign = "";
	
	/**
	 * NHKLogs constructor.
	 * @param s NHKSession instance
	 */
	public NHKLogs(NHKSession s) {
		
		super(s);

		this.setType( "LOGS" );
	}
	
	/**
	 * Interface getter method.
	 * @return an Interface object
	 */
	public Interface getInterface() {
		return _interface;
	}

	/**
	 * Interface setter method.
	 * @param interface1 an Interface object
	 */
	public void setInterface(Interface interface1) {
		this._interface = interface1;
	}
	
	/**
	 * Device setter method.
	 * @param device a Device object
	 */
	public void setDevice(Device device) {
		this.device = device;
	}

	/**
	 * Static class Device.
	 */
	@Root(name = "Device", strict = false)
	public static class Device {

		/**
		 * Optional attributes: a null id or events is left out of the Device element.
		 */
		@Attribute(name="id", required=false)
		private Integer id;

		@Attribute(name = "events", required=false)
		private Integer events;

		/**
		 * Device constructor.
		 * @param id an Integer value
		 * @param events an Integer value
		 */
		public Device(Integer id, Integer events) {
			this.id = id;
			this.events = events;
		}

	}

	/**
	 * Static class Interface.
	 */
	@Root(name = "Interface", strict = false)
	public static class Interface {

		/**
		 * Optional; a null count leaves out the events attribute.
		 */
		@Attribute(name = "events", required=false)
		private Integer events;

		/**
		 * Interface constructor.
		 * @param events an Integer value
		 */
		public Interface(Integer events) {
			this.events = events;
		}

	}

}
