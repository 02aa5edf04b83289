/*
 * Carries one log-enabled flag, which is set only in the constructor and afterwards only read.
 */
package it.evviria.connection.events;

public class ChangeInternalEventsLogStatus {

	private boolean logEnabled;

	public ChangeInternalEventsLogStatus(boolean logEnabled) {
		this.logEnabled = logEnabled;
	}

	public boolean isLogEnabled() {
		return logEnabled;
	}
}
