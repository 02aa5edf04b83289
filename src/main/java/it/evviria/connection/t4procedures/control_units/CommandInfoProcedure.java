/*
 * Reads how a control-unit command is described and what value it currently holds, and packs both
 * into a T4CommandInfoEventResponse. The startProcedure overloads all end in the T4Command one. It
 * gets the T4Info in one of three ways: restored from a serialized reply, taken from the command
 * itself, or requested with an INFO message. From that info it picks the response type and the
 * range or list values, then reads the current value with one GET, or with one GET per index for
 * arrays and blocks. The info, the response, the index lists and the retry counter are instance
 * fields shared with the listeners. An error from the INFO request skips all value reading.
 */
package it.evviria.connection.t4procedures.control_units;

import android.text.TextUtils;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.FunctionType;
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.view_utils.t4.InfoGetValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CommandInfoProcedure {
    private int address;
    private int endpoint;
    private Manager t4Manager;
    /**
     * Created by the first startProcedure call and kept afterwards, so later calls on the same
     * instance add to the same response.
     */
    private T4CommandInfoEventResponse response;
    private T4Command command;
    /**
     * Raw command code used whenever command is null or INVALID_COMMAND. Only the
     * ControlUnitMenuCommand overload sets it.
     */
    private int commandNotInLib;
    /**
     * Once set, it is reused by later calls, which then send no INFO request.
     */
    private T4Info info;
    /**
     * Null unless a transformRatio overload ran; only then can a VIRTUAL_POSITION range use it as
     * its scale.
     */
    private Long transformRatio;
    /**
     * These three lists are filled by findCurrentIndexValue and created only when first needed, so
     * a list stays null if no index produced that kind of value. They are never cleared, so a
     * second array read on the same instance appends to them.
     */
    private List<Long> indexedRangeValues;
    private List<ListValues> indexedListValues;
    private List<String> indexedStringValues;
    /**
     * Total attempts per request on INTERFACE_ERROR: the first try plus two recursive retries,
     * after which the error is recorded.
     */
    private static final int ERROR_14_RETRIES = 3;
    private int error14Count;

    public CommandInfoProcedure(Manager t4Manager, int address, int endpoint) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
    }

    /**
     * Restores info from the serialized raw reply when one is given, so no INFO request is sent,
     * and keeps that string on the response. The command name must match a T4Command constant,
     * because Enum.valueOf throws IllegalArgumentException otherwise.
     */
    public T4CommandInfoEventResponse startProcedure(ControlUnitMenuCommand command, long transformRatio, String
            serializedRawInfo) {
        commandNotInLib = command.getCommandNotInLib();
        if (serializedRawInfo != null) {
            info = t4Manager.decompileInfo(T4Reply.deserialize(serializedRawInfo));
        }
        response = new T4CommandInfoEventResponse(command);
        response.setSerializedRawInfo(serializedRawInfo);
        return startProcedure(T4Command.valueOf(command.getCommandName()), transformRatio);
    }

    /**
     * The primitive transformRatio is boxed here, so on this path the field is never null.
     */
    public T4CommandInfoEventResponse startProcedure(T4Command command, long transformRatio) {
        this.transformRatio = transformRatio;
        return startProcedure(command);
    }

    public T4CommandInfoEventResponse startProcedure(T4Command command) {
        this.command = command;
        Timber.i("Command %s", this.command.name());
        if (response == null) {
            response = new T4CommandInfoEventResponse(command);
        }
        if (info == null) {
            if (this.command != null) {
                if (this.command.isInfoRequestNeeded()) {
                    getInfo();
                } else {
                    info = this.command.getInfo();
                }
            }
        }

        if (!response.hasError()) {
            if (info == null) {
                // Without info, the value is read as a plain number.
                findCurrentValue();
            } else {
                response.setInfo(info);
                if (!info.isListOrRange()) {
                    if (info.getFunctionType() == FunctionType.TEXT) {
                        response.setResponseType(T4CommandInfoEventResponse.ResponseType.TYPE_TEXT);
                    } else {
                        response.setResponseType(T4CommandInfoEventResponse.ResponseType.TYPE_RANGE);
                        // A VIRTUAL_POSITION range with a known ratio uses that ratio as its
                        // scale, with divide on and multiply off, instead of the info's own scale
                        // flags.
                        if (info.getFunctionType() == FunctionType.VIRTUAL_POSITION && transformRatio != null) {
                            response.setRange(info.getMin(), info.getMax(), info.getStep(), info.getSize(),
                                    transformRatio, true, false, info.getFunctionType() == FunctionType.POSITION);
                        } else {
                            response.setRange(info.getMin(), info.getMax(), info.getStep(), info.getSize(),
                                    info.getScale(), info.isDivide(), info.isMultiply(),
                                    info.getFunctionType() == FunctionType.POSITION);
                        }
                    }
                } else {
                    response.setValues(info.translateValues().getValues());
                    response.setResponseType(T4CommandInfoEventResponse.ResponseType.TYPE_LIST);
                }

                // Array and block commands are read index by index, from 0 to getArraySize minus
                // 1. The collected vectors, plus any text values joined with ", ", replace the
                // per-index values set during the reads. Example: texts A and B become "A, B".
                if (info.isArrayOrBlock()) {
                    for (int i = 0; i < info.getArraySize(); i++) {
                        findCurrentIndexValue(i);
                    }
                    InfoGetValue value = new InfoGetValue();
                    value.setVectorValues(indexedRangeValues);
                    value.setVectorListValues(indexedListValues);
                    if (indexedStringValues != null) {
                        value.setValueString(TextUtils.join(", ", indexedStringValues));
                    }
                    response.setCurrentValue(value);
                } else {
                    findCurrentValue();
                }
                // Checked last, so an ONOFF format overrides the text, range or list type chosen
                // above.
                if (info.getDataFormat() == DataFormat.ONOFF) {
                    response.setResponseType(T4CommandInfoEventResponse.ResponseType.TYPE_BOOLEAN);
                }
            }
        }

        return response;
    }

    /**
     * Sends an INFO request and stores the resulting T4Info, plus the serialized reply that the
     * first startProcedure overload can later restore. Replies without data leave info null, so
     * startProcedure then reads a plain value.
     */
    private void getInfo() {
        T4Message msg;
        if (command == null || command == T4Command.INVALID_COMMAND) {
            msg = T4Message.createINFO(address, endpoint, commandNotInLib);
        } else {
            msg = T4Message.createINFO(address, endpoint, command);
        }
        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    if (reply.getData() != null) {
                        Timber.i("manageResponse: " + (int) reply.getSeq() + " " + command + " " + reply.getProfile());
                        info = t4Manager.decompileInfo(reply);
                        response.setSerializedRawInfo(reply.serialize());
                    } else {
                        Timber.d("manageResponse: info null");
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                // INTERFACE_ERROR resends the same request from inside the listener. Trace: the
                // first failure raises the count to 1 and retries, the second to 2 and retries,
                // the third to 3 and records the error.
                if (errorCode == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;
                    if (error14Count < ERROR_14_RETRIES) {
                        getInfo();
                    } else {
                        logError(errorCode, error);
                        response.setErrorCode(errorCode);
                    }
                } else {
                    logError(errorCode, error);
                    response.setErrorCode(errorCode);
                }
            }
        });
        // Reset after the exchange and after each nested retry, so the next request starts again
        // from zero attempts.
        error14Count = 0;
    }

    /**
     * Logs only when the library supplied a T4Error; the error code alone is not logged.
     */
    private void logError(T4ErrorCodes errorCode, T4Error error) {
        if (error != null) {
            Timber.e("Address:" + this.address + "," + this.endpoint + " Error:" + error.getCode() + " " + errorCode);
            Timber.e(error.getSpecificException());
        }
    }

    /**
     * Reads the current value with one GET and stores it on response; with several replies, the
     * last reply with data wins. The message carries info, which is null when startProcedure found
     * none.
     */
    private void findCurrentValue() {
        Timber.i("reading command with no index");
        T4Message msg;
        if (command == null || command == T4Command.INVALID_COMMAND) {
            msg = T4Message.createGET(address, endpoint, commandNotInLib);
        } else {
            msg = T4Message.createGET(address, endpoint, command);
        }
        msg.setInfo(info);

        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    response.setOriginalReply(reply);
                    InfoGetValue value = new InfoGetValue();
                    if (reply.getData() != null) {
                        if (info != null) {
                            if (!info.isListOrRange()) {
                                // Without useData, a non-list reply fills nothing, so an empty
                                // InfoGetValue is stored.
                                if (reply.getUseData()) {
                                    if (info.getDataFormat() == DataFormat.STRING || info.getFunctionType() ==
                                            FunctionType.TEXT) {
                                        value.setValueString(T4Utils.shortToString(reply.getData()));
                                    } else if (reply.getData().length > 0) {
                                        value.setValueLong(T4Message.shortArrayToLong(reply.getData()));
                                    } else {
                                        value.setValueLong(0L);
                                    }
                                }
                            } else {
                                if (reply.isCommand()) {
                                    value.setListValue(reply.getDeviceCommand());
                                } else {
                                    value.setListValue(reply.getListValue());
                                    // When the list is not key- or index-based, the raw data is
                                    // also kept as the position within the list.
                                    if (!info.isKeyOrIndex()) {
                                        value.useIndex(true);
                                        value.setIndexForLists(T4Message.shortArrayToLong(reply.getData()));
                                    }
                                }
                            }
                        } else {
                            value.setValueLong(T4Message.shortArrayToLong(reply.getData()));
                        }
                        Timber.i(command + " GET VALUE: " + value.toString());
                        response.setCurrentValue(value);
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                if (errorCode == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;
                    if (error14Count < ERROR_14_RETRIES) {
                        findCurrentValue();
                    } else {
                        logError(errorCode, error);
                        response.setErrorCode(errorCode);
                    }
                } else {
                    logError(errorCode, error);
                    response.setErrorCode(errorCode);
                }
            }
        });
        error14Count = 0;
    }

    /**
     * Reads one array index and sorts its data into the three index lists. useData replies go to
     * the strings for TEXT and to the numbers otherwise; other replies go to the list entries, as
     * a device command or a list value. Replies without data add nothing to any list.
     */
    private void findCurrentIndexValue(final int index) {
        Timber.i("reading indexed command idx:%d", index);

        T4Message msg;
        if (command == null || command == T4Command.INVALID_COMMAND) {
            msg = T4Message.createGET(address, endpoint, commandNotInLib);
        } else {
            msg = T4Message.createGET(address, endpoint, command);
        }
        // info is never null here, because startProcedure reads indexes only when info exists.
        msg.setInfo(info);
        msg.setIndex(index);

        t4Manager.syncMessage(msg, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                for (T4Reply reply : replies) {
                    response.addIndexedReply(reply);
                    InfoGetValue value = new InfoGetValue();
                    if (reply.getData() != null) {
                        if (reply.getUseData()) {
                            if (info.getFunctionType() == FunctionType.TEXT) {
                                if (indexedStringValues == null) {
                                    indexedStringValues = new ArrayList<>();
                                }
                                indexedStringValues.add(T4Utils.shortToString(reply.getData()));
                            } else {
                                if (indexedRangeValues == null) {
                                    indexedRangeValues = new ArrayList<>();
                                }
                                indexedRangeValues.add(T4Message.shortArrayToLong(reply.getData()));
                            }
                        } else {
                            if (indexedListValues == null) {
                                indexedListValues = new ArrayList<>();
                            }
                            if (reply.isCommand()) {
                                ListDeviceCommand deviceCommand = reply.getDeviceCommand();
                                indexedListValues.add(deviceCommand);
                            } else {
                                ListValues listValue = reply.getListValue();
                                indexedListValues.add(listValue);
                            }
                        }
                    }
                    Timber.i(command + " GET VALUE: " + value.toString());
                    // This empty per-index value is replaced by the combined value once
                    // startProcedure finishes its loop.
                    response.setCurrentValue(value);
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error error) {
                // Same retry scheme as getInfo; the retry reads the same index.
                if (errorCode == T4ErrorCodes.INTERFACE_ERROR) {
                    error14Count++;
                    if (error14Count < ERROR_14_RETRIES) {
                        findCurrentIndexValue(index);
                    } else {
                        logError(errorCode, error);
                        response.setErrorCode(errorCode);
                    }
                } else {
                    logError(errorCode, error);
                    response.setErrorCode(errorCode);
                }
            }
        });
        error14Count = 0;
    }
}
