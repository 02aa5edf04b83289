/*
 * Helpers for exchanging data with T4 control units. They convert between raw short arrays,
 * strings, hex text and numbers, and scale raw readings by a range. They build GET, SET and INFO
 * messages from a stored menu command, and map indexes to list enums. saveCommandsFromMenu and
 * isAutomaticQuote read and write the per-control-unit command table through
 * ControlUnitMenuCommand. byteArrayToShortArray produces the 0–255 shorts that the string and
 * number decoders expect.
 */
package it.evviria.connection;

import android.text.TextUtils;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListCommand;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListIn;
import it.elretra.appoview.libraryt4.t4.ListOut;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.connection.view_utils.t4.Range;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class T4Utils {

    /**
     * Converte un array di short in una stringa (ASCII).
     */
    public static String shortToString(short[] value) {
        StringBuilder displayString = new StringBuilder();
        if (value != null) {
            // Reading stops at the first later zero, skips 0xFF padding, and trims the result. For
            // example {0x41, 0x42, 0xFF, 0x43, 0, 0x44} gives "ABC". A leading zero is appended as
            // char 0, and trim then removes it.
            for (int i = 0, size = value.length; i < size; i++) {
                // il primo elemento viene sempre letto, poi ci si ferma al primo 0
                if (i > 0 && value[i] == (short) 0) {
                    break;
                }
                if (value[i] != (short) 0xFF) {
                    displayString.append((char) value[i]);
                }
            }
        }
        return displayString.toString().trim();
    }

    /**
     * Ritorna un long partendo da un array di short.
     */
    public static long shortsToLong(short[] value) {
        // The first four elements are read as big-endian bytes, so each should hold 0–255. For
        // example {0x01, 0x02, 0x03, 0x04} gives 0x01020304.
        return ((long) value[0] << 24) + (value[1] << 16) + (value[2] << 8) + (value[3]);
    }

    /**
     * Ritorna, in caso di applicazione moltiplicatore/divisore, il valore del parametro
     */
    public static double getScaledRangeValue(long value, Range range) {

        double resultRange;
        long scale = range.getScale();
        boolean isMultiplier = range.isMultiplier();
        boolean isDivider = range.isDivider();

        // The divider flag wins over the multiplier flag. With value 1234 and scale 10 the divider
        // gives 123.4 and the multiplier gives 12340 in long arithmetic. With a divider and scale
        // 0 the double division yields infinity or NaN instead of throwing.
        if (isDivider) {
            resultRange = (double) value / scale;
        } else if (isMultiplier) {
            resultRange = value * scale;
        } else {
            resultRange = value;
        }
        return resultRange;

    }


    /**
     * Ritorna in caso di true, un editText per l'inserimento di un numero decimale
     *
     * @param binaryCodedDecimalMultiple - controllo in base al multiplo per controllare il decimale
     */
    public static boolean hasComma(DataFormat dataFormat, boolean binaryCodedDecimalMultiple) {
        // PCT always allows a decimal. Any other format allows one only when the flag is set and
        // the format is neither MILLISECONDS nor PULSE.
        if (dataFormat == DataFormat.PCT) {
            return true;
        }
        if (!binaryCodedDecimalMultiple) {
            return false;
        }
        switch (dataFormat) {
            case MILLISECONDS:
            case PULSE:
                return false;
        }
        return true;
    }

    public static short[] byteArrayToShortArray(byte[] source) {
        short[] output = new short[source.length];
        for (int i = 0; i < source.length; i++) {
            // Masking with 0xFF removes sign extension, so byte -1 becomes 255 rather than -1.
            output[i] = (short) (source[i] & 0xFF);
        }
        return output;
    }

    /**
     * Converte una stringa in array di short di lunghezza fissa secondo il parametro size.
     * 0 ritornati dopo la stringa
     */
    public static short[] stringToShort(String value, int size) {



        byte[] bytes = value.getBytes();
        // Slots after the string stay 0, since a new short array is zero-filled. For ASCII input,
        // characters beyond size raise an index error on shorts, which is caught and logged, so
        // the output is cut to size.
        short[] shorts = new short[size];
        for (int i = 0; i < value.length(); i++) {
            try {
                shorts[i] = (short) bytes[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.e("out of bounds: " + i + " " + ((short) bytes[i]));
            }
        }
        return shorts;
    }


    public static T4Message createGET(int sourceAddress, int destinationAddress, ControlUnitMenuCommand commandT4Custom) {
        //noinspection ConstantConditions
        if (commandT4Custom.getCommandName() == null || commandT4Custom.getCommandName().equals(T4Command.INVALID_COMMAND.name())) {
            return T4Message.createGET(sourceAddress, destinationAddress, commandT4Custom.getCommandNotInLib());
        } else {
            return T4Message.createGET(sourceAddress, destinationAddress, T4Command.valueOf(commandT4Custom.getCommandName()));
        }
    }

    public static T4Message createSET(int sourceAddress, int destinationAddress, ControlUnitMenuCommand commandT4Custom) {
        //noinspection ConstantConditions
        if (commandT4Custom.getCommandName() == null || commandT4Custom.getCommandName().equals(T4Command.INVALID_COMMAND.name())) {
            return T4Message.createSET(sourceAddress, destinationAddress, commandT4Custom.getCommandNotInLib());
        } else {
            return T4Message.createSET(sourceAddress, destinationAddress, T4Command.valueOf(commandT4Custom.getCommandName()));
        }
    }

    public static T4Message createINFO(int sourceAddress, int destinationAddress, ControlUnitMenuCommand commandT4Custom) {
        //noinspection ConstantConditions
        if (commandT4Custom.getCommandName() == null || commandT4Custom.getCommandName().equals(T4Command.INVALID_COMMAND.name())) {
            return T4Message.createINFO(sourceAddress, destinationAddress, commandT4Custom.getCommandNotInLib());
        } else {
            return T4Message.createINFO(sourceAddress, destinationAddress, T4Command.valueOf(commandT4Custom.getCommandName()));
        }
    }

    /**
     * Ottiene l'enumerativo di tipo ListValues partendo ja un ReadedValue.
     * Lo ottiene in base alla tipologia di parametro che devono essere rappresentati in maniera testuale
     */
    public static ListValues getSafelyListValues(ReadedValue rv) {
        // When the value is stored as an index, it is mapped through getListValue according to the
        // data format. Otherwise the stored list value is returned directly.
        return rv.getCurrentValue().isUseIndexForLists() ? getListValue(rv.getDataFormat(), rv.getCurrentValue().getIndexForLists()) : rv.getCurrentValue().getListValue();
    }

    public static short[] hexStringToShortArray(String value) {
        value = value.toLowerCase();
        int byteSize;
        // Both "1A2B" and "0x1a2b" give byteSize 2, because the prefix is added or excluded before
        // counting. Long.decode then reads the value as hexadecimal.
        if (!value.startsWith("0x")) {
            byteSize = value.length() / 2;
            value = "0x" + value;
        } else {
            byteSize = (value.length() - 2) / 2;
        }

        long v = Long.decode(value);
        short[] valueArray = T4Message.longToShortArray(v, byteSize);

        // The output of longToShortArray is reversed before it is returned.
        return reverseData(valueArray);
    }

    public static String shortsToHexString(short[] data) {
        String output = "";
        // reverseData works in place, so the caller's array is left reversed after this call. For
        // example {0x2B, 0x1A} gives "1A2B".
        data = reverseData(data);
        for (short datum : data) {
            output = output.concat(String.format("%02x", datum).toUpperCase());
        }
        return output;

    }

    /**
     * The input array itself is overwritten and returned, not a copy. The temporary list holds the
     * elements in reverse order while the array is rewritten.
     */
    private static short[] reverseData(short[] data) {
        List<Short> reverse = new ArrayList<>();
        for (int i = data.length - 1; i >= 0; i--) {
            reverse.add(data[i]);
        }
        for (int i = 0; i < data.length; i++) {
            data[i] = reverse.get(i);
        }
        return data;
    }

    public static void saveCommandsFromMenu(List<T4MenuEntry> menuEntries, long controlUnitID) {
        // Existing commands are deleted first so that the table mirrors only this menu.
        ControlUnitMenuCommand.deleteMenuCommands(controlUnitID);
        for (int i = 0; i < menuEntries.size(); i++) {
            T4MenuEntry menuEntry = menuEntries.get(i);
            // Entries whose alias contains "_STR_" are skipped only when they are also a group of
            // functions. All other entries are saved once per command name and original value, so
            // duplicates within the menu are not stored twice.
            if (!menuEntry.getCommandAlias().contains("_STR_") || (menuEntry.getCommandAlias().contains("_STR_") && !menuEntry.isGroupOfFunctions())) {
                if (ControlUnitMenuCommand.getMenuCommand(controlUnitID, menuEntry.getCommandT4().name(), menuEntry.getOriginalCommandValue()) == null) {
                    ControlUnitMenuCommand.saveMenuCommand(controlUnitID, menuEntry.getCommandT4().name(), menuEntry.getOriginalCommandValue(), menuEntry.isInstallerCanGet(), menuEntry.isInstallerCanSet());
                }
            }
        }
        Timber.i("MenuCommands:%s", ControlUnitMenuCommand.getMenuCommands(controlUnitID).size());
    }

    public static ListValues getListValue(DataFormat dataFormat, int index) {
        // ONOFF shares the ListFunctionsMode mapping. Formats that have no list return null.
        switch (dataFormat) {
            case ONOFF:
            case LIST_FUNCTIONS_MODE:
                return ListFunctionsMode.valueOf(index);
            case LIST_IN:
                return ListIn.valueOf(index);
            case LIST_OUT:
                return ListOut.valueOf(index);
            case LIST_COMMAND:
                return ListCommand.valueOf((short) index);
            case LIST_DEVICE_CANC:
                return ListDeviceCanc.valueOf(index);
            case LIST_DEVICE_COMMAND:
                return ListDeviceCommand.valueOf(index);
        }
        return null;
    }

    public static ListValues getListValueFromIndex(List<ListValues> list, int index) {

        // Any index outside the list, including a negative one, yields ListFunctionsMode.UNDEFINED
        // instead of an exception.
        try {
            return list.get(index);
        } catch (IndexOutOfBoundsException exception) {
            return ListFunctionsMode.UNDEFINED;
        }
    }

    public static boolean isAutomaticQuote(long controlUnitID) {

        ControlUnitMenuCommand searchPosition = ControlUnitMenuCommand.getMenuCommand(controlUnitID, T4Command.CTRL_SEARCH_POSITIONS.name());
        // The result is true only when a stored command for CTRL_SEARCH_POSITIONS exists for this
        // control unit and carries that name.
        return searchPosition != null && searchPosition.getCommandName().equals(T4Command.CTRL_SEARCH_POSITIONS.name());
    }


    public static String formatLogEventDescription(String mDescription) {
        // Plus signs become spaces, runs of two or more spaces collapse, hyphens become spaces,
        // and colons and "..." are removed. Remaining whitespace becomes underscores. For example
        // "Open + Close..." gives "log_event_open_close".
        return "log_event_" + mDescription.replaceAll("\\+", " ").replaceAll(" + ", " ").replaceAll("-", " ").replaceAll(":", "").replaceAll("\\.\\.\\.", "").replaceAll("\\s+", "_").toLowerCase();
    }

    public static String longListToString(List<Long> longList) {
        // For example [1, 2, 3] gives "1,2,3", and an empty list gives "".
        return TextUtils.join(",", longList);
    }

}
