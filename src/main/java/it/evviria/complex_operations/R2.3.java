package it.evviria.complex_operations;

/**
 * Only static members are declared, so nothing here depends on an instance of R2. The class is
 * final, so no subclass can add to or shadow its members.
 */
public final class R2 {

    /**
     * The fields in this class are sorted by name in plain character order. Digits sort before
     * capitals and capitals before the underscore, which is why FTAALT comes before FTA_PHOTO and
     * OUTPUT_M1 before OUT_1. Each value is exactly one more than the value of the name before it.
     * A name added in the middle keeps both orders only if every later value moves up by one.
     * Appending a name at the end with the next free value keeps the run unbroken but breaks the
     * name order.
     */
    public static final class string {

        /**
         * Every initializer is a constant expression, so each field is a compile-time constant
         * that javac copies into any class reading it. Changing a value has no effect on those
         * classes until they are recompiled too. The same fact lets these names serve as case
         * labels in a switch.
         */
        public static final int AUTOMATION_STATUS_DIAG_OK=0x0ba4;
        public static final int AUTOMATION_STATUS_DIAG_PHOTO_INTERVENTION=0x0ba5;
        public static final int BAD_PARAMETER=0x0ba6;
        public static final int BAR=0x0ba7;
        public static final int BATTERY=0x0ba8;
        public static final int BATTERY_INFO=0x0ba9;
        public static final int BBCMD1=0x0baa;
        public static final int BBCMD2=0x0bab;
        public static final int BBCMD3=0x0bac;
        public static final int BBCMD4=0x0bad;
        public static final int BBTAST1=0x0bae;
        public static final int BBTAST2=0x0baf;
        public static final int BBTAST3=0x0bb0;
        public static final int BBTAST4=0x0bb1;
        public static final int BLK_CND=0x0bb2;
        public static final int BLK_OFF=0x0bb3;
        public static final int BLK_ON=0x0bb4;
        public static final int BLOCK_CND=0x0bb5;
        public static final int BLOCK_LOCKED=0x0bb6;
        public static final int BRDSENS=0x0bb7;
        /**
         * Worked example of the sequence: 0x0bb8 is 3000. That is the first value, 2980, plus 20,
         * so this is the twenty-first constant in name order. Any value can be checked this way
         * against its place in the list.
         */
        public static final int BUTTON_1=0x0bb8;
        public static final int BUTTON_2=0x0bb9;
        public static final int BUTTON_3=0x0bba;
        public static final int C2=0x0bbb;
        public static final int CANC_ALL=0x0bbc;
        public static final int CANC_ALL_VEL=0x0bbd;
        public static final int CANC_CONF_NO_RADIO_CODES=0x0bbe;
        public static final int CANC_DEV=0x0bbf;
        public static final int CANC_ENC=0x0bc0;
        public static final int CANC_FNC=0x0bc1;
        public static final int CANC_MAP=0x0bc2;
        public static final int CANC_NONE=0x0bc3;
        public static final int CANC_POS=0x0bc4;
        public static final int CANC_RADIO_CODES_NO_CONF=0x0bc5;
        public static final int CANC_RST=0x0bc6;
        public static final int CANC_SLW=0x0bc7;
        public static final int CCND1=0x0bc8;
        public static final int CCND2=0x0bc9;
        public static final int CHN_1=0x0bca;
        public static final int CHN_2=0x0bcb;
        public static final int CHN_3=0x0bcc;
        public static final int CHN_4=0x0bcd;
        public static final int CLASS_NOT_SUPPORTED=0x0bce;
        public static final int CLOSING_IN_PROGRESS=0x0bcf;
        public static final int CLS=0x0bd0;
        public static final int CLS_ALL=0x0bd1;
        public static final int CLS_BLK=0x0bd2;
        public static final int CLS_I1=0x0bd3;
        public static final int CLS_I2=0x0bd4;
        public static final int CLS_I3=0x0bd5;
        public static final int CLS_SAVE=0x0bd6;
        public static final int CLS_UNB=0x0bd7;
        public static final int CMD_1=0x0bd8;
        public static final int CMD_2=0x0bd9;
        public static final int CMD_3=0x0bda;
        public static final int CMD_4=0x0bdb;
        public static final int CMD_FAILED=0x0bdc;
        public static final int CONFIG_PASSWORD_NEEDED=0x0bdd;
        public static final int CONNECTION_ERROR=0x0bde;
        public static final int CRC_ERROR=0x0bdf;
        public static final int CSC=0x0be0;
        public static final int CTRL_ALT=0x0be1;
        public static final int CTRL_BLOCK=0x0be2;
        public static final int CTRL_CLOSE=0x0be3;
        public static final int CTRL_CLOSE_BLOCK=0x0be4;
        public static final int CTRL_CLOSE_MASTER_DOOR=0x0be5;
        public static final int CTRL_CLOSE_PARTIAL_1=0x0be6;
        public static final int CTRL_CLOSE_PARTIAL_2=0x0be7;
        public static final int CTRL_CLOSE_PARTIAL_3=0x0be8;
        public static final int CTRL_CLOSE_SLAVE_DOOR=0x0be9;
        public static final int CTRL_EMERGENCY_ALT=0x0bea;
        public static final int CTRL_FOTO=0x0beb;
        public static final int CTRL_FOTO_1=0x0bec;
        public static final int CTRL_FOTO_2=0x0bed;
        public static final int CTRL_FOTO_3=0x0bee;
        public static final int CTRL_FOTO_OPEN=0x0bef;
        public static final int CTRL_LOOP_OFF=0x0bf0;
        public static final int CTRL_LOOP_ON=0x0bf1;
        public static final int CTRL_ON_OFF_COURTESY_LIGHT=0x0bf2;
        public static final int CTRL_OPEN=0x0bf3;
        public static final int CTRL_OPEN_BLOCK=0x0bf4;
        public static final int CTRL_OPEN_MASTER_DOOR=0x0bf5;
        public static final int CTRL_OPEN_PARTIAL_1=0x0bf6;
        public static final int CTRL_OPEN_PARTIAL_2=0x0bf7;
        public static final int CTRL_OPEN_PARTIAL_3=0x0bf8;
        public static final int CTRL_OPEN_SLAVE_DOOR=0x0bf9;
        public static final int CTRL_OPNC_OFF=0x0bfa;
        public static final int CTRL_OPNC_ON=0x0bfb;
        public static final int CTRL_STEP_STEP=0x0bfc;
        public static final int CTRL_STEP_STEP_CONDOMINIUM=0x0bfd;
        public static final int CTRL_STEP_STEP_HIGH_PRIORITY=0x0bfe;
        public static final int CTRL_STEP_STEP_MASTER_DOOR=0x0bff;
        /**
         * The step from 0x0bff to 0x0c00 is an ordinary increment: 3071 is followed by 3072. The
         * values run in one unbroken run across hex digit boundaries, and the same happens at
         * 0x0cff to 0x0d00 further down.
         */
        public static final int CTRL_STEP_STEP_SLAVE_DOOR=0x0c00;
        public static final int CTRL_STOP=0x0c01;
        public static final int CTRL_TIMER_COURTESY_LIGHT=0x0c02;
        public static final int CTRL_UNBLOCK=0x0c03;
        public static final int CTRL_UNBLOCK_AND_CLOSE=0x0c04;
        public static final int CTRL_UNBLOCK_AND_OPEN=0x0c05;
        public static final int CUP=0x0c06;
        public static final int DATA_NOT_USABLE=0x0c07;
        public static final int DEVICES_SEARCH_ENDED=0x0c08;
        public static final int DEVICES_SEARCH_ERROR=0x0c09;
        public static final int DEVICES_SEARCH_IN_PROGRESS=0x0c0a;
        public static final int DIAG_1_ERR=0x0c0b;
        public static final int DIAG_1_Hz50=0x0c0c;
        public static final int DIAG_1_Hz60=0x0c0d;
        public static final int DIAG_1_KO=0x0c0e;
        public static final int DIAG_1_NO_ERR=0x0c0f;
        public static final int DIAG_1_OFF=0x0c10;
        public static final int DIAG_1_OK=0x0c11;
        public static final int DIAG_1_ON=0x0c12;
        public static final int DIAG_1_SA_B1=0x0c13;
        public static final int DIAG_1_SA_B2=0x0c14;
        public static final int DIAG_1_SA_BORDER_OSE=0x0c15;
        public static final int DIAG_1_SA_NC=0x0c16;
        public static final int DIAG_1_SA_NO=0x0c17;
        public static final int DIAG_1_SA_NOT_SET=0x0c18;
        public static final int DIAG_1_SA_OUT_OF_RANGE=0x0c19;
        public static final int DIAG_1_SEL_DIR_DX=0x0c1a;
        public static final int DIAG_1_SEL_DIR_SX=0x0c1b;
        public static final int DIAG_1_SEL_ENG_M1=0x0c1c;
        public static final int DIAG_1_SEL_ENG_M2=0x0c1d;
        public static final int DIAG_1_SLM_ALARM_ENGINE=0x0c1e;
        public static final int DIAG_1_SLM_OK=0x0c1f;
        public static final int DIAG_1_SLM_THRESHOLD_1=0x0c20;
        public static final int DIAG_1_SLM_THRESHOLD_2=0x0c21;
        public static final int DIAG_1_UNDEFINED=0x0c22;
        public static final int DIAG_BB_IN_ERROR=0x0c23;
        public static final int DIAG_BB_NOT_PRESENT=0x0c24;
        public static final int DIAG_BB_NOT_WORKING=0x0c25;
        public static final int DIAG_BB_OFF=0x0c26;
        public static final int DIAG_BB_ON=0x0c27;
        public static final int DIAG_BB_STAND_BY=0x0c28;
        public static final int DIAG_BB_UNDEFINED=0x0c29;
        public static final int ELB_1=0x0c2a;
        public static final int ELB_2=0x0c2b;
        public static final int ELS_1=0x0c2c;
        public static final int ELS_2=0x0c2d;
        public static final int EM=0x0c2e;
        public static final int EM_CLS=0x0c2f;
        public static final int EM_OPN=0x0c30;
        public static final int EOF=0x0c31;
        public static final int ERR_ALT=0x0c32;
        public static final int ERR_BLUEBUS=0x0c33;
        public static final int ERR_FUNCTIONS=0x0c34;
        public static final int ERR_MAP_1=0x0c35;
        public static final int ERR_MAP_2=0x0c36;
        public static final int ERR_POSITIONS=0x0c37;
        public static final int ERR_REGULATIONS=0x0c38;
        public static final int EVT_ALARM=0x0c39;
        public static final int EVT_CHANGE_STATE=0x0c3a;
        public static final int EVT_CHANNEL=0x0c3b;
        public static final int EVT_COMMAND=0x0c3c;
        public static final int EVT_MASTER_SLAVE=0x0c3d;
        public static final int EVT_MOVE_IN_PROGRESS=0x0c3e;
        public static final int EVT_MOVE_MAN_PRESENT=0x0c3f;
        public static final int EVT_PWR_ON=0x0c40;
        public static final int EVT_RADIO_CHANNEL_CHANGE_RELE=0x0c41;
        public static final int EVT_RADIO_CHANNEL_MODE_1=0x0c42;
        public static final int EVT_RADIO_CHANNEL_MODE_2=0x0c43;
        public static final int EVT_RADIO_FLO=0x0c44;
        public static final int EVT_RADIO_FLOR=0x0c45;
        public static final int EVT_RADIO_FLOR_0=0x0c46;
        public static final int EVT_RADIO_FLOR_0_INFO=0x0c47;
        public static final int EVT_RADIO_FLOR_INFO=0x0c48;
        public static final int EVT_RADIO_HCS=0x0c49;
        public static final int EVT_RADIO_POWER_UP=0x0c4a;
        public static final int EVT_RELE=0x0c4b;
        public static final int EVT_TICK=0x0c4c;
        public static final int EVT_TIMER=0x0c4d;
        public static final int FCA_M1=0x0c4e;
        public static final int FCA_M2=0x0c4f;
        public static final int FCC_M1=0x0c50;
        public static final int FCC_M2=0x0c51;
        public static final int FILE_APPLICATION_NOT_SUPPORTED=0x0c52;
        public static final int FILE_EMPTY=0x0c53;
        public static final int FILE_OVERFLOW=0x0c54;
        public static final int FORMAT_EXCEPTION=0x0c55;
        public static final int FOTO=0x0c56;
        public static final int FOTO1=0x0c57;
        public static final int FOTO2=0x0c58;
        public static final int FOTO3=0x0c59;
        public static final int FREQ=0x0c5a;
        public static final int FTA=0x0c5b;
        public static final int FTAALT=0x0c5c;
        public static final int FTA_PHOTO=0x0c5d;
        public static final int FTB=0x0c5e;
        public static final int FTBALT=0x0c5f;
        public static final int FTB_PHOTO=0x0c60;
        public static final int FTC=0x0c61;
        public static final int FTCALT=0x0c62;
        public static final int FTC_PHOTO=0x0c63;
        public static final int FT_CMD=0x0c64;
        public static final int GREEN_LIGHT_SIGNAL=0x0c65;
        public static final int HEATING=0x0c66;
        public static final int HEAVY=0x0c67;
        public static final int ING1_PP=0x0c68;
        public static final int ING2_AP=0x0c69;
        public static final int ING3_CH=0x0c6a;
        public static final int ING_ALT=0x0c6b;
        public static final int ING_ALT_INFO=0x0c6c;
        public static final int ING_ENC_M1=0x0c6d;
        public static final int ING_ENC_M2=0x0c6e;
        public static final int ING_RADIO=0x0c6f;
        public static final int ING_T4M1=0x0c70;
        public static final int ING_T4M2=0x0c71;
        public static final int INS_FIELD_NOT_SUPPORTED=0x0c72;
        public static final int INTLOCK_2_PORTS=0x0c73;
        public static final int INT_C=0x0c74;
        public static final int INT_CO=0x0c75;
        public static final int INV=0x0c76;
        public static final int INV1=0x0c77;
        public static final int INVALID_BLOCK_ADDRESS=0x0c78;
        public static final int INVALID_CCFILE=0x0c79;
        public static final int INVALID_CMD_FOR_FILE=0x0c7a;
        public static final int INVALID_CMD_PARAM=0x0c7b;
        public static final int INVALID_DATA=0x0c7c;
        public static final int INVALID_DATA_PARAM=0x0c7d;
        public static final int INVALID_ERROR_CODE=0x0c7e;
        public static final int INVALID_NDEF_DATA=0x0c7f;
        public static final int INVALID_P1_P2=0x0c80;
        public static final int INVALID_USE_CONTEXT=0x0c81;
        public static final int IO_EXCEPTION=0x0c82;
        public static final int ISO15693_BLOCK_ALREADY_LOCKED=0x0c83;
        public static final int ISO15693_BLOCK_IS_LOCKED=0x0c84;
        public static final int ISO15693_BLOCK_LOCKING_FAILED=0x0c85;
        public static final int ISO15693_BLOCK_NOT_AVAILABLE=0x0c86;
        public static final int ISO15693_BLOCK_PROGRAMMING_FAILED=0x0c87;
        public static final int ISO15693_BLOCK_PROTECTED=0x0c88;
        public static final int ISO15693_CMD_NOT_RECOGNIZED=0x0c89;
        public static final int ISO15693_CMD_NOT_SUPPORTED=0x0c8a;
        public static final int ISO15693_CMD_OPTION_NOT_SUPPORTED=0x0c8b;
        public static final int LDC=0x0c8c;
        public static final int LDC_ON=0x0c8d;
        public static final int LDC_PP=0x0c8e;
        public static final int LGT=0x0c8f;
        public static final int LGT1=0x0c90;
        public static final int LGT24V=0x0c91;
        public static final int LGT_1_WAY_CANADA=0x0c92;
        public static final int LGT_1_WAY_FLASH=0x0c93;
        public static final int LGT_1_WAY_IN=0x0c94;
        public static final int LGT_ALT_WAY=0x0c95;
        public static final int LIGHT=0x0c96;
        public static final int LIGHT_OF_COURTESY=0x0c97;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD1=0x0c98;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD2=0x0c99;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD3=0x0c9a;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD4=0x0c9b;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST1=0x0c9c;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST2=0x0c9d;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST3=0x0c9e;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST4=0x0c9f;
        public static final int LOG_EVT_STATE_CAUSE_BRDSENS=0x0ca0;
        public static final int LOG_EVT_STATE_CAUSE_FTA=0x0ca1;
        public static final int LOG_EVT_STATE_CAUSE_FTAALT=0x0ca2;
        public static final int LOG_EVT_STATE_CAUSE_FTB=0x0ca3;
        public static final int LOG_EVT_STATE_CAUSE_FTBALT=0x0ca4;
        public static final int LOG_EVT_STATE_CAUSE_FTC=0x0ca5;
        public static final int LOG_EVT_STATE_CAUSE_FTCALT=0x0ca6;
        public static final int LOG_EVT_STATE_CAUSE_LOOP1=0x0ca7;
        public static final int LOG_EVT_STATE_CAUSE_LOOP2=0x0ca8;
        public static final int LOG_EVT_STATE_CAUSE_MOFB1=0x0ca9;
        public static final int LOG_EVT_STATE_CAUSE_MOFB1OPN=0x0caa;
        public static final int LOG_EVT_STATE_CAUSE_MOFB2=0x0cab;
        public static final int LOG_EVT_STATE_CAUSE_MOFB2OPN=0x0cac;
        public static final int LOG_EVT_STATE_CAUSE_MOFB3=0x0cad;
        public static final int LOG_EVT_STATE_CAUSE_MOFB4=0x0cae;
        public static final int LOG_EVT_STATE_CAUSE_MOFB5=0x0caf;
        public static final int LOG_EVT_STATE_CAUSE_MOFB6=0x0cb0;
        public static final int LOG_EVT_STATE_CAUSE_MOFB7=0x0cb1;
        public static final int LOG_EVT_STATE_CAUSE_MORS1=0x0cb2;
        public static final int LOG_EVT_STATE_CAUSE_MORS2=0x0cb3;
        public static final int LOG_EVT_STATE_CAUSE_MORS3=0x0cb4;
        public static final int LOG_EVT_STATE_CAUSE_MORS4=0x0cb5;
        public static final int LOG_EVT_STATE_CAUSE_NONE=0x0cb6;
        public static final int LOG_EVT_STATE_CAUSE_OVIEW=0x0cb7;
        public static final int LOG_EVT_STATE_CAUSE_RADIO=0x0cb8;
        public static final int LOG_EVT_STATE_CAUSE_RADIO1=0x0cb9;
        public static final int LOG_EVT_STATE_CAUSE_RADIO2=0x0cba;
        public static final int LOG_EVT_STATE_CAUSE_RADIO3=0x0cbb;
        public static final int LOG_EVT_STATE_CAUSE_RADIO4=0x0cbc;
        public static final int LOG_EVT_STATE_CAUSE_RADIO5=0x0cbd;
        public static final int LOG_EVT_STATE_CAUSE_TST_BOX1=0x0cbe;
        public static final int LOG_EVT_STATE_CAUSE_TST_BOX2=0x0cbf;
        public static final int LOG_EVT_STATE_CAUSE_UNDEFINED=0x0cc0;
        public static final int LOOP=0x0cc1;
        /**
         * LOOP1, LOOP2, LOOP_1 and LOOP_2 are four separate constants with four separate values.
         * Names that differ only by an underscore are never interchangeable here, so the exact
         * spelling decides which value a caller gets. The same holds for CLS against CLS_ALL and
         * for the FOTO and PHOTO families.
         */
        public static final int LOOP1=0x0cc2;
        public static final int LOOP2=0x0cc3;
        public static final int LOOP_1=0x0cc4;
        public static final int LOOP_2=0x0cc5;
        public static final int LOOP_OFF=0x0cc6;
        public static final int LOOP_ON=0x0cc7;
        public static final int MANEUVER=0x0cc8;
        public static final int MANU=0x0cc9;
        public static final int MEAN_CURRENT_BUS=0x0cca;
        public static final int MEMORY_ALLOCATION_FAILURE=0x0ccb;
        public static final int MNVR=0x0ccc;
        public static final int MOFB1=0x0ccd;
        public static final int MOFB1OPN=0x0cce;
        public static final int MOFB2=0x0ccf;
        public static final int MOFB2OPN=0x0cd0;
        public static final int MOFB3=0x0cd1;
        public static final int MOFB4=0x0cd2;
        public static final int MOFB5=0x0cd3;
        public static final int MOFB6=0x0cd4;
        public static final int MOFB7=0x0cd5;
        public static final int MORS1=0x0cd6;
        public static final int MORS2=0x0cd7;
        public static final int MORS3=0x0cd8;
        public static final int MS_CLS=0x0cd9;
        public static final int MS_OPN=0x0cda;
        public static final int MS_PP=0x0cdb;
        public static final int MTC=0x0cdc;
        public static final int MTO=0x0cdd;
        public static final int NDEF_MESSAGE_TOO_BIG=0x0cde;
        public static final int NONE=0x0cdf;
        public static final int NOT_IMPLEMENTED=0x0ce0;
        public static final int NOT_SUPPORTED=0x0ce1;
        public static final int OFF=0x0ce2;
        /**
         * ON is 0x0ce3 and OFF is 0x0ce2, not 1 and 0. Like every field in this class they are
         * plain keys, and adding, comparing or testing them as flags has no meaning beyond
         * equality.
         */
        public static final int ON=0x0ce3;
        public static final int OPEN=0x0ce4;
        public static final int OPENING_IN_PROGRESS=0x0ce5;
        public static final int OPN=0x0ce6;
        public static final int OPN_ALL=0x0ce7;
        public static final int OPN_ALL_2=0x0ce8;
        public static final int OPN_BLK=0x0ce9;
        public static final int OPN_DIS=0x0cea;
        public static final int OPN_I1=0x0ceb;
        public static final int OPN_I2=0x0cec;
        public static final int OPN_I3=0x0ced;
        public static final int OPN_UNB=0x0cee;
        public static final int OUTPUT_M1=0x0cef;
        public static final int OUTPUT_M2=0x0cf0;
        public static final int OUT_1=0x0cf1;
        public static final int OUT_2=0x0cf2;
        public static final int OUT_3=0x0cf3;
        public static final int OUT_BUZZ=0x0cf4;
        public static final int OUT_CENTR_STATE=0x0cf5;
        public static final int OUT_FAN=0x0cf6;
        public static final int OUT_LOOP_1=0x0cf7;
        public static final int OUT_LOOP_2=0x0cf8;
        public static final int OUT_PORT_STATE=0x0cf9;
        public static final int OVERLOAD_OUT_1=0x0cfa;
        public static final int OVERLOAD_OUT_2=0x0cfb;
        public static final int OVERLOAD_OUT_3=0x0cfc;
        public static final int OVERTRAVEL_HIGH_ENC_M1=0x0cfd;
        public static final int OVERTRAVEL_HIGH_ENC_M2=0x0cfe;
        public static final int OVERTRAVEL_LOW_ENC_M1=0x0cff;
        public static final int OVERTRAVEL_LOW_ENC_M2=0x0d00;
        public static final int OVIEW=0x0d01;
        public static final int OXI=0x0d02;
        public static final int OXIR10=0x0d03;
        public static final int OXI_BIDI=0x0d04;
        public static final int OXI_LORA=0x0d05;
        public static final int PASSWORD_NEEDED=0x0d06;
        public static final int PERMANENTLY_LOCKED=0x0d07;
        public static final int PHOTO=0x0d08;
        public static final int PHOTO_1=0x0d09;
        public static final int PHOTO_1_II=0x0d0a;
        public static final int PHOTO_2=0x0d0b;
        public static final int PHOTO_2_II=0x0d0c;
        public static final int PHOTO_3=0x0d0d;
        public static final int PHOTO_II=0x0d0e;
        public static final int PHOTO_TEST=0x0d0f;
        public static final int POSITIONS_SEARCH_ENDED=0x0d10;
        public static final int POSITIONS_SEARCH_ERROR=0x0d11;
        public static final int POSITIONS_SEARCH_IN_PROGRESS=0x0d12;
        public static final int POSITION_M1=0x0d13;
        public static final int POSITION_M2=0x0d14;
        public static final int PP=0x0d15;
        public static final int PP2=0x0d16;
        public static final int PP_CND=0x0d17;
        public static final int PP_CND1=0x0d18;
        public static final int PP_CND2=0x0d19;
        public static final int PP_HP=0x0d1a;
        public static final int PRE_FLASH_ACTIVE=0x0d1b;
        public static final int RADIO=0x0d1c;
        public static final int RAD_BIDI_INTEGRATED_CM=0x0d1d;
        public static final int RAD_MONO_INTEGRATED_LOW_COST=0x0d1e;
        public static final int RAD_OX2=0x0d1f;
        public static final int RAD_OX2FM=0x0d20;
        public static final int RAD_OX2T=0x0d21;
        public static final int RAD_OX2TFM=0x0d22;
        public static final int RAD_OX4=0x0d23;
        public static final int RAD_OX4T=0x0d24;
        public static final int RAD_OXI=0x0d25;
        public static final int RAD_OXIFM=0x0d26;
        public static final int RAD_OXIT=0x0d27;
        public static final int RAD_OXITFM=0x0d28;
        public static final int RAD_SMXIA=0x0d29;
        public static final int RED_LIGHT_SIGNAL=0x0d2a;
        public static final int RFREADER_FAILURE=0x0d2b;
        public static final int RST=0x0d2c;
        public static final int SBA=0x0d2d;
        public static final int SBY_BB=0x0d2e;
        public static final int SBY_HRD=0x0d2f;
        public static final int SBY_SEC=0x0d30;
        public static final int SCA=0x0d31;
        public static final int SCA1=0x0d32;
        public static final int SCA2=0x0d33;
        public static final int SEC=0x0d34;
        /**
         * This is the last constant, at 0x0d35, which is 3381. From 2980 to 3381 inclusive there
         * are exactly 402 values, matching the 402 fields, so there is no gap and no duplicate.
         * All of them stay below 0x1000.
         */
        public static final int SELECTION_DIRECTION=0x0d35;
    }

}
