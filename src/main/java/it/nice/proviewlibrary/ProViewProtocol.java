/*
 * Declares what a protocol client offers over an NHKConnection: binding the connection, managing
 * event listeners, initialising and authenticating an interface, reading and writing codes,
 * certificates, configuration and key sets, and restoring factory values. Device operations take
 * an int timeout; most return a ProviewReturn and the rest return the data read. The nested enums
 * hold the integer values passed for radio protocol, function, binding mode and button.
 * FactoryProtocol.create returns a new instance without calling setConnection, while
 * fromConnection throws INVALID_CONNECTION when the connection is null, not connected, or refused
 * by setConnection.
 */
package it.nice.proviewlibrary;

import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.nice.proviewlibrary.exception.ProViewException;
import it.nice.proviewlibrary.hw.Configurations;
import it.nice.proviewlibrary.hw.Encodings;
import it.nice.proviewlibrary.hw.Interfaces;
import it.nice.proviewlibrary.hw.RemoteModelId;
import it.nice.proviewlibrary.listeners.PEEventListener;
import it.nice.proviewlibrary.msg.ProViewInterface;
import it.nice.proviewlibrary.msg.WritableCode;
import it.nice.proviewlibrary.xml.element.PECode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ProViewProtocol {

    /**
     * getValue gives 1 for PROT_OPERA and 2 for PROT_PLN2P; writeCertificate and
     * writeCertificateByRemoteTypeByRadioProtocol take it as a parameter.
     */
    enum RadioProtocolId {
        PROT_OPERA(1), PROT_PLN2P(2);

        private Integer value;

        private RadioProtocolId(int value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    /**
     * FUNCTION_0 is declared last, so ordinal() does not match the number: FUNCTION_1 has ordinal
     * 0 but getValue 1. Use getValue.
     */
    enum RadioFunctionId {
        FUNCTION_1(1), FUNCTION_2(2), FUNCTION_3(3), FUNCTION_4(4), FUNCTION_5(5), FUNCTION_6(6), FUNCTION_7(7), FUNCTION_8(8), FUNCTION_9(9), FUNCTION_10(10), FUNCTION_11(11), FUNCTION_12(12), FUNCTION_13(13), FUNCTION_14(14), FUNCTION_15(15), FUNCTION_0(0);

        private Integer value;

        private RadioFunctionId(int value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }


    /**
     * Binding mode taken by the three certificate writers; getValue returns 1 or 2.
     */
    public enum RadioBindingMode {
        BINDING_MODE_1(1), BINDING_MODE_2(2);

        private Integer value;

        private RadioBindingMode(int value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    /**
     * Returns whether the connection was accepted; FactoryProtocol.fromConnection throws
     * INVALID_CONNECTION when this is false.
     */
    boolean setConnection(NHKConnection connection);

    boolean isConnected();

    boolean addEventListener(PEEventListener listener);

    void removeEventListener(PEEventListener listener);

    void removeAllEventListener();

    ProViewInterface status(int timeout);

    ProviewReturn init(Interfaces iface, int timeout) throws ProViewException;

    /**
     * @param iface enum for the interface type
     * @param full boolean for addition device info
     * @return return data with status
     * @throws ProViewException
     */
    ProviewReturn init(Interfaces iface, boolean full, int timeout) throws ProViewException;

    /**
     * @param iface enum for the interface type
     * @param password String for the auth password
     * @param full boolean for addition device info
     * @return return data with status
     * @throws ProViewException
     */
    ProviewReturn init(Interfaces iface, String password, boolean full, int timeout) throws ProViewException;


    ProviewReturn auth(String password, int timeout) throws ProViewException;

    /**
     * @param iface use for the operation
     * @return return data with status
     */
    ProviewReturn deinit(Interfaces iface, int timeout) throws ProViewException;

    ArrayList<PECode> readCodes(int first, int length, int timeout) throws ProViewException;

    /**
     * The three certificate writers differ only in whether they also take a RemoteModelId, a
     * RadioProtocolId, or both.
     */
    ProviewReturn writeCertificate(Integer certificateId, RadioBindingMode enumRadioBindingMode, RadioFunctionId enumRadioId, RadioButtonId buttonId, RadioProtocolId enumRadioProtocolId, int timeout) throws ProViewException;

    ProviewReturn writeCertificateByRemoteType(RemoteModelId enumRemoteModelId, Integer certificateId, RadioBindingMode enumRadioBindingMode, RadioFunctionId enumRadioId, RadioButtonId buttonId, int timeout) throws ProViewException;

    ProviewReturn writeCertificateByRemoteTypeByRadioProtocol(RemoteModelId enumRemoteModelId, Integer certificateId, RadioBindingMode enumRadioBindingMode, RadioFunctionId enumRadioId, RadioButtonId buttonId, RadioProtocolId enumRadioProtocolId, int timeout) throws ProViewException;

    ProviewReturn writeCodes(int startingIndex, ArrayList<WritableCode> codes, int timeout) throws ProViewException;

    ProviewReturn setCodesOnDevice(List<PECode> codes, int timeout) throws ProViewException;

    ProviewReturn writeConfig(HashMap<Configurations, Object> config, int timeout) throws ProViewException;

    ProviewReturn writeKeys(String key1, String key2, String key3, String key4, String key5, String key6, String key7, Integer keyType, int timeout) throws ProViewException;

    /**
     * One overload reads only the listed Configurations and the other takes just a timeout; both
     * return values keyed by Configurations.
     */
    HashMap<Configurations, Object> readConfig(ArrayList<Configurations> configList, int timeout) throws ProViewException;

    HashMap<Configurations, Object> readConfig(int timeout) throws ProViewException;

    public ProviewReturn writeAllKeys(String newPassword, String operaProgPassword, String pLN2PProgPassword, String floorInterfaceMasterMode, String operaKeys, String pln2Keys, String flor, int timeout) throws ProViewException;


    /**
     * Same four-key shape as OperaKeys, whose constructor stores key0 as the Altera key and key1
     * to key3 as the Opera keys.
     */
    ProviewReturn writeOperaKeys(String key0, String key1, String key2, String key3, int timeout) throws ProViewException;


    ProviewReturn restoreOperaRemoteFactoryCode(int timeout) throws ProViewException;

    ProviewReturn restoreOperaRemoteFactoryCertificates(int timeout) throws ProViewException;

    ProviewReturn restoreOperaRemoteFactoryKeys(int timeout) throws ProViewException;

    ProviewReturn restoreOperaRemoteToFactoryDefault(int timeout) throws ProViewException;

    /**
     * Three keys, matching the fields of PLN2pKeys.
     */
    ProviewReturn writePLN2PKeys(String key1, String key2, String key3, int timeout) throws ProViewException;

    Interfaces lastInterfaceInit();

    ProviewReturn writeFlorKey(String flor, int timeout) throws ProViewException;

    ProviewReturn writeFormat(Encodings format, int timeout) throws ProViewException;

    ProviewReturn setOperaRemoteCode(Long activation, int timeout) throws ProViewException;

    /**
     * Combines the two values that setOperaRemoteCode and setOperaRemoteRND each take alone.
     */
    ProviewReturn setOperaRemoteCodeAndRND(Long activation, Long operaRnd, int timeout) throws ProViewException;

    ProviewReturn setOperaRemoteRND(Long operaRnd, int timeout) throws ProViewException;


    /**
     * Cancella specificamente il buffer allocato per l&acute;identificazione
     */
    ProviewReturn abort(int timeout) throws ProViewException;

    /**
     * Seven passwords, the same count as the key strings of writeKeys; authPLN2P and authOpera
     * take three and four, like PLN2pKeys and OperaKeys.
     */
    ProviewReturn authAll(String password1, String password2, String password3, String password4, String password5, String password6, String password7, int timeout) throws ProViewException;

    ProviewReturn authPLN2P(String password1, String password2, String password3, int timeout) throws ProViewException;

    ProviewReturn authOpera(String password1, String password2, String password3, String password4, int timeout) throws ProViewException;


    ProviewReturn authFlor(String flor, int timeout) throws ProViewException;

    ProviewReturn authAltera(String altera, int timeout) throws ProViewException;

    ProviewReturn setOperaAdvParam(Integer enSingleCmd, Integer bNewPSend, Boolean bNewPRec, Boolean bFullDA, Boolean bACK, Boolean bCriptDA, int timeout) throws ProViewException;


    /**
     * Returns the last power line code read from device
     *
     * @return PECode
     * @throws ProViewException Throws an exception if connection fails or read fails
     */
    PECode readRemoteCode(int timeout) throws ProViewException;

    /**
     * Set Default OperaAdvParam
     */
    ProviewReturn setOperaAdvParamToDefault(int timeout) throws ProViewException;

    /**
     * Read a specified code
     */
    PECode readCode(int position, int timeout) throws ProViewException;

    /**
     * Pairs each button number (id) with a raw value (mask). BUTTON_1 to BUTTON_8 use single bits
     * 1 to 128, BUTTON_9 uses 0, and BUTTON_10 to BUTTON_13 use 9 to 12.
     */
    public enum RadioButtonId {
        BUTTON_1(1, 1), BUTTON_2(2, 2), BUTTON_3(3, 4), BUTTON_4(4, 8), BUTTON_5(5, 16), BUTTON_6(6, 32),
        BUTTON_7(7, 64), BUTTON_8(8, 128), BUTTON_9(9, 0), BUTTON_10(10, 9), BUTTON_11(11, 10), BUTTON_12(12, 11), BUTTON_13(13, 12);

        private Integer id;
        private Integer mask;

        private RadioButtonId(int id, int mask) {
            this.id = id;
            this.mask = mask;
        }

        /**
         * Returns the raw mask, not the button number; getId gives the number.
         */
        public Integer getValue() {
            return mask;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Overloads the enum's built-in valueOf(String) and searches by id: valueOf(5) gives
         * BUTTON_5, while valueOf(14) or valueOf(0) gives BUTTON_1 instead of failing.
         */
        public static RadioButtonId valueOf(int index) {
            for (RadioButtonId buttonId : values()) {
                if (buttonId.id == index) {
                    return buttonId;
                }

            }
            // Because of this fallback, an unknown id cannot be told apart from a real BUTTON_1.
            return BUTTON_1;
        }

        /**
         * Reverse lookup by mask: valueFromRaw(16) gives BUTTON_5 and valueFromRaw(0) gives
         * BUTTON_9, while 3 (bits 1 and 2 together) matches no mask and gives BUTTON_1.
         */
        public static RadioButtonId valueFromRaw(int raw) {
            for (RadioButtonId buttonId : values()) {
                if (buttonId.mask == raw) {
                    return buttonId;
                }

            }
            return BUTTON_1;
        }
    }


    /**
     * Interface fields are implicitly public, static and final, so this is a constant shared by
     * every implementation.
     */
    public static final String TAG = "ProViewProtocolImpl";
}
