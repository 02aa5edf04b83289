package it.elretra.appoview.libraryt4.t4;

/**
 * Output functions keyed by a numeric index. The indices are not in declaration order.
 */
public enum RadioOutputFunctions {
    //!<  Nessuna operazione
    NONE (10, "No operation"),
    //!<  Attiva  OUT1
    ACTIVATE_OUTPUT_1 (15, "Activate output 1"),
    //!<  Attiva  OUT2
    ACTIVATE_OUTPUT_2 (26, "Activate output 2"),
    //!<  Attiva  OUT3
    ACTIVATE_OUTPUT_3 (35, "Activate output 3"),
    //!<  Attiva  OUT4
    ACTIVATE_OUTPUT_4 (29, "Activate output 4"),
    //!<  Inverte OUT1
    TOGGLE_OUTPUT_1 (20, "Toggle output 1"),
    //!<  Inverte OUT2
    TOGGLE_OUTPUT_2 (39, "Toggle output 2"),
    //!<  Inverte OUT3
    TOGGLE_OUTPUT_3 (23, "Toggle output 3"),
    //!<  Inverte OUT4
    TOGGLE_OUTPUT_4 (17, "Toggle output 4"),
    //!<  Muove motore tubolare 1
    TUBOLAR_MOTOR_1 (32, "Tubolar motor 1"),
    //!<  Muove motore tubolare 2
    TUBOLAR_MOTOR_2 (13, "Tubolar motor 2"),
    //!<  Attiva Timer di uscita 1
    TIMER_1 (27, "Timer 1"),
    //!<  Attiva Timer di uscita 2
    TIMER_2 (37, "Timer 2"),
    //!<  Muove veneziana 1
    VENETIAN_BLIND_1 (18, "Venetian blind 1"),
    //!<  Muove veneziana 2
    VENETIAN_BLIND_2 (33, "Venetian blind 2");

    /**
     * Unknown numbers map to NONE, never null.
     */
    public static RadioOutputFunctions valueOf (int idx) {
        for (RadioOutputFunctions i : values()) {
            if (i.idx == idx) return i;
        }
        return NONE;
    }

    /**
     * Stored as a short because RadioOutputCommand passes it straight to setValues.
     */
    private short idx;
    private String description;

    RadioOutputFunctions(int idx, String description) {
        this.idx = (short)idx;
        this.description = description;
    }

    public short getIdx () {
        return idx;
    }

    public String getDescription () {
        return description;
    }
}
