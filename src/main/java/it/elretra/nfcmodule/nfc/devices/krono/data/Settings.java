/*
 * Holds one device's settings in a single serializable object: the MAC bytes and their logic part,
 * an RND value, contrast and segment flags, per-channel limit flags, click counters, a PIN, the
 * model, a date and a city. The nested City enum is a fixed table of cities, each with an id, a
 * GMT offset and sign, coordinates, a CityRules group and an enabled flag; findWithId maps a
 * numeric id back to its constant. setModel derives the channel count from the model code.
 * setDate, getDate and getData2Save work together so the stored date keeps moving with wall-clock
 * time when automatic dating is off. Most array getters hand out copies, but every array setter
 * keeps the caller's own array.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data;

import java.io.Serializable;
import java.util.Date;

public class Settings implements Serializable {
    public static final int MAC_SIZE       = 4;
    public static final int MAC_LOGIC_SIZE = 4;
    /**
     * With the default sizes this is 4 + 4 = 8, the length getWholeMAC returns as long as neither
     * array has been replaced by one of another length.
     */
    public static final int MAC_TOTAL_SIZE = MAC_SIZE + MAC_LOGIC_SIZE;

    /**
     * These sizes set the default lengths of mClicksCount, mSegments and mRND below; the setters
     * do not enforce them.
     */
    public static final int NUM_CLICKS_COUNT = 12;
    public static final int NUM_SEGMENTS     = 8;
    public static final int RND_SIZE         = 2;

    /**
     * These are the codes setModel checks: its short argument is widened to int and compared with
     * them, and any other value falls through to the one-channel default.
     */
    public static final class Model {
        public static final int KRONO6WW    = 1;
        public static final int KRONO1WW    = 2;
        public static final int KRONO1WC    = 3;
    }

    /**
     * Each City refers to one of these groups through its index field. Every id here equals the
     * constant's ordinal, but getIdFromCityRules reads the explicit id, so the returned numbers
     * are unaffected by the order of the constants.
     */
    public enum CityRules {
        cCITY_LIST_Rules_DEFAULT     (0),
                cCITY_LIST_Rules_AUSTRIA     (1),
                cCITY_LIST_Rules_POLONIA     (2),
                cCITY_LIST_Rules_GERMANIA    (3),
                cCITY_LIST_Rules_FRANCIA     (4),
                cCITY_LIST_Rules_ITALIA      (5),
                cCITY_LIST_Rules_SPAGNA      (6),
                cCITY_LIST_Rules_PORTOGALLO  (7),
                cCITY_LIST_Rules_REGNO_UNITO (8),
                cCITY_LIST_Rules_IRLANDA     (9),
                cCITY_LIST_Rules_ALTRE_EUROPEE(10),
                cCITY_LIST_Rules_EUROPE      (11),
                cCITY_LIST_Rules_USA         (12),
                cCITY_LIST_Rules_CANADA      (13),
                cCITY_LIST_Rules_AMERICA     (14),
                cCITY_LIST_Rules_SUD_AMERICA (15),
                cCITY_LIST_Rules_AFRICA      (16),
                cCITY_LIST_Rules_ASIA        (17),
                cCITY_LIST_Rules_AUSTRALIA   (18),
                cCITY_LIST_Rules_CUBA        (19),
                cCITY_LIST_Rules_MESSICO     (20),
                cCITY_LIST_Rules_BELGIO      (21),
                cCITY_LIST_Rules_OLANDA      (22),
                cCITY_LIST_Rules_ROMANIA     (23),
                cCITY_LIST_Rules_SVIZZERA    (24),
                cCITY_LIST_Rules_TURCHIA     (25),
                cCITY_LIST_Rules_SLOVENIA    (26),
                cCITY_LIST_Rules_GRECIA      (27),
                cCITY_LIST_Rules_RUSSIA      (28),
                cCITY_LIST_Rules_UCRAINA     (29),
                cCITY_LIST_Rules_BIELORUSSIA (30)
        ;

        private int mId;

        CityRules( int id ) {
            this.mId = id;
        }

        /**
         * This is a static helper rather than an instance method; passing null throws
         * NullPointerException when mId is read.
         */
        public static int getIdFromCityRules( CityRules cityRules ) {
            return cityRules.mId;
        }
    }

    /**
     * Columns are id, GMT delay, GMT sign, latitude, longitude, CityRules group and enabled flag.
     * Ids are looked up by value through findWithId, not through ordinal().
     */
    public enum City {
        /**
         * Having id 0 as a real constant means findWithId(0) returns NULL, not a Java null; only
         * ids with no matching constant give null.
         */
        NULL       (0,  0,  0,  0.0,     0.0,   CityRules.cCITY_LIST_Rules_DEFAULT,       false),
        GRAZ       (1,  1,  0,  47.7,    15.43, CityRules.cCITY_LIST_Rules_AUSTRIA,       true ),
        INNSBRUCK  (2,  1,  0,  47.27,   11.4,  CityRules.cCITY_LIST_Rules_AUSTRIA,       true ),
        LINZ       (3,  1,  0,  48.3,    14.28, CityRules.cCITY_LIST_Rules_AUSTRIA,       true ),
        SALZBURG   (4,  1,  0,  47.8,    13.5,  CityRules.cCITY_LIST_Rules_AUSTRIA,       true ),
        VIENNA     (5,  1,  0,  48.2,    16.37, CityRules.cCITY_LIST_Rules_AUSTRIA,       true ),
        ANTWERPEN  (6,  1,  0,  51.25,   4.32,  CityRules.cCITY_LIST_Rules_BELGIO,        true ),
        BRUXELLES  (7,  1,  0,  50.84,   4.35,  CityRules.cCITY_LIST_Rules_BELGIO,        true ),
        GOMEL      (8,  2,  0,  52.43,   30.99, CityRules.cCITY_LIST_Rules_BIELORUSSIA,    false),
        MINSK      (9,  2,  0,  53.9,    27.55, CityRules.cCITY_LIST_Rules_BIELORUSSIA,    false),
        COPENHAGEN (10, 1,  0,  55.67,   12.57, CityRules.cCITY_LIST_Rules_EUROPE,         true ),
        HELSINKI   (11, 2,  0,  60.17,   24.93, CityRules.cCITY_LIST_Rules_ALTRE_EUROPEE,  true ),
        BORDEAUX   (12, 1,  0,  44.83,  -0.57 , CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        BREST      (13, 1,  0,  48.38,  -4.48 , CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        DIJON      (14, 1,  0,  47.32,   5.3 ,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        GRENOBLE   (15, 1,  0,  45.18,   5.72,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        LILLE      (17, 1,  0,  50.62,   3.5,   CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        LIMOGES    (18, 1,  0,  45.83,   1.25,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        LYON       (19, 1,  0,  45.75,   4.83,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        MARSEILLE  (20, 1,  0,  43.28,   5.37,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        MONACO     (21, 1,  0,  43.73,   7.42,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        MONTPELLIER(22, 1,  0,  43.6,    3.87,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        NANCY      (23, 1,  0,  48.68,   6.18,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        NANTES     (24, 1,  0,  47.22,  -1.55 , CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        ORLEANS    (25, 1,  0,  47.9,    1.9,   CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        PARIS      (26, 1,  0,  48.85,   2.35,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        REIMS      (27, 1,  0,  49.25,   4.2 ,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        RENNES     (28, 1,  0,  48.1,   -1.67,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        ROUEN      (29, 1,  0,  49.43,   1.8,   CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        TOULOUSE   (30, 1,  0,  43.6,    1.43,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        AUGSBURG   (31, 1,  0,  48.37,  10.88,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        BERLIN     (32, 1,  0,  52.52,  13.4,   CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        COLOGNE    (33, 1,  0,  50.93,   6.95,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        DRESDEN    (34, 1,  0,  51.5,   13.73,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        FRANKFURT  (35, 1,  0,  50.1,    8.67,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        HAMBURG    (36, 1,  0,  53.55,   9.98,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        HANOVER    (37, 1,  0,  52.37,   9.73,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        MUNICH     (38, 1,  0,  48.13,  11.57,  CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        NUREMBERG  (39, 1,  0,  49.45,  11.7,   CityRules.cCITY_LIST_Rules_GERMANIA,       true ),
        ATHENS     (40, 2,  0,  37.98,  23.73,  CityRules.cCITY_LIST_Rules_GRECIA,         true ),
        THESSALONIKI(41,2,  0,  40.63,  22.94,  CityRules.cCITY_LIST_Rules_GRECIA,         true ),
        DUBLIN     (42, 0,  0,  53.33,  -6.25,  CityRules.cCITY_LIST_Rules_IRLANDA,        true ),
        BARI       (43, 1,  0,  41.12,  16.87,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        FIRENZE    (44, 1,  0,  43.77,  11.23,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        MILANO     (45, 1,  0,  45.45,   9.18,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        NAPOLI     (46, 1,  0,  40.85,  14.27,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        PALERMO    (47, 1,  0,  38.1,   13.35,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        ROMA       (48, 1,  0,  41.88,  12.47,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        TORINO     (49, 1,  0,  45.7,    7.68,  CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        VENEZIA    (50, 1,  0,  45.43,  12.3,   CityRules.cCITY_LIST_Rules_ITALIA,         true ),
        OSLO       (51, 1,  0,  59.9,   10.75,  CityRules.cCITY_LIST_Rules_EUROPE,         true ),
        AMSTERDAM  (52, 1,  0,  52.37,   4.9,   CityRules.cCITY_LIST_Rules_OLANDA,         true ),
        ROTTERDAM  (53, 1,  0,  51.91,   4.47,  CityRules.cCITY_LIST_Rules_OLANDA,         true ),
        /**
         * LEMANS carries id 16 even though it is listed after ROTTERDAM (53). findWithId(16) still
         * returns it, because the search compares ids. values() and ordinal() follow the listing
         * order, not the id order.
         */
        LEMANS     (16, 1,  0,  48,      18.0,  CityRules.cCITY_LIST_Rules_FRANCIA,        true ),
        GORGOWWIELKOPOLSKI(54,1,0,52.72, 15.23,CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        KRAKOV     (55, 1,  0,  50.5,   19.93,  CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        LODZ       (56, 1,  0,  51.75,  19.45,  CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        LUBLIN     (57, 1,  0,  51.23,  22.57,  CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        OLSZTYM    (58, 1,  0,  53.77,  20.47,  CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        POZNAM     (59, 1,  0,  52.4,   16.92,  CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        WARSAW     (60, 1,  0,  52.22,  21.0,   CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        WROCLAW    (61, 1,  0,  51.1,   17.3,   CityRules.cCITY_LIST_Rules_POLONIA,        true ),
        LISBON     (62, 0,  0,  38.72,  -9.13,  CityRules.cCITY_LIST_Rules_PORTOGALLO,     true ),
        PORTO      (63, 0,  0,  41.15,  -8.62,  CityRules.cCITY_LIST_Rules_PORTOGALLO,     true ),
        EDIMBURG   (64, 0,  0,  55.95,  -3.18,  CityRules.cCITY_LIST_Rules_REGNO_UNITO,    true ),
        LONDON     (65, 0,  0,  51.5,   -0.12,  CityRules.cCITY_LIST_Rules_REGNO_UNITO,    true ),
        MANCHESTER (66, 0,  0,  53.47,  -2.23,  CityRules.cCITY_LIST_Rules_REGNO_UNITO,    true ),
        BUCARESTI  (67, 2,  0,  44.43,  26.1,   CityRules.cCITY_LIST_Rules_ROMANIA,        true ),
        CLUJNAPOCA (68, 2,  0,  46.77,  23.6,   CityRules.cCITY_LIST_Rules_ROMANIA,        true ),
        MOSCA      (69, 3,  0,  55.75,  37.62,  CityRules.cCITY_LIST_Rules_RUSSIA,         false),
        STPETERSBUG(70, 3,  0,  59.95,  30.26,  CityRules.cCITY_LIST_Rules_RUSSIA,         false),
        LJUBLJANA  (71, 1,  0,  46.5,   14.51,  CityRules.cCITY_LIST_Rules_SLOVENIA,       true ),
        MARIBOR    (72, 1,  0,  46.55,  15.64,  CityRules.cCITY_LIST_Rules_SLOVENIA,       true ),
        BARCELLONA (73, 1,  0,  41.38,  2.17,   CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        BILBAO     (74, 1,  0,  43.25,  -2.93,  CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        MADRID     (75, 1,  0,  40.42,  -3.7,   CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        MALAGA     (76, 1,  0,  36.72,  -4.42,  CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        SEVILLE    (77, 1,  0,  37.38,  -5.97,  CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        VALENCIA   (78, 1,  0,  39.47,  -0.37,  CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        VILLADOLID (79, 1,  0,  41.65,  -4.72,  CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        ZARAGOZA   (80, 1,  0,  41.63,  -0.88,  CityRules.cCITY_LIST_Rules_SPAGNA,         true ),
        GENEVE     (81, 1,  0,  46.2,    6.14,  CityRules.cCITY_LIST_Rules_SVIZZERA,       true ),
        ZURICH     (82, 1,  0,  47.37,   8.53,  CityRules.cCITY_LIST_Rules_SVIZZERA,       true ),
        STOCKOLM   (83, 1,  0,  59.32,  18.5,   CityRules.cCITY_LIST_Rules_EUROPE,         true ),
        ISTANBUL   (84, 2,  0,  41.1,   28.98,  CityRules.cCITY_LIST_Rules_TURCHIA,        false),
        KYIV       (85, 2,  0,  50.45,  30.55,  CityRules.cCITY_LIST_Rules_UCRAINA,        true ),
        ODESSA     (86, 2,  0,  46.47,  30.74,  CityRules.cCITY_LIST_Rules_UCRAINA,        true ),
        /**
         * In this table, every constant with a negative delay has sign 1 and every other constant
         * has sign 0. The delay keeps its own minus sign as well, e.g. CHICAGO stores delay -6
         * with sign 1.
         */
        CHICAGO    (87, -6, 1,  41.87, -87.62,  CityRules.cCITY_LIST_Rules_USA,            true ),
        DALLAS     (88, -6, 1,  32.77, -96.8,   CityRules.cCITY_LIST_Rules_USA,            true ),
        DENVER     (89, -7, 1,  39.73,-104.98,  CityRules.cCITY_LIST_Rules_USA,            true ),
        LOSANGELES (90, -8, 1,  34.5, -118.23,  CityRules.cCITY_LIST_Rules_USA,            true ),
        MIAMI      (91, -5, 1,  25.78, -80.22,  CityRules.cCITY_LIST_Rules_USA,            true ),
        NEWYORK    (92, -5, 1,  40.7,  -74.0,   CityRules.cCITY_LIST_Rules_USA,            true ),
        HAVANA     (93, -5, 1,  23.12, -82.38,  CityRules.cCITY_LIST_Rules_CUBA,           true ),
        MEXICOCITY (94, -6, 1,  19.42,-99.12,   CityRules.cCITY_LIST_Rules_MESSICO,        true ),
        BOGOTA     (95, -5, 1,  4.67,  -74.9,   CityRules.cCITY_LIST_Rules_SUD_AMERICA,    false),
        BUENOSAIRES(96, -3, 1,  -34.6, -58.37,  CityRules.cCITY_LIST_Rules_SUD_AMERICA,    false),
        LIMA       (97, -5, 1,  -12.4, -77.4,   CityRules.cCITY_LIST_Rules_SUD_AMERICA,    false),
        RIODEJANEIRO(98,-3, 1,  -22.9, -43.2,   CityRules.cCITY_LIST_Rules_SUD_AMERICA,    true ),
        SANTIAGO   (99, -4, 1,  -33.42,-70.69,  CityRules.cCITY_LIST_Rules_SUD_AMERICA,    false),
        SAOPAOLO   (100,-3, 1,  -23.55,-46.62,  CityRules.cCITY_LIST_Rules_SUD_AMERICA,    true ),
        SUCRÈ      (101,-4, 1,  -19.2, -65.26,  CityRules.cCITY_LIST_Rules_SUD_AMERICA,    false),
        MONTREAL   (102,-5, 1,  45.5,  -73.55,  CityRules.cCITY_LIST_Rules_CANADA,         true ),
        TORONTO    (103,-5, 1,  43.65, -79.37,  CityRules.cCITY_LIST_Rules_CANADA,         true ),
        VANCOUVER  (104,-8, 1,  49.25,-123.1,   CityRules.cCITY_LIST_Rules_CANADA,         true ),
        ABUDHABI   (105,4,  0,  24.47,  54.37,  CityRules.cCITY_LIST_Rules_ASIA,           false),
        ADANA      (106,2,  0,  37,     35.33,  CityRules.cCITY_LIST_Rules_TURCHIA,        false),
        DUBAI      (107,4,  0,  25.27,  55.3,   CityRules.cCITY_LIST_Rules_ASIA,           false),
        HONGKONG   (108,8,  0,  22.38, 114.1,   CityRules.cCITY_LIST_Rules_ASIA,           false),
        MUMBAI     (109,5,  0,  19.7,   72.87,  CityRules.cCITY_LIST_Rules_ASIA,           false),
        NEWDEHLI   (110,5,  0,  28.64,  77.2,   CityRules.cCITY_LIST_Rules_ASIA,           false),
        PECHINO    (111,8,  0,  39.9,  116.4,   CityRules.cCITY_LIST_Rules_ASIA,           false),
        SHANGAI    (112,8,  0,  31.22, 121.47,  CityRules.cCITY_LIST_Rules_ASIA,           false),
        SINGAPORE  (113,8,  0,  1.35,  103.82,  CityRules.cCITY_LIST_Rules_ASIA,           false),
        TOKYO      (114,9,  0,  35.68, 139.68,  CityRules.cCITY_LIST_Rules_ASIA,           false),
        ABUJA      (115,1,  0,  9.7,    7.49,   CityRules.cCITY_LIST_Rules_AFRICA,         false),
        ALGERI     (116,1,  0,  36.75,  3.3,    CityRules.cCITY_LIST_Rules_AFRICA,         false),
        CASABLANCA (117,0,  0,  31.63, -8,      CityRules.cCITY_LIST_Rules_AFRICA,         false),
        ELCAIRO    (118,2,  0,  30.3,   31.23,  CityRules.cCITY_LIST_Rules_AFRICA,         false),
        JOHANNESBURG(119,2, 0,-26.2,    28.3,   CityRules.cCITY_LIST_Rules_AFRICA,         false),
        MARRAKESH  (120,0,  0,  31.63, -8,      CityRules.cCITY_LIST_Rules_AFRICA,         false),
        TUNISI     (121,1,  0,  36.82,  10.15,  CityRules.cCITY_LIST_Rules_AFRICA,         false),
        BRISBANE   (122,10, 0, -27.47,153.2,    CityRules.cCITY_LIST_Rules_AUSTRALIA,      false),
        MELBOURNE  (123,10, 0, -37.8, 144.95,   CityRules.cCITY_LIST_Rules_AUSTRALIA,      true ),
        PERTH      (124,8,  0, -31.95,115.85,   CityRules.cCITY_LIST_Rules_AUSTRALIA,      false),
        SYDNEY     (125,10, 0, -33.87,151.2  ,  CityRules.cCITY_LIST_Rules_AUSTRALIA,      true )
        ;

        /**
         * These fields are not final. An enum constant is a single shared instance, so a setter
         * call on a City changes that constant for every user in the process. Java serializes an
         * enum constant by name only, so such changes are not carried inside a serialized
         * Settings.
         */
        private int         mId;
        private int         mGmtDelay;
        private int         mGmtSign;
        private double      mLatitude;
        private double      mLongitude;
        private CityRules   mIndex;
        private boolean     mEnabled;

        /**
         * Enum constructors are implicitly private, so only the table above creates City values.
         */
        City( int id, int gmtDelay, int gmtSign, double latitude, double longitude, CityRules index, boolean enabled ) {
            this.mId = id;
            this.mGmtDelay = gmtDelay;
            this.mGmtSign = gmtSign;
            this.mLatitude = latitude;
            this.mLongitude = longitude;
            this.mIndex = index;
            this.mEnabled = enabled;
        }

        public int getId() {
            return mId;
        }

        /**
         * findWithId matches against mId, so after setId the constant is found under its new id.
         * If two constants then share an id, the one listed first wins.
         */
        public void setId(int mId) {
            this.mId = mId;
        }

        public int getGmtDelay() {
            return mGmtDelay;
        }

        public void setGmtDelay(int mGmtDelay) {
            this.mGmtDelay = mGmtDelay;
        }

        public int getGmtSign() {
            return mGmtSign;
        }

        public void setGmtSign(int mGmtSign) {
            this.mGmtSign = mGmtSign;
        }

        public double getLatitude() {
            return mLatitude;
        }

        public void setLatitude(double mLatitude) {
            this.mLatitude = mLatitude;
        }

        public double getLongitude() {
            return mLongitude;
        }

        public void setLongitude(double mLongitude) {
            this.mLongitude = mLongitude;
        }

        public CityRules getIndex() {
            return mIndex;
        }

        public void setIndex(CityRules mIndex) {
            this.mIndex = mIndex;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public void setEnabled(boolean mEnabled) {
            this.mEnabled = mEnabled;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose id equals the
         * argument, or null if none does. For example, 16 gives LEMANS and 126 gives null. Each
         * call is a linear scan over every constant.
         */
        public static City findWithId(int id) {
            for ( City city : values() ) {
                if ( city.mId == id )
                    return city;
            }

            return null;
        }

        /**
         * Returns the same value as getId; a null argument throws NullPointerException.
         */
        public static int getIdFromCity( City city ) {
            return city.mId;
        }
    }

    /**
     * Each array starts at its declared size, filled with zeros (or false), until a setter
     * replaces it.
     */
    private byte[]  mMAC           = new byte[MAC_SIZE];
    private byte[]  mMACLogic      = new byte[MAC_LOGIC_SIZE];
    private byte[]  mRND           = new byte[RND_SIZE];
    private int     mConstrast     = 0;
    private boolean[] mSegments    = new boolean[NUM_SEGMENTS];

    /**
     * This field is given a one-element array by the instance initializer below, not by a size
     * constant.
     */
    private boolean[] mLimitChannels;
    private boolean mBlockChanges    = false;
    private int[]   mClicksCount   = new int[NUM_CLICKS_COUNT];
    private byte[]  mPIN           = new byte[4];
    private short   mModel         = 0;
    private int     mNumChannels;
    /**
     * mDate and mChangeDate both start at construction time. If setDate is never called,
     * getData2Save with auto dating off therefore advances mDate by the time elapsed since
     * construction.
     */
    private Date    mDate          =  new Date();
    /**
     * A new Settings starts with VENEZIA as its city.
     */
    private City    mCity          = City.VENEZIA;
    private Date    mChangeDate    =  new Date();
    private boolean mAstro         = false;
    private boolean mAutoDate      = false;

    {
        // Instance initializers run together with the field initializers in source order, before
        // any constructor body. So every new Settings starts with one limit flag and one channel,
        // which matches what setModel gives for an unknown model.
        mLimitChannels = new boolean[1];
    }

    {
        mNumChannels = 1;
    }

    public byte[] getMAC() {
        return mMAC.clone();
    }

    /**
     * Stores the caller's array as is, with no length check. Later changes to that array by the
     * caller show up here, and getWholeMAC uses whatever length the array has.
     */
    public void setMAC(byte[] MAC) {
        this.mMAC = MAC;
    }

    public byte[] getMACLogic() {
        return mMACLogic.clone();
    }

    public void setMACLogic(byte[] MACLogic) {
        this.mMACLogic = MACLogic;
    }

    /**
     * Builds a new array with mMAC first and mMACLogic right after it, sized from the arrays'
     * actual lengths. With 4 bytes each, MAC bytes fill indexes 0–3 and logic bytes fill 4–7.
     */
    public byte[] getWholeMAC() {
        byte[] wholeMAC = new byte[ mMAC.length + mMACLogic.length ];

        System.arraycopy( mMAC, 0, wholeMAC, 0, mMAC.length );
        System.arraycopy( mMACLogic, 0, wholeMAC, mMAC.length, mMACLogic.length );

        return wholeMAC;
    }
    public byte[] getRND() {
        return mRND;
    }

    public void setRND(byte[] RND) {
        this.mRND = RND;
    }

    public boolean isAutoDate() {
        return mAutoDate;
    }

    /**
     * Only the flag changes; mDate and mChangeDate keep their values, so the date methods switch
     * behaviour starting with their next call.
     */
    public void setAutoDate( boolean autoDate ) {
            mAutoDate = autoDate;
    }


    public boolean isAstro() {
        return mAstro;
    }

    public int getConstrast() {
        return mConstrast;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public void setConstrast(int contrast) {
        this.mConstrast = contrast;
    }

    public boolean[] getSegments() {
        return mSegments.clone();
    }

    /**
     * Stores the caller's array without copying or checking its length against NUM_SEGMENTS.
     */
    public void setSegments(boolean[] segments) {
        this.mSegments = segments;
    }

    public boolean[] getLimitChannels() {
        return mLimitChannels.clone();
    }

    /**
     * The array's length is not checked against getNumChannels, and setModel does not resize it.
     */
    public void setLimitChannels(boolean[] limitChannels) {
        this.mLimitChannels = limitChannels;
    }

    public boolean isBlockChanges() {
        return mBlockChanges;
    }

    public void setBlockChanges(boolean blockChanges) {
        this.mBlockChanges = blockChanges;
    }

    public int[] getClicksCount() {
        return mClicksCount.clone();
    }

    /**
     * Stores the caller's array as is; getClicksCount then returns copies of it.
     */
    public void setClicksCount( int[] clicksCount ) {
        this.mClicksCount = clicksCount;
    }

    public byte[] getPIN() {
        return mPIN.clone();
    }

    /**
     * Stores the caller's array without a length check, even though the default PIN array is 4
     * bytes.
     */
    public void setPIN(byte[] pin) {
        this.mPIN = pin;
    }

    public short getModel() {
        return mModel;
    }

    public void setModel( short model ) {
        // mModel keeps the raw value even when it matches no Model code; only mNumChannels is
        // normalised. mLimitChannels is not resized here.
        this.mModel = model;

        // Only Model.KRONO6WW gives six channels. Every other value, including 0 and unknown
        // models, gives one.
        if (model == Model.KRONO6WW) {
            mNumChannels = 6;
        } else if ( model == Model.KRONO1WW ) {
            mNumChannels = 1;
        } else if ( model == Model.KRONO1WC ) {
            mNumChannels = 1;
        } else {
            mNumChannels = 1;
        }
    }

    /**
     * Returns 1 until setModel is called, then whatever setModel last derived.
     */
    public int getNumChannels() {
        return mNumChannels;
    }

    /**
     * With auto dating on, each call replaces mDate with the current time, so the returned value
     * is always now. With it off, the stored Date object itself is returned, without the
     * elapsed-time advance that getData2Save applies.
     */
    public Date getDate() {
       if ( isAutoDate() )
           mDate = new Date();

        return mDate;
    }

    /**
     * Recording the time of the change is what lets getData2Save later add the time elapsed since
     * this call to the stored date. The Date passed in is kept as is, not copied.
     */
    public void setDate( Date date ) {
            mDate = date;
            mChangeDate = new Date();
    }

    public City getCity () {
        return mCity;
    }

    public void setCity( City city ) {
            this.mCity = city;
    }

    /**
     * With auto dating on, this returns the current time through getDate, and mChangeDate is left
     * alone. With it off, the date is advanced, stored back into mDate and returned, so this
     * method changes state on each call.
     */
    public Date getData2Save() {
        if ( isAutoDate() ) {
            return getDate();
        } else {
            // advance the stored date by the time elapsed since it was last set
            Date now = new Date();
            // Example: mDate at 1,000,000 ms, mChangeDate at 5,000 ms and now at 65,000 ms gives
            // 65,000 − 5,000 + 1,000,000 = 1,060,000. The stored date moves forward by the 60
            // seconds that passed.
            long newTime = now.getTime() - mChangeDate.getTime() + mDate.getTime();
            mDate = new Date( newTime );
            // Moving the reference point up to now keeps the next call from adding the same
            // elapsed time a second time. A second call straight after this one adds almost
            // nothing.
            mChangeDate = now;
            return mDate;
        }
    }

    /**
     * Only the flag is stored; nothing else in this class reads it apart from isAstro.
     */
    public void setAstro(boolean astro) {
        this.mAstro = astro;
    }
}
