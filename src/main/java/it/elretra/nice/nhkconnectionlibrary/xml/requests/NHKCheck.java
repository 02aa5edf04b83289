/*
 * Models a CHECK request for a given session, written by Simple XML as a Request root with one
 * required Sign element.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Check NHK Request object.
 * 
 */
@Root(name = "Request", strict = false)
public class NHKCheck extends NHKBaseRequest {

	/**
	 * Starts empty so this required element is never null when Simple XML writes it.
	 */
	@Element(name = "Sign", required = true)
	private String sign = "";

	public NHKCheck(NHKSession session) {
		super(session);
		
		this.setType( "CHECK" );
	}
	
	
	/**
	 * Ignored: this request carries no {@link Authentication} element.
	 */
	public void setAuthentication(Authentication mac) {
		
	}
	
}
