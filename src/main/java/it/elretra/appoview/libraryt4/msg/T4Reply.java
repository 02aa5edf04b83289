/*
 * Builds a reply from a raw frame whose bytes are unmasked by XOR with a key array, reads header
 * fields at fixed byte offsets, and then interprets the trailing data by the T4Info of the message
 * it answers. Debug formats keep raw bytes, list or range formats resolve the data to a list
 * entry, and plain values get an index split off and a size trim. serialize writes a
 * Base64-encoded, pipe-separated text, and deserialize rebuilds a reply from that 17-field version
 * 2 text or from the older 16-field version 1 text. appendData lets later frames extend the data,
 * and the static initializer loads the native library when the class is initialized.
 */
package it.elretra.appoview.libraryt4.msg;

import it.elretra.appoview.libraryt4.LoadNatives;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.T4Value;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.EventClass;
import it.elretra.appoview.libraryt4.t4.ListCommand;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListIn;
import it.elretra.appoview.libraryt4.t4.ListLanguages;
import it.elretra.appoview.libraryt4.t4.ListOut;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.t4.ListVariableString;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;
import it.elretra.nice.nhkconnectionlibrary.utility.Algorithms;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class T4Reply
{
    /**
     * Y and N encode the three boolean flags in the serialized text; deserialize treats anything
     * other than Y as false.
     */
    private static final String NO = "N";

    private static final String YES = "Y";

    /**
     * Marker written in place of any null field, and checked before each optional field is parsed
     * on the way back.
     */
    private static final String NULL = "#N";

    /**
     * REGULAR marks an enum-typed list value followed by a two-digit kind code; VARIABLE marks a
     * ListVariableString written as index, key flag and label.
     */
    private static final String REGULAR = "#R";

    private static final String VARIABLE = "#V";

    /**
     * True unless the reply was built for a list or range value, where the data is replaced by the
     * selected entry.
     */
    private boolean useData = true;

    /**
     * Set only for LIST_DEVICE_COMMAND replies; it is part of equality and of the serialized form.
     */
    private boolean command = false;

    private ReplyStatus mStatus = null;

    /**
     * Stays UNDEFINED unless the status is one of the four event statuses checked in the
     * constructor.
     */
    private EventClass mEventClass = EventClass.UNDEFINED;

    private ListDeviceCommand deviceCommand = null;

    private ListValues listValue = null;

    /**
     * Address and endpoint from frame bytes 2 and 3; null only after deserializing a #N field.
     */
    private T4Source mSource;

    /**
     * Element index for array or block values, taken from the first data byte or from the key
     * bytes; 0 otherwise.
     */
    private short mIndex;

    private boolean mIsFinish;

    /**
     * Read from frame bytes 9 and 10 only while more frames follow; it is not serialized, so it is
     * 0 after deserialize.
     */
    private short mSeq;

    /**
     * Payload shorts; after list decoding this is the chosen entry's value rather than the
     * received bytes.
     */
    private short[] mData;

    private int mMsgType;

    private DevicesProfiles mProfile;

    private T4Command mCmd;

    /**
     * Caller-supplied identifier, neither serialized nor compared in equals.
     */
    private int mID = 0;

    private T4Message mOriginalMessage;

    /**
     * Base64-decodes, reads the text as UTF-8 and splits it on '|', with field 0 selecting the
     * layout. A missing or non-numeric version, an unknown version or a wrong field count all
     * yield null, while bad values inside a correctly counted text reach the parse and valueOf
     * calls in deserializeVersion.
     */
    public static T4Reply deserialize(String serialist) {
        byte[] decoded = Algorithms.base64Decode(serialist);
        if (decoded == null || decoded.length == 0)
            return null;
        String dS = new String(decoded, StandardCharsets.UTF_8);
        if (dS.length() == 0)
            return null;
        String[] ladere = dS.split("\\|");
        int version = -1;
        try {
            version = Integer.parseInt(ladere[0]);
        } catch (Exception ex) {
            // do nothing
        }
        switch (version) {
            case 2:
                // Version 2 has 17 fields: version, address, endpoint, index, profile, command,
                // message type, three flags, status, event class, device command, list kind, list
                // code, list value and data.
                if (ladere.length != 17) {
                    return null;
                } else {
                    return deserializeVersion(ladere, true);
                }
            case 1:
                if (ladere.length != 16) {
                    return null;
                } else {
                    return deserializeVersion(ladere, false);
                }
            default:
                return null;
        }
    }

    /**
     * Maps the fields by position into a fresh reply; version 1 has no event class, so every later
     * field sits one position earlier. Sequence, ID and original message are not restored.
     */
    private static T4Reply deserializeVersion(String[] lade, boolean version2) {
        String sourceS = lade[1];
        String ep = lade[2];
        String index = lade[3];
        String profileS = lade[4];
        String cmdS = lade[5];
        String msgTypeS = lade[6];
        String isFinishS = lade[7];
        String useDataS = lade[8];
        String isCommandS = lade[9];
        String statusS = lade[10];
        String eS, listValueType, listType, listValue, valueS, data;
        if (version2) {
            eS = lade[11];
            listValueType = lade[12];
            listType = lade[13];
            listValue = lade[14];
            valueS = lade[15];
            data = lade[16];
        } else {
            listValueType = lade[11];
            listType = lade[12];
            listValue = lade[13];
            valueS = lade[14];
            data = lade[15];
            // version 1 carries no event class
            eS = "UNDEFINED";
        }
        T4Reply reply = new T4Reply();
        reply.mIndex = Short.parseShort(index);
        reply.mIsFinish = YES.equals(isFinishS);
        reply.useData = YES.equals(useDataS);
        reply.command = YES.equals(isCommandS);

        try {
            // An unparsable message type becomes -1 instead of aborting.
            reply.mMsgType = Integer.parseInt(msgTypeS);
        } catch (Exception ex) {
            reply.mMsgType = -1;
        }
        // A source is rebuilt only when both address and endpoint are present.
        if (NULL.equals(sourceS) || NULL.equals(ep)) {
            reply.mSource = null;
        } else {
            reply.mSource = new T4Source(Integer.parseInt(sourceS), Integer.parseInt(ep));
        }
        if (NULL.equals(profileS)) {
            reply.mProfile = null;
        } else {
            reply.mProfile = DevicesProfiles.valueOf(profileS);
        }
        if (NULL.equals(cmdS)) {
            reply.mCmd = null;
        } else {
            reply.mCmd = T4Command.valueOf(cmdS);
        }

        if (NULL.equals(statusS)) {
            reply.mStatus = null;
        } else {
            reply.mStatus = ReplyStatus.valueOf(statusS);
        }

        if (NULL.equals(eS)) {
            reply.mEventClass = null;
        } else {
            reply.mEventClass = EventClass.valueOf(eS);
        }

        if (NULL.equals(listValueType)) {
            reply.deviceCommand = null;
        } else {
            reply.deviceCommand = ListDeviceCommand.valueOf(listValueType);
        }

        // The two-digit code chooses which enum's valueOf parses the name; any other code, such as
        // the 99 written for an unlisted type, yields null.
        if (REGULAR.equals(listType)) {
            switch (listValue) {
                case "01":
                    reply.listValue = ListCommand.valueOf(valueS);
                    break;
                case "02":
                    reply.listValue = ListDevice.valueOf(valueS);
                    break;
                case "03":
                    reply.listValue = ListDeviceCanc.valueOf(valueS);
                    break;
                case "04":
                    reply.listValue = ListDeviceCommand.valueOf(valueS);
                    break;
                case "05":
                    reply.listValue = ListFunctionsMode.valueOf(valueS);
                    break;
                case "06":
                    reply.listValue = ListIn.valueOf(valueS);
                    break;
                case "07":
                    reply.listValue = ListLanguages.valueOf(valueS);
                    break;
                case "08":
                    reply.listValue = ListOut.valueOf(valueS);
                    break;
                default:
                    reply.listValue = null;
                    break;
            }
        } else if (VARIABLE.equals(listType)) {
            // The value is "index,flag,label" as written by serialize; e.g. "3,Y,ON" gives index
            // 3, label ON and key flag true.
            String[] lValues = valueS.split(",");
            reply.listValue = new ListVariableString(Short.parseShort(lValues[0]), lValues[2], YES.equals(lValues[1]));
        } else {
            reply.listValue = null;
        }

        if (NULL.equals(data)) {
            reply.mData = null;
        } else {
            // The first number is the array length and the rest are the elements: "2,5,7" gives
            // {5,7}, and "0," splits to just "0" and gives an empty array.
            String[] lValues = data.split(",");
            reply.mData = new short[Integer.parseInt(lValues[0])];
            for (int i = 1; i < lValues.length; i++) {
                reply.mData[i-1] = Short.parseShort(lValues[i]);
            }
        }
        return reply;
    }

    private T4Reply()
    {
    }

    /**
     * Decodes the header fields from the unmasked frame, then shapes the data by the original
     * message's T4Info. Without an original message or info, the raw data is kept as is.
     */
    public T4Reply(short[] dataArray, short[] statusList, int id, T4Message originalMessage)
    {
        this.mOriginalMessage = originalMessage;
        this.mStatus = ReplyStatus.valueOf(getStatus(dataArray, statusList));
        // Only these four event statuses read an event class from bytes 14 and 15; other replies
        // keep UNDEFINED.
        if (mStatus == ReplyStatus.EVT_CHANGE_STATE || mStatus == ReplyStatus.EVT_MOVE_IN_PROGRESS
                || mStatus == ReplyStatus.EVT_COMMAND || mStatus == ReplyStatus.EVT_MOVE_MAN_PRESENT) {
            this.mEventClass = EventClass.valueOf(getStatusClass(dataArray, statusList));
        }
        short finish = getFinishFlag(dataArray, statusList);
        // Only bit 0 of byte 8 counts, so 0x03 is finished and 0x02 is not.
        this.mIsFinish = (finish & 0x01) == 1;
        // The sequence number is read only for a non-final frame; a final frame leaves mSeq at 0.
        if (!mIsFinish) {
            this.mSeq = getSeq(dataArray, statusList);
        }
        this.mMsgType = getMsgType(dataArray, statusList);
        this.mSource = new T4Source(getSourceAddress(dataArray, statusList), getSourceEndpoint(dataArray, statusList));
        this.mProfile = DevicesProfiles.valueOf(getProfile(dataArray, statusList));
        this.mCmd = T4Command.valueOf(getCmd(dataArray, statusList));
        this.mID = id;
        // Index defaults to 0 and is overwritten only by the array, block or key branches below.
        mIndex = 0;
        T4Info info = null;
        if (originalMessage != null) {
            info = originalMessage.getInfo();
        }

        if (info != null) {
            // Debug formats keep the whole data, with no index split or size trim.
            if (info.getDataFormat() == DataFormat.DBG1 || info.getDataFormat() == DataFormat.DBG2
                    || info.getDataFormat() == DataFormat.DBG3) {
                this.useData = true;
                this.mData = getData(dataArray, statusList);
                this.listValue = ListDeviceCommand.UNDEFINED;
                this.deviceCommand = ListDeviceCommand.UNDEFINED;
            } else {
                // For list or range values the reply reports a list entry instead of raw data;
                // mData starts as {0} and both list fields start as UNDEFINED until an entry is
                // matched.
                if (info.isListOrRange()) {
                    useData = false;
                    this.mData = new short[]{0};
                    this.listValue = ListDeviceCommand.UNDEFINED;
                    this.deviceCommand = ListDeviceCommand.UNDEFINED;
                    if (info.getDataFormat() == DataFormat.LIST_DEVICE_COMMAND) {
                        command = true;
                        // In key mode the data carries the index followed by a 3-byte command
                        // code, so both are read using the declared index size.
                        if (info.isKeyOrIndex()) {
                            mIndex = getDeviceIndex(dataArray, statusList, info.getArrayIndexSize());
                            deviceCommand = ListDeviceCommand.valueOf(getDeviceCommand(dataArray, statusList, info.getArrayIndexSize()));
                        } else {
                            // Otherwise the first data byte is a position in the translated value
                            // list, used only when it is non-negative and below the list size; any
                            // other value keeps UNDEFINED.
                            short[] data = getData(dataArray, statusList);
                            this.deviceCommand = ListDeviceCommand.UNDEFINED;
                            if (data != null && data.length >= 1) {
                                if (data[0] >= 0) {
                                    T4Value listValues = info.translateValues();
                                    if (listValues != null) {
                                        List<ListValues> values = listValues.getValues();
                                        if (data[0] < values.size()) {
                                            deviceCommand = (ListDeviceCommand) values.get(data[0]);
                                        }
                                    }
                                }
                            }
                        }
                        // Both list fields end up holding the same device command.
                        this.listValue = this.deviceCommand;
                    } else if (info.getDataFormat() == DataFormat.LIST_OF_STRINGS) {
                        List<ListValues> values = info.translateValues().getValues();
                        short[] data = getData(dataArray, statusList);
                        if (data == null) {
                            data = new short[0];
                        }
                        // For arrays or blocks the first data byte is the element index, and it is
                        // removed before the value is read.
                        if (data.length > 0 && info.isArrayOrBlock()) {
                            mIndex = data[0];
                            data = Arrays.copyOfRange(data, 1, data.length);
                        }
                        // Key mode rebuilds the label from the non-zero data bytes as characters,
                        // e.g. 79,78,0 gives "ON", and selects the entry whose label matches
                        // exactly; with no match the defaults stay.
                        if (info.isKeyOrIndex()) {
                            String value = "";
                            for (short cc : data) {
                                if (cc != 0) {
                                    value += (char) cc;
                                }
                            }
                            for (ListValues aValue : values) {
                                ListVariableString aLV = (ListVariableString) aValue;
                                if (value.equals(aLV.getLabel())) {
                                    this.listValue = aLV;
                                    this.mData = aLV.getValue();

                                    break;
                                }
                            }
                        } else {
                            // Index mode uses the first data byte as a position in the list; empty
                            // data or an out-of-range position throws, and the catch keeps the
                            // defaults.
                            try {
                                this.listValue = values.get(data[0]);
                                this.mData = ((ListVariableString) values.get(data[0])).getValue();
                            } catch (Exception ex) {
                                // index missing or out of range: keep the defaults
                            }
                        }
                    } else {
                        // The remaining list formats hold entries that expose a value array; the
                        // index is split off the same way as for strings.
                        List<ListValues> values = info.translateValues().getValues();
                        short[] data = getData(dataArray, statusList);
                        if (data == null) {
                            data = new short[0];
                        }
                        if (data.length > 0 && info.isArrayOrBlock()) {
                            mIndex = data[0];
                            data = Arrays.copyOfRange(data, 1, data.length);
                        }
                        // Key mode selects the first entry whose first value equals the first data
                        // byte.
                        if (info.isKeyOrIndex()) {
                            for (ListValues aValue : values) {
                                ListValues.ProvideValues aLV = (ListValues.ProvideValues) aValue;
                                if (data.length > 0 && aLV.getValue()[0] == data[0]) {
                                    this.listValue = aValue;
                                    this.mData = aLV.getValue();
                                    break;
                                }
                            }
                        } else {
                            try {
                                this.listValue = values.get(data[0]);
                                this.mData = ((ListValues.ProvideValues) values.get(data[0])).getValue();
                            } catch (Exception ex) {
                                // index missing or out of range: keep the defaults
                            }
                        }
                    }
                } else {
                    // Plain values keep the data, split off an index when values are grouped, and
                    // trim the rest to the declared size.
                    this.useData = true;
                    this.mData = getData(dataArray, statusList);
                    this.listValue = ListDeviceCommand.UNDEFINED;
                    this.deviceCommand = ListDeviceCommand.UNDEFINED;
                    if (this.mData == null) {
                        this.mData = new short[0];
                    }
                    // E.g. data {3,10,20,30,40} with block size 2 and size 2 gives index 3, then
                    // {10,20,30,40}, then {10,20}.
                    if (this.mData.length > 0 && (info.getBlockSize() > 1 || info.isArrayOrBlock())) {
                        mIndex = this.mData[0];
                        this.mData = Arrays.copyOfRange(mData, 1, mData.length);
                    }
                    if (this.mData.length > info.getSize()) {
                        this.mData = Arrays.copyOfRange(mData, 0, info.getSize());
                    }

                }
            }
        } else {
            // Without info, both message types keep the raw data unchanged.
            if (mMsgType == 1) {
                this.useData = true;
                this.mData = getData(dataArray, statusList);
                this.listValue = ListDeviceCommand.UNDEFINED;
                this.deviceCommand = ListDeviceCommand.UNDEFINED;
            } else {
                this.useData = true;
                this.mData = getData(dataArray, statusList);
                this.listValue = ListDeviceCommand.UNDEFINED;
                this.deviceCommand = ListDeviceCommand.UNDEFINED;
            }
        }
    }

    /**
     * Concatenates a following frame's data onto this reply. Null or empty input changes nothing,
     * and when the reply has no data yet it takes the given array itself rather than a copy.
     */
    public void appendData(short[] newData) {
        if (newData == null || newData.length == 0)
            return;

        if (mData == null || mData.length == 0) {
            mData = newData;
            return;
        }
        short[] nArray = new short[mData.length + newData.length];
        System.arraycopy(mData, 0, nArray, 0, mData.length);
        System.arraycopy(newData, 0, nArray, mData.length, newData.length);

        mData = nArray;
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal replies produce equal hashes.
        int result = Arrays.hashCode(mData);
        result = 31 * result + mIndex;
        result = 31 * result + (mIsFinish ? 1 : 0);
        result = 31 * result + (mProfile == null ? 0 : mProfile.hashCode());
        result = 31 * result + (mStatus == null ? 0 : mStatus.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares source by address and endpoint, then flags, data contents, profile, status,
        // device command and list value. Command, message type, sequence, event class, ID and
        // original message are not part of equality.
        if (!(obj instanceof T4Reply))
            return false;

        boolean isEquals;
        T4Reply original = (T4Reply) obj;

        // Two null sources match; exactly one null source does not.
        isEquals = (mSource != null || original.mSource == null)
                && (mSource == null || original.mSource != null)
                && (mSource == null || original.mSource == null || mSource.getAddress() == original.mSource.getAddress())
                && (mSource == null || original.mSource == null || mSource.getEndpoint() == original.mSource.getEndpoint());
        if (!isEquals)
            return false;
        isEquals = (mIndex == original.mIndex)
                && (mIsFinish == original.mIsFinish)
                && (useData == original.useData)
                && (command == original.command);
        if (!isEquals)
            return false;
        // Data arrays must both be null or have the same length before their elements are
        // compared.
        isEquals = (mData == null && original.mData == null)
                || (mData != null && original.mData != null && mData.length == original.mData.length);
        if (!isEquals)
            return false;
        if (mData != null) {
            for (int i = 0; i < mData.length; i++) {
                if (mData[i] != original.mData[i]) {
                    return false;
                }
            }
        }
        isEquals = (mProfile == null && original.mProfile == null)
                || mProfile == original.mProfile;
        if (!isEquals)
            return false;
        isEquals = (mStatus == null && original.mStatus == null)
                || mStatus == original.mStatus;
        if (!isEquals)
            return false;
        isEquals = (deviceCommand == null && original.deviceCommand == null)
                || deviceCommand == original.deviceCommand;
        if (!isEquals)
            return false;

        if (listValue == null && original.listValue == null)
            return true;

        // Variable-string list values are compared by index, key flag and label; all other list
        // values must be the same instance.
        if (listValue instanceof ListVariableString)
            if (!(original.listValue instanceof ListVariableString))
                return false;
        if (listValue instanceof ListVariableString) {
            ListVariableString myL = (ListVariableString) listValue;
            ListVariableString theirL = (ListVariableString) original.listValue;

            return myL.getIndex() == theirL.getIndex()
                    && myL.getKeyOrIndex() == theirL.getKeyOrIndex()
                    && ((myL.getLabel() == null && theirL.getLabel() == null)
                    || (myL.getLabel() != null && myL.getLabel().equals(theirL.getLabel())));
        } else {
            return listValue == original.listValue;
        }
    }

    /**
     * Writes the version 2 layout that deserialize reads: 17 pipe-separated fields, #N for nulls
     * and Y or N for flags, then Base64 of the UTF-8 bytes. Sequence and ID are not included.
     */
    public String serialize()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(2);
        builder.append("|");
        builder.append(mSource == null ? NULL : (Object) mSource.getAddress());
        builder.append("|");
        builder.append(mSource == null ? NULL : (Object) mSource.getEndpoint());
        builder.append("|");
        builder.append(mIndex);
        builder.append("|");
        builder.append(mProfile == null ? NULL : mProfile);
        builder.append("|");
        builder.append(mCmd == null ? NULL : mCmd);
        builder.append("|");
        builder.append(mMsgType);
        builder.append("|");
        builder.append(this.mIsFinish ? YES : NO);
        builder.append("|");
        builder.append(this.useData ? YES : NO);
        builder.append("|");
        builder.append(this.command ? YES : NO);
        builder.append("|");
        builder.append(this.mStatus == null ? NULL : mStatus);

        builder.append("|");
        builder.append(this.mEventClass == null ? NULL : mEventClass);

        builder.append("|");
        builder.append(this.deviceCommand == null ? NULL : deviceCommand);


        builder.append("|");
        // A variable-string value is marked VARIABLE, any other non-null value REGULAR, and null
        // #N.
        String vType = this.listValue == null ? NULL :
                (listValue instanceof ListVariableString ? VARIABLE : REGULAR);

        builder.append(vType);
        builder.append("|");
        switch (vType) {
            case REGULAR:
                if (this.listValue instanceof ListCommand) {
                    builder.append("01");
                    builder.append("|");
                } else if (this.listValue instanceof ListDevice) {
                    builder.append("02");
                    builder.append("|");
                } else if (this.listValue instanceof ListDeviceCanc) {
                    builder.append("03");
                    builder.append("|");
                } else if (this.listValue instanceof ListDeviceCommand) {
                    builder.append("04");
                    builder.append("|");
                } else if (this.listValue instanceof ListFunctionsMode) {
                    builder.append("05");
                    builder.append("|");
                } else if (this.listValue instanceof ListIn) {
                    builder.append("06");
                    builder.append("|");
                } else if (this.listValue instanceof ListLanguages) {
                    builder.append("07");
                    builder.append("|");
                } else if (this.listValue instanceof ListOut) {
                    builder.append("08");
                    builder.append("|");
                } else {
                    // Other regular types get code 99, which deserialize reads back as null.
                    builder.append("99");
                    builder.append("|");
                }
                builder.append(this.listValue);
                builder.append("|");
                break;
            // The code field holds the placeholder "_" and the value field holds
            // "index,flag,label".
            case VARIABLE:
                builder.append("_");
                builder.append("|");
                ListVariableString listT = (ListVariableString) this.listValue;
                builder.append(listT.getIndex());
                builder.append(",");
                builder.append(listT.getKeyOrIndex() ? YES : NO);
                builder.append(",");
                builder.append(listT.getLabel());
                builder.append("|");
                break;
            // A null list value writes placeholders in both the code and value fields, which keeps
            // the field count at 17.
            default:
                builder.append("_");
                builder.append("|");
                builder.append("_");
                builder.append("|");
                break;
        }

        // Data is written as its length followed by the elements, e.g. {5,7} as "2,5,7" and an
        // empty array as "0,".
        if (this.mData == null) {
            builder.append(NULL);
        } else {
            builder.append(this.mData.length);
            builder.append(",");
            for (int i = 0; i < this.mData.length; i++) {
                builder.append(this.mData[i]);
                builder.append(i == this.mData.length - 1 ? "" : ",");
            }
        }
        return Algorithms.base64Encode(builder.toString().getBytes(StandardCharsets.UTF_8));
    }

    public T4Message getOriginalMessage() {
        return mOriginalMessage;
    }

    public T4Source getSource() {
        return mSource;
    }

    public boolean getUseData() {
        return useData;
    }

    public boolean isCommand() {
        return command;
    }

    public short[] getData() {
        return mData;
    }

    public short getIndex() {
        return mIndex;
    }

    /**
     * Overwrites the index set during decoding; the index is part of equality, hashing and
     * serialization.
     */
    public void setIndex(short index) {
        this.mIndex = index;
    }

    public ListDeviceCommand getDeviceCommand() {
        return deviceCommand;
    }

    public ListValues getListValue() {
        return listValue;
    }

    public boolean isFinish() {
        return mIsFinish;
    }

    public int getID() {
        return mID;
    }

    public DevicesProfiles getProfile() {
        return mProfile;
    }

    public T4Command getCommand() {
        // A reply deserialized with #N for the command reports INVALID_COMMAND instead of null.
        return mCmd == null ? T4Command.INVALID_COMMAND : mCmd;
    }

    public short getSeq() {
        return mSeq;
    }

    public ReplyStatus getStatus() {
        return mStatus;
    }

    public EventClass getEventClass() {
        return mEventClass;
    }

    static {
        // Runs once when the class is initialized, before any reply can be created or
        // deserialized.
        LoadNatives.loadNativeLibrary();
    }

    // The frame layout is written down in LibraryManager. The key (the row's key) unmasks it.
    private static int[] frame(short[] dataArray, short[] statusList) {
        // Each byte is XORed with the key byte at the same position modulo the key length and kept
        // to its low 8 bits, e.g. 0x35 with key 0x0F gives 0x3A; a null or empty key keeps only
        // the low byte.
        int[] f = new int[dataArray == null ? 0 : dataArray.length];
        for (int i = 0; i < f.length; i++)
            f[i] = (dataArray[i] ^ (statusList == null || statusList.length == 0 ? 0 : statusList[i % statusList.length])) & 0xFF;
        return f;
    }

    // Big-endian number from len bytes at from; bytes past the end read as 0.
    private static int number(int[] f, int from, int len) {
        // E.g. bytes 0x01 and 0x02 read from position 12 give 0x0102, which is 258.
        int v = 0;
        for (int i = from; i < from + len; i++)
            v = (v << 8) | (i < f.length ? f[i] : 0);
        return v;
    }

    /**
     * Header offsets: address 2, endpoint 3, message type 4, command 5 to 7, finish flag 8,
     * sequence 9 and 10, profile 11, status 12 and 13, event class 14 and 15. Each call unmasks
     * the frame again.
     */
    private short getStatus(short[] dataArray, short[] statusList) { return (short) number(frame(dataArray, statusList), 12, 2); }
    private short getStatusClass(short[] dataArray, short[] statusList) { return (short) number(frame(dataArray, statusList), 14, 2); }
    private short getFinishFlag(short[] dataArray, short[] statusList) { return (short) number(frame(dataArray, statusList), 8, 1); }
    private short getSeq(short[] dataArray, short[] statusList) { return (short) number(frame(dataArray, statusList), 9, 2); }
    private int getMsgType(short[] dataArray, short[] statusList) { return number(frame(dataArray, statusList), 4, 1); }
    private short getSourceAddress(short[] dataArray, short[] statusList) { return (short) number(frame(dataArray, statusList), 2, 1); }
    private short getSourceEndpoint(short[] dataArray, short[] statusList) { return (short) number(frame(dataArray, statusList), 3, 1); }
    private int getProfile(short[] dataArray, short[] statusList) { return number(frame(dataArray, statusList), 11, 1); }
    private int getCmd(short[] dataArray, short[] statusList) { return number(frame(dataArray, statusList), 5, 3); }

    // In key mode the data holds the index (arrayIndexSize bytes), then the 3-byte command.
    private int getDeviceCommand(short[] dataArray, short[] statusList, int offset) {
        // Reads 3 bytes big-endian starting after the index bytes; positions past the data read as
        // 0.
        short[] data = getData(dataArray, statusList);
        int v = 0;
        for (int i = offset; i < offset + 3; i++)
            v = (v << 8) | (i < data.length ? data[i] : 0);
        return v;
    }

    /**
     * Big-endian value of the first arrayIndexSize data bytes, truncated to a short; with no data
     * it is 0.
     */
    private short getDeviceIndex(short[] dataArray, short[] statusList, int arrayIndexSize) {
        short[] data = getData(dataArray, statusList);
        int v = 0;
        for (int i = 0; i < arrayIndexSize && i < data.length; i++)
            v = (v << 8) | data[i];
        return (short) v;
    }

    // The N data bytes after the length at byte 16; a short frame gives what it holds.
    private short[] getData(short[] dataArray, short[] statusList) {
        // Byte 16 gives the length and data starts at byte 17, clamped to the bytes present: a
        // 20-byte frame declaring 5 yields 3 bytes, and a frame of 17 bytes or fewer yields an
        // empty array.
        int[] f = frame(dataArray, statusList);
        int n = Math.max(0, Math.min(number(f, 16, 1), f.length - 17));
        short[] data = new short[n];
        for (int i = 0; i < n; i++)
            data[i] = (short) f[17 + i];
        return data;
    }
}
