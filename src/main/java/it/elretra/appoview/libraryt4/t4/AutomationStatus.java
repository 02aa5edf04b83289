package it.elretra.appoview.libraryt4.t4;

/**
 *
 * basato su messaggi Automation Status e Automation Movement
 */
public enum AutomationStatus {
    /*
    0 Undefined status
    Anomalous status - Undefined
    Status messages:
    PRE-FLASH ACTIVE
    DEVICES SEARCH IN PROGRESS - Search for connected devices is in progress
    POSITIONS SEARCH IN PROGRESS - Movement for obstacles search is in progress
    DEVICES SEARCH ENDED – Connected devices search is not yet completed
    POSITIONS SEARCH ENDED - Obstacle search is not yet completed
    DEVICES SEARCH ERROR
    POSITIONS SEARCH ERROR
    STOP IN PARTIAL 1 - Automation stopped in partial open position 1
    STOP IN PARTIAL 2 - Automation stopped in partial open position 2
    STOP IN PARTIAL 3 - Automation stopped in partial open position 3
     */
    UNDEFINED(0, EventCategory.UNDEFINED),
    /*
    1		STOPPED AUTOMATION	Automation stopped
    2		OPENING	in progress	Direction of movement Open
     */
    STOPPED_AUTOMATION(1, EventCategory.MOVEMENT),
    OPENING_IN_PROGRESS(2, EventCategory.MOVEMENT),
    /*
    3		CLOSING in progress	Direction of movement Close
     */
    CLOSING_IN_PROGRESS(3, EventCategory.MOVEMENT),
    /*
    4		STOPPED in OPEN	Stop in open
     */
    STOPPED_IN_OPEN(4, EventCategory.MOVEMENT),
   /*
    5		STOPPED in CLOSE	Stop in close
     */
    STOPPED_IN_CLOSE(5, EventCategory.MOVEMENT),
    /*
    6		PRE-FLASH ACTIVE	Pre-flashing
     */
    PRE_FLASH_ACTIVE(6, EventCategory.WARNING),
    /*
    7		STOPPED in PAUSE TIME	The automation is stopped in pause time (automatic closing active)
     */
    STOPPED_IN_PAUSE_TIME(7, EventCategory.MOVEMENT),
    /*
    8		DEVICES SEARCH IN PROGRESS	Search for connected devices is in progress
     */
    DEVICES_SEARCH_IN_PROGRESS(8, EventCategory.CONFIGURATION),
    /*
    9		POSITIONS SEARCH IN PROGRESS	Movement for obstacles search is in progress
     */
    POSITIONS_SEARCH_IN_PROGRESS(9, EventCategory.CONFIGURATION),
    /*
    10		DEVICES SEARCH ENDED	Connected devices search is not yet completed
     */
    DEVICES_SEARCH_ENDED(10, EventCategory.CONFIGURATION),
    /*
    11		POSITIONS SEARCH ENDED	Obstacle search is not yet completed
     */
    POSITIONS_SEARCH_ENDED(11, EventCategory.CONFIGURATION),
    /*
    12		DEVICES SEARCH ERROR
     */
    DEVICES_SEARCH_ERROR(12, EventCategory.ERROR),
    /*
   13		POSITIONS SEARCH ERROR
     */
    POSITIONS_SEARCH_ERROR(13, EventCategory.ERROR),
    /*
    16		STOP IN PARTIAL_INDEX_1	Automation stopped in partial open position 1
     */
    STOP_IN_PARTIAL_FRAME_1(16, EventCategory.MOVEMENT),
    /*
    17		STOP IN PARTIAL INDEX_2	Automation stopped in partial open position 2
     */
    STOP_IN_PARTIAL_FRAME_2(17, EventCategory.MOVEMENT),
    /*
    18		STOP IN PARTIAL INDEX _3	Automation stopped in partial open position 3
     */
    STOP_IN_PARTIAL_FRAME_3(18, EventCategory.MOVEMENT),

/*
Alcune events possono essere dedotti da quelli dell'automationMovement
 */
    /*
    129		OPEN BY PHOTO	Opening by photo
     */
    OPEN_BY_PHOTO(129, EventCategory.INPUT),
    /*
    130		CLOSE BY PHOTO	Closing by photo
     */
    CLOSE_BY_PHOTO(130, EventCategory.INPUT),
    /*
    131		OPEN by command	Opening command
     */
    OPEN_BY_COMMAND(131, EventCategory.INPUT),
    /*
    132		CLOSE by command	Closing command
     */
    CLOSE_BY_COMMAND(132, EventCategory.INPUT),
    /*
    133		CLOSE by AUTOMATIC CLOSURE	Closing linked to the automatic pause time
     */
    CLOSE_BY_AUTOMATIC_CLOSURE(133, EventCategory.INPUT),
    /*
    134		STOP by input	Stop on input (Stop, open enabling, photocell obstruction time elapsed or safety input during poening)
     */
    STOP_BY_INPUT(134, EventCategory.INPUT),
    /*
    135		HALT by input	Stop when the closing safety input is activated
     */
    HALT_BY_INPUT(135, EventCategory.INPUT),
    /*
    136		STOP by command	Stop on waiting command
     */
    STOP_BY_COMMAND(136, EventCategory.INPUT),
        /*
    145		Error FORCE LIMIT	Automation stopped by force (obstacle detected close to the end)
     */
    ERROR_FORCE_LIMIT(145, EventCategory.ERROR),
        /*
    147		Error HALT INTERVENTION	Automation stopped by safety/photocell input
     */
    ERROR_HALT_INTERVENTION(147, EventCategory.ERROR),
        /*
    148		Error CONF MEMORY	Configuration memory error
     */
    ERROR_CONF_MEMORY(148, EventCategory.ERROR),
        /*
    149		Error HW	Hardware error
     */
    ERROR_HW(149, EventCategory.ERROR),
        /*
    150		Error DOUBLE COMMAND	Movement in double command (open and close)
     */
    ERROR_DOUBLE_COMMAND(150, EventCategory.ERROR),
        /*
 151		Error LOCKED AUTOMATION	Automation locked
     */
    ERROR_LOCKED_AUTOMATION(151, EventCategory.ERROR);

    /**
     * val is the code listed beside each constant. Codes with no constant here, such as 14, 15 or
     * 146, have no match and come back as UNDEFINED.
     */
    private int val;
    private EventCategory category;
    /**
     * Overload of the generated valueOf(String), searched one constant at a time in declaration
     * order. It never returns null and never throws; unknown codes give UNDEFINED.
     */
    public static AutomationStatus valueOf(int value){
        for (AutomationStatus e :  values()){
            if (e.val==value)
                return e;
        }
        // UNDEFINED also holds code 0, so a received 0 and an unknown code such as 200 both come
        // back as the same constant.
        return UNDEFINED;
    }
    /**
     * The category is fixed per constant here. Several codes share a category, so the category
     * alone cannot tell codes apart: codes 1–5, 7 and 16–18 are all MOVEMENT.
     */
    AutomationStatus(int value, EventCategory category){
        this.val=value;
        this.category = category;
    }

    /**
     * Never null, because every constant passes an EventCategory to the constructor.
     */
    public EventCategory getCategory() {
        return category;
    }
}
