/*
 * Maps the XML "Response" to a T4 configuration request, with no fields beyond those of
 * BaseResponse.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class T4ConfigResponse extends BaseResponse implements Serializable {


}
