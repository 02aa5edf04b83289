package it.evviria.niceoview;

import static it.evviria.niceoview.MainActivityTest.clickRow;
import static it.evviria.niceoview.MainActivityTest.waitFor;
import static it.evviria.niceoview.MainActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import it.evviria.base_settings.InternetConnectionManager;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.networking.StandInServer;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.drawer.devices.DeviceTypeFragment;
import it.evviria.proview_receivers.RadiosTestSupport;
import it.evviria.proview_receivers.screens.ProviewReceiversActivity;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNetwork;
import networkshadow.ShadowPlayedNsdManager;

/**
 * With the permissions given, an installer signed in before goes from the splash screen through the sync to the main screen;
 * and the jobs of the app's own screens as an installer reaches them from the start.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is only its key): the start leaves state for the life of the process (the
// network the process is bound to, the log folders of this app), which a device drops with the process.
@Config(shadows = {ShadowPlayedConnectivityManager.class, ShadowPlayedNetwork.class, ShadowPlayedNsdManager.class}, instrumentedPackages = "it.evviria.niceoview.splash")
public class SplashScreenActivityTest {
    private RadiosTestSupport support;

    private static void start() {
        System.setProperty("internet.check", URI.create(StandInServer.INSTANCE.getServer().url()).getAuthority());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void signedInInstallerIsSyncedAndGoesToMain() throws Exception {
        start();
        StandInServer.INSTANCE.signIn();
        PersistentPreferences.INSTANCE.setFirstSyncCompleted(true);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StandInServer.INSTANCE.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Villa Verdi", InstallationLocation.getByServerId(500).getName());
    }

    /** The system refuses to bind the process to a Wi-Fi network, as it does once that network is lost. */
    @Implements(ConnectivityManager.class)
    public static class WifiLostAtBinding extends ShadowPlayedConnectivityManager {
        @Implementation
        @Override
        protected boolean bindProcessToNetwork(Network network) {
            return network == null;
        }
    }

    /** Wi-Fi lost right after its internet check: the start goes on without internet instead of waiting on the binding. */
    @Test
    @Config(shadows = WifiLostAtBinding.class)
    public void wifiLostAfterItsCheckIsNotTakenForTheInternet() {
        start();
        List<String> calls = new ArrayList<>();
        new InternetConnectionManager().start(RuntimeEnvironment.getApplication(), new InternetConnectionManager.InternetNetworkListener() {
            @Override public void onInternetNetworkChanged() { calls.add("changed"); }
            @Override public void onInternetAvailable() { calls.add("available"); }
            @Override public void onInternetNotAvailable() { calls.add("not available"); }
        });
        StandInServer.INSTANCE.await(() -> !calls.isEmpty());
        assertEquals(Collections.singletonList("not available"), calls);
    }

    /** Shows the started activity over the one opened last. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        return support.open(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
    }

    /** Runs the app until it starts an activity, and shows that one. */
    private Activity next() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The jobs as an installer reaches them from the app's start, each screen opened by the intent the app starts. */
    @Test
    public void installerReachesTheJobsFromTheStart() throws Exception {
        System.setProperty("device.cu.maneuvers", "12"); // a unit that has moved counts as installed
        support = new RadiosTestSupport();
        try {
            System.setProperty("device.port", String.valueOf(support.device.start(0)));
            start();
            Application app = RuntimeEnvironment.getApplication();
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // No session yet, so the login; then the main screen, its first sync and the devices
            Activity login = next();
            ((EditText) login.findViewById(R.id.etEmail)).setText("installer@example.com");
            login.findViewById(R.id.btAction).performClick();
            waitFor(() -> login.findViewById(R.id.etPassword) != null && login.findViewById(R.id.etPassword).isShown());
            ((EditText) login.findViewById(R.id.etPassword)).setText("Installer1");
            login.findViewById(R.id.btAction).performClick();
            MainActivity main = (MainActivity) next();
            waitFor(() -> PersistentPreferences.isFirstSyncCompleted() && main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DeviceTypeFragment);
            // The drawer's Wi-Fi list finds the stand-in, which is first paired with its code.
            NavigationView nav = main.findViewById(R.id.nav_view);
            nav.getMenu().performIdentifierAction(R.id.drawer_action_wifi, 0);
            Activity wizard = open(clickRow(main, main.findViewById(R.id.container), "IT4WIFI-02004E484B01"));
            ((EditText) wizard.findViewById(R.id.etSetupCode)).setText(support.device.setupCode());
            wizard.findViewById(R.id.button).performClick();
            waitFor(() -> wizard.findViewById(R.id.bt_finish) != null && wizard.findViewById(R.id.bt_finish).isShown());
            wizard.findViewById(R.id.bt_finish).performClick();
            support.back();
            // The control units' local tab finds the interface, connects and scans its bus.
            nav.getMenu().performIdentifierAction(R.id.drawer_action_devices, 0);
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.btControlUnits).performClick();
            Activity tabs = next();
            // The unit, installed but in no plant yet, is put in the synced plant, then shows its status and its actions.
            ControlUnitDetailActivity detail = (ControlUnitDetailActivity) open(clickRow(tabs, tabs.getWindow().getDecorView(), "001.001"));
            Activity plant = next();
            waitFor(() -> withText(plant.findViewById(R.id.listView), "Villa Verdi") != null);
            ((ListView) plant.findViewById(R.id.listView)).performItemClick(null, 0, 0);
            shadowOf(plant).clickMenuItem(R.id.action_save);
            shadowOf(detail).receiveResult(plant.getIntent(), shadowOf(plant).getResultCode(), null);
            support.back();
            View root = detail.getWindow().getDecorView();
            waitFor(() -> withText(root, "Stopped in close") != null);
            detail.findViewById(R.id.bt_action).performClick();
            waitFor(() -> withText(root, "Step-by-step") != null);
            support.back();
            support.back();
            // The radios' local tab finds the receiver on the bus and opens its menu.
            main.findViewById(R.id.btReceivers).performClick();
            Activity radios = next();
            ProviewReceiversActivity receiver = (ProviewReceiversActivity) open(clickRow(radios, radios.getWindow().getDecorView(), "010.001"));
            waitFor(() -> receiver.findViewById(R.id.sv_menu) != null && receiver.findViewById(R.id.sv_menu).isShown());
            // A push while the app runs is shown, and opens the app again.
            Bundle push = new Bundle();
            for (String[] kv : new String[][]{{"from", "sender"}, {"gcm.n.e", "1"}, {"gcm.n.title", "Plant"}, {"gcm.n.body", "Gate left open"}}) push.putString(kv[0], kv[1]);
            ServiceController<NotificationsService> service = Robolectric.buildService(NotificationsService.class).create();
            service.get().onMessageReceived(new RemoteMessage(push));
            service.destroy();
            open(shadowOf(shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent).getSavedIntent());
            assertTrue(next() instanceof MainActivity);
        } finally {
            support.stop();
            System.clearProperty("device.cu.maneuvers");
        }
    }
}
