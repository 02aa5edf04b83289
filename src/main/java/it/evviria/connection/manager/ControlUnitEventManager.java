/*
 * Receives control-unit requests posted on the application's event bus and turns each into traffic
 * on the T4 manager that T4EventManager holds. The single instance registers itself with the bus
 * when it is created. After that, each request type reaches its own subscriber method, most of
 * them on a background ASYNC thread. Simple writes build a T4Message here and pass it to
 * syncMessage with the caller's listener. Longer exchanges are handed to procedure objects whose
 * result goes, together with the original request, to checkErrorAndSendResponse. A few handlers
 * (DEP commands, invert, master/slave) only log or discard the outcome. The identify handler runs
 * on the main thread because it uses an Android timer.
 */
package it.evviria.connection.manager;

import android.os.CountDownTimer;

import it.elretra.appoview.libraryt4.listeners.T4Ack;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.T4Value;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.Constants;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.T4DepCommandsRequest;
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.T4GetPollingValueEvent;
import it.evviria.connection.events.t4.T4ScanProgressEvent;
import it.evviria.connection.events.t4.requests.MaintenanceCurrentStateRequest;
import it.evviria.connection.events.t4.requests.T4AutomationTypeRequest;
import it.evviria.connection.events.t4.requests.T4BluebusDevicesRequest;
import it.evviria.connection.events.t4.requests.T4BroadcastRequest;
import it.evviria.connection.events.t4.requests.T4BuildBackupRequest;
import it.evviria.connection.events.t4.requests.T4CommandInfoRequest;
import it.evviria.connection.events.t4.requests.T4CommandRequest;
import it.evviria.connection.events.t4.requests.T4DiagnosticsRequest;
import it.evviria.connection.events.t4.requests.T4ExecutePollingRequest;
import it.evviria.connection.events.t4.requests.T4IdentifyRequest;
import it.evviria.connection.events.t4.requests.T4InvertOnOffRequest;
import it.evviria.connection.events.t4.requests.T4ManualQuotesInfo;
import it.evviria.connection.events.t4.requests.T4MissingInfoRequest;
import it.evviria.connection.events.t4.requests.T4PasswordRequest;
import it.evviria.connection.events.t4.requests.T4PinRequest;
import it.evviria.connection.events.t4.requests.T4ResetSettingsRequest;
import it.evviria.connection.events.t4.requests.T4RestoreBackupRequest;
import it.evviria.connection.events.t4.requests.T4SetHexValueRequest;
import it.evviria.connection.events.t4.requests.T4SetListValueRequest;
import it.evviria.connection.events.t4.requests.T4SetMasterSlaveRequest;
import it.evviria.connection.events.t4.requests.T4SetQuoteRequest;
import it.evviria.connection.events.t4.requests.T4SetRequest;
import it.evviria.connection.events.t4.requests.T4SetStringValueRequest;
import it.evviria.connection.events.t4.requests.T4SetValueInRangeRequest;
import it.evviria.connection.events.t4.requests.T4SetValueIndexedRequest;
import it.evviria.connection.events.t4.requests.T4StopAndSetRequest;
import it.evviria.connection.events.t4.requests.T4StopRequest;
import it.evviria.connection.events.t4.responses.MaintenanceCurrentStateResponse;
import it.evviria.connection.events.t4.responses.T4AutomationTypeResponse;
import it.evviria.connection.events.t4.responses.T4BaseResponse;
import it.evviria.connection.events.t4.responses.T4BluebusDevicesResponse;
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse;
import it.evviria.connection.events.t4.responses.T4BuildBackupResponse;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.events.t4.responses.T4DepCommandsResponse;
import it.evviria.connection.events.t4.responses.T4DiagnosticsResponse;
import it.evviria.connection.events.t4.responses.T4ExecutePollingResponse;
import it.evviria.connection.events.t4.responses.T4GetPollingValueResponse;
import it.evviria.connection.events.t4.responses.T4MissingInfoResponse;
import it.evviria.connection.events.t4.responses.T4ResetSettingsResponse;
import it.evviria.connection.events.t4.responses.T4RestoreBackupResponse;
import it.evviria.connection.t4procedures.control_units.BluebusSearchProcedure;
import it.evviria.connection.t4procedures.control_units.CommandInfoProcedure;
import it.evviria.connection.t4procedures.control_units.ControlUnitPasswordProcedure;
import it.evviria.connection.t4procedures.control_units.InvertOnOffProcedure;
import it.evviria.connection.t4procedures.control_units.T4BuildBackupProcedureObject;
import it.evviria.connection.t4procedures.control_units.T4DiagnosticsProcedure;
import it.evviria.connection.t4procedures.control_units.T4ExecutePollingProcedure;
import it.evviria.connection.t4procedures.control_units.T4ManualQuotesInfoProcedure;
import it.evviria.connection.t4procedures.control_units.T4MissingInfoProcedure;
import it.evviria.connection.t4procedures.control_units.T4ResetSettingsProcedure;
import it.evviria.connection.t4procedures.control_units.T4RestoreBackupProcedure;
import it.evviria.connection.t4procedures.control_units.T4SetListValueProcedure;
import it.evviria.connection.t4procedures.control_units.T4SetProcedure;
import it.evviria.connection.t4procedures.control_units.T4SetQuoteProcedure;
import it.evviria.connection.t4procedures.control_units.T4StopAndSetProcedure;
import it.evviria.connection.t4procedures.control_units.T4StopProcedure;
import it.evviria.connection.t4procedures.radio.RadioReceiverPinProcedure;
import it.evviria.connection.t4procedures.scan.FastDeviceScanProcedure;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ControlUnitEventManager {

    /**
     * Lazily created shared instance; it stays null until getInstance is first called.
     */
    private static ControlUnitEventManager instance;

    /**
     * Registration happens in the constructor, so none of the subscriber methods receives events
     * until getInstance has been called at least once. The constructor is private, so getInstance
     * is the only way to reach it.
     */
    private ControlUnitEventManager() {
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);

    }

    public static ControlUnitEventManager getInstance() {
        if (instance == null) {
            instance = new ControlUnitEventManager();
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onIndexedValueSetEvent(T4SetValueIndexedRequest request) {
        // Two build paths give a SET for the same address and endpoint. A non-null getCommand goes
        // through T4Utils.createSET; otherwise the T4Command from getT4Command is passed to
        // T4Message.createSET.
        T4Message message = null;

        if (request.getCommand() != null) {
            message = T4Utils.createSET(request.getAddress(), request.getEndpoint(), request.getCommand());
        } else {
            message = T4Message.createSET(request.getAddress(), request.getEndpoint(), request.getT4Command());
        }

        // The index picks which entry of the command is written. The long value is converted to a
        // short array sized by getValueSize before it is attached as payload.
        message.setIndex(request.getIndex());
        message.setData(T4Message.longToShortArray(request.getValue(), request.getValueSize()));
        // The caller's listener is used when one is supplied. With the fallback listener, both
        // success and failure only reach the log, and no response event is posted.
        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, request.getListener() != null ? request.getListener() : new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                Timber.d(request.getCommand() + " setting indexed value: " + request.getIndex() + "," + request.getValue());
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error error) {
                Timber.e(request.getCommand() + " setting indexed value: " + request.getIndex() + "," + request.getValue());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onListValueSetEvent(T4SetListValueRequest request) {
        // The procedure wraps the shared T4 manager and runs synchronously on this background
        // thread. Its result is passed with the request to checkErrorAndSendResponse.
        T4SetListValueProcedure procedure = new T4SetListValueProcedure(T4EventManager.getInstance().getT4Manager());
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute(request));
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onValueInRangeSetEvent(T4SetValueInRangeRequest request) {
        // The payload is converted before the message exists. The command selection then follows
        // the same two paths as the indexed setter, just without an index.
        short[] data = T4Message.longToShortArray(request.getValue(), request.getValueSize());
        T4Message message = null;
        if (request.getCommand() != null) {
            message = T4Utils.createSET(request.getAddress(), request.getEndpoint(), request.getCommand());
        } else {
            message = T4Message.createSET(request.getAddress(), request.getEndpoint(), request.getT4Command());
        }
        message.setData(data);
        // The request's listener is forwarded unchanged, so handling the reply is left entirely to
        // the caller.
        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, request.getListener());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onStringSetEvent(T4SetStringValueRequest request) {
        // The text is converted to shorts by stringToShort, bounded by getValueSize. Unlike the
        // numeric setters, only getCommand is used, through T4Message.createSET.
        short[] data = T4Utils.stringToShort(request.getStringValue(), request.getValueSize());
        T4Message message = T4Message.createSET(request.getAddress(), request.getEndpoint(), request.getCommand());
        message.setData(data);
        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, request.getListener());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onSetHexValueEvent(T4SetHexValueRequest request) {
        // The payload length comes from the hex string alone; no value size is read from the
        // request.
        short[] data = T4Utils.hexStringToShortArray(request.getHexValue());
        T4Message message = T4Message.createSET(request.getAddress(), request.getEndpoint(), request.getCommand());
        message.setData(data);
        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, request.getListener());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4CommandEvent(T4CommandRequest request) {
        // A DEP message is sent with asyncMessage and a T4Ack rather than a response listener.
        // Both callbacks only log the message, so the requester gets no response event either way.
        T4Message t4Message = T4Message.createDEP(request.getAddress(), request.getEndpoint(), request.getCommand());
        T4EventManager.getInstance().getT4Manager().asyncMessage(t4Message, new T4Ack() {
            @Override
            public void onSuccess() {
                Timber.d(t4Message.toString());

            }

            @Override
            public void onFailure() {
                Timber.d(t4Message.toString());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAutomationTypeRequest(T4AutomationTypeRequest event) {
        //Recupero il tipo di automazione
        T4Message message = T4Message.createGET(event.getAddress(), event.getEndpoint(), T4Command.CTRL_AUTOMATION_TYPE);
        // Reads CTRL_AUTOMATION_TYPE on the requested address and endpoint with the standard T4
        // timeout.
        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // Each reply carrying data produces its own response, so several replies mean
                // several responses. An empty list, or replies without data, send nothing from
                // this method.
                for (T4Reply reply : list) {
                    if (reply.getData() != null) {
                        // The reply payload is joined into a long, narrowed to int and looked up
                        // as a ListDevice. The response carries the enum's name, not the number.
                        ListDevice automation = ListDevice.valueOf((int) T4Message.shortArrayToLong(reply.getData()));
                        Timber.i("Automation type:" + automation);
                        T4EventManager.getInstance().checkErrorAndSendResponse(event, new T4AutomationTypeResponse(automation.name()));
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error error) {
                Timber.d(error + " " + errorCodes + message.getCommand());
                // Failures go through manageT4ConnectionError with the error code instead of
                // checkErrorAndSendResponse.
                T4EventManager.getInstance().manageT4ConnectionError(event, errorCodes);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDEPCommandSearchRequest(T4DepCommandsRequest event) {
        // Asks for the INFO description of CTRL_STR_COMMANDS, the list of commands the device
        // exposes.
        T4Message message = T4Message.createINFO(event.getAddress(), event.getEndpoint(), T4Command.CTRL_STR_COMMANDS);
        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // A fresh response is made and sent for every reply. A reply without data, with
                // undecodable info or of another format still yields a response, just with no
                // command list set.
                for (T4Reply reply : list) {
                    T4DepCommandsResponse response = new T4DepCommandsResponse();
                    if (reply.getData() != null) {
                        T4Info info = T4EventManager.getInstance().getT4Manager().decompileInfo(reply);
                        if(info != null) {
                            T4Value value = info.translateValues();
                            // Commands are read only when the info is a list or range whose format
                            // is LIST_DEVICE_COMMAND. Each element is then cast to
                            // ListDeviceCommand on the strength of that format check.
                            if (info.isListOrRange() && info.getDataFormat() == DataFormat.LIST_DEVICE_COMMAND) {
                                List<ListValues> values = value.getValues();
                                List<T4Command> commands = new ArrayList<>();
                                for (ListValues listValues : values) {
                                    commands.add(((ListDeviceCommand) listValues).getCommand());
                                }
                                response.setCommands(commands);
                            }
                        }
                    }
                    T4EventManager.getInstance().checkErrorAndSendResponse(event, response);

                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error error) {
                Timber.d(error + " " + errorCodes + message.getCommand());
                T4EventManager.getInstance().manageT4ConnectionError(event, errorCodes);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onResetDeviceEvent(T4ResetSettingsRequest request) {
        // Address, endpoint and the request's canc value configure the procedure. execute runs
        // synchronously and returns the response that is forwarded.
        T4ResetSettingsProcedure procedure = new T4ResetSettingsProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint(), request.getCancValue());
        T4ResetSettingsResponse response = procedure.execute();
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);
    }


    /**
     * Legge il valore del comando richiesto, riprovando fino a tre volte in caso di errore d'interfaccia,
     * e invia la risposta con il valore letto o con l'errore ricevuto.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4CommandGETEvent(T4GetPollingValueEvent event) {
        // One GET message is built and reused unchanged for every attempt of the loop below.
        T4Message t4message = T4Message.createGET(event.getAddress(), event.getEndpoint(), event.getCommand());
        // One response object is shared by all attempts. The listener writes the value or error
        // into it, and the loop condition reads its error code back after each syncMessage call.
        T4GetPollingValueResponse response = new T4GetPollingValueResponse();

        //ritardo di un secondo
        try {
            // Waits one second before the first send. If the wait is interrupted, the exception is
            // logged and the read goes ahead immediately.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Timber.e(e);
        }

        // Attempt counter for the loop. Trace: retry 0 sends once. On INTERFACE_ERROR, ++retry
        // gives 1 < 3 and a second send follows, then 2 < 3 gives a third. Then 3 is not < 3, so
        // there are at most three sends, and any other outcome ends the loop after the current
        // one.
        int retry = 0;

        do {
            T4EventManager.getInstance().getT4Manager().syncMessage(t4message, Constants.T4_TIMEOUT, new T4ResponseListener() {
                @Override
                public void manageResponse(List<T4Reply> list) {
                    // Starts at -1, so an empty list or a list of only null replies reports -1.
                    // With several non-null replies, the last one's data wins.
                    long value = -1;

                    for (T4Reply reply : list) {
                        if (reply != null) {
                            value = T4Message.shortArrayToLong(reply.getData());
                        }
                    }

                    response.setValue(value);
                    // Clearing the error code means a success ends the loop, even when an earlier
                    // attempt had left INTERFACE_ERROR in the shared response.
                    response.setErrorCode(null);
                }

                @Override
                public void onError(T4ErrorCodes errorCodes, T4Error error) {
                    // Only the error code is recorded. The value keeps whatever an earlier attempt
                    // set, or its default if none succeeded.
                    response.setErrorCode(errorCodes);
                }
            });

        } while (response.getErrorCode() == T4ErrorCodes.INTERFACE_ERROR && ++retry < 3);

        //rispondo
        T4EventManager.getInstance().checkErrorAndSendResponse(event, response);


    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onBroadcastScanEvent(T4BroadcastRequest request) {
        //scansiono con il comando broadcast, la callback invia il progresso della scansione
        FastDeviceScanProcedure procedure = new FastDeviceScanProcedure(T4EventManager.getInstance().getT4Manager(), request.getWifiInterface(), request.getBroadcastTimeout(), integer -> {
            // Every progress integer from the scan is posted as a T4ScanProgressEvent tied to the
            // same request. Returning Unit.INSTANCE satisfies the Kotlin function type the
            // procedure expects.
            T4EventManager.getInstance().checkErrorAndSendResponse(request, new T4ScanProgressEvent(integer));
            return Unit.INSTANCE;
        });
        // findDevices performs the broadcast scan with the request's interface and timeout. The
        // final response is sent only after it returns.
        T4BroadcastEventResponse response = procedure.findDevices();
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onNotInstalledInfoRequest(T4MissingInfoRequest request) {
        // isCheckCommands is forwarded so the procedure knows whether to also check commands for
        // the given control unit.
        T4MissingInfoProcedure procedure = new T4MissingInfoProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint(), request.getControlUnit(), request.isCheckCommands());
        T4MissingInfoResponse response = procedure.execute();
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onBluebusDevicesRequest(T4BluebusDevicesRequest request) {
        // The automatic-quote flag from the request is passed to the Bluebus search.
        BluebusSearchProcedure procedure = new BluebusSearchProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint(), request.isAutomaticQuote());
        T4BluebusDevicesResponse response = procedure.execute();
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4CommandInfoEvent(T4CommandInfoRequest request) {
        CommandInfoProcedure procedure = new CommandInfoProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint());
        T4CommandInfoEventResponse response;
        // A non-null menu command selects the variant that also takes the transform ratio, as a
        // long, and the serialized info. Otherwise only the plain T4 command is queried.
        if (request.getMenuCommand() != null) {
            response = procedure.startProcedure(request.getMenuCommand(), request.getTransformRatio().longValue(), request.getSerializedInfo());
        } else {
            response = procedure.startProcedure(request.getT4command());
        }
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4PasswordEvent(T4PasswordRequest request) {
        ControlUnitPasswordProcedure procedure = new ControlUnitPasswordProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint());

        T4BaseResponse response = null;
        // A null password means read the current one; any non-null value, an empty string
        // included, is written.
        if (request.getPassword() == null) {
            response = procedure.getPassword();
        } else {
            response = procedure.setPassword(request.getPassword());
        }
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4PinEvent(T4PinRequest request) {
        RadioReceiverPinProcedure procedure = new RadioReceiverPinProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint());

        T4BaseResponse response = null;
        // Same read-or-write rule as the password: a null pin reads, anything else is written
        // through the radio receiver procedure.
        if (request.getPin() == null) {
            response = procedure.getPin();
        } else {
            response = procedure.setPin(request.getPin());
        }
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);


    }

    //Identifica le periferiche inviando un comando di apertura, per poi chiudere al termine dei 3 secondi
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onT4IdentifyEvent(final T4IdentifyRequest event) {

        // With total time and interval both at 3000 ms, the Android timer calls onTick once right
        // after start and onFinish about three seconds later. Running on the main thread gives the
        // timer a looper for its callbacks.
        new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The single tick sends CTRL_OPEN through NHKCommandHandler rather than the T4
                // manager used elsewhere.
                NHKCommandHandler.sendT4Command(event.getAddress(), event.getEndpoint(), T4Command.CTRL_OPEN);
            }

            @Override
            public void onFinish() {
                // The finish callback sends CTRL_CLOSE to the same address and endpoint.
                NHKCommandHandler.sendT4Command(event.getAddress(), event.getEndpoint(), T4Command.CTRL_CLOSE);
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void  onManualQuotesInfoEvent(T4ManualQuotesInfo info) {
        // The procedure's getInfo result is forwarded as is; no extra error handling happens here.
        T4ManualQuotesInfoProcedure procedure = new T4ManualQuotesInfoProcedure(T4EventManager.getInstance().getT4Manager(), info.getAddress(), info.getEndpoint(), info.getCommand());
        T4EventManager.getInstance().checkErrorAndSendResponse(info, procedure.getInfo());
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onInvertOnOffRequest(T4InvertOnOffRequest request){
        InvertOnOffProcedure procedure = new InvertOnOffProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint(), request.getCommand());
        // The procedure runs but its result is discarded, so no response event is posted for this
        // request.
        procedure.execute();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onQuoteSetEvent(T4SetQuoteRequest request) {
        // The value size and single-motor flag from the request shape how the quote procedure
        // writes the value.
        T4SetQuoteProcedure procedure = new T4SetQuoteProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint(), request.getCommand(), request.getValueSize(), request.isSingleMotor());
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute());
    }


    /**
     * Poolling
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onExecutePollingEvent(T4ExecutePollingRequest request) {
        // Runs the polling procedure for one command and forwards its result.
        T4ExecutePollingProcedure procedure = new T4ExecutePollingProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint(), request.getCommand());
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute());
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDiagnosticsInfoRequest(T4DiagnosticsRequest request) {
        // This constructor takes address and endpoint before the manager, unlike most procedures
        // in this class.
        T4DiagnosticsProcedure procedure = new T4DiagnosticsProcedure(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getType(), request.getInfo());
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute());
    }

    /**
     * Backup
     */

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onBuildBackupRequest(T4BuildBackupRequest request) {


        // The backup procedure is a single shared object. It is configured through setup with this
        // request's address, endpoint, manager and command list, and only then is execute called.
        T4BuildBackupProcedureObject.INSTANCE.setup(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getCommands());
        T4BuildBackupResponse response = T4BuildBackupProcedureObject.INSTANCE.execute();
        // A null result from execute means nothing is posted for this request.
        if (response != null) {
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response);

        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRestoreBackupRequest(T4RestoreBackupRequest request) {


        // Same shared-object pattern as the backup: setup receives the control unit id and values
        // to restore before execute is called.
        T4RestoreBackupProcedure.INSTANCE.setup(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getControlUnitId(), request.getValues());

        T4RestoreBackupResponse response = T4RestoreBackupProcedure.INSTANCE.execute();

        // A null restore response is skipped, leaving the requester without a reply.
        if (response != null) {
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response);

        }
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4StopAndSetRequest(T4StopAndSetRequest request) {
        T4StopAndSetProcedure procedure;
        // The presence of an already-read value selects the constructor that receives it;
        // otherwise the procedure is built without one.
        if (request.getReadedValue() != null) {
            procedure = new T4StopAndSetProcedure(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getCallerViewId(), request.getCommand(), request.getReadedValue(), request.getIndex());
        } else {
            procedure = new T4StopAndSetProcedure(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getCallerViewId(), request.getCommand(), request.getIndex());
        }
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4StopRequest(T4StopRequest request) {
        T4StopProcedure procedure;
        // Same constructor choice as the stop-and-set handler, keyed on whether getReadedValue is
        // null.
        if (request.getReadedValue() != null) {
            procedure = new T4StopProcedure(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getCallerViewId(), request.getCommand(), request.getReadedValue(), request.getIndex());
        } else {
            procedure = new T4StopProcedure(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getCallerViewId(), request.getCommand(), request.getIndex());
        }
        // Unlike the stop-and-set path, the request id is copied onto the procedure before it
        // runs.
        procedure.setId(request.getId());
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onT4SetRequest(T4SetRequest request) {
        // A single constructor receives the read value, index and new value, whether or not the
        // read value is null.
        T4SetProcedure procedure = new T4SetProcedure(request.getAddress(), request.getEndpoint(), T4EventManager.getInstance().getT4Manager(), request.getCommand(), request.getReadedValue(), request.getIndex(), request.getValue());
        T4EventManager.getInstance().checkErrorAndSendResponse(request, procedure.execute());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void ont4SetMasterSlave(T4SetMasterSlaveRequest request) {
        T4Message message = T4Message.createSET(request.getAddress(), request.getEndpoint(), T4Command.CTRL_MODE_SLAVE);
        // The boolean flag is mapped to the list value ON for slave and OFF otherwise, and that
        // value becomes the payload of the CTRL_MODE_SLAVE SET.
        final ListFunctionsMode mode = request.isSlave() ? ListFunctionsMode.ON : ListFunctionsMode.OFF;
        message.setData(mode);

        T4EventManager.getInstance().getT4Manager().syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // One log line per reply; the reply contents are not inspected, and no response
                // event is posted.
                for (T4Reply reply : list) {
                    Timber.i("SET_SLAVE:%s", mode);
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCodes, T4Error error) {
             // Failures are logged only, with the mode, error and error code filling the three
             // format placeholders.
             Timber.i("Error SET_SLAVE:%1$s %2$s %3$s", mode, error, errorCodes);
            }
        });

    }


    /**
     * Stato manutenzione
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMaintenanceBasicInfoRequest(MaintenanceCurrentStateRequest request) {
        // Starts with an empty response and fills only the parts whose command is present in the
        // request.
        MaintenanceCurrentStateResponse response = new MaintenanceCurrentStateResponse();

        if (request.getMaintenanceManagementCommand() != null) {
            // The request's command only decides whether this part is queried. The query itself
            // always uses the fixed CTRL_MAINTENANCE_MANAGEMENT constant, with the request's
            // transform ratio, through a new CommandInfoProcedure.
            response.setMaintenanceMode(new CommandInfoProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint()).startProcedure(T4Command.CTRL_MAINTENANCE_MANAGEMENT, request.getTransformRatio()));
            // Each failing part overwrites the response error code, so the last failure in the
            // order mode, threshold, counter, position is kept. For example, failures in threshold
            // and position leave position's code.
            if(response.getMaintenanceMode().hasError()){
                response.setErrorCode(response.getMaintenanceMode().getErrorCode());
            }
        }
        if (request.getThresholdAlarmCommand() != null) {
            // Queries CTRL_THRESHOLD_ALARM_MAINTENANCE independently; an earlier failure does not
            // skip this part.
            response.setAlarmThreshold(new CommandInfoProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint()).startProcedure(T4Command.CTRL_THRESHOLD_ALARM_MAINTENANCE, request.getTransformRatio()));
            if(response.getAlarmThreshold().hasError()){
                response.setErrorCode(response.getAlarmThreshold().getErrorCode());
            }
        }
        if (request.getManeuversCounterCommand() != null) {
            // The maneuvers counter is read with the same transform ratio as the other parts.
            response.setMaintenanceCounter(new CommandInfoProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint()).startProcedure(T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER, request.getTransformRatio()));
            if(response.getMaintenanceCounter().hasError()){
                response.setErrorCode(response.getMaintenanceCounter().getErrorCode());
            }
        }
        if (request.getPositionCommand() != null) {
            // The current position is queried last, so its error code wins if it fails.
            response.setActualPosition(new CommandInfoProcedure(T4EventManager.getInstance().getT4Manager(), request.getAddress(), request.getEndpoint()).startProcedure(T4Command.CTRL_POSITION_CURRENT, request.getTransformRatio()));
            if(response.getActualPosition().hasError()){
                response.setErrorCode(response.getActualPosition().getErrorCode());
            }
        }

        // The response is sent even when only some parts were queried or some failed, carrying the
        // parts that were read and the last error code.
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response);
    }


}
