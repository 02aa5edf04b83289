/*
 * A command to edit a user identified by integer id, carrying a new username and a permission
 * string. All three are set only in the constructor and read through getters.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class UserEditCommandEvent extends BaseNHKBusRequest {

	private int userId;
	private String username, permission;

	public UserEditCommandEvent(int userId, String username, String permission) {
		this.userId = userId;
		this.username = username;
		this.permission = permission;
	}

	public int getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	public String getPermission() {
		return permission;
	}
}
