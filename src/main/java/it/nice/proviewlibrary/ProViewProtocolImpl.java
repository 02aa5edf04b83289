/*
 * Implements the ProView request/response protocol over an NHKConnection. Each operation builds a
 * request object, serializes it with XML.toXML, sends it through sendSyncMessage with the request
 * id and the caller's timeout, and parses the reply back with XML.toObject. Most replies then pass
 * through the same check chain: no reply, an unparsable reply, a device error code, a missing
 * interface or device status, and finally a device status that must be waitEvent (WAIT_EVENT, with
 * any token) or ready (OK); any other outcome is thrown as a ProViewException. The static Last
 * holder keeps the interface and encoding from the latest init and is cleared by deinit, and auth,
 * read and write requests take their interface id from it, so an init must come first. Event
 * messages from the connection go through filter and manage, which turn them into PWEvent
 * subclasses and hand them to the registered PEEventListener list.
 */
package it.nice.proviewlibrary;

import android.util.Log;

import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.listeners.NHKListener;
import it.elretra.nice.nhkconnectionlibrary.utility.XML;
import it.nice.proviewlibrary.exception.ProViewException;
import it.nice.proviewlibrary.hw.CardTypes;
import it.nice.proviewlibrary.hw.ChannelsType;
import it.nice.proviewlibrary.hw.Configurations;
import it.nice.proviewlibrary.hw.Encodings;
import it.nice.proviewlibrary.hw.Interfaces;
import it.nice.proviewlibrary.hw.PEError;
import it.nice.proviewlibrary.hw.RemoteModelId;
import it.nice.proviewlibrary.hw.Status;
import it.nice.proviewlibrary.listeners.PEEventListener;
import it.nice.proviewlibrary.listeners.PWErrorEvent;
import it.nice.proviewlibrary.listeners.PWEvent;
import it.nice.proviewlibrary.listeners.PWRFidEvent;
import it.nice.proviewlibrary.listeners.PWRadioEvent;
import it.nice.proviewlibrary.listeners.PWRemoteEvent;
import it.nice.proviewlibrary.msg.ProViewInterface;
import it.nice.proviewlibrary.msg.WritableCode;
import it.nice.proviewlibrary.xml.element.PECertificate;
import it.nice.proviewlibrary.xml.element.PECode;
import it.nice.proviewlibrary.xml.element.PEDevice;
import it.nice.proviewlibrary.xml.element.PEElements;
import it.nice.proviewlibrary.xml.element.PEGetCode;
import it.nice.proviewlibrary.xml.element.PEGetConfigValue;
import it.nice.proviewlibrary.xml.element.PEInterface;
import it.nice.proviewlibrary.xml.element.PERestore;
import it.nice.proviewlibrary.xml.element.PESetCertificate;
import it.nice.proviewlibrary.xml.element.PESetCode;
import it.nice.proviewlibrary.xml.element.PESetConfigValue;
import it.nice.proviewlibrary.xml.events.PEEvent;
import it.nice.proviewlibrary.xml.requests.PEAbort;
import it.nice.proviewlibrary.xml.requests.PEAuth;
import it.nice.proviewlibrary.xml.requests.PEConfig;
import it.nice.proviewlibrary.xml.requests.PERead;
import it.nice.proviewlibrary.xml.requests.PEStatus;
import it.nice.proviewlibrary.xml.requests.PEWrite;
import it.nice.proviewlibrary.xml.responses.PEAbortResponse;
import it.nice.proviewlibrary.xml.responses.PEAuthResponse;
import it.nice.proviewlibrary.xml.responses.PEConfigResponse;
import it.nice.proviewlibrary.xml.responses.PEReadResponse;
import it.nice.proviewlibrary.xml.responses.PEStatusResponse;
import it.nice.proviewlibrary.xml.responses.PEWriteResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the ProViewProtocol API that callers use and as the NHKListener registered on the
 * connection. The state it works from is the instance's connection and listener list plus the
 * static current holder, which every instance shares. ProViewException is thrown from methods that
 * have no throws clause, such as status and the private auth, so it must be an unchecked
 * exception.
 */
public class ProViewProtocolImpl implements ProViewProtocol, NHKListener {

    private static final String TAG = "ProViewProtocolImpl Library";

    /**
     * Static, so every construction overwrites the value for all instances. The constructor sets
     * it to DEVICE_NO_ERRORS, getiFaceError returns it, and no other method in this class assigns
     * it.
     */
    private static ProViewException iFaceError;

    /**
     * Static and shared across instances: after one instance's init records an interface here,
     * every instance's auth, readConfig, readCodes and write calls build their requests from that
     * interface id. init sets it, deinit clears it, and status and abort leave it unchanged.
     */
    private static Last current = new Last();

    /**
     * Null until setConnection accepts a connected instance. Each request method starts with
     * this.connection.getSession(), so setConnection must succeed before any of them is called.
     */
    private NHKConnection connection = null;

    @Override
    public boolean filter(String message) {
        // Both conditions must hold. For example, a message that contains "<Event" and begins with
        // "PE_EVENT" gets indexOf 0 and is rejected, while one where "PE_EVENT" appears after the
        // first character is accepted.
        return message.contains("<Event") && message.indexOf("PE_EVENT") > 0;
    }

    /**
     *
     * @param message the message to analyze. It is different to null
     */
    @Override
    public boolean manage(String message) {
        // Parses the message, chooses a PWEvent subclass from the interface id, and offers the
        // event to a snapshot of the listener list. Every path returns false, whether or not a
        // listener consumed the event. A failure while parsing or reading fields is not thrown to
        // the caller; it becomes a PWErrorEvent that is dispatched in the same way.
        Log.d("SEQ - EVENT", message);
        PWEvent event = null;
        try {

            // Any Exception from here to the end of the try is caught below. That includes a
            // NullPointerException from a null device under a recognized interface. The catch
            // replaces the event with a PWErrorEvent carrying ERR_DEVICE_NOT_SUPPORTED, and
            // listeners still receive it.
            PEEvent peEvent = XML.toObject(message, PEEvent.class);

            // Events with no interface or no interface id are dropped before any listener sees
            // them, and the method returns false as for every other path.
            if (peEvent.getInterface() == null || peEvent.getInterface().getId() == null) {
                return false;
            }

            // The event type is chosen by interface id. An id that matches none of the branches
            // leaves event null, so nothing is dispatched.
            if (Interfaces.RFID.getType().equals(peEvent.getInterface().getId())) {
                Log.d("SEQ - RFID EVENT",peEvent.getInterface().getId());
                // The RFID event copies id, time and status straight from the device and sets
                // status even when it is null. The remote and radio branches below set status only
                // when the device reports one.
                event = new PWRFidEvent()
                        .setId(peEvent.getInterface().getDevice().getId())
                        .setTime(peEvent.getInterface().getDevice().getTime())
                        .setStatus(peEvent.getInterface().getDevice().getStatus())
                        .setError(peEvent.getEventError());
            }
            // REMOTE and OXIBD ids build the same PWRemoteEvent. Id, time and the event error are
            // always copied; every optional device field below is copied only when present, so an
            // absent field keeps whatever PWRemoteEvent holds by default.
            if (Interfaces.REMOTE.getType().equals(peEvent.getInterface().getId()) || Interfaces.OXIBD.getType().equals(peEvent.getInterface().getId())) {
                Log.d("REMOTE EVENT or OXIBD", peEvent.getInterface().getId());
                PWRemoteEvent remoteEvent = new PWRemoteEvent()
                        .setId(peEvent.getInterface().getDevice().getId())
                        .setTime(peEvent.getInterface().getDevice().getTime())
                        .setError(peEvent.getEventError());

                if (peEvent.getInterface().getDevice().getToken() != null) {
                    // The token reaches the event as its toString form, not as the device's token
                    // object.
                    remoteEvent.setTokenId(peEvent.getInterface().getDevice().getToken().toString());
                }
                if (peEvent.getInterface().getDevice().getStatus() != null) {
                    remoteEvent.setStatus(peEvent.getInterface().getDevice().getStatus());
                }
                // The Altera, three Opera and three PLN2P key requests are copied one by one, so a
                // device that reports only some of them produces an event with only those set.
                if (peEvent.getInterface().getDevice().getAlteraKeyReq() != null) {
                    remoteEvent.setAlteraKeyReq(peEvent.getInterface().getDevice().getAlteraKeyReq());
                }
                if (peEvent.getInterface().getDevice().getOperaKey1Req() != null) {
                    remoteEvent.setOperaKey1Req(peEvent.getInterface().getDevice().getOperaKey1Req());
                }
                if (peEvent.getInterface().getDevice().getOperaKey2Req() != null) {
                    remoteEvent.setOperaKey2Req(peEvent.getInterface().getDevice().getOperaKey2Req());
                }
                if (peEvent.getInterface().getDevice().getOperaKey3Req() != null) {
                    remoteEvent.setOperaKey3Req(peEvent.getInterface().getDevice().getOperaKey3Req());
                }
                if (peEvent.getInterface().getDevice().getPLN2pKey1Req() != null) {
                    remoteEvent.setPLN2pKey1Req(peEvent.getInterface().getDevice().getPLN2pKey1Req());
                }
                if (peEvent.getInterface().getDevice().getPLN2pKey2Req() != null) {
                    remoteEvent.setPLN2pKey2Req(peEvent.getInterface().getDevice().getPLN2pKey2Req());
                }
                if (peEvent.getInterface().getDevice().getPLN2pKey3Req() != null) {
                    remoteEvent.setPLN2pKey3Req(peEvent.getInterface().getDevice().getPLN2pKey3Req());
                }
                if (peEvent.getInterface().getDevice().getEncoding() != null) {
                    remoteEvent.setEncodings(peEvent.getInterface().getDevice().getEncoding());
                }
                event = remoteEvent;

            }
            // This branch and the two above are separate if statements, not else-if. If one id
            // ever matched two branches, the later one would overwrite event and only that object
            // would be dispatched.
            if (Interfaces.RADIO.getType().equals(peEvent.getInterface().getId())) {
                Log.d("SEQ - RADIO EVENT",peEvent.getInterface().getId());

                // Radio events always carry id, time and error. Encoding, rnd, button, priority
                // and status are added only when the device reports them.
                PWRadioEvent radioEvent = new PWRadioEvent()
                        .setId(peEvent.getInterface().getDevice().getId())
                        .setTime(peEvent.getInterface().getDevice().getTime())
                        .setError(peEvent.getEventError());

                if (peEvent.getInterface().getDevice().getEncoding() != null) {
                    radioEvent.setEncodings(peEvent.getInterface().getDevice().getEncoding());
                }
                if (peEvent.getInterface().getDevice().getRnd() != null) {
                    radioEvent.setRnd(peEvent.getInterface().getDevice().getRnd());
                }
                if (peEvent.getInterface().getDevice().getButton() != null) {
                    radioEvent.setButton(peEvent.getInterface().getDevice().getButton());
                }
                if (peEvent.getInterface().getDevice().getPriority() != null) {
                    radioEvent.setPriority(peEvent.getInterface().getDevice().getPriority());
                }
                if (peEvent.getInterface().getDevice().getStatus() != null) {
                    radioEvent.setStatus(peEvent.getInterface().getDevice().getStatus());
                }
                event = radioEvent;
            }

        } catch (Exception ex) {
            Log.e("SEQ - EVENT","Error managing the event response", ex);
            // The error event carries only the error code, not the parsed id or time, because
            // parsing may have failed before any of them were read.
            event = new PWErrorEvent().setError(PEError.ERR_DEVICE_NOT_SUPPORTED);
        }
        if (event != null) {
            // dispatch stops at the first listener that handles the event
            ArrayList<PEEventListener> listeners;
            // The list is copied while holding this object's monitor, the same lock that the add,
            // remove and clear methods hold. The loop then runs on the copy without the lock, so a
            // listener can add or remove listeners from inside manageEvent without a
            // ConcurrentModificationException, and listener code never runs while the lock is
            // held.
            synchronized (this) { listeners = new ArrayList<>(eventListeners); }
            for(PEEventListener listener : listeners) {
                if( listener.manageEvent(event)) {
                    return false;
                }
            }
        }
        // Also reached when no listener accepts the event, when the list is empty, or when event
        // stayed null because no branch matched the id.
        return false;
    }

    /**
     * Guarded by this object's monitor: addEventListener, removeEventListener and
     * removeAllEventListener are synchronized methods, and manage copies the list inside
     * synchronized(this).
     */
    private ArrayList<PEEventListener> eventListeners = new ArrayList<>();

    /**
     *
     * @param eventListener the event listener
     * @return true if the event listener is would to be added
     */
    @Override
    public synchronized boolean addEventListener(PEEventListener eventListener) {

        // Null is refused with false. A listener that is already registered, compared by
        // reference, is not added a second time but still returns true, so true means the listener
        // is now registered, not that it was newly added.
        if(eventListener != null) {
            boolean exist = false;
            // Duplicate detection uses reference identity, while removeEventListener relies on
            // ArrayList.remove, which matches with equals.
            for (PEEventListener el : eventListeners) {
                if (eventListener == el) {
                    exist =  true;
                    break;
                }
            }
            if (!exist) {
                eventListeners.add(eventListener);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public synchronized void removeAllEventListener() {
        eventListeners.clear();
    }

    @Override
    public synchronized void removeEventListener(PEEventListener eventListener) {
        // ArrayList.remove drops only the first matching entry. Because addEventListener never
        // stores the same reference twice, one call removes a listener added through it. Null or
        // an unregistered listener leaves the list unchanged.
        eventListeners.remove(eventListener);
    }

    /**
     * Package-private, so instances are created from inside this package. Each construction resets
     * the static iFaceError for every instance, not just for the new one.
     */
    ProViewProtocolImpl() {
        iFaceError = new ProViewException(ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS);
    }


    /**
     * Set the connection
     *
     * @param connection the connection to use; it must be connected
     */
    @Override
    public synchronized boolean setConnection(NHKConnection connection) {
        // A null or disconnected connection is refused with false, and the previously stored
        // connection, if any, stays in place.
        if (connection == null || !connection.isConnected()) {
            return false;
        } else {
            this.connection = connection;
            // Registers this object, which implements NHKListener through filter and manage, on
            // the newly accepted connection.
            this.connection.registerListener(this);
            return true;
        }
    }

    /**
     *
     * @return true if the connection is connected
     */
    @Override
    public synchronized boolean isConnected() {
        // Reflects connection.isConnected() at the time of the call, not the state checked when
        // setConnection accepted the connection, so it can return false later even though
        // setConnection returned true.
        return this.connection != null && this.connection.isConnected();
    }

    @Override
    public ProviewReturn init(Interfaces iFace, int timeout) throws ProViewException { return init(iFace, true, timeout); }

    /**
     * Sends an init config for iFace and reads the reply. A ready device gives OK, a waitEvent
     * device gives WAIT_EVENT with the device token when one is present, and every other outcome
     * throws.
     */
    @Override
    public ProviewReturn init(Interfaces iFace, boolean eventsActive, int timeout) throws ProViewException {
        try {
            PEConfig request = new PEConfig(this.connection.getSession());
            // Init is true and the events flag is taken from the caller, so the same request shape
            // turns interface events on or off.
            request.setInterface(new PEInterface().setId(iFace.getType()).setInit(true).setEvents(eventsActive));
            // Only an interface whose isMultiple is true adds a device element, and that element
            // carries just the memory index taken from iFace.getIndex().
            if (iFace.isMultiple()) {
                request.getInterface().setDevice(new PEDevice().setIndexMemory(iFace.getIndex()));
            }

            // The request id goes along with the serialized request. A null result, whether from
            // the timeout or from any other cause, is reported as INTERFACE_NOT_INITED_IN_LIBRARY
            // with "No response".
            String response = this.connection.sendSyncMessage(XML.<PEConfig>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "No response");
            }
            // A reply that XML.toObject returns as null is reported as an unexpected format, with
            // the same status as a missing reply.
            PEConfigResponse resp = XML.<PEConfigResponse>toObject(response, PEConfigResponse.class);

            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "Response format not expected");
            }
            // An error element with any code other than the DEVICE_NO_ERRORS value is thrown with
            // the status from codeToEnum and the raw code in the message; for example, code 7
            // gives "Error code: 7". A reply with no error element counts as success and goes on.
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            // current is updated before the interface and status checks below. When those checks
            // throw NO_INIT_INTERFACE, iFace is still recorded, with a null encoding if no device
            // came back, and later auth, read and write calls will target it.
            if (resp.getInterface() != null && resp.getInterface().getDevice() != null) {
                current.set(iFace, resp.getInterface().getDevice().getEncoding());
            } else {
                current.set(iFace, null);
            }
            // A missing interface and a missing device or status both throw NO_INIT_INTERFACE;
            // only the message tells them apart.
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice() == null || resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            // waitEvent is the only status other than ready that is accepted. The token is
            // attached only when the device returned one, and any other status throws "Device Not
            // inited".
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            // IOException and InterruptedException from the send are wrapped as EXCEPTION with an
            // empty message, and the original exception is kept as the cause.
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * This operation is similar to {@link #init( Interfaces iFace, int timeout) init} method but also sends the
     * PNX3 serial number, converted to the ProView format, as device id.
     *
     * @param iFace The interface need to be init
     * @param pnx3Sn the PNX3 serial number
     * @param eventsActive true to enable the events of the interface
     * @param timeout The timeout to wait for the response
     */
    @Override
    public ProviewReturn init(Interfaces iFace, String pnx3Sn, boolean eventsActive, int timeout) throws ProViewException {

        try {
            // Follows the same reply handling as the two-flag init. The difference is the request:
            // it carries a device whose id is pnx3Sn after
            // RadioKeys.convertMacCodeToProviewFormat.
            PEConfig request = new PEConfig(this.connection.getSession());
            request.setInterface(new PEInterface().setId(iFace.getType()).setInit(true).setDevice(new PEDevice().setId(RadioKeys.convertMacCodeToProviewFormat(pnx3Sn))).setEvents(eventsActive));
            if (iFace.isMultiple()) {
                request.getInterface().setDevice(new PEDevice().setIndexMemory(iFace.getIndex()));
            }

            String response = this.connection.sendSyncMessage(XML.<PEConfig>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "No response");
            }
            PEConfigResponse resp = XML.<PEConfigResponse>toObject(response, PEConfigResponse.class);

            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            // As in the other init, current is recorded before the interface and status checks, so
            // a reply that later throws NO_INIT_INTERFACE still leaves iFace recorded.
            if (resp.getInterface() != null && resp.getInterface().getDevice() != null) {
                current.set(iFace, resp.getInterface().getDevice().getEncoding());
            } else {
                current.set(iFace, null);
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice() == null || resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * This method returns if a board has been inited in the last call and which is the interface inited
     *
     * @return if inited return the interface inited, null otherwise
     */
    @Override
    public Interfaces lastInterfaceInit() {
        // Returns whatever the last init recorded. That can be an interface whose device then
        // failed the ready check. It returns null before any init and after any deinit that
        // received a parsable reply.
        return current.interfaces();
    }

    /**
     * This method return the current interface status.
     *
     */
    @Override
    public ProViewInterface status(final int timeout) {

        try {
            // Needs no prior init and does not change current. The reply decides which interface
            // is reported, independent of the one last recorded by init.
            PEStatus request = new PEStatus(this.connection.getSession());
            String response = this.connection.sendSyncMessage(XML.<PEStatus>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "No response");
            }
            PEStatusResponse resp = XML.<PEStatusResponse>toObject(response, PEStatusResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            // A reply with no interface returns null instead of throwing, so callers must handle a
            // null result.
            if (resp.getInterface() == null) return null;
            int index_memory = 0;
            // Only the "BM" id contributes a memory index read from the device; every other id
            // resolves with index 0. Interfaces.fromString then maps the id and index pair to an
            // enum constant.
            switch (resp.getInterface().getId()) {
                case "BM": {
                    index_memory = resp.getInterface().getDevice().getIndexMemory();
                    break;
                }
            }
            Interfaces interf = Interfaces.fromString(resp.getInterface().getId(), index_memory);
            // An id that fromString cannot map throws INTERFACE_NOT_MANAGED, with the raw id as
            // the message.
            if (interf == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_MANAGED, resp.getInterface().getId());
            }
            // The returned object pairs the resolved interface with the device element from the
            // reply.
            return new ProViewInterface(interf, resp.getInterface().getDevice() );
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn deinit(Interfaces iFace, int timeout) throws ProViewException {
        try {
            PEConfig request = new PEConfig(this.connection.getSession());
            request.setInterface(new PEInterface().setId(iFace.getType()).setInit(false).setEvents(false));
            String response = this.connection.sendSyncMessage(XML.<PEConfig>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "No response");
            }
            PEConfigResponse resp = XML.<PEConfigResponse>toObject(response, PEConfigResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "Response format not expected");
            }
            // current is cleared as soon as a parsable reply arrives, before the error check. Even
            // a device error therefore leaves no interface recorded, and later auth, readConfig
            // and readCodes calls fail their initialized check.
            current.clean();
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            // An error element whose code equals DEVICE_NO_ERRORS ends the call with OK without
            // looking at interface or status. Only a reply with no error element goes on to the
            // status checks.
            if (resp.getError() != null && resp.getError().getCode() == ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                return ProviewReturn.OK;
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            // Reached only for replies with no error element; the status rules here are the same
            // as in init.
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (! resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;

        } catch (IOException|InterruptedException e) {
            // Transport and interrupt failures are wrapped as EXCEPTION. current was not cleared
            // on this path, because the failure happened before any reply was parsed.
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }


    @Override
    public ProviewReturn auth(String password, int timeout) throws ProViewException { return auth(false, password, timeout); }

    @Override
    public ProviewReturn authFlor(String password, int timeout) throws ProViewException {
        throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Not managed");
    }

    @Override
    public ProviewReturn authAltera(String password, int timeout) throws ProViewException { return auth(true, password, timeout); }

    /**
     * Throws INTERFACE_NOT_INITED_IN_LIBRARY without contacting the device when no init is
     * recorded. The flag chooses the field: true goes to pwdAltera after hex conversion, false
     * goes to pwd as given.
     */
    private ProviewReturn auth(boolean alteraFlag, String password, int timeout) {

        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }

        try {
            PEDevice device = new PEDevice();
            if (alteraFlag) {
                device.setPwdAltera(RadioKeys.getKeyInHex(password));
            } else {
                device.setPwd(password);
            }

            // The interface id comes from current, not from a parameter, so the credentials go to
            // the interface of the last init.
            PEAuth request = new PEAuth(this.connection.getSession()).setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(device));


            String response = this.connection.sendSyncMessage(XML.<PEAuth>toXML(request), request.getId(), timeout);
            // A missing or unparsable reply is reported with EXCEPTION status here, whereas init
            // uses INTERFACE_NOT_INITED_IN_LIBRARY, so a caller switching on the status sees
            // different codes for the same kind of failure.
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No response");
            }

            PEAuthResponse resp = XML.<PEAuthResponse>toObject(response, PEAuthResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            // A device error code is rethrown through codeToEnum, so a rejected password arrives
            // as the status the device reported, not as EXCEPTION.
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            // As in init, waitEvent returns WAIT_EVENT with any token, ready returns OK, and other
            // statuses throw.
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch(IOException | InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn authOpera(String altera, String key1, String key2, String key3, int timeout) {
        // Requires a recorded init, like the other auth methods. The Altera password and the three
        // Opera keys all pass through RadioKeys.getKeyInHex and are sent together in a single auth
        // request.
        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }

        try {
            PEDevice device = new PEDevice();
            device.setPwdAltera(RadioKeys.getKeyInHex(altera));
            device.setOperaKey1(RadioKeys.getKeyInHex(key1));
            device.setOperaKey2(RadioKeys.getKeyInHex(key2));
            device.setOperaKey3(RadioKeys.getKeyInHex(key3));

            PEAuth request = new PEAuth(this.connection.getSession()).setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(device));

            String response = this.connection.sendSyncMessage(XML.toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No response");
            }
            PEAuthResponse resp = XML.toObject(response,  PEAuthResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch(IOException | InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn authPLN2P(String key1, String key2, String key3, int timeout) {

        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }

        try {
            PEDevice device = new PEDevice();
            device.setKeyPLN2P_1(key1);
            device.setKeyPLN2P_2(key2);
            device.setKeyPLN2P_3(key3);

            // The three PLN2P keys are sent as given, with no hex conversion, which is also how
            // writePLN2PKeys and writeAllKeys send them.
            PEAuth request = new PEAuth(this.connection.getSession())
                    .setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(device));

            String response = this.connection.sendSyncMessage(XML.toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No response");
            }
            PEAuthResponse resp = XML.toObject(response, PEAuthResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch(IOException | InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn authAll(String alteraPassword, String key1, String key2, String key3, String keyPLN2P_1, String keyPLN2P_2, String keyPLN2P_3, int timeout) {

        // Sends the Opera and PLN2P sets in one auth request. The Altera and Opera values are
        // converted with getKeyInHex, while the PLN2P values are not.
        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }

        try {
            PEDevice device = new PEDevice();
            device.setPwdAltera(RadioKeys.getKeyInHex(alteraPassword));
            device.setOperaKey1(RadioKeys.getKeyInHex(key1));
            device.setOperaKey2(RadioKeys.getKeyInHex(key2));
            device.setOperaKey3(RadioKeys.getKeyInHex(key3));
            device.setKeyPLN2P_1(keyPLN2P_1);
            device.setKeyPLN2P_2(keyPLN2P_2);
            device.setKeyPLN2P_3(keyPLN2P_3);

            PEAuth request = new PEAuth(this.connection.getSession()).setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(device));

            String response = this.connection.sendSyncMessage(XML.toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No response");
            }
            PEAuthResponse resp = XML.toObject(response, PEAuthResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch(IOException | InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn abort( int timeout) throws ProViewException {
        // Needs no prior init and does not change current. Like deinit, it returns OK as soon as
        // the reply has an error element with the DEVICE_NO_ERRORS code, and checks the status
        // only when no error element came back.
        PEAbort request = new PEAbort(this.connection.getSession());
        try {
            String response = this.connection.sendSyncMessage(XML.<PEAbort>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "No response");
            }
            PEAbortResponse resp = XML.<PEAbortResponse>toObject(response, PEAbortResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getError() != null && resp.getError().getCode() == ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                return ProviewReturn.OK;
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;

        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }

    }

    /**
     * See {@link #readConfig(int)}
     *
     */
    @Override
    public HashMap<Configurations, Object>  readConfig(int timeout) throws ProViewException {
        // The initialized check comes before delegation because the private readConfig builds its
        // request from current without checking it. It then reads every config that
        // Configurations.readableConfigs allows for the current interface and encoding.
        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }
        return readConfig(true, null, timeout);
    }


    /**
     * This method return the list of configuration parameters contains in {@link Configurations}
     * that can be read into a hashmap. The keys are the {@link Configurations} and the value are the
     * configurations value is the theirs expected class type if it is not null.
     * To get a value set the hashmap is necessary to cast the <i>Object</i> value to the expected
     * class type
     *
     * @param parametersList is not null
     * @param timeout timeout to wait for the operation result
     * @return hashmap with the {@link Configurations} and the theirs value. The value type of any key
     * is declared in {@link Configurations} documentation
     * @throws ProViewException
     */
    @Override
    public HashMap<Configurations, Object> readConfig(ArrayList<Configurations> parametersList, int timeout) throws ProViewException {

        // Validates against the current interface before anything is sent, so an unreadable config
        // fails locally with WRONG_PARAMETER_REQUEST instead of as a device error.
        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }

        // A null or empty list throws MISSING_REQUIRED_CONFIGURATIONS, so a caller cannot reach
        // the group read with nothing to ask for.
        if (parametersList == null || parametersList.size() == 0) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.MISSING_REQUIRED_CONFIGURATIONS);
        }
        // The readable set depends on both the interface and the encoding recorded by init, so the
        // same config can be accepted after one init and refused after another.
        ArrayList<Configurations> readable = Configurations.readableConfigs(current.interfaces(), current.encodings());
        ArrayList<Configurations> notManaged = new ArrayList<>();

        // The loop runs backwards so that removing by index never skips an entry. For example,
        // with [A, B, C] where only B is unreadable: ix 2 keeps C, ix 1 moves B to notManaged and
        // the list becomes [A, C], and ix 0 keeps A.
        for (int ix = parametersList.size() - 1 ; ix >= 0 ; ix --) {
            boolean find = false;
            for (Configurations conf : readable) {
                if (parametersList.get(ix) == conf) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                notManaged.add(parametersList.get(ix));
                // This removes entries from the caller's own list, so the caller sees the
                // unreadable entries gone even though the method then throws.
                parametersList.remove(ix);
            }
        }
        if (notManaged.size() > 0) {
            // notManaged is filled in reverse input order, so unreadable inputs [X, Y] produce a
            // message ending in ":Y,X", prefixed with the current interface and encoding in
            // braces.
            String desc = "The following parameters are not readable for {" + current.interfaces()+","+current.encodings() + "}:";
            String sep = "";
            for (Configurations conf : notManaged) {
                desc += sep + conf;
                sep = ",";
            }
            throw new ProViewException(ProViewException.ProViewExceptionStatus.WRONG_PARAMETER_REQUEST, desc);
        }
        // By this point the list holds only readable configs, so the group request asks for
        // exactly these.
        return readConfig(false, parametersList, timeout);
    }

    /**
     * Builds one read request for the current interface and maps the reply back into a map keyed
     * by Configurations. all selects the "all" request type; otherwise parametersList decides
     * which markers are sent. The callers check that an interface is initialized, because this
     * method reads current.interfaces() directly.
     */
    private HashMap<Configurations, Object> readConfig(boolean all, ArrayList<Configurations> parametersList, int timeout) throws ProViewException {

        PEGetConfigValue getConfigs = new PEGetConfigValue();
        PERead request = new PERead(this.connection.getSession()).
                setInterface(new PEInterface().setId(current.interfaces().getType()).
                        setDevice(new PEDevice().setGetConfigValue(getConfigs)));
        if (all) {
            // In all mode only the type is set on getConfigs. parametersList is replaced with the
            // readable list so that the reply loop below knows which entries to extract.
            getConfigs.setType("all");
            parametersList = Configurations.readableConfigs(current.interfaces(), current.encodings());
        } else {
            // In group mode each requested config adds an empty marker element built with true.
            // REMOTE_MODEL_ID is a plain number with no such element, so it adds no marker. It is
            // still looked up in the response below.
            getConfigs.setType("group");

            for (Configurations conf : parametersList) {

                // A config with no case here adds no marker to the request; the marker class for
                // each case matches the element type the reply getter uses below.
                switch (conf) {
                    case STATUS: { getConfigs.setStatus(new PEElements.PWEnumStatusText(true)); break; }
                    case FW_VERSION: { getConfigs.setFwVersion(new PEElements.PWStringText(true)); break;  }
                    case DISABLED_COMBINATIONS: { getConfigs.setDisabledCombinations(new PEElements.PWIntegerText(true)); break; }
                    case ORIGINAL_CODE: { getConfigs.setOriginalCode(new PEElements.PWBooleanText(true)); break; }
                    case TIMER_1: { getConfigs.setTimer1(new PEElements.PWLongText(true)); break; }
                    case TIMER_2: { getConfigs.setTimer2(new PEElements.PWLongText(true)); break; }
                    case KEYPAD_PROG_PWD: { getConfigs.setKeypadProgPwd(new PEElements.PWLongText(true)); break; }
                    case KEYPAD_PROG_MODE: { getConfigs.setKeypadProgMode(new PEElements.PWStringText(true)); break; }
                    case MEMORY_LOCK: { getConfigs.setMemoryLock(new PEElements.PWBooleanText(true)); break; }
                    case MEMORY_SIZE: { getConfigs.setMemorySize(new PEElements.PWIntegerText(true)); break; }
                    case SUPPORTED_CODES: { getConfigs.setSupportedCodes(new PEElements.PWIntegerText(true)); break; }
                    case CARD_TYPE: { getConfigs.setCardType(new PEElements.PWEnumCardTypesText(true)); break;  }
                    case CH_1: { getConfigs.setCh1(new PEElements.PWEnumChannelsTypeText(true)); break; }
                    case CH_2: { getConfigs.setCh2(new PEElements.PWEnumChannelsTypeText(true)); break;  }
                    case SYNCHRONISM: { getConfigs.setSynchronism(new PEElements.PWBooleanText(true)); break; }
                    case RND_WINDOW: { getConfigs.setRndWindow(new PEElements.PWIntegerText(true)); break;  }
                    case CHECK_RND: { getConfigs.setCheckRND(new PEElements.PWBooleanText(true)); break;  }
                    case IS_NEW: { getConfigs.setIsNew(new PEElements.PWBooleanText(true)); break;  }
                    case ACCESS_MODE: { getConfigs.setAccessMode(new PEElements.PWEnumAccessModesText(true)); break;  }
                    case PRIORITY: { getConfigs.setPriority(new PEElements.PWLongText(true)); break; }
                    case FRAME_NUMBER: { getConfigs.setFrameNumber(new PEElements.PWLongText(true)); break; }
                    case ENCODING: { getConfigs.setEncoding(new PEElements.PWStringText(true)); break; }
                    case TX_RND: { getConfigs.setTxRND(new PEElements.PWBooleanText(true)); break; }
                    case COPY_REMOTE: { getConfigs.setCopy(new PEElements.PWBooleanText(true)); break; }
                    case REPEATER: { getConfigs.setRepeater(new PEElements.PWBooleanText(true)); break; }
                    case COPY_DIFF_MODELS: { getConfigs.setCopyDiffModels(new PEElements.PWBooleanText(true)); break; }
                    case CERTIF_CNT: { getConfigs.setCertifCnt(new PEElements.PWLongText(true)); break; }
                }
            }
        }
        try {
            HashMap<Configurations, Object> resultMap = new HashMap<>();
            // resultMap is created before the send, and nothing is put into it until the error
            // check has passed.
            String response = this.connection.sendSyncMessage(XML.<PERead>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No response");
            }

            PEReadResponse resp = XML.<PEReadResponse>toObject(response, PEReadResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            // The read path checks only the error element. It does not check the interface or the
            // device status the way the write methods do.
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            // The config block is taken straight from the reply's interface and device.
            PEGetConfigValue res = resp.getInterface().getDevice().getGetConfigValue();
            // Each entry in parametersList is looked up in the reply and stored under its own key
            // with the element's getValue(), so the caller casts each value to the type its
            // Configurations entry documents.
            for(Configurations conf : parametersList) {
                switch (conf) {
                    case STATUS: {
                        resultMap.put(conf, res.getStatus().getValue());
                        break;
                    }
                    case DISABLED_COMBINATIONS: {
                        resultMap.put(conf, res.getDisabledCombinations().getValue());
                        break;
                    }
                    case FW_VERSION: {
                        resultMap.put(conf, res.getFwVersion().getValue());
                        break;
                    }
                    case ORIGINAL_CODE: {
                        resultMap.put(conf, res.getOriginalCode().getValue());
                        break;
                    }
                    case TIMER_1: {
                        resultMap.put(conf, res.getTimer1().getValue());
                        break;
                    }
                    case TIMER_2: {
                        resultMap.put(conf, res.getTimer2().getValue());
                        break;
                    }
                    case KEYPAD_PROG_PWD: {
                        resultMap.put(conf, res.getKeypadProgPwd().getValue());
                        break;
                    }
                    case KEYPAD_PROG_MODE: {
                        resultMap.put(conf, res.getKeypadProgMode().getValue());
                        break;
                    }
                    case MEMORY_LOCK: {
                        resultMap.put(conf, res.getMemoryLock().getValue());
                        break;
                    }
                    case MEMORY_SIZE: {
                        resultMap.put(conf, res.getMemorySize().getValue());
                        break;
                    }
                    case SUPPORTED_CODES: {
                        resultMap.put(conf, res.getSupportedCodes().getValue());
                        break;
                    }
                    case CARD_TYPE: {
                        resultMap.put(conf, res.getCardType().getValue());
                        break;
                    }
                    case CH_1: {
                        resultMap.put(conf, res.getCh1().getValue());
                        break;
                    }
                    case CH_2: {
                        resultMap.put(conf, res.getCh2().getValue());
                        break;
                    }
                    case SYNCHRONISM: {
                        resultMap.put(conf, res.getSynchronism().getValue());
                        break;
                    }
                    case RND_WINDOW: {
                        resultMap.put(conf, res.getRndWindow().getValue());
                        break;
                    }
                    case CHECK_RND: {
                        resultMap.put(conf, res.getCheckRND().getValue());
                        break;
                    }
                    case PRIORITY: {
                        resultMap.put(conf, res.getPriority().getValue());
                        break;
                    }
                    case FRAME_NUMBER: {
                        resultMap.put(conf, res.getFrameNumber().getValue());
                        break;
                    }
                    case ENCODING: {
                        resultMap.put(conf, res.getEncoding().getValue());
                        break;
                    }
                    case TX_RND: {
                        resultMap.put(conf, res.getTxRND().getValue());
                        break;
                    }
                    case REMOTE_MODEL_ID: {
                        // REMOTE_MODEL_ID is stored exactly as getRemoteModelId returns it,
                        // without a getValue() call, because the request side sends no marker
                        // element for it.
                        resultMap.put(conf, res.getRemoteModelId());
                        break;
                    }
                    case COPY_REMOTE: {
                        resultMap.put(conf, res.getCopy().getValue());
                        break;
                    }
                    case REPEATER: {
                        resultMap.put(conf, res.getRepeater().getValue());
                        break;
                    }
                    case COPY_DIFF_MODELS: {
                        resultMap.put(conf, res.getCopyDiffModels().getValue());
                        break;
                    }
                    case IS_NEW: {
                        resultMap.put(conf, res.getIsNew().getValue());
                        break;
                    }
                    case ACCESS_MODE: {
                        resultMap.put(conf, res.getAccessMode().getValue());
                        break;
                    }
                    case CERTIF_CNT: {
                        resultMap.put(conf, res.getCertifCnt().getValue());
                        break;
                    }
                }
            }
            // Entries of parametersList that have no case above are simply absent from the map, so
            // the map can hold fewer keys than were requested.
            return resultMap;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public PECode readCode(int key, int timeout) throws ProViewException {
        // Reads the range key to key. It returns the first code listed, or null when the reply
        // lists none, whereas readRemoteCode throws in that case.
        ArrayList<PECode> codes = readCodes(key, key, timeout);
        if (codes.size() > 0) return codes.get(0);
        return null;
    }
    @Override
    public ArrayList<PECode> readCodes(int from, int to, int timeout) throws ProViewException {
        // Requires a recorded init, since the request is built for current.interfaces().
        if (!current.initialized()) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY);
        }
        try {
            // The from and to values are sent unchanged in a PEGetCode, so nothing here checks
            // their order or sign.
            PERead request = new PERead(this.connection.getSession()).
                    setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setGetCode(new PEGetCode().setFrom(from).setTo(to))));
            ArrayList<PECode> readed = new ArrayList<>();
            String response = this.connection.sendSyncMessage(XML.<PERead>toXML(request), request.getId(), timeout);

            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEReadResponse resp = XML.<PEReadResponse>toObject(response, PEReadResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            // A device error code is thrown through codeToEnum, and no status check follows on
            // this read path.
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            // Every code in the reply is copied in reply order. The count is whatever the device
            // returned, which need not equal to - from + 1.
            for (PECode code : resp.getInterface().getDevice().getGetCode().getCode()) {
                readed.add(code);
            }
            return readed;
        } catch (IOException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        } catch (InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public PECode readRemoteCode(int timeout) throws ProViewException {
        try {
            // Reads position 0 only, through readCodes, and so inherits its initialized check.
            ArrayList<PECode> readed = readCodes(0, 0, timeout);
            if(readed.isEmpty()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Code empty");
            }
            // Removes and returns the first element of the local list; any further codes in the
            // reply are discarded.
            return readed.remove(0);

        } catch (ProViewException nex) {
            // Every ProViewException from readCodes, including the "Code empty" one above and
            // device error statuses, is rewrapped as EXCEPTION with "Read code failure", so the
            // original status is available only on the cause.
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Read code failure", nex);
        }
    }

    @Override
    public ProviewReturn writeConfig(HashMap<Configurations, Object> params, int timeout) throws ProViewException {

        // Maps each entry of params to a field of one PESetConfigValue and sends them together in
        // one write for current's interface. An init must have been recorded, since
        // current.interfaces() is read with no check.
        PESetConfigValue setConfigs = new PESetConfigValue();
        PEWrite request = new PEWrite(this.connection.getSession()).
                setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetConfigValue(setConfigs)));
        boolean present = false;

        // present becomes true for any key, including keys with no case below, so a map holding
        // only unsupported keys still sends a write with no config values set.
        for (Configurations conf : params.keySet()) {
            present = true;

            switch (conf) {
                // Each value is cast to the type its case expects: String for both passwords and
                // KEYPAD_PROG_MODE, Boolean for the flags, Long for the timers and
                // KEYPAD_PROG_PWD, Integer for RND_WINDOW and DISABLED_COMBINATIONS, and the enum
                // types for the card and channel settings. A value of another type fails with
                // ClassCastException before anything is sent.
                case PASSWORD: {
                    setConfigs.setPassword(new PEElements.PWStringText().setValue((String) params.get(conf)));
                    break;
                }
                case ALTERA_PASSWORD: {
                    // Only ALTERA_PASSWORD passes through RadioKeys.getKeyInHex. PASSWORD and
                    // KEYPAD_PROG_MODE strings are sent as given.
                    setConfigs.setAlteraKey(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex((String) params.get(conf))));
                    break;
                }
                case ORIGINAL_CODE: {
                    setConfigs.setOriginalCode(new PEElements.PWBooleanText().setValue((Boolean) params.get(conf)));
                    break;
                }
                case TIMER_1: {
                    setConfigs.setTimer1(new PEElements.PWLongText().setValue((Long) params.get(conf)));
                    break;
                }
                case TIMER_2: {
                    setConfigs.setTimer2(new PEElements.PWLongText().setValue((Long) params.get(conf)));
                    break;
                }
                case KEYPAD_PROG_PWD: {
                    setConfigs.setKeypadProgPwd(new PEElements.PWLongText().setValue((Long) params.get(conf)));
                    break;
                }
                case KEYPAD_PROG_MODE: {
                    setConfigs.setKeypadProgMode(new PEElements.PWStringText().setValue((String) params.get(conf)));
                    break;
                }
                case MEMORY_LOCK: {
                    setConfigs.setMemoryLock(new PEElements.PWBooleanText().setValue((Boolean) params.get(conf)));
                    break;
                }
                case CARD_TYPE: {
                    setConfigs.setCardType(new PEElements.PWEnumCardTypesText().setValue((CardTypes) params.get(conf)));
                    break;
                }
                case CH_1: {
                    setConfigs.setCh1(new PEElements.PWEnumChannelsTypeText().setValue((ChannelsType) params.get(conf)));
                    break;
                }
                case CH_2: {
                    setConfigs.setCh2(new PEElements.PWEnumChannelsTypeText().setValue((ChannelsType) params.get(conf)));
                    break;
                }
                case SYNCHRONISM: {
                    setConfigs.setSynchronism(new PEElements.PWBooleanText().setValue((Boolean) params.get(conf)));
                    break;
                }
                case CHECK_RND: {
                    setConfigs.setCheckRND(new PEElements.PWBooleanText().setValue((Boolean) params.get(conf)));
                    break;
                }
                case RND_WINDOW: {
                    setConfigs.setRndWindow(new PEElements.PWIntegerText().setValue((Integer) params.get(conf)));
                    break;
                }
                case DISABLED_COMBINATIONS: {
                    setConfigs.setDisabledCombinations(new PEElements.PWIntegerText().setValue((Integer) params.get(conf)));
                    break;
                }
            }
        }
        if (!present) {
            // Only an empty map reaches this check; it throws WRONG_PARAMETER_REQUEST with an
            // empty message, and nothing is sent.
            throw new ProViewException(ProViewException.ProViewExceptionStatus.WRONG_PARAMETER_REQUEST, "");
        }
        try {
            // From here on the reply goes through the full chain: no reply, format, error code,
            // interface, status, then waitEvent or ready.
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);

            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * See {@link #writeCodes(int, ArrayList, int)}
     *
     */
    @Override
    public ProviewReturn writeCodes(int from, ArrayList<WritableCode> codes, int timeout) throws ProViewException {

        // A negative start, a null list or an empty list is rejected before any request is built.
        if (from < 0 || codes == null || codes.size() == 0) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.WRONG_PARAMETER_REQUEST, "");
        }

        ArrayList<PECode> writableCode = new ArrayList<>();
        PEWrite request = new PEWrite(this.connection.getSession()).
            setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetCode(new PESetCode().setFrom(from).setTo(from + codes.size()-1).setCode(writableCode))));
        // The index is a long counter that starts at from and increases by one per code, so
        // indexes follow the list order, not any index the WritableCode may already have.
        long mindex = from;
        for (WritableCode writable : codes) {
            PECode peCode = new PECode();
            peCode.setIndex(mindex++);
            boolean virgin_code = false;
            boolean removed_code = false;

            // The virgin and removed flags are honoured only for particular interfaces: virgin for
            // BM1 to BM4, removed for SMX. For every other interface, and when no interface is
            // recorded, the codes are written with their full fields.
            if (current.cInterface != null) {
                switch (current.cInterface) {
                    case BM1:
                    case BM2:
                    case BM4:
                    case BM3:
                        // getVirgin and getRemoved return Boolean, so a null value counts as false
                        // rather than failing on unboxing.
                        if ( writable.getVirgin() != null && writable.getVirgin()) {
                            virgin_code = true;
                        }
                        break;
                    case SMX:
                        if (writable.getRemoved() != null && writable.getRemoved()) {
                            removed_code = true;
                        }
                        break;
                    default:
                        break;
                }
            }

            // A virgin or removed code carries only its index and that flag, and all of the
            // WritableCode's other fields are ignored. The two flags never apply together, because
            // each is enabled only for a different set of interfaces.
            if (virgin_code) {
                peCode.setVirgin(true);
            } else if (removed_code) {
                peCode.setRemoved(true);
            } else {
                // A normal code copies id, original code, button, functions, selector id, counter
                // and both channels from the WritableCode.
                peCode.setId(writable.getId());
                peCode.setOriginalCode(writable.getOriginalCode());
                peCode.setButton(writable.getButton());
                peCode.setFunctions(writable.getFunctions());
                peCode.setSelectorID(writable.getSelectorID());
                peCode.setCounter(writable.getCounter());
                peCode.setCh1(writable.getCh1());
                peCode.setCh2(writable.getCh2());
            }
            writableCode.add(peCode);
        }
        try {
            // The reply is checked through the full chain, so a waitEvent status returns
            // WAIT_EVENT with any token.
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException | InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn writeFormat(Encodings enc, int timeout) throws ProViewException {
        throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Not managed");
    }

    /**
     * See {@link #writeFlorKey(String, int)}
     *
     */
    @Override
    public ProviewReturn writeFlorKey(String key, int timeout) throws ProViewException {
        // Writes only the Altera key, after RadioKeys.getKeyInHex, as a config value on current's
        // interface; an init must have been recorded.
        PEWrite request = new PEWrite(this.connection.getSession())
                .setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetConfigValue(new PESetConfigValue().setAlteraKey(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(key))))));
        try {

            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if(response == null) {
                // A missing reply is reported here with INTERFACE_NOT_INITED_IN_LIBRARY, while an
                // unparsable reply in the next check uses EXCEPTION.
                throw new ProViewException(ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }


    /**
     * See {@link #writeOperaKeys(String, String, String, String,  int)}
     *
     */
    @Override
    public ProviewReturn writeOperaKeys(String alteraKey, String operaKey1, String operaKey2, String operaKey3 , int timeout) throws ProViewException {
        // The Altera key and all three Opera keys pass through RadioKeys.getKeyInHex and go in a
        // single config write, so the device receives all four in one request.
        PEWrite request = new PEWrite(this.connection.getSession())
                .setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetConfigValue(new PESetConfigValue().
                        setAlteraKey(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(alteraKey))).
                        setOperaKey1(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(operaKey1))).
                        setOperaKey2(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(operaKey2))).
                        setOperaKey3(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(operaKey3))))));
        try {

            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if (response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * See {@link #writePLN2PKeys(String, String, String,  int)}
     *
     */
    @Override
    public ProviewReturn writePLN2PKeys(String keyPLN2P_1, String keyPLN2P_2, String keyPLN2P_3 , int timeout) throws ProViewException {
        // The three PLN2P keys are written as given, without hex conversion, in one config write.
        PEWrite request = new PEWrite(this.connection.getSession())
                .setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetConfigValue(new PESetConfigValue().
                        setPLN2pKey1(new PEElements.PWStringText().setValue(keyPLN2P_1)).
                        setPLN2pKey2(new PEElements.PWStringText().setValue(keyPLN2P_2)).
                        setPLN2pKey3(new PEElements.PWStringText().setValue(keyPLN2P_3)))));
        try {

            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if (response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * See {@link #writeAllKeys(String, String, String, String, String, String, String, int)}
     *
     */
    @Override
    public ProviewReturn writeAllKeys(String alteraKey, String operaKey1, String operaKey2, String operaKey3,
                                      String keyPLN2P_1, String keyPLN2P_2, String keyPLN2P_3, int timeout) throws ProViewException {
        // Combines the Opera and PLN2P writes in one request. The Altera and Opera keys are
        // hex-converted and the PLN2P keys are not, as in the separate methods.
        PEWrite request = new PEWrite(this.connection.getSession()).
        setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetConfigValue(new PESetConfigValue().
                setAlteraKey(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(alteraKey))).
                setOperaKey1(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(operaKey1))).
                setOperaKey2(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(operaKey2))).
                setOperaKey3(new PEElements.PWStringText().setValue(RadioKeys.getKeyInHex(operaKey3))).
                setPLN2pKey1(new PEElements.PWStringText().setValue(keyPLN2P_1)).
                setPLN2pKey2(new PEElements.PWStringText().setValue(keyPLN2P_2)).
                setPLN2pKey3(new PEElements.PWStringText().setValue(keyPLN2P_3)))));
        try {

            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if (response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn writeKeys(String alteraKey, String operaKey1, String operaKey2, String operaKey3,
                                   String keyPLN2P_1, String keyPLN2P_2, String keyPLN2P_3, Integer keyType, int timeout) throws ProViewException {

        try {
            // keyType chooses the delegate: 0 writes the Altera and Opera keys, 1 writes the three
            // PLN2P keys, and 2 writes the Altera key alone through writeFlorKey. The other
            // arguments are ignored for the chosen type. A null keyType fails on unboxing, and
            // that error is not caught by the catch below.
            switch (keyType) {
                case 0: {
                    return writeOperaKeys(alteraKey, operaKey1, operaKey2, operaKey3, timeout);
                }
                case 1: {
                    return writePLN2PKeys(keyPLN2P_1, keyPLN2P_2, keyPLN2P_3, timeout);
                }
                case 2: {
                    return writeFlorKey(alteraKey, timeout);
                }
                default: {
                    throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Wrong protocol type");
                }
            }
        } catch (ProViewException nvb) {
            // Every ProViewException, including the "Wrong protocol type" thrown just above and
            // device error statuses from the delegates, is rewrapped as EXCEPTION with an empty
            // message, so the original status is reachable only through the cause.
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", nvb);
        }
    }

    /**
     * Write a specified certificate on Opera remote
     *
     * @param certId the certificate on remote
     * @param mode the certificate mode
     * @param function the certificate function
     * @param button the button used to associate the certificate in Opera
     * @param protocol the certificate protocol
     * @throws ProViewException
     */
    @Override
    public ProviewReturn writeCertificate(Integer certId, RadioBindingMode mode, RadioFunctionId function,
                                          RadioButtonId button, RadioProtocolId protocol, int timeout) throws ProViewException {

        // Converts the arguments into the certificate fields. certId becomes a long, mode and
        // function become shorts, the button value becomes a lowercase hex string, and the
        // protocol value becomes a decimal string. For example, a button value of 26 would be sent
        // as "1a" and a protocol value of 3 as "3".
        PEWrite request = new PEWrite(this.connection.getSession()).
                setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetCertificate(new
                        PESetCertificate().setCertificate(new
                        PECertificate().setId(certId.longValue()).setMode(mode.getValue().shortValue()).setFunction(function.getValue().shortValue()).setBtnMask(Integer.toHexString(button.getValue()))
                        .setCertProtocol(Integer.toString(protocol.getValue()))))));

        try {
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if (response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }

            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;

        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * This method writes a certificate on the remote identified with the remoteType parameter. The requested
     * button is mapped to the button used by that remote model
     *
     * @param remoteType  the opera remote model
     * @param certId the opera certification identifier
     * @param mode opera certification mode
     * @param function opera certification function
     * @param button opera certification button, mapped according to the remote model
     * @param protocol opera certification protocol
     * @param timeout the timeout to wait for operation result
     * @return ProviewReturn the operation result
     * @throws ProViewException is thorwable
     */
    @Override
    public ProviewReturn writeCertificateByRemoteTypeByRadioProtocol(RemoteModelId remoteType, Integer certId, RadioBindingMode mode, RadioFunctionId function,
                                                                     RadioButtonId button, RadioProtocolId protocol, int timeout) throws ProViewException {
        try {

            // Translates the caller's button into the button number for the given remote model,
            // and for one model also changes the protocol. Each model accepts only the buttons
            // listed for it, and any other button throws "Error button not managed".
            switch (remoteType) {
                case ONE_1_433:
                case ONE_1_868: {
                    // For the ONE_1 models any requested button is replaced by BUTTON_5, so the
                    // caller's choice has no effect.
                    button = RadioButtonId.BUTTON_5;
                    break;
                }
                case ONE_2_433:
                case ONE_2_868: {
                    // For the ONE_2 models, button 1 is sent as 4 and button 2 as 6.
                    switch (button) {
                        case BUTTON_1: {button = RadioButtonId.BUTTON_4; break; }
                        case BUTTON_2: {button = RadioButtonId.BUTTON_6; break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break;
                }
                case MYGO2BD: {
                    // MYGO2BD always uses the PLN2P protocol, whatever the caller passed, and
                    // keeps buttons 1 and 2 as they are.
                    protocol = RadioProtocolId.PROT_PLN2P;
                    switch (button) {
                        case BUTTON_1: {button = RadioButtonId.BUTTON_1; break; }
                        case BUTTON_2: {button = RadioButtonId.BUTTON_2; break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break;
                }
                case ONE_3_433:
                case ONE_3_868:
                case MYGO4: {
                    // For ONE_3 and MYGO4, buttons 1 and 3 stay the same, while 2 becomes 7 and 4
                    // becomes 9.
                    switch (button) {
                        case BUTTON_1: {button = RadioButtonId.BUTTON_1; break; }
                        case BUTTON_2: {button = RadioButtonId.BUTTON_7; break; }
                        case BUTTON_3: {button = RadioButtonId.BUTTON_3; break; }
                        case BUTTON_4: {button = RadioButtonId.BUTTON_9; break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break;
                }
                case MYGO4BD: {
                    // MYGO4BD accepts buttons 1 to 4 and sends each one unchanged.
                    switch (button) {
                        case BUTTON_1: {button = RadioButtonId.BUTTON_1; break; }
                        case BUTTON_2: {button = RadioButtonId.BUTTON_2; break; }
                        case BUTTON_3: {button = RadioButtonId.BUTTON_3; break; }
                        case BUTTON_4: {button = RadioButtonId.BUTTON_4; break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break;
                }
                case  ONE_4_433:
                case  ONE_4_868: {
                    // The ONE_4 models send the requested button unchanged, with no check of which
                    // button it is.
                    break; }
                case ONE_5_433_4:
                case ONE_5_433_6:
                case ONE_5_868_4:
                case ONE_5_868_6:
                case NONE: {
                    // The ONE_5 variants and NONE are refused before any request is sent.
                    throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error remote not managed");
                }
                case ONE_PLN2P_433 : {
                    // ONE_PLN2P_433 accepts buttons 1 to 3 unchanged; other buttons throw.
                    switch (button) {
                        case BUTTON_1: {break; }
                        case BUTTON_2: {break; }
                        case BUTTON_3: {break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break; }
                case MYGO8: {
                    // MYGO8 accepts buttons 1 to 8 unchanged.
                    switch (button) {
                        case BUTTON_1:
                        case BUTTON_2:
                        case BUTTON_3:
                        case BUTTON_4:
                        case BUTTON_5:
                        case BUTTON_6:
                        case BUTTON_7:
                        case BUTTON_8: {break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break; }
                case MYGO8BD : {
                    // MYGO8BD keeps buttons 1 to 4 and moves 5 to 8 up to 10 to 13. For example, a
                    // request for button 6 is sent as BUTTON_11.
                    switch (button) {
                        case BUTTON_1:
                        case BUTTON_2:
                        case BUTTON_3:
                        case BUTTON_4: {break; }
                        case BUTTON_5: {button = RadioButtonId.BUTTON_10; break; }
                        case BUTTON_6: {button = RadioButtonId.BUTTON_11; break; }
                        case BUTTON_7: {button = RadioButtonId.BUTTON_12; break; }
                        case BUTTON_8: {button = RadioButtonId.BUTTON_13; break; }
                        default: {
                            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error button not managed");
                        }
                    }
                    break;}
                default: {
                    // models not listed above always use button 5
                    button = RadioButtonId.BUTTON_5;
                }
            }

            // Sends the mapped button and the possibly replaced protocol through writeCertificate,
            // which handles the reply checks.
            return writeCertificate(certId, mode, function, button, protocol, timeout);

        } catch (ProViewException nv) {
            // The mapping errors above and every failure from writeCertificate are rewrapped as
            // EXCEPTION with "Error setting Certificate on remote", so callers read the specific
            // reason from the cause.
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error setting Certificate on remote", nv);
        }
    }

    /**
     * This method writes a certificate on the remote identified with the remoteType parameter, choosing the
     * radio protocol from the remote model
     *
     *
     * @param remoteType  the opera remote model
     * @param certId the opera certification identifier
     * @param mode opera certification mode
     * @param function opera certification function
     * @param button opera certification button, mapped according to the remote model
     * @param timeout the timeout to wait for operation result
     * @return ProviewReturn the operation result
     * @throws ProViewException is thorwable
     */
    @Override
    public ProviewReturn writeCertificateByRemoteType(RemoteModelId remoteType, Integer certId, RadioBindingMode mode, RadioFunctionId function,
                                                      RadioButtonId button, int timeout) throws ProViewException {

        try {

            // PLN2P is chosen only for the three BD models; every other model uses the Opera
            // protocol. For example, MYGO4BD with button 3 goes out as PLN2P with BUTTON_3.
            RadioProtocolId protocolId = RadioProtocolId.PROT_OPERA;
            switch (remoteType) {
                case MYGO2BD:
                case MYGO4BD:
                case MYGO8BD : {protocolId = RadioProtocolId.PROT_PLN2P; break; }
                default: {}
            }
            // The delegate already wraps its failures, so an error reaching the caller is wrapped
            // twice, with the same message at both levels, around the original cause.
            return  writeCertificateByRemoteTypeByRadioProtocol(remoteType, certId, mode, function, button, protocolId, timeout);

        } catch (ProViewException nv) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error setting Certificate on remote", nv);
        }
    }

    /**
     * This method is used to set all the Opera Advanced parameters
     *
     * @param frameNumber The value used by the transmitter as maximum consecutive numbered frames
     * @param priority The Opera priority value
     * @param checkRND the check RND flag
     * @param repeater the repeater flag
     * @param copy If enabled, copy mode is active.
     * @param copyDiffModels the copy of different models flag
     * @param timout timeout for response from the operation
     * @throws ProViewException
     */
    @Override
    public ProviewReturn setOperaAdvParam(Integer frameNumber, Integer priority, Boolean checkRND, Boolean repeater,
                                          Boolean copy, Boolean copyDiffModels, int timout) throws  ProViewException {

        // All six Opera advanced parameters go in one config write. frameNumber and priority are
        // unboxed to long here, so a null for either fails with a NullPointerException before
        // anything is sent; the four Boolean flags are passed through without unboxing.
        PEWrite request = new PEWrite(this.connection.getSession())
                .setInterface(new PEInterface().setId(current.interfaces().getType()).
                        setDevice(
                                new PEDevice().
                                        setSetConfigValue(
                                                new PESetConfigValue().
                                                        setFrameNumber(
                                                                new PEElements.PWLongText().setValue(frameNumber.longValue())).
                                                        setPriority(
                                                                new PEElements.PWLongText().setValue(priority.longValue())).
                                                        setCheckRND(
                                                                new PEElements.PWBooleanText().setValue(checkRND)).
                                                        setRepeater(
                                                                new PEElements.PWBooleanText().setValue(repeater)).
                                                        setCopy(
                                                                new PEElements.PWBooleanText().setValue(copy)).
                                                        setCopyDiffModels(new PEElements.PWBooleanText().setValue(copyDiffModels)))));
        try {

            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timout);

            if (response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }

            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException ex) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", ex);
        }
    }

    @Override
    public ProviewReturn setOperaAdvParamToDefault(int timeout) throws ProViewException {
        try {
            // Sends frameNumber 5, priority 0, checkRND true, repeater false, copy true and
            // copyDiffModels false in one setOperaAdvParam call, and rewraps any failure with
            // "Error setting Opera Adv Param".
            return setOperaAdvParam(5, 0, true, false, true, false, timeout);
        } catch (ProViewException nv) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error setting Opera Adv Param", nv);
        }
    }

    @Override
    public ProviewReturn restoreOperaRemoteToFactoryDefault(int timout) throws ProViewException {

        // The full factory restore sets all three restore fields, codes, certificates and keys, in
        // one request, whereas the three methods below each set just one of them.
        PEWrite request = new PEWrite(this.connection.getSession())
                .setInterface(new PEInterface().setId(current.interfaces().getType()).
                        setDevice(
                                new PEDevice().setRestore(
                                        new PERestore().setCodes("").setCertificates("").setKeys(""))));

        try {
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timout);

            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn restoreOperaRemoteFactoryCode(int timout) throws ProViewException {

        // Restores only the codes part; the certificates and keys fields are not set in this
        // request.
        PEWrite request = new PEWrite(this.connection.getSession())
                .setInterface(new PEInterface().setId(current.interfaces().getType()).
                        setDevice(
                                new PEDevice().setRestore(
                                        new PERestore().setCodes(""))));

        try {
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn restoreOperaRemoteFactoryCertificates(int timeout) throws ProViewException {
        // Restores only the certificates part, using the same reply checks as the full restore.
        PEWrite request = new PEWrite(this.connection.getSession()).setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setRestore(new PERestore().setCertificates(""))));

        try {
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn restoreOperaRemoteFactoryKeys(int timeout) throws ProViewException {
        // Restores only the keys part; the reply goes through the same waitEvent and ready rules.
        PEWrite request = new PEWrite(this.connection.getSession()).setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setRestore(new PERestore().setKeys(""))));

        try {
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timeout);
            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>
                    toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    /**
     * Set a list of codes see {@link ProViewProtocol#setCodesOnDevice(List, int)}
     * @param codes  the list of codes to set
     * @param timout the timeout to wait a response
     * @return the operation result
     * @throws ProViewException anytime it is throws
     */
    @Override
    public ProviewReturn setCodesOnDevice(List<PECode> codes, int timout) throws ProViewException {

        // The range always starts at 0 and its upper bound is codes.size() - 1, so a single code goes
        // out as from 0 to 0. The codes are sent exactly as given, with their own indexes and
        // flags. Nothing here checks that an interface was initialized.
        PEWrite request = new PEWrite(this.connection.getSession()).setInterface(new PEInterface().setId(current.interfaces().getType()).setDevice(new PEDevice().setSetCode(new PESetCode().setFrom(0).setTo(codes.size() - 1).setCode(codes))));

        try {
            // The reply goes through the full check chain. Because the helpers below send one
            // code, a WAIT_EVENT or OK result refers to that single code.
            String response = this.connection.sendSyncMessage(XML.<PEWrite>toXML(request), request.getId(), timout);

            if(response == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "No Response");
            }
            PEWriteResponse resp = XML.<PEWriteResponse>toObject(response, PEWriteResponse.class);
            if( resp == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Response format not expected");
            }
            if (resp.getError()!= null && resp.getError().getCode() != ProViewException.ProViewExceptionStatus.DEVICE_NO_ERRORS.getValue()) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.codeToEnum(resp.getError().getCode()), "Error code: "+resp.getError().getCode());
            }
            if (resp.getInterface() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Response format not expected");
            }
            if (resp.getInterface().getDevice().getStatus() == null) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "No device");
            }
            if (resp.getInterface().getDevice().getStatus().equals(Status.waitEvent)) {
                return resp.getInterface().getDevice().getToken() != null ? ProviewReturn.WAIT_EVENT.setToken(resp.getInterface().getDevice().getToken()) : ProviewReturn.WAIT_EVENT;
            } else if (!resp.getInterface().getDevice().getStatus().equals(Status.ready)) {
                throw new ProViewException(ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE, "Device Not inited");
            }
            return ProviewReturn.OK;
        } catch (IOException |InterruptedException e) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "", e);
        }
    }

    @Override
    public ProviewReturn setOperaRemoteCodeAndRND(Long opCode, Long opRnd, int timeout) throws ProViewException {
        try {
            // Builds one code at index 0 whose id is opCode with the fixed constant ORed in, so
            // bits already set in opCode stay set; for example, opCode 0x15 gives 0x8000015. The
            // rnd is set as well. A null opCode fails on unboxing, outside the catch.
            PECode code = new PECode().setIndex(0L).setId(opCode | 0x8000000L).setRnd(opRnd);
            List<PECode> codes = new ArrayList<>();
            codes.add(0, code);
            return setCodesOnDevice(codes, timeout);
        } catch (ProViewException nv) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error setting Opera Remote Code and RND", nv);
        }
    }

    @Override
    public ProviewReturn setOperaRemoteRND(Long opRnd, int timeout) throws ProViewException {
        try {
            // Only index and rnd are set here; the code id is left unset, so this write carries
            // the rnd value alone.
            PECode code = new PECode().setIndex(0L).setRnd(opRnd);
            List<PECode> codes = new ArrayList<>();
            codes.add(0, code);
            return setCodesOnDevice(codes, timeout);
        } catch (ProViewException nv) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error setting Opera Remote RND", nv);
        }
    }

    @Override
    public ProviewReturn setOperaRemoteCode(Long opCode, int timeout) throws ProViewException {
        try {
            // The same id derivation as setOperaRemoteCodeAndRND, but without an rnd, so only the
            // code id is written at index 0.
            PECode code = new PECode().setIndex(0L).setId(opCode | 0x8000000L);
            List<PECode> codes = new ArrayList<>();
            codes.add(0, code);
            return setCodesOnDevice(codes, timeout);
        } catch (ProViewException nv) {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.EXCEPTION, "Error setting Opera Remote Code", nv);
        }
    }


    /**
     * This method returns the iFace error status.
     *
     */
    public ProViewException getiFaceError() {
        // Returns the shared static value last set by a constructor; no method in this class
        // changes it after construction.
        return iFaceError;
    }

    @Override
    public String getResponse() { return null; }

    /**
     * Records the interface and encoding of the last init. A single static instance of it is
     * shared by the whole class, and it is read both through its accessors and, in writeCodes,
     * through the cInterface field directly.
     */
    private static class Last {
        private Interfaces cInterface = null;
        private Encodings cEncoding = null;

        /**
         * Both values are replaced together, so an init reply with no device sets the encoding to
         * null even if an earlier init had recorded one.
         */
        void set(Interfaces iFace, Encodings encoding) {
            cInterface = iFace;
            cEncoding = encoding;
        }

        /**
         * Called by deinit once a reply has been parsed, so later readConfig, readCodes and auth
         * calls throw INTERFACE_NOT_INITED_IN_LIBRARY.
         */
        void clean() {
            cInterface = null;
            cEncoding = null;
        }

        boolean initialized() {
            // Only the interface counts; a recorded interface with a null encoding is still
            // initialized.
            return cInterface != null;
        }

        Interfaces interfaces() {
            return cInterface;
        }

        Encodings encodings() {
            return cEncoding;
        }

    }
}
