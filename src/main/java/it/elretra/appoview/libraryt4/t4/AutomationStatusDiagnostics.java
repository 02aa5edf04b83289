package it.elretra.appoview.libraryt4.t4;

/**
 * <pre>
 *      scompongo il valore i gemme ottale come [d7 d6][d5][d4][d3 d2][d1 d0] (ognuna delle parti si trasforma nel suo ottale)
 * Diagnostica	  Bit		Numero ottale
 d0 -> diagnostica []
 [00]-> ok, [01]-> bluebus e fotocelule

 d1  -> posizione risp. obstacle

 d2 -> riconoscimento dell'ambiente
 [00]-> ok,
 [10]-> non valido

 d3 ->risultati controlli

 d4 -> controllo sul numero di manovre

 d5 -> sensori (si vedranno)

 d6 -> attuazione

 d7 -> dispositivi in modalità blocco; allarme o blocco automazione.
 [00] [0] [0] [00] [00]
 </pre>
 */

public enum AutomationStatusDiagnostics {
    /**
     * -1 keeps UNDEFINED apart from OK at 0. valueOf returns UNDEFINED for any code outside 0–10
     * instead of null.
     */
    UNDEFINED(-1),
    OK(0),
    ERROR_ON_BLUEBUS(1),
    PHOTO_INTERVENTION(2),
    OBSTACLE_DETECTED(3),
    ALT_DETECTED(4),
    INTERNAL_PARAMETERS_ERROR(5),
    MAXIMUM_NUMBER_OF_MANEUVERS_PER_HOUR_EXCEEDED(6),
    ELECTRIC_ANOMALY(7),
    BLOCKING_COMMAND(8),
    BLOCKED_AUTOMATION(9),
    DETECTED_OBSTACLE_BY_ENCODER(10);

    private int val;
    public static AutomationStatusDiagnostics valueOf(int value){
        for (AutomationStatusDiagnostics status :  values()){
            if (status.val==value)
                return status;
        }
        return UNDEFINED;
    }
    AutomationStatusDiagnostics(int value){
        this.val=value;
    }
}
