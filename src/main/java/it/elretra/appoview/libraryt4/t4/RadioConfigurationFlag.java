package it.elretra.appoview.libraryt4.t4;

/**
 * Each flag value is a 16-bit mask with exactly one bit at zero. That zero bit marks the flag's
 * position in the active-low configuration word.
 */
public enum RadioConfigurationFlag {
    //!<  Nessun flag di configurazione attivo
    UNDEFINED (0xFFFF, "No flags defined"),

    //!<  Disabilitazione gestione priorità
    DISABLE_PRIORITY_MANAGEMENT (0xBFFF, "Disable priority management"),

    //!<  Escludere Tx con gli stessi parametri di abilitazione
    ONLY_ORIGINAL_TX (0xDFFF, "Only original Tx"),

    //!<  Disabilitare trasmissione RND
    DISABLE_RND (0xEFFF, "Disable RND"),

    //!<  Bit di blocco memoria con certificato
    BLOCK_MEMORY_WITH_CERTIFICATE (0xF7FF, "Block memory with certificate"),

    //!<  Bit di blocco memoria con codice di abilitazione
    BLOCK_MEMORY_WITH_ABILITATION_CODE (0xFBFF, "Block memory with abilitation code"),

    //!<  Bit di blocco memoria
    LOCK_MEMORY (0xFDFF, "Lock memory"),

    //!<  Abilitazione funzione ripetitore Radio
    ENABLE_RADIO_REPEATER (0xFFFE, "Enable radio repeater"),

    //!<  Abilitazione gruppi di autorizzazioni
    ENABLE_AUTHORIZATIONS_GROUPS (0xFFEF, "Enable authorizations groups"),

    //!<  Abilitazione della ricezione da bus
    ENABLE_RECEPTION_ON_BUS (0xFFF7, "Enable reception on bus"),

    //!<  Abilitazione della ripetizione su bus
    ENABLE_REPETITION_ON_BUS (0xFFFB, "Enable repetition on bus"),

    //!<  Abilitazione della gestione del pulsante di sgancio
    ACTIVATE_RELEASE_BUTTON_MANAGEMENT (0xFFFD, "Activate release button management");

    /**
     * Only matches a single flag mask. Combined words or unknown numbers return UNDEFINED.
     */
    public static RadioConfigurationFlag valueOf (int idx) {
        for (RadioConfigurationFlag i : values()) {
            if (i.idx == idx) return i;
        }
        return UNDEFINED;
    }

    private int idx;
    private String description;

    RadioConfigurationFlag(int idx, String description) {
        this.idx = idx;
        this.description = description;
    }

    public int getIdx () {
        return idx;
    }

    public String getDescription () {
        return description;
    }
}
