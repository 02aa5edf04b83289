/*
 * Models an IDENTIFY request built with a null session and declaring no elements of its own.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.requests;

import org.simpleframework.xml.Root;

/**
 *  Identify NHK Request object.
 */
@Root(name = "Request", strict = false)
public class NHKIdentify extends NHKBaseRequest {
	
	/**
	 * Identify constructor.
	 */
	public NHKIdentify() {
		super(null);
		this.setType("IDENTIFY");
	}
	
	
}
