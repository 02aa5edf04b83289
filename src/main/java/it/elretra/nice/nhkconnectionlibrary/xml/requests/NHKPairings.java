/*
 * Models a PAIRINGS request for a given session, holding only a required Sign element.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Pairings NHK Request object.
 *
 */
@Root(name = "Request", strict = false)
public class NHKPairings extends NHKBaseRequest {

	/**
	 * Starts empty so Simple XML never finds this required element null when writing.
	 */
	@Element(name = "Sign", required = true)
	private String sign = "";


	/**
	 * NHKPairings constructor
	 * @param s NHKSession variable
	 */
	public NHKPairings(NHKSession s) {
		
		super(s);
				
		this.setType( "PAIRINGS" );
	}



}
