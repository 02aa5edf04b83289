package it.evviria.complex_operations.screens.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;

import devicestandin.DeviceStandIn;
import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.evviria.base_settings.BaseApplication;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.creation.BackupCreationActivity;
import it.evviria.complex_operations.screens.backup.restore.BackupRestoreActivity;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.receivers.RadioReceiver;

/** A receiver's backup taken from the device stand-in through the backup screen and kept in the database. */
@RunWith(RobolectricTestRunner.class)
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

    private RadioReceiver backUpReceiver() throws Exception {
        NHKCommandHandler.sendT4BroadcastRequest(wifiInterface, 500);
        for (int i = 0; i < 200 && scan == null; i++) idle();
        RadioReceiver receiver = scan.getRadioDevices().get(0);
        receiver.setCodingType("FLO");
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
        return receiver;
    }

    /** The receiver's timer 1 as the app reads it, after setting it to the given value if any. */
    private static int timer1(short[] set) {
        Manager t4 = T4EventManager.getInstance().getT4Manager();
        if (set != null) t4.syncMessage(T4Message.createSET(0x0A, 1, T4Command.RADIO_TIMER_1).setData(set), 8000, null);
        short[] data = t4.syncMessage(T4Message.createGET(0x0A, 1, T4Command.RADIO_TIMER_1), 8000, null).get(0).getData();
        return data[0] << 8 | data[1];
    }

    @Test
    public void aReceiverBackupIsReadAndSaved() throws Exception {
        backUpReceiver();
    }

    @Test
    public void aReceiverBackupIsRestoredToTheDevice() throws Exception {
        RadioReceiver receiver = backUpReceiver();
        Backup backup = SQLite.select().from(Backup.class).querySingle();
        assertEquals(9, timer1(new short[]{0, 9}));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BackupRestoreActivity.class)
                .putExtra("REQUEST_SOURCE", Source.RADIO_RECEIVER).putExtra("RADIO_RECEIVER_ID", receiver.localId);
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class, start).setup().get();
        activity.goToRestore(-1, -1L, receiver.localId, backup, 2);
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == confirm; i++) idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(2, timer1(null));
    }
}
