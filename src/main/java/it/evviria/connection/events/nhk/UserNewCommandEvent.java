/*
 * Request put on the event bus carrying a user's numeric id and name; the constructor sets both
 * and callers only read them afterwards.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class UserNewCommandEvent extends BaseNHKBusRequest {

	private int userId;
	private String username;

	public UserNewCommandEvent(int userId, String username) {
		this.userId = userId;
		this.username = username;
	}

	public int getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}
}
