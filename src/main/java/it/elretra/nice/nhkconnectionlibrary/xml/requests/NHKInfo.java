package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Info NHK Request object.
 * 
 */
@Root(name = "Request", strict = false)
public class NHKInfo extends NHKBaseRequest {

	/**
	 * Required element; it starts empty so serialization never meets a null value.
	 */
	@Element(name = "Sign", required = true)
	private String sign = "";

	/**
	 * NHKInfo constructor
	 * @param s NHKSession variable
	 */
	public NHKInfo(NHKSession s) {
		
		super(s);
						
		this.setType( "INFO" );
	}


	/**
	 * Sign getter method
	 * @return the sign
	 */
	public String getSign() {
		return sign;
	}
	
	
	

}
