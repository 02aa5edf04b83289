/*
 * Mutable holder for one HTTP exchange: the raw body text and the integer status code, which
 * ClientService parses and copies into its responses; the status stays 0 until set.
 */
package it.evviria.networking;

public class HttpResponse{
	private String jsonResponse;
	private int statusLine;

	public HttpResponse( ) {
	}

	public String getJsonResponse() {
		return jsonResponse;
	}

	public void setJsonResponse(String jsonResponse) {
		this.jsonResponse = jsonResponse;
	}

	public int getStatusLine() {
		return statusLine;
	}

	public void setStatusLine( int statusLine ) {
		this.statusLine = statusLine;
	}

	@Override
	public String toString() {
		return "HttpResponse{" + "statusLine=" + statusLine + ", jsonResponse=" + jsonResponse + '}';
	}
}
