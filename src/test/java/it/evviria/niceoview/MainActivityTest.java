package it.evviria.niceoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellelix.manuals_firmwares.screens.drawer.ManualsFirmwaresTabContainerFragment;
import com.ellelix.mynicepro.installations.screens.browsing.controlUnits.ControlUnitPlantsActivity;
import com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.RadioReceiverPlantsActivity;
import com.ellelix.usersettings.screens.UserSettingsFragment;
import com.ellelix.wificonfiguration.screens.drawer.InterfaceSelectionSettingsListFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerActivity;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.events.CloseSocketEvent;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.networking.StandInServer;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.remote_controlling.RemoteControlUnitsActivity;
import it.evviria.niceoview.screens.drawer.devices.DeviceTypeFragment;
import it.evviria.niceoview.screens.radios.remote_controlling.RemoteControlledRadioReceiversActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import it.evviria.proview_receivers.screens.ProviewReceiversActivity;
import networkshadow.ShadowPlayedNetwork;

/** The main screen after sign-in and its first sync: the drawer's items, and the remote (with a remote connect) and plants tabs of control units and radios. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayedNetwork.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void signInAndSync() throws Exception {
        StandInServer.INSTANCE.signIn();
        // setup() takes the activity through create, start and resume, so the sync starts from
        // here.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first sync, then the search for a known interface's network, which ends on the devices screen.
        StandInServer.INSTANCE.await(() -> PersistentPreferences.isFirstSyncCompleted()
                && main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DeviceTypeFragment);
    }

    /** The first shown view under root whose text holds the given one. */
    public static View withText(View root, String text) {
        // Searches depth-first in child order. A TextView matches only if its text contains the
        // given one and isShown is true, so views in hidden pages or under hidden parents are
        // skipped. Returns null when nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the app (main looper, its clock, the queued work) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Stops when the condition holds or after 60 s of wall time. Each pass drains queued work,
        // advances the looper clock 100 ms so delayed posts run, and sleeps 20 ms so other threads
        // can make progress.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            TestNiceApp.drain();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked again after the loop, so a timeout fails as an assertion instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the list row under root that shows the text, once shown, and returns the activity it starts. */
    public static Intent clickRow(Activity screen, View root, String text) throws InterruptedException {
        // Waits first because rows are filled in only after server or device replies; the search
        // is repeated because the lambda's result is not kept.
        waitFor(() -> withText(root, text) != null);
        View row = withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click goes to the item view whose parent is the RecyclerView, which the climb above
        // reaches from the matched text.
        row.performClick();
        // idle() runs the posted click work before the started intent is taken.
        // getNextStartedActivity removes the intent from the queue and gives null if nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The started activity, created and shown. */
    public static Activity open(Intent intent) {
        try {
            // The class comes from the intent's component by reflection, and setup() creates and
            // shows the activity with that intent.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so callers need not declare
            // ClassNotFoundException.
            throw new AssertionError(e);
        }
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Robolectric's device has no NFC, so the menu is the one without the NFC item.
        int[] items = {R.id.drawer_action_wifi, R.id.drawer_action_manuals, R.id.drawer_action_devices};
        Class<?>[] screens = {InterfaceSelectionSettingsListFragment.class, ManualsFirmwaresTabContainerFragment.class, DeviceTypeFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Runs the drawer's selection handling as a tap would. idle() lets the fragment
            // transaction commit before the container is checked, and items and screens are paired
            // by index.
            nav.getMenu().performIdentifierAction(items[i], 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        }
        // The settings button is in the drawer's first header view, not in its menu.
        nav.getHeaderView(0).findViewById(R.id.bt_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserSettingsFragment);
    }

    /** Opens the devices screen of the given button and its tab, and clicks the server's plant there. */
    private Intent plantInTab(int button, boolean remote) throws InterruptedException {
        // The button starts a tab container activity instead of swapping fragments, so the intent
        // is taken from main and built with open().
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tabs = shadowOf(main).getNextStartedActivity();
        BaseTabDevicesContainerActivity screen = (BaseTabDevicesContainerActivity) open(tabs);
        ((ViewPager) screen.findViewById(it.evviria.complex_operations.R.id.viewpager)).setCurrentItem(remote ? 1 : 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Either way the row of the synced plant Villa Verdi is clicked, and the intent it starts
        // is returned without being opened.
        return clickRow(screen, (remote ? screen.getRemoteDevicesFragment() : screen.getPlantsFragment()).getView(), "Villa Verdi");
    }

    @Test
    public void controlUnitTabsListTheServersAndTheStoredPlants() throws InterruptedException {
        Intent remote = plantInTab(R.id.btControlUnits, true);
        assertEquals(RemoteControlUnitsActivity.class.getName(), remote.getComponent().getClassName());
        Activity units = open(remote);
        StandInServer.INSTANCE.await(() -> withText(units.getWindow().getDecorView(), "Main gate") != null);
        // A second call builds a fresh tab container from main, and this time the plants tab must
        // open ControlUnitPlantsActivity.
        assertEquals(ControlUnitPlantsActivity.class.getName(), plantInTab(R.id.btControlUnits, false).getComponent().getClassName());
    }

    /** The installer paired with the interface on site; the server holds that pairing for interface 510, and only the address it gives leads to the stand-in. */
    private static void pairAsTheServersInterface(RadiosTestSupport support) throws Exception {
        // connect pairs with the device and returns its record; the credentials are copied onto
        // interface 510 from the sync and saved, so the app uses them when it reaches that
        // interface.
        WifiInterface paired = support.connect("IT4WIFI"), known = WifiInterface.getByServerId(510L);
        known.setNhkUsername(paired.getNhkUsername());
        known.setNhkSessionPassword(paired.getNhkSessionPassword());
        known.save();
        // The connection opened by connect is closed so it is not reused. device.port is cleared,
        // and device.remote is set to the support's IP and port.
        ConnectionManager.INSTANCE.onConnectionClose(new CloseSocketEvent());
        System.clearProperty("device.port");
        System.setProperty("device.remote", RadiosTestSupport.IP + ":" + support.port);
    }

    @Test
    public void remoteTabConnectsToTheServersUnitAndReadsIt() throws Exception {
        RadiosTestSupport support = new RadiosTestSupport();
        // finally stops the device and clears device.remote even when an assertion fails, so the
        // JVM-wide property does not carry into later tests.
        try {
            pairAsTheServersInterface(support);
            Activity units = open(plantInTab(R.id.btControlUnits, true));
            Intent detail = clickRow(units, units.getWindow().getDecorView(), "Remote installation connected");
            // support.open shows the detail screen; it counts as read once the unit's status text
            // appears.
            Activity unit = support.open(Robolectric.buildActivity(ControlUnitDetailActivity.class, detail));
            waitFor(() -> withText(unit.getWindow().getDecorView(), "Stopped in close") != null);
        } finally {
            support.stop();
            System.clearProperty("device.remote");
        }
    }

    @Test
    public void radioTabsListTheServersAndTheStoredPlants() throws Exception {
        RadiosTestSupport support = new RadiosTestSupport();
        try {
            pairAsTheServersInterface(support);
            Intent remote = plantInTab(R.id.btReceivers, true);
            assertEquals(RemoteControlledRadioReceiversActivity.class.getName(), remote.getComponent().getClassName());
            Activity receivers = open(remote);
            // The server's receiver, known only from the sync, opens on the server's address.
            Intent screen = clickRow(receivers, receivers.getWindow().getDecorView(), "RX0001");
            // The intent must carry REMOTE_CONTROLLED true for a receiver opened from the remote
            // tab.
            assertTrue(screen.getBooleanExtra("REMOTE_CONTROLLED", false));
            Activity receiver = support.open(Robolectric.buildActivity(ProviewReceiversActivity.class, screen));
            // The receiver screen counts as open once sv_menu exists and is shown.
            waitFor(() -> receiver.findViewById(R.id.sv_menu) != null && receiver.findViewById(R.id.sv_menu).isShown());
            // After the remote checks, the plants tab of the receivers button must open
            // RadioReceiverPlantsActivity.
            assertEquals(RadioReceiverPlantsActivity.class.getName(), plantInTab(R.id.btReceivers, false).getComponent().getClassName());
        } finally {
            support.stop();
            System.clearProperty("device.remote");
        }
    }
}
