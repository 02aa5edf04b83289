/*
 * Reads the value range of a manual-position command and whether the movement direction is
 * inverted. getInfo sends an INFO request first. Only if no error was recorded does it send a GET
 * on CTRL_INVERT_MOVEMENT_DIRECTION. Both listeners fill the shared response and the range and
 * inverted fields that their methods return.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.FunctionType;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.t4.responses.T4ManualQuotesInfoResponse;
import it.evviria.connection.view_utils.t4.Range;

import java.util.List;

import timber.log.Timber;

public class T4ManualQuotesInfoProcedure {

	private final Manager t4Manager;
	private final int address;
	private final int endpoint;
	private final T4Command command;
	/**
	 * Stays null unless an INFO reply describes a value that is neither a list nor a range. It is
	 * not cleared between getInfo calls.
	 */
	private Range range;
	private T4ManualQuotesInfoResponse response;
	/**
	 * Three states: null when the direction command is not found on the device or has not been
	 * read, otherwise the value read.
	 */
	private Boolean inverted = null;

	public T4ManualQuotesInfoProcedure(Manager t4Manager, int address, int endpoint, T4Command command) {
		this.t4Manager = t4Manager;
		this.address = address;
		this.endpoint = endpoint;
		this.command = command;
	}

	public T4ManualQuotesInfoResponse getInfo() {

		response = new T4ManualQuotesInfoResponse();
		// The range set here may be null when no suitable INFO reply arrived.
		response.setRange(info());

		// After an INFO error the direction read is skipped, and inverted is left unset on the
		// response.
		if (!response.hasError())
			response.setInverted(isInvertedStatus());

		return response;
	}

	private Range info() {

		T4Message message = T4Message.createINFO(address, endpoint, command);

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					Timber.i("manageResponse: " + (int) reply.getSeq() + " " + reply.getCommand() + " " + reply.getProfile());
					if(reply.getData() != null) {

						T4Info info = t4Manager.decompileInfo(reply);

						if (info != null && !info.isListOrRange()) {

							// The command counts as single-motor when its info is neither an array
							// nor a block.
							boolean singleMotor = !info.isArrayOrBlock();

							response.setSingleMotor(singleMotor);

							// The last argument marks whether the function type is POSITION.
							range = new Range(info.getMin(), info.getMax(), info.getStep(), info.getSize(),
									info.getScale(), info.isDivide(), info.isMultiply(), info.getFunctionType() == FunctionType.POSITION);
						}
					}
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
				response.setErrorCode(t4ErrorCodes);
			}
		});

		return range;
	}

	private Boolean isInvertedStatus() {

		T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_INVERT_MOVEMENT_DIRECTION);

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					// A COMMAND_NOT_FOUND reply maps to null, which is kept apart from a plain
					// false.
					if (reply.getStatus() != ReplyStatus.COMMAND_NOT_FOUND) {
						if(reply.getData() != null) {
							// Only the first data element is checked: 1 gives true, and any other
							// value, such as 0 or 2, gives false.
							inverted = reply.getData()[0] == 1;
						}
					}
					else inverted = null;
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				response.setErrorCode(t4ErrorCodes);
			}
		});

		// Returns the result of the last reply processed. With no replies it keeps the value from
		// any earlier call.
		return inverted;
	}

}
