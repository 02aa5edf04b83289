/*
 * Builds its messages through T4Utils from a stored menu command and reports the outcome in a
 * T4ExecutePollingResponse keyed by the T4Command of the same name. execute runs setValue first;
 * only its success sets the started flag that allows polling. Each read reports completion through
 * a one-element array written by its listener. Errors from either step are recorded on the shared
 * response, which also ends the polling loop.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.responses.T4ExecutePollingResponse;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.List;

import timber.log.Timber;

/**
 * Starts a command by writing 1 to it, then polls the same command once a second until it reads
 * back 0 or a read fails.
 */
public class T4ExecutePollingProcedure {

	private final Manager t4Manager;
	private final ControlUnitMenuCommand command;
	private int address;
	private int endpoint;
	private T4ExecutePollingResponse response;
	/**
	 * Set only by a successful SET reply. It stays false after a SET error, so no polling happens.
	 */
	private boolean started;

	public T4ExecutePollingProcedure(Manager t4Manager, int address, int endpoint, ControlUnitMenuCommand command) {

		this.t4Manager = t4Manager;
		this.address = address;
		this.endpoint = endpoint;
		this.command = command;
	}

	// 1) set 1 on command
	// 2) get command until it reads back 0

	public T4ExecutePollingResponse execute() {

		// valueOf throws IllegalArgumentException if the stored command name matches no T4Command
		// constant.
		response = new T4ExecutePollingResponse(T4Command.valueOf(command.getCommandName()));

		setValue();

		if (started) {

			// The loop ends when a read returns 0 or a read error is recorded.
			do {

				try {
					Timber.i("Sleeping");
					// The sleep comes before each read, so the first check happens at least one
					// second after the start.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} while (!read() && !response.hasError());
		}

		return response;
	}

	private void setValue() {

		// Writes the single value 1 to start the command.
		T4Message message = T4Utils.createSET(address, endpoint, command).setData(new short[]{1});

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
			@Override
			public void manageResponse(List<T4Reply> list) {

				started = true;
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				Timber.e("Error:" + t4ErrorCodes + " " + t4Error);
				response.setErrorCode(t4ErrorCodes);
			}
		});
	}


	private boolean read() {

		T4Message message = T4Utils.createGET(address, endpoint, command);

		// An anonymous listener cannot assign a local variable, so the result travels through this
		// array element.
		final boolean[] complete = {false};

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {

			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					// Defaults to 1, so a reply without data counts as not finished.
					long value = 1L;

					if (reply.getData() != null) {
						value = T4Message.shortArrayToLong(reply.getData());
					}

					// The last reply decides. For example, data that converts to 0 marks
					// completion, and any other value keeps polling.
					complete[0] = value == 0L;
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				Timber.e("Error:" + t4ErrorCodes + " " + t4Error);
				response.setErrorCode(t4ErrorCodes);
			}
		});

		// Stays false after onError; the caller's loop then stops through response.hasError().
		return complete[0];
	}
}
