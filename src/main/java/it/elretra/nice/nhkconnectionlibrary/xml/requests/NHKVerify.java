/*
 * Models a VERIFY request built with a null session, optionally carrying a User element.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.xml.element.User;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Verify NHK Request object.
 *
 */
@Root(name = "Request", strict = false)
public class NHKVerify extends NHKBaseRequest {

	/**
	 * Optional and with no Sign beside it: if setUser is never called the request is written with
	 * no User element.
	 */
	@Element(name = "User", required = false)
	private User user;



	public NHKVerify() {
		super(null);

		this.setType( "VERIFY" );

	}

	/**
	 *
	 * @param user the user element
	 */
	public void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
