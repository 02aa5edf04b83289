/*
 * Decodes and re-encodes a fixed 2048-byte motor memory image split into byte sections: Info,
 * General, Addresses, Speed, Properties and Identifier. parseData slices each section out and
 * decodes it into a MotorData, checking the XOR checksum bytes of General, Addresses and Speed; a
 * section whose checksum fails is replaced by an empty object and its ok flag is set to false.
 * getUpdatedData runs the other way: it copies each section, writes the edited fields of MotorData
 * back into it, recomputes that section's checksums and splices it into a copy of the image.
 * hasDataChanged compares that rebuilt image with the original. getResetData overlays factory
 * bytes chosen by a per-byte mask and then rebuilds every checksum. Every method is static and
 * returns new arrays, so the caller's input array is left as it was.
 */
package it.elretra.nfcmodule.nfc.devices.motor;

import android.util.Log;

import it.elretra.nfcmodule.nfc.debug.D;
import it.elretra.nfcmodule.nfc.devices.Identifier;
import it.elretra.nfcmodule.nfc.devices.motor.data.Addresses;
import it.elretra.nfcmodule.nfc.devices.motor.data.General;
import it.elretra.nfcmodule.nfc.devices.motor.data.Info;
import it.elretra.nfcmodule.nfc.devices.motor.data.MotorData;
import it.elretra.nfcmodule.nfc.devices.motor.data.Properties;
import it.elretra.nfcmodule.nfc.devices.motor.data.Speed;
import it.elretra.nfcmodule.nfc.exceptions.WrongCRCException;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Every member is static and works only on its arguments, so no state is kept between calls and
 * methods can be called in any order.
 */
public class Motor {
    private static final String TAG = "Motor";
    /**
     * isMotorData accepts only arrays of exactly this length. parseData slices up to index 2047,
     * so it relies on that check having passed first.
     */
    private static final int TOTAL_SIZE = 2048;

    /**
     * Section end constants are inclusive. Slicing uses the next section's start as the exclusive
     * end, so Info is bytes 0 to 125, 126 bytes in all.
     */
    private static final int INFO_START_POS = 0;
    private static final int INFO_END_POS = 125;

    /**
     * General spans 274 bytes, relative indices 0 to 273, and its last byte is the third checksum.
     */
    private static final int GENERAL_START_POS = 126;
    private static final int GENERAL_END_POS = 399;

    /**
     * Addresses spans 297 bytes, relative 0 to 296, and ends on its single checksum byte.
     */
    private static final int ADDRESSES_START_POS = 400;
    private static final int ADDRESSES_END_POS = 696;

    /**
     * Speed spans 15 bytes and its last byte, relative 14, is its checksum, so that checksum
     * closes the whole slice.
     */
    private static final int SPEED_START_POS = 697;
    private static final int SPEED_END_POS = 711;

    /**
     * Properties spans 85 bytes and has no checksum that this class reads or writes.
     */
    private static final int PROPERTIES_START_POS = 712;
    private static final int PROPERTIES_END_POS = 796;

    /**
     * Identifier is the last 32 bytes of the image. Bytes 797 to 2015 fall in no section:
     * getUpdatedData carries them over unchanged, and getResetData changes them only through the
     * factory mask.
     */
    private static final int IDENTIFIER_START_POS = 2016;
    private static final int IDENTIFIER_END_POS = 2047;

    /**
     * Offsets from here on are relative to their own section's start, because each parse and
     * update method receives only its section's slice.
     */
    private static final int INFO_HTTP_URL = 16;
    private static final int INFO_HTTP_URL_SIZE = 56;
    private static final int INFO_PROD_DATE = 96;
    /**
     * Each date takes seven consecutive bytes: year as an offset from 2000, then month counted
     * from 0 as in Calendar, day, hour, minute, second and weekday. Production uses 96 to 102 and
     * installation 103 to 109.
     */
    private static final int INFO_PROD_DATE_YEAR = INFO_PROD_DATE;
    private static final int INFO_PROD_DATE_MONTH = INFO_PROD_DATE_YEAR + 1;
    private static final int INFO_PROD_DATE_DAY = INFO_PROD_DATE_MONTH + 1;
    private static final int INFO_PROD_DATE_HOUR = INFO_PROD_DATE_DAY + 1;
    private static final int INFO_PROD_DATE_MINUTE = INFO_PROD_DATE_HOUR + 1;
    private static final int INFO_PROD_DATE_SECOND = INFO_PROD_DATE_MINUTE + 1;
    private static final int INFO_PROD_DATE_WEEK_DAY = INFO_PROD_DATE_SECOND + 1;
    private static final int INFO_INST_DATE = 103;
    private static final int INFO_INST_DATE_YEAR = INFO_INST_DATE;
    private static final int INFO_INST_DATE_MONTH = INFO_INST_DATE_YEAR + 1;
    private static final int INFO_INST_DATE_DAY = INFO_INST_DATE_MONTH + 1;
    private static final int INFO_INST_DATE_HOUR = INFO_INST_DATE_DAY + 1;
    private static final int INFO_INST_DATE_MINUTE = INFO_INST_DATE_HOUR + 1;
    private static final int INFO_INST_DATE_SECOND = INFO_INST_DATE_MINUTE + 1;
    private static final int INFO_INST_DATE_WEEK_DAY = INFO_INST_DATE_SECOND + 1;
    /**
     * The custom name occupies 110 to 125, which runs exactly to the end of the Info section.
     */
    private static final int INFO_MOTOR_CUSTOM_NAME = 110;
    private static final int INFO_MOTOR_CUSTOM_NAME_SIZE = 16;

    /**
     * The first four General bytes are packed flag bytes. Each mask selects one bit, so a flag is
     * read with & and written with clear-then-set.
     */
    private static final int GENERAL_STATE1 = 0;
    private static final int GENERAL_STATE1_FUNC_SLIDER_BITMASK = 4;
    private static final int GENERAL_STATE1_SUN_ACTIVE_BITMASK = 16;
    private static final int GENERAL_STATE2 = 1;
    /**
     * Parsing treats the mem-lock, both limit-acquired and locked bits as active low: a set bit
     * decodes as false. updateGeneral writes them back with the same inversion.
     */
    private static final int GENERAL_STATE2_LIMIT_LOW_ACQUIRED_BITMASK = 8;
    private static final int GENERAL_STATE2_LIMIT_HIGH_ACQUIRED_BITMASK = 16;
    private static final int GENERAL_STATE2_LIMIT_LOW_MANUAL_BITMASK = 32;
    private static final int GENERAL_STATE2_LIMIT_HIGH_MANUAL_BITMASK = 64;
    private static final int GENERAL_STATE2_LOCKED_BITMASK = 128;
    private static final int GENERAL_STATE2_MEM_LOCK_BITMASK = 2;
    private static final int GENERAL_STATE3 = 2;
    private static final int GENERAL_STATE3_BUTTON_PROGRAM_BITMASK = 1;
    private static final int GENERAL_STATE4 = 3;
    private static final int GENERAL_STATE4_ACC_DEC_RELATION_BITMASK = 128;
    private static final int GENERAL_DRY_TYPE = 4;
    private static final int GENERAL_ALARM_FLAG = 5;
    private static final int GENERAL_LIMIT_LOW = 7;
    private static final int GENERAL_LIMIT_HIGH = 9;
    private static final int GENERAL_RF_MOD_TYPE = 11;
    private static final int GENERAL_WIND_SUN_LEVEL = 13;
    private static final int GENERAL_WEATHER_FLAGS = 14;
    private static final int GENERAL_SUN_DIR = 15;
    /**
     * One byte holds two 4-bit directions: sunrise in the high nibble and sunset in the low
     * nibble.
     */
    private static final int GENERAL_SUNRISE_DIR_BITMASK = 0b11110000;
    private static final int GENERAL_SUNSET_DIR_BITMASK = 0b1111;
    private static final int GENERAL_RDC_LEVEL = 16;
    /**
     * Three checksums each close one block: bytes 0 to 16 by byte 17, bytes 18 to 79 by byte 80,
     * and bytes 81 to 272 by byte 273.
     */
    private static final int GENERAL_CRC_FIRST = 17;
    private static final int GENERAL_PART_QUOTES = 18;
    private static final int GENERAL_PART_QUOTES_SIZE = 60;
    private static final int GENERAL_PART_QUOTES_STATE = 78;
    private static final int GENERAL_CRC_SECOND = 80;
    private static final int GENERAL_CRC_THIRD = 273;

    /**
     * The 30 TLC entries of 8 bytes fill bytes 0 to 239, which lie before the checksum range that
     * starts at 240.
     */
    private static final int ADDRESSES_TLC_ADDRS = 0;
    private static final int ADDRESSES_TLC_ADDR_SIZE = 8;
    private static final int ADDRESSES_TLC_ADDRS_NUM = 30;
    private static final int ADDRESSES_TLC_ADDRS_TOTAL_SIZE = ADDRESSES_TLC_ADDR_SIZE * ADDRESSES_TLC_ADDRS_NUM;
    private static final int ADDRESSES_TTB_ADDR = 240;
    private static final int ADDRESSES_LH_ADDR = 241;
    private static final int ADDRESSES_LH_ENDPOINT = 242;
    private static final int ADDRESSES_MAC = 243;
    private static final int ADDRESSES_MAC_SIZE = 4;
    private static final int ADDRESSES_MAC_LOGIC = 247;
    private static final int ADDRESSES_MAC_LOGIC_SIZE = 4;
    /**
     * This checksum covers bytes 240 to 295. That range includes TTB, LH, the MAC fields and any
     * bytes after them.
     */
    private static final int ADDRESSES_CRC = 296;

    /**
     * The three RPM values are two-byte little-endian numbers. Bytes 7 to 10 are neither read nor
     * written here.
     */
    private static final int SPEED_RPM_SPEED_UP = 0;
    private static final int SPEED_RPM_SPEED_DOWN = 2;
    private static final int SPEED_RPM_SPEED_PARTIAL = 4;
    private static final int SPEED_DEC_REVOLUTIONS = 6;
    private static final int SPEED_TIME_START_DS = 11;
    private static final int SPEED_MOVEMENT_TIME = 12;
    private static final int SPEED_ACC_REVOLUTIONS = 13;
    private static final int SPEED_CRC = 14;

    /**
     * Byte order differs per field: the reduction ratio is big endian, while max voltage, movement
     * count and lifetime are little endian. The bar code ends at 84, the last byte of the 85-byte
     * slice.
     */
    private static final int PROPERTIES_REDUCTION_RATIO = 0;
    private static final int PROPERTIES_MIN_SPEED = 2;
    private static final int PROPERTIES_MAX_SPEED = 3;
    private static final int PROPERTIES_HIGH_SPEED = 4;
    private static final int PROPERTIES_NOMINAL_SPEED = 5;
    private static final int PROPERTIES_LOW_SPEED = 6;
    private static final int PROPERTIES_START_SPEED = 7;
    private static final int PROPERTIES_STOP_SPEED = 8;
    private static final int PROPERTIES_TIME_START_MOTOR = 9;
    private static final int PROPERTIES_MOTOR_SIZE = 12;
    private static final int PROPERTIES_MOTOR_MODEL = 13;
    private static final int PROPERTIES_MOTOR_NOM_SPEED = 14;
    private static final int PROPERTIES_MOTOR_TORQUE = 15;
    private static final int PROPERTIES_MOTOR_LABEL = 16;
    private static final int PROPERTIES_MOTOR_LABEL_SIZE = 16;
    private static final int PROPERTIES_BAR_CODE_DATA = 68;
    private static final int PROPERTIES_BAR_CODE_DATA_SIZE = 17;
    private static final int PROPERTIES_MOTOR_FAMILY = 48;
    private static final int PROPERTIES_MOTOR_FAMILY_SIZE = 8;
    private static final int PROPERTIES_MOTOR_SPEC_FUNC = 56;
    private static final int PROPERTIES_NUM_MOVEMENTS = 57;
    private static final int PROPERTIES_MOTOR_LIFETIME = 60;
    private static final int PROPERTIES_MAX_ELECTRO_TEMP = 64;
    private static final int PROPERTIES_MAX_MOTOR_TEMP = 65;
    private static final int PROPERTIES_MAX_VOLTAGE = 66;

    /**
     * Identifier fields are fixed-width byte strings, 8, 8 and 15 bytes long, followed by a single
     * brand byte at 31.
     */
    private static final int IDENTIFIER_FW_VERSION = 0;
    private static final int IDENTIFIER_FW_VERSION_SIZE = 8;
    private static final int IDENTIFIER_HW_VERSION = 8;
    private static final int IDENTIFIER_HW_VERSION_SIZE = 8;
    private static final int IDENTIFIER_PRODUCT_CODE = 16;
    private static final int IDENTIFIER_PRODUCT_CODE_SIZE = 15;
    private static final int IDENTIFIER_BRAND = 31;

    /**
     * Available menu
     */
    public static final int[] MENU = {
            Menu.GENERAL,
            Menu.SPEED,
            Menu.ADVANCED,
            Menu.DIAGNOSTICS,
            Menu.PROPERTIES,
    };

    /**
     * Speed-related Menu ids for this device type. The array holds only ids, each defined in Menu.
     */
    public static final int[] SPEED = {
            Menu.Speed.SPEED_UP_RPM,
            Menu.Speed.ACC_DEC_REVOLUTIONS,
            Menu.Speed.MOVEMENT_TIME,
            Menu.Speed.PART_QUOTES,
    };

    /**
     * Property Menu ids for this device type, kept in the order listed.
     */
    public static final int[] PROPERTIES = {
            Menu.Properties.MOTOR_CUSTOM_NAME,
            Menu.Properties.MOTOR_SIZE,
            Menu.Properties.MOTOR_MODEL,
            Menu.Properties.MOTOR_NOMINAL_SPEED,
            Menu.Properties.MOTOR_NOMINAL_TORQUE,
            Menu.Properties.MOTOR_FAMILY,
            Menu.Properties.MOTOR_SPEC_FUNC,
            Menu.Properties.FW_VERSION,
            Menu.Properties.HW_VERSION,
            Menu.Properties.PROD_DATE,
            Menu.Properties.INST_DATE,
            Menu.Properties.BAR_CODE_DATA,
    };

    /**
     * Only the length is checked, so any 2048-byte array passes. Checksums are examined later, by
     * parseData.
     */
    public static boolean isMotorData(byte[] data) {
        return data.length == TOTAL_SIZE;
    }

    /**
     * Sections are decoded one after another and independently. A bad checksum in one section does
     * not stop the others from being parsed.
     */
    public static MotorData parseData(byte[] data) {
        MotorData motorData = new MotorData();

        // Info has no checksum, so it is always decoded, even from corrupt bytes.
        Info info = parseInfo(Arrays.copyOfRange(data, INFO_START_POS, GENERAL_START_POS));
        motorData.setInfo(info);

        try {
            // The slice is bytes 126 to 399, 274 bytes. On a checksum failure an empty General is
            // stored and the ok flag records false, so callers can tell real values from defaults.
            General general = parseGeneral(Arrays.copyOfRange(data, GENERAL_START_POS, ADDRESSES_START_POS));
            motorData.setGeneral(general);
            motorData.setGeneralCRCOk(true);
        } catch (WrongCRCException e) {
            motorData.setGeneral(new General());
            motorData.setGeneralCRCOk(false);
        }

        try {
            Addresses addresses = parseAddresses(Arrays.copyOfRange(data, ADDRESSES_START_POS, SPEED_START_POS));
            motorData.setAddresses(addresses);
            motorData.setAddressesCRCOk(true);
        } catch (WrongCRCException e) {
            motorData.setAddresses(new Addresses());
            motorData.setAddressesCRCOk(false);
        }

        try {
            Speed speed = parseSpeed(Arrays.copyOfRange(data, SPEED_START_POS, PROPERTIES_START_POS));
            motorData.setSpeed(speed);
            motorData.setSpeedCRCOk(true);
        } catch (WrongCRCException e) {
            motorData.setSpeed(new Speed());
            motorData.setSpeedCRCOk(false);
        }

        try {
            // PROPERTIES_END_POS + 1 is used because the end is inclusive and the following bytes
            // belong to no section.
            Properties properties = parseProperties(Arrays.copyOfRange(data, PROPERTIES_START_POS, PROPERTIES_END_POS + 1));
            motorData.setProperties(properties);
            motorData.setPropertiesCRCOk(true);
        } catch (WrongCRCException e) {
            motorData.setProperties(new Properties());
            motorData.setPropertiesCRCOk(false);
        }

        // Identifier, like Info, is decoded with no checksum check.
        Identifier identifier = parseIdentifier(Arrays.copyOfRange(data, IDENTIFIER_START_POS, IDENTIFIER_END_POS + 1));
        motorData.setIdentifier(identifier);

        return motorData;
    }

    /**
     * Each section is rebuilt from a fresh slice and written back at the same offset. Bytes that
     * no update method touches, including Identifier and the unused range 797 to 2015, keep their
     * values from data.
     */
    public static byte[] getUpdatedData(byte[] data, MotorData motorData) {
        byte[] newData = Arrays.copyOf(data, data.length);

        // Slices are taken from data, not newData. Each section is written back only at its own
        // offsets, so sections cannot overwrite one another.
        byte[] infoData = Arrays.copyOfRange(data, INFO_START_POS, GENERAL_START_POS);
        updateInfo(infoData, motorData.getInfo());
        System.arraycopy(infoData, 0, newData, INFO_START_POS, infoData.length);

        byte[] generalData = Arrays.copyOfRange(data, GENERAL_START_POS, ADDRESSES_START_POS);
        updateGeneral(generalData, motorData.getGeneral());
        System.arraycopy(generalData, 0, newData, GENERAL_START_POS, generalData.length);

        byte[] addressesData = Arrays.copyOfRange(data, ADDRESSES_START_POS, SPEED_START_POS);
        updateAddresses(addressesData, motorData.getAddresses());
        System.arraycopy(addressesData, 0, newData, ADDRESSES_START_POS, addressesData.length);

        byte[] speedData = Arrays.copyOfRange(data, SPEED_START_POS, PROPERTIES_START_POS);
        updateSpeed(speedData, motorData.getSpeed());
        System.arraycopy(speedData, 0, newData, SPEED_START_POS, speedData.length);

        byte[] propertiesData = Arrays.copyOfRange(data, PROPERTIES_START_POS, PROPERTIES_END_POS + 1);
        updateProperties(propertiesData, motorData.getProperties());
        System.arraycopy(propertiesData, 0, newData, PROPERTIES_START_POS, propertiesData.length);

        return newData;
    }

    /**
     * Builds a factory-reset image byte by byte. Where the mask byte is 0 the device's byte is
     * kept, otherwise the factory byte is used; after that the four state bytes are merged bit by
     * bit and the checksums are rebuilt.
     */
    public static byte[] getResetData(byte[] data) {
        byte[] resetData = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // FactoryData.mask and FactoryData.data are indexed by every position of data, so both
            // must be at least data.length long.
            if (FactoryData.mask[i] == 0) {
                resetData[i] = data[i];
            } else {
                resetData[i] = FactoryData.data[i];
            }
        }

        // the state flags come from the factory data, the other bits of the state bytes are kept
        int pos = GENERAL_START_POS + GENERAL_STATE1;
        int stateMask = GENERAL_STATE1_FUNC_SLIDER_BITMASK | GENERAL_STATE1_SUN_ACTIVE_BITMASK;
        // Because & binds tighter than |, this reads as (data & ~mask) | (factory & mask).
        // Example: data 0xA6, factory 0x04, mask 0x14 gives 0xA2 | 0x04 = 0xA6.
        resetData[pos] = (byte) (data[pos] & ~stateMask | FactoryData.data[pos] & stateMask);

        pos = GENERAL_START_POS + GENERAL_STATE2;
        stateMask = GENERAL_STATE2_MEM_LOCK_BITMASK | GENERAL_STATE2_LOCKED_BITMASK;
        resetData[pos] = (byte) (data[pos] & ~stateMask | FactoryData.data[pos] & stateMask);

        pos = GENERAL_START_POS + GENERAL_STATE3;
        stateMask = GENERAL_STATE3_BUTTON_PROGRAM_BITMASK;
        resetData[pos] = (byte) (data[pos] & ~stateMask | FactoryData.data[pos] & stateMask);

        pos = GENERAL_START_POS + GENERAL_STATE4;
        stateMask = GENERAL_STATE4_ACC_DEC_RELATION_BITMASK;
        resetData[pos] = (byte) (data[pos] & ~stateMask | FactoryData.data[pos] & stateMask);

        // Mixing device and factory bytes invalidates the stored checksums, so all five are
        // recomputed over the same ranges parseGeneral, parseAddresses and parseSpeed check. This
        // must come after the state merges, which change bytes inside the first General block.
        resetData[GENERAL_START_POS + GENERAL_CRC_FIRST] = calculateCRC(Arrays.copyOfRange(resetData,
                GENERAL_START_POS + GENERAL_STATE1, GENERAL_START_POS + GENERAL_CRC_FIRST));
        resetData[GENERAL_START_POS + GENERAL_CRC_SECOND] = calculateCRC(Arrays.copyOfRange(resetData,
                GENERAL_START_POS + GENERAL_PART_QUOTES, GENERAL_START_POS + GENERAL_CRC_SECOND));
        resetData[GENERAL_START_POS + GENERAL_CRC_THIRD] = calculateCRC(Arrays.copyOfRange(resetData,
                GENERAL_START_POS + GENERAL_CRC_SECOND + 1, GENERAL_START_POS + GENERAL_CRC_THIRD));
        resetData[ADDRESSES_START_POS + ADDRESSES_CRC] = calculateCRC(Arrays.copyOfRange(resetData,
                ADDRESSES_START_POS + ADDRESSES_TTB_ADDR, ADDRESSES_START_POS + ADDRESSES_CRC));
        resetData[SPEED_START_POS + SPEED_CRC] = calculateCRC(Arrays.copyOfRange(resetData,
                SPEED_START_POS + SPEED_RPM_SPEED_UP, SPEED_START_POS + SPEED_CRC));

        return resetData;
    }

    /**
     * The comparison also covers checksum bytes, so a recomputed checksum that differs from the
     * stored one counts as a change.
     */
    public static boolean hasDataChanged(byte[] data, MotorData motorData) {
        return !Utils.arrayEquals(data, getUpdatedData(data, motorData));
    }

    private static Info parseInfo(byte[] data) {
        Info info = new Info();
        info.setHTTPURL(Utils.bytesToString(Arrays.copyOfRange(data, INFO_HTTP_URL, INFO_HTTP_URL + INFO_HTTP_URL_SIZE)));

        // Date takes years since 1900, so a stored year byte of 24 becomes 124, which is 2024.
        // Date normalises out-of-range fields: all-zero bytes give month 0, day 0, which rolls
        // back to 31 December 1999. The weekday byte is not read.
        Date prodDate = new Date(
                data[INFO_PROD_DATE_YEAR] + 2000 - 1900,
                data[INFO_PROD_DATE_MONTH],
                data[INFO_PROD_DATE_DAY],
                data[INFO_PROD_DATE_HOUR],
                data[INFO_PROD_DATE_MINUTE],
                data[INFO_PROD_DATE_SECOND]);
        info.setProdDate(prodDate);

        Date instDate = new Date(
                data[INFO_INST_DATE_YEAR] + 2000 - 1900,
                data[INFO_INST_DATE_MONTH],
                data[INFO_INST_DATE_DAY],
                data[INFO_INST_DATE_HOUR],
                data[INFO_INST_DATE_MINUTE],
                data[INFO_INST_DATE_SECOND]);
        info.setInstDate(instDate);

        info.setMotorCustomName(Utils.bytesToString(Arrays.copyOfRange(data,
                INFO_MOTOR_CUSTOM_NAME,
                INFO_MOTOR_CUSTOM_NAME + INFO_MOTOR_CUSTOM_NAME_SIZE)));

        return info;
    }

    /**
     * The three blocks are checked in order and the first failure throws. The logged value is the
     * checksum that the failing block would need.
     */
    private static General parseGeneral(byte[] data) throws WrongCRCException {
        // The range includes the stored checksum byte. checkCRC passes only when XORing the whole
        // range into the 0xff seed gives zero.
        if (!checkCRC(Arrays.copyOfRange(data, GENERAL_STATE1, GENERAL_CRC_FIRST + 1))) {
            Log.d(TAG, "parseGeneral: wrong first CRC, got " + calculateCRC(Arrays.copyOfRange(data, GENERAL_STATE1, GENERAL_CRC_FIRST)));
            throw new WrongCRCException("wrong CRC");
        } else {
            Log.d(TAG, "parseGeneral: first CRC ok");
        }
        if (!checkCRC(Arrays.copyOfRange(data, GENERAL_PART_QUOTES, GENERAL_CRC_SECOND + 1))) {
            Log.d(TAG, "parseGeneral: wrong second CRC, got " + calculateCRC(Arrays.copyOfRange(data, GENERAL_PART_QUOTES, GENERAL_CRC_SECOND)));
            throw new WrongCRCException("wrong CRC");
        } else {
            Log.d(TAG, "parseGeneral: second CRC ok");
        }
        if (!checkCRC(Arrays.copyOfRange(data, GENERAL_CRC_SECOND + 1, GENERAL_CRC_THIRD + 1))) {
            Log.d(TAG, "parseGeneral: wrong third CRC, got " + calculateCRC(Arrays.copyOfRange(data, GENERAL_CRC_SECOND + 1, GENERAL_CRC_THIRD)));
            throw new WrongCRCException("wrong CRC");
        } else {
            Log.d(TAG, "parseGeneral: third CRC ok");
        }

        General general = new General();

        // STATES
        byte state = data[GENERAL_STATE1];
        // State1 flags are active high: a set bit decodes as true.
        general.setFuncSlider((state & GENERAL_STATE1_FUNC_SLIDER_BITMASK) != 0);
        general.setSunActive((state & GENERAL_STATE1_SUN_ACTIVE_BITMASK) != 0);

        state = data[GENERAL_STATE2];
        general.setMemLock(!((state & GENERAL_STATE2_MEM_LOCK_BITMASK) == GENERAL_STATE2_MEM_LOCK_BITMASK));
        general.setLimitLowAcquired(!((state & GENERAL_STATE2_LIMIT_LOW_ACQUIRED_BITMASK) == GENERAL_STATE2_LIMIT_LOW_ACQUIRED_BITMASK));
        general.setLimitHighAcquired(!((state & GENERAL_STATE2_LIMIT_HIGH_ACQUIRED_BITMASK) == GENERAL_STATE2_LIMIT_HIGH_ACQUIRED_BITMASK));
        // Unlike the acquired flags above, the manual limit flags are not inverted.
        general.setLimitLowManual((state & GENERAL_STATE2_LIMIT_LOW_MANUAL_BITMASK) == GENERAL_STATE2_LIMIT_LOW_MANUAL_BITMASK);
        general.setLimitHighManual((state & GENERAL_STATE2_LIMIT_HIGH_MANUAL_BITMASK) == GENERAL_STATE2_LIMIT_HIGH_MANUAL_BITMASK);
        general.setLocked(!((state & GENERAL_STATE2_LOCKED_BITMASK) == GENERAL_STATE2_LOCKED_BITMASK));

        state = data[GENERAL_STATE3];
        general.setButtonProgram((state & GENERAL_STATE3_BUTTON_PROGRAM_BITMASK) != 0);

        state = data[GENERAL_STATE4];
        general.setAccDecRelation((state & GENERAL_STATE4_ACC_DEC_RELATION_BITMASK) != 0);

        general.setDryType(data[GENERAL_DRY_TYPE]);
        general.setAlarmFlag(data[GENERAL_ALARM_FLAG]);

        short limit = 0x00;
        // Limits are big endian. Example: bytes 0x01, 0x2C give 0x012C, which is 300.
        limit |= (short) ((data[GENERAL_LIMIT_LOW] << 8) & 0xff00);
        limit |= (short) (data[GENERAL_LIMIT_LOW + 1] & 0x00ff);
        general.setLimitLow(limit);

        limit = 0x00;
        limit |= (short) ((data[GENERAL_LIMIT_HIGH] << 8) & 0xff00);
        limit |= (short) (data[GENERAL_LIMIT_HIGH + 1] & 0x00ff);
        general.setLimitHigh(limit);

        // & 0xff makes the comparison unsigned, so any value from 3 to 255 is replaced by 0.
        if ((data[GENERAL_RF_MOD_TYPE] & 0xff) < 3) {
            general.setRFModType(data[GENERAL_RF_MOD_TYPE]);
        } else {
            general.setRFModType((byte) 0);
        }

        // Wind/sun levels 0 to 15 are kept. Anything above, compared unsigned, becomes 0.
        if ((data[GENERAL_WIND_SUN_LEVEL] & 0xff) <= 15) {
            general.setWindSunLevel(data[GENERAL_WIND_SUN_LEVEL]);
        } else {
            general.setWindSunLevel((byte) 0);
        }

        general.setWeatherFlags(data[GENERAL_WEATHER_FLAGS]);

        // The byte is sign-extended to int, but & 0xf0 keeps only bits 4 to 7, so dir is 0 to 15.
        // Values 9 to 15 are clamped to 8. Example: 0xA3 gives sunrise 10, stored as 8, and sunset
        // 3.
        byte dir = (byte) ((data[GENERAL_SUN_DIR] & GENERAL_SUNRISE_DIR_BITMASK) >> 4);
        if (dir < 0x09) {
            general.setSunriseDir(dir);
        } else {
            general.setSunriseDir((byte) 0x08);
        }
        dir = (byte) (data[GENERAL_SUN_DIR] & GENERAL_SUNSET_DIR_BITMASK);
        if (dir < 0x09) {
            general.setSunsetDir(dir);
        } else {
            general.setSunsetDir((byte) 0x08);
        }

        // Out-of-range RDC levels are clamped down to 4 rather than reset to 0.
        if ((data[GENERAL_RDC_LEVEL] & 0xff) < 5) {
            general.setRDCLevel(data[GENERAL_RDC_LEVEL]);
        } else {
            general.setRDCLevel((byte) 4);
        }

        // The slice is the 60 quote bytes 18 to 77. The two state bytes that follow are decoded
        // separately below.
        general.setPartialQuotes(Arrays.copyOfRange(data, GENERAL_PART_QUOTES, GENERAL_PART_QUOTES_STATE));

        short partQuotesState = 0;
        // The partial-quotes state is two bytes, little endian, at 78 and 79.
        partQuotesState |= (short) (data[GENERAL_PART_QUOTES_STATE] & 0xff);
        partQuotesState |= (short) ((data[GENERAL_PART_QUOTES_STATE + 1] << 8) & 0xff00);
        general.setPartialQuotesState(partQuotesState);

        return general;
    }

    private static Addresses parseAddresses(byte[] data) throws WrongCRCException {
        // The check covers 240 to 296, so corrupt TLC entries in 0 to 239 still parse without
        // error.
        if (!checkCRC(Arrays.copyOfRange(data, ADDRESSES_TTB_ADDR, ADDRESSES_CRC + 1))) {
            Log.d(TAG, "parseAddresses: wrong CRC, got " + calculateCRC(Arrays.copyOfRange(data, ADDRESSES_TTB_ADDR, ADDRESSES_CRC)));
            throw new WrongCRCException("wrong CRC");
        } else {
            Log.d(TAG, "parseAddresses: CRC ok");
        }

        Addresses addresses = new Addresses();

        byte[][] tlcAddrs = new byte[ADDRESSES_TLC_ADDRS_NUM][ADDRESSES_TLC_ADDR_SIZE];
        // Each entry is a fresh 8-byte copy, replacing the row allocated above. Entry i starts at
        // i * 8, so entry 29 is bytes 232 to 239.
        for (int i = 0; i < ADDRESSES_TLC_ADDRS_NUM; i++) {
            tlcAddrs[i] = Arrays.copyOfRange(data,
                    ADDRESSES_TLC_ADDRS + i * ADDRESSES_TLC_ADDR_SIZE,
                    ADDRESSES_TLC_ADDRS + (i + 1) * ADDRESSES_TLC_ADDR_SIZE);
        }
        addresses.setTLCAddr(tlcAddrs);

        addresses.setTTBAddr(data[ADDRESSES_TTB_ADDR]);
        addresses.setLHAddr(data[ADDRESSES_LH_ADDR]);
        addresses.setLHEndpoint(data[ADDRESSES_LH_ENDPOINT]);
        addresses.setMAC(Arrays.copyOfRange(data,
                ADDRESSES_MAC,
                ADDRESSES_MAC + ADDRESSES_MAC_SIZE));
        addresses.setMACLogic(Arrays.copyOfRange(data,
                ADDRESSES_MAC_LOGIC,
                ADDRESSES_MAC_LOGIC + ADDRESSES_MAC_LOGIC_SIZE));

        return addresses;
    }

    private static Speed parseSpeed(byte[] data) throws WrongCRCException {
        // The whole 15-byte slice, checksum included, is checked at once.
        if (!checkCRC(data)) {
            Log.d(TAG, "parseSpeed: wrong CRC, got " + calculateCRC(data));
            throw new WrongCRCException("wrong CRC");
        } else {
            Log.d(TAG, "parseSpeed: CRC ok");
        }

        Speed speed = new Speed();

        short value = 0x00;
        // Little endian: bytes 0x2C, 0x01 give 0x012C, which is 300.
        value |= (short) (data[SPEED_RPM_SPEED_UP] & 0xff);
        value |= (short) ((data[SPEED_RPM_SPEED_UP + 1] << 8) & 0xff00);
        speed.setRPMSpeedUp(value);

        value = 0x00;
        value |= (short) (data[SPEED_RPM_SPEED_DOWN] & 0xff);
        value |= (short) ((data[SPEED_RPM_SPEED_DOWN + 1] << 8) & 0xff00);
        speed.setRPMSpeedDown(value);

        value = 0x00;
        value |= (short) (data[SPEED_RPM_SPEED_PARTIAL] & 0xff);
        value |= (short) ((data[SPEED_RPM_SPEED_PARTIAL + 1] << 8) & 0xff00);
        speed.setRPMSpeedPartial(value);

        speed.setDecRevolutions(data[SPEED_DEC_REVOLUTIONS]);

        speed.setTimeStartDS(data[SPEED_TIME_START_DS]);
        speed.setMovementTime(data[SPEED_MOVEMENT_TIME]);
        speed.setAccRevolutions(data[SPEED_ACC_REVOLUTIONS]);

        return speed;
    }

    /**
     * No checksum is checked here, so this section decodes from whatever bytes it holds.
     */
    private static Properties parseProperties(byte[] data) throws WrongCRCException {
        Properties properties = new Properties();

        short value = 0x00;
        value |= (short) ((data[PROPERTIES_REDUCTION_RATIO] << 8) & 0xff00);
        value |= (short) (data[PROPERTIES_REDUCTION_RATIO + 1] & 0x00ff);
        properties.setReductionRatio(value);

        properties.setMinSpeed(data[PROPERTIES_MIN_SPEED]);
        properties.setMaxSpeed(data[PROPERTIES_MAX_SPEED]);
        properties.setHighSpeed(data[PROPERTIES_HIGH_SPEED]);
        properties.setNominalSpeed(data[PROPERTIES_NOMINAL_SPEED]);
        properties.setLowSpeed(data[PROPERTIES_LOW_SPEED]);
        properties.setStartSpeed(data[PROPERTIES_START_SPEED]);
        properties.setStopSpeed(data[PROPERTIES_STOP_SPEED]);
        properties.setTimeStartMotor(data[PROPERTIES_TIME_START_MOTOR]);

        // Unlike the General clamps, this compares the signed byte, so values from 0x80 up are
        // negative and pass through unchanged. Values 5 to 127 become 5.
        if (data[PROPERTIES_MOTOR_SIZE] < 5) {
            properties.setMotorSize(data[PROPERTIES_MOTOR_SIZE]);
        } else {
            properties.setMotorSize((byte) 5);
        }

        // The same signed comparison applies here, with 7 as the cap.
        if (data[PROPERTIES_MOTOR_MODEL] < 7) {
            properties.setMotorModel(data[PROPERTIES_MOTOR_MODEL]);
        } else {
            properties.setMotorModel((byte) 7);
        }

        properties.setMotorNomSpeed(data[PROPERTIES_MOTOR_NOM_SPEED]);
        properties.setMotorTorque(data[PROPERTIES_MOTOR_TORQUE]);
        properties.setMotorLabel(Utils.bytesToString(Arrays.copyOfRange(data,
                PROPERTIES_MOTOR_LABEL,
                PROPERTIES_MOTOR_LABEL + PROPERTIES_MOTOR_LABEL_SIZE)));
        properties.setMotorFamily(Utils.bytesToString(Arrays.copyOfRange(data,
                PROPERTIES_MOTOR_FAMILY,
                PROPERTIES_MOTOR_FAMILY + PROPERTIES_MOTOR_FAMILY_SIZE)));

        // The byte is used as a character code. Codes that MotorSpecFunc does not know are
        // replaced with 'U'.
        if (Properties.MotorSpecFunc.isKnown((char) data[PROPERTIES_MOTOR_SPEC_FUNC])) {
            properties.setMotorSpecFunc((char) data[PROPERTIES_MOTOR_SPEC_FUNC]);
        } else {
            properties.setMotorSpecFunc('U');
        }

        int movement = 0x00;
        // A 24-bit little-endian count. Example: bytes 0x10, 0x27, 0x00 give 0x2710, which is
        // 10000. Each mask strips the sign extension of its shifted byte.
        movement |= ((int) data[PROPERTIES_NUM_MOVEMENTS] & 0xff);
        movement |= ((data[PROPERTIES_NUM_MOVEMENTS + 1] << 8) & 0xff00);
        movement |= ((data[PROPERTIES_NUM_MOVEMENTS + 2] << 16) & 0xff0000);
        properties.setNumMovements(movement);

        int lifetime = 0x00;
        // A 32-bit little-endian value. Masking the top byte with 0xff000000 keeps bit 31, so
        // stored values of 2^31 and above come out as negative ints.
        lifetime |= ((int) data[PROPERTIES_MOTOR_LIFETIME] & 0xff);
        lifetime |= ((data[PROPERTIES_MOTOR_LIFETIME + 1] << 8) & 0xff00);
        lifetime |= ((data[PROPERTIES_MOTOR_LIFETIME + 2] << 16) & 0xff0000);
        lifetime |= ((data[PROPERTIES_MOTOR_LIFETIME + 3] << 24) & 0xff000000);
        properties.setMotorLifetime(lifetime);

        properties.setMaxElectroTemp(data[PROPERTIES_MAX_ELECTRO_TEMP]);
        properties.setMaxMotorTemp(data[PROPERTIES_MAX_MOTOR_TEMP]);

        value = 0x00;
        value |= (short) (data[PROPERTIES_MAX_VOLTAGE] & 0x00ff);
        value |= (short) ((data[PROPERTIES_MAX_VOLTAGE + 1] << 8) & 0xff00);
        properties.setMaxVoltage(value);

        // The bar code is kept as 17 raw bytes, 68 to 84, not converted to a string.
        properties.setBarCodeData(Arrays.copyOfRange(data, PROPERTIES_BAR_CODE_DATA, PROPERTIES_BAR_CODE_DATA + PROPERTIES_BAR_CODE_DATA_SIZE));

        return properties;
    }

    /**
     * Fixed-width fields are converted with Utils.bytesToString, and the brand is copied as a
     * single raw byte.
     */
    private static Identifier parseIdentifier(byte[] data) {
        Identifier identifier = new Identifier();
        identifier.setFWVersion(Utils.bytesToString(Arrays.copyOfRange(data,
                IDENTIFIER_FW_VERSION,
                IDENTIFIER_FW_VERSION + IDENTIFIER_FW_VERSION_SIZE)));
        identifier.setHWVersion(Utils.bytesToString(Arrays.copyOfRange(data,
                IDENTIFIER_HW_VERSION,
                IDENTIFIER_HW_VERSION + IDENTIFIER_HW_VERSION_SIZE)));
        identifier.setProductCode(Utils.bytesToString(Arrays.copyOfRange(data,
                IDENTIFIER_PRODUCT_CODE,
                IDENTIFIER_PRODUCT_CODE + IDENTIFIER_PRODUCT_CODE_SIZE)));
        identifier.setBrand(data[IDENTIFIER_BRAND]);
        return identifier;
    }

    /*
     * Copies all bytes from the param to the passed data array.
     *
     * @param data the data array that will be updated
     * @param info new data
     */
    private static void updateInfo(byte[] data, Info info) {
        // Calendar.getInstance and the Date constructor in parseInfo both use the default time
        // zone, so a parsed date writes back to the same fields.
        Calendar instDate = Calendar.getInstance();
        instDate.setTime(info.getInstDate());

        int year = instDate.get(Calendar.YEAR);
        // The threshold keeps the round trip stable. An all-zero date parses as 31 December 1999,
        // its year is at most 2000, so it is written back as zeros.
        if (year <= 2000) { // an unset inst date is stored as zeros
            data[INFO_INST_DATE_YEAR - INFO_START_POS] = 0;
            data[INFO_INST_DATE_MONTH - INFO_START_POS] = 0;
            data[INFO_INST_DATE_DAY - INFO_START_POS] = 0;
            data[INFO_INST_DATE_HOUR - INFO_START_POS] = 0;
            data[INFO_INST_DATE_MINUTE - INFO_START_POS] = 0;
            data[INFO_INST_DATE_SECOND - INFO_START_POS] = 0;
            data[INFO_INST_DATE_WEEK_DAY - INFO_START_POS] = 0;
        } else {
            // The last two digits of the year are stored. For 2024 the string "24" becomes byte
            // 24, matching the +2000 applied in parseInfo.
            data[INFO_INST_DATE_YEAR - INFO_START_POS] = Byte.valueOf(String.valueOf(year).substring(2));
            // Calendar.MONTH counts from 0, matching how parseInfo passes the stored month to
            // Date.
            data[INFO_INST_DATE_MONTH - INFO_START_POS] = (byte) instDate.get(Calendar.MONTH);
            data[INFO_INST_DATE_DAY - INFO_START_POS] = (byte) instDate.get(Calendar.DAY_OF_MONTH);
            data[INFO_INST_DATE_HOUR - INFO_START_POS] = (byte) instDate.get(Calendar.HOUR_OF_DAY);
            data[INFO_INST_DATE_MINUTE - INFO_START_POS] = (byte) instDate.get(Calendar.MINUTE);
            data[INFO_INST_DATE_SECOND - INFO_START_POS] = (byte) instDate.get(Calendar.SECOND);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The production date bytes 96
            // to 102 are never written here and keep their stored values.
            data[INFO_INST_DATE_WEEK_DAY - INFO_START_POS] = (byte) instDate.get(Calendar.DAY_OF_WEEK);
        }

        // getBytes uses the platform default charset. copyOf cuts longer names at 16 bytes and
        // pads shorter ones with zeros, so "Kitchen" becomes 7 bytes followed by 9 zeros.
        byte[] customNameArray = Arrays.copyOf(info.getMotorCustomName().getBytes(), INFO_MOTOR_CUSTOM_NAME_SIZE);
        System.arraycopy(customNameArray, 0, data, INFO_MOTOR_CUSTOM_NAME - INFO_START_POS, customNameArray.length);
    }

    /*
     * Updates the data.
     *
     * @param data the data array that will be updated
     * @param general new data
     */
    private static void updateGeneral(byte[] data, General general) {
        // Each flag is cleared and then set from General, so bits without a mask keep their stored
        // values. The compound operators narrow back to byte implicitly.
        byte state = data[GENERAL_STATE1];
        state &= ~(GENERAL_STATE1_FUNC_SLIDER_BITMASK);
        state |= general.getFuncSlider() ? GENERAL_STATE1_FUNC_SLIDER_BITMASK : 0;
        state &= ~(GENERAL_STATE1_SUN_ACTIVE_BITMASK);
        state |= general.isSunActive() ? GENERAL_STATE1_SUN_ACTIVE_BITMASK : 0;
        data[GENERAL_STATE1] = state;

        state = data[GENERAL_STATE2];
        state &= ~(GENERAL_STATE2_MEM_LOCK_BITMASK);
        // This writes the inverse of the decoded value, mirroring the active-low reading in
        // parseGeneral.
        state |= general.isMemLock() ? 0 : GENERAL_STATE2_MEM_LOCK_BITMASK;
        state &= ~(GENERAL_STATE2_LIMIT_LOW_ACQUIRED_BITMASK);
        state |= general.isLimitLowAcquired() ? 0 : GENERAL_STATE2_LIMIT_LOW_ACQUIRED_BITMASK;
        state &= ~(GENERAL_STATE2_LIMIT_HIGH_ACQUIRED_BITMASK);
        state |= general.isLimitHighAcquired() ? 0 : GENERAL_STATE2_LIMIT_HIGH_ACQUIRED_BITMASK;
        state &= ~(GENERAL_STATE2_LIMIT_LOW_MANUAL_BITMASK);
        state |= general.isLimitLowManual() ? GENERAL_STATE2_LIMIT_LOW_MANUAL_BITMASK : 0;
        state &= ~(GENERAL_STATE2_LIMIT_HIGH_MANUAL_BITMASK);
        state |= general.isLimitHighManual() ? GENERAL_STATE2_LIMIT_HIGH_MANUAL_BITMASK : 0;
        state &= ~(GENERAL_STATE2_LOCKED_BITMASK);
        state |= general.isLocked() ? 0 : GENERAL_STATE2_LOCKED_BITMASK;
        data[GENERAL_STATE2] = state;

        state = data[GENERAL_STATE3];
        state &= ~(GENERAL_STATE3_BUTTON_PROGRAM_BITMASK);
        state |= general.getButtonProgram() ? GENERAL_STATE3_BUTTON_PROGRAM_BITMASK : 0;
        data[GENERAL_STATE3] = state;

        state = data[GENERAL_STATE4];
        state &= ~(GENERAL_STATE4_ACC_DEC_RELATION_BITMASK);
        state |= general.getAccDecRelation() ? GENERAL_STATE4_ACC_DEC_RELATION_BITMASK : 0;
        data[GENERAL_STATE4] = state;

        // Bytes 5 to 10 and 14, which hold the alarm flag, limits and weather flags, are not
        // written here and keep what was read.
        data[GENERAL_DRY_TYPE] = general.getDryType();

        data[GENERAL_RF_MOD_TYPE] = general.getRFModType();

        data[GENERAL_WIND_SUN_LEVEL] = general.getWindSunLevel();

        // Only the low four bits of each direction survive. Sunrise 8 and sunset 3 pack to 0x83.
        byte dir = 0x00;
        dir |= (general.getSunriseDir() << 4) & 0xf0;
        dir |= general.getSunsetDir() & 0x0f;
        data[GENERAL_SUN_DIR] = dir;

        // RDC level is the last field written inside block 0 to 16. The first checksum must be
        // computed after every write to that block, or parseGeneral would reject the result.
        data[GENERAL_RDC_LEVEL] = general.getRDCLevel();

        // need to update CRC
        byte[] crcData = Arrays.copyOfRange(data, GENERAL_STATE1, GENERAL_CRC_FIRST);
        // the CRC covers the bytes before its position
        data[GENERAL_CRC_FIRST] = calculateCRC(crcData);
        Log.d(TAG, "updateGeneral: CRC first " + D.hex(data[GENERAL_CRC_FIRST]));

        // update partial quotes
        System.arraycopy(general.getPartialQuotes(), 0,
                data, GENERAL_PART_QUOTES, GENERAL_PART_QUOTES_SIZE);

        // update second CRC
        crcData = Arrays.copyOfRange(data, GENERAL_PART_QUOTES, GENERAL_CRC_SECOND);
        // The second block covers the 60 quote bytes just copied plus state bytes 78 and 79, which
        // are kept as read. The copy above needs getPartialQuotes to hold at least 60 bytes.
        data[GENERAL_CRC_SECOND] = calculateCRC(crcData);
        Log.d(TAG, "updateGeneral: CRC second " + D.hex(data[GENERAL_CRC_SECOND]));

        // update third CRC
        crcData = Arrays.copyOfRange(data, GENERAL_CRC_SECOND + 1, GENERAL_CRC_THIRD);
        // Bytes 81 to 272 are not changed by this method. Their checksum is still rebuilt so that
        // it matches the bytes the slice carries.
        data[GENERAL_CRC_THIRD] = calculateCRC(crcData);
        Log.d(TAG, "updateGeneral: CRC third " + D.hex(data[GENERAL_CRC_THIRD]));
    }

    /*
     * Updates the data.
     *
     * @param data the data array that will be updated
     * @param addresses new data
     */
    private static void updateAddresses(byte[] data, Addresses addresses) {
        // The returned array needs at least 30 rows of at least 8 bytes each, or System.arraycopy
        // throws.
        byte[][] tlcAddrsArray = addresses.getTLCAddr();
        for (int i = 0; i < ADDRESSES_TLC_ADDRS_NUM; i++) {
            System.arraycopy(tlcAddrsArray[i], 0, data, ADDRESSES_TLC_ADDRS + i * ADDRESSES_TLC_ADDR_SIZE, ADDRESSES_TLC_ADDR_SIZE);
        }

        // TTB is the only byte written inside the checksum range. LH, endpoint and MAC bytes keep
        // their stored values.
        data[ADDRESSES_TTB_ADDR] = addresses.getTTBAddr();

        byte[] crcData = Arrays.copyOfRange(data, ADDRESSES_TTB_ADDR, ADDRESSES_CRC);
        // The checksum is computed after the TTB write, over bytes 240 to 295.
        data[ADDRESSES_CRC] = calculateCRC(crcData);
        Log.d(TAG, "updateAddresses: CRC " + D.hex(data[ADDRESSES_CRC]));
    }

    /*
     * Updates the data.
     *
     * @param data the data array that will be updated
     * @param speed new data
     */
    private static void updateSpeed(byte[] data, Speed speed) {
        // Values are split little endian, so 300 becomes 0x2C, then 0x01. The shift on a negative
        // short sign-extends, but & 0xff keeps only the intended byte.
        short value = speed.getRPMSpeedUp();
        data[SPEED_RPM_SPEED_UP] = (byte) (value & 0x00ff);
        data[SPEED_RPM_SPEED_UP + 1] = (byte) ((value >> 8) & 0x00ff);
        value = speed.getRPMSpeedDown();
        data[SPEED_RPM_SPEED_DOWN] = (byte) (value & 0x00ff);
        data[SPEED_RPM_SPEED_DOWN + 1] = (byte) ((value >> 8) & 0x00ff);
        value = speed.getRPMSpeedPartial();
        data[SPEED_RPM_SPEED_PARTIAL] = (byte) (value & 0x00ff);
        data[SPEED_RPM_SPEED_PARTIAL + 1] = (byte) ((value >> 8) & 0x00ff);

        // Bytes 11 and 12, time start and movement time, are not written and keep their stored
        // values.
        data[SPEED_DEC_REVOLUTIONS] = speed.getDecRevolutions();

        data[SPEED_ACC_REVOLUTIONS] = speed.getAccRevolutions();

        // need to update CRC
        byte[] crcData = Arrays.copyOfRange(data, SPEED_RPM_SPEED_UP, SPEED_CRC);
        // the CRC covers the bytes before its position
        data[SPEED_CRC] = calculateCRC(crcData);
        Log.d(TAG, "updateSpeed: CRC " + D.hex(data[SPEED_CRC]));
    }

    /*
     * Leaves the data unchanged.
     *
     * @param data the data array
     * @param properties new data
     */
    private static void updateProperties(byte[] data, Properties properties) {
    }

    /**
     * Logs the image as Java array source, four bytes per line, each line prefixed with its
     * starting index. Reading up to i + 3 requires a length that is a multiple of 4.
     */
    private static void logData(byte[] data) {
        Log.d(TAG, "public static byte[] data = new byte[] {\n");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.length; i += 4) {
            stringBuilder.append("/* ");
            stringBuilder.append(Utils.padWith(i, ' ', 4));
            stringBuilder.append(" */ ");

            stringBuilder.append("(byte)");
            stringBuilder.append(data[i] & 0xff);
            stringBuilder.append(", ");

            stringBuilder.append("(byte)");
            stringBuilder.append(data[i + 1] & 0xff);
            stringBuilder.append(", ");

            stringBuilder.append("(byte)");
            stringBuilder.append(data[i + 2] & 0xff);
            stringBuilder.append(", ");

            stringBuilder.append("(byte)");
            stringBuilder.append(data[i + 3] & 0xff);
            stringBuilder.append(",\n");

            Log.d(TAG, stringBuilder.toString());
            stringBuilder.setLength(0);
        }
        Log.d(TAG, "};");
    }

    /**
     * Calculates the xor checksum algorithm over the param data.
     *
     * @param data where to calculate
     * @return the calculated checksum
     */
    private static byte calculateCRC(byte[] data) {
        // With the 0xff seed, bytes 0x01 and 0x02 give 0xFF ^ 0x01 ^ 0x02 = 0xFC.
        byte crc = (byte) 0xff;
        for (int i = 0; i < data.length; i++) {
            crc ^= data[i];
        }

        return crc;
    }

    private static boolean checkCRC(byte[] data) {
        // The range must include the stored checksum. XORing it in cancels a matching value,
        // because x ^ x = 0. Example: 0xFF ^ 0x01 ^ 0x02 ^ 0xFC = 0x00.
        return calculateCRC(data) == 0x00;
    }
}
