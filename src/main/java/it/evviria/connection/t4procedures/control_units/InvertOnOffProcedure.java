/*
 * Toggles one device function between ON and OFF in three T4 exchanges: an INFO request for the
 * function's description, a GET of its current list value, then a SET of the opposite value. Each
 * step goes through the manager's syncMessage. Results pass between steps only through the info
 * and modeToSet fields, which are read straight after each call, so the steps must run in this
 * order. If no GET reply carries data, modeToSet stays null and no SET is sent.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.xml.element.T4Error;

import it.evviria.connection.Constants;
import java.util.List;

import timber.log.Timber;

public class InvertOnOffProcedure {

    private final Manager t4Manager;
    private final int address;
    private final int endpoint;
    private final T4Command command;
    /**
     * Description decoded from the INFO reply, attached to both the GET and SET messages.
     */
    private T4Info info;
    /**
     * Value to write, the opposite of the value read by GET; null until a GET reply with data
     * arrives. Neither field is cleared between calls, so a second execute on the same instance
     * starts with the previous values.
     */
    private ListFunctionsMode modeToSet;

    public InvertOnOffProcedure(Manager t4Manager, int address, int endpoint, T4Command command) {

        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
    }

    public void execute(){

        T4Message message = T4Message.createINFO(address, endpoint, command);

        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {

                    // Only the last reply's decoded info is kept. If the INFO call fails, info
                    // stays null; the GET below still runs with it and the SET is skipped.
                    info = t4Manager.decompileInfo(reply);
                }
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.i("Get Error" + t4ErrorCodes + t4Error );
            }
        });

        message = T4Message.createGET(address, endpoint, command);
        // The GET carries whatever info the INFO step produced, possibly null.
        message.setInfo(info);

        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {

                    if (reply.getData() != null) {

                        ListValues listValues = reply.getListValue();
                        // Compared by reference against OFF, so any other value, including a null
                        // list value, selects OFF. For example, reading OFF sets ON, and reading
                        // ON sets OFF.
                        if (listValues == ListFunctionsMode.OFF)
                            modeToSet = ListFunctionsMode.ON;
                        else
                            modeToSet = ListFunctionsMode.OFF;

                        Timber.i("Actual status:" + listValues);
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.i("Get Error" + t4ErrorCodes + t4Error );
            }
        });

        // A SET needs both the description and a value to write, so the method ends here without a
        // third exchange.
        if (info == null || modeToSet == null) {
            Timber.i("Set skipped: info or current status missing");
            return;
        }
        message = T4Message.createSET(address, endpoint, command)
                .setInfo(info).setData(modeToSet);

        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // Logs the value that was requested, not a value read back from the reply.
                Timber.i("New status:" + modeToSet);
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.i("Set Error" + t4ErrorCodes + t4Error );
            }
        });

    }
}
