/*
 * Describes one device command for display and editing: its info, raw reply, indexed replies,
 * value range, current value, list values and response type. It is built either from a menu
 * command, whose name is resolved to a T4Command, or from a T4Command directly. In the second case
 * the menu command stays null.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.connection.view_utils.t4.InfoGetValue;
import it.evviria.connection.view_utils.t4.Range;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class T4CommandInfoEventResponse extends T4BaseResponse implements Serializable {
    private ControlUnitMenuCommand controlUnitMenuCommand;
    @Setter private T4Info info;
    @Setter private T4Reply originalReply;
    private List<T4Reply> indexedReplies;
    private Range range;
    @Setter private ResponseType responseType;
    @Setter private InfoGetValue currentValue;
    @Setter private List<ListValues> values;
    @Setter private String serializedRawInfo;
    private T4Command t4Command;
    /**
     * Delegates to info, so it throws NullPointerException if setInfo has not been called yet.
     */
    public DataFormat getDataFormat(){
        return info.getDataFormat();
    }
    public enum ResponseType{
        TYPE_BOOLEAN, TYPE_RANGE, TYPE_LIST, TYPE_TEXT,
    }
    public T4CommandInfoEventResponse(ControlUnitMenuCommand controlUnitMenuCommand) {
        this.controlUnitMenuCommand = controlUnitMenuCommand;
        // valueOf throws IllegalArgumentException when the name matches no T4Command constant, and
        // NullPointerException when it is null.
        t4Command = T4Command.valueOf(controlUnitMenuCommand.getCommandName());
    }
    public T4CommandInfoEventResponse(T4Command t4Command) {
        this.t4Command = t4Command;
    }
    public void setRange(int min, long minReal, int max, int length, long lengthReal, boolean negative,boolean dynamic,boolean pulse){
        range = new Range(min,minReal,max,length,lengthReal,negative,dynamic,pulse);
    }

    public void addIndexedReply(T4Reply reply){
        // The list is created only when the first reply is added, so getIndexedReplies returns
        // null until then.
        if (indexedReplies == null){
            indexedReplies = new ArrayList<T4Reply>();
        }
        indexedReplies.add(reply);
    }
}
