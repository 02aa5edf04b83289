/*
 * Int constants grouped into nested classes that follow the menu tree: the top-level entries are
 * fields of Menu itself, and each nested class holds the indexes inside one entry or sub-entry.
 * Nothing here computes with the values, so a number only means something together with the class
 * that holds it. Sub-classes often continue their parent's count instead of restarting at zero, so
 * a new constant must be checked against its siblings and nested classes before a number is
 * chosen.
 */
package it.elretra.nfcmodule.nfc.utils;

/**
 * This class contains a set of int constants representing the indexes needed by KrCif protocol in
 * order to identify any parameter of a Krono product.
 */
public final class Menu {
    /**
     * An empty int array rather than an int, so unlike every other member it carries no index.
     */
    public static final int[] ERROR_MENU = {};
    /**
     * Top-level indexes run from 0 to 13 with no gaps or repeats.
     */
    public static final int CHANNELS = 0;
    public static final int DEVICES = 1;
    public static final int EVENTS = 2;
    public static final int SETTINGS = 3;
    public static final int LOGS = 4;
    public static final int GENERAL = 5;
    public static final int SPEED = 6;
    public static final int ADVANCED = 7;
    public static final int DIAGNOSTICS = 8;
    public static final int PROPERTIES = 9;
    public static final int NAME = 10;
    public static final int BUTTONS = 11;
    public static final int BATTERY_LEVEL = 12;
    public static final int SERIAL_NUMBER = 13;

    public static final class Settings {
        // Back menu
        public static final int TIME_ZONE = 3;
        public static final int SELECT_TIME = 1;
        public static final int SELECT_DATE = 2;
        public static final int AUTO_SETTINGS = 0;
        /**
         * DATE through CALENDAR start a second count at 0 that overlaps the four constants above:
         * 0 stands for both AUTO_SETTINGS and DATE, and 3 for both TIME_ZONE and VAC, so a value
         * alone doesn't show which one was meant.
         */
        public static final int DATE = 0;
        public static final int DISPLAY_CONTRAST = 1;
        public static final int DISPLAY_SEGMENT = 2;
        public static final int PIN = 5;
        public static final int VAC = 3;
        public static final int CLICK_COUNT = 4;
        public static final int BLOCK_CHANGE = 6;
        public static final int CHANNELS_ACTIVE = 7;
        public static final int CALENDAR = 8;
        // Check menu_display_segment for values
        public static final int SEGMENT_BATTERY_LEVEL = 0;
        /**
         * Segment indexes restart at 0 as well, overlapping both counts above.
         */
        public static final int SEGMENT_SENSORS = 1;
        public static final int SEGMENT_CHANNELS = 2;
        public static final int SEGMENT_TIME = 3;
        public static final int SEGMENT_DATE = 4;

    }

    public static final class General {
        // Back menu
        public static final int FUNC_SLIDER = 0;
        public static final int RF_MOD_TYPE = 1;
        public static final int SCHEDULING = 2;
    }

    public static final class Speed {
        // Back menu
        public static final int MIN_SPEED = 0;
        public static final int MAX_SPEED = 1;
        public static final int NOMINAL_SPEED = 2;
        public static final int START_SPEED = 3;
        public static final int STOP_SPEED = 4;
        public static final int TIME_START = 5;
        public static final int MOVEMENT_TIME = 6;
        public static final int PART_QUOTES= 7;
        public static final int SPEED_PARTIAL_RPM = 8;
        public static final int SPEED_UP_RPM = 9;
        public static final int SPEED_DOWN_RPM = 10;
        public static final int ACC_DEC_REVOLUTIONS = 11;

        /**
         * Continues Speed's count: the direct constants stop at 11, so ACC and DEC take 12 and 13.
         */
        public static final class AccDec {
            public static final int ACC = 12;
            public static final int DEC = 13;
        }
    }

    /**
     * Advanced and all its nested classes share one count from 0 to 19. The direct entries take 0
     * to 5, and Torque, Reduction, Weather, SunSettings and Addresses continue in declaration
     * order, so a new constant in this branch takes 20 or the rest must shift.
     */
    public static final class Advanced {
        // Back menu
        public static final int TORQUE = 0;
        public static final int DRY_TYPE = 1;
        public static final int WEATHER = 2;
        public static final int ADDRESSES = 3;
        public static final int BLOCK_REMOTES = 4;
        public static final int BLOCK_MOTOR = 5;

        // Check menu_torque for values
        public static final class Torque {
            public static final int TORQUE_REDUCTION = 6;
            /**
             * Same name as Properties.MOTOR_NOMINAL_TORQUE but value 7 instead of 5, so the
             * enclosing class decides which one is meant.
             */
            public static final int MOTOR_NOMINAL_TORQUE = 7;
            // menu_reduction
            public static final class Reduction {
                public static final int REDUCTION_MODE = 8;
            }
        }

        public static final class Weather {
            public static final int SUN_LEVEL = 9;
            public static final int SUN_AUTO = 10;
            public static final int SUN_SETTINGS = 11;

            public static final class SunSettings {
                public static final int LIGHT = 12;
                public static final int DARK = 13;
            }
        }

        // Menu_addresses
        public static final class Addresses {
            /**
             * TTB_ADDR, declared after this one, holds the lower value 14.
             */
            public static final int LH_ADDR = 15;
            public static final int TTB_ADDR = 14;
            public static final int LH_ENDPOINT = 16;
            public static final int MAC = 17;
            public static final int MAC_LOGIC = 18;
            public static final int TLC_ADDR = 19;
        }
    }

    public static final class Diagnostics {
        // Back menu
        public static final int QUOTES = 0;
        public static final int ERRORS = 1;
        public static final int MOVEMENTS_NUM = 2;
        public static final int MOTOR_LIFETIME = 3;
    }

    public static final class Properties {
        // Back menu
        public static final int MOTOR_SIZE = 0;
        public static final int MOTOR_MODEL = 1;
        public static final int MOTOR_LABEL = 2;
        public static final int MOTOR_PRINT = 3;
        public static final int MOTOR_NOMINAL_SPEED = 4;
        public static final int MOTOR_NOMINAL_TORQUE = 5;
        public static final int MOTOR_TORQUE = 6;
        public static final int MOTOR_FAMILY = 7;
        public static final int MOTOR_SPEC_FUNC = 8;
        public static final int MOTOR_CUSTOM_NAME = 9;
        public static final int NUM_MOVEMENTS = 10;
        /**
         * Diagnostics.MOTOR_LIFETIME is 3 under the same name, and Diagnostics.MOVEMENTS_NUM is 2,
         * so values differ between the two classes even where the names match.
         */
        public static final int MOTOR_LIFETIME = 11;
        public static final int MAX_ELECTRO_TEMP = 12;
        public static final int MAX_MOTOR_TEMP = 13;
        public static final int MAX_VOLTAGE = 14;
        public static final int REDUCTION_GEAR_RATIO = 15;
        public static final int FW_VERSION = 16;
        public static final int HW_VERSION = 17;
        public static final int PROD_DATE = 18;
        public static final int INST_DATE = 19;
        public static final int AMP_INTERVENTION_LEVEL = 20;
        public static final int BAR_CODE_DATA = 21;
    }
}
