/*
 * Models a CONNECT request built with a null session, holding a required Authentication element
 * that callers supply.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class NHKConnect extends NHKBaseRequest implements Serializable {

	/**
	 * Null until setAuthentication is called, and Simple XML needs this required element set
	 * before writing.
	 */
	@Element(name = "Authentication", required = true)
	private Authentication authentication;


	public NHKConnect() {
		super(null);
		this.setType("CONNECT");
	}


	public Authentication getAuthentication() {
		return authentication;
	}


	public void setAuthentication(Authentication authentication) {
		this.authentication = authentication;
	}

}
