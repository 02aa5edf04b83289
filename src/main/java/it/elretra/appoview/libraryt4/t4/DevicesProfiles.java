/*
 * Maps device profile codes, the multiples of 11 from 11 to 66, to named profiles and back through
 * getValue; valueOf returns UNDEFINED for any other code.
 */
package it.elretra.appoview.libraryt4.t4;

/**
 *     //
 //  Devices profiles
 //
 */
public enum DevicesProfiles {
    UNDEFINED(-1),
    STANDARD(11),
    CONTROLLER(22),
    OVIEW(33),
    PC(44),
    RADIO(55),
    SCREEN(66) ;

    private int mValue;
    public static DevicesProfiles valueOf(int value){
        for (DevicesProfiles e :  values()){
            if (e.mValue==value)
                return e;
        }
        return UNDEFINED;
    }
    DevicesProfiles(int value){
        this.mValue=value;
    }

    public int getValue(){
        return mValue;
    }
}
