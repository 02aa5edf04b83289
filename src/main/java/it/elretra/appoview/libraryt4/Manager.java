package it.elretra.appoview.libraryt4;

import it.elretra.appoview.libraryt4.data.InterfaceStatus;
import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.appoview.libraryt4.listeners.ErrorListener;
import it.elretra.appoview.libraryt4.listeners.T4Ack;
import it.elretra.appoview.libraryt4.listeners.T4EventListener;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.log.T4InternalLogger;
import it.elretra.appoview.libraryt4.msg.T4Logs;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Replies;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.RadioCertificate;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;

import java.sql.Timestamp;
import java.util.List;

/**
 * Public OpenT4 interface
 */
public interface Manager {

    String TAG = "T4Library";

    /**
     * Stored buttons
     */
    enum RadioButtonId {
        /**
         * Buttons 1 to 8 use single-bit masks, so each raw value selects one button by bit
         * position.
         */
        BUTTON_1(1, 0x01),
        BUTTON_2(2, 0x02),
        BUTTON_3(3, 0x04),
        BUTTON_4(4, 0x08),
        BUTTON_5(5, 0x10),
        BUTTON_6(6, 0x20),
        BUTTON_7(7, 0x40),
        BUTTON_8(8, 0x80),

        /**
         * From BUTTON_9 on, the mask is a plain code, not a bit: 0x00 for BUTTON_9 and 0x09 to
         * 0x0C for BUTTON_10 to BUTTON_13. A raw 0 therefore resolves to BUTTON_9.
         */
        BUTTON_9(9, 0x00),
        BUTTON_10(10, 0x09),
        BUTTON_11(11, 0x0A),
        BUTTON_12(12, 0x0B),
        BUTTON_13(13, 0x0C);

        /**
         * id is the 1-based button number. mask is the raw value that getValue returns and
         * valueFromRaw matches.
         */
        private Integer id;
        private Integer mask;

        RadioButtonId(int butId, int mask) {
            this.id = butId;
            this.mask = mask;
        }

        public Integer getValue() {
            return mask;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Looks up by button number. An unknown number returns BUTTON_1 instead of failing, so
         * callers cannot tell it apart from a real BUTTON_1.
         */
        public static RadioButtonId valueOf(int id) {
            for (RadioButtonId b : RadioButtonId.values()) {
                if (b.id == id) {
                    return b;
                }
            }
            return RadioButtonId.BUTTON_1;
        }

        /**
         * Looks up by raw mask. Unknown values also default to BUTTON_1.
         */
        public static RadioButtonId valueFromRaw(int value) {
            for (RadioButtonId b : RadioButtonId.values()) {
                if (b.mask == value) {
                    return b;
                }
            }
            return RadioButtonId.BUTTON_1;  // default
        }

        /**
         * Raw codes for BUTTON_10 to BUTTON_13 fold back onto BUTTON_5 to BUTTON_8 by subtracting
         * 5; for example 0x0A gives BUTTON_11, then BUTTON_6. Lower buttons pass through
         * unchanged.
         */
        public static RadioButtonId radioButtonFromMaskInMemory(int rawMask, RadioRemoteType rrt) {
            RadioButtonId rb = RadioButtonId.valueFromRaw(rawMask);
            if (rb.getId() >= RadioButtonId.BUTTON_10.getId()) {
                rb = RadioButtonId.valueOf(rb.getId() - RadioButtonId.BUTTON_10.getId() + RadioButtonId.BUTTON_5.getId());
            }
            return rb;
        }

        /**
         * Reverses radioButtonFromMaskInMemory, for BIDI_PLN2P only: buttons above 4 move up by 5,
         * so BUTTON_6 becomes BUTTON_11 with mask 0x0A. Other types pass through, and rrt must not
         * be null. Buttons above 8 have no entry after the shift and fall back to BUTTON_1.
         */
        public static RadioButtonId radioButtonTranslateMaskToMemory(RadioButtonId actualId, RadioRemoteType rrt) {
            RadioButtonId rb = actualId;
            if (rrt.equals(RadioRemoteType.BIDI_PLN2P) && rb.getId() > RadioButtonId.BUTTON_4.getId()) {
                rb = RadioButtonId.valueOf(rb.getId() + RadioButtonId.BUTTON_10.getId() - RadioButtonId.BUTTON_5.getId());
            }
            return rb;
        }
    }

    /**
     * Check if the connection is valid
     *
     * @return true if the connection is valid
     */
    boolean isConnected();

    /**
     * Connect to a new connection, if the connection is valid and connected true is returned, else false
     */
    boolean setConnection(NHKConnection connection);

    /**
     * Get the connection reference
     *
     * @return connection
     */
    NHKConnection getConnection();

    /**
     * Add the given event listener
     *
     * @param listener event listener
     * @return true if ok, else false
     */
    boolean addEventListener(T4EventListener listener);

    /**
     * Remove all event listener from internal structure
     */
    void removeAllEventListener();

    /**
     * Remove the given event listener from internal structure
     *
     * @param listener to remove
     */
    void removeEventListener(T4EventListener listener);

    /**
     * Add the given error listener
     *
     * @param listener of errors
     * @return true if ok, else false
     */
    boolean addErrorManager(ErrorListener listener);

    /**
     * Enable T4 log messages
     *
     * @param timeout in milliseconds
     * @return true if ok, else false
     */
    boolean enableT4Logger(int timeout);

    /**
     * Disable T4 log messages
     *
     * @param timeout in milliseconds
     * @return true if ok, else false
     */
    boolean disableT4Logger(int timeout);

    /**
     * Enable all messages
     *
     * @param timeout in milliseconds
     * @return true if ok, else false
     */
    boolean enableT4Events(int timeout);

    /**
     * Disable all messages
     *
     * @param timeout in milliseconds
     * @return true if ok, else false
     */
    boolean disableT4Events(int timeout);

    /**
     * Enable events as raw message
     *
     * @param timeout in milliseconds
     * @return true if ok, else false
     */
    boolean enableT4Raw(int timeout);

    /**
     * Disable events as raw message
     *
     * @param timeout in milliseconds
     * @return true if ok, else false
     */
    boolean disableT4Raw(int timeout);

    /**
     * Provide the status of the last NHK notified operation happened
     *
     * @return the current interface state
     */
    InterfaceStatus currentStatus();

    /**
     * Try to refresh the current state connecting to the interface itself
     *
     * @param timeout in milliseconds
     * @return a new interface state, or null if it is not able to refresh
     */
    InterfaceStatus refreshStatus(int timeout);

    /**
     * Send an asynchronous T4 message
     *
     * @param message      to send
     * @param ackCallback  the ack listener How to manage the acks
     * @return Future id, or Error identification if it is negative
     */
    int asyncMessage(T4Message message, T4Ack ackCallback);

    /**
     * Remove a previous asynchronous message ack action (callback) linked to the ackId passed as a parameter
     *
     * @param ackId to remove from active asynchronous callback actions
     */
    void removeAck(int ackId);

    /**
     * Remove ALL the actual active asynchronous ack callback
     */
    void removeAllAck();

    /**
     * Send a sync message, and manage the replies
     *
     * @param message  to send
     * @param timeout  max time for operation in milliseconds
     * @param listener of replies
     * @return replies (or null) / Exception information
     */
    T4Replies syncMessage(T4Message message, int timeout, T4ResponseListener listener);

    /**
     * Get logs from the given destination
     *
     * @param destination of LOGs
     * @param logType     T4LOG type
     * @param numRecords  to get
     * @param time        to send
     * @param timeout     to send
     * @return logs / Exception information
     * @throws T4Exception to check
     */
    T4Logs loadLogs(T4Source destination, int logType, int numRecords, Timestamp time, int timeout) throws T4Exception;

    /**
     * Get logs from the interface
     *
     * @param timeout in milliseconds
     * @return T4Logs information
     * @throws T4Exception information
     */
    T4Logs loadLogs(int timeout) throws T4Exception;

    /**
     * Decompile info from the given request
     *
     * @param message to decompile
     * @return decompiled info / Exception information
     */
    T4Info decompileInfo(T4Reply message);           //NOSONAR LP6 method override

    /**
     * Decompile menu-profiles from the given request
     *
     * @param message to decompile
     * @return list of profiles / Exception information
     */
    List<DevicesProfiles> decompileProfiles(T4Reply message);

    /**
     * Decompile menu tree from the given request for a specified profile (or only the relevant)
     *
     * @param logicalDevice that represents the device
     * @return menu list
     */
    List<T4MenuEntry> decompileMenuRadio(ListDevice logicalDevice);

    /**
     * Decompile menu tree for a specified profile (or only the relevant)
     *
     * @param devicesProfiles  with related information list
     * @return list of menuEntry / Exception information
     */
    List<T4MenuEntry> decompileMenu(DevicesProfiles devicesProfiles);        //NOSONAR LP6 method overload

    /**
     * Decompile menu tree from the given request for a specified profile (or only the relevant)
     *
     * @param message          to decompile
     * @param devicesProfiles  with related information list
     * @return list of menuEntry / Exception information
     */
    List<T4MenuEntry> decompileMenu(T4Reply message, DevicesProfiles devicesProfiles);        //NOSONAR LP6 method overload

    /**
     * Get radio certificate
     *
     * @param endpoint     destination
     * @param listener     to use as speaker interface
     * @param offset       offset of the memory
     * @param lowerButton  lower button
     * @param timeout      for the operation
     * @return the radio commit information
     */
    RadioCertificate getRadioCertificate(int lowerButton, int offset, int timeout, int endpoint, T4ResponseListener listener);

    /**
     * Set radio certificate (see setSyncMessage for exception and status)
     *
     * @param endPoint     to send
     * @param aux          to send
     * @param listener     that "catch" the messages
     * @param offset       offset of the memory
     * @param cert         certificate to send
     * @param timeout      to send
     * @return Replies
     */
    T4Replies setRadioCertificate(int offset, int timeout, int endPoint, RadioCertificate cert, int aux, T4ResponseListener listener);

    /**
     * Get the firmware update manager
     *
     * @return the firmware update manager
     */
    FirmwareManager firmwareModule();

    /**
     * Provide the logger for internal events
     *
     * @param logger to call
     */
    void provideLoggerForInternalEvents(T4InternalLogger logger);
}
