/*
 * Translates a 1912-byte tag memory image into a KronoData object and back. parseData,
 * getUpdatedData and getResetData first join the two used chunks of the image, dropping a 24-byte
 * gap, and every block position below refers to that joined 1888-byte array. parseData slices it
 * into info, settings, events, logs and devices blocks, checks CRC-8 checksums and substitutes
 * default objects for any block that fails. getUpdatedData writes the model's settings, a date
 * stamp, events and devices back into their blocks with fresh CRCs, getResetData overlays factory
 * bytes chosen by a mask, and both re-insert a zeroed gap. hasDataChanged runs getUpdatedData and
 * compares its output with the tag.
 */
package it.elretra.nfcmodule.nfc.devices.krono;

import android.util.Log;

import it.elretra.nfcmodule.nfc.debug.D;
import it.elretra.nfcmodule.nfc.devices.krono.data.Device;
import it.elretra.nfcmodule.nfc.devices.krono.data.Info;
import it.elretra.nfcmodule.nfc.devices.krono.data.KronoData;
import it.elretra.nfcmodule.nfc.devices.krono.data.Settings;
import it.elretra.nfcmodule.nfc.devices.krono.data.event.Event;
import it.elretra.nfcmodule.nfc.devices.krono.data.event.EventCmd;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.AlertBatteryLog;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.MovementManAutoLog;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.MovementManualLog;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.SettingsBlockManLog;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.SettingsEventLog;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.SettingsPinCodeLog;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.SettingsTimeDateLog;
import it.elretra.nfcmodule.nfc.exceptions.WrongCRCException;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no instance state: every member is static, and each call works on its own copies of the
 * byte arrays, except parseData, which also writes two bytes into the array it is given.
 */
public class Krono {

    private static final String TAG = "Krono";

    /**
     * Raw image layout: bytes 0..879 and 904..1911 carry data, and the 24 bytes 880..903 between
     * them are skipped. Joined length is 880 + 1008 = 1888, which is TOTAL_USED_SIZE.
     */
    private static final int TOTAL_SIZE = 1912;
    private static final int TOTAL_USED_SIZE = 1888;
    private static final int FIRST_CHUNK_START = 0;
    private static final int FIRST_CHUNK_END = 880;
    private static final int SECOND_CHUNK_START = 904;
    private static final int SECOND_CHUNK_END = 1912;

    /**
     * Block START/END positions are inclusive and index the joined array, so each block is copied
     * with copyOfRange(start, end + 1). Info covers 0..63, which is 64 bytes.
     */
    private static final int INFO_START_POS = 0;
    private static final int INFO_END_POS = 63;

    /**
     * Offsets inside the info block.
     */
    private static final int INFO_HTTP_URL = 0;
    private static final int INFO_HTTP_URL_SIZE = 64;

    /**
     * Settings block spans 80..167 (88 bytes). The offsets that follow (MAC, PIN, model, CRC and
     * so on) are relative to that block, so SETTINGS_PIN_START_POS 81 is absolute byte 161 and the
     * CRC at relative 87 is absolute 167.
     */
    private static final int SETTINGS_START_POS = 80;
    private static final int SETTINGS_PIN_START_POS = 81;
    private static final int SETTINGS_ENABLE_FUNCTION_START_POS = 65;
    /**
     * Click counters start at relative byte 17, four little-endian bytes per counter.
     */
    private static final int SETTINGS_PRESS_BUTTON_START_POS = 17;
    /**
     * CRC-8 polynomial x^8 + x^2 + x + 1; the x^8 term is implicit in the left shift.
     */
    private static final byte CRC_GENERATOR = 7;
    private static final int SETTINGS_END_POS = 167;
    private static final int SETTINGS_MAC = 0;
    private static final int SETTINGS_MAC_SIZE = 4;
    private static final int SETTINGS_MAC_LOGIC = 4;
    private static final int SETTINGS_MAC_LOGIC_SIZE = 4;
    private static final int SETTINGS_RND = 8;
    private static final int SETTINGS_RND_SIZE = 2;
    private static final int SETTINGS_SIZE = 88;
    private static final int SETTINGS_CITY_POS = 12;
    private static final int SETTINGS_CONTRAST_POS = 13;
    private static final int SETTINGS_SEG_ACT_POS = 14;
    private static final int SETTINGS_CHANNEL_POS = 15;
    private static final int SETTINGS_BLOCK_CHANNEL_POS = 16;
    private static final int SETTINGS_MODEL_POS = 83;
    private static final int SETTINGS_FIRMWARE_POS = 85;
    private static final int SETTINGS_CRC_POS = 87;

    /**
     * Flags block spans 168..177 (10 bytes) with its CRC in the last byte. It is written by
     * updateFlagSettings and never parsed.
     */
    private static final int FLAGS_START_POS = 168;
    private static final int FLAGS_END_POS = 177;
    private static final int FLAGS_SIZE = 10;

    /**
     * Offsets inside the flags block: an update flag, a seconds-to-weekday date stamp, a date flag
     * and the CRC.
     */
    private static final int FLAGS_FLAG_1_POS = 0;
    private static final int FLAGS_DATE_SECOND_POS = 1;
    private static final int FLAGS_DATE_MINUTES_POS = 2;
    private static final int FLAGS_DATE_HOURS_POS = 3;
    private static final int FLAGS_DATE_DAY_POS = 4;
    private static final int FLAGS_DATE_MONTH_POS = 5;
    private static final int FLAGS_DATE_YEAR_POS = 6;
    private static final int FLAGS_DATE_WEEK_DAY_POS = 7;
    private static final int FLAGS_FLAG_DATE_POS = 8;
    private static final int FLAGS_CRC_POS = 9;

    /**
     * Events block spans 184..964: 30 records of 26 bytes (780 bytes) followed by one CRC byte at
     * relative 780.
     */
    private static final int EVENTS_START_POS = 184;
    private static final int EVENTS_END_POS = 964;
    private static final int EVENTS_NUM = 30;
    private static final int EVENTS_TOTAL_SIZE = 781;

    /**
     * Each event record is a 10-byte label followed by 16 data bytes (relative 10..25).
     */
    private static final int EVENT_SIZE = 26;
    private static final int EVENT_LABEL_SIZE = 10;
    private static final int EVENT_DATA_SIZE = EVENT_SIZE - EVENT_LABEL_SIZE;
    private static final int EVENTS_CRC_POS = 780;

    /**
     * Logs block spans 976..1135: 10 records of 16 bytes. It has no block CRC; each record ends
     * with its own CRC at LOG_CRC_POS.
     */
    private static final int LOGS_START_POS = 976;
    private static final int LOGS_END_POS = 1135;
    private static final int LOGS_TOTAL_SIZE = 160;

    private static final int LOG_SIZE = 16;
    private static final int LOGS_NUM = 10;

    private static final int LOG_CRC_POS = 15;

    /**
     * Offsets of a log record's date fields. The year is stored as an offset from 2000.
     */
    private static final int LOG_DATE_SECOND_POS = 0;
    private static final int LOG_DATE_MINUTES_POS = 1;
    private static final int LOG_DATE_HOURS_POS = 2;
    private static final int LOG_DATE_DAY_POS = 3;
    private static final int LOG_DATE_MONTH_POS = 4;
    private static final int LOG_DATE_YEAR_POS = 5;
    private static final int LOG_DATE_WEEK_DAY_POS = 6;
    private static final int LOG_TYPE_POS = 7;

    /**
     * A log's payload starts after the type byte at 8 and runs up to the CRC, so LOG_DATA_SIZE is
     * 15 - 8 = 7.
     */
    private static final int LOG_DATA_POS = LOG_TYPE_POS + 1;
    private static final int LOG_DATA_SIZE = LOG_CRC_POS - LOG_DATA_POS;

    /**
     * Offsets inside the 7-byte log payload, so subtype 0 is record byte 8. The same index means
     * different fields depending on the type and subtype bytes.
     */
    private static final int LOG_DATA_MOVEMENT_SUBTYPE = 0;
    private static final int LOG_DATA_MOVEMENT_MANUAL_CHANNELS = 1;
    private static final int LOG_DATA_MOVEMENT_MANUAL_MANEUVER = 2;
    private static final int LOG_DATA_MOVEMENT_MANUAL_SENSOR = 3;
    private static final int LOG_DATA_MOVEMENT_MAN_AUTO_EVENT_NUM = 1;
    private static final int LOG_DATA_ALERT_SUBTYPE = 0;
    private static final int LOG_DATA_SETTINGS_SUBTYPE = 0;
    private static final int LOG_DATA_SETTINGS_EVENT_NUMBER = 1;
    private static final int LOG_DATA_SETTINGS_EVENT_ACTION_TYPE = 2;
    private static final int LOG_DATA_SETTINGS_EVENT_SOURCE_EVENT = 3;


    /**
     * Devices block spans 1136..1856: 60 records of 12 bytes (720 bytes) followed by the CRC at
     * relative 720.
     */
    private static final int DEVICES_START_POS = 1136;
    private static final int DEVICES_END_POS = 1856;
    private static final int DEVICES_NUM = 60;
    // includes the crc byte
    private static final int DEVICES_TOTAL_SIZE = 721;
    /**
     * Device record: MAC in bytes 0..7, a channel bitmask in byte 8, and three action codes in
     * bytes 9, 10 and 11.
     */
    private static final int DEVICE_SIZE = 12;
    private static final int DEVICE_MAC = 0;
    private static final int DEVICE_MAC_SIZE = 8;
    private static final int DEVICE_CHANNEL_POSITION = DEVICE_MAC_SIZE;
    private static final int DEVICE_ACTION_1 = DEVICE_CHANNEL_POSITION + 1;
    private static final int DEVICE_ACTION_2 = DEVICE_ACTION_1 + 1;
    private static final int DEVICE_ACTION_3 = DEVICE_ACTION_2 + 1;
    private static final int DEVICES_CRC_POS = 720;

    /**
     * Brand byte is the last byte of the joined array (1888 - 1).
     */
    private static final int BRAND_POS = 1887;

    // menu codes
    public static final int[] MENU = new int[]{
            Menu.CHANNELS,
            Menu.DEVICES,
            Menu.EVENTS,
            Menu.SETTINGS,
            Menu.LOGS
    };

    // modify settings options
    public static final int[] SETTINGS = new int[]{
            Menu.Settings.DATE,
            Menu.Settings.DISPLAY_SEGMENT,
            Menu.Settings.CLICK_COUNT,
            Menu.Settings.PIN,
            Menu.Settings.BLOCK_CHANGE,
            Menu.Settings.CHANNELS_ACTIVE,
            Menu.Settings.CALENDAR
    };

    // date options
    public static final int[] DATE_MENU = new int[]{
            Menu.Settings.AUTO_SETTINGS,
            Menu.Settings.SELECT_TIME,
            Menu.Settings.SELECT_DATE,
            Menu.Settings.TIME_ZONE,
    };

    public static final int[] SEGMENTS_MENU = new int[]{
            Menu.Settings.SEGMENT_BATTERY_LEVEL,
            Menu.Settings.SEGMENT_SENSORS,
            Menu.Settings.SEGMENT_CHANNELS,
            Menu.Settings.SEGMENT_TIME,
            Menu.Settings.SEGMENT_DATE
    };

    /**
     * The tag is recognised by its length alone: any 1912-byte array qualifies.
     */
    public static boolean isKronoData(byte[] data) {
        return data.length == TOTAL_SIZE;
    }

    /**
     * Blocks are parsed independently. A CRC failure in settings, events or devices replaces only
     * that block with defaults and clears its CRC-ok flag, so callers must check the flags rather
     * than expect an exception.
     */
    public static KronoData parseData(byte[] data) {
        // These writes go into the caller's array. Both indices lie in the first chunk, so raw and
        // joined positions coincide (168 and 176). Both bytes fall inside the range that
        // hasDataChanged skips.
        data[FLAGS_START_POS] = 0x00; // clear update flag
        data[FLAGS_START_POS + FLAGS_FLAG_DATE_POS] = 0x00; // clear date flag

        KronoData kronodata = new KronoData();

        // drop the 24 unused bytes between the two chunks before parsing
        byte[] stripped = Utils.concat(
                Arrays.copyOfRange(data, FIRST_CHUNK_START, FIRST_CHUNK_END),
                Arrays.copyOfRange(data, SECOND_CHUNK_START, SECOND_CHUNK_END)
        );

        // parsing metadata
        kronodata.setInfo(parseInfo(Arrays.copyOfRange(stripped, INFO_START_POS, (INFO_END_POS + 1))));
        // try parse settings
        try {
            // Copies 88 bytes (80..167) including the CRC byte, which parseSettings needs for
            // checkCRC.
            kronodata.setSettings(parseSettings(Arrays.copyOfRange(stripped, SETTINGS_START_POS, (SETTINGS_END_POS + 1))));
            kronodata.setSettingsCRCOk(true);
        } catch (WrongCRCException e) {
            // reset settings
            kronodata.setSettings(new Settings());
            // set auto date on
            kronodata.getSettings().setAutoDate(true);
            kronodata.setSettingsCRCOk(false);
        }
        // On failure the list is still filled with 30 placeholder events, so code indexing any
        // slot 0..29 keeps working.
        try {
            kronodata.setEvents(parseEvents(Arrays.copyOfRange(stripped, EVENTS_START_POS, (EVENTS_END_POS + 1))));
            kronodata.setEventsCRCOk(true);
        } catch (WrongCRCException e) {
            // reset events
            ArrayList<Event> events = new ArrayList<>(EVENTS_NUM);
            for (int i = 0; i < EVENTS_NUM; i++) {
                events.add(new Event());
            }
            kronodata.setEvents(events);
            kronodata.setEventsCRCOk(false);
        }

        // Logs never throw. parseLogs checks each record on its own and substitutes a placeholder
        // for a bad one, which is why the logs flag is set to true unconditionally.
        kronodata.setLogs(parseLogs(Arrays.copyOfRange(stripped, LOGS_START_POS, (LOGS_END_POS + 1))));
        kronodata.setLogsCRCOk(true);
        try {
            // On failure the list gets 60 blank devices, matching the size of a successful parse.
            kronodata.setDevices(parseDevices(Arrays.copyOfRange(stripped, DEVICES_START_POS, (DEVICES_END_POS + 1))));
            kronodata.setDevicesCRCOk(true);
        } catch (WrongCRCException e) {
            // reset devices
            ArrayList<Device> devices = new ArrayList<>(DEVICES_NUM);
            for (int i = 0; i < DEVICES_NUM; i++) {
                devices.add(new Device());
            }
            kronodata.setDevices(devices);
            kronodata.setDevicesCRCOk(false);
        }

        // Read from the joined array at 1887, which is raw byte 1911.
        kronodata.setBrand(stripped[BRAND_POS]);

        // Astro mode is switched on if any event uses exactly one of sunrise/sunset. It is only
        // ever set to true here, never cleared.
        for (Event event : kronodata.getEvents()) {
            if (event.isSunSun() && kronodata.getSettings() != null) {
                kronodata.getSettings().setAstro(true);
            }
        }

        return kronodata;
    }

    /**
     * Info, logs and brand bytes are carried over from the tag unchanged. Settings, flags, events
     * and devices are rebuilt from the model. Each block is copied out of the joined tag, edited
     * in place and copied back to the same offset; the blocks do not overlap, so the order of the
     * four steps does not matter.
     */
    public static byte[] getUpdatedData(byte[] tag, KronoData data) {
        byte[] stripped = Utils.concat(
                Arrays.copyOfRange(tag, FIRST_CHUNK_START, FIRST_CHUNK_END),
                Arrays.copyOfRange(tag, SECOND_CHUNK_START, SECOND_CHUNK_END)
        );

        // Working copy that receives the edited blocks while the joined tag stays untouched as
        // their source.
        byte[] newdata = Arrays.copyOf(stripped, stripped.length);

        byte[] subset = Arrays.copyOfRange(stripped, SETTINGS_START_POS, (SETTINGS_END_POS + 1));
        updateSettings(subset, data.getSettings());
        System.arraycopy(subset, 0, newdata, SETTINGS_START_POS, subset.length);

        // Flags take their date stamp from the model's settings, so the output differs from the
        // tag on every call.
        subset = Arrays.copyOfRange(stripped, FLAGS_START_POS, (FLAGS_END_POS + 1));
        updateFlagSettings(subset, data.getSettings());
        System.arraycopy(subset, 0, newdata, FLAGS_START_POS, subset.length);

        subset = Arrays.copyOfRange(stripped, EVENTS_START_POS, (EVENTS_END_POS + 1));
        updateEvents(subset, data.getEvents());
        System.arraycopy(subset, 0, newdata, EVENTS_START_POS, subset.length);

        subset = Arrays.copyOfRange(stripped, DEVICES_START_POS, (DEVICES_END_POS + 1));
        updateDevices(subset, data.getDevices());
        System.arraycopy(subset, 0, newdata, DEVICES_START_POS, subset.length);

        byte[] chunk1 = Arrays.copyOfRange(newdata, FIRST_CHUNK_START, FIRST_CHUNK_END);
        // The second chunk is joined bytes 880..1887 (1008 bytes), which become raw 904..1911 once
        // the gap is re-inserted.
        byte[] chunk2 = Arrays.copyOfRange(newdata, FIRST_CHUNK_END, TOTAL_USED_SIZE);

        // 880 + 24 + 1008 = 1912 bytes. The gap comes back as zeros, not as the tag's original gap
        // bytes.
        return Utils.concat(chunk1, new byte[24], chunk2);
    }

    /**
     * Where the factory mask is non-zero the factory byte wins; elsewhere the tag's byte is kept.
     * The result is then marked for update and re-checksummed like getUpdatedData's output.
     */
    public static byte[] getResetData(byte[] tag) {

        // add 24 bytes to reach total tag size

        byte[] curData = Utils.concat(
                Arrays.copyOfRange(tag, FIRST_CHUNK_START, FIRST_CHUNK_END),
                Arrays.copyOfRange(tag, SECOND_CHUNK_START, SECOND_CHUNK_END)
        );
        byte[] data = new byte[curData.length];

        // Indexes FactoryData.mask and FactoryData.data by joined position, so both need at least
        // 1888 entries.
        for (int i = 0; i < curData.length; i++) {
            if (FactoryData.mask[i] == 0) {
                data[i] = curData[i];
                continue;
            }
            data[i] = FactoryData.data[i];
        }

        // updating flags
        data[FLAGS_START_POS] = 1;

        // updating crc
        data[SETTINGS_END_POS] = calculateCRC(Arrays.copyOfRange(data, SETTINGS_START_POS, SETTINGS_END_POS));
        // Each END_POS is also the block's CRC slot, so the CRC covers START..END-1. For example,
        // events span 184..963 (780 bytes) with the CRC at 964. The logs block has no block CRC of
        // its own.
        data[FLAGS_END_POS] = calculateCRC(Arrays.copyOfRange(data, FLAGS_START_POS, FLAGS_END_POS));
        data[EVENTS_END_POS] = calculateCRC(Arrays.copyOfRange(data, EVENTS_START_POS, EVENTS_END_POS));
        data[DEVICES_END_POS] = calculateCRC(Arrays.copyOfRange(data, DEVICES_START_POS, DEVICES_END_POS));

        byte[] chunk1 = Arrays.copyOfRange(data, FIRST_CHUNK_START, FIRST_CHUNK_END);
        byte[] chunk2 = Arrays.copyOfRange(data, FIRST_CHUNK_END, TOTAL_USED_SIZE);

        return Utils.concat(chunk1, new byte[24], chunk2);
    }

    /**
     * Compares raw tag bytes with the rebuilt image position by position, so the output's zeroed
     * gap (880..903) is compared too. Any difference outside 168..177 returns true at the first
     * mismatch.
     */
    public static boolean hasDataChanged(byte[] tag, KronoData data) {
        byte[] data0 = tag;
        byte[] data1 = getUpdatedData(tag, data);
        for (int i = 0; i < data0.length; i++) {
            // skip the flags block, it is always rewritten with the current date
            if ((i < FLAGS_START_POS || i > FLAGS_END_POS) && data0[i] != data1[i])
                return true;
        }
        return false;
    }

    /**
     * The URL is the whole 64-byte info block, converted to text by Utils.bytesToString.
     */
    private static Info parseInfo(byte[] mex) {
        Info info = new Info();

        info.setHTTPURL(Utils.bytesToString(
                Arrays.copyOfRange(
                        mex,
                        INFO_HTTP_URL,
                        INFO_HTTP_URL + INFO_HTTP_URL_SIZE)
        ));

        return info;
    }

    /**
     * The CRC is run over all 88 bytes including the stored CRC, so a match yields zero. On
     * mismatch WrongCRCException is thrown before any field is read, and parseData falls back to
     * defaults.
     */
    private static Settings parseSettings(byte[] mex) throws WrongCRCException {

        if (checkCRC(mex)) Log.d(TAG, "parseSettings: CRC ok");
        else {
            Log.d(TAG, "parseSettings: wrong CRC, got " + calculateCRC(mex));
            throw new WrongCRCException("wrong CRC");
        }

        Settings settings = new Settings();

        // FILLING SETTINGS
        settings.setMAC(Arrays.copyOfRange(mex, SETTINGS_MAC, SETTINGS_MAC + SETTINGS_MAC_SIZE));
        settings.setMACLogic(Arrays.copyOfRange(mex, SETTINGS_MAC_LOGIC, SETTINGS_MAC_LOGIC + SETTINGS_MAC_LOGIC_SIZE));
        settings.setRND(Arrays.copyOfRange(mex, SETTINGS_RND, SETTINGS_RND + SETTINGS_RND_SIZE));
        settings.setCity(Settings.City.findWithId(mex[SETTINGS_CITY_POS]));
        settings.setConstrast(mex[SETTINGS_CONTRAST_POS]);
        boolean[] segments = new boolean[Settings.NUM_SEGMENTS];
        for (int i = 0; i < segments.length; i++) {
            // Bit i of byte 14 sets segments[i]. For example, 0x05 turns on segments 0 and 2.
            if (((mex[SETTINGS_SEG_ACT_POS] >> i) & 0x01) == 1) {
                segments[i] = true;
            } else {
                segments[i] = false;
            }
        }
        settings.setSegments(segments);
        // All eight channel bits are read here, although updateSettings writes back only the low
        // six.
        boolean[] channels = new boolean[8];
        for (int i = 0; i < channels.length; i++) {
            if (((mex[SETTINGS_CHANNEL_POS] >> i) & 0x01) == 1) {
                channels[i] = true;
            } else {
                channels[i] = false;
            }
        }
        settings.setLimitChannels(channels);
        // Only the exact value 1 counts as blocked; any other byte reads as false.
        settings.setBlockChanges(mex[SETTINGS_BLOCK_CHANNEL_POS] == 1);

        // little-endian 32-bit counters
        int[] press_btn_count = new int[Settings.NUM_CLICKS_COUNT];
        // Each byte is masked with 0xFF before shifting so sign extension cannot leak into the
        // higher bits. For example, bytes 0x10 0x27 0x00 0x00 give 0x2710 = 10000.
        for (int i = 0, m = 0; i < press_btn_count.length; i++, m += 4) {
            press_btn_count[i] = 0;
            press_btn_count[i] |= mex[SETTINGS_PRESS_BUTTON_START_POS + m] & 0xFF;
            press_btn_count[i] |= (mex[SETTINGS_PRESS_BUTTON_START_POS + m + 1] & 0xFF) << 8;
            press_btn_count[i] |= (mex[SETTINGS_PRESS_BUTTON_START_POS + m + 2] & 0xFF) << 16;
            press_btn_count[i] |= (mex[SETTINGS_PRESS_BUTTON_START_POS + m + 3] & 0xFF) << 24;
        }

        settings.setClicksCount(press_btn_count);

        byte[] pin_code = new byte[4];
        // Two PIN digits per byte, low nibble first. For example, bytes 0x21 0x43 give digits {1,
        // 2, 3, 4}; updateSettings packs them back the same way.
        pin_code[1] = (byte) ((mex[SETTINGS_PIN_START_POS] >> 4) & 0x0F);
        pin_code[0] = (byte) (mex[SETTINGS_PIN_START_POS] & 0x0F);

        pin_code[3] = (byte) ((mex[SETTINGS_PIN_START_POS + 1] >> 4) & 0x0F);

        pin_code[2] = (byte) (mex[SETTINGS_PIN_START_POS + 1] & 0x0F);

        settings.setPIN(pin_code);

        short model = 0;
        // Little-endian 16-bit value. Masking with 0xFF00 removes the sign extension of the high
        // byte, so bytes 0x34 0x12 give 0x1234.
        model |= (mex[SETTINGS_MODEL_POS] & 0xFF);
        model |= ((mex[SETTINGS_MODEL_POS + 1]) << 8) & (0xFF << 8);
        settings.setModel(model);

        // A settings block that parses successfully always comes back with auto date on, the same
        // as the fallback path.
        settings.setAutoDate(true);

        return settings;
    }

    /**
     * One CRC covers all 781 bytes. Events are then cut at i * 26, so the last event occupies
     * 754..779 and the CRC byte at 780 belongs to none of them.
     */
    private static List<Event> parseEvents(byte[] mex) throws WrongCRCException {

        if (checkCRC(mex)) Log.d(TAG, "parseEvents: CRC ok");
        else {
            Log.d(TAG, "parseEvents: wrong CRC, got " + calculateCRC(mex));
            throw new WrongCRCException("wrong CRC");
        }

        List<Event> events = new ArrayList<>(EVENTS_NUM);
        // The buffer is reused for every event. This is sound because each field is copied out
        // into a new value or array, so no Event keeps a reference to it.
        byte[] event_mex = new byte[EVENT_SIZE];

        for (int i = 0; i < EVENTS_NUM; i++) {

            System.arraycopy(mex, i * EVENT_SIZE, event_mex, 0, event_mex.length);

            Event event = new Event();

            event.setLabel(Utils.bytesToString(Arrays.copyOfRange(event_mex, 0, EVENT_LABEL_SIZE)));

            // 11-bit value: byte 10 is the low eight bits and the low three bits of byte 11 are
            // bits 8..10. For example, 0x2C and 0x01 give 0x12C = 300, so the range is 0..2047.
            event.setDate((short) ((short) (event_mex[10] & 0xFF) + (short) ((event_mex[11] & 0x07) << 8 & 0x0700)));

            final boolean[] days = new boolean[7];

            // The weekday flags use bits 3..7 of byte 11 and bits 0..1 of byte 12. Bits 2..7 of
            // byte 12 hold channels, which updateEvents writes.
            days[0] = (event_mex[11] & 0x08) != 0;
            days[1] = (event_mex[11] & 0x10) != 0;
            days[2] = (event_mex[11] & 0x20) != 0;
            days[3] = (event_mex[11] & 0x40) != 0;
            days[4] = (event_mex[11] & 0x80) != 0;
            days[5] = (event_mex[12] & 0x01) != 0;
            days[6] = (event_mex[12] & 0x02) != 0;

            event.setDays(days);
            // The low two bits of byte 13 encode sensors as 1 (on) or 2 (off), matching
            // updateEvents. Any value other than 1 reads as off.
            event.setSensors((event_mex[13] & 0x03) == 1);
            event.setPause((event_mex[13] & 0x04) != 0);
            event.setVac((event_mex[13] & 0x08) != 0);
            boolean sunrise = (event_mex[13] & 0x10) != 0;
            boolean sunset = (event_mex[13] & 0x20) != 0;
            // sunSun is true only when exactly one of sunrise or sunset is set. Both set or both
            // clear gives false.
            event.setSunSun(sunrise != sunset);
            event.setSunrise(sunrise);
            event.setSunset(sunset);
            event.setDeltaNeg((event_mex[13] & 0x40) != 0);

            // Six command slots of two bytes each fill bytes 14..25. The loop steps j by 2 up to
            // 12, and slot j / 2 takes cmdId from the low three bits of byte 14 + j and the time
            // from byte 15 + j.
            EventCmd[] commands = new EventCmd[3 * 2];
            for (int j = 0; j < commands.length * 2; j += 2) {
                commands[j / 2] = new EventCmd();
                commands[j / 2].setCmdId(event_mex[14 + j] & 0x07);
                commands[j / 2].setTime(event_mex[14 + j + 1]);
            }

            event.setCmdEvent(commands);

            // An event counts as empty when all 16 data bytes are zero; the label is not
            // considered.
            if (isNotEmpty(Arrays.copyOfRange(event_mex, EVENT_LABEL_SIZE, EVENT_SIZE))) {
                event.setEmpty(false);
            } else {
                event.setEmpty(true);
            }

            events.add(event);
        }

        return events;
    }

    /**
     * Always returns exactly 10 entries, one per record, so the positions in the list match the
     * record slots on the tag.
     */
    private static List<it.elretra.nfcmodule.nfc.devices.krono.data.log.Log> parseLogs(byte[] mex) {
        List<it.elretra.nfcmodule.nfc.devices.krono.data.log.Log> logs = new ArrayList<>();
        byte[] curlog = new byte[LOG_SIZE];
        for (int i = 0; i < LOGS_NUM; i++) {
            System.arraycopy(mex, i * LOG_SIZE, curlog, 0, LOG_SIZE);
            // Each 16-byte record is checked with its own trailing CRC.
            if (checkCRC(curlog)) Log.d(TAG, "parseLogs: log " + i + " CRC ok");
            else {
                Log.d(TAG, "parseLogs: log " + i + " wrong CRC, got " + calculateCRC(curlog));
                // A record with a bad CRC becomes a bare MovementManualLog with no fields or date
                // set.
                logs.add(new MovementManualLog());
                continue;
            }


            byte type = curlog[LOG_TYPE_POS];
            // The 7 payload bytes exclude the CRC, so the LOG_DATA_* offsets index this array
            // directly.
            byte[] data = Arrays.copyOfRange(curlog, LOG_DATA_POS, LOG_CRC_POS);

            // Default for type/subtype pairs that match no branch below. Such records keep only
            // the date that is set after the chain.
            it.elretra.nfcmodule.nfc.devices.krono.data.log.Log log = new MovementManualLog();

            if (type == 0x00) {
                if (data[LOG_DATA_MOVEMENT_SUBTYPE] == 0x00) {
                    // movement manual
                    MovementManualLog l = new MovementManualLog();
                    log = l;
                    // filling log specific fields
                    byte chnl_byte = data[LOG_DATA_MOVEMENT_MANUAL_CHANNELS];
                    List<Boolean> channels = new ArrayList<>(8);

                    for (int j = 0; j < 8; j++) {
                        channels.add(((chnl_byte >> j) & 0x01) == 1);
                    }

                    l.setChannels(channels);

                    l.setCmd(data[LOG_DATA_MOVEMENT_MANUAL_MANEUVER]);

                    l.setSensor(data[LOG_DATA_MOVEMENT_MANUAL_SENSOR]);

                } else if (data[LOG_DATA_MOVEMENT_SUBTYPE] == 0x01) {
                    // movement auto
                    MovementManAutoLog l = new MovementManAutoLog();
                    log = l;

                    l.setEventNum(data[LOG_DATA_MOVEMENT_MAN_AUTO_EVENT_NUM]);
                }
            } else if (type == 0x01) {
                if (data[LOG_DATA_SETTINGS_SUBTYPE] == 0x00) {
                    // event
                    SettingsEventLog l = new SettingsEventLog();
                    log = l;

                    l.setEventNum(data[LOG_DATA_SETTINGS_EVENT_NUMBER]);
                    l.setActionType(data[LOG_DATA_SETTINGS_EVENT_ACTION_TYPE]);
                    l.setSourceEventNum(data[LOG_DATA_SETTINGS_EVENT_SOURCE_EVENT]);
                } else if (data[LOG_DATA_SETTINGS_SUBTYPE] == 0x01) {
                    // date and time
                    log = new SettingsTimeDateLog();
                } else if (data[LOG_DATA_SETTINGS_SUBTYPE] == 0x02) {
                    // block man
                    log = new SettingsBlockManLog();
                } else if (data[LOG_DATA_SETTINGS_SUBTYPE] == 0x03) {
                    // pin
                    log = new SettingsPinCodeLog();
                }
            } else if (type == 0x02) {
                if (data[LOG_DATA_ALERT_SUBTYPE] == 0x00) {
                    // battery alert
                    log = new AlertBatteryLog();
                }
            }

            // Uses the year-minus-1900 Date constructor in local time. The month is stored
            // 1-based; a stored 0 maps to January instead of going negative. For example, year 24,
            // month 3, day 15 gives 15 March 2024. The weekday byte is not read.
            Date date = new Date(2000 + curlog[LOG_DATE_YEAR_POS] - 1900,
                    curlog[LOG_DATE_MONTH_POS] > 0 ? curlog[LOG_DATE_MONTH_POS] - 1 : 0,
                    curlog[LOG_DATE_DAY_POS],
                    curlog[LOG_DATE_HOURS_POS],
                    curlog[LOG_DATE_MINUTES_POS],
                    curlog[LOG_DATE_SECOND_POS]);

            log.setDate(date);

            logs.add(log);

        }

        return logs;

    }

    /**
     * Returns false for an empty array and true as soon as any byte is non-zero.
     */
    private static boolean isNotEmpty(byte[] arr) {
        for (byte a : arr) {
            if (a != 0) return true;
        }
        return false;
    }

    /**
     * Validated the same way as events: one CRC over all 721 bytes, then 60 fixed 12-byte records
     * with no per-record check.
     */
    private static List<Device> parseDevices(byte[] mex) throws WrongCRCException {

        if (checkCRC(mex)) Log.d(TAG, "parseDevices: CRC ok");
        else {
            Log.d(TAG, "parseDevices: wrong CRC, got " + calculateCRC(mex));
            throw new WrongCRCException("wrong CRC");
        }

        List<Device> devices = new ArrayList<>(DEVICES_NUM);
        byte[] curDev = new byte[DEVICE_SIZE];

        for (int i = 0; i < DEVICES_NUM; i++) {
            System.arraycopy(mex, i * DEVICE_SIZE, curDev, 0, DEVICE_SIZE);

            Device device = new Device();
            device.setMAC(Arrays.copyOfRange(curDev, DEVICE_MAC, DEVICE_MAC + DEVICE_MAC_SIZE));

            // Bit j of byte 8 gives channel j, for eight channels.
            byte chnl_byte = curDev[DEVICE_CHANNEL_POSITION];
            List<Boolean> channels = new ArrayList<>(8);
            for (int j = 0; j < 8; j++) {
                channels.add(((chnl_byte >> j) & 0x01) == 1);
            }
            device.setChannels(channels);

            List<Device.Action> actions = new ArrayList<>();
            // Each of the three action bytes is wrapped as is. The list always holds exactly three
            // actions, which updateDevices relies on when writing.
            actions.add(new Device.Action(curDev[DEVICE_ACTION_1]));
            actions.add(new Device.Action(curDev[DEVICE_ACTION_2]));
            actions.add(new Device.Action(curDev[DEVICE_ACTION_3]));
            device.setActions(actions);

            devices.add(device);
        }

        return devices;
    }

    /**
     * Writes only city, contrast, segments, channel limits, block flag and PIN. MAC, random bytes,
     * click counters and model keep the tag's values, and the CRC is recomputed over relative
     * bytes 0..86.
     */
    private static void updateSettings(byte[] mex, Settings settings) {
        // write city id
        mex[SETTINGS_CITY_POS] = (byte) (Settings.City.getIdFromCity(settings.getCity()));

        mex[SETTINGS_CONTRAST_POS] = (byte) settings.getConstrast();

        boolean[] segments = settings.getSegments();
        // The byte is cleared before OR-ing bits in, so bits of segments switched off in the model
        // do not survive from the tag.
        mex[SETTINGS_SEG_ACT_POS] = 0;
        for (int i = 0; i < segments.length; i++) {
            mex[SETTINGS_SEG_ACT_POS] |= ((segments[i] ? 1 : 0) << i);
        }

        boolean[] channels = settings.getLimitChannels();
        mex[SETTINGS_CHANNEL_POS] = 0;
        // Only the low six channel bits are written and bits 6..7 end up cleared, so
        // getLimitChannels must hold at least six entries.
        for (int i = 0; i < 6; i++) {
            mex[SETTINGS_CHANNEL_POS] |= ((channels[i] ? 1 : 0) << i);
        }

        mex[SETTINGS_BLOCK_CHANNEL_POS] = (byte) (settings.isBlockChanges() ? 1 : 0);

        // update pin in mex
        byte[] pin = settings.getPIN();
        // Needs a four-digit PIN array. Digits are packed two per byte with the odd index in the
        // high nibble; for example, {1, 2, 3, 4} gives 0x21 0x43.
        mex[SETTINGS_PIN_START_POS] = (byte) (((pin[1] << 4) & 0xF0) | (pin[0] & 0x0F));
        mex[SETTINGS_PIN_START_POS + 1] = (byte) (((pin[3] << 4) & 0xF0) | (pin[2] & 0x0F));

        // updating crc
        mex[SETTINGS_CRC_POS] = calculateCRC(Arrays.copyOfRange(mex, 0, SETTINGS_CRC_POS));
        Log.d(TAG, "updateSettings: CRC " + D.hex(mex[SETTINGS_CRC_POS]));
    }

    private static void updateFlagSettings(byte[] mex, Settings settings) {
        // updating flags
        mex[0] = 1;
        Calendar calendar = Calendar.getInstance();
        // The stamp comes from the model's date to save, not from the clock. This is why
        // hasDataChanged ignores this block.
        calendar.setTime(settings.getData2Save());

        // Keeps the digits after the first two of the year, so 2024 becomes 24, the same
        // offset-from-2000 form that log dates use.
        mex[FLAGS_DATE_YEAR_POS] = Byte.valueOf(String.valueOf(calendar.get(Calendar.YEAR)).substring(2));
        // Calendar months are 0-based, so March (2) is stored as 3.
        mex[FLAGS_DATE_MONTH_POS] = (byte) (calendar.get(Calendar.MONTH) + 1);
        mex[FLAGS_DATE_DAY_POS] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        mex[FLAGS_DATE_HOURS_POS] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        mex[FLAGS_DATE_MINUTES_POS] = (byte) calendar.get(Calendar.MINUTE);
        mex[FLAGS_DATE_SECOND_POS] = (byte) calendar.get(Calendar.SECOND);
        // Calendar's numbering is kept: Sunday is 1 and Saturday is 7.
        mex[FLAGS_DATE_WEEK_DAY_POS] = (byte) calendar.get(Calendar.DAY_OF_WEEK);
        mex[FLAGS_FLAG_DATE_POS] = 0x01;

        // updating crc
        mex[FLAGS_CRC_POS] = calculateCRC(Arrays.copyOfRange(mex, 0, FLAGS_CRC_POS));
        Log.d(TAG, "updateFlagSettings: CRC " + D.hex(mex[FLAGS_CRC_POS]));
    }

    private static void updateLogs(byte[] mex, List<it.elretra.nfcmodule.nfc.devices.krono.data.log.Log> logs) {
    /*
    - update logs using logs list
    - update crc of each log
    */

        int offset = 0;
        for (int i = 0; i < logs.size(); i++) {
            it.elretra.nfcmodule.nfc.devices.krono.data.log.Log log = logs.get(i);

            byte[] curLog = new byte[LOG_SIZE];

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(log.getDate());
            int year = calendar.get(Calendar.YEAR);
            // years up to 2000 are written as an empty date
            if (year <= 2000) {
                curLog[LOG_DATE_YEAR_POS] = 0;
                curLog[LOG_DATE_MONTH_POS] = 0;
                curLog[LOG_DATE_DAY_POS] = 0;
                curLog[LOG_DATE_HOURS_POS] = 0;
                curLog[LOG_DATE_MINUTES_POS] = 0;
                curLog[LOG_DATE_SECOND_POS] = 0;
                curLog[LOG_DATE_WEEK_DAY_POS] = 0;
            } else {
                curLog[LOG_DATE_YEAR_POS] = Byte.valueOf(String.valueOf(year).substring(2));
                curLog[LOG_DATE_MONTH_POS] = (byte) calendar.get(Calendar.MONTH);
                curLog[LOG_DATE_DAY_POS] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
                curLog[LOG_DATE_HOURS_POS] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                curLog[LOG_DATE_MINUTES_POS] = (byte) calendar.get(Calendar.MINUTE);
                curLog[LOG_DATE_SECOND_POS] = (byte) calendar.get(Calendar.SECOND);
                curLog[LOG_DATE_WEEK_DAY_POS] = (byte) calendar.get(Calendar.DAY_OF_WEEK);
            }

            byte[] logdata = log.getRawData();
            curLog[LOG_TYPE_POS] = logdata[0];
            System.arraycopy(logdata, 1, curLog, LOG_DATA_POS, LOG_DATA_SIZE);

            curLog[LOG_CRC_POS] = calculateCRC(Arrays.copyOfRange(curLog, 0, LOG_CRC_POS));
            Log.d(TAG, "updateLogs: log " + i + " CRC " + D.hex(curLog[LOG_CRC_POS]));

            System.arraycopy(curLog, 0, mex, offset, LOG_SIZE);
            offset += LOG_SIZE;
        }

    }

    private static void updateEvents(byte[] mex, List<Event> events) {
        // append every event and calculate crc

        // fill or empty labels (limit is EVENTS_NUM)
        int offset = 0;
        for (int i = 0; i < EVENTS_NUM; i++) {
            // This branch rewrites the slot as the label alone, truncated or zero-padded to 10
            // bytes, followed by 16 zero bytes, so parseEvents reads it back as empty.
            if (i >= events.size() || events.get(i).getIsEmpty()) {
                // keep only the label, clear the event data
                System.arraycopy(
                        Arrays.copyOf(
                                events.get(i).getLabel().getBytes(),
                                EVENT_LABEL_SIZE),
                        0,
                        mex,
                        offset,
                        EVENT_LABEL_SIZE);

                System.arraycopy(
                        new byte[EVENT_DATA_SIZE],
                        0,
                        mex,
                        offset + EVENT_LABEL_SIZE,
                        EVENT_DATA_SIZE);
            } else {
                Event event = events.get(i);

                byte[] curEvent = new byte[EVENT_SIZE];

                // pad with zero
                byte[] label = Arrays.copyOf(event.getLabel().getBytes(), EVENT_LABEL_SIZE);
                // An event reporting empty gets a generated label instead, for example "E5" plus
                // eight zero bytes for index 4.
                if (event.isEmpty()) {
                    // pad with E+i
                    label = Arrays.copyOf(("E" + (i + 1)).getBytes(), EVENT_LABEL_SIZE);
                }

                System.arraycopy(label, 0, curEvent, 0, EVENT_LABEL_SIZE);

                byte b10 = 0x00;
                byte b11 = 0x00;
                byte b12 = 0x00;
                byte b13 = 0x00;

                // Inverse of parseEvents: 300 (0x12C) gives b10 = 0x2C and 0x01 in the low three
                // bits of b11.
                b10 = (byte) (event.getDate() & 0xff);

                b11 |= (byte) (((event.getDate() >> 8) & 7)); // flags
                b11 |= (byte) (event.getDays()[0] ? 1 << 3 : 0); //flags
                b11 |= (byte) (event.getDays()[1] ? 1 << 4 : 0); //flags
                b11 |= (byte) (event.getDays()[2] ? 1 << 5 : 0); //flags
                b11 |= (byte) (event.getDays()[3] ? 1 << 6 : 0); //flags
                b11 |= (byte) (event.getDays()[4] ? 1 << 7 : 0); //flags


                b12 |= (byte) (event.getDays()[5] ? 1 << 0 : 0); //flags
                b12 |= (byte) (event.getDays()[6] ? 1 << 1 : 0); //flags

                // Copies at most six channels from the event; any missing ones stay false.
                boolean[] channels = new boolean[6];
                boolean[] eventChannels = event.getChannels();
                for (int j = 0; j < eventChannels.length && j < channels.length; j++) {
                    channels[j] = eventChannels[j];
                }

                b12 |= (byte) (channels[0] ? 1 << 2 : 0); //channels
                b12 |= (byte) (channels[1] ? 1 << 3 : 0); //channels
                b12 |= (byte) (channels[2] ? 1 << 4 : 0); //channels
                b12 |= (byte) (channels[3] ? 1 << 5 : 0); //channels
                b12 |= (byte) (channels[4] ? 1 << 6 : 0); //channels
                b12 |= (byte) (channels[5] ? 1 << 7 : 0); //channels

                // Exactly one of bits 0 and 1 is set, so the low bits read back as 1 or 2 and
                // parseEvents treats only 1 as sensors on.
                b13 |= (byte) (event.isSensors() ? 1 << 0 : 1 << 1); // sensors on: 1, off: 2
                b13 |= (byte) (event.isPaused() ? 1 << 2 : 0); //flags
                b13 |= (byte) (event.isVac() ? 1 << 3 : 0); //flags
                // reset sunrise and sunset when not needed
                if (event.isSunSun()) {
                    // Sunrise and sunset bits are written only for sun-based events; otherwise
                    // both stay zero.
                    b13 |= (byte) (event.isSunrise() ? 1 << 4 : 0);
                    b13 |= (byte) (event.isSunset() ? 1 << 5 : 0);
                } else {
                    b13 |= (byte) (0 << 4);
                    b13 |= (byte) (0 << 5);
                }
                b13 |= (byte) (event.isDeltaNeg() ? 1 << 6 : 0); //flags

                // reset all bits if empty
                if (event.isEmpty()) {
                    // Clears the four flag bytes only. The command bytes below are still written
                    // from the event.
                    b10 = 0;
                    b11 = 0;
                    b12 = 0;
                    b13 = 0;
                }

                curEvent[10] = b10;
                curEvent[11] = b11;
                curEvent[12] = b12;
                curEvent[13] = b13;
                // handling cmds
                for (int j = 0; j < event.getCmdEvent().length * 2; j += 2) {
                    // The record has room for six command pairs in bytes 14..25, so getCmdEvent
                    // should hold at most six entries. Null entries are written as two zero bytes.
                    if (event.getCmdEvent()[j / 2] != null) {
                        // filling cmd
                        curEvent[14 + j + 0] = (byte) (event.getCmdEvent()[j / 2].getCmdId() & 0x07);
                        curEvent[14 + j + 1] = event.getCmdEvent()[j / 2].getTime();
                    } else {
                        // padding with zeros
                        curEvent[14 + j + 0] = 0;
                        curEvent[14 + j + 1] = 0;
                    }
                }
                System.arraycopy(curEvent, 0, mex, offset, EVENT_SIZE);
            }

            // Advances in both branches, because each one fills the whole 26-byte slot.
            offset += EVENT_SIZE;
        }

        // update crc
        mex[EVENTS_CRC_POS] = calculateCRC(Arrays.copyOfRange(mex, 0, EVENTS_CRC_POS));
        Log.d(TAG, "updateEvents: CRC " + D.hex(mex[EVENTS_CRC_POS]));
    }

    /**
     * Devices from the list fill slots in order and the remaining slots up to 60 are zeroed. The
     * list must therefore hold at most 60 devices, each with at least 8 MAC bytes and at least
     * three actions.
     */
    private static void updateDevices(byte[] mex, List<Device> devices) {

        int offset = 0;

        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);

            byte[] curDevice = new byte[DEVICE_SIZE];

            System.arraycopy(device.getMAC(), 0, curDevice, 0, DEVICE_MAC_SIZE);

            List<Boolean> devChannels = device.getChannels();
            boolean[] channels = new boolean[8];
            // Missing channels default to false; entries beyond the eighth are ignored.
            for (int j = 0; j < devChannels.size() && j < channels.length; j++) {
                channels[j] = devChannels.get(j);
            }

            byte b8 = 0x00;
            for (int j = 0; j < 8; j++) {
                // The int result of the OR is narrowed back to byte, so channel 7 sets the sign
                // bit (0x80).
                b8 |= channels[j] ? 1 << j : 0;
            }
            curDevice[DEVICE_CHANNEL_POSITION] = b8;

            // Only the first three actions are written, matching the three action bytes in the
            // record.
            curDevice[DEVICE_ACTION_1] = device.getActions().get(0).getCode();
            curDevice[DEVICE_ACTION_2] = device.getActions().get(1).getCode();
            curDevice[DEVICE_ACTION_3] = device.getActions().get(2).getCode();

            System.arraycopy(curDevice, 0, mex, offset, DEVICE_SIZE);

            offset += DEVICE_SIZE;
        }

        // fill remaining devs
        for (int i = devices.size(); i < DEVICES_NUM; i++) {
            // Unused slots become 12 zero bytes, replacing whatever the tag held there.
            byte[] curDevice = new byte[DEVICE_SIZE];

            System.arraycopy(curDevice, 0, mex, offset, DEVICE_SIZE);
            offset += DEVICE_SIZE;
        }

        // update crc
        mex[DEVICES_CRC_POS] = calculateCRC(Arrays.copyOfRange(mex, 0, DEVICES_CRC_POS));
        Log.d(TAG, "updateDevices: CRC " + D.hex(mex[DEVICES_CRC_POS]));
    }

    private static void logData(byte[] data) {
        Log.d(TAG, "public static byte[] data = new byte[] {" + "\n");
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < data.length; i += 4) {
            line.append("/* ").append(Utils.padWith(i, ' ', 4)).append(" */ ");

            line.append("(byte)").append(((int) data[i] & 255)).append(", ");
            line.append("(byte)").append(((int) data[i + 1] & 255)).append(", ");
            line.append("(byte)").append(((int) data[i + 2] & 255)).append(", ");
            line.append("(byte)").append(((int) data[i + 3] & 255));

            line.append(",").append("\n");
            Log.d(TAG, line.toString());
            line.setLength(0);
        }
        Log.d(TAG, "};");
    }

    /**
     * MSB-first CRC-8 with initial value 0xFF and no final XOR. Each byte is XORed into the
     * register, then shifted eight times, applying the generator whenever bit 7 is set. An empty
     * buffer returns 0xFF, and {0x00} gives 0xF3.
     */
    private static byte calculateCRC(byte[] buffer) {
        byte crc = (byte) 255;
        for (byte b : buffer) {
            crc = (byte) (crc ^ b);
            for (int i = 0; i < 8; i++) {
                // crc is a signed byte, but the & 128 test on its sign-extended int still sees bit
                // 7, and the cast after the shift drops the bits above bit 7.
                crc = (crc & 128) != 0 ? (byte) ((crc << 1) ^ CRC_GENERATOR) : (byte) (crc << 1);
            }
        }
        return crc;
    }

    private static boolean checkCRC(byte[] buffer) {
        // Because no final XOR is applied, running the CRC over a block plus its correct CRC byte
        // leaves zero. For example, {0x00, 0xF3} gives 0 and passes.
        return calculateCRC(buffer) == ((byte) 0);
    }

}
