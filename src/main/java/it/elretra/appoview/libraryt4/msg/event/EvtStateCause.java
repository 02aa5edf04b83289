/*
 * Maps the numeric cause attached to a state change to a named input constant. Unknown codes fall
 * back to UNDEFINED, and the description is simply the constant's name.
 */
package it.elretra.appoview.libraryt4.msg.event;

/**
 * The input that caused a state change (EVT_CHANGE_STATE data[1]); the codes are the device values
 * of ListIn.
 */
public enum EvtStateCause implements T4EventDetail {
    /**
     * UNDEFINED has -1 and NONE has 0, so a cause of 0 decodes as NONE, never as UNDEFINED.
     */
    UNDEFINED(-1), NONE(0), RADIO(1), BBTAST1(2), BBTAST2(3), BBTAST3(4), BBTAST4(5), BRDSENS(6),
    MORS1(7), MORS2(8), MORS3(9), MOFB1(10), MOFB2(11), MOFB3(12), MOFB4(13), MOFB5(14), MOFB6(15),
    MOFB7(16), MOFB1OPN(17), MOFB2OPN(18), FTA(19), FTB(20), FTC(21), FTAALT(22), FTBALT(23),
    FTCALT(24), OVIEW(25), BBCMD1(26), BBCMD2(27), BBCMD3(28), BBCMD4(29), LOOP1(30), LOOP2(31),
    /**
     * After 34 the codes jump to 101, so the values 35 to 100 decode as UNDEFINED.
     */
    MORS4(32), TST_BOX1(33), TST_BOX2(34), RADIO1(101), RADIO2(102), RADIO3(103), RADIO4(104),
    RADIO5(105);

    private final int idx;

    EvtStateCause(int idx) {
        this.idx = idx;
    }

    public static EvtStateCause valueOf(int idx) {
        for (EvtStateCause e : values()) {
            if (e.idx == idx)
                return e;
        }
        return UNDEFINED;
    }

    /**
     * Returns name(), so the description is the constant's identifier, such as "MOFB1OPN", and
     * renaming a constant changes the text.
     */
    @Override
    public String getDescription() {
        return name();
    }
}
