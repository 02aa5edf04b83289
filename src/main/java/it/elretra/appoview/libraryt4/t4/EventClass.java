/*
 * Classifies events by a code whose hundreds digit picks the family: 1xx inputs, 2xx outputs, 3xx
 * movements, 4xx warnings, 5xx configuration, 600 and up errors. Each constant carries a
 * description and derives its EventCategory from its code in init, which the constructor calls, so
 * no category is listed per constant. valueOf maps a code back to its constant and returns
 * UNDEFINED when nothing matches.
 */
package it.elretra.appoview.libraryt4.t4;

public enum EventClass {

    UNDEFINED(0,"Undefined"),
    INP(100,"Input"),

    INP_A_1(101,"Control Unit input"),                  // CU
    INP_A_2(102,"High priority input command"),         // CU
    INP_A_3(103,"Man present command"),                 // CU

    INP_B_1(111,"Photocell command"),
    INP_B_2(112,"Radio/Bus command"),                      // pulsanti
    INP_B_3(113,"Automatic action"),                    // timer
    INP_B_4(114,"Emergency action"),                    // UPS

// accessory inputs: antenna, photocell, etc.
    INP_C_1(121,"Accessory input action"),
    INP_C_2(122,"Safety accessory input action"),

    // uscite
    OUT(200,"Output"),
    OUT_A_1(201,"Accessory output drive"),

    // cambi quota/stato apri/chiudi
    // v. AutomationStatus?? che invia pure altri msg
    MOV(300,"Movement"),
    MOV_A_1(301,"Open status/moving towards open"),
    MOV_B_1(311,"Close status/moving towards close"),

    // messaggi di warning
    WAR(400,"Warning"),
    CON(500,"Configuration"),

    // messaggi di errore o diagnostica
    ERR(600,"Generic Error");


    private EventCategory category;
    private int idx;

    private String description;
    public static EventClass valueOf(int value){
        for (EventClass e :  values()){
            if (e.idx==value)
                return e;
        }
        return UNDEFINED;
    }
    EventClass(int value, String descr){
        this.description=descr;
        this.init(value);
    }
    /**
     * The range checks run in order. The bare family code 300 (MOV) maps to INSTANT_POSITION,
     * while 301–399, such as MOV_A_1, map to MOVEMENT. Any code below 100, including negatives and
     * UNDEFINED's 0, gets UNDEFINED, and anything from 600 up gets ERROR. Because the method is
     * public, a later call rewrites the code and category of the shared constant for every user.
     */
    public void init(int idx){
        this.idx=idx;
        if (idx< 100){
            category = EventCategory.UNDEFINED;
        }
        else if (idx>=100 && idx < 200){
            category = EventCategory.INPUT;
        }
        else if (idx>=200 && idx < 300){
            category = EventCategory.OUTPUT;
        }
        else if (idx ==300){
            category = EventCategory.INSTANT_POSITION;
        }
        else if (idx >300 && idx < 400) {
            category = EventCategory.MOVEMENT;
        }
        else if (idx >=400 && idx < 500)  {
            category = EventCategory.WARNING;
        }
        else if (idx >=500 && idx < 600)  {
            category = EventCategory.CONFIGURATION;
        }
        else {
            category = EventCategory.ERROR;
        }
    }
    public int getIdx() {
        return idx;
    }

    public EventCategory getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

}
