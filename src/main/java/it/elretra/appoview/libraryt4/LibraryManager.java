package it.elretra.appoview.libraryt4;

import android.util.Log;

import it.elretra.appoview.libraryt4.data.InterfaceStatus;
import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.appoview.libraryt4.listeners.ErrorListener;
import it.elretra.appoview.libraryt4.listeners.T4Ack;
import it.elretra.appoview.libraryt4.listeners.T4EventListener;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.log.T4InternalLogger;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Flags;
import it.elretra.appoview.libraryt4.msg.T4LogReply;
import it.elretra.appoview.libraryt4.msg.T4Logs;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Replies;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry;
import it.elretra.appoview.libraryt4.t4.BusProtocols;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.RadioCertificate;
import it.elretra.appoview.libraryt4.xml.T4Acknowledge;
import it.elretra.appoview.libraryt4.xml.T4Config;
import it.elretra.appoview.libraryt4.xml.T4ConfigResponse;
import it.elretra.appoview.libraryt4.xml.T4Event;
import it.elretra.appoview.libraryt4.xml.T4LogInterfaceRequest;
import it.elretra.appoview.libraryt4.xml.T4LogInterfaceResponse;
import it.elretra.appoview.libraryt4.xml.T4LogRequest;
import it.elretra.appoview.libraryt4.xml.T4LogResponse;
import it.elretra.appoview.libraryt4.xml.T4Request;
import it.elretra.appoview.libraryt4.xml.T4Response;
import it.elretra.appoview.libraryt4.xml.T4Status;
import it.elretra.appoview.libraryt4.xml.T4StatusResponse;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.elretra.appoview.libraryt4.xml.element.T4Interface;
import it.elretra.appoview.libraryt4.xml.element.T4Properties;
import it.elretra.appoview.libraryt4.xml.element.T4Protocol;
import it.elretra.appoview.libraryt4.xml.element.T4Row;
import it.elretra.appoview.libraryt4.xml.element.T4Start;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.listeners.NHKListener;
import it.elretra.nice.nhkconnectionlibrary.utility.Algorithms;
import it.elretra.nice.nhkconnectionlibrary.utility.XML;

import java.io.IOException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import static it.elretra.appoview.libraryt4.exception.T4ExceptionStatus.T4_INTERRUPT;
import static it.elretra.appoview.libraryt4.exception.T4ExceptionStatus.T4_IO_ERROR;
import static it.elretra.appoview.libraryt4.exception.T4ExceptionStatus.T4_XML_INVALID_SYNC_RESPONSE;

public class LibraryManager implements Manager
{


    private static final String TAG = "T4Library Manager";

    // Values of the enabled/disabled properties
    private static final String EN = "1";
    private static final String DS = "0";

    // Format of the addresses and endpoints
    private static final String STANDAR_FORMAT = "%02X";

    // Protocol names
    private static final String P_BOOT1 = "BOOT_1";
    private static final String P_DMP   = "DMP";
    private static final String P_DEP   = "DEP";

    /**
     * The firmware manager
     * */
    private FirmwareManager innerFirmwareManager = null;

    /**
     * The key that is used to encrypt/decrypt tx/rx packets
     * */
    private short[]            keyToEncrypt    = null;
    private String             keyToEncryptB64 = null; // The base64 form of the key

    /*
    Static native init
     */
    static
    {
        LoadNatives.loadNativeLibrary();
    }

    LibraryManager()
    {
        // A 30-character random password is taken from a 62-character alphanumeric set. It is kept
        // both as base64 and as a decoded short array. The array is used to encrypt the packets,
        // and the base64 form goes to the interface in every request row.
        SecureRandom random = new SecureRandom();

        StringBuilder creator = new StringBuilder();

        String validCharForPasswrod = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

        for (int i = 0; i < 30; i++)
            creator.append(validCharForPasswrod.charAt(random.nextInt(validCharForPasswrod.length())));

        try
        {
            keyToEncryptB64 = Algorithms.base64Encode(creator.toString().getBytes("UTF-8"));
            keyToEncrypt = Algorithms.shortBase64Decode(keyToEncryptB64);
        }
        catch (Exception ex)
        {
            Log.d("BRUM", "Unable to create the password...");
            keyToEncryptB64 = null;
            keyToEncrypt    = null;
        }

    }

    /** {@inheritDoc} */
    @Override public FirmwareManager firmwareModule()
    {
        // The firmware manager is created on first use and then reused.
        if (innerFirmwareManager == null)
        {
            innerFirmwareManager = new FirmwareManagerImpl(this);
        }

        return innerFirmwareManager;
    }


    /**
     * The NHK connection
     */
    private NHKConnection connection = null;

    /**
     * Link the T4 library to a specific NHK connection. <br>
     * Can be used to change the connection. The library do not disconnect the previous connection (if enabled). <br>
     *
     * @param connection The connection
     * @return true if the library set the connection and the connection is "up"
     */
    public synchronized boolean setConnection(NHKConnection connection)
    {
        // The connection is replaced only when the new one is connected. On false, the previous
        // connection stays in use.
        if (connection != null && connection.isConnected())
        {
            this.connection = connection;
            return true;
        }

        return false;
    }

    /**
     * Return the connection
     *
     * @return returns the Connection
     */
    public synchronized NHKConnection getConnection()
    {
        return connection;
    }

    /**
     * Return true if the connection is open
     *
     * @return true if the connection is open
     */
    public synchronized boolean isConnected()
    {
        return (connection != null && connection.isConnected());
    }


    // ------------------------- enable disable t4 feature

    // The current status of the t4 interface
    private InterfaceStatus intStatus = new InterfaceStatus();

    /**
     * Enable the T4 raw messaging for this library. <br>
     * Updates the interface status, enables the raw mode on the interface if needed and registers the T4 listener on the connection.
     *
     * @param millis milliseconds to wait until raise an Exception
     * @return true if software t4 raw messaging is enabled, false if the connection or the session is not valid or a request failed.
     */
    public synchronized boolean enableT4Raw(int millis)
    {
        // The status is read before and after the change, so the returned value is what the
        // interface reports and not what was requested.
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface, if error, return
            if (!updateFullInterfaceStatus(millis))
                return false;

            // IF the status of the interface is false, we have to enable it
            if (!intStatus.t4RawMessagingEnabled())
            {
                if (!enableOrDisableT4Mode(true, millis)) // Enable the raw mode
                    return false;

                // And update again
                if (!updateFullInterfaceStatus(millis)) // Send FULL_update of interface
                    return false;
            }

            // We can register the message manager
            connection.registerListener(getT4Listener());

            // Return if the raw t4 is enabled
            return intStatus.t4RawMessagingEnabled();
        }

        return false;
    }

    /**
     * Disable the T4 raw messaging for this library. <br>
     * Updates the interface status, disables the raw mode on the interface if needed and detaches the T4 listener from the connection.
     *
     * @param millis milliseconds to wait until raise an Exception
     * @return true if software t4 raw messaging is still enabled, false if it is disabled, the connection or the session is not valid or a request failed.
     */
    public synchronized boolean disableT4Raw(int millis)
    {
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface, if error, return
            if (!updateFullInterfaceStatus(millis))
                return false;

            // IF the status of the interface is true, we have to disable it
            if (intStatus.t4RawMessagingEnabled())
            {
                if (!enableOrDisableT4Mode(false, millis)) // Disable the raw mode
                    return false;

                // And update again
                if (!updateFullInterfaceStatus(millis)) // Send FULL_update of interface
                    return false;
            }

            // We can unregister the message manager
            connection.detachListener(getT4Listener());

            // Return if the raw t4 is enabled
            return intStatus.t4RawMessagingEnabled();
        }

        return false;
    }

    /**
     * Refresh the interface status. <br>
     *
     * @param millis milliseconds to wait until raise an Exception
     * @return the InterfaceStatus, or null if the connection or the session is not valid.
     */
    public synchronized InterfaceStatus refreshStatus(int millis)
    {
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface
            updateFullInterfaceStatus(millis);
            return intStatus;
        }

        return null;
    }

    /**
     * Uses the current status without a refresh <br>
     *
     * @return the current InterfaceStatus.
     */
    public synchronized InterfaceStatus currentStatus()
    {
        return intStatus;
    }

    /**
     * Update the intStatus object.
     *
     * @param millis The timeoutMillis in milliseconds
     */
    private boolean updateFullInterfaceStatus(int millis) throws T4Exception
    {
        try
        {
            T4Status status = new T4Status();

            status.setId(Algorithms.nextMsgId(connection.getSession()));
            status.setSource(connection.getSession().getSource());
            status.setTarget(connection.getSession().getTarget());
            status.setGw(connection.getSession().getGwId());

            String values = connection.sendSyncMessage(XML.toXML(status), status.getId(), millis);
            // On timeout or on a response without an interface element, intStatus keeps its
            // previous content and false is returned.
            if (values == null)
                return false;

            T4StatusResponse response = XML.toObject(values, T4StatusResponse.class);
            if (response == null || response.getInterface() == null)
                return false;

            this.intStatus.set(response.getInterface());
            return true;
        }
        catch (InterruptedException ie)
        {
            throw new T4Exception(T4_INTERRUPT, ie);
        }
        catch (IOException e)
        {
            throw new T4Exception(T4_IO_ERROR, e);
        }
    }


    /**
     * Enable the raw T4 communication in the CTRL link <br>
     *
     * @param enable enable true/false
     * @param millis milliseconds to wait until raise an Exception
     * @return true if the data are successfully sent, false otherwise
     */
    private boolean enableOrDisableT4Mode(boolean enable, int millis) throws T4Exception
    {

        try
        {
            T4Properties info = new T4Properties();
            info.setId(this.intStatus.getId());
            // Raw mode and events are switched together. Logs are re-sent with their current value
            // so this request does not change them.
            info.setStatus((enable) ? EN : DS); // Set only this param, let the other to the actual state
            info.setLogs((this.intStatus.t4RawLogsEnabled()) ? EN : DS);  // Set only this param, let the other to the actual state
            info.setEvents((enable) ? EN : DS); // The events follow the raw mode

            T4Config config = new T4Config();
            config.setId(Algorithms.nextMsgId(connection.getSession()));
            config.setSource(connection.getSession().getSource());
            config.setTarget(connection.getSession().getTarget());
            config.setGw(connection.getSession().getGwId());
            config.setInterface(info);

            // Sync message
            String xml = connection.sendSyncMessage(XML.toXML(config), config.getId(), millis);
            if (xml == null) // TIMEOUT
                return false;

            T4ConfigResponse response = XML.toObject(xml, T4ConfigResponse.class);
            return response != null;
        }
        catch (InterruptedException ie)
        {
            throw new T4Exception(T4_INTERRUPT, ie);
        }
        catch (IOException e)
        {
            throw new T4Exception(T4_IO_ERROR, e);
        }


    }

    /**
     * Enable the raw T4 logs <br>
     *
     * @param enable enable true/false
     * @param millis milliseconds to wait until raise an Exception
     * @return true if the data are successfully sent, false otherwise
     */
    private boolean enableOrDisableT4Logs(boolean enable, int millis) throws T4Exception
    {
        try
        {
            T4Properties info = new T4Properties();
            info.setId(this.intStatus.getId());
            // Raw mode is re-sent with its current value, so only the log setting changes.
            info.setStatus((this.intStatus.t4RawMessagingEnabled()) ? EN : DS);  // Set only this param, let the other to the actual state
            info.setLogs((enable) ? EN : DS); // Set the enable/disable of the logs

            T4Config config = new T4Config();
            config.setId(Algorithms.nextMsgId(connection.getSession()));
            config.setSource(connection.getSession().getSource());
            config.setTarget(connection.getSession().getTarget());
            config.setGw(connection.getSession().getGwId());
            config.setInterface(info);

            // Sync message
            String xml = connection.sendSyncMessage(XML.toXML(config), config.getId(), millis);
            if (xml == null) // TIMEOUT
                return false;

            T4ConfigResponse response = XML.toObject(xml, T4ConfigResponse.class);
            return response != null;
        }
        catch (InterruptedException ie)
        {
            throw new T4Exception(T4_INTERRUPT, ie);
        }
        catch (IOException e)
        {
            throw new T4Exception(T4_IO_ERROR, e);
        }

    }

    /**
     * Enable the raw T4 events <br>
     *
     * @param enable enable true/false
     * @param millis milliseconds to wait until raise an Exception
     * @return true if the data are successfully sent, false otherwise
     */
    private boolean enableOrDisableT4Events(boolean enable, int millis) throws T4Exception
    {
        try
        {
            T4Properties info = new T4Properties();
            info.setId(this.intStatus.getId());
            // Raw mode is re-sent with its current value, so only the event setting changes.
            info.setStatus((this.intStatus.t4RawMessagingEnabled()) ? EN : DS);  // Set only this param, let the other to the actual state
            info.setEvents((enable) ? EN : DS); // Set the enable/disable of the events

            T4Config config = new T4Config();
            config.setId(Algorithms.nextMsgId(connection.getSession()));
            config.setSource(connection.getSession().getSource());
            config.setTarget(connection.getSession().getTarget());
            config.setGw(connection.getSession().getGwId());
            config.setInterface(info);

            // Sync message
            String xml = connection.sendSyncMessage(XML.toXML(config), config.getId(), millis);
            if (xml == null) // TIMEOUT
                return false;

            T4ConfigResponse response = XML.toObject(xml, T4ConfigResponse.class);
            return response != null;
        }
        catch (InterruptedException ie)
        {
            throw new T4Exception(T4_INTERRUPT, ie);
        }
        catch (IOException e)
        {
            throw new T4Exception(T4_IO_ERROR, e);
        }
    }

    // ------------------------- synch function

    /**
     * Sync send a request message. The library send a message through the current opened connection,
     * than wait a limited amount of MILLIS until get at least one reply.
     *
     * @param message  The message to send
     * @param millis   The milliseconds to wait until raise an exception
     * @param listener Activate a listener for the responses (is optional) replaces the return value
     * @return The list of Replies
     */
    @Override
    public T4Replies syncMessage(T4Message message, int millis, T4ResponseListener listener)
    {
        // Radio description SETs are split into packets, and version-configuration GETs on an
        // array or block get their index shifted. All other messages go out as they are.
        if (message.getCommand() == T4Command.STD_RADIO_DESCRIPTION && message.getFlags() == T4Flags.SET)
            return innerSyncRadioDescriptionMessage(message, millis, listener);
        else if (message.getCommand() == T4Command.CTRL_STR_VERSION_CONFIGURATION && message.getFlags() == T4Flags.GET && message.getInfo() != null && message.getInfo().isArrayOrBlock())
            return innerSyncGetVersionConfigurationMessage(message, millis, listener);
        else
            return innerSyncMessage(message, millis, listener);
    }

    /**
     * Sets a radio certificate into the destination device. <br>
     *
     * @param address  the device address (0xFF broadcast)
     * @param endpoint The device endpoint
     * @param index    The index (1,2,3)
     * @param data     The certificate
     * @param millis   The milliseconds to wait for a reply
     * @param listener Activate a listener for the responses (is optional) replaces the return value
     * @return The list of T4Replies, or null if the index is not valid
     */

    public T4Replies setRadioCertificate(int address, int endpoint, int index, RadioCertificate data, int millis, T4ResponseListener listener)
    {
        T4Source destination = new T4Source(address, endpoint);
        T4Command.RADIO_MANAGE_CERTS.getInfo();
        T4Message msg = T4Message.createSET(destination, T4Command.RADIO_MANAGE_CERTS);

        // Only indexes 1 to 3 are accepted. For any other index nothing is sent and null is
        // returned.
        if (index > 0 && index < 4)
        {
            msg.setIndex(index);
            msg.setData(data.getValue());
            return syncMessage(msg, millis, listener);
        }

        return null;
    }

    /**
     * Returns a radio certificate <br>
     *
     * @param address  the device address (0xFF broadcast)
     * @param endpoint The device endpoint
     * @param index    The index (1,2,3)
     * @param millis   The milliseconds to wait for a reply
     * @param listener Activate a listener for the responses (is optional) replaces the return value
     * @return The certificate from the first reply, or null if the index is not valid or there is no reply
     */
    public RadioCertificate getRadioCertificate(int address, int endpoint, int index, int millis, T4ResponseListener listener)
    {
        T4Source destination = new T4Source(address, endpoint);
        T4Command.RADIO_MANAGE_CERTS.getInfo();
        T4Message msg = T4Message.createGET(destination, T4Command.RADIO_MANAGE_CERTS);

        if (index > 0 && index < 4)
        {
            msg.setIndex(index);
            T4Replies result = syncMessage(msg, millis, listener);
            // Only the first reply is used to build the certificate.
            if (result != null && result.size() > 0)
                return new RadioCertificate(result.get(0));
        }

        return null;
    }

    /**
     * Sends the request with the index shifted by one, then restores the original index of the message.
     */
    private T4Replies innerSyncGetVersionConfigurationMessage(T4Message message, int millis, T4ResponseListener responseListener)
    {
        int oldValue = message.getIndex();
        // The device numbers this array one higher than the caller does. For example, caller index
        // 2 is sent as 3, and innerSyncMessage maps reply index 3 back to 2.
        message.setIndex(oldValue + 1);

        T4Replies rvalue = innerSyncMessage(message, millis, responseListener);

        // The caller's index is restored whatever the outcome, because the same message object may
        // be reused.
        message.setIndex(oldValue);

        return rvalue;
    }

    /**
     * Sends the radio standard description split in three packets (10, 10 and 4 values) with sequences 0, 10 and 20. <br>
     * The chain is aborted at the first packet without reply or with an error.
     */
    private T4Replies innerSyncRadioDescriptionMessage(T4Message message, int millis, T4ResponseListener responseListener)
    {
        // Check if is a broadcasting message (With broadcasting we cannot detect errors!!!)
        if (message.getDestination().getEndpoint() >= 0xFF && message.getDestination().getAddress() >= 0xFF)
            return null;


        // The standard description is split into three packets of 10, 10 and 4 values. All slots
        // start at zero, so a short data array is padded with zeros.
        short[][] dataToSend = {new short[10], new short[10], new short[4]};
        short[] sequences   = new short[3];

        for (int i = 0; i < 10; i++)
        {
            dataToSend[0][i] = 0;
            dataToSend[1][i] = 0;
            if (i < dataToSend[2].length)
            {
                dataToSend[2][i] = 0;
            }
        }

        short[] data = message.getData();
        for (int i = 0; i < data.length; i++)
        {
            // Value i goes to packet i / 10, slot i % 10. For example i = 13 goes to packet 1 slot
            // 3 and i = 23 to packet 2 slot 3. In the third packet only slots 0 to 3 are filled,
            // so values 24 to 29 are not sent.
            int row = (i / 10);
            int col = (i % 10);

            if (row < 2 || col < dataToSend[2].length)
            {
                dataToSend[row][col] = data[i];
            }
        }

        // Each packet's sequence is the offset of its first value in the full data: 0, 10 and 20.
        sequences[0] = 0;
        sequences[1] = 10;
        sequences[2] = 20;

        T4Replies replies = null;
        for (int i = 0; i < 3; i++)
        {
            message.setSequence(sequences[i]);
            message.setData(dataToSend[i]);

            replies = innerSyncMessage(message, millis, responseListener);

            // There were an error, we have to abort the chain!
            if (replies == null || replies.isInError())
            {
                return replies;
            }
        }

        // After all three packets succeed, the caller's message gets back sequence 0 and its full
        // data. The result is the reply to the last packet.
        message.setSequence((short) 0);
        message.setData(data);

        return replies;
    }

    private long counter = 0; // Identifier of the messages for the internal logger

    /**
     * Main process for the message <br>
     * Contains all the logic for the creation of the packets <br>
     */
    private T4Replies innerSyncMessage(T4Message message, int millis, T4ResponseListener responseListener)
    {
        // Each sync message gets its own identifier so the internal logger can match start, send
        // and end events. The end codes used below are: 0 for a normal or device-error end, -1
        // timeout, -2 interrupt, -3 I/O error and -4 any other exception.
        long message_identifier = (counter++);
        if (internalLogger != null)
            internalLogger.onStartSyncMessage(message_identifier, System.currentTimeMillis(), message);

        T4Replies rvalue = new T4Replies();

        try
        {
            setSourceInMessage(message);

            T4Request request;

            T4Interface t4I = new T4Interface();
            t4I.setId(intStatus.getId());
            t4I.setProtocol(new T4Protocol(message.getCommand().getProtocol(), message.getTimeout()));
            // The address and endpoint are sent as two uppercase hex digits, so 5 becomes "05" and
            // 255 becomes "FF". Values above 255 produce more digits, for example 256 becomes
            // "100".
            t4I.setdAddress(String.format(STANDAR_FORMAT, message.getDestination().getAddress()));
            t4I.setdEndpoint(String.format(STANDAR_FORMAT, message.getDestination().getEndpoint()));

            String base64Data = messageToT4Raw(message, keyToEncrypt);
            // An empty packet means the native layer could not build the message, so nothing is
            // sent.
            if (base64Data == null || base64Data.trim().length() == 0)
                throw new RuntimeException("The requested operation is invalid.");

            T4Row t4R = new T4Row(base64Data);
            // The key is attached only when the constructor managed to create it. Otherwise the
            // row goes without a key.
            if (keyToEncryptB64 != null)
                t4R.setKey(keyToEncryptB64); // Set the encryption base64 key
            t4I.setT4(t4R);

            request = new T4Request(connection.getSession());
            request.setT4interface(t4I);

            if (internalLogger != null)
                internalLogger.onBeforeSendMessage(message_identifier, System.currentTimeMillis());

            String xml = connection.sendSyncMessage(XML.toXML(request), request.getId(), millis);
            // A timeout returns null. A device error instead returns a T4Replies that carries the
            // error details. Callers tell the two apart by null.
            if (xml == null) // TIMEOUT
            {
                if (internalLogger != null)
                    internalLogger.onEndSyncMessage(message_identifier, System.currentTimeMillis(), -1);

                if (responseListener != null)
                    responseListener.onError(T4ErrorCodes.SOFTWARE_TIMEOUT, null);

                return null;
            }

            if (internalLogger != null)
                internalLogger.onAfterSendMessage(message_identifier, System.currentTimeMillis());

            T4Response response = XML.toObject(xml, T4Response.class);
            if (response == null)
                throw new T4Exception(T4_XML_INVALID_SYNC_RESPONSE);

            if (response.getError() != null)
            {
                rvalue.setDetails(response.getError());

                if (responseListener != null)
                    responseListener.onError(rvalue.getErrorCode(), rvalue.getDetails());

                if (internalLogger != null)
                    internalLogger.onEndSyncMessage(message_identifier, System.currentTimeMillis(), 0);

                return rvalue;
            }


            List<T4Row> rowList = (response.getT4interface() != null) ? response.getT4interface().getListT4() : null;

            if (rowList != null)
            {

                for (T4Row row : rowList)
                {
                    try
                    {

                        // Decrypt the data with the key of the row
                        T4Reply reply = new T4Reply(Algorithms.shortBase64Decode((row == null) ? ("") : (row.getText())), Algorithms.shortBase64Decode((row != null) ? (row.getKey()) : ("")), response.getId(), message);

                        // An INFO reply that is not finished: request the next part
                        if (message.getFlags() == T4Flags.INFO && !reply.isFinish())
                        {
                            message.setDestination(reply.getSource());
                            message.setSequence(reply.getSeq());
                            // The continuation has no listener, so its failures throw instead. The
                            // catch below then logs the failure and drops this reply instead of
                            // ending the whole call.
                            T4Replies rs = syncMessage(message, millis, null); // Recursive

                            // The message was sent correctly
                            if (rs != null && rs.size() == 1)
                                reply.appendData(rs.get(0).getData());
                        }
                        else if (message.getCommand() == T4Command.STD_RADIO_DESCRIPTION)
                        {
                            // The reply is not finished: request the next part
                            if (message.getFlags() == T4Flags.GET && !reply.isFinish())
                            {
                                message.setDestination(reply.getSource());
                                message.setSequence(reply.getSeq());
                                T4Replies rs = syncMessage(message, millis, null); // Recursive

                                // The message was sent correctly
                                if (rs != null && rs.size() == 1)
                                    reply.appendData(rs.get(0).getData());
                            }
                        }
                        else if (message.getCommand() == T4Command.CTRL_STR_VERSION_CONFIGURATION && message.getFlags() == T4Flags.GET && message.getInfo() != null && message.getInfo().isArrayOrBlock())
                        {
                            // This is the reverse of the shift in
                            // innerSyncGetVersionConfigurationMessage. A reply index of 0 is left
                            // unchanged.
                            if (reply.getIndex() > 0) // Undo the index shift of the request
                                reply.setIndex((short) (reply.getIndex() - 1));
                        }

                        rvalue.add(reply);

                    }
                    catch (Exception ex)
                    {
                        Log.d("REPLY_ERROR", "Error parsing a reply: " + row, ex);
                    }

                }

            }

            if (responseListener != null)
                responseListener.manageResponse(rvalue);

            if (internalLogger != null)
                internalLogger.onEndSyncMessage(message_identifier, System.currentTimeMillis(), 0);

        }
        catch (InterruptedException ie)
        {
            if (internalLogger != null)
                internalLogger.onEndSyncMessage(message_identifier, System.currentTimeMillis(), -2);

            // With a listener, failures are reported through onError and the method returns the
            // replies collected so far, often empty. Without a listener they are thrown as
            // T4Exception.
            if (responseListener != null)
            {
                responseListener.onError(T4ErrorCodes.INTERRUPT_EXCEPTION, new T4Error().setSpecificException(ie));
            }
            else
            {
                throw new T4Exception(T4_INTERRUPT, ie);
            }
        }
        catch (IOException ioe)
        {
            if (internalLogger != null)
                internalLogger.onEndSyncMessage(message_identifier, System.currentTimeMillis(), -3);

            if (responseListener != null)
            {
                responseListener.onError(T4ErrorCodes.IO_EXCEPTION, new T4Error().setSpecificException(ioe));
            }
            else
            {
                throw new T4Exception(T4_IO_ERROR, ioe);
            }
        }
        catch (Exception ex)
        {
            if (internalLogger != null)
                internalLogger.onEndSyncMessage(message_identifier, System.currentTimeMillis(), -4);

            if (responseListener != null)
            {
                responseListener.onError(T4ErrorCodes.GENERIC_EXCEPTION, new T4Error().setSpecificException(ex));
            }
            else
            {
                // Only unchecked exceptions reach here, because IOException and
                // InterruptedException are caught above. That is why they can be rethrown without
                // wrapping.
                throw ex;
            }
        }


        return rvalue;
    }

    /**
     * Async send a request message through the current opened connection. <br>
     * The acknowledge listener is notified when the interface acknowledges the request.
     *
     * @param message  The message to send to the interface
     * @param listener The listener for the acknowledge
     * @return The id of the request, or -1 if the message could not be sent
     */
    public synchronized int asyncMessage(T4Message message, T4Ack listener)
    {
        try
        {
            setSourceInMessage(message);

            T4Request request;

            T4Interface t4I = new T4Interface();
            t4I.setId(intStatus.getId());
            t4I.setProtocol(new T4Protocol(message.getCommand().getProtocol(), message.getTimeout()));
            t4I.setdAddress(String.format(STANDAR_FORMAT, message.getDestination().getAddress()));
            t4I.setdEndpoint(String.format(STANDAR_FORMAT, message.getDestination().getEndpoint()));

            String base64Data = messageToT4Raw(message, keyToEncrypt);
            if (base64Data == null || base64Data.trim().length() == 0)
                throw new RuntimeException("The requested operation is invalid.");

            T4Row t4R = new T4Row(base64Data);
            if (keyToEncryptB64 != null)
                t4R.setKey(keyToEncryptB64); // Set the encryption base64 key
            t4I.setT4(t4R);

            request = new T4Request(connection.getSession());
            request.setT4interface(t4I);

            // The acknowledge listener is registered before the send, keyed by the request id, and
            // removed again if the send fails. The event listener removes it when the matching
            // acknowledge arrives.
            listener.setId(request.getId());
            synchronized (mT4Acks)
            {
                mT4Acks.add(listener);
            }

            boolean ok = connection.sendAsyncMessage(XML.toXML(request));
            if (!ok)
            {
                synchronized (mT4Acks)
                {
                    mT4Acks.remove(listener);
                }
                return -1;
            }

            return request.getId();

        }
        catch (InterruptedException ie)
        {
            throw new T4Exception(T4_INTERRUPT, ie);
        }
        catch (IOException ioe)
        {
            throw new T4Exception(T4_IO_ERROR, ioe);
        }

    }

    private boolean setSourceInMessage(T4Message message)
    {

        if (!intStatus.valid())
            return false;

        // The origin address is the interface's own address. The endpoint is offset by 128, so
        // interface endpoint 3 is sent as 131, and a negative endpoint is sent as -1. When the
        // status is not valid, the origin is left untouched and false is returned. Callers ignore
        // this return value.
        message.getOrigin().setAddress(intStatus.addr());

        if (intStatus.endp() < 0)
            message.getOrigin().setEndpoint(-1);  // NO address to set
        else
            message.getOrigin().setEndpoint(intStatus.endp() + 128); // Set the address


        return true;
    }

    // ---------------------------------------------------------------------------------------------- SUPPORTING THE EVENTS

    /**
     * These functions enable/disable the raw event forwarding to the t4 library.
     *
     * @param millis Message timeout
     * @return true if the events are enabled
     */

    public synchronized boolean enableT4Events(int millis)
    {
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface, if error, return
            if (!updateFullInterfaceStatus(millis))
                return false;

            // IF the events are disabled, we have to enable them
            if (!intStatus.t4EventsEnabled())
            {
                if (!enableOrDisableT4Events(true, millis)) // Enable the events
                    return false;

                // And update again
                if (!updateFullInterfaceStatus(millis)) // Send FULL_update of interface
                    return false;
            }

            // And return the status
            return intStatus.t4EventsEnabled();
        }

        return false;
    }


    public synchronized boolean disableT4Events(int millis)
    {
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface, if error, return
            if (!updateFullInterfaceStatus(millis))
                return false;

            // IF the events are enabled, we have to disable them
            if (intStatus.t4EventsEnabled())
            {
                if (!enableOrDisableT4Events(false, millis)) // Disable the events
                    return false;

                // And update again
                if (!updateFullInterfaceStatus(millis)) // Send FULL_update of interface
                    return false;
            }

            // And return the status
            return intStatus.t4EventsEnabled();
        }

        return false;
    }

    // -------------------------------------------------------------------------------------------------------------- Keep it logged

    /**
     * Enable the communication of logs from the interface
     */
    public synchronized boolean enableT4Logger(int millis)
    {
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface, if error, return
            if (!updateFullInterfaceStatus(millis))
                return false;

            // IF the logs are disabled, we have to enable them
            if (!intStatus.t4RawLogsEnabled())
            {
                if (!enableOrDisableT4Logs(true, millis)) // Enable the logs
                    return false;

                // And update again
                if (!updateFullInterfaceStatus(millis)) // Send FULL_update of interface
                    return false;
            }

            // And return the status
            return intStatus.t4RawLogsEnabled();
        }

        return false;
    }

    /**
     * Disable the communication of logs from the interface
     */
    public synchronized boolean disableT4Logger(int millis)
    {
        if (isConnected() && connection.hasValidSession())
        {
            // Send FULL_update of interface, if error, return
            if (!updateFullInterfaceStatus(millis))
                return false;

            // IF the logs are enabled, we have to disable them
            if (intStatus.t4RawLogsEnabled())
            {
                if (!enableOrDisableT4Logs(false, millis)) // Disable the logs
                    return false;

                // And update again
                if (!updateFullInterfaceStatus(millis)) // Send FULL_update of interface
                    return false;
            }

            // And return the status
            return intStatus.t4RawLogsEnabled();
        }

        return false;
    }

    /**
     * Load the last logs from interface
     *
     * @param millis The limit for the execution
     * @return T4Logs the packets of logs
     */
    public T4Logs loadLogs(int millis) throws T4Exception
    {
        // Defaults: no source filter, no start id, at most 1000 entries and no start time.
        return loadLogs(null, -1, 1000, null, millis);
    }

    /**
     * @param source  Filter source
     * @param id      Start ID
     * @param max     Max number of result
     * @param instant Instant of the events
     * @param millis  Timeout... ( in millis)
     */
    public T4Logs loadLogs(T4Source source, int id, int max, Timestamp instant, int millis) throws T4Exception
    {
        try
        {
            T4LogRequest request = new T4LogRequest();

            request.setId(Algorithms.nextMsgId(connection.getSession()));
            request.setSource(connection.getSession().getSource());
            request.setTarget(connection.getSession().getTarget());
            request.setGw(connection.getSession().getGwId());

            T4LogInterfaceRequest reqInterface = new T4LogInterfaceRequest();
            reqInterface.setId(intStatus.getId());

            if (source != null)
            {
                // Only addresses 0x00 to 0xFE filter by source. 0xFF, like any out-of-range value,
                // leaves the filter unset.
                if (source.getAddress() >= 0 && source.getAddress() < 0xFF)
                    reqInterface.setsAddress(String.format(STANDAR_FORMAT, source.getAddress()));

                if (source.getEndpoint() >= 1 && source.getEndpoint() < 0xFF) // Endpoint 0x00 is not used
                    reqInterface.setsEndpoint(String.format(STANDAR_FORMAT, source.getEndpoint()));
            }

            //Start filters
            if (id >= 0 || max > 0 || instant != null)
            {
                T4Start currentReq = new T4Start();

                if (id >= 0)
                    currentReq.setStartid(id);

                if (max > 0)
                    currentReq.setMax(max);

                if (instant != null)
                    currentReq.setTime(T4Start.tsToString(instant));

                reqInterface.setT4Start(currentReq);
            }

            request.setT4interface(reqInterface);

            String xml = connection.sendSyncMessage(XML.toXML(request), request.getId(), millis);
            if (xml == null)
                return null;

            T4LogResponse response = XML.toObject(xml, T4LogResponse.class);
            if (response == null || response.getT4interface() == null)
                return null;

            T4LogInterfaceResponse intInfo = response.getT4interface();

            T4Logs rvalue = new T4Logs();

            rvalue.setEvents(intInfo.getEvents());
            rvalue.setLast(intInfo.getLast());

            if (intInfo.getListT4() != null)
            {
                for (T4Row row : intInfo.getListT4())
                {
                    // Manage object for protocol, the Boot Loading protocol is different from the others

                    switch (row.getProtocol())
                    {
                        // BOOT_1 rows carry no payload. The reply is built with empty data and
                        // key, and its details come from the row's address, endpoint, status and
                        // progress attributes.
                        case P_BOOT1: // Boot 1 format
                            // The reply is added under the row's own id and time, with no message
                            // attached.
                            T4LogReply reply = new T4LogReply(row.getId(), row.getTimeAsTimestamp(), Algorithms.shortBase64Decode(""), Algorithms.shortBase64Decode(""), response.getId(), null);
                            reply.setProtocol(row.getProtocol());
                            reply.setBoot1DAddress(row.getdAddress()).setBoot1DEndpoint(row.getdEndpoint()).setBoot1Status(row.getStatus()).setBoot1Progress(row.getProgress());

                            rvalue.add(reply);
                            break;

                        case P_DMP:
                        case P_DEP:
                        default:  // All the traditional protocols
                            reply = new T4LogReply(row.getId(), row.getTimeAsTimestamp(), Algorithms.shortBase64Decode((row == null) ? ("") : (row.getText())), Algorithms.shortBase64Decode((row != null) ? (row.getKey()) : ("")), response.getId(), null);
                            reply.setProtocol(row.getProtocol());

                            rvalue.add(reply);
                            break;
                    }

                }
            }


            return rvalue;
        }
        catch (InterruptedException ie)
        {
            throw new T4Exception(T4_INTERRUPT, ie);
        }
        catch (IOException e)
        {
            throw new T4Exception(T4_IO_ERROR, e);
        }
    }

    /**
     * Sets the logger that receives the internal events of the library (start, send and end of the sync messages).
     *
     * @param logger The interface by the user to detect event in the internal library behaviour
     */
    public void provideLoggerForInternalEvents(T4InternalLogger logger)
    {
        this.internalLogger = logger;
    }

    /**
     * Internal logger
     */
    private T4InternalLogger internalLogger = null;

    /*------------------------------------------------------------------- EVENTS ------------------------------------------------------------------*/

    /**
     * The listener to the T4 messages
     */
    private NHKListener t4Listener = null;

    /**
     * The array of errors managers
     */
    private ArrayList<ErrorListener> errorManagers = new ArrayList<>();

    // ------------------------ Manage listeners
    private ArrayList<T4Ack> mT4Acks = new ArrayList<>();

    /**
     * All the registered event listeners.
     */
    private ArrayList<T4EventListener> eventListeners = new ArrayList<>();

    /**
     * Add a new Event listener to this T4 Manager <br>
     */
    public synchronized boolean addEventListener(T4EventListener listener)
    {
        if (listener != null)
        {
            synchronized (eventListeners)
            {
                boolean present = false;
                for (T4EventListener el : eventListeners)
                {
                    // Duplicates are checked by identity. Adding the same listener again is ignored
                    // but still returns true.
                    if (listener == el)
                    {
                        present = true;
                        break;
                    }
                }

                if (!present)
                    eventListeners.add(listener);
            }

            return true;
        }

        return false;
    }

    /**
     * Remove all the active eventListener
     */
    public synchronized void removeAllEventListener()
    {
        synchronized (eventListeners)
        {
            eventListeners.clear();
        }
    }

    /**
     * Remove all the eventListeners that are this param
     */
    public synchronized void removeEventListener(T4EventListener listener)
    {
        // The list is walked backwards so that removing an element does not skip the next one.
        // Every occurrence is removed.
        synchronized (eventListeners)
        {
            for (int i = eventListeners.size() - 1; i >= 0; i--)
            {
                if (eventListeners.get(i) == listener)
                    eventListeners.remove(i);
            }
        }
    }

    /**
     * Return the NHKListener for the NHK connection
     */
    private NHKListener getT4Listener()
    {
        if (t4Listener == null)
        {
            t4Listener = new NHKListener()
            {
                @Override public boolean filter(String data)
                {
                    // With no listener... exit
                    if (eventListeners.size() == 0 && mT4Acks.size() == 0)
                        return false;

                    // Only the T4 messages
                    if (data.indexOf("T4_CONFIG") > 0 || data.indexOf("T4_STATUS") > 0 || data.indexOf("T4_REQUEST") > 0 || data.indexOf("T4_EVENT") > 0 || data.indexOf("T4_LOG") > 0)
                        return true;

                    return false;
                }

                @Override public boolean manage(String xml)
                {

                    // Check for acknowledge
                    T4Acknowledge acknowledge = filterForAcknowledge(xml);
                    if (acknowledge != null)
                    {

                        // Only the first pending acknowledge with the matching id is completed.
                        T4Ack matched = null;
                        synchronized (mT4Acks)
                        {
                            for (T4Ack ackListener : mT4Acks)
                            {
                                if (ackListener.getId() == acknowledge.getId())
                                {
                                    matched = ackListener;
                                    break;
                                }
                            }
                            if (matched != null)
                                mT4Acks.remove(matched); // The transaction is complete
                        }
                        if (matched != null)
                        {
                            matched.onSuccess(); // The message was acknowledged
                            return true;
                        }
                    }


                    // Check if is an EVENT
                    if (filterForEvent(xml))
                    {
                        T4Event event = XML.toObject(xml, T4Event.class);

                        ArrayList<T4Row> rowList = new ArrayList<>();
                        // Null rows are dropped before the events are built.
                        if (event.getT4interface().getListT4() != null)
                        {
                            for (T4Row row : event.getT4interface().getListT4())
                            {
                                if (row != null)
                                    rowList.add(row);
                            }
                        }

                        for (T4Row row : rowList)
                        {
                            // Manage object for protocol, the Boot Loading protocol is different from the others
                            T4LogReply message = null;

                            switch (row.getProtocol())
                            {
                                case P_BOOT1: // Boot 1 format
                                    // Events get the local receive time as their timestamp, and
                                    // the event id is used both as the row id and as the response
                                    // id.
                                    message = new T4LogReply(event.getId(), new Timestamp(System.currentTimeMillis()), Algorithms.shortBase64Decode((row.getText() == null) ? ("") : (row.getText())), Algorithms.shortBase64Decode((row.getKey() != null) ? (row.getKey()) : ("")), event.getId(), null);
                                    message.setProtocol(row.getProtocol());
                                    message.setBoot1DAddress(row.getdAddress()).setBoot1DEndpoint(row.getdEndpoint()).setBoot1Status(row.getStatus()).setBoot1Progress(row.getProgress());
                                    break;

                                case P_DEP:
                                case P_DMP:
                                default:  // Any other event
                                    message = new T4LogReply(event.getId(), new Timestamp(System.currentTimeMillis()), Algorithms.shortBase64Decode((row.getText() == null) ? ("") : (row.getText())), Algorithms.shortBase64Decode((row.getKey() != null) ? (row.getKey()) : ("")), event.getId(), null);
                                    message.setProtocol(row.getProtocol());
                                    break;
                            }

                            // Listeners are tried in the order they were added. The first one that
                            // returns true consumes the event, and later listeners do not see it.
                            List<T4EventListener> listeners;
                            synchronized (eventListeners)
                            {
                                listeners = new ArrayList<>(eventListeners);
                            }
                            for (T4EventListener l : listeners)
                            {
                                if (l.manageEvent(message))
                                {
                                    break;
                                }
                            }

                        }
                    }
                    else
                    {
                        // If I receive a request never manage, let the connection continue..
                        if (filterForRequest(xml))
                        {
                            return true;
                        }
                        else if (filterForResponse(xml))
                        {
                            Log.d("EVENT_FILTER_RESPONSE", "Response xml: [" + xml + "]");
                            return false;
                        }
                        else
                        {
                            return true;
                        }
                    }

                    return false;
                }

                @Override public String getResponse()
                {
                    return null;
                }

                private T4Acknowledge filterForAcknowledge(String xmlString)
                {
                    try
                    {
                        if (
                                xmlString != null &&
                                        xmlString.contains("<Response") &&
                                        xmlString.indexOf("T4_REQUEST") > 0
                                )
                        {
                            return XML.toObject(xmlString, T4Acknowledge.class);
                        }
                    }
                    catch (Exception ex)
                    {
                    }

                    return null;
                }

                private boolean filterForEvent(String xmlString)
                {
                    return (
                            (xmlString != null) &&
                                    xmlString.contains("<Event") &&
                                    xmlString.indexOf("T4_EVENT") > 0
                    );

                }

                private boolean filterForRequest(String xmlString)
                {
                    return (
                            (xmlString != null) &&
                                    xmlString.contains("<Request") &&
                                    xmlString.indexOf("T4_REQUEST") > 0
                    );

                }

                private boolean filterForResponse(String xmlString)
                {
                    return (
                            (xmlString != null) &&
                                    xmlString.contains("<Response") &&
                                    xmlString.indexOf("T4_REQUEST") > 0
                    );

                }
            };

        }

        return t4Listener;
    }

    /**
     * Remove all the pending acknowledges
     */
    public void removeAllAck()
    {
        synchronized (mT4Acks)
        {
            mT4Acks.clear();
        }
    }

    /**
     * Remove the pending acknowledge of the request with the given id
     */
    public void removeAck(int index)
    {
        synchronized (mT4Acks)
        {
            mT4Acks.removeIf(ack -> ack.getId() == index);
        }
    }

    /**
     * Add a new error listener to the t4Manager
     */
    public synchronized boolean addErrorManager(ErrorListener listener)
    {
        if (listener != null)
        {
            errorManagers.add(listener);
            return true;
        }

        return false;
    }

    /**
     * Creates a raw message and converts it into base64 format <br>
     */
    private String messageToT4Raw(T4Message message, short[] key)
    {
        byte[] packet;

        //-------------------------------------------------------------------------------------
        if (BusProtocols.DEP == message.getCommand().getProtocol())
        {
            packet = createRawWithoutFlags(
                    message.getOrigin().getAddress()
                    , message.getOrigin().getEndpoint()
                    , message.getDestination().getAddress()
                    , message.getDestination().getEndpoint()
                    , message.getCommand().getValue()
                    , key
            );
        }
        //-------------------------------------------------------------------------------------
        else
        {
            if (message.getFlags() != null)
            {
                packet = createRawWithFlags(
                        message.getOrigin().getAddress()
                        , message.getOrigin().getEndpoint()
                        , message.getDestination().getAddress()
                        , message.getDestination().getEndpoint()
                        , message.getCommand().getValue()
                        , message.getFullCommand()
                        , message.getFlags().getReq()
                        , message.getFlags().getAck()
                        , message.getFlags().getFin()
                        , message.getFlags().getSet()
                        , message.getFlags().getGet()
                        , message.getFlags().getEvt()
                        , message.getSequence()
                        , message.getIndex()
                        , message.getData()
                        , message.getT4Command()
                        , key
                );
            }
            else
            {
                packet = createRawWithFlags(
                        message.getOrigin().getAddress()
                        , message.getOrigin().getEndpoint()
                        , message.getDestination().getAddress()
                        , message.getDestination().getEndpoint()
                        , message.getCommand().getValue()
                        , message.getFullCommand()
                        , 0
                        , 0
                        , 0
                        , 0
                        , 0
                        , 0
                        , message.getSequence()
                        , message.getIndex()
                        , message.getData()
                        , message.getT4Command()
                        , key
                );
            }

        }

        // An empty string is returned for a missing or empty packet. The senders reject it before
        // any request goes out.
        return (packet == null || packet.length == 0) ? ("") : (Algorithms.base64Encode(packet));
    }
    /*---------------------------------------------------- MENU TO DEVICES PROFILE WRAPPER --------------------------------------------------------*/

    @Override public List<DevicesProfiles> decompileProfiles(T4Reply profilesReply)
    {
        List<DevicesProfiles> result = new ArrayList<>();
        // A missing reply or missing data gives an empty list, not null.
        if (profilesReply == null || profilesReply.getData() == null)
            return result;
        else
        {
            short[] profileArray = profilesReply.getData();
            for (short prof : profileArray)
            {
                // Profile values that map to UNDEFINED are left out, so the list may be shorter
                // than the reply data.
                DevicesProfiles dp = DevicesProfiles.valueOf(prof);
                if (dp != DevicesProfiles.UNDEFINED)
                    result.add(dp);
            }

            return result;
        }
    }

    /**
     * Decompile the T4Reply data into a menu
     */
    @Override public List<T4MenuEntry> decompileMenu(T4Reply data, DevicesProfiles profile)
    {
        if (data == null || data.getData() == null)
        {
            return new ArrayList<>();
        }

        String rawMenu = innerDecompileMenu(data.getData(), profile.getValue());
        if (rawMenu ==  null || rawMenu.length() == 0)
        {
            return new ArrayList<>();
        }

        return innerParseMenu(rawMenu);
    }

    @Override public List<T4MenuEntry> decompileMenu(DevicesProfiles profile)
    {
        // Check input validity
        if (profile == null)
        {
            return new ArrayList<>();
        }

        // Call function
        String rawMenu = innerDecompileMenuWithProfile(profile.getValue());
        if (rawMenu ==  null || rawMenu.length() == 0)
        {
            return new ArrayList<>();
        }

        return innerParseMenu(rawMenu);
    }

    @Override public List<T4MenuEntry> decompileMenuRadio(ListDevice device)
    {

        if (device == null)
        {
            return new ArrayList<>();
        }

        String rawMenu = innerDecompileMenuRadio(device.getIndex());
        if (rawMenu ==  null || rawMenu.length() == 0)
        {
            return new ArrayList<>();
        }

        return innerParseMenu(rawMenu);
    }

    private List<T4MenuEntry> innerParseMenu(String rawResult)
    {
        // Rows are separated by ';', fields by ','
        List<T4MenuEntry> result = new ArrayList<>();
        String[] rows = rawResult.split(";");

        for (int i = 0; i < rows.length; i++)
        {
            String[] row = rows[i].split(",");
            // Rows are split on ';' and fields on ','. A row with fewer than 8 fields is skipped.
            // For example "a,b,c,d,e,f,g,h;x,y" gives one entry. String.split drops trailing empty
            // fields, so "1,2,3,4,5,6,7," has only 7 fields and is skipped.
            if (row == null || row.length < T4MenuEntry.MINIMUM_DATA_REQUIRED)
                continue; // I ignore this line.

            result.add(new T4MenuEntry(row));
        }

        return result;
    }

    @Override public T4Info decompileInfo(T4Reply data)
    {
        if (data == null || data.getData() == null)
            return null;

        T4Info info = innerDecompileInfo(data.getData(), data.getProfile().getValue());

        if (data.getCommand() != null && data.getCommand() == T4Command.CTRL_STR_VERSION_CONFIGURATION)
        {
            // This is the counterpart of the index shift: an array size above 1 is reduced by one,
            // so a size of 5 becomes 4. A size of 1 is kept.
            if (info.isArrayOrBlock() && info.getArraySize() > 1)
            {
                info.setArraySize(info.getArraySize() - 1);
            }

        }

        return info;
    }

    /*
     * T4 frame (the row text, base64; requests and replies alike). Bytes, numbers big-endian:
     *  0 destination address, 1 destination endpoint, 2 origin address, 3 origin endpoint (-1 is 0xFF)
     *  4 message type: 0 DEP, 1 DMP
     *  5-7 command code (the full command when not 0, else the T4Command value)
     *  8 flags: bit0 FIN, bit1 ACK, bit2 GET, bit3 SET, bit4 EVT, bit5 REQ (0 in DEP frames)
     *  9-10 sequence, 11 profile (DevicesProfiles value, 0 in requests)
     *  12-13 status (ReplyStatus idx, 0 in requests), 14-15 event class (EventClass idx, 0 if none)
     *  16 data length N, 17.. N data bytes. A request's data is: the index (1 byte) when >= 0, the
     *  value command (3 bytes) when >= 0, then the message data. A reply's data starts with the
     *  index for arrays and blocks (key-mode device commands: index, then the 3-byte command).
     * With a key (the row's key attribute), byte i of the frame is XORed with key[i % key length].
     * A reply without FIN is a part: the next request (or page) carries the reply's sequence.
     * The payloads of the replies (info, menus, diagnostics, radio records) are read by the Java
     * bodies of the former native methods: innerDecompileInfo and innerDecompileMenu here, the
     * init and parseResponse methods of msg/info and t4/Radio*.
     */
    /**
     * Creates a message without flags
     */
    private byte[] createRawWithoutFlags(int mittAddress, int mittEndpoint, int destAddress, int destEndpoint, int protocolType, short[] key)
    {
        // protocolType carries the command code (see messageToT4Raw)
        return createRaw(mittAddress, mittEndpoint, destAddress, destEndpoint, 0, protocolType, 0, 0, new short[0], key);
    }

    /**
     * From data returns a Menu <br>
     * Each entry is 7 bytes: flags (bit0 user set, bit1 user get, bit2 installer set, bit3 installer
     * get, bit4 group of functions), indentation, command key (3 bytes), original command value (2 bytes),
     * given only for a key this library does not know (0 otherwise: the command is in the library).
     */
    private String innerDecompileMenu(short[] input, int profile_id)
    {
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i + 7 <= input.length; i += 7) {
            int key = (input[i + 2] << 16) | (input[i + 3] << 8) | input[i + 4];
            menuRow(menu, input[i], input[i + 1], key, T4Command.valueOf(key) == T4Command.INVALID_COMMAND ? (input[i + 5] << 8) | input[i + 6] : 0);
        }
        return menu.toString();
    }

    private static void menuRow(StringBuilder menu, int flags, int indentation, int commandKey, int originalValue)
    {
        for (int bit = 0; bit < 5; bit++)
            menu.append((flags & (1 << bit)) != 0 ? "y" : "n").append(",");
        menu.append(indentation).append(",").append(commandKey).append(",").append(originalValue).append(";");
    }

    /**
     * Decompile binary data to a T4Info <br>
     * Layout: size, data format (2 bytes), function type, flags (bit0 array or block, bit1 list or
     * range, bit2 key or index, bit3 multiply, bit4 divide, bit5 little endian), array size, block
     * size, array index size, values length, min (4 bytes), max (4 bytes), step (2 bytes), scale,
     * then the values, one byte each. Null when shorter than the 20 header bytes.
     */
    public T4Info innerDecompileInfo(short[] input, int profile_id)
    {
        if (input == null || input.length < 20)
            return null;

        int flags = input[4];
        int min = (input[9] << 24) | (input[10] << 16) | (input[11] << 8) | input[12];
        int max = (input[13] << 24) | (input[14] << 16) | (input[15] << 8) | input[16];
        short[] values = java.util.Arrays.copyOfRange(input, 20, input.length);

        return new T4Info(input[0], (short) ((input[1] << 8) | input[2]), input[3],
                (flags & 0x01) != 0, (flags & 0x02) != 0, (flags & 0x04) != 0, (flags & 0x08) != 0, (flags & 0x10) != 0, (flags & 0x20) != 0,
                input[5], input[6], input[7], input[8], min, max, (input[17] << 8) | input[18], input[19], values, profile_id);
    }

    // The commands of the built-in menus: installer get and set, except the read-only ones
    private static final T4Command[] STANDARD_MENU = {T4Command.STD_ADDRESS, T4Command.STD_ENDPOINT, T4Command.STD_MULTICAST_ADDRESS, T4Command.STD_MAC, T4Command.STD_DESCRIPTION};
    private static final T4Command[] RADIO_MENU = {T4Command.RADIO_DEVICE, T4Command.RADIO_CFG, T4Command.RADIO_CFG_CODES, T4Command.RADIO_ENABLED_RADIO_CODE,
            T4Command.RADIO_TIMER_1, T4Command.RADIO_TIMER_2, T4Command.RADIO_MANAGE_CERTS, T4Command.RADIO_PIN, T4Command.RADIO_ALTERA,
            T4Command.RADIO_KEY1_DISTRIBUTOR, T4Command.RADIO_KEY2_INSTALLER, T4Command.RADIO_KEY3_INSTALLATION};

    private static String builtInMenu(T4Command[] commands)
    {
        StringBuilder menu = new StringBuilder();
        for (T4Command c : commands)
        {
            boolean readOnly = c == T4Command.RADIO_DEVICE || c == T4Command.STD_MAC;
            menuRow(menu, readOnly ? 0x0A : 0x0F, 1, c.getValue(), c.getValue() & 0xFFFF);
        }
        return menu.toString();
    }

    /**
     * Decompiles the menu of a radio device type <br>
     * The same menu for every radio receiver type (the RAD_ entries of ListDevice), none for others.
     */
    private String innerDecompileMenuRadio(int deviceType)
    {
        for (ListDevice device : ListDevice.values())
        {
            if (device.getIndex() == deviceType && device.name().startsWith("RAD_"))
                return builtInMenu(RADIO_MENU);
        }
        return "";
    }

    /**
     * From a profile value returns a Menu
     */
    private String innerDecompileMenuWithProfile(int profileValue)
    {
        if (profileValue == DevicesProfiles.STANDARD.getValue())
            return builtInMenu(STANDARD_MENU);
        if (profileValue == DevicesProfiles.RADIO.getValue())
            return builtInMenu(RADIO_MENU);
        return "";
    }

    /**
     * Creates a packet of bytes given the parameters passed
     */
    private byte[] createRawWithFlags(
            int mittAddress, int mittEndpoint,
            int destAddress, int destEndpoint,
            int protocolType, int command, int REQ, int ACK, int FIN, int SET, int GET, int EVT,
            int sequence, int index, short[] data,
            int val, short[] psw
    )
    {
        // protocolType carries the T4Command value, command the full command (0 when not given)
        int code = (command != 0) ? command : protocolType;
        int flags = FIN | (ACK << 1) | (GET << 2) | (SET << 3) | (EVT << 4) | (REQ << 5);

        short[] payload = new short[(index >= 0 ? 1 : 0) + (val >= 0 ? 3 : 0) + (data == null ? 0 : data.length)];
        int p = 0;
        if (index >= 0)
            payload[p++] = (short) index;
        if (val >= 0)
        {
            payload[p++] = (short) (val >> 16);
            payload[p++] = (short) (val >> 8);
            payload[p++] = (short) val;
        }
        for (int i = 0; data != null && i < data.length; i++)
            payload[p++] = data[i];

        return createRaw(mittAddress, mittEndpoint, destAddress, destEndpoint, 1, code, flags, sequence, payload, psw);
    }

    /**
     * The frame written down above, masked with the key; empty when the data does not fit.
     */
    private static byte[] createRaw(int mittAddress, int mittEndpoint, int destAddress, int destEndpoint, int type, int code, int flags, int sequence, short[] payload, short[] key)
    {
        if (payload.length > 0xFF)
            return new byte[0];

        int[] header = {destAddress, destEndpoint, mittAddress, mittEndpoint, type, code >> 16, code >> 8, code, flags, sequence >> 8, sequence, 0, 0, 0, 0, 0, payload.length};
        byte[] frame = new byte[header.length + payload.length];
        for (int i = 0; i < frame.length; i++)
        {
            int b = (i < header.length) ? header[i] : payload[i - header.length];
            if (key != null && key.length > 0)
                b ^= key[i % key.length];
            frame[i] = (byte) b;
        }
        return frame;
    }

}
