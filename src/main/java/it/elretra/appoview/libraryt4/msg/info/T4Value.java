/*
 * Turns a field's raw short codes into ListValues entries for its list format. The native library
 * is loaded once, when the class is first initialized. The constructor runs init, which for list
 * formats rewrites each code into the index that the matching list's translate method resolves.
 * getValues later passes those indices to that translate method, while LIST_OF_STRINGS is built
 * straight from the raw characters.
 */
package it.elretra.appoview.libraryt4.msg.info;

import it.elretra.appoview.libraryt4.LoadNatives;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.ListCommand;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListIn;
import it.elretra.appoview.libraryt4.t4.ListOut;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.t4.ListVariableString;

import java.util.ArrayList;
import java.util.List;

public class T4Value {

    static {
        LoadNatives.loadNativeLibrary();
    }

    private short[] mValues;
    private int mDataFormat;
    private boolean mKeyOrIndex;
    private DataFormat enumDataFormat;
    /**
     * Holds list indices for translated formats and raw values otherwise; init also uses it as
     * scratch space while probing.
     */
    private int[] mArrayValues;

    T4Value (short[] values, DataFormat dataFormat, DevicesProfiles profile, boolean keyOrIndex) {
        this.mValues = values;
        this.mDataFormat = dataFormat.getValue();
        this.mKeyOrIndex = keyOrIndex;
        this.enumDataFormat = dataFormat;
        // init overwrites mArrayValues while probing, so this assignment must come after it to
        // leave the final indices.
        mArrayValues = init(mValues, mDataFormat, profile.getValue());
    }

    /**
     * For a list format and ONOFF (but the device commands and the strings) each value is a device
     * code and becomes the idx of the list entry with that code, the key translate looks up; an
     * unknown code becomes 1000 + code. Other values stay as they are.
     */
    private int[] init(short[] values, int dataFormat, int profile) {
        int[] result = new int[values == null ? 0 : values.length];
        for (int i = 0; i < result.length; i++)
            result[i] = values[i];
        // Because && binds before ||, the raw copy is returned for every non-list format except
        // ONOFF, and always for LIST_DEVICE_COMMAND.
        if (!enumDataFormat.isList() && enumDataFormat != DataFormat.ONOFF || enumDataFormat == DataFormat.LIST_DEVICE_COMMAND)
            return result;

        // Codes shared by several entries go to the first one, preferring the radio (RAD_) entries
        // for the radio profile and the others for the rest.
        boolean radio = profile == DevicesProfiles.RADIO.getValue();
        java.util.Map<Integer, Integer> idxByCode = new java.util.HashMap<>();
        java.util.Set<Integer> preferredCodes = new java.util.HashSet<>();
        // Probes indices 0..999 one at a time by pointing mArrayValues at {idx} and calling
        // getValues, which passes it to the list's translate method. Indices that yield no
        // ProvideValues entry are skipped.
        for (int idx = 0; idx < 1000; idx++) {
            mArrayValues = new int[]{idx};
            List<ListValues> entry = getValues();
            if (entry == null || entry.isEmpty() || !(entry.get(0) instanceof ListValues.ProvideValues))
                continue;
            int code = ((ListValues.ProvideValues) entry.get(0)).getValue()[0];
            boolean preferred = entry.get(0).toString().startsWith("RAD_") == radio;
            // Example: code 5 is found at idx 2 (non-RAD) and idx 7 (RAD_). Under the radio
            // profile idx 2 is stored first, then replaced by 7 as the first preferred match;
            // under other profiles idx 2 is preferred and kept.
            if (!idxByCode.containsKey(code) || (preferred && !preferredCodes.contains(code))) {
                idxByCode.put(code, idx);
                if (preferred)
                    preferredCodes.add(code);
            }
        }
        for (int i = 0; i < result.length; i++) {
            Integer idx = idxByCode.get(result[i]);
            // A found code becomes its index, for example 5 becomes 7; a code with no entry, such
            // as 42, becomes 1042.
            result[i] = (idx != null) ? idx : 1000 + result[i];
        }
        return result;
    }

    public int[] getArrayValues() {
        return mArrayValues;
    }

    public List<ListValues> getValues() {

        // Formats without a case, such as UINT or STRING, fall through to null.
        switch (enumDataFormat) {
            case LIST_COMMAND:
                return ListCommand.translate(mArrayValues);

            case LIST_DEVICE_COMMAND:
                return ListDeviceCommand.translate(mArrayValues);

            case ONOFF:
            case LIST_FUNCTIONS_MODE:
                return ListFunctionsMode.translate(mArrayValues);

            case LIST_IN:
                return ListIn.translate(mArrayValues);

            case LIST_OUT:
                return ListOut.translate(mArrayValues);

            case LIST_DEVICE:
                return ListDevice.translate(mArrayValues);

            case LIST_DEVICE_CANC:
                return ListDeviceCanc.translate(mArrayValues);

            case LIST_OF_STRINGS:
                return variableListOfStrings();

        }

        return null;
    }

    // Values hold characters with strings separated by zeros
    private List<ListValues> variableListOfStrings() {

        List<ListValues> listData = new ArrayList<>();

        // Reads mValues, not mArrayValues. Each zero closes a string even if it is empty, so
        // {65,66,0,0,67} gives "AB" at 0, "" at 1 and "C" at 2; null or empty values give an empty
        // list.
        if (mValues != null && mValues.length > 0) {
            short index = 0;
            StringBuilder value = new StringBuilder();
            for (short mValue : mValues) {
                if (mValue != 0) {
                    value.append((char) mValue);
                } else {
                    listData.add(new ListVariableString(index, value.toString(), mKeyOrIndex));
                    value = new StringBuilder();
                    index++;
                }
            }
            // Keeps any text after the last zero; a trailing zero adds no extra empty entry.
            if (value.length() > 0) {
                listData.add(new ListVariableString(index, value.toString(), mKeyOrIndex));
            }
        }

        return listData;
    }
}
