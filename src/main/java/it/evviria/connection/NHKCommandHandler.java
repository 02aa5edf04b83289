/*
 * Turns method calls into request objects and posts them on the NHK event bus held by the
 * BaseApplication instance, so callers never touch the bus or build the request classes
 * themselves. Every method is static and the class keeps no state of its own. Most methods build
 * one request from their arguments and hand it to the private post helper, which logs the request
 * class name and then posts it. setListValue instead posts a request the caller already built. The
 * methods that stop backup, restore or code-reading procedures call stop on the procedure
 * singleton directly and do not post anything.
 */
package it.evviria.connection;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType;
import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioConfiguration;
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;
import it.elretra.appoview.libraryt4.t4.RadioPLN2pAliasGet;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.connection.events.CloseSocketEvent;
import it.evviria.connection.events.nhk.CheckCommandEvent;
import it.evviria.connection.events.nhk.ConfigCommandEvent;
import it.evviria.connection.events.nhk.ConnectCommandEvent;
import it.evviria.connection.events.nhk.FirstPairCommandEvent;
import it.evviria.connection.events.nhk.NHKChangeTimeRequest;
import it.evviria.connection.events.nhk.NHKInfoCommandEvent;
import it.evviria.connection.events.nhk.NHKStartUpdateEvent;
import it.evviria.connection.events.nhk.PairCommandEvent;
import it.evviria.connection.events.nhk.PairingsCommandEvent;
import it.evviria.connection.events.nhk.ScanCommandEvent;
import it.evviria.connection.events.nhk.UserEditCommandEvent;
import it.evviria.connection.events.nhk.UserNewCommandEvent;
import it.evviria.connection.events.nhk.VerifyCommandEvent;
import it.evviria.connection.events.nhk.WNCInfoCommandEvent;
import it.evviria.connection.events.radio.requests.BidiDeleteRecordsRequest;
import it.evviria.connection.events.radio.requests.LimitedRadioCodesReadingRequest;
import it.evviria.connection.events.radio.requests.RadioBackupRequest;
import it.evviria.connection.events.radio.requests.RadioBidiCodesReadingRequest;
import it.evviria.connection.events.radio.requests.RadioCodesReadingRequest;
import it.evviria.connection.events.radio.requests.RadioDeleteCodesRequest;
import it.evviria.connection.events.radio.requests.RadioEditCodesRequest;
import it.evviria.connection.events.radio.requests.RadioPairingRequest;
import it.evviria.connection.events.radio.requests.RadioReceiverResetRequest;
import it.evviria.connection.events.radio.requests.RadioRestoreRequest;
import it.evviria.connection.events.radio.requests.RadioSetCodeFromArchivedRemotesRequest;
import it.evviria.connection.events.radio.requests.RadioSetCodeRequest;
import it.evviria.connection.events.radio.requests.RadioSimpleSetRequest;
import it.evviria.connection.events.t4.T4GetPollingValueEvent;
import it.evviria.connection.events.t4.requests.AddressEndpointChangeRequest;
import it.evviria.connection.events.t4.requests.MaintenanceCurrentStateRequest;
import it.evviria.connection.events.t4.requests.T4BroadcastRequest;
import it.evviria.connection.events.t4.requests.T4BuildBackupRequest;
import it.evviria.connection.events.t4.requests.T4CommandInfoRequest;
import it.evviria.connection.events.t4.requests.T4CommandRequest;
import it.evviria.connection.events.t4.requests.T4DiagnosticsRequest;
import it.evviria.connection.events.t4.requests.T4ExecutePollingRequest;
import it.evviria.connection.events.t4.requests.T4InvertOnOffRequest;
import it.evviria.connection.events.t4.requests.T4LogsRequest;
import it.evviria.connection.events.t4.requests.T4ManualQuotesInfo;
import it.evviria.connection.events.t4.requests.T4MissingInfoRequest;
import it.evviria.connection.events.t4.requests.T4OperationProgress;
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
import it.evviria.connection.events.t4.requests.T4StatusRequest;
import it.evviria.connection.events.t4.requests.T4StopAndSetRequest;
import it.evviria.connection.events.t4.requests.T4StopRequest;
import it.evviria.connection.t4procedures.control_units.T4BuildBackupProcedureObject;
import it.evviria.connection.t4procedures.control_units.T4RestoreBackupProcedure;
import it.evviria.connection.t4procedures.radio.RadioBackupProcedureObject;
import it.evviria.connection.t4procedures.radio.RadioCodesReadingProcedureObject;
import it.evviria.connection.t4procedures.radio.RadioRestoreProcedure;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.connection.view_utils.t4.RemoteCodeInfo;
import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupValue;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupCode;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupValue;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.data.tables.remotes.ArchivedRemote;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import timber.log.Timber;

public class NHKCommandHandler {

    public static final String USER = "user";
    public static final String ADMIN = "admin";
    public static final String DELETE = "delete";

    public static final String MODE_NHK = "NHK";
    public static final String MODE_HK = "HK";
    public static final String MODE_AUTO = "Auto";
    public static final String MODE_STA = "STA";
    public static final String DISABLE = "disable";

    
    /**
     * Built with no arguments, so nothing about which socket or interface to close travels with
     * the event; it takes the same bus route as every other command.
     */
    public static void closeSocket() {
        post(new CloseSocketEvent());
    }

    /**
     * The interface is identified only by its MAC address string, which goes into the event as
     * given.
     */
    public static void wncInfo(String macAddress) {
        post(new WNCInfoCommandEvent(macAddress));
    }

    /**
     * Channel is a boxed Integer, so null is forwarded as-is.
     */
    public static void config(String mode, String ssid, Integer channel, String security, String mac, String passkey, String hostname) {
        post(new ConfigCommandEvent(mode, ssid, channel, security, mac, passkey, hostname));
    }

    public static void scan(String mac) {
        post(new ScanCommandEvent(mac));
    }

    public static void verify(String mac, String username) {
        post(new VerifyCommandEvent(mac, username));
    }

    /**
     * Unlike the MAC-based commands around it, this takes a whole WifiInterface object and puts it
     * in the event.
     */
    public static void connect(WifiInterface wifiInterface) {
        post(new ConnectCommandEvent(wifiInterface));
    }
    
    /**
     * Carries the same MAC, username and description as pair below, plus the setup code, but in a
     * FirstPairCommandEvent instead of a PairCommandEvent.
     */
    public static void firstPair(String macAddress, String username, String userDescription, String setupCode) {
        post(new FirstPairCommandEvent(macAddress, username, userDescription, setupCode));
    }
    
    public static void pair(String macAddress, String username, String userDescription) {
        post(new PairCommandEvent(macAddress, username, userDescription));
    }

    public static void nhkInfo(String macAddress) {
        post(new NHKInfoCommandEvent(macAddress));
    }

    /**
     * No argument is passed, so the posted event names no interface or device.
     */
    public static void check() {
        post(new CheckCommandEvent());
    }

    /**
     * Like check, this builds its event with no arguments at all.
     */
    public static void pairings() {
        post(new PairingsCommandEvent());
    }

    /**
     * The type parameter is marked with UserPermissions, whose source-only retention means the
     * Java compiler still accepts any string and nothing of the annotation remains at runtime.
     */
    public static void userEdit(int id, String username, @UserPermissions String type) {
        post(new UserEditCommandEvent(id, username, type));
    }
    
    /**
     * Unlike userEdit, no permission type is given; only the id and username go into the event.
     */
    public static void userNew(int id, String username) {
        post(new UserNewCommandEvent(id, username));
    }

    /**
     * date, dst and zone are passed through as plain strings with no formatting here.
     * NHKUtils.getNHKUpdateDate and getAppDst produce strings in the shapes
     * yyyy-MM-dd'T'HH:mm:ss'Z' and +H:MM.
     */
    public static void changeTime(String macAddress, String date, String dst, String zone) {
        post(new NHKChangeTimeRequest(macAddress, date, dst, zone));
    }

    public static void startUpdate() {
        post(new NHKStartUpdateEvent());
    }

    public static void getPollingValue(int address, int endpoint, T4Command command) {
        post(new T4GetPollingValueEvent(address, endpoint, command));
    }

    public static void sendT4Command(int address, int endpoint, T4Command command) {
        post(new T4CommandRequest(address, endpoint, command));
    }

    /**
     * Pairs an interface object with one address; unlike the other T4 requests no endpoint or
     * index is given.
     */
    public static void sendT4BroadcastRequest(WifiInterface wifiInterface, int address) {
        post(new T4BroadcastRequest(wifiInterface, address));
    }

    /**
     * Posts a T4MissingInfoRequest despite the method name, and forwards the control unit and the
     * checkCommands flag unchanged.
     */
    public static void sendNotInstalledInfoRequest(int serial, int index, ControlUnit controlUnit, boolean checkCommands) {
        post(new T4MissingInfoRequest(serial, index, controlUnit, checkCommands));
    }

    public static void sendT4CommandInfoRequest(int serial, int index, T4Command command) {
        post(new T4CommandInfoRequest(serial, index, command));
    }

    /**
     * Overload that adds a transform ratio and a string parameter and takes a menu command instead of a
     * raw T4Command.
     */
    public static void sendT4CommandInfoRequest(int serial, int index, long transformRatio, ControlUnitMenuCommand command, String param) {
        post(new T4CommandInfoRequest(serial, index, transformRatio, command, param));
    }

    /**
     * The value is a long and its size is passed separately, so nothing here checks that value
     * fits in valueSize.
     */
    public static void setRangeValue(int serial, int index, T4Command command, long value, int valueSize, T4ResponseListener responseListener) {
        post(new T4SetValueInRangeRequest(serial, index, command, value, valueSize, responseListener));
    }

    /**
     * Same as the overload above, except that it takes a ControlUnitMenuCommand in place of a raw
     * T4Command.
     */
    public static void setRangeValue(int serial, int index, ControlUnitMenuCommand command, long value, int valueSize, T4ResponseListener responseListener) {
        post(new T4SetValueInRangeRequest(serial, index, command, value, valueSize, responseListener));
    }

    /**
     * valueIndex selects which indexed entry receives value; the listener is forwarded with the
     * rest.
     */
    public static void setIndexedRange(int serial, int index, T4Command command, int valueIndex, long value, int valueSize, T4ResponseListener responseListener) {
        post(new T4SetValueIndexedRequest(serial, index, command, valueIndex,value, valueSize, responseListener));
    }

    /**
     * This overload has no response listener parameter, so the request is built without one.
     */
    public static void setIndexedRange(int serial, int index, ControlUnitMenuCommand command, int valueIndex, long value, int valueSize) {
        post(new T4SetValueIndexedRequest(serial, index, command, valueIndex,value, valueSize));
    }

    /**
     * The caller builds the request; this only routes it through post so it is logged and bused
     * like the rest.
     */
    public static void setListValue(T4SetListValueRequest request) {
        post(request);
    }

    public static void setStringValue(int address, int endpoint, T4Command command, String value, int valueSize, T4ResponseListener responsetListener) {
        post(new T4SetStringValueRequest(address, endpoint, command, value, valueSize, responsetListener));
    }

    /**
     * Unlike setStringValue, no value size is passed; the hex string goes into the request exactly
     * as given.
     */
    public static void setHexValue(int address, int endpoint, T4Command command, String value, T4ResponseListener responsetListener) {
        post(new T4SetHexValueRequest(address, endpoint, command, value, responsetListener));
    }
    
    /**
     * post logs only the request class name, so the password string is not written to the log by
     * this path.
     */
    public static void sendT4PasswordRequest(int serial, int index, String pwd) {
        post(new T4PasswordRequest(serial, index, pwd));
    }

    /**
     * As with the password request, only the class name reaches the log, not the PIN.
     */
    public static void sendT4PinRequest(int serial, int index, String pin) {
        post(new T4PinRequest(serial, index, pin));
    }

    /**
     * serial and index fill the address and endpoint fields of T4DepCommandsRequest, whose getters
     * return them under those names.
     */
    public static void getDepCommands(int serial, int index) {
        post(new T4DepCommandsRequest(serial, index));
    }

    public static void sendT4ResetSettingsRequest(int serial, int index, ListDeviceCanc listDeviceCanc) {
        post(new T4ResetSettingsRequest(serial, index, listDeviceCanc));
    }

    public static void getManualQuotesInfo(int serial, int index, T4Command command) {
        post(new T4ManualQuotesInfo(serial, index, command));
    }
    
    public static void sendInvertOnOffRequest(int serial, int index, T4Command command) {
        post(new T4InvertOnOffRequest(serial, index, command));
    }

    public static void sendExecutePollingRequest(int serial, int index, ControlUnitMenuCommand command) {
        post(new T4ExecutePollingRequest(serial, index, command));
    }

    /**
     * isSingleMotor and valueSize are forwarded unchanged; no value to set is passed here.
     */
    public static void sentT4SetQuoteRequest(int serial, int index, T4Command command, int valueSize, boolean isSingleMotor) {
        post(new T4SetQuoteRequest(serial, index, command, valueSize, isSingleMotor));
    }

    public static void getT4Diagnostics(int serial, int index, Constants.Diagnostic type, T4Info info) {
        post(new T4DiagnosticsRequest(serial, index, type, info));
    }

    /**
     * Starts a backup of the given command list through the bus; stopT4CommandsBackup below ends
     * it without going through the bus.
     */
    public static void getT4CommandsBackup(int serial, int index, List<ControlUnitMenuCommand> commands) {
        post(new T4BuildBackupRequest(serial, index, commands));
    }

    /**
     * Calls stop on the procedure singleton on the calling thread instead of posting, so this
     * action is not logged by post and does not pass through the bus.
     */
    public static void stopT4CommandsBackup() {
        T4BuildBackupProcedureObject.INSTANCE.stop();
    }

    /**
     * Like the backup stop above, this acts on the restore singleton directly rather than posting
     * a request.
     */
    public static void stopT4CommandsRestore() {
        T4RestoreBackupProcedure.INSTANCE.stop();
    }

    /**
     * Builds a T4OperationProgress from the control unit id alone; getT4StatusReset below posts
     * the same request type for the same id.
     */
    public static void getT4StatusBackup(int controlUnitId) {
        post(new T4OperationProgress(controlUnitId));
    }

    public static void getT4StatusReset(int controlUnitId) {
        post(new T4OperationProgress(controlUnitId));
    }

    /**
     * controlUnitId is a long while serial and index are ints; the list of backup values is
     * forwarded as one request.
     */
    public static void restoreControlUnitBackup(int serial, int index, long controlUnitId, List<ControlUnitBackupValue> values) {
        post(new T4RestoreBackupRequest(serial, index, controlUnitId, values));
    }

    /**
     * Shorthand that passes overrideError as false.
     */
    public static void getT4Logs(T4Source t4Source, Integer startingId, int numberToLoad, Timestamp from) {
        getT4Logs(t4Source, startingId, numberToLoad, from, false);
    }

    /**
     * startingId is a boxed Integer, so null is forwarded as is; overrideError is the only
     * difference from the shorthand overload above.
     */
    public static void getT4Logs(T4Source t4Source, Integer startingId, int numberToLoad, Timestamp from, boolean overrideError) {
        post(new T4LogsRequest(t4Source, startingId, numberToLoad, from, overrideError));
    }

    /**
     * port is a boxed Integer and may be null; this overload also carries the ReadedValue.
     */
    public static void stopAndSet(int serial, int index, int value, ControlUnitMenuCommand command, ReadedValue readedValue, Integer port) {
        post(new T4StopAndSetRequest(serial, index, value, command, readedValue, port));
    }

    /**
     * Same as above without a ReadedValue.
     */
    public static void stopAndSet(int serial, int index, int value, ControlUnitMenuCommand command, Integer port) {
        post(new T4StopAndSetRequest(serial, index, value, command, port));
    }

    /**
     * Only this stop overload carries a direction; the next one drops it, and the last also drops
     * the ReadedValue.
     */
    public static void stop(int serial, int index, int value, ControlUnitMenuCommand command, ReadedValue readedValue, Integer port, int direction) {
        post(new T4StopRequest(serial, index, value, command, readedValue, port, direction));

    }

    public static void stop(int serial, int index, int value, ControlUnitMenuCommand command, ReadedValue readedValue, Integer port) {
        post(new T4StopRequest(serial, index, value, command, readedValue, port));

    }

    public static void stop(int serial, int index, int value, ControlUnitMenuCommand command, Integer port) {
        post(new T4StopRequest(serial, index, value, command, port));
    }

    /**
     * Takes a raw short payload instead of a numeric value and size, alongside the command,
     * ReadedValue and port.
     */
    public static void set(int serial, int index, ControlUnitMenuCommand command, ReadedValue readedValue, Integer port, short[] payload) {
        post(new T4SetRequest(serial, index, command, readedValue, port, payload));
    }

    public static void sendT4MasterSlaveStatus(int serial, int index, boolean isSlave) {
        post(new T4SetMasterSlaveRequest(serial, index, isSlave));
    }

    /**
     * Bundles the transform ratio and four separate menu commands into one request, so a single
     * event asks for everything the maintenance state needs.
     */
    public static void getMaintenanceBasicInfo(int serial, int index, long transformRatio, ControlUnitMenuCommand positionCommand, ControlUnitMenuCommand maintenanceManagementCommand, ControlUnitMenuCommand thresholdAlarmCommand, ControlUnitMenuCommand maneuversCounterCommand) {
        post(new MaintenanceCurrentStateRequest(serial, index, transformRatio, positionCommand, maintenanceManagementCommand, thresholdAlarmCommand, maneuversCounterCommand));
    }

    public static void sendT4StatusRequest(int serial, int index) {
        post(new T4StatusRequest(serial, index));
    }

    /**
     * origin is a pair of Integers passed next to the new address and endpoint. The boxed values,
     * the interface id and the scan date all go into the request unchanged.
     */
    public static void changeAddressEndpointResolvingConflicts(Pair<Integer, Integer> origin, Integer newAddress, Integer newEndpoint, Long wifiInterfaceId, Date scanDate) {
        post(new AddressEndpointChangeRequest(origin, newAddress, newEndpoint, wifiInterfaceId, scanDate));
    }

    /**
     * isGetAlias is forwarded as a flag on the backup request; stopRadioBackup below ends the
     * procedure directly.
     */
    public static void getRadioBackup(int serial, int index, List<T4Command> commands, boolean isGetAlias) {
        post(new RadioBackupRequest(serial, index, commands, isGetAlias));
    }

    /**
     * Stops the radio backup singleton directly, bypassing post and the bus.
     */
    public static void stopRadioBackup() {
        RadioBackupProcedureObject.INSTANCE.stop();
    }

    /**
     * Stops the radio restore singleton directly, bypassing post and the bus.
     */
    public static void stopRadioRestore() {
        RadioRestoreProcedure.INSTANCE.stop();
    }

    /**
     * Stops the codes-reading singleton directly, bypassing post and the bus.
     */
    public static void stopRadioCodesReading() {
        RadioCodesReadingProcedureObject.INSTANCE.stop();
    }

    /**
     * Packs every part of a radio backup into one RadioRestoreRequest: codes, values, bid_values
     * records, bcast_cfg and alias_values.
     */
    public static void restoreRadioBackup(int serial, int index, RadioCodingType codingType, List<RadioBackupCode> codes, List<RadioBackupValue> values, List<RadioPLN2PBindListRecord> bid_values, RadioConfiguration bcast_cfg, RadioPLN2pAliasGet alias_values) {
        post(new RadioRestoreRequest(serial, index, codingType, codes, values, bid_values, bcast_cfg, alias_values));
    }

    /**
     * The parameter named codes is a RadioCodingType, not a list of codes; it is forwarded as the
     * coding type.
     */
    public static void getRadioCodes(int serial, int index, RadioCodingType codes) {
        post(new RadioCodesReadingRequest(serial, index, codes));
    }

    public static void getRadioBidiCodes(int serial, int index, RadioCodingType codes) {
        post(new RadioBidiCodesReadingRequest(serial, index, codes));
    }

    /**
     * Unlike getRadioCodes, this also passes a position and a single RadioCode to the request.
     */
    public static void getRemoteRadioCodes(int serial, int index, RadioCodingType codesType, int position, RadioCode code) {
        post(new LimitedRadioCodesReadingRequest(serial, index, codesType, position, code));
    }

    public static void startRemotePairing(int serial, int index) {
        post(new RadioPairingRequest(serial, index));
    }

    /**
     * validateCode is forwarded as a flag with the whole list of RemoteCodeInfo entries.
     */
    public static void setRadioCode(int serial, int index, List<RemoteCodeInfo> remoteCodeInfos, boolean validateCode) {
        post(new RadioSetCodeRequest(serial, index, remoteCodeInfos, validateCode));
    }

    /**
     * localReceiverId is a long; useOriginalPositions is forwarded unchanged with the archived
     * remotes list.
     */
    public static void setRadioCodeFromArchivedRemotes(int serial, int index, long localReceiverId, List<ArchivedRemote> remotes, boolean useOriginalPositions) {
        post(new RadioSetCodeFromArchivedRemotesRequest(serial, index, localReceiverId, remotes, useOriginalPositions));
    }

    /**
     * indexes is a list separate from the index argument; both go into the request as given.
     */
    public static void deleteRemoteCodes(int serial, int index, List<Integer> indexes) {
        post(new RadioDeleteCodesRequest(serial, index, indexes));
    }

    public static void deleteBidiCodes(int serial, int index, List<RadioPLN2PBindListRecord> records) {
        post(new BidiDeleteRecordsRequest(serial, index, records));
    }

    /**
     * Sends the indexes list and the info list together in one request.
     */
    public static void radioEditCodes(int serial, int index, List<Integer> indexes, List<RemoteCodeInfo> info) {
        post(new RadioEditCodesRequest(serial, index, indexes, info));
    }

    /**
     * Delegates to the four-argument overload with restartSCU set to false.
     */
    public static void resetRadioReceiver(int serial, int index, ListDeviceCanc listDeviceCanc) {
        resetRadioReceiver(serial, index, listDeviceCanc, false);
    }

    public static void resetRadioReceiver(int serial, int index, ListDeviceCanc listDeviceCanc, boolean restartSCU) {
        post(new RadioReceiverResetRequest(serial, index, listDeviceCanc, restartSCU));
    }

    /**
     * RadioSimpleSetRequest has three payload slots: text, config and coding type. Each
     * sendSetRequest overload fills exactly one and passes null for the other two; this one fills
     * text.
     */
    public static void sendSetRequest(int serial, int index, T4Command command, short[] text) {
        post(new RadioSimpleSetRequest(serial, index, command, text, null, null));
    }

    /**
     * Fills only the configuration slot; the text and coding-type slots are null.
     */
    public static void sendSetRequest(int serial, int index, T4Command command, RadioConfiguration config) {
        post(new RadioSimpleSetRequest(serial, index, command, null, config, null));
    }

    /**
     * Fills only the coding-type slot; the text and configuration slots are null.
     */
    public static void sendSetRequest(int serial, int index, T4Command command, RadioCfgCodingType type) {
        post(new RadioSimpleSetRequest(serial, index, command, null, null, type));
    }
    
    /**
     * Every bus-bound method funnels through here: it logs the request class name at info level,
     * then posts to the bus that getNhkEventBus returns on the application instance. A null
     * request would throw at getClass before anything is posted.
     */
    private static void post(BaseNHKBusRequest request) {
        Timber.i("posting event %s", request.getClass().getName());
        BaseApplication.getBaseInstance().getNhkEventBus().post(request);
    }

    /**
     * Source retention means the compiler discards this marker, so it has no effect at runtime or
     * on which strings userEdit accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface UserPermissions {}
    
    @Retention(RetentionPolicy.SOURCE)
    private @interface ProtocolConfigMode {}
}
