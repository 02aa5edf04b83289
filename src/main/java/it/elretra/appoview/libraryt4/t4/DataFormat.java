package it.elretra.appoview.libraryt4.t4;

import java.util.HashMap;
import java.util.Map;

public enum DataFormat {

    //
    // tutti quelli originali
    //
    UNDEFINED(-1),
    AMPERE(0),
    BITS(1),
    CENTIMETERS(2),
    CHAR(3),
    /**
    Questo formato e' stato creato per interpretare risposte di tipo LIST
     */
    LIST_OF_STRINGS(4),
    DBG1(5),
    DBG2(6),
    DBG3(7),
    DEGREES(8),
    HEX(9),
    INT(10),
    METERS(11),
    MILLIAMP(12),
    MILLISECONDS(13),
    MILLIVOLT(14),
    MILLIWATT(15),
    MINUTES(16),
    NEWTON(17),
    NONE(18),
    ONOFF(19),
    PCT(20),
    PCTVALUE(21),
    PULSE(22),
    SECONDS(23),
    STRING(24),
    RADIO_CODE(25),
    UINT(26),
    VOLT(27),
    WATT(28),
    //
    // aggiunti da Oview
    //
    BLUEBUS(29),
    //
    //  tutti quelli di tipo LIST
    //
    LIST_COMMAND(1001,true),                // apri, chiudi, stop ecc
    /**
     * The LIST_ formats use 1001 upward and are the only ones built with list set to true. The
     * one-argument constructor gives false to all the others.
     */
    LIST_DEVICE_COMMAND(1002,true),         // nuovo dec
    LIST_FUNCTIONS_MODE(1003,true),         // parziali, memorie ecc
    LIST_IN(1004,true),                     // quali comandi accetta il dec
    LIST_OUT(1005,true),                    // quali comandi puo inviare a quali funzioni
    LIST_DEVICE(1006,true),                 // cosa sono i dispositivi non connessi direttamente al busserial
    LIST_DEVICE_CANC(1007,true),
    LIST_LANGUAGES(1008,true)
    ;

    /**
     * Filled once in the static block below, keyed by value. If two constants shared a value, the
     * one declared later would replace the earlier entry. The field is package-visible and
     * mutable.
     */
    static Map<Integer, DataFormat> map =  new HashMap<Integer, DataFormat>();

    static {
        for (DataFormat e: DataFormat.values()) {
            map.put(e.value, e);
        }
    }

    private int value;
    private boolean list;
    /**
     * Hash lookup by value. Anything not declared, such as 30 or 1009, gives UNDEFINED and never
     * null.
     */
    public static DataFormat valueOf(int value){
        DataFormat ret = map.get(value);
        return ret == null ? UNDEFINED : ret;
    }
    DataFormat(int value){
        this(value,false);
    }
    DataFormat(int value, boolean listval){
        this.value=value;
        this.list = listval;
    }

    public int getValue(){
        return value;
    }

    public boolean isList(){
        return list;
    }
}
