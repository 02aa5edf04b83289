/*
 * Robolectric tests that drive the app's Wi-Fi interface screens against a DeviceStandIn started
 * on a free port for each test. The app reaches it through system properties set in start and
 * cleared in stop. Screens are opened with launch, which records each controller in the shared
 * opened list so that closeAll can end them all. await runs the main looper in step with real time
 * until a condition holds. The helpers build on one another: openList finds the interface in the
 * discovery list, firstPair pairs it with its setup code, and openInterface opens the screen the
 * list starts for a paired interface.
 */
package com.ellelix.wificonfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.wificonfiguration.screens.device.WifiInterfaceActivity;
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters;
import com.ellelix.wificonfiguration.screens.drawer.InterfaceSelectionSettingsListFragment;
import com.ellelix.wificonfiguration.screens.filters.FiltersActivity;
import com.ellelix.wificonfiguration.screens.setup.first_pair.WifiFirstPairWizardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import devicestandin.DeviceStandIn;
import it.elretra.nice.nhkconnectionlibrary.utility.XML;
import it.elretra.nice.nhkconnectionlibrary.xml.element.User;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.events.CloseSocketEvent;
import it.evviria.base_settings.InternetConnectionManager;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.WifiInterface_Table;
import it.evviria.networking.StandInServer;
import it.evviria.niceoview.TestNiceApp;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNetwork;
import networkshadow.ShadowPlayedNsdManager;

/** The Wi-Fi interfaces through their screens, against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class, ShadowPlayedNetwork.class})
public class WifiInterfacesTest {
    // firstPair and the other helpers look up the stored interface by MAC and the list row by
    // HOST, which is "IT4WIFI-" followed by the MAC without its colons.
    static final String MAC = "02:00:4E:48:4B:01", HOST = "IT4WIFI-02004E484B01";
    private DeviceStandIn device;
    // Static so that the static helpers can share it with WifiSetupWizardTest; closeAll empties it
    // after every test.
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // The setup code is set before the DeviceStandIn is built, and stop clears it again.
        System.setProperty("device.setupCode", "A1B2C3D4E5");
        device = new DeviceStandIn();
        System.setProperty("device.port", String.valueOf(device.start(0)));
        ConnectionManager.INSTANCE.start();
        // The connection manager is started only after device.port is set.
        ConnectionManager.INSTANCE.onConnectionClose(new CloseSocketEvent()); // none left open to an earlier stand-in
    }

    /** Starts a screen as the system does; closeAll ends it, as leaving it does. */
    static <A extends AppCompatActivity> A launch(Class<A> type, Intent intent) {
        // The controller is recorded before setup runs, so closeAll can still end a screen whose
        // setup failed part way.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        return controller.setup().get();
    }

    static void closeAll() {
        // Each controller is taken through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        // Runs whatever the destroyed screens posted, so none of it runs inside the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() throws Exception {
        closeAll();
        await(TestNiceApp::nhkIdle); // the requests of this test end before their socket closes, not inside the next test
        ConnectionManager.INSTANCE.onConnectionClose(new CloseSocketEvent());
        device.stop();
        System.clearProperty("device.port");
        System.clearProperty("device.setupCode");
        System.clearProperty("device.http.port");
        // the phone leaves its network, so that the app's network watch (as long-lived as the process) forgets it
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) SupplicantState.DISCONNECTED));
        // Lets the receivers of the disconnection broadcast run before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper as time goes by (its clock keeps up with the real one, so the app's timers and the
     * stand-in's answers come in their real order, however loaded the machine), until the condition holds.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is 120_000_000_000 ns, which is 120 seconds of real time.
        long last = System.nanoTime(), end = last + 120_000_000_000L;
        // The condition is checked first, so a condition that already holds returns at once
        // without running the looper.
        while (!condition.call()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
            long now = System.nanoTime();
            // The looper clock advances by exactly the real time that passed. For example, if 62
            // ms went by, the tasks due within the next 62 ms run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
        }
    }

    static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /** The first view under root whose text is the given one. */
    static TextView withText(View root, String text) {
        // The search is a depth-first walk, so it finds the first match in layout order. Views
        // that are not shown are skipped, so hidden copies of a label never match. contentEquals
        // compares the characters, whatever the type of the CharSequence.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no shown view has that text, which is what the await conditions poll
        // for.
        return null;
    }

    /** The list row holding a view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must sit inside a RecyclerView row, because the walk climbs parents until the
        // next one up is the RecyclerView itself.
        return view;
    }

    /** Clicks a view and lets the main looper run (ButterKnife and dialogs post their work). */
    static void click(View view) {
        // performClick returns false when the view has no click listener, so the assertion catches
        // clicks that do nothing.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void identity(String company) {
        // For example, "Installer" is stored as the NHK username, and "VATInstaller" is stored as
        // SESSION_COMPANY_VAT.
        PersistentPreferences.setInterfaceNhkUsername(company);
        // commit writes synchronously, so the next screen reads the new company.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SESSION_COMPANY_VAT", "VAT" + company).commit();
    }

    /** The list, opened as the drawer opens it: the interfaces the discovery finds. */
    static AppCompatActivity openList() throws Exception {
        return openList(HOST);
    }

    static AppCompatActivity openList(String name) throws Exception {
        // A bare AppCompatActivity with no intent is enough to host the fragment.
        AppCompatActivity activity = launch(AppCompatActivity.class, null);
        // commitNow attaches the fragment at once, so its views exist before the await starts
        // polling.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InterfaceSelectionSettingsListFragment.newInstance()).commitNow();
        await(() -> withText(activity.findViewById(R.id.recyclerView), name) != null);
        // The scan's socket must close before the next screen starts, for the reason given on
        // socketClosed.
        socketClosed();
        return activity;
    }

    /**
     * The list's scan and the first pairing close their socket in the background; a next screen that starts before
     * that close reuses the socket still open, which the close then ends under it.
     */
    static void socketClosed() throws Exception {
        // Polls until the event manager reports no open connection.
        await(() -> !ConnectionManager.INSTANCE.getNhkEventManager().isConnected());
    }

    /** From the list, the new interface's first pairing with the code printed on it. */
    WifiInterface firstPair() throws Exception {
        identity("Installer");
        AppCompatActivity list = openList();
        // text finds the first tvStatus in the list, which is the only interface listed here.
        assertEquals(list.getString(R.string.item_interface_not_configured), text(list.findViewById(R.id.recyclerView), R.id.tvStatus).getText().toString());
        click(row(withText(list.findViewById(R.id.recyclerView), HOST)));
        // In Robolectric, a click records the intent without starting anything, so the wizard is
        // launched from that intent by hand.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WifiFirstPairWizardActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity wizard = launch(WifiFirstPairWizardActivity.class, next);
        ((EditText) wizard.findViewById(R.id.etSetupCode)).setText(device.setupCode());
        click(wizard.findViewById(R.id.button));
        // The pairing is done when the completion text appears in the wizard's window.
        await(() -> withText(wizard.getWindow().getDecorView(), wizard.getString(R.string.wifi_setup_wizard_setup_it4wifi_configuration_completed_description)) != null);
        socketClosed();
        // Ends the list and the wizard before the stored pairing is read.
        closeAll();
        WifiInterface paired = WifiInterface.getWifiInterface(MAC);
        // The pairing is stored under the username set by identity.
        assertEquals("Installer", paired.getNhkUsername());
        return paired;
    }

    /** The interface's screen as the list opens it for a paired interface: check, then its users. */
    static AppCompatActivity openInterface(WifiInterface wifiInterface) throws Exception {
        AppCompatActivity list = openList();
        click(row(withText(list.findViewById(R.id.recyclerView), HOST)));
        Intent next = shadowOf(list).getNextStartedActivity();
        // When an interface is given, its record is put under EXTRA_WIFI_INTERFACE. This adds the
        // extra, or replaces one the list may have put there.
        if (wifiInterface != null) next.putExtra("EXTRA_WIFI_INTERFACE", wifiInterface);
        // The list is ended first, so only the interface screen is left in opened.
        closeAll();
        return launch(WifiInterfaceActivity.class, next);
    }

    @Test
    public void listFindsTheNewInterfaceAndFirstPairsIt() throws Exception {
        // A non-empty session password shows that the pairing stored its credentials.
        assertTrue(firstPair().getNhkSessionPassword().length() > 0);
    }

    @Test
    public void checkRequestsAccessAndAnAdminConfirmsPromotesAndRevokes() throws Exception {
        firstPair();
        // The second user signs in under a different identity on the same phone.
        identity("Colleague");
        WifiInterface colleagues = new WifiInterface(HOST, MAC);
        colleagues.setIpAddress("127.0.0.1");
        AppCompatActivity check = openInterface(colleagues);
        Button request = check.findViewById(R.id.bt_user_access_request);
        await(request::isShown);
        click(request);
        // The request has gone through once a record saved under the colleague's username appears.
        await(() -> SQLite.select().from(WifiInterface.class).where(WifiInterface_Table.nhkUsername.eq("Colleague")).querySingle() != null);
        assertTrue(check.findViewById(R.id.tv_label_request_sent).isShown());

        closeAll();
        identity("Installer");
        // Passing null keeps the list's own intent, so the installer's stored pairing opens.
        AppCompatActivity users = openInterface(null);
        await(() -> withText(users.findViewById(R.id.recyclerView), "Colleague") != null);
        // The first confirm button in the list belongs to the only pending user, the colleague.
        click(users.findViewById(R.id.bt_confirm));
        await(() -> users.findViewById(R.id.bt_admin) != null && users.findViewById(R.id.bt_admin).isShown());
        // A confirmed user starts in the "user" group, and bt_admin then promotes them to "admin".
        assertEquals("user", text(users.findViewById(R.id.recyclerView), R.id.tv_group).getText().toString());
        click(users.findViewById(R.id.bt_admin));
        await(() -> "admin".contentEquals(text(users.findViewById(R.id.recyclerView), R.id.tv_group).getText()));
        click(users.findViewById(R.id.bt_revoke));
        // The positive button of the latest dialog confirms the revoke, and the screen is expected
        // to finish.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(users.isFinishing());
    }

    /** A paired user listed without a permission reads as undefined, neither admin nor user. */
    @Test
    public void aUserListedWithoutAPermissionIsUndefined() throws Exception {
        // XML.toObject parses a single User element. Only the perm attribute differs between the
        // two cases.
        assertEquals(User.Permission.UNDEFINED, XML.toObject("<User id=\"2\" username=\"Colleague\"/>", User.class).getPermissionStatus());
        assertEquals(User.Permission.ADMIN, XML.toObject("<User id=\"1\" username=\"Installer\" perm=\"admin\"/>", User.class).getPermissionStatus());
    }

    @Test
    public void removeDropsTheAppsPairingAndArchivesTheInterface() throws Exception {
        firstPair();
        AppCompatActivity screen = openInterface(null);
        await(() -> withText(screen.findViewById(R.id.recyclerView), screen.getString(R.string.wifi_settings_log_history)) != null);
        // clickMenuItem calls the options menu handler as a tap on that item would.
        shadowOf(screen).clickMenuItem(R.id.action_remove_interface);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
        // After removal, no interface is stored under the MAC.
        assertNull(WifiInterface.getWifiInterface(MAC));
    }

    @Test
    public void logsAreListedFilteredAndExportedAsCsv() throws Exception {
        firstPair();
        AppCompatActivity screen = openInterface(null);
        String history = screen.getString(R.string.wifi_settings_log_history);
        await(() -> withText(screen.findViewById(R.id.recyclerView), history) != null);
        click(withText(screen.findViewById(R.id.recyclerView), history));
        await(() -> withText(screen.getWindow().getDecorView(), screen.getString(R.string.no_events)) != null); // the stand-in's log is empty
        int events = 0;

        shadowOf(screen).clickMenuItem(R.id.action_export_file);
        // The export is read from the first file in the cache's logs folder.
        List<String> csv = Files.readAllLines(new File(screen.getCacheDir(), "logs").listFiles()[0].toPath());
        assertEquals("TIMESTAMP;ADDRESS;ENDPOINT;EVENT CLASS;EVENT CATEGORY;EVENT NAME;EVENT CAUSE", csv.get(0));
        assertEquals(events + 1, csv.size());

        shadowOf(screen).clickMenuItem(R.id.action_filter);
        // The filter screen is started for a result, so it is launched by hand from the recorded
        // intent.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        AppCompatActivity filters = launch(FiltersActivity.class, request.intent);
        CheckBox all = (CheckBox) withText(filters.findViewById(R.id.rv), filters.getString(R.string.log_event_categories_all));
        all.setPressed(true);
        // The two clicks on the "all" box first select every category and then clear them, which
        // leaves the empty set asserted below.
        all.performClick(); // every category
        all.performClick(); // none
        // Confirming sets the result intent that carries the chosen WifiLogsFilters under
        // RESULT_KEY.
        shadowOf(filters).clickMenuItem(R.id.action_confirm);
        WifiLogsFilters chosen = (WifiLogsFilters) shadowOf(filters).getResultIntent().getSerializableExtra(FiltersActivity.RESULT_KEY);
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        assertTrue(chosen.getCategories().isEmpty());
        // Hands the filters back to the log screen through its activity-result path.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
    }

    @Test
    public void firmwareUpgradeSendsTheServersFirmwareToTheInterface() throws Exception {
        firstPair();
        String http = String.valueOf(device.startHttp(0));
        System.setProperty("device.http.port", http);
        StandInServer.INSTANCE.signIn();
        // the phone is on its home network, which the app's network watch (started by the splash screen) finds
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // One scan result for HomeNet: the SSID and BSSID, the capabilities, a signal level of
        // -50, and a frequency of 2437 MHz.
        shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:01", "[ESS]", -50, 2437)));
        // Asks for the Wi-Fi network with SSID HomeNet, as joining it would. The callback is empty
        // because nothing here waits on it.
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).requestNetwork(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid("HomeNet").build())
                .build(), new ConnectivityManager.NetworkCallback());
        // Started only after the scan and the network request, so the watch finds HomeNet when it
        // starts.
        InternetConnectionManager.getInstance().start(RuntimeEnvironment.getApplication(), null);

        AppCompatActivity screen = openInterface(null);
        await(() -> withText(screen.findViewById(R.id.recyclerView), screen.getString(R.string.wifi_settings_log_history)) != null);
        shadowOf(screen).clickMenuItem(R.id.action_upgrade_firmware);
        // bt_check exists only once the firmware screen is showing.
        await(() -> screen.findViewById(R.id.bt_check) != null);
        click(screen.findViewById(R.id.bt_check));
        // The listed firmware's name ends in the version "2.0", which the stored interface is
        // expected to report afterwards.
        String firmware = "IT4WIFI - 2.0", install = screen.getString(R.string.firmware_install);
        await(() -> {
            // TestNiceApp.drain runs at every poll, before the list is checked.
            TestNiceApp.drain();
            return withText(screen.findViewById(R.id.recyclerView), firmware) != null;
        });
        // The bt_action in the firmware's own row starts the download.
        click(row(withText(screen.findViewById(R.id.recyclerView), firmware)).findViewById(R.id.bt_action)); // download
        await(() -> {
            TestNiceApp.drain();
            return withText(screen.findViewById(R.id.recyclerView), install) != null;
        });
        click(withText(screen.findViewById(R.id.recyclerView), install));
        // the completion comes once the module has taken every chunk of the image
        String done = screen.getString(R.string.alert_firmware_upgrade_completed_msg);
        await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done) != null);
        // The stored interface reports the new version once the upgrade completes.
        assertEquals("2.0", WifiInterface.getWifiInterface(MAC).getCurrentVersion());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }
}
