/*
 * Describes the entries of a device-type list: automation kinds (index 0–4), radio receivers
 * (100–112) and screen types (200–204). Each constant holds its list index, a description and a
 * one-element short array. The index-keyed map serves translate, and valueOf searches by the short
 * value.
 */
package it.elretra.appoview.libraryt4.t4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dispositivi connessi direttamente alla busSerial
 */

public enum ListDevice implements ListValues, ListValues.ProvideValues {
    UNDEFINED(-1,"Undefined",-1),
    BAR(0,"barriera (barrier)",4),
    SEC(1,"sezionale (sectional)",2),
    SLD(2,"scorrevole (sliding)",1),
    SWN(3,"ante battenti (swing)",3),
    UAO(4,"basculante (up and over)",5),
    RAD_OXI(105,"ricevitore innesto",1),
    RAD_OXIT(102,"ricevitore innesto con tx",2),
    RAD_OX2(108,"ricevitore morsetti 2 rele",3),
    RAD_OX2T(106,"ricevitore morsetti 2 rele con tx",4),
    RAD_OX4(104,"ricevitore morsetti 4 rele",5),
    RAD_OX4T(100,"ricevitore morsetti 4 rele con tx",6),
    RAD_OXIFM(110,"niceone OXIFM (868)senza trasmettitore",7),
    RAD_OXITFM(101,"niceone OXIFM (868)con trasmettitore",8),
    RAD_OX2FM(109,"niceone OX2FM (868)senza trasmettitore",9),
    RAD_OX2TFM(107,"niceone OX2TFM (868)con trasmettitore",10),
    RAD_SMXIA(103,"ricevitore Apollo",11),
    RAD_BIDI_INTEGRATED_CM(111,"ricevitore integrato Bidi CM",12),
    RAD_MONO_INTEGRATED_LOW_COST(112,"ricevitore integrato Mono centrale low cost",12),
    SCR_NONE(203,"non impostato",0),
    SCR_TAP(202,"tapparella",1),
    SCR_TND(200,"tenda",2),
    SCR_VEN(204,"veneziana",3),
    SCR_SCR(201,"screen verticale",4);

    static Map<Integer, ListDevice> map =  new HashMap<Integer, ListDevice>();

    static {
        for (ListDevice e: ListDevice.values()) {
            map.put(e.mIdx, e);
        }
    }
    private int mIdx;
    private String description;
    private short[] value;
    /**
     * Short values repeat across groups, so the first declared constant wins: 1 gives SLD rather
     * than RAD_OXI or SCR_TAP, 12 gives RAD_BIDI_INTEGRATED_CM, and 0 gives SCR_NONE.
     */
    public static ListDevice valueOf(int mValue){
        for (ListDevice e: values()){
            if (e.value[0] == mValue){
                return e;
            }
        }
        return UNDEFINED;
    }
    /**
     * Keeps input order and duplicates, and a null or empty array gives an empty list. Unknown
     * indices of 1000 or more become UNDEFINED and lower ones are skipped, so {3, 112, 50, 2000}
     * gives [SWN, RAD_MONO_INTEGRATED_LOW_COST, UNDEFINED].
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
    ListDevice(int mIdx, String dec,int mValue){
        this.mIdx=mIdx;
        this.description=dec;
        this.value = new short[]{(short) mValue};
    }

    public int getIndex() {
        return mIdx;
    }

    @Override
    public String getDescription(){
        return description;
    }

    /**
     * The returned array is the constant's own, shared by all callers.
     */
    @Override
    public short[] getValue(){
        return value;
    }
}
