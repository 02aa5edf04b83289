/*
 * Asks a control unit to reset its parameters and waits until it reports the reset as done.
 * execute sends a SET of CTRL_DELETE_PARAMETERS carrying cancValue. If that SET was accepted or
 * its failure tolerated, execute then polls the same command with GET every 500 ms until a read
 * returns 0 or an error is recorded. The started and completed flags and the error counter are
 * shared between execute and the listeners. completed ends up on the response, so a caller can
 * tell a finished reset from one stopped by an error.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.t4.responses.T4ResetSettingsResponse;

import java.util.List;

import timber.log.Timber;

public class T4ResetSettingsProcedure {

    private final ListDeviceCanc cancValue;
    private final Manager t4Manager;
    private T4ResetSettingsResponse response;

    /**
     * Shared by the SET and every GET, so only one exception or software timeout is tolerated in
     * the whole procedure. A second one, or any other error, is recorded on the response.
     */
    private final static int MAX_ERRORS = 1;
    /**
     * Counts tolerated exceptions and timeouts; execute does not reset it, so it spans every call
     * made through this instance.
     */
    private int errorCount = 0;
    /**
     * Set by the SET listener on a reply or on a tolerated failure; polling starts only when it is
     * true.
     */
    private boolean started;
    /**
     * Written by the read listener after each GET and copied to the response at the end of
     * execute.
     */
    private boolean completed;
    private int address;
    private int endpoint;

    public T4ResetSettingsProcedure(Manager t4Manager, int address, int endpoint, ListDeviceCanc cancValue) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.cancValue = cancValue;
    }

    public T4ResetSettingsResponse execute() {
        response = new T4ResetSettingsResponse(this.cancValue);

        setValue();

        // Polling runs only when the SET was accepted or its failure was tolerated. It continues
        // until completed is set or an error is recorded.
        if(started && !response.hasError()){
            do {
                try {
                    Timber.i("Sleeping");
                    // The pause comes before each read, so the first GET is sent half a second
                    // after the SET returns.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if(!completed)
                    read();
            } while (!completed && !response.hasError());
        }
        // Stays false when polling stopped on a recorded error or never began.
        response.setCompleted(completed);

        return response;
    }


    private void setValue() {
        T4Message setMessage = T4Message.createSET(address, endpoint, T4Command.CTRL_DELETE_PARAMETERS).setData(cancValue);
        t4Manager.syncMessage(setMessage, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                // Any reply counts as accepted; its contents are not checked.
                started = true;
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e("Error:"+errorCodes + " "+t4Error);
                if ((errorCodes.isFromException() ||
                        errorCodes == T4ErrorCodes.SOFTWARE_TIMEOUT)&&
                        errorCount < MAX_ERRORS) {
                    errorCount++;
                    //consider the reset started even if
                    // no reply arrived
                    started = true;
                    Timber.e("ignoring onInstallationError, read complete");
                } else
                    response.setErrorCode(errorCodes);
            }
        });
    }

    private void read() {
        T4Message getMessage = T4Message.createGET(address, endpoint, T4Command.CTRL_DELETE_PARAMETERS);
        // Cleared before each GET so that a read which returns no replies keeps the poll going.
        completed= false;
        t4Manager.syncMessage(getMessage, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    // A reply without data counts as 1, meaning the reset is still running, and
                    // only a decoded 0 ends polling; for example, data that decodes to 2 keeps the
                    // loop going. With several replies, the last one decides.
                    long value = 1;
                    if (reply.getData() != null) {
                        value = T4Message.shortArrayToLong(reply.getData());
                    }
                    completed = (value == 0);
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e("Error:"+errorCodes + " "+t4Error);
                if ((errorCodes.isFromException() ||
                        errorCodes == T4ErrorCodes.SOFTWARE_TIMEOUT)&&
                        errorCount < MAX_ERRORS) {
                    // A tolerated read failure ends polling as if the reset had finished. Example:
                    // the SET times out, raising the count to 1, so a later GET timeout finds the
                    // budget used and records the error instead.
                    completed = true;
                    errorCount++;
                    Timber.e("ignoring onInstallationError, read complete");
                } else
                    response.setErrorCode(errorCodes);
            }
        });
    }
}
