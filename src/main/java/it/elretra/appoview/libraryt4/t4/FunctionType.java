/*
 * Maps the integer function-type codes 0 to 16 to named types through a code-keyed map that is
 * filled once when the enum is initialized; valueOf returns UNDEFINED for unmapped codes.
 */
package it.elretra.appoview.libraryt4.t4;

import java.util.HashMap;
import java.util.Map;

public enum  FunctionType {
    /**
    Funzioni  ricevute da OVIEW
     dalle specifiche delle funzioni WEBAPI
     Appendix: Function Type
     */
    UNDEFINED(-1),
    CHAR(0),
    DATE(1),
    DIAGNOSTIC(2),
    EXECUTE(3),
    EVENTS(4),
    POSITION(5),
    PASSWORD(6),
    COMMAND(7),
    STANDARD(8),
    TEXT(9),
    TIME(10),
    VIRTUAL_POSITION(11),
    CLEAR(12),
    PIN(13),
    AUTOMATIC_POSITION(14),
    MEMORY_CODE(15),
    GSM_DATA(16);


    static Map<Integer, FunctionType> map =  new HashMap<Integer, FunctionType>();

    static {
        for (FunctionType e: FunctionType.values()) {
            map.put(e.value, e);
        }
    }
    private int value;
    public static FunctionType valueOf(int value){
        FunctionType ret = map.get(value);
        return ret == null ? UNDEFINED : ret;
    }

    FunctionType(int value){
        this.value=value;
    }

    public int getValue(){
        return value;
    }

}
