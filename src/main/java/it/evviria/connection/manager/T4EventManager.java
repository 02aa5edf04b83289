/*
 * A singleton that wraps one T4 Manager from FactoryManager. It registers itself as that manager's
 * event listener and, when logging is enabled, as its internal logger, and it also subscribes to
 * the NHK event bus. Bus requests (raw-mode switch, logs, automation status, address/endpoint
 * change) run on background threads against the manager. Their results go through
 * checkErrorAndSendResponse, which either posts the response or routes the error to
 * manageT4ConnectionError. That method retries an INTERFACE_ERROR once by reposting the request,
 * and otherwise posts a connection error event. Unsolicited device events and per-message timing
 * records are also posted on the same bus.
 */
package it.evviria.connection.manager;

import it.elretra.appoview.libraryt4.FactoryManager;
import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.appoview.libraryt4.listeners.T4EventListener;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.log.T4InternalLogger;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4LogReply;
import it.elretra.appoview.libraryt4.msg.T4Logs;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.event.EvtRadioActivation;
import it.elretra.appoview.libraryt4.msg.info.Value.T4AutomationState;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.Constants;
import it.evviria.connection.LogObject;
import it.evviria.connection.R;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.connection.events.ChangeInternalEventsLogStatus;
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent;
import it.evviria.connection.events.errors.T4ConnectionErrorEvent;
import it.evviria.connection.events.t4.T4EnableEvent;
import it.evviria.connection.events.t4.T4StatusEvent;
import it.evviria.connection.events.t4.requests.AddressEndpointChangeRequest;
import it.evviria.connection.events.t4.requests.T4LogsRequest;
import it.evviria.connection.events.t4.requests.T4StatusRequest;
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse;
import it.evviria.connection.events.t4.responses.T4BaseResponse;
import it.evviria.connection.events.t4.responses.T4LogsResponse;
import it.evviria.connection.t4procedures.T4AddressEndpointChangeProcedure;
import it.evviria.connection.view_utils.RadioPairingObject;
import it.evviria.data.preferences.PersistentPreferences;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class T4EventManager implements T4InternalLogger, T4EventListener {

    private static T4EventManager instance;

    /**
     * One manager for the singleton's whole life; NHKEventManager reaches it through getT4Manager.
     */
    private Manager t4Manager = FactoryManager.create();
    /**
     * Tracks only the most recent synchronous message. Timing callbacks for any other id are
     * ignored.
     */
    private LogObject logObject;

    public static T4EventManager getInstance() {
        if (instance == null) {
            instance = new T4EventManager();
        }

        return instance;
    }

    private T4EventManager() {
        // Added as event listener before bus registration. The initial logging state is read from
        // persistent preferences.
        t4Manager.addEventListener(this);
        setLogEnabled(PersistentPreferences.getLogEnabledStatus());
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
    }

    public void setConnection(NHKConnection connection) {
        t4Manager.setConnection(connection);
    }

    void checkErrorAndSendResponse(BaseNHKBusRequest originalRequest, T4BaseResponse response) {
        // A GENERIC_EXCEPTION error is posted as an ordinary response with its error code, while
        // other codes go to the error path. For example, INTERFACE_BUSY produces an error event,
        // but GENERIC_EXCEPTION reaches subscribers as a normal response.
        if (response.hasError() && response.getErrorCode() != T4ErrorCodes.GENERIC_EXCEPTION) {
            manageT4ConnectionError(originalRequest, response.getErrorCode());
        } else {
            sendResponseEvent(response);
        }
    }

    public Manager getT4Manager() {
        return t4Manager;
    }

    /**
     * No thread mode is given, so this runs on whichever thread posted the event.
     */
    @Subscribe
    public void onEnableLogMessageEvent(ChangeInternalEventsLogStatus event) {
        setLogEnabled(event.isLogEnabled());
    }

    private void setLogEnabled(boolean enabled) {
        if (enabled) {
            // Registering this instance as logger makes the manager invoke the four timing
            // callbacks below. Null is passed when logging is off.
            t4Manager.provideLoggerForInternalEvents(this);
        } else {
            t4Manager.provideLoggerForInternalEvents(null);
        }
    }

    @Override
    public void onStartSyncMessage(long id, long timeFromStart, T4Message msg) {
        // Replaces any previous record, so only one message is timed at a time.
        logObject = new LogObject(id, timeFromStart, msg);
    }

    @Override
    public void onBeforeSendMessage(long id, long timeFromStart) {
        // The id check drops callbacks that belong to a message other than the one being tracked.
        if(logObject != null && logObject.getId() == id) {
            logObject.setSendTime(timeFromStart);
        }
    }

    @Override
    public void onAfterSendMessage(long id, long timeFromStart) {
        if(logObject != null && logObject.getId() == id) {
            logObject.setReceivedTime(timeFromStart);
        }
    }

    @Override
    public void onEndSyncMessage(long id, long timeFromStart, int remainingRetries) {
        if(logObject != null && logObject.getId() == id) {
            logObject.setEndTime(timeFromStart);
            // The remaining retry count is stored as the status, then the record is posted. It
            // stays in the field until the next message starts.
            logObject.setStatus(remainingRetries);
            BaseApplication.getBaseInstance().getNhkEventBus().post(logObject);
        }
    }

    @Override
    public boolean manageEvent(T4LogReply reply) {
        // Every event is consumed, since the method always returns true.
        Timber.i("EVENT received: " + reply.getDetail() + reply.getEventDescription() + reply.getEventType());
        // Radio activations become RadioPairingObjects that keep the reply's source. Every other
        // event is wrapped as a T4StatusEvent.
        if (reply.getDetail() != null && reply.getDetail() instanceof EvtRadioActivation) {
            EvtRadioActivation radioActivation = (EvtRadioActivation)reply.getDetail();
            sendResponseEvent(new RadioPairingObject(radioActivation, reply.getSource()));
        } else {
            sendResponseEvent(new T4StatusEvent(reply));
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void setT4RawStatus(T4EnableEvent event) {
        try {
            // When the manager is not connected, nothing runs and nothing is posted.
            if (t4Manager.isConnected()) {
                if (event.isEnabled()) {
                    t4Manager.enableT4Raw(Constants.T4_TIMEOUT);
                } else {
                    t4Manager.disableT4Raw(Constants.T4_TIMEOUT);
                }
                // The logger is enabled after raw mode is switched either on or off.
                t4Manager.enableT4Logger(Constants.T4_TIMEOUT);
            }
        } catch (T4Exception e) {
            Timber.e(e);
            // Every T4Exception here is reported as IO_EXCEPTION, so the one-time INTERFACE_ERROR
            // retry never applies to this request.
            manageT4ConnectionError(event, T4ErrorCodes.IO_EXCEPTION);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onT4LogsRequest(T4LogsRequest request) {
        T4Logs logs = t4Manager.loadLogs(request.getT4Source(), request.getStartingId(), request.getNumberToLoad(), request.getFrom(), Constants.T4_LOGS_TIMEOUT);
        Timber.i("LOGS:%s", logs);
        // With overrideError set, the logs response is posted even if it carries an error.
        if (request.getOverrideError()) {
            sendResponseEvent(new T4LogsResponse(logs));
        } else {
            checkErrorAndSendResponse(request, new T4LogsResponse(logs));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onT4StateRequest(T4StatusRequest request) {
        T4Message message = T4Message.createGET(request.getAddress(), request.getEndpoint(), T4Command.CTRL_AUTOMATION_STATUS);
        T4AutomationStatusResponse response = new T4AutomationStatusResponse();
        //Read Status
        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> replies) {
                // Each non-null reply overwrites the state, so the last non-null reply is the one
                // kept.
                for (T4Reply reply : replies) {
                    if (reply != null) {
                        T4AutomationState state = new T4AutomationState(reply);
                        response.setState(state);
                    }
                }
            }

            @Override
            public void onError(T4ErrorCodes errorCode, T4Error errorDetail) {
                Timber.e("Error reading status:" + errorCode + " " + errorDetail);
                // Only errors that come from an exception carry a specific throwable to log.
                if (errorCode.isFromException()) {
                    Throwable throwable = errorDetail.getSpecificException();
                    Timber.e(throwable);
                }
                response.setErrorCode(errorCode);
            }
        });
        // Checked once syncMessage returns, using whatever state or error code the listener has
        // set by then.
        checkErrorAndSendResponse(request, response);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAddressEndpointChangeRequest(AddressEndpointChangeRequest request) {
        // The procedure runs inside start() and returns the response that is then checked.
        checkErrorAndSendResponse(request, new T4AddressEndpointChangeProcedure(t4Manager, request).start());
    }

    /**
     * Same null handling as in NHKEventManager. The MAC is read from ConnectionManager at posting
     * time.
     */
    private synchronized void sendResponseEvent(T4BaseResponse response) {
        if (response == null) {
            BaseApplication.getBaseInstance().getNhkEventBus().post(new NHKSocketExceptionsEvent(ConnectionManager.INSTANCE.getCurrentMac()));
        } else {
            BaseApplication.getBaseInstance().getNhkEventBus().post(response);
        }
    }

    void manageT4ConnectionError(BaseNHKBusRequest originalRequest, T4ErrorCodes code) {
        // The retry flag on the request allows exactly one automatic repost. A second
        // INTERFACE_ERROR on the reposted request falls through to the error event.
        if (code == T4ErrorCodes.INTERFACE_ERROR && !originalRequest.isRetry()) {
            //auto retry for this error
            originalRequest.setRetry(true);
            BaseApplication.getBaseInstance().getNhkEventBus().post(originalRequest);
        } else {
            // Three codes get a string resource. Any other code sends the error event with null.
            Integer imageResourceId = null;
            if (code == T4ErrorCodes.INTERFACE_TIMEOUT) {
                imageResourceId = R.string.alert_interface_timeout_generic_error;
            } else if (code == T4ErrorCodes.INTERFACE_BUSY) {
                imageResourceId = R.string.alert_interface_busy_generic_error;
            } else if (code == T4ErrorCodes.INTERFACE_INVALID_COMMAND) {
                imageResourceId = R.string.alert_interface_invalid_command_generic_error;
            }
            BaseApplication.getBaseInstance().getNhkEventBus().post(new T4ConnectionErrorEvent(originalRequest, imageResourceId));
        }
    }
}
