/*
 * Maps single-character diagnostic codes to named readings such as OK/KO, on/off, mains frequency
 * and the SA, SLM and SEL groups.
 */
package it.elretra.appoview.libraryt4.t4;

public enum Diagnostic1 {
    UNDEFINED('-'),
    OK('o'),
    KO('k'),
    ON('y'),
    OFF('n'),
    Hz60('6'),
    Hz50('5'),
    ERR('e'),
    NO_ERR('z'),
    SA_NOT_SET('r'),
    SA_B1('s'),
    SA_B2('t'),
    SA_NC('u'),
    SA_NO('v'),
    SA_OUT_OF_RANGE('w'),
    SA_BORDER_OSE('x'),
    SLM_OK('a'),
    SLM_THRESHOLD_1('b'),
    SLM_THRESHOLD_2('c'),
    SLM_ALARM_ENGINE('d'),
    SEL_DIR_DX('f'),
    SEL_DIR_SX('g'),
    SEL_ENG_M1('h'),
    SEL_ENG_M2('i');

    private char idx;
    /**
     * Scans the constants in order; each letter is used by one constant only, so a match is
     * unique, and any unlisted character yields UNDEFINED, as does '-'.
     */
    public static Diagnostic1 valueOf(char value){
        for (Diagnostic1 e :  values()){
            if (e.idx==value)
                return e;
        }
        return UNDEFINED;
    }
    Diagnostic1(char value){
        this.idx=value;
    }


}
