/*
 * Describes how one protocol field is encoded and checked: byte size, data format, function type,
 * array or block layout, min/max/step/scale and, for list formats, the allowed raw codes. The
 * constructor stores these settings and then builds a T4Value from the codes, format, profile and
 * key flag. The list translation is therefore done once per instance, and translateValues hands it
 * out. The public static presets are ready-made descriptors for standard and radio fields that
 * callers share.
 */
package it.elretra.appoview.libraryt4.msg.info;

import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.FunctionType;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;

public class T4Info {

    public static final int ERROR = -1;

    /**
     * Standard-profile presets: the two 1-byte addresses are ranges 0..63 and 1..127, the texts
     * are STRING fields of 24 and 6 bytes, and the MAC is a 4-byte little-endian HEX field.
     */
    public static T4Info I_STD_ADDRESS = new T4Info(1, DataFormat.UINT.getValue(), FunctionType.STANDARD.getValue(), false, false, false, false, false, false, 0, 1, 0, 0, 0, 63, 1, 0, new short[0], DevicesProfiles.STANDARD.getValue());
    public static T4Info I_STD_ENDPOINT = new T4Info(1, DataFormat.UINT.getValue(), FunctionType.STANDARD.getValue(), false, false, false, false, false, false, 0, 1, 0, 0, 1, 127, 1, 0, new short[0], DevicesProfiles.STANDARD.getValue());
    public static T4Info I_STD_DESCRIPTION = new T4Info(24, DataFormat.STRING.getValue(), FunctionType.TEXT.getValue(), false, false, false, false, false, false, 0, 1, 0, 0, 0, 0, 1, 0, new short[0], DevicesProfiles.STANDARD.getValue());
    public static T4Info I_STD_PASSWORD = new T4Info(6, DataFormat.STRING.getValue(), FunctionType.TEXT.getValue(), false, false, false, false, false, false, 0, 1, 0, 0, 0, 0, 1, 0, new short[0], DevicesProfiles.STANDARD.getValue());
    public static T4Info I_STD_MAC = new T4Info(4, DataFormat.HEX.getValue(), FunctionType.STANDARD.getValue(), false, false, false, false, false, true, 0, 1, 0, 0, 0, 0, 1, 0, new short[0], DevicesProfiles.STANDARD.getValue());
    /**
     * Array field: arrayOrBlock is set, with arraySize 4, blockSize 0 and arrayIndexSize 1, and
     * each element is limited to 0..15.
     */
    public static T4Info I_STD_GROUP = new T4Info(1, DataFormat.UINT.getValue(), FunctionType.STANDARD.getValue(), true, false, false, false, false, false, 4, 0, 1, 1, 0, 15, 1, 0, new short[0], DevicesProfiles.STANDARD.getValue());

    /**
     * List field: listOrRange and keyOrIndex are set, and valuesLen 13 matches the 13 codes below.
     * Each code is the first element of that ListDevice constant's value array, and T4Value later
     * turns each code into a list index.
     */
    public static T4Info I_RAD_DEVICE = new T4Info(1, DataFormat.LIST_DEVICE.getValue(), FunctionType.STANDARD.getValue(), false, true, true, false, false, false, 0, 1, 0, 13, 0, 0, 0, 0,
            new short[] {
                    ListDevice.RAD_OXI.getValue()[0],
                    ListDevice.RAD_OXIT.getValue()[0],
                    ListDevice.RAD_OX2.getValue()[0],
                    ListDevice.RAD_OX2T.getValue()[0],
                    ListDevice.RAD_OX4.getValue()[0],
                    ListDevice.RAD_OX4T.getValue()[0],
                    ListDevice.RAD_OXIFM.getValue()[0],
                    ListDevice.RAD_OXITFM.getValue()[0],
                    ListDevice.RAD_OX2FM.getValue()[0],
                    ListDevice.RAD_OX2TFM.getValue()[0],
                    ListDevice.RAD_SMXIA.getValue()[0],
                    ListDevice.RAD_BIDI_INTEGRATED_CM.getValue()[0],
                    ListDevice.RAD_MONO_INTEGRATED_LOW_COST.getValue()[0]
            },DevicesProfiles.RADIO.getValue());
    public static T4Info I_RAD_UINT_4_BYTES = new T4Info(4, DataFormat.UINT.getValue(), FunctionType.STANDARD.getValue(), false, false, false, false, false, false, 0, 1, 0, 0, 0, 0, 1, 0, new short[0], DevicesProfiles.RADIO.getValue());
    /**
     * A 2-byte little-endian SECONDS field with divide set, range 1..65535, step 1 and scale 2.
     */
    public static T4Info I_RAD_TIMER = new T4Info(2, DataFormat.SECONDS.getValue(), FunctionType.STANDARD.getValue(), false, false, false, false, true, true, 0, 1, 0, 0, 1, 65535, 1, 2, new short[0], DevicesProfiles.RADIO.getValue());
    public static T4Info I_RAD_ACTIVATION = new T4Info(1, DataFormat.UINT.getValue(), FunctionType.STANDARD.getValue(), false, false, false, false, false, false, 0, 1, 0, 0, 0, 255, 1, 0, new short[0], DevicesProfiles.RADIO.getValue());
    /**
     * Same list layout as I_RAD_DEVICE, with four cancel options and valuesLen 4.
     */
    public static T4Info I_RAD_CLEAN = new T4Info(1, DataFormat.LIST_DEVICE_CANC.getValue(), FunctionType.STANDARD.getValue(), false, true, true, false, false, false, 0, 1, 0, 4, 0, 0, 0, 0,
            new short[] {
                    ListDeviceCanc.RAD_NONE.getValue()[0],
                    ListDeviceCanc.RAD_COD.getValue()[0],
                    ListDeviceCanc.RAD_KEY.getValue()[0],
                    ListDeviceCanc.RAD_ALL.getValue()[0]
            },DevicesProfiles.RADIO.getValue());
    /**
     * Array of 4-byte values with arraySize 4 and the largest positive bound an int argument can
     * carry.
     */
    public static T4Info I_RAD_CERTIFICATES = new T4Info(4, DataFormat.UINT.getValue(), FunctionType.STANDARD.getValue(), true, false, false, false, false, false, 4, 0, 1, 0, 0, Integer.MAX_VALUE, 1, 0, new short[0], DevicesProfiles.RADIO.getValue());

    private int mSize;
    private int mDataFormat;
    private int mFunctionType;
    private boolean mArrayOrBlock;
    private boolean mListOrRange;
    private boolean mKeyOrIndex;
    private boolean mMultiply;
    private boolean mDivide;
    private boolean mLittleEndian;
    private int mArraySize;
    private int mBlockSize;
    private int mArrayIndexSize;
    private int mValuesLen;
    private int mMin;
    /**
     * Held as a long so the unsigned mask keeps bounds above Integer.MAX_VALUE positive; for
     * example, an int max of -1 becomes 4294967295.
     */
    private long mMax;
    private int mStep;
    private int mScale;
    /**
     * Raw list codes, or an empty array for presets without a list. The same array is handed to
     * T4Value and returned by getValues without copying.
     */
    private short[] mValues;
    /**
     * Built once in the constructor and returned as is by translateValues.
     */
    private T4Value mT4Value;
    private DevicesProfiles mProfile;

    /**
     * The ints and six booleans are positional, so swapped arguments of the same type still
     * compile; the order must match the parameter list exactly.
     */
    public T4Info(int size, int dataFormat, int functionType, boolean arrayOrBlock, boolean listOrRange, boolean keyOrIndex, boolean multiply, boolean divide, boolean littleEndian, int arraySize, int blockSize, int arrayIndexSize, int valuesLen, int min, int max, int step, int scale, short[] values, int protocol){
        this.mProfile = DevicesProfiles.valueOf(protocol);
        this.mSize = size;
        this.mDataFormat = dataFormat;
        this.mFunctionType = functionType;
        this.mArrayOrBlock = arrayOrBlock;
        this.mListOrRange = listOrRange;
        this.mKeyOrIndex = keyOrIndex;
        this.mMultiply = multiply;
        this.mDivide = divide;
        this.mLittleEndian = littleEndian;
        this.mArraySize = arraySize;
        this.mBlockSize = blockSize;
        this.mArrayIndexSize = arrayIndexSize;
        this.mValuesLen = valuesLen;
        this.mMin = min;
        // max is read as an unsigned 32-bit value
        this.mMax = max & 0xffffffffL;
        this.mStep = step;
        this.mScale = scale;
        this.mValues = values;
        // Must stay last: T4Value reads the format through getDataFormat and needs mValues,
        // mProfile and mKeyOrIndex already set.
        this.mT4Value = new T4Value(this.mValues, getDataFormat(), mProfile, this.mKeyOrIndex);
    }

    public int getSize() {
        return mSize;
    }

    /**
     * Converts the stored int code back to the enum on each call.
     */
    public DataFormat getDataFormat() {
        return DataFormat.valueOf(mDataFormat);
    }

    public FunctionType getFunctionType() {
        return FunctionType.valueOf(mFunctionType);
    }

    /**
     * Raw codes before translation into list indices; translateValues gives the translated form.
     */
    public short[] getValues() {
        return mValues;
    }

    public T4Value translateValues() {
        return mT4Value;
    }

    public int getMin() {
        return mMin;
    }

    /**
     * Unsigned bound in the range 0..4294967295.
     */
    public long getMax() {
        return mMax;
    }

    public int getStep() {
        return mStep;
    }

    public boolean isArrayOrBlock() {
        return mArrayOrBlock;
    }

    public boolean isListOrRange() {
        return mListOrRange;
    }

    public boolean isKeyOrIndex() {
        return mKeyOrIndex;
    }

    public boolean isMultiply() {
        return mMultiply;
    }

    public boolean isDivide() {
        return mDivide;
    }

    public int getArraySize() {
        return mArraySize;
    }

    /**
     * The only setter. The static presets are shared instances, so calling it on one changes the
     * array size seen by every user of that preset.
     */
    public void setArraySize(int arraySize) {
        this.mArraySize = arraySize;
    }

    public int getBlockSize() {
        return mBlockSize;
    }

    public int getArrayIndexSize() {
        return mArrayIndexSize;
    }

    public int getValuesLen() {
        return mValuesLen;
    }

    public int getScale() {
        return mScale;
    }

    public boolean isLittleEndian() {
        return mLittleEndian;
    }
}
