/*
 * Runs a Bluebus device search on one control unit and blocks until it ends. execute enables the
 * search with a SET, polls the search command once a second until the unit reports it finished,
 * then polls the diagnostics command until a device list arrives. When isAutomaticQuote is set, it
 * then runs InvertedPollingRequest, which repeatedly writes 0 to CTRL_SEARCH_POSITIONS. Every step
 * shares the response field, where the listeners record errors and devices, and the started flag,
 * which only a successful SET sets; the loops read both right after each syncMessage returns.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.Value.T4BluebusDiagnostic;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.t4.responses.T4BluebusDevicesResponse;
import it.evviria.connection.events.t4.responses.T4ExecutePollingResponse;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BluebusSearchProcedure {
    private final boolean isAutomaticQuote;
    private int address;
    private int endpoint;
    /**
     * Set only by setValue's success listener. While it is false, execute skips both polling loops
     * and InvertedPollingRequest sends nothing, so a failed first SET returns a response that
     * carries just its error code.
     */
    private boolean started;
    private T4BluebusDevicesResponse response;
    /**
     * Created and returned by InvertedPollingRequest.execute; setValue never writes to it.
     */
    private T4ExecutePollingResponse invertedPollingResponse;
    private final Manager t4Manager;

    public BluebusSearchProcedure(Manager t4Manager, int address, int endpoint, boolean isAutomaticQuote) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.isAutomaticQuote = isAutomaticQuote;
    }

    public T4BluebusDevicesResponse execute() {
        response = new T4BluebusDevicesResponse();
        // Writes 1 to the search command; success sets started, failure puts the error code on
        // response.
        setValue(T4Command.CTRL_SEARCH_BLUEBUS_DEVICES, true);

        if (started) {
            // Polls once a second until the device reports the search as finished or a read fails.
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (!read(T4Command.CTRL_SEARCH_BLUEBUS_DEVICES) && !response.hasError());

            // Waits until findDevices has stored a device list. A reply without data leaves the
            // list null, so it polls again a second later; an error ends the wait.
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                findDevices();
            } while (response.getBluebusDevices() == null && !response.hasError());
        }

        if (!response.hasError()) {
            if (isAutomaticQuote) {
                InvertedPollingRequest invertedPollingRequest = new InvertedPollingRequest();
                T4ExecutePollingResponse pollingResponse = invertedPollingRequest.execute();
                // Copies the polling error code only while response is still clean; a SET failure
                // during the inverted polling has already been written to response by setValue, so
                // the copy is then skipped.
                if (!response.hasError()) {
                    response.setErrorCode(pollingResponse.getErrorCode());
                }
            }
        }
        return response;
    }

    /**
     * Sends a SET whose data is a single short, 1 to enable and 0 to disable. Errors go to
     * response, not to invertedPollingResponse, whichever caller sent the message.
     */
    private void setValue(T4Command command, final boolean enable) {
        T4Message msg = T4Message.createSET(address, endpoint, command).setData(new short[]{(short) (enable ? 1 : 0)});
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                started = true;
                Timber.i("enabled:%s", enable);
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                Timber.e("Error:" + errorCode + " " + error);
                response.setErrorCode(errorCode);
            }
        });
    }

    /**
     * Returns true once the device's data decodes to 0, meaning the search has finished. A reply
     * without data counts as 1 and gives false, and with several replies the last one decides.
     * Example: data decoding to 3 returns false, so execute waits another second.
     */
    private boolean read(T4Command command) {
        T4Message msg = T4Message.createGET(address, endpoint, command);
        final boolean[] complete = {false};
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    long value = 1;
                    Timber.i("read search procedure:%s", value);
                    if (reply.getData() != null) {
                        value = T4Message.shortArrayToLong(reply.getData());
                    }
                    complete[0] = value == 0;
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                Timber.e("Error:" + errorCode + " " + error);
                response.setErrorCode(errorCode);
            }
        });
        return complete[0];
    }

    /**
     * Stores the device list on response, which ends execute's second loop. COMMAND_NOT_FOUND
     * stores an empty list, so a unit without the diagnostics command still ends the loop. A reply
     * with no data returns without storing anything, so the list stays null and execute asks
     * again.
     */
    private void findDevices() {
        T4Message msg = T4Message.createGET(address, endpoint, T4Command.CTRL_DIAGNOSTICS_BLUEBUS_DEVICES);
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    if (reply.getStatus() == ReplyStatus.COMMAND_NOT_FOUND) {
                        response.setBluebusDevices(new ArrayList<>());
                        return;
                    }
                    if (reply.getData() != null) {
                        T4BluebusDiagnostic value = new T4BluebusDiagnostic(reply.getData());
                        Timber.i("Bluebus:%s", value.toString());
                        response.setBluebusDevices(value);
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                Timber.e("Error:" + errorCode + " " + error);
                response.setErrorCode(errorCode);
            }
        });
    }

    /**
     * Writes 0 to CTRL_SEARCH_POSITIONS every 300 ms until 1000 ms have been counted: the count
     * reaches 300, 600, 900 and 1200, so four SETs are sent. An interrupted sleep adds no time and
     * costs an extra round.
     */
    private class InvertedPollingRequest {
        private final T4Command command = T4Command.CTRL_SEARCH_POSITIONS;

        public T4ExecutePollingResponse execute() {
            invertedPollingResponse = new T4ExecutePollingResponse(command);
            if (started) {
                int time = 0;
                do {
                    setValue(command, false);
                    try {
                        Timber.i("Sleeping");
                        Thread.sleep(300);
                        time += 300;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (time < 1000);
            }

            return invertedPollingResponse;
        }
    }
}
