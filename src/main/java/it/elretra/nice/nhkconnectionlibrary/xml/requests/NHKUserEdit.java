/*
 * Models a USER_EDIT request for a session, carrying a User element that callers set and a Sign
 * that starts empty.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.element.User;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * NHKUserEdit Request object.
 * 
 */
@Root(name = "Request", strict = false)
@Order (elements = {"User", "Sign"})
public class NHKUserEdit extends NHKBaseRequest {

	// The @Order on the class makes User precede Sign in the output regardless of field order.
	@Element(name = "User", required = true)
	private User user;

	@Element(name = "Sign", required = true)
	private String sign = "";


	public NHKUserEdit(NHKSession s) {
		super(s);
		
		this.setType( "USER_EDIT" );
		
	}

	
	/**
	 * 
	 * @param user the user element
	 */
	public void setUser(User user) {
	
		this.user = user;
		
	}
	

}
