/*
 * Connects the app's ConnectionManager to a local DeviceStandIn over the loopback address, pairs,
 * logs in, and then drives the backup creation and restore screens against it. Responses arriving
 * on the NHK event bus fill the pair, scan and menu fields. Helper loops poll those fields, each
 * round sleeping briefly and running the main looper, until the field is set or a limit of rounds
 * is reached. Saved backups are read back from the database and from the backup file. Device
 * values are read and written with synchronous T4 messages, so a test can change a setting after
 * the backup and check that the restore writes the saved value back.
 */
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
import java.util.function.Function;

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
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse;
import it.evviria.connection.events.t4.responses.T4MissingInfoResponse;
import it.evviria.data.backup.BackupFileUtils;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupRemote;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;

/** A receiver's backup taken from the device stand-in through the backup screen and kept in the database. */
@RunWith(RobolectricTestRunner.class)
public class BackupCreationActivityTest {
    /**
     * Started in connect and stopped in stop, so each test talks to a newly started device.
     */
    private final DeviceStandIn device = new DeviceStandIn();
    /**
     * Set by onPaired; connect waits for it and logs in with the password calculated from it.
     */
    private NHKPairResponse pair;
    /**
     * Set by onScanned once scan has sent the broadcast request.
     */
    private T4BroadcastEventResponse scan;
    private T4MissingInfoResponse menu;
    /**
     * The saved interface row with the connection's MAC, address and login; the scan request is
     * sent through it.
     */
    private WifiInterface wifiInterface;

    @Before
    public void connect() throws Exception {
        // Asks for port 0 and connects to whatever port start returns.
        int port = device.start(0);
        ConnectionManager.INSTANCE.start();
        // Registered before pairing, so the pair response reaches onPaired.
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
        String address = InetAddress.getLoopbackAddress().getHostAddress();
        // blockingAwait waits until the socket is open before the pairing command is sent.
        ConnectionManager.INSTANCE.openSocket("02:00:4E:48:4B:01", address, port, true).blockingAwait();
        NHKCommandHandler.firstPair("02:00:4E:48:4B:01", "installer", "phone", device.setupCode());
        // Waits for the pair response for at most 200 polling rounds.
        for (int i = 0; i < 200 && pair == null; i++) idle();
        // A second connection logs in as the installer with the password calculated from the pair
        // response; blockingGet waits for the answer.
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
        // Unregistered first, so no event reaches this object once the device is stopped.
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this);
        device.stop();
        // Sets the origin address and endpoint to -1 at the end of each test, reaching the origin
        // through a newly built GET message.
        T4Message.createGET(0, 0, T4Command.STD_MAC).getOrigin().setAddress(-1);
        T4Message.createGET(0, 0, T4Command.STD_MAC).getOrigin().setEndpoint(-1);
    }

    @Subscribe
    public void onPaired(NHKPairResponse response) {
        pair = response;
    }

    @Subscribe
    public void onMenuRead(T4MissingInfoResponse response) {
        menu = response;
    }

    @Subscribe
    public void onScanned(T4BroadcastEventResponse response) {
        scan = response;
    }

    /**
     * One polling round: a 20 ms real sleep gives other threads time, then 100 ms of main-looper
     * time runs what they posted to the main thread.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void scan() throws Exception {
        // Sends the broadcast through the saved interface, passing 500 as given, then waits up to
        // 200 rounds for the scan response.
        NHKCommandHandler.sendT4BroadcastRequest(wifiInterface, 500);
        for (int i = 0; i < 200 && scan == null; i++) idle();
    }

    /** Saves a backup from the backup screen opened with the extras, and returns it once the device has been read. */
    private static Backup backUp(Intent start, Function<Backup, String> serialOf, String serial) throws Exception {
        // Builds the screen from the given intent, types the notes and presses the action button.
        BackupCreationActivity activity = Robolectric.buildActivity(BackupCreationActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.et_notes)).setText("Before the new remotes");
        activity.findViewById(R.id.btAction).performClick();
        Backup saved = null;
        // Polls the single Backup row until it exists and serialOf reads the expected serial from
        // it, at most 200 rounds; a row that has no matching serial yet keeps the loop going.
        for (int i = 0; i < 200 && (saved == null || !serial.equals(serialOf.apply(saved))); i++) {
            idle();
            saved = SQLite.select().from(Backup.class).querySingle();
        }
        // Asserted again after the loop, so a timeout fails here, and the typed notes must be
        // stored with the backup.
        assertEquals(serial, serialOf.apply(saved));
        assertEquals("Before the new remotes", saved.getNotes());
        return saved;
    }

    /** Restores the backup from the restore screen opened with the extras, as the chosen one of the given type. */
    private static void restore(Intent start, long location, Long controlUnit, Long receiver, Backup backup, int type) throws Exception {
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class, start).setup().get();
        // Calls goToRestore directly with the ids, the backup and the type, without going through
        // the selection screen.
        activity.goToRestore(location, controlUnit, receiver, backup, type);
        idle();
        // After one idle round the newest dialog is the confirmation; its positive button starts
        // the restore.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 300 rounds for another dialog to replace the confirmation, then dismisses
        // it; after that the screen has to be finishing.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == confirm; i++) idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(activity.isFinishing());
    }

    private RadioReceiver backUpReceiver() throws Exception {
        // Takes the first radio receiver found by the scan, sets its coding type to "FLO", saves
        // it, and backs it up by its local id, expecting the receiver's serial in the backup.
        scan();
        RadioReceiver receiver = scan.getRadioDevices().get(0);
        receiver.setCodingType("FLO");
        receiver.save();
        backUp(new Intent(RuntimeEnvironment.getApplication(), BackupCreationActivity.class)
                .putExtra("REQUEST_ORIGIN", Source.RADIO_RECEIVER).putExtra("RADIO_RECEIVER", receiver.localId), Backup::getRadioReceiverSerialNo, receiver.getSerial());
        return receiver;
    }

    /** The receiver's timer 1 as the app reads it, after setting it to the given value if any. */
    private static int timer1(short[] set) {
        Manager t4 = T4EventManager.getInstance().getT4Manager();
        // With a value, first writes it to timer 1 with a SET message and an 8000 timeout, then
        // reads it back with a GET.
        if (set != null) t4.syncMessage(T4Message.createSET(0x0A, 1, T4Command.RADIO_TIMER_1).setData(set), 8000, null);
        short[] data = t4.syncMessage(T4Message.createGET(0x0A, 1, T4Command.RADIO_TIMER_1), 8000, null).get(0).getData();
        // The first two data words form one value, high word first: {0, 9} gives 0 << 8 | 9 = 9.
        return data[0] << 8 | data[1];
    }

    @Test
    public void aReceiverBackupIsReadAndSaved() throws Exception {
        backUpReceiver();
    }

    @Test
    public void aRemoteWithoutAModelIsSavedWithItsOwnButtonCount() throws Exception {
        // two codes of different remotes, written to the first free positions (button 1, round 1)
        for (short code : new short[]{0x12, 0x34})
            T4EventManager.getInstance().getT4Manager().syncMessage(T4Message.createSET(0x0A, 1, T4Command.RADIO_CODEINMEMORY)
                    .setData(new short[]{0xFF, 0xFF, 0x10, 0, 0, code, 0, 1, 0, 0, 0, 0, 0, 0}), 8000, null);
        // The backup taken after the two codes are stored is then read from its file, found
        // through the row's timestamp: two codes give two remotes with one button each.
        backUpReceiver();
        Backup backup = SQLite.select().from(Backup.class).querySingle();
        List<RadioBackupRemote> remotes = BackupFileUtils.getBackupFromFile(RuntimeEnvironment.getApplication(), backup.getTimestamp()).getRadioBackup().getRemotes();
        assertEquals(2, remotes.size());
        for (RadioBackupRemote remote : remotes) assertEquals(1, remote.getButtons());
    }

    @Test
    public void aReceiverBackupIsRestoredToTheDevice() throws Exception {
        RadioReceiver receiver = backUpReceiver();
        Backup backup = SQLite.select().from(Backup.class).querySingle();
        // Timer 1 is set to 9 after the backup, so reading 2 after the restore shows that the
        // backup's value replaced it.
        assertEquals(9, timer1(new short[]{0, 9}));
        // A receiver restore uses type 2 and passes -1 for the plant and the control unit.
        restore(new Intent(RuntimeEnvironment.getApplication(), BackupRestoreActivity.class).putExtra("REQUEST_SOURCE", Source.RADIO_RECEIVER)
                .putExtra("RADIO_RECEIVER_ID", receiver.localId), -1, -1L, receiver.localId, backup, 2);
        assertEquals(2, timer1(null));
    }

    @Test
    public void aControlUnitBackupIsTakenAndRestoredToTheDevice() throws Exception {
        scan();
        // Takes the first control unit found by the scan and gives it a saved product and plant,
        // which the backup and restore screens are given for the unit.
        ControlUnit unit = scan.getControlUnits().get(0);
        ControlUnitProduct product = new ControlUnitProduct(3, null, "ROBUS", null, "Robus");
        product.save();
        InstallationLocation plant = new InstallationLocation();
        plant.save();
        unit.setControlUnitProduct(product);
        unit.setLocalInstallationLocation(plant);
        unit.save();
        // The unit's menu, read and stored as the control unit screen does when it opens
        NHKCommandHandler.sendNotInstalledInfoRequest(unit.getAddress(), unit.getEndpoint(), unit, true);
        // Waits for the menu response for at most 200 rounds, then saves its commands for the
        // unit.
        for (int i = 0; i < 200 && menu == null; i++) idle();
        T4Utils.saveCommandsFromMenu(menu.getMenu(), unit.getLocalId());

        // Backs up by the unit's local id, expecting the unit's serial in the backup.
        Backup backup = backUp(new Intent(RuntimeEnvironment.getApplication(), BackupCreationActivity.class)
                .putExtra("REQUEST_ORIGIN", Source.CONTROL_UNIT).putExtra("CONTROL_UNIT", unit.getLocalId()), Backup::getControlUnitSerialNo, unit.getSerialNo());
        // The pause time is set to 90 after the backup; a control unit restore uses type 1, with
        // -1 for the receiver, and reading 30 afterwards shows the backup's value was written
        // back.
        assertEquals(90, pauseTime(new short[]{90}));
        restore(new Intent(RuntimeEnvironment.getApplication(), BackupRestoreActivity.class).putExtra("REQUEST_SOURCE", Source.CONTROL_UNIT)
                .putExtra("INSTALLATION_LOCATION_ID", plant.getLocalId()).putExtra("CONTROL_UNIT_ID", unit.getLocalId()), plant.getLocalId(), unit.getLocalId(), -1L, backup, 1);
        assertEquals(30, pauseTime(null));
    }

    /** The control unit's pause time as the app reads it, after setting it to the given value if any. */
    private static int pauseTime(short[] set) {
        Manager t4 = T4EventManager.getInstance().getT4Manager();
        if (set != null) t4.syncMessage(T4Message.createSET(0x01, 1, T4Command.CTRL_PAUSE_TIME).setData(set), 8000, null);
        // Unlike timer 1, the pause time is read from the first data word alone.
        return t4.syncMessage(T4Message.createGET(0x01, 1, T4Command.CTRL_PAUSE_TIME), 8000, null).get(0).getData()[0];
    }
}
