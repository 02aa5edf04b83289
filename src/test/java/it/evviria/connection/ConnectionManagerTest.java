package it.evviria.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import devicestandin.DeviceStandIn;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.discovery.NetworkService;
import it.evviria.connection.events.discovery.UpdateDiscoveredDevicesEvent;
import it.evviria.connection.view_utils.AccessPoint;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** The interface as the screens reach it: discovered, joined, paired and connected, through ConnectionManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionTestApp.class, shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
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
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void discoversTheInterfaceThenPairsAndConnects() throws Exception {
        ConnectionManager.INSTANCE.startDiscovery(ConnectionManager.DISCOVERY_STANDARD_TIMER);
        List<NetworkService> found = await(UpdateDiscoveredDevicesEvent.class).getNetworkDevices();
        assertEquals(1, found.size());
        NetworkService service = found.get(0);
        assertTrue(service.isNHK() && service.isConfigured());
        assertEquals("IT4WIFI", service.getInterfaceType());

        ConnectionManager.INSTANCE.openSocket(service.getMac(), service.getAddress(), service.getPort(), true).blockingAwait();
        NHKCommandHandler.firstPair(service.getMac(), "installer", "phone", device.setupCode());
        NHKPairResponse pair = await(NHKPairResponse.class);
        assertFalse(pair.hasError());

        NHKConnectResponse connect = ConnectionManager.INSTANCE.getNhkEventManager().openSocketAndConnect(service.getMac(),
                service.getAddress(), service.getPort(), "installer", pair.getCalculatedPairingPassword(), false, false).blockingGet();
        assertFalse(connect.hasError());
        assertEquals(2, ConnectionManager.INSTANCE.getNhkEventManager().requestNHKInfo().blockingGet().getDevices().size());
    }

    @Test
    public void joinsOnlyANetworkInRange() throws Exception {
        ScanResult ap = new ScanResult();
        ap.SSID = "IT4WIFI_4B01_AP";
        ap.BSSID = "02:00:4e:48:4b:01";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(ap));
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
}
