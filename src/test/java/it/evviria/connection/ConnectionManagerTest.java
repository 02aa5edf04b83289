package it.evviria.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcelable;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Completable;
import it.nice.proviewlibrary.hw.Interfaces;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import devicestandin.DeviceStandIn;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKStartUpdateResponse;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.t4.RadioCertificate;
import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.InternetConnectionManager;
import it.evviria.connection.discovery.NetworkService;
import it.evviria.connection.helpers.firmwares.InterfaceFirmwareUpgradeHelper;
import it.evviria.connection.helpers.firmwares.control_unit.ControlUnitFirmwareUpgradeHelper;
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse;
import it.evviria.connection.events.radio.responses.RadioPairingResponse;
import it.evviria.connection.events.radio.responses.RadioSetCodeResponse;
import it.evviria.connection.view_utils.t4.RemoteCodeInfo;
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse;
import it.evviria.connection.events.t4.responses.T4BuildBackupResponse;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.events.t4.responses.T4RestoreBackupResponse;
import it.evviria.connection.events.t4.responses.T4DiagnosticsResponse;
import it.evviria.connection.events.t4.responses.T4LogsResponse;
import it.evviria.connection.events.discovery.UpdateDiscoveredDevicesEvent;
import it.evviria.connection.manager.ProviewEventManager;
import it.evviria.connection.manager.RadioEventManager;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.connection.view_utils.T4OperaKeys;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.data.tables.receivers.RadioReceiver;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNetwork;
import networkshadow.ShadowPlayedNsdManager;

/** The interface as the screens reach it through ConnectionManager and NHKCommandHandler: discovered, joined, paired, connected, its bus scanned and read. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class, ShadowPlayedNetwork.class})
public class ConnectionManagerTest {
    private final DeviceStandIn device = new DeviceStandIn();
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        System.setProperty("device.port", String.valueOf(device.start(0)));
        ConnectionManager.INSTANCE.start();
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
    }

    @After
    public void stop() {
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this);
        device.stop();
        System.clearProperty("device.port");
        // The T4 library writes the interface's address into the origin that all new messages share
        T4Message.createGET(0, 0, T4Command.STD_MAC).getOrigin().setAddress(-1);
        T4Message.createGET(0, 0, T4Command.STD_MAC).getOrigin().setEndpoint(-1);
    }

    @Subscribe
    public void onBusEvent(Object event) {
        events.add(event);
    }

    /** Runs the main looper until the bus carries an event of the type. */
    private <T> T await(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Object e : events) if (type.isInstance(e)) return type.cast(e);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + events);
    }

    /** Pairs with the interface as its first user and opens the session with T4 on, as the wizard and the screens do. */
    private WifiInterface pairAndConnect(String name, String mac, String address, int port) throws Exception {
        ConnectionManager.INSTANCE.openSocket(mac, address, port, true).blockingAwait();
        NHKCommandHandler.firstPair(mac, "installer", "phone", device.setupCode());
        NHKPairResponse pair = await(NHKPairResponse.class);
        assertFalse(pair.hasError());
        WifiInterface wifiInterface = new WifiInterface(name, mac);
        wifiInterface.setIpAddress(address);
        wifiInterface.setNhkUsername("installer");
        wifiInterface.setNhkSessionPassword(pair.getCalculatedPairingPassword());
        wifiInterface.save();
        NHKConnectResponse connect = ConnectionManager.INSTANCE.getNhkEventManager().openSocketAndConnect(mac, address, port,
                "installer", pair.getCalculatedPairingPassword(), false, true).blockingGet();
        assertFalse(connect.hasError());
        return wifiInterface;
    }

    @Test
    public void discoversConnectsScansAndReadsTheDevicesFound() throws Exception {
        ConnectionManager.INSTANCE.startDiscovery(ConnectionManager.DISCOVERY_STANDARD_TIMER);
        List<NetworkService> found = await(UpdateDiscoveredDevicesEvent.class).getNetworkDevices();
        assertEquals(1, found.size());
        NetworkService service = found.get(0);
        assertTrue(service.isNHK() && service.isConfigured());
        assertEquals("IT4WIFI", service.getInterfaceType());

        WifiInterface wifiInterface = pairAndConnect(service.getName(), service.getMac(), service.getAddress(), service.getPort());
        NHKCommandHandler.sendT4BroadcastRequest(wifiInterface, 500);
        T4BroadcastEventResponse scan = await(T4BroadcastEventResponse.class);
        assertFalse(scan.hasError());
        ControlUnit controlUnit = scan.getControlUnits().get(0);
        RadioReceiver receiver = scan.getRadioDevices().get(0);

        NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.getAddress(), controlUnit.getEndpoint(), T4Command.CTRL_PAUSE_TIME);
        assertEquals(250, await(T4CommandInfoEventResponse.class).getInfo().getMax());
        setPauseTime(controlUnit.getAddress(), controlUnit.getEndpoint(), 45);
        assertEquals(45L, pauseTime(controlUnit.getAddress(), controlUnit.getEndpoint()));
        NHKCommandHandler.getRadioCodes(receiver.getAddress(), receiver.getEndpoint(), RadioCodingType.FLO);
        assertTrue(await(RadioCodesReadingResponse.class).getCodes().isEmpty());
    }

    @Test
    public void aRadioCodeWrittenIsReadBackAndPairingWaitsTenSeconds() throws Exception {
        connectToStandIn();
        RemoteCodeInfo code = new RemoteCodeInfo.Builder().withPosition(-1).withButtonMask(2).withRnd(7)
                .withCode(RadioCode.codeFromRaw(0x123456, RadioCodingType.FLO)).withRemoteType(RadioRemoteType.MONO).build();

        NHKCommandHandler.setRadioCode(0x0A, 1, List.of(code), true);
        assertEquals(0, await(RadioSetCodeResponse.class).getInfos().get(0).getPosition());
        NHKCommandHandler.getRadioCodes(0x0A, 1, RadioCodingType.FLO);
        RadioQueryMemoryResult read = await(RadioCodesReadingResponse.class).getCodes().get(0);
        assertEquals(0x123456, read.getCode().getCodeRaw());
        assertEquals(2, read.getButton());

        NHKCommandHandler.startRemotePairing(0x0A, 1);
        RadioPairingResponse pairing = await(RadioPairingResponse.class);
        assertFalse(pairing.hasError());
        assertEquals(10000, pairing.getTime());
    }

    private void setPauseTime(int address, int endpoint, int seconds) throws Exception {
        CompletableFuture<T4ErrorCodes> set = new CompletableFuture<>();
        NHKCommandHandler.setRangeValue(address, endpoint, T4Command.CTRL_PAUSE_TIME, seconds, 1, new T4ResponseListener() {
            @Override public void manageResponse(List<T4Reply> replies) { set.complete(null); }
            @Override public void onError(T4ErrorCodes code, T4Error error) { set.complete(code); }
        });
        assertNull(set.get(10, TimeUnit.SECONDS));
    }

    private long pauseTime(int address, int endpoint) throws Exception {
        events.clear();
        NHKCommandHandler.sendT4CommandInfoRequest(address, endpoint, T4Command.CTRL_PAUSE_TIME);
        return await(T4CommandInfoEventResponse.class).getCurrentValue().getValueLong();
    }

    private void connectToStandIn() throws Exception {
        pairAndConnect("IT4WIFI", "02:00:4E:48:4B:01", InetAddress.getLoopbackAddress().getHostAddress(), Integer.parseInt(System.getProperty("device.port")));
    }

    @Test
    public void readsDiagnosticsAndLogsOfAControlUnit() throws Exception {
        connectToStandIn();
        NHKCommandHandler.getT4Diagnostics(0x01, 1, Constants.Diagnostic.HARDWARE, null);
        T4DiagnosticsResponse diagnostics = await(T4DiagnosticsResponse.class);
        assertFalse(diagnostics.hasError());
        assertEquals(2, diagnostics.getDiagnostics().size());

        NHKCommandHandler.sendT4Command(0x01, 1, T4Command.CTRL_OPEN);
        Thread.sleep(300);
        NHKCommandHandler.getT4Logs(new T4Source(0x01, 1), null, 50, new Timestamp(0), true);
        T4LogsResponse logs = await(T4LogsResponse.class);
        assertFalse(logs.hasError());
        assertEquals(T4Command.CTRL_AUTOMATION_STATUS, logs.getLogs().get(0).getCommand());
    }

    @Test
    public void writesAndReadsBackTheKeysAndCertificatesOfAReceiver() throws Exception {
        connectToStandIn();
        T4OperaKeys keys = new T4OperaKeys("12345", "23456", new T4OperaKeys.AlteraKey("00000", false), "34567");
        RadioEventManager.INSTANCE.writeT4Keys(0x0A, 1, keys).blockingAwait();
        assertEquals(12345, (int) RadioEventManager.INSTANCE.readDistributorKey(0x0A, 1).blockingGet());
        assertEquals(34567, (int) RadioEventManager.INSTANCE.readInstallationKey(0x0A, 1).blockingGet());

        RadioEventManager.INSTANCE.writeCertificates(0x0A, 1, List.of(new RadioCertificate(0), new RadioCertificate(250539758))).blockingAwait();
        NHKCommandHandler.sendT4CommandInfoRequest(0x0A, 1, T4Command.RADIO_MANAGE_CERTS);
        List<T4Reply> certificates = await(T4CommandInfoEventResponse.class).getIndexedReplies();
        assertEquals(250539758L, T4Utils.shortsToLong(new RadioCertificate(certificates.get(1)).getValue()));
    }

    @Test
    public void writesATransmittersCodeOnTheProViewAndReadsItBack() throws Exception {
        connectToStandIn();
        ProviewEventManager.INSTANCE.deInit().andThen(Completable.defer(() -> ProviewEventManager.INSTANCE.initTransmitter(Interfaces.REMOTE))).blockingAwait();
        ProviewEventManager.INSTANCE.writeOperaCode(0x123456).blockingAwait();
        assertEquals(0x8123456L, (long) ProviewEventManager.INSTANCE.readCode().blockingGet().getId());
    }

    @Test
    public void aControlUnitBackupRestoresTheValuesItHeld() throws Exception {
        connectToStandIn();
        ControlUnitMenuCommand command = new ControlUnitMenuCommand(7, T4Command.CTRL_PAUSE_TIME.name(), 0, true, true);
        command.save();
        NHKCommandHandler.getT4CommandsBackup(0x01, 1, List.of(command));
        T4BuildBackupResponse backup = await(T4BuildBackupResponse.class);
        assertFalse(backup.hasError());
        setPauseTime(0x01, 1, 90);

        NHKCommandHandler.restoreControlUnitBackup(0x01, 1, 7, backup.getConfigurationValueList());
        assertFalse(await(T4RestoreBackupResponse.class).hasError());
        assertEquals(30L, pauseTime(0x01, 1));
    }

    @Test
    public void joinsOnlyANetworkInRange() throws Exception {
        ScanResult ap = interfaceInRange();
        List<String> results = new CopyOnWriteArrayList<>();
        ConnectionManager.WifiConnectionListener listener = new ConnectionManager.WifiConnectionListener() {
            @Override public void onWifiConnected() { results.add("connected"); }
            @Override public void onWifiConnectionError() { results.add("error"); }
            @Override public void onWifiNetworkNotFound() { results.add("not found"); }
        };

        ConnectionManager.INSTANCE.addAndConnectSSID("Elsewhere_AP", AccessPoint.SecurityType.OPEN, null, listener);
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionManager.INSTANCE.addAndConnectSSID(ap.SSID, AccessPoint.SecurityType.OPEN, null, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("not found", "connected"), results);
        assertEquals("\"IT4WIFI_4B01_AP\"", ConnectionManager.INSTANCE.getCurrentSSID());
    }

    /** The access point of the interface, in the phone's last scan. */
    private static ScanResult interfaceInRange() {
        ScanResult ap = new ScanResult();
        ap.SSID = "IT4WIFI_4B01_AP";
        ap.BSSID = "02:00:4e:48:4b:01";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(ap));
        return ap;
    }

    @Test
    public void uploadsAnInterfaceFirmwareOverHttp() throws Exception {
        System.setProperty("device.http.port", String.valueOf(device.startHttp(0)));
        connectToStandIn();
        // The phone on the interface's network, and the app's network watch started as the splash screen does
        ConnectionManager.INSTANCE.connectToSSID(interfaceInRange().SSID, null);
        InternetConnectionManager.getInstance().start(RuntimeEnvironment.getApplication(), null);
        shadowOf(Looper.getMainLooper()).idle();
        NHKCommandHandler.startUpdate();
        assertFalse(await(NHKStartUpdateResponse.class).hasError());
        File file = File.createTempFile("interface", ".bin");
        Files.write(file.toPath(), new byte[2500]);
        List<Object> progress = new CopyOnWriteArrayList<>();
        new InterfaceFirmwareUpgradeHelper(file, InetAddress.getLoopbackAddress().getHostAddress(), "IT4WIFI_4B01_AP", new InterfaceFirmwareUpgradeHelper.ProgressStatus() {
            @Override public void onInstallationProgress(int percentage) { progress.add(percentage); }
            @Override public void onInstallationError(String error) { progress.add(error); }
            @Override public void onStopInstallation() { progress.add("stopped"); }
        }).start();
        for (int i = 0; i < 1000 && !progress.contains(100) && progress.stream().noneMatch(String.class::isInstance); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.clearProperty("device.http.port");
        // The phone leaves the network, so that the app's network watch, which lives as long as the process, forgets it
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) SupplicantState.DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(33, 67, 100), progress);
    }

    @Test
    public void uploadsAControlUnitFirmwareAndProgramsIt() throws Exception {
        connectToStandIn();
        File file = File.createTempFile("firmware", ".bin");
        Files.write(file.toPath(), ("CU2.4.0\0" + "firmware body".repeat(200)).getBytes());
        List<String> steps = new CopyOnWriteArrayList<>();
        ControlUnitFirmwareUpgradeHelper[] helper = new ControlUnitFirmwareUpgradeHelper[1];
        // Each step starts the next one, as the firmware screen does; the last step or an error is recorded
        helper[0] = new ControlUnitFirmwareUpgradeHelper((ControlUnitFirmwareUpgradeHelper.ControlUnitUpgradeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ControlUnitFirmwareUpgradeHelper.ControlUnitUpgradeListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onExistingFileFound": helper[0].eraseExistingFile(); break;
                        case "onEraseMemoryComplete": helper[0].uploadNewFile(); break;
                        case "onFileTransferComplete": helper[0].findAndSetDeviceOnBoot(); break;
                        case "onBootloaderDeviceSearchComplete": helper[0].startFirmwareUpgrade((T4Source) args[0]); break;
                        case "onUpgradeStarted": helper[0].checkProgress(); break;
                        default: if (!method.getName().endsWith("Progress")) steps.add(method.getName());
                    }
                    return null;
                }), file, 0x01, 1);
        helper[0].start();
        for (int i = 0; i < 300 && steps.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(List.of("onUpgradeComplete"), steps);
        short[] version = T4EventManager.getInstance().getT4Manager().syncMessage(T4Message.createGET(0x01, 1, T4Command.STD_FIRMWARE_VERSION), 8000, null).get(0).getData();
        assertEquals("CU2.4.0", T4Utils.shortToString(version).trim());
    }
}
