/*
 * Writes a new value to one menu command of a control unit over T4 and reports the outcome in a
 * T4SetResponse. When an index is given, execute first sends an INFO request for the command and
 * keeps the decoded descriptor in info. The SET then carries the index, the info and the new
 * value. Each step runs only while the response has no error. The response also records the index,
 * the previously read value and the new value combined into a long.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.t4.responses.T4SetResponse;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.List;

import timber.log.Timber;

public class T4SetProcedure {
    /**
     * Null means the command is not indexed, so no INFO request is made and no index is set on the
     * SET.
     */
    private final Integer index;
    private T4SetResponse response;
    private Manager t4Manager;
    private int address;
    private ControlUnitMenuCommand command;
    /**
     * The second constructor leaves this null, and null is then what goes into the response.
     */
    private ReadedValue readedValue;
    private short[] newValue;
    /**
     * Stays null unless the INFO step decoded a reply with data; in that case the SET goes out
     * without an info descriptor.
     */
    private T4Info info;
    private int endpoint;

    public T4SetProcedure(int address, int endpoint, Manager t4Manager, ControlUnitMenuCommand command, ReadedValue readedValue, Integer index, short[] newValue) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.t4Manager = t4Manager;
        this.readedValue = readedValue;
        this.index = index;
        this.newValue = newValue;
    }

    public T4SetProcedure(int address, int endpoint, Manager t4Manager, ControlUnitMenuCommand command, Integer index, short[] shortValue) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.t4Manager = t4Manager;
        this.index = index;
        this.newValue = shortValue;
    }


    public T4SetResponse execute() {
        // The response is created before any request, so it records the command and the intended
        // value even when a later step fails.
        response = new T4SetResponse(command, readedValue,T4Message.shortArrayToLong(newValue));

        if (index != null &&
                !response.hasError())
            getInfo();

        if (!response.hasError())
            setValue();

        response.setIndex(index);
        return response;
    }

    private void getInfo() {
        T4Message information;
        // A non-zero code that is not in the library is sent as is; otherwise the command is
        // looked up in T4Command by its stored name. setValue makes the same choice.
        if (command.getCommandNotInLib() !=0)
            information = T4Message.createINFO(address, endpoint, command.getCommandNotInLib());
        else
            information = T4Message.createINFO(address, endpoint, T4Command.valueOf(command.getCommandName()));
        t4Manager.syncMessage(information, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    if (reply.getData() != null) {
                        // If several replies carry data, the descriptor decoded from the last one
                        // is kept.
                        info = t4Manager.decompileInfo(reply);
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error t4Error) {
                Timber.e(command + "info onInstallationError" + errorCode + t4Error);
                // Recording the error here makes execute skip the SET.
                response.setErrorCode(errorCode);
            }
        });
    }

    private void setValue() {
        T4Message setMessage;
        if(command.getCommandNotInLib() != 0)
            setMessage = T4Message.createSET(address, endpoint, command.getCommandNotInLib());
        else
            setMessage = T4Message.createSET(address, endpoint, T4Command.valueOf(command.getCommandName()));

        // The index and info are applied only when present, so a non-indexed command is sent with
        // just its data.
        if (index != null)
            setMessage.setIndex(index);
        if (info != null)
            setMessage.setInfo(info);
        setMessage.setData(newValue);
        t4Manager.syncMessage(setMessage, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                // A reply is only logged; success is judged by the absence of an error code on the
                // response.
                for (T4Reply reply : replies) {

                    Timber.i(command + " NEW_POS " + T4Message.shortArrayToLong(newValue));
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error t4Error) {
                Timber.e(command + "NEW POSITION CURRENT onInstallationError" + errorCodes + t4Error);
                response.setErrorCode(errorCodes);
            }
        });

    }

}
