/*
 * Maps Bluebus device status codes 0 to 5 to named states; valueOf returns UNDEFINED (-1) for any
 * code it does not know.
 */
package it.elretra.appoview.libraryt4.t4;

public enum BluebusDeviceStatus {
    UNDEFINED(-1),
    NOT_PRESENT(0),
    STAND_BY(1),
    NOT_WORKING(2),
    IN_ERROR(3),
    OFF(4),
    ON(5);

    private int idx;
    public static BluebusDeviceStatus valueOf(int value){
        for (BluebusDeviceStatus e :  values()){
            if (e.idx==value)
                return e;
        }
        return UNDEFINED;
    }
    BluebusDeviceStatus(int value){
        this.idx=value;
    }
}
