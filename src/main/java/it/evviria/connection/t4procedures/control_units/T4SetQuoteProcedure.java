/*
 * Copies a motor's current position into the position command chosen by the caller. For each motor
 * index, execute reads CTRL_POSITION_CURRENT with a GET. If that read succeeded, it sends the same
 * data back with a SET of the given command at the same index. Two motors use indices 0 and 1, and
 * a single motor uses -1. Success is reported only when neither flag records a failed GET or SET.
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
import it.evviria.connection.events.t4.responses.T4SetQuoteResponse;

import java.util.List;

import timber.log.Timber;

public class T4SetQuoteProcedure {

    private Manager t4Manager;
    private int address;
    private int endpoint;
    private int valueSize;
    private T4Command command;
    /**
     * Holds the data read at index 0, or at -1 for a single motor; data read at index 1 goes to
     * valueAtIndex1.
     */
    private short[] valueAtIndex0;
    private short[] valueAtIndex1;
    /**
     * Set by any failed GET and never cleared, so it covers all indices read so far.
     */
    private boolean getHasError;
    /**
     * Set by any failed SET; like getHasError it is only ever set to true.
     */
    private boolean setHasError;
    private boolean isSingleMotor;
    private T4SetQuoteResponse response;

    public T4SetQuoteProcedure(Manager t4Manager, int address, int endpoint, T4Command command, int valueSize, boolean isSingleMotor) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.valueSize = valueSize;
        this.isSingleMotor = isSingleMotor;
    }

    public T4SetQuoteResponse execute() {
        this.response = new T4SetQuoteResponse();

        if (!isSingleMotor) {
            getValue(0);
            if (!getHasError)
                setValue(0);
            // Index 1 is read even after index 0 failed, but because getHasError stays true its
            // SET is skipped; for example, a timeout on index 0 means neither index is written and
            // success is false.
            getValue(1);
            if (!getHasError)
                setValue(1);
        } else {
            getValue(-1);
            if (!getHasError)
                setValue(-1);
        }
        response.setSuccess(!getHasError && !setHasError);

        return response;
    }

    private void getValue(int index) {
        T4Message message = T4Message.createGET(address, endpoint, T4Command.CTRL_POSITION_CURRENT);
        message.setIndex(index);
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    if (reply.getData() != null) {
                        Timber.i("POSITION_CURRENT " + T4Message.shortArrayToLong(reply.getData()));
                        // The -1 of a single motor shares the index 0 slot, so setValue finds the
                        // data in the same place.
                        if(index == 0 || index == -1)
                            valueAtIndex0 = reply.getData();
                        else
                            valueAtIndex1 = reply.getData();
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e("POLLING POSITION CURRENT onInstallationError" + errorCodes + t4Error);
                getHasError = true;
            }
        });
    }

    private void setValue(int index) {
        // Sends the data stored for this index back unchanged, under the caller's command rather
        // than CTRL_POSITION_CURRENT.
        T4Message message = T4Message.createSET(address, endpoint, command).setIndex(index).setData((index==0 || index==-1) ? valueAtIndex0 : valueAtIndex1);
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    Timber.i(command + " NEW_POS " + T4Message.shortArrayToLong((index==0 || index==-1) ? valueAtIndex0 : valueAtIndex1));
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e(command + "NEW POSITION CURRENT onInstallationError" + errorCodes + t4Error);
                // The SET failure is only logged and flagged; execute still moves on to the next
                // index.
                setHasError = true;
            }
        });

    }

}
