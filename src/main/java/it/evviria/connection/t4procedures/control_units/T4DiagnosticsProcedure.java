/*
 * Runs one of four diagnostic reads on a control unit endpoint, chosen by the Diagnostic type, and
 * returns a T4DiagnosticsResponse holding DiagnosticParameter entries or an error code. The
 * bluebus read is a single GET. The input/output, hardware and inverter reads first fetch the
 * command's INFO description when none was passed in, then decode the GET data against
 * info.getValues(). Every listener writes into the shared response and info fields. Info fetched
 * once stays in its field, so retries and the returned response reuse it.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.Value.T4BluebusDiagnostic;
import it.elretra.appoview.libraryt4.msg.info.Value.T4HardwareDiagnostic;
import it.elretra.appoview.libraryt4.msg.info.Value.T4InputOutputDiagnostic;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.t4.responses.T4DiagnosticsResponse;
import it.evviria.connection.view_utils.t4.DiagnosticParameter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class T4DiagnosticsProcedure {

	/**
	 * Upper bound on total attempts when the device answers with INTERFACE_ERROR.
	 */
	private static final int ERROR_14_RETRIES = 3;
	/**
	 * Not reset inside execute, so the count carries across calls on the same instance. Once it
	 * reaches the limit, a later call makes only one attempt.
	 */
	private int error14Count = 0;
	private int address;
	private int endpoint;
	private Manager t4Manager;
	private Constants.Diagnostic type;
	/**
	 * May arrive null from the constructor. The first INFO reply with data fills it.
	 */
	private T4Info info;
	private T4DiagnosticsResponse response;

	public T4DiagnosticsProcedure(int address, int endpoint, Manager t4Manager, Constants.Diagnostic type, T4Info info) {

		this.address = address;
		this.endpoint = endpoint;
		this.t4Manager = t4Manager;
		this.type = type;
		this.info = info;
	}

	public T4DiagnosticsResponse execute() {

		// Always makes at least one attempt. With ERROR_14_RETRIES = 3, error14Count goes 1, 2, 3,
		// so an INTERFACE_ERROR gives at most three attempts in total. Each attempt starts with a
		// fresh response object.
		do {

			response = new T4DiagnosticsResponse();

			switch (type) {

				case BLUEBUS:

					diagnoseBluebus();
					break;

				case INPUT_OUTPUT:

					diagnoseInputOutput();
					break;

				case HARDWARE:

					diagnoseHardware();
					break;

				case INVERTER:

					diagnoseInverter();
					break;
			}

		} while (response.getErrorCode() == T4ErrorCodes.INTERFACE_ERROR && ++error14Count < ERROR_14_RETRIES);

		// Attaches the info passed in or fetched during this call, which may still be null.
		response.setInfo(info);

		try {
			// Waits 100 ms before returning. On interruption the trace is printed and the response
			// is still returned.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		return response;
	}

	private void diagnoseBluebus() {

		T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_DIAGNOSTICS_BLUEBUS_DEVICES);

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {

			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					if (reply.getData() == null) {
						// This return leaves the whole listener, so once one reply has no data,
						// the replies after it in the list are not processed.
						return;
					}

					T4BluebusDiagnostic diag = new T4BluebusDiagnostic(reply.getData());

					Timber.i("Bluebus:%s", diag.toString());

					List<DiagnosticParameter> parameters = new ArrayList<DiagnosticParameter>();

					// Each entry gets a formatted label, the installed flag and a key built from
					// the status enum name; a status named X yields "DIAG_BB_X".
					for (T4BluebusDiagnostic.BbDS diagnostic : diag)
						parameters.add(new DiagnosticParameter(formatLabel(diagnostic.getName()), diagnostic.isInstalled(), "DIAG_BB_" + diagnostic.getStatus().name(), ""));

					// Each reply with data replaces the list, so the last such reply wins.
					response.setDiagnostics(parameters);
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				Timber.e("Error:" + t4ErrorCodes + " " + t4Error);
				response.setErrorCode(t4ErrorCodes);
			}
		});
	}

	private void diagnoseInputOutput() {

		// INFO is requested only when no description is held. An error here is recorded on the
		// response, so INTERFACE_ERROR can trigger the retry loop.
		if (info == null) {

			T4Message messageInfo = T4Message.createINFO(address, endpoint, T4Command.CTRL_DIAGNOSTICS_INPUT_OUTPUT);

			t4Manager.syncMessage(messageInfo, Constants.T4_TIMEOUT, new T4ResponseListener() {
				@Override
				public void manageResponse(List<T4Reply> list) {

					for (T4Reply reply : list) {
						if (reply.getData() != null) {
							info = t4Manager.decompileInfo(reply);
						}
					}
				}

				@Override
				public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

					response.setErrorCode(t4ErrorCodes);
				}
			});
		}

		T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_DIAGNOSTICS_INPUT_OUTPUT);

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {

			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					// Without info the data cannot be decoded. No diagnostics are set then, and
					// the response carries no error unless one was reported.
					if (reply.getData() != null && info != null) {

						T4InputOutputDiagnostic diagnostic = new T4InputOutputDiagnostic(reply.getData(), info.getValues());

						List<DiagnosticParameter> parameters = new ArrayList<DiagnosticParameter>();

						for (T4InputOutputDiagnostic.DiagIO d : diagnostic)
							parameters.add(new DiagnosticParameter(formatLabel(d.getName()), d.isInstalled(), "DIAG_1_" + d.getValue().name(), ""));

						// Inserted at fixed positions 26 to 28. ArrayList.add(index) throws
						// IndexOutOfBoundsException unless the list already holds at least 26
						// entries.
						parameters.add(26, new DiagnosticParameter("ING_RADIO", true, diagnostic.getIngRadio(), ""));
						parameters.add(27, new DiagnosticParameter("ING_T4M1", true, diagnostic.getIngT4Modo1(), ""));
						parameters.add(28, new DiagnosticParameter("ING_T4M2", true, diagnostic.getIngT4Modo2(), ""));

						response.setDiagnostics(parameters);
					}
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				response.setErrorCode(t4ErrorCodes);
			}
		});
	}

	private void diagnoseHardware() {

		if (info == null) {

			T4Message messageInfo = T4Message.createINFO(address, endpoint, T4Command.CTRL_DIAGNOSTICS_HARDWARE);

			t4Manager.syncMessage(messageInfo, Constants.T4_TIMEOUT, new T4ResponseListener() {

				@Override
				public void manageResponse(List<T4Reply> list) {

					for (T4Reply reply : list) {
						if (reply.getData() != null) {
							info = t4Manager.decompileInfo(reply);
						}
					}
				}

				@Override
				public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

					response.setErrorCode(t4ErrorCodes);
				}
			});
		}

		T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_DIAGNOSTICS_HARDWARE);

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {

			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					if (reply.getData() != null && info != null) {

						// The hardware decoder pairs the raw data with the value descriptions from
						// info, and each value brings its own type string.
						T4HardwareDiagnostic hwDiagnostic = new T4HardwareDiagnostic(reply.getData(), info.getValues());


						List<DiagnosticParameter> parameters = new ArrayList<DiagnosticParameter>();

						for (T4HardwareDiagnostic.HardwareValue value : hwDiagnostic)
							parameters.add(new DiagnosticParameter(formatLabel(value.getName()), value.isInstalled(), value.getValue(), value.getType()));

						response.setDiagnostics(parameters);
					}
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				response.setErrorCode(t4ErrorCodes);
			}
		});
	}

	private void diagnoseInverter() {

		if (info == null) {

			T4Message messageInfo = T4Message.createINFO(address, endpoint, T4Command.CTRL_DIAGNOSTICS_INVERTER);

			t4Manager.syncMessage(messageInfo, Constants.T4_TIMEOUT, new T4ResponseListener() {

				@Override
				public void manageResponse(List<T4Reply> list) {

					for (T4Reply reply : list) {
						if (reply.getData() != null) {
							info = t4Manager.decompileInfo(reply);
						}
					}
				}

				@Override
				public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

					response.setErrorCode(t4ErrorCodes);
				}
			});
		}

		T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_DIAGNOSTICS_INVERTER);

		t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {

			@Override
			public void manageResponse(List<T4Reply> list) {

				for (T4Reply reply : list) {

					if (reply.getData() != null && info != null) {

						// The inverter data goes through the same hardware decoder.
						T4HardwareDiagnostic hwDiagnostic = new T4HardwareDiagnostic(reply.getData(), info.getValues());


						List<DiagnosticParameter> parameters = new ArrayList<DiagnosticParameter>();

						for (T4HardwareDiagnostic.HardwareValue value : hwDiagnostic)
							parameters.add(new DiagnosticParameter(value.getName(), value.isInstalled(), value.getValue(), value.getType()));

						response.setDiagnostics(parameters);
					}
				}
			}

			@Override
			public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {

				response.setErrorCode(t4ErrorCodes);
			}
		});
	}

	/**
	 * Example: "Photo-cell 1.2" becomes "Photo_cell 1.2" after the dash step, "Photo_cell 12"
	 * after dots are removed, "Photo_cell_12" after each whitespace run becomes one underscore,
	 * and "PHOTO_CELL_12" after upper-casing. A null name throws NullPointerException.
	 */
	private String formatLabel(String original) {

		return original.replaceAll("-", "_").replaceAll("\\.", "").replaceAll("\\s+", "_").toUpperCase();
	}
}
