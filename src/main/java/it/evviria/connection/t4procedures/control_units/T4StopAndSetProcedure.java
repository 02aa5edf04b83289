/*
 * Stops a control unit command and then sets it to the value the stop produced, returning one
 * combined response. execute runs T4StopProcedure and picks the constructor by whether a read
 * value was supplied. It then passes the stop's value and read value to T4SetProcedure with the
 * same index.
 */
package it.evviria.connection.t4procedures.control_units;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.evviria.connection.events.t4.responses.T4SetResponse;
import it.evviria.connection.events.t4.responses.T4StopAndSetResponse;
import it.evviria.connection.events.t4.responses.T4StopResponse;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4StopAndSetProcedure {

    private ControlUnitMenuCommand command;
    private final Integer index;
    private Manager t4Manager;
    private ReadedValue readedValue;
    private int address;
    private int endpoint;
    /**
     * Passed through to the stop procedure and into every response built here.
     */
    private final int callerViewId;

    public T4StopAndSetProcedure(int address, int endpoint, Manager t4Manager, int callerViewId, ControlUnitMenuCommand command, ReadedValue readedValue, Integer index) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.t4Manager = t4Manager;
        this.callerViewId = callerViewId;
        this.readedValue = readedValue;
        this.index = index;
    }

    public T4StopAndSetProcedure(int address, int endpoint, Manager t4Manager, int callerViewId, ControlUnitMenuCommand command, Integer index) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.t4Manager = t4Manager;
        this.callerViewId = callerViewId;
        this.index = index;
    }

    public T4StopAndSetResponse execute(){
        T4StopResponse response;
        // Without a read value, the stop procedure is built with its shorter constructor.
        if(readedValue != null)
            response = new T4StopProcedure(address, endpoint, t4Manager, callerViewId, command, readedValue, index).execute();
        else
            response = new T4StopProcedure(address, endpoint, t4Manager, callerViewId, command, index).execute();

        // The set runs only when the stop returned a value; otherwise the stop's error is returned.
        // It uses the stop response's read value and value, not this object's fields.
        if (response.getValue() == null) {
            T4StopAndSetResponse failed = new T4StopAndSetResponse(callerViewId, command, readedValue);
            failed.setErrorCode(response.getErrorCode());
            return failed;
        }
        T4SetResponse setResponse = new T4SetProcedure(address, endpoint, t4Manager, command, response.getReadedValue(), index, response.getValue()).execute();

        // Carries the caller's readedValue (possibly null), the stop's value, the set's index and
        // the set's error code.
        T4StopAndSetResponse stopAndSetResponse = new T4StopAndSetResponse(callerViewId, command, readedValue);
        // The stop's short array is combined into a long for the response; the set procedure's
        // result is used only for its index and error code.
        stopAndSetResponse.setValue(T4Message.shortArrayToLong(response.getValue()));
        stopAndSetResponse.setIndex(setResponse.getIndex());
        stopAndSetResponse.setErrorCode(setResponse.getErrorCode());

        return stopAndSetResponse;
    }
}
