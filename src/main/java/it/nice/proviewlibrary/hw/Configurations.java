/*
 * Lists the device settings the library knows, each tagged with an access code and the Java type
 * of its value, and works out which settings apply to a given interface and encoding.
 * byInterfaceAndCoding builds a fresh list for that pair. readableConfigs and writableConfigs take
 * the list and drop the entries whose access code does not allow reading or writing. The access
 * code is 1 for read only, 2 for write only and 3 for both; 0, used only by ALL, allows neither.
 */
package it.nice.proviewlibrary.hw;

import java.util.ArrayList;

public enum Configurations {
    /**
     * ALL has access code 0 and a null type, and byInterfaceAndCoding never adds it, so it never
     * appears in a readable or writable list.
     */
    ALL(0, null),
    FW_VERSION(1, String.class),
    STATUS(1, Status.class),
    ACCESS_MODE(1, AccessModes.class),
    IS_NEW(1, Boolean.class),
    MEMORY_SIZE(1, Integer.class),  //No rw mode
    SUPPORTED_CODES(1, Integer.class),  //No rw mode
    PASSWORD(2, Long.class),  //No rw mode
    ALTERA_PASSWORD(2, Long.class),

    KEYPAD_PROG_PWD(3, Long.class),
    KEYPAD_PROG_MODE(3, String.class),

    MEMORY_LOCK(3, Boolean.class),
    SYNCHRONISM(3, Boolean.class),
    RND_WINDOW(3, Integer.class),
    CHECK_RND(3, Boolean.class),
    ORIGINAL_CODE(3, Boolean.class),
    TIMER_1(3, Long.class),
    TIMER_2(3, Long.class),
    CH_1(3, ChannelsType.class),
    CH_2(3, ChannelsType.class),
    CARD_TYPE(3, CardTypes.class),
    DISABLED_COMBINATIONS(3, Integer.class),
    // "Encoding" configurations
    PRIORITY(1, Integer.class),
    TX_RND(1, Boolean.class),
    COPY_DIFF_MODELS(1, Boolean.class),
    COPY_REMOTE(1, Boolean.class),
    REPEATER(1, Boolean.class),
    REMOTE_MODEL_ID(1, Integer.class),
    CERTIF_CNT(1, Integer.class),
    ENCODING(1, String.class),
    FRAME_NUMBER(1, Integer.class);

    /**
     * Access code as above, checked by get() and set().
     */
    private int getset = 0;
    /**
     * Class expected for this setting's value; null only for ALL.
     */
    private Class valueType = null;

    /**
     * For BM1 with FLOR, the 11 candidates lose PASSWORD and ALTERA_PASSWORD (code 2), which
     * leaves 9.
     */
    public static ArrayList<Configurations> readableConfigs (Interfaces currentInterface,Encodings coding) {
        ArrayList<Configurations> readIntef = byInterfaceAndCoding(currentInterface, coding);

        // The loop walks backwards so that removing an entry does not shift the indices still to
        // be visited.
        for (int i = readIntef.size() - 1; i >= 0; i--) {
            if (!readIntef.get(i).get()) {
                readIntef.remove(i);
            }
        }

        return readIntef;
    }

    /**
     * For BM1 with FLOR, 7 remain: PASSWORD, ALTERA_PASSWORD, SYNCHRONISM, RND_WINDOW, CHECK_RND,
     * ORIGINAL_CODE and TIMER_1. For RFID, REMOTE and SMX every candidate has code 1, so the
     * result is empty.
     */
    public static ArrayList<Configurations> writableConfigs (Interfaces currentInterface, Encodings coding) {
        ArrayList<Configurations> writeIntef = byInterfaceAndCoding(currentInterface, coding);

        for (int i = writeIntef.size() - 1; i >= 0; i--) {
            if (!writeIntef.get(i).set()) {
                writeIntef.remove(i);
            }
        }

        return writeIntef;
    }

    /**
     * Each call returns a new list in insertion order, so callers may change it freely. NFC, RADIO
     * and OXIBD match no case and yield an empty list.
     */
    public static ArrayList<Configurations> byInterfaceAndCoding(Interfaces currentInterface, Encodings coding) {
        ArrayList<Configurations> configs = new ArrayList<>();

        switch (currentInterface) {
            // The coding argument is ignored for RFID and for REMOTE.
            case RFID: {
                configs.add(STATUS);
                configs.add(ACCESS_MODE);
                configs.add(IS_NEW);
                break;
            }
            case BM1:
            case BM2:
            case BM3:
            case BM4: {
                // The four BM slots share one set of lists chosen by coding; codings without a
                // case here, such as OPERA or PLN2P, give an empty list.
                switch (coding) {

                    case FLOR:
                        configs.add(STATUS);
                        configs.add(ACCESS_MODE);
                        configs.add(MEMORY_SIZE);
                        configs.add(SUPPORTED_CODES);

                        configs.add(PASSWORD);
                        configs.add(ALTERA_PASSWORD);

                        configs.add(SYNCHRONISM);
                        configs.add(RND_WINDOW);
                        configs.add(CHECK_RND);
                        configs.add(ORIGINAL_CODE);
                        configs.add(TIMER_1);
                        break;

                    case MOM:
                        configs.add(STATUS);
                        configs.add(ACCESS_MODE);
                        configs.add(MEMORY_SIZE);
                        configs.add(SUPPORTED_CODES);
                        configs.add(PASSWORD);
                        configs.add(MEMORY_LOCK);
                        configs.add(TIMER_1);
                        configs.add(TIMER_2);
                        configs.add(CH_1);
                        configs.add(CH_2);
                        configs.add(DISABLED_COMBINATIONS);
                        break;

                    // The bluebus variants list only their code-3 settings, not the status and
                    // memory entries of the plain variants.
                    case MOM_BLUEBUS:
                        configs.add(MEMORY_LOCK);
                        configs.add(CH_1);
                        configs.add(CH_2);
                        configs.add(DISABLED_COMBINATIONS);
                        break;

                    case MOT:
                        configs.add(STATUS);
                        configs.add(ACCESS_MODE);
                        configs.add(MEMORY_SIZE);
                        configs.add(SUPPORTED_CODES);
                        configs.add(PASSWORD);
                        configs.add(KEYPAD_PROG_PWD);
                        configs.add(KEYPAD_PROG_MODE);
                        configs.add(MEMORY_LOCK);
                        configs.add(TIMER_1);
                        configs.add(TIMER_2);
                        configs.add(CH_1);
                        configs.add(CH_2);
                        configs.add(CARD_TYPE);
                        break;

                    case MOT_BLUEBUS:
                        configs.add(KEYPAD_PROG_PWD);
                        configs.add(KEYPAD_PROG_MODE);
                        configs.add(MEMORY_LOCK);
                        configs.add(CH_1);
                        configs.add(CH_2);
                        configs.add(CARD_TYPE);
                        break;

                    case BIO:
                        configs.add(STATUS);
                        configs.add(ACCESS_MODE);
                        configs.add(MEMORY_SIZE);
                        configs.add(SUPPORTED_CODES);
                        configs.add(PASSWORD);
                        configs.add(MEMORY_LOCK);
                        configs.add(TIMER_1);
                        break;

                    default:
                        break;
                }
                break;
            }
            case REMOTE: {
                configs.add(STATUS);
                configs.add(ENCODING);
                configs.add(FW_VERSION);
                configs.add(ACCESS_MODE);
                configs.add(SUPPORTED_CODES);
                configs.add(FRAME_NUMBER);
                configs.add(PRIORITY);
                configs.add(TX_RND);
                configs.add(REPEATER);
                configs.add(COPY_DIFF_MODELS);
                configs.add(COPY_REMOTE);
                configs.add(REMOTE_MODEL_ID);
                configs.add(CERTIF_CNT);
                break;
            }
            case SMX: {
                // Only FLOR and HCS add entries on SMX; any other coding leaves the list empty.
                switch (coding) {
                    case FLOR:
                    case HCS: {
                        configs.add(FW_VERSION);
                        configs.add(STATUS);
                        configs.add(ACCESS_MODE);
                        configs.add(MEMORY_SIZE);
                        configs.add(SUPPORTED_CODES);
                        break;
                    }
                }
                break;
            }
        }

        return configs;
    }

    Configurations(int getset, Class valueType) {
        this.getset = getset;
        this.valueType = valueType;
    }

    /**
     * True for code 1 or 3.
     */
    public boolean get() {
        return getset == 1 || getset == 3;
    }

    /**
     * True for code 2 or 3.
     */
    public boolean set() {
        return getset == 2 || getset == 3;
    }

    public Class getValueType() {
        return valueType;
    }
}
