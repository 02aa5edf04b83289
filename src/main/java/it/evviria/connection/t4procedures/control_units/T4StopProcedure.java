/*
 * Stops a control unit's motor and then reads back its current position, filling one
 * T4StopResponse that execute returns. execute sends up to three T4 requests in order: the stop
 * command, an INFO query for the position field when an index is given, and a GET of the current
 * position. Each listener writes into the shared response, and the INFO listener also writes into
 * infoPos. execute reads those fields as soon as each syncMessage call returns. setId must be
 * called before execute for the response to carry an id, because execute copies id into the
 * response when it builds it; otherwise the id stays 0.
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
import it.evviria.connection.events.t4.responses.T4StopResponse;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.List;

import timber.log.Timber;

public class T4StopProcedure {

    private int id;
    private int address;
    private int endpoint;
    private ControlUnitMenuCommand command;
    private T4Info infoPos;
    private Manager t4Manager;
    private final int callerViewId;
    private ReadedValue readedValue;
    private T4StopResponse response;

    /**
     * Null means no indexed addressing: the stop uses STOP_MOTOR_1, no INFO query is made, and the
     * position GET carries neither an index nor info.
     */
    private final Integer index;

    public T4StopProcedure(int address, int endpoint, Manager t4Manager, int callerViewId,
            ControlUnitMenuCommand command, ReadedValue readedValue, Integer index) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.t4Manager = t4Manager;
        this.callerViewId = callerViewId;
        this.readedValue = readedValue;
        this.index = index;
    }

    /**
     * Leaves readedValue null, so execute builds the response with a null readedValue.
     */
    public T4StopProcedure(int address, int endpoint, Manager t4Manager, int callerViewId,
            ControlUnitMenuCommand command, Integer index) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.t4Manager = t4Manager;
        this.callerViewId = callerViewId;
        this.index = index;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getValue runs only when hasError reports no error from the stop or INFO step, so a failed
     * stop is returned without a position reading. The index is copied onto the response in every
     * case.
     */
    public T4StopResponse execute(){
        response = new T4StopResponse(callerViewId, command, readedValue, id);
        stopMotor();

        if(index != null){
            getInfoPos();
        }

        if(!response.hasError()){
            getValue();
        }
        response.setIndex(index);
        return response;
    }

    private void stopMotor() {
        Integer index = this.index;
        // Index 0 and null both select STOP_MOTOR_1; any other value, for example 1 or 2, selects
        // STOP_MOTOR_2.
        T4Command t4Command = index != null && index != 0 ? T4Command.CTRL_MAN_PRESENT_STOP_MOTOR_2: T4Command.CTRL_MAN_PRESENT_STOP_MOTOR_1;
        T4Message req = T4Message.createGET(address, endpoint, t4Command);
        t4Manager.syncMessage(req, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                Timber.i("STOP OK");
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                // A failed stop only records the error code; no retry is made, and execute then
                // skips the position read.
                response.setErrorCode(t4ErrorCodes);
            }
        });
    }

    private void getValue() {
        T4Message msg = T4Message.createGET(address, endpoint, T4Command.CTRL_POSITION_CURRENT);
        final Integer index = this.index;
        // infoPos is set only by getInfoPos, which execute calls exactly when index is non-null.
        // Here it is null only if the INFO reply held no data.
        if(index != null) {
            msg.setIndex(index);
            msg.setInfo(infoPos);
        }
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // When several replies carry data, the last one's data becomes the response value.
                for (T4Reply reply : list) {
                    if (reply.getData() != null) {
                        response.setValue(reply.getData());
                        Timber.i("POSITION_CURRENT %s", T4Message.shortArrayToLong(reply.getData()));
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.e("POSITION CURRENT onInstallationError" + t4ErrorCodes + t4Error);
                response.setErrorCode(t4ErrorCodes);
            }
        });
    }

    private void getInfoPos() {
        T4Message msg = T4Message.createINFO(address, endpoint, T4Command.CTRL_POSITION_CURRENT);
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    if (reply.getData() != null) {
                        // The decoded info is kept on the instance so that getValue can attach it
                        // to the indexed position request; the last reply with data wins.
                        infoPos = t4Manager.decompileInfo(reply);
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.e(command + "info position onInstallationError" + t4ErrorCodes + t4Error);
                    response.setErrorCode(t4ErrorCodes);
                }
        });
    }
}
