package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Pair NHK Request.
 *
 */
@Root(name = "Request", strict = false)
public class NHKPair extends NHKBaseRequest implements Serializable {

	/**
	 * Required: setAuthentication must run before serialization, or writing fails on the null
	 * value.
	 */
	@Element(name = "Authentication", required = true)
	private Authentication authentication;

	/**
	 * NHKPair constructor
	 * 
	 */
	public NHKPair() {
		
		// Built without a session.
		super(null);
				
		this.setType( "PAIR" );
		
	}

	/**
	 * Authentication getter method.
	 * @return an Authentication element
	 */
	public Authentication getAuthentication() {
		return authentication;
	}

	/**
	 * Authentication setter method.
	 * @param authentication an Authentication object
	 */
	public void setAuthentication(Authentication authentication) {
		this.authentication = authentication;
	}

}
