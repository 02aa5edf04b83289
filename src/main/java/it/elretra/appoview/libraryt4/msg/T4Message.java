/*
 * Models one protocol message addressed to a group/object source. It is built through the static
 * createINFO, createGET, createSET and createDEP factories or the constructors, then adjusted
 * through chained setters that return the same instance. The payload is an array of shorts, each
 * carrying one byte. It is filled directly or derived from list and radio values. How a list value
 * becomes data depends on the T4Info attached beforehand with setInfo, so setInfo must come before
 * setData for translation to happen. The two static helpers convert between a long and such a byte
 * array.
 */
package it.elretra.appoview.libraryt4.msg;

import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.T4Value;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.t4.ListVariableString;
import it.elretra.appoview.libraryt4.t4.RadioValue;

import java.io.Serializable;
import java.util.List;

public class T4Message implements Serializable {
    private static final long serialVersionUID = -695348677396379933L;
    /**
     * Sentinel compared by reference in the constructor; passing it as origin yields a fresh
     * (-1,-1) source rather than this shared instance.
     */
    private static final T4Source NULL_SOURCE = new T4Source(-1,-1);
    /**
     * Stays -1 unless setTimeout is called; this class only stores it and returns it.
     */
    private int timeout = -1;
    private T4Source mDestination = null;
    private T4Source mOrigin = null;
    private T4Command mCommand;
    /**
     * Raw numeric command code: the int-based factories store their number here and set the
     * command to INVALID_COMMAND, while the T4Command-based factories store 0.
     */
    private int mFullCommand;
    private T4Flags mFlags;
    private short mSequence;
    /**
     * Payload bytes; the list conversions below always produce a single element in 0..255. Null
     * until some setData variant assigns it.
     */
    private short[] mData = null;

    /**
     * Set only by setData(ListValues) for a command-providing value when info is absent or is
     * key/index; otherwise stays -1.
     */
    private int t4Command;
    private T4Info info;
    /**
     * -1 until setIndex; only stored and returned here.
     */
    private int index;

    /**
     * Splits the low length bytes of src into a big-endian array, most significant first. For
     * example, src 0x1234 with length 2 gives {0x12, 0x34}, and with length 3 gives {0x00, 0x12,
     * 0x34}. Bytes above length are dropped.
     */
    public static short[] longToShortArray(long src, int length) {
        short[] dest = new short[length];
        for (int i = 0; i < length; i++) {
            dest[length - i - 1] = (short) ((src >> 8 * i) & 0xff);
        }
        return dest;
    }

    /**
     * Inverse of longToShortArray: each element is shifted in as the next lower byte, so {0x12,
     * 0x34} gives 0x1234. An empty array fails on src[0].
     */
    public static long shortArrayToLong(short[] src) {
        long value = src[0];
        if (src.length > 1) {
            for (int i = 1; i < src.length; i++) {
                value = (value << 8) + src[i];
            }
        }
        return value;
    }

    /**
     * @return a new info message
     */
    public static T4Message createINFO(int group, int object, T4Command commandCode) {
        // INFO request to the given object. The T4Command overloads set the full code to 0, while
        // the int overloads mark the command INVALID_COMMAND and keep the number in the full code
        // instead.
        return new T4Message(new T4Source(group, object), NULL_SOURCE, commandCode, 0, T4Flags.INFO);
    }

    public static T4Message createINFO(int group, int object, int commandCode) {
        return new T4Message(new T4Source(group, object), NULL_SOURCE, T4Command.INVALID_COMMAND, commandCode, T4Flags.INFO);
    }

    public static T4Message createINFO(T4Source source, T4Command commandCode) {
        return new T4Message(source, NULL_SOURCE, commandCode, 0, T4Flags.INFO);
    }

    public static T4Message createINFO(T4Source source, int commandCode) {
        return new T4Message(source, NULL_SOURCE, T4Command.INVALID_COMMAND, commandCode, T4Flags.INFO);
    }

    /**
     * @return a new get message
     */
    public static T4Message createGET(int group, int object, T4Command commandCode) {
        return new T4Message(new T4Source(group, object), NULL_SOURCE, commandCode, 0, T4Flags.GET);
    }

    public static T4Message createGET(int group, int object, int commandCode) {
        return new T4Message(new T4Source(group, object), NULL_SOURCE, T4Command.INVALID_COMMAND, commandCode, T4Flags.GET);
    }

    public static T4Message createGET(T4Source source, T4Command commandCode) {
        return new T4Message(source, NULL_SOURCE, commandCode, 0, T4Flags.GET);
    }

    public static T4Message createGET(T4Source source, int commandCode) {
        return new T4Message(source, NULL_SOURCE, T4Command.INVALID_COMMAND, commandCode, T4Flags.GET);
    }

    public static T4Message createSET(int group, int object, T4Command commandCode) {
        return new T4Message(new T4Source(group, object), NULL_SOURCE, commandCode, 0, T4Flags.SET);
    }

    public static T4Message createSET(int group, int object, int commandCode) {
        return new T4Message(new T4Source(group, object), NULL_SOURCE, T4Command.INVALID_COMMAND, commandCode, T4Flags.SET);
    }

    public static T4Message createSET(T4Source source, T4Command commandCode) {
        return new T4Message(source, NULL_SOURCE, commandCode, 0, T4Flags.SET);
    }

    public static T4Message createSET(T4Source source, int commandCode) {
        return new T4Message(source, NULL_SOURCE, T4Command.INVALID_COMMAND, commandCode, T4Flags.SET);
    }

    public static T4Message createDEP(int group, int object, T4Command commandCode) {
        // DEP messages carry T4Flags.NULL and are offered only in the T4Command form.
        return new T4Message(new T4Source(group, object), NULL_SOURCE, commandCode, 0, T4Flags.NULL);
    }

    public static T4Message createDEP(T4Source source, T4Command commandCode) {
        return new T4Message(source, NULL_SOURCE, commandCode, 0, T4Flags.NULL);
    }

    /**
     * Creates a new message.
     */
    public T4Message(T4Source destination, T4Source origin,
                     T4Command command, int commandCode,
                     T4Flags flags) {
        mDestination = destination;
        mOrigin = origin == NULL_SOURCE ? new T4Source(-1, -1) : origin; // each message gets its own, since sending sets the origin in place
        mCommand = command;
        mFullCommand = commandCode;
        mFlags = flags;
        // Sequence, data and the list-conversion state start empty; callers fill them through the
        // setters.
        mSequence = 0;
        mData = null;

        t4Command = -1;
        info = null;
        index = -1;
    }

    public T4Message(T4Source destination, T4Source origin,
                     T4Command command, int commandCode,
                     T4Flags flags, ListValues data) {
        // Runs setData while info is still null, so a command-providing value only sets t4Command
        // and a value-providing one is copied as raw data. To get index translation, set info
        // first and call setData again.
        this(destination, origin, command, commandCode, flags);
        setData(data);
    }


    public T4Message setTimeout(int timeout){
        this.timeout = timeout;
        return this;
    }

    public T4Message setDestination(T4Source destination){
        mDestination = destination;
        return this;
    }

    public T4Message setOrigin(T4Source origin){
        // Stores the argument as given, without the constructor's replacement of the null source.
        mOrigin = origin;
        return this;
    }

    public T4Message setCommand(T4Command command){
        mCommand = command;
        return this;
    }

    public T4Message setFullCommand(int fullCommand){
        mFullCommand = fullCommand;
        return this;
    }

    public T4Message setFlags(T4Flags flags){
        mFlags = flags;
        return this;
    }

    public T4Message setSequence(short sequence){
        mSequence = sequence;
        return this;
    }

    public T4Message setData(short[] data){
        // Keeps the caller's array reference, so later changes to that array show in the message.
        mData = data;
        return this;
    }

    public T4Message setData(RadioValue data){
        // Null values and radio values other than ProvideValues leave the current data untouched.
        if(data == null) return this;

        if (data instanceof RadioValue.ProvideValues) {
            mData = ((RadioValue.ProvideValues) data).getValue();
        }
        return this;
    }

    public T4Message setData(ListValues data){
        // The result depends on the info set beforehand. With info that is not key/index, a value
        // is translated to its one-byte position in the info's value list, matched by reference;
        // with no match, data is unchanged.
        if(data == null) return this;

        if(data instanceof ListValues.ProvideCommand){
            // A command value with no info, or with key/index info, is kept as a command number
            // instead of payload.
            if(info != null && !info.isKeyOrIndex()){
                T4Value values = info.translateValues();
                if(values != null) {
                    List v = values.getValues();
                    for(int i = 0; i < v.size(); i++){
                        if(v.get(i) == data){
                            mData = new short[]{(short) (i & 0xff)};
                            break;
                        }
                    }
                }
            } else {
                t4Command = ((ListValues.ProvideCommand) data).getCommand().getValue();
            }

        }else if(data instanceof ListValues.ProvideValues){
            // Without info the value's own bytes become the payload.
            if(info == null) {
                mData = ((ListValues.ProvideValues) data).getValue();
            }else if(info.isListOrRange()){
                if(info.isKeyOrIndex()){
                    mData = ((ListValues.ProvideValues) data).getValue();
                }else {
                    T4Value values = info.translateValues();
                    // A variable-string value already knows its position, which is used only if it
                    // lies inside the list: index 3 with five values gives {3}, while index 5 is
                    // dropped.
                    if(data instanceof ListVariableString){
                        ListVariableString lvs = (ListVariableString) data;
                        if(values.getValues().size() > lvs.getIndex() && lvs.getIndex() >= 0){
                            mData = new short[]{lvs.getIndex()};
                        }
                    }else {
                        // The position is found by identity, not equals, so an equal but distinct
                        // instance is not matched.
                        int i = 0;
                        for (ListValues v : values.getValues()) {
                            if (v == data) {
                                // Only the low byte is kept, in 0..255: position 300 is sent as 44.
                                mData = new short[]{(short) (i & 0xff)};
                                break;
                            }
                            i++;
                        }
                    }
                }
            }
        }
        return this;
    }

    public T4Message setInfo(T4Info info){
        this.info = info;
        return this;
    }

    public T4Message setIndex(int index){
        this.index = index;
        return this;
    }





    public int getTimeout(){
        return timeout;
    }

    public T4Source getDestination() {
        return mDestination;
    }

    public T4Source getOrigin() {
        return mOrigin;
    }

    public T4Command getCommand() {
        return mCommand;
    }

    public int getT4Command(){
        return t4Command;
    }

    public int getFullCommand() {
        return mFullCommand;
    }

    public T4Flags getFlags() {
        return mFlags;
    }

    public short getSequence() {
        return mSequence;
    }

    public short[] getData() {
        return mData;
    }

    public T4Info getInfo(){
        return info;
    }

    public int getIndex(){
        return index;
    }

    @Override
    public String toString() {
        // Sequence, data, timeout and the list-conversion state are not printed.
        return "{"
                + "origin: " + mOrigin
                + ", destination: " + mDestination
                + ", command: " + mCommand.toString()
                + ", flags: " + mFlags.toString()
                + "}";
    }
}
