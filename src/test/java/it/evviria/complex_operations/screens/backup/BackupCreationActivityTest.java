package it.evviria.complex_operations.screens.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;

import devicestandin.DeviceStandIn;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.evviria.base_settings.BaseApplication;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.creation.BackupCreationActivity;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.ConnectionTestApp;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.receivers.RadioReceiver;

/** A receiver's backup taken from the device stand-in through the backup screen and kept in the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionTestApp.class)
public class BackupCreationActivityTest {
    private final DeviceStandIn device = new DeviceStandIn();
    private NHKPairResponse pair;
    private T4BroadcastEventResponse scan;
    private WifiInterface wifiInterface;

    @Before
    public void connect() throws Exception {
        int port = device.start(0);
        ConnectionManager.INSTANCE.start();
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
        String address = InetAddress.getLoopbackAddress().getHostAddress();
        ConnectionManager.INSTANCE.openSocket("02:00:4E:48:4B:01", address, port, true).blockingAwait();
        NHKCommandHandler.firstPair("02:00:4E:48:4B:01", "installer", "phone", device.setupCode());
        for (int i = 0; i < 200 && pair == null; i++) idle();
        NHKConnectResponse connect = ConnectionManager.INSTANCE.getNhkEventManager().openSocketAndConnect("02:00:4E:48:4B:01", address, port,
                "installer", pair.getCalculatedPairingPassword(), false, true).blockingGet();
        assertFalse(connect.hasError());
        wifiInterface = new WifiInterface("IT4WIFI", "02:00:4E:48:4B:01");
        wifiInterface.setIpAddress(address);
        wifiInterface.setNhkUsername("installer");
        wifiInterface.setNhkSessionPassword(pair.getCalculatedPairingPassword());
        wifiInterface.save();
    }

    @After
    public void stop() {
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this);
        device.stop();
        T4Message.createGET(0, 0, T4Command.STD_MAC).getOrigin().setAddress(-1);
        T4Message.createGET(0, 0, T4Command.STD_MAC).getOrigin().setEndpoint(-1);
    }

    @Subscribe
    public void onPaired(NHKPairResponse response) {
        pair = response;
    }

    @Subscribe
    public void onScanned(T4BroadcastEventResponse response) {
        scan = response;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aReceiverBackupIsReadAndSaved() throws Exception {
        NHKCommandHandler.sendT4BroadcastRequest(wifiInterface, 500);
        for (int i = 0; i < 200 && scan == null; i++) idle();
        RadioReceiver receiver = scan.getRadioDevices().get(0);
        receiver.setCodingType("FLO");
        // The stand-in answers the alias read with no data; with no alias the backup names the receiver by its serial.
        receiver.setAlias(null);
        receiver.save();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BackupCreationActivity.class)
                .putExtra("REQUEST_ORIGIN", Source.RADIO_RECEIVER).putExtra("RADIO_RECEIVER", receiver.localId);
        BackupCreationActivity activity = Robolectric.buildActivity(BackupCreationActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.et_notes)).setText("Before the new remotes");
        activity.findViewById(R.id.btAction).performClick();

        List<Backup> saved = null;
        for (int i = 0; i < 200; i++) {
            idle();
            saved = SQLite.select().from(Backup.class).queryList();
            if (!saved.isEmpty() && receiver.getSerial().equals(saved.get(0).getRadioReceiverSerialNo())) break;
        }
        assertEquals(receiver.getSerial(), saved.get(0).getRadioReceiverSerialNo());
        assertEquals("Before the new remotes", saved.get(0).getNotes());
    }
}
