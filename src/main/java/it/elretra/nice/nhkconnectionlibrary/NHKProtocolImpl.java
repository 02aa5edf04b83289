/*
 * Builds NHK protocol requests as XML, sends each one synchronously over an NHKConnection, and
 * parses the reply into the matching response type. Every command method follows the same path. It
 * sets a message id and addressing, serializes the request with XML.toXML, and calls
 * sendSyncMessage with that id and a timeout. A null reply is returned as null, and any failure on
 * the send or parse is wrapped in an NHKException carrying a command-specific status. connect
 * derives a session key from the gateway's challenge and stores an NHKSession on the connection.
 * The later commands read that session from the same connection, so connect must succeed before
 * them. The configuration, scan and WNC info calls build message ids without a session, and
 * pairing builds its message id without one.
 */
package it.elretra.nice.nhkconnectionlibrary;

import android.net.Network;
import android.util.Log;

import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;
import it.elretra.nice.nhkconnectionlibrary.exception.NHKExceptionStatus;
import it.elretra.nice.nhkconnectionlibrary.utility.Algorithms;
import it.elretra.nice.nhkconnectionlibrary.utility.XML;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Commands;
import it.elretra.nice.nhkconnectionlibrary.xml.element.ConfigRequest;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Settings;
import it.elretra.nice.nhkconnectionlibrary.xml.element.User;
import it.elretra.nice.nhkconnectionlibrary.xml.element.WNCController;
import it.elretra.nice.nhkconnectionlibrary.xml.element.WifiModuleCountryCodes;
import it.elretra.nice.nhkconnectionlibrary.xml.element.WlanConfig;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKCheck;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKConnect;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKIdentify;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKInfo;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKLogs;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKPair;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKPairings;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKRebootRequest;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKSettingsRequest;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKStartUpdateRequest;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKUserEdit;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKUserNew;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKVerify;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.WNCConfig;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.WNCInfo;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.WNCScan;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKCheckResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKIdentifyResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKInfoResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKLogsResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairingsResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKRebootResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKSettingsResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKStartUpdateResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKUserEditResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKUserNewResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCConfigResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCInfoResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCSCanResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fornisce l'implementazione del protocollo NHK tramite l'invio di messaggi XML.
 */
class NHKProtocolImpl implements NHKProtocol {

    /**
     * Log tag for connection-open messages; reboot logs its XML under a separate literal tag.
     */
    private static final String TAG = "NHKProtocolImpl";

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKConnection openConnection(String address, int port, Network network)
            throws NHKException {
        // Uses the three-argument openSocket overload, leaving any timeout or transport options to
        // that overload's defaults.
        NHKConnection connection = new NHKConnection();
        connection.openSocket(address, port, network);
        Log.d(TAG, "Connection open on " + address + ":" + port);
        return connection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKConnection openUnsecureConnection(String address, int port, Network network)
            throws NHKException {
        NHKConnection connection = new NHKConnection();
        // Unlike openConnection, this calls the five-argument openSocket overload and passes 3000
        // and false explicitly.
        connection.openSocket(address, port, 3000, network, false);
        Log.d(TAG, "Connection open on " + address + ":" + port);
        return connection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WNCConfigResponse config(
            NHKConnection connection, String serialNumber, String
            source, String target,
            String ssid,
            Integer channel, String authMode, String wifiPassword, String wifiCountryCode,
            String wifiCipher, int timeout) {
        // Builds one request whose body carries both the WLAN settings and a config request for
        // the given serial number, then sends it like the other commands.
        WNCConfig config = new WNCConfig();
        try {
            // A null session is passed, so this id does not depend on any session set by connect
            // and the call can run on a freshly opened connection.
            config.setId(Algorithms.nextMsgId(null));
            config.setSource(source);
            config.setTarget(target);
            // Substitutes a fixed literal for a null password, so the UTF-8 encoding and the
            // length below never see null.
            if (wifiPassword == null) {
                wifiPassword = "password";
            }
            // The password is sent base64-encoded from its UTF-8 bytes rather than as plain text.
            String wifiPwdBase64 = Algorithms.base64Encode(wifiPassword.getBytes("UTF-8"));
            // Length counts UTF-16 chars of the plain password, not encoded bytes. For example,
            // "café1234" gives 8 here although its UTF-8 form is 9 bytes.
            Integer wifiLength = wifiPassword.length();
            // A null authMode throws NullPointerException here, and it is not wrapped in
            // NHKException because this try block only catches UnsupportedEncodingException.
            WlanConfig wlanConfig = new WlanConfig(ssid, channel, authMode.toUpperCase(), wifiPwdBase64, wifiLength,
                    WifiModuleCountryCodes.getValueOf(wifiCountryCode).getCode(), wifiCipher);
            ConfigRequest configRequest = new ConfigRequest(serialNumber, true);
            List<Object> objects = new ArrayList<>();
            objects.add(wlanConfig);
            objects.add(configRequest);
            config.getBody().setElements(objects);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Sends the serialized request and waits up to the given timeout for the reply that
            // matches this message id.
            String messageXml = connection.sendSyncMessage(XML.toXML(config), config.getId(),
                    timeout);
            // A null reply yields null instead of an exception, so callers must handle both a null
            // return and NHKException.
            return messageXml == null ? null : XML.toObject(messageXml, WNCConfigResponse.class);
        } catch (Exception e) {
            // NHKException is thrown from a method without a throws clause, so it is unchecked.
            // Any failure in sending or parsing surfaces with the config status.
            throw new NHKException(NHKExceptionStatus.COMMAND_CONFIG, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WNCSCanResponse scan(NHKConnection connection, String source, String target, int
            timeout) {
        // Carries only id, source and target, with no body elements, and uses a session-less id
        // like config.
        WNCScan request = new WNCScan();
        request.setId(Algorithms.nextMsgId(null));
        request.setSource(source);
        request.setTarget(target);
        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            return messageXml == null ? null : XML.toObject(messageXml, WNCSCanResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_SCAN, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WNCInfoResponse info(NHKConnection connection, String source, String target, String
            serialNumber,
                                String deviceType, String apMode, int timeout) {
        WNCInfo request = new WNCInfo();
        request.setId(Algorithms.nextMsgId(null));
        request.setSource(source);
        request.setTarget(target);
        // The controller element reuses the source value alongside the serial number, device type
        // and access-point mode.
        request.setController(new WNCController(source, serialNumber, deviceType, apMode));
        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            return messageXml == null ? null : XML.toObject(messageXml, WNCInfoResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_WNC_INFO, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKVerifyResponse verify(NHKConnection connection, String source, String target,
                                    String devId, int timeout) {
        NHKVerify request = new NHKVerify();
        // Unlike the WNC commands, the id is derived from the connection's current session, which
        // may still be null if connect has not run.
        request.setId(Algorithms.nextMsgId(connection.getSession()));
        request.setSource(source);
        request.setTarget(target);
        request.setUser(new User(devId));
        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            return messageXml == null ? null : XML.toObject(messageXml, NHKVerifyResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_VERIFY, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKPairResponse firstPair(NHKConnection connection, String IMEI, String devId,
                                     String gwId,
                                     String plantId, String passcode, String cType, String OSType,
                                     String OSVer, String desc, int timeout) {
        // Authentication starts from the phone IMEI and a random hex value, plus the client type,
        // OS and description fields.
        Authentication authentication = new Authentication(IMEI, Algorithms.nextHexInt());
        authentication.setCType(cType);
        authentication.setOSType(OSType);
        authentication.setOSVer(OSVer);
        authentication.setDesc(desc);
        authentication.setCc(Algorithms.nextHexInt());
        // The client challenge is set first and then combined with the setup passcode into the
        // check value. The same cc is read back below to compute the password, so these two steps
        // must stay in this order.
        authentication.setCheck(Algorithms.checkSetupCode(authentication.getCc(), passcode));

        NHKPair request = new NHKPair();
        // Pairing runs before any session exists, so the id is built without one. devId is the
        // source, gwId the target and plantId the gateway field.
        request.setId(Algorithms.nextMsgId(null));
        request.setSource(devId);
        request.setTarget(gwId);
        request.setGw(plantId);
        request.setAuthentication(authentication);
        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            // No reply yields null; the authentication fields below are read only after a reply
            // has been parsed.
            if (messageXml == null) {
                return null;
            }
            NHKPairResponse response = XML.toObject(messageXml, NHKPairResponse.class);
            // The pairing password is computed only for a reply without error. An error reply is
            // returned as is, with no calculated password.
            if (!response.hasError()) {
                byte[] sc = Algorithms.hexStringToByteArray(response.getAuthentication().getSc());
                byte[] cc = Algorithms.hexStringToByteArray(request.getAuthentication().getCc());
                // The password is formatted from a SHA-256 over the passcode bytes, the inverted
                // server challenge sc, the inverted client challenge cc, and the bytes of the
                // literal "Nice", in that order. Both sides must therefore hash the same four
                // inputs in the same sequence.
                response.setCalculatedPairingPassword(
                        Algorithms.formatPairingPassword(
                                Algorithms.sha256(passcode.getBytes(),
                                        Algorithms.invertArray(sc),
                                        Algorithms.invertArray(cc), "Nice".getBytes())));
            }
            return response;
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_FIRST_PAIRING, e);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKPairResponse pair(NHKConnection connection, String IMEI, String devId, String gwId,
                                String plantId,
                                String cType, String OSType, String OSVer, String desc, int
                                        timeout) {
        // Builds the same authentication as firstPair but without a passcode, client challenge or
        // check value.
        Authentication authentication = new Authentication(IMEI, Algorithms.nextHexInt());
        authentication.setCType(cType);
        authentication.setOSType(OSType);
        authentication.setOSVer(OSVer);
        authentication.setDesc(desc);

        NHKPair request = new NHKPair();
        request.setId(Algorithms.nextMsgId(null));
        request.setSource(devId);
        request.setTarget(gwId);
        request.setGw(plantId);
        request.setAuthentication(authentication);
        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            if (messageXml == null) {
                return null;
            }
            NHKPairResponse response = XML.toObject(messageXml, NHKPairResponse.class);
            // Here the gateway returns the password itself, base64-encoded. It is decoded and
            // formatted only when both the authentication element and its pwd are present;
            // otherwise the calculated password stays unset.
            if (response.getAuthentication() != null && response.getAuthentication().getPwd() !=
                    null) {
                response.setCalculatedPairingPassword(Algorithms.formatPairingPassword(
                        Algorithms.base64Decode(response.getAuthentication().getPwd())));
            }
            return response;
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_OTHER_PAIRING, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKConnectResponse connect(NHKConnection connection, String IMEI, String devId,
                                      String gwId, String plantId, String password, int timeout) {
        // A null connection returns null without building or sending anything, unlike the other
        // commands.
        if (connection == null) {
            return null;
        }
        NHKConnect request = new NHKConnect();
        // The id uses whatever session the connection already holds; a new session is attached
        // only after this exchange succeeds.
        request.setId(Algorithms.nextMsgId(connection.getSession()));
        request.setSource(devId);
        request.setTarget(gwId);
        request.setGw(plantId);

        // The random hex value is the client challenge; it is read back through getCc below to
        // derive the session key.
        request.setAuthentication(new Authentication(IMEI, Algorithms.nextHexInt()));

        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            if (messageXml == null) {
                return null;
            }
            NHKConnectResponse response = XML.toObject(messageXml, NHKConnectResponse.class);
            // Only a reply without error replaces the connection's session. On an error reply, any
            // earlier session is left in place.
            if (!response.hasError()) {
                // The stored pairing password is expected as a hex string and is converted to
                // bytes to act as the secret key.
                byte[] secretKey = Algorithms.hexStringToByteArray(password);
                byte[] sc = Algorithms.hexStringToByteArray(response.getAuthentication().getSc());
                byte[] cc = Algorithms.hexStringToByteArray(request.getAuthentication().getCc());
                // Session key is SHA-256 over the secret key, the inverted server challenge and
                // the inverted client challenge, in that order.
                byte[] sessionKey =
                        Algorithms.sha256(secretKey, Algorithms.invertArray(sc),
                                Algorithms.invertArray(cc));
                // The session keeps the gateway-assigned id from the reply with the key and
                // addressing values. Later commands build their requests from it.
                NHKSession session = new NHKSession(response.getAuthentication().getId(),
                        sessionKey, IMEI, devId, gwId, plantId);
                // Attaching the session to the connection is what lets info, check, pairings and
                // the other session commands run afterwards.
                connection.setSession(session);
            }
            return response;
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_CONNECT, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKIdentifyResponse identify(NHKConnection connection, String source, String target,
                                        int timeout) {
        NHKIdentify request = new NHKIdentify();
        // Same session-based id as verify, with explicit source and target instead of values from
        // the session.
        request.setId(Algorithms.nextMsgId(connection.getSession()));
        request.setSource(source);
        request.setTarget(target);
        try {
            String messageXml = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            return messageXml == null ? null : XML.toObject(messageXml, NHKIdentifyResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_IDENTIFY, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKInfoResponse info(NHKConnection connection, int timeout) {
        // The session-based commands from here on pass the connection's session into the request
        // constructor instead of setting id and addressing by hand. They rely on connect having
        // stored a session first.
        NHKSession session = connection.getSession();
        try {
            NHKInfo request = new NHKInfo(session);
            String message = connection.sendSyncMessage(XML.toXML(request),
                    request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKInfoResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_INFO, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKCheckResponse check(NHKConnection connection, int timeout) {
        NHKSession session = connection.getSession();
        try {
            // Same flow as info: session-built request, synchronous send, null on no reply.
            NHKCheck request = new NHKCheck(session);
            String message = connection.sendSyncMessage(XML.toXML(request),
                    request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKCheckResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_CHECK, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKPairingsResponse pairings(NHKConnection connection, int timeout) {
        NHKSession session = connection.getSession();
        try {
            // Requests the pairings list using the session stored by connect.
            NHKPairings request = new NHKPairings(session);
            String message = connection.sendSyncMessage(XML.toXML(request),
                    request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKPairingsResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_PAIRINGS, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKUserEditResponse userEdit(NHKConnection connection, int id, String permissions,
                                        String remark, int timeout) {
        NHKSession session = connection.getSession();
        try {
            NHKUserEdit request = new NHKUserEdit(session);
            // The user element carries the numeric id with permissions, and then the remark is
            // applied through setPermissions before the user is attached.
            User user = new User(id, permissions);
            user.setPermissions(remark);
            request.setUser(user);
            String message = connection.sendSyncMessage(XML.toXML(request),
                    request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKUserEditResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_USER_EDIT, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKUserNewResponse userNew(NHKConnection connection, int id, String permissions,
                                      int timeout) {
        NHKSession session = connection.getSession();
        try {
            NHKUserNew request = new NHKUserNew(session);
            // Unlike userEdit, the new user carries only id and permissions.
            request.setUser(new User(id, permissions));
            String message = connection.sendSyncMessage(XML.toXML(request),
                    request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKUserNewResponse.class);
        } catch (Exception e) {
            // Failures here are reported with the same status as userEdit, so callers cannot tell
            // the two commands apart by status alone.
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_USER_EDIT, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKLogsResponse logs(NHKConnection connection, int deviceId, int interfaceID, int
            timeout) {
        NHKSession session = connection.getSession();
        try {
            NHKLogs request = new NHKLogs(session);
            // interfaceID is used twice, once for the interface element and again with deviceId
            // for the device element.
            request.setInterface(new NHKLogs.Interface(interfaceID));
            request.setDevice(new NHKLogs.Device(deviceId, interfaceID));
            String message = connection.sendSyncMessage(XML.toXML(request),
                    request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKLogsResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_LOGS, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKSettingsResponse changeTime(NHKConnection connection, String date,
                                          String timezone, String time, int timeout) {
        NHKSession session = connection.getSession();
        // Settings takes date, time, timezone in that order, which differs from this method's
        // parameter order of date, timezone, time.
        Settings settings = new Settings(date, time, timezone);
        try {
            NHKSettingsRequest request = new NHKSettingsRequest(session);
            request.setInterface(new NHKSettingsRequest.Interface(settings));
            String message = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            return message == null ? null : XML.toObject(message, NHKSettingsResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_SETTINGS, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKStartUpdateResponse startUpdate(NHKConnection connection, int timeout) {
        NHKSession session = connection.getSession();
        // Only the firmware-upgrade flag is set on the commands element sent inside the interface.
        Commands commands = new Commands();
        commands.setFWupgrade(true);
        try {
            NHKStartUpdateRequest request = new NHKStartUpdateRequest(session);
            request.setInterface(new NHKStartUpdateRequest.Interface(commands));
            String message = connection.sendSyncMessage(XML.toXML(request), request.getId(),
                    timeout);
            return message == null ? null : XML.toObject(message, NHKStartUpdateResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_UPDATE, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NHKRebootResponse reboot(NHKConnection connection, int timeout) {
        NHKSession session = connection.getSession();
        Commands commands = new Commands();
        // Only the reboot flag is set, so the same Commands type serves both reboot and update
        // with a different flag.
        commands.setReboot(true);
        try {
            NHKRebootRequest request = new NHKRebootRequest(session);
            request.setInterface(new NHKRebootRequest.Interface(commands));
            // The XML is serialized once into a variable so the exact text that is logged is also
            // the text sent.
            final String messageXml = XML.toXML(request);
            Log.d("LOG_LIBRARY_NHK", messageXml);
            String message = connection.sendSyncMessage(messageXml, request.getId(), timeout);
            return message == null ? null : XML.toObject(message, NHKRebootResponse.class);
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.COMMAND_NHK_REBOOT, e);
        }
    }
}
