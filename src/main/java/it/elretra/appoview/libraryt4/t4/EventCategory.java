/*
 * Lists the event categories, each with a numeric code and a readable description; valueOf looks a
 * category up by its code.
 */
package it.elretra.appoview.libraryt4.t4;

public enum EventCategory {
    UNDEFINED(0,"Undefined"),
    INPUT(1,"Input"),
    OUTPUT(2,"Output"),
    MOVEMENT(3,"Movement"),
    /**
     * Codes are not in declaration order: INSTANT_POSITION (7) comes before CONFIGURATION (4), so
     * ordinal() differs from getIdx() and lookups must go through the code.
     */
    INSTANT_POSITION(7,"Instant position"),
    
    CONFIGURATION(4,"Configuration"),
    WARNING(5,"Warning"),
    ERROR(6,"Error");

    private int idx;
    private String description;
    public static EventCategory valueOf(int value){
        for (EventCategory e :  values()){
            if (e.idx==value)
                return e;
        }
        return UNDEFINED;
    }
    EventCategory(int value,String descr){
        this.idx=value;
        this.description=descr;
    }


    public int getIdx() {
        return idx;
    }

    public String getDescription() {
        return description;
    }
}
