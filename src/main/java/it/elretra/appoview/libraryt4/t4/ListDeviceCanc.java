/*
 * Describes the deletion options offered in a list: general cancellations (index 0–13), radio code
 * cancellations (100–103) and screen resets (200–204). Each constant keeps its list index, a
 * description and a one-element short array with its numeric value. translate resolves indices
 * through the map, and valueOf resolves the short value by a scan.
 */
package it.elretra.appoview.libraryt4.t4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ListDeviceCanc implements ListValues, ListValues.ProvideValues {
    UNDEFINED(-1,"Undefined",-1),
    CANC_ALL(0,"cancella tutto",125),
    CANC_ALL_VEL(1,"cancellazione tutto porte veloci",124),
    CANC_DEV(2,"cancella dispositivi",2),
    CANC_ENC(3,"reset encoder",6),
    CANC_FNC(4,"cancella funzioni",3),
    CANC_MAP(5,"cancella mappatura",4),
    CANC_NONE(6,"nessuna cancellazione",0),
    CANC_POS(7,"cancella quote",1),
    CANC_RST(8,"cancella tutto nice",126),
    CANC_SLW(9,"cancella rallentamento",5),
    ALL_PR1(10,"cancellazione tutto preset 1",122),
    ALL_PR2(11,"cancellazione tutto preset 2",123),
    CANC_CONF_NO_RADIO_CODES(12,"cancella configurazione no telecomandi",7),
    CANC_RADIO_CODES_NO_CONF(13,"cancella telecomandi no configurazione",8),
    RAD_NONE(102,"nessuna cancellazione",0),
    RAD_COD(103,"cancella codici radio",1),
    RAD_KEY(101,"cancella codici+chiavi",2),
    RAD_ALL(100,"cancella tutto",255),
    SCR_NONE(203,"Nessuna",0),
    SCR_POS(202,"Posizioni",1),
    SCR_FNC(204,"Funzioni",2),
    SCR_TLC(201,"Telecomandi",4),
    SCR_ALL(200,"All",127);

    static Map<Integer, ListDeviceCanc> map =  new HashMap<Integer, ListDeviceCanc>();

    static {
        for (ListDeviceCanc e: ListDeviceCanc.values()) {
            map.put(e.idx, e);
        }
    }
    private int idx;
    private String description;
    private short[] value;
    /**
     * Values repeat between groups and the first declared constant wins: 0 gives CANC_NONE over
     * RAD_NONE and SCR_NONE, 1 gives CANC_POS over RAD_COD, and 2 gives CANC_DEV; -1 gives
     * UNDEFINED.
     */
    public static ListDeviceCanc valueOf(int value){
        for (ListDeviceCanc e: values()){
            if (e.value[0] == value){
                return e;
            }
        }
        return UNDEFINED;
    }
    /**
     * A null or empty input gives an empty list. {7, 101, 42, 1000} gives [CANC_POS, RAD_KEY,
     * UNDEFINED], because misses from 1000 up become UNDEFINED and smaller misses are dropped.
     */
    public static List<ListValues> translate(int[] vals){

        List<ListValues> ret = new ArrayList<ListValues>();
        if (vals != null && vals.length!=0) {
            for (int i=0 ; i<vals.length ; i++ ){
                ListValues val = map.get(vals[i]);
                if (val != null ){
                    ret.add(val);
                }
                else
                    if ( vals [i]>=1000)
                        ret.add(UNDEFINED);
            }
        }
        return ret;
    }
    ListDeviceCanc(int idx, String dec, int value){
        this.idx=idx;
        this.description=dec;
        // The cast to short leaves every value here unchanged, including 255 for RAD_ALL.
        this.value = new short[]{(short) value};
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public short[] getValue() {
        return value;
    }
}
