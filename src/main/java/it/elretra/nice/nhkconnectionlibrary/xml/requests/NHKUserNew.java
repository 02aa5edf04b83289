/*
 * Models a USER_NEW request for a session; it has the same User-then-Sign layout as NHKUserEdit
 * and differs only in its type.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.element.User;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * NHKUserNew Request object.
 *
 */
@Root(name = "Request", strict = false)
@Order (elements = {"User", "Sign"})
public class NHKUserNew extends NHKBaseRequest {

	// Required, so setUser must be called before writing; the class-level @Order fixes it ahead of
	// Sign.
	@Element(name = "User", required = true)
	private User user;

	@Element(name = "Sign", required = true)
	private String sign = "";


	public NHKUserNew(NHKSession s) {
		super(s);

		this.setType( "USER_NEW" );

	}

	
	/**
	 * 
	 * @param user the user element
	 */
	public void setUser(User user) {
	
		this.user = user;
		
	}

}
