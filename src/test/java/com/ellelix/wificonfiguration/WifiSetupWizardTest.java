package com.ellelix.wificonfiguration;

import static com.ellelix.wificonfiguration.WifiInterfacesTest.click;
import static com.ellelix.wificonfiguration.WifiInterfacesTest.closeAll;
import static com.ellelix.wificonfiguration.WifiInterfacesTest.identity;
import static com.ellelix.wificonfiguration.WifiInterfacesTest.launch;
import static com.ellelix.wificonfiguration.WifiInterfacesTest.row;
import static com.ellelix.wificonfiguration.WifiInterfacesTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ellelix.wificonfiguration.screens.setup.wizard.WifiSetupWizardActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import devicestandin.DeviceStandIn;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.events.CloseSocketEvent;
import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.tables.WifiInterface;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** The setup wizard in both branches through to the first pairing, against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class WifiSetupWizardTest {
    // Every property module sets, so stop can clear them all for the next test.
    private static final String[] SETTINGS = {"device.port", "device.model", "device.setupCode", "device.service", "device.name"};
    // Scan results accumulate, and inRange hands the whole list to the Wi-Fi shadow each time.
    private final List<ScanResult> air = new ArrayList<>();
    private DeviceStandIn device;
    private AppCompatActivity wizard;
    /** The network and host name the module is to be given. */
    private String network, hostName;

    /** An unconfigured module of the model in the air, with its own network; the phone also sees HomeNet. */
    private void module(String model, String setupCode, String network, String hostName) throws Exception {
        this.network = network;
        this.hostName = hostName;
        System.setProperty("device.model", model);
        System.setProperty("device.setupCode", setupCode);
        // The unconfigured module announces this service type; reboots switches it to
        // "_nap._tcp.".
        System.setProperty("device.service", "_wnc-config._tcp.");
        // For IT4WIFI the announced name is "Nice-IT4WIFI-484B01", the name the list test looks
        // for.
        System.setProperty("device.name", "Nice-" + model + "-484B01");
        device = new DeviceStandIn();
        System.setProperty("device.port", String.valueOf(device.start(0)));
        ConnectionManager.INSTANCE.start();
        ConnectionManager.INSTANCE.onConnectionClose(new CloseSocketEvent());
        // The module's own network is the model plus "-484B01", for example "IT4WIFI-484B01".
        inRange(model + "-484B01");
        inRange("HomeNet");
        identity("Installer");
    }

    /** The wizard as the list's manual set-up opens it. */
    private void openWizard() {
        wizard = launch(WifiSetupWizardActivity.class, new Intent(RuntimeEnvironment.getApplication(), WifiSetupWizardActivity.class));
    }

    private void inRange(String ssid) {
        // The BSSID ends in the list's size. The first network added gets "02:00:00:00:00:00" and
        // the second gets "…:01".
        air.add(ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0" + air.size(), "[ESS]", -50, 2437));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(air);
    }

    @After
    public void stop() {
        closeAll();
        ConnectionManager.INSTANCE.onConnectionClose(new CloseSocketEvent());
        // device is null when a test failed before module ran.
        if (device != null) device.stop();
        for (String s : SETTINGS) System.clearProperty(s);
    }

    private Fragment step() {
        // The activity's primary navigation fragment is the navigation host, and that host's
        // primary child is the step now shown.
        return wizard.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <V extends View> V view(int id) {
        // requireView throws while the step has no view, which is why the awaits check getView()
        // first.
        return step().requireView().findViewById(id);
    }

    private void forward() throws Exception {
        View next = wizard.findViewById(R.id.bt_continue);
        // Each step enables Continue only once its input or the module's answer is in.
        await(next::isEnabled);
        assertTrue(next.performClick());
        // Runs the posted navigation, so the next step is in place on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(int option) throws Exception {
        ((android.widget.RadioButton) wizard.findViewById(option)).setChecked(true);
        forward(); // the model
        forward(); // its instructions
    }

    /** Runs the app (as {@link WifiInterfacesTest#await}) while the module does its part, until the condition holds. */
    private void await(Callable<Boolean> condition) throws Exception {
        WifiInterfacesTest.await(() -> {
            // reboots runs before every check, so the switch happens as soon as the interface is
            // stored.
            reboots();
            return condition.call();
        });
    }

    /**
     * Once given its network, the module reboots into it and announces itself there under its host name as a
     * configured interface; a standalone module (network "..._AP") raises that network itself.
     */
    private void reboots() {
        WifiInterface configured = WifiInterface.getWifiInterface(WifiInterfacesTest.MAC);
        // The switch happens only once. It needs a stored interface on the target network, and it
        // stops once device.name already equals the host name. For example, in the client branch
        // the interface is saved with HomeNet while the name is still "Nice-IT4WIFI-484B01", so
        // the name becomes "IT4WIFI-484B01".
        if (configured == null || !network.equals(configured.getNetworkSSID()) || hostName.equals(System.getProperty("device.name"))) return;
        // In the access-point branch, "PROVIEW-484B01_AP" is added to the scan, as if the module
        // had raised it.
        if (network.endsWith("_AP")) inRange(network);
        System.setProperty("device.service", "_nap._tcp.");
        System.setProperty("device.name", hostName);
    }

    /** The module is paired with its code and the wizard's last step tells so. */
    private void completes() throws Exception {
        String done = wizard.getString(R.string.wifi_setup_wizard_setup_it4wifi_configuration_completed_description);
        await(() -> withText(wizard.getWindow().getDecorView(), done) != null);
        WifiInterface paired = WifiInterface.getWifiInterface(WifiInterfacesTest.MAC);
        assertEquals("Installer", paired.getNhkUsername());
        assertTrue(paired.getNhkSessionPassword().length() > 0);
        // The pairing stored the network the module was given.
        assertEquals(network, paired.getNetworkSSID());
        assertTrue(wizard.findViewById(R.id.bt_finish).isShown());
    }

    @Test
    public void clientBranchWithTheCodesTypedIn() throws Exception {
        module("IT4WIFI", "123-45-678", "HomeNet", "IT4WIFI-484B01");
        openWizard();
        choose(R.id.radioOptionIT4WIFI);
        ((EditText) view(R.id.etDeviceMac)).setText("48-4B-01");
        ((EditText) view(R.id.etSetupCode)).setText("123-45-678");
        forward();
        homeNetworkAndPassword();
        completes();
    }

    /** The networks the module finds: the home network is chosen and its password given. */
    private void homeNetworkAndPassword() throws Exception {
        // The list needs entries and must be visible before it is searched.
        await(() -> step().getView() != null && ((ListView) view(R.id.listView)).getCount() > 0 && view(R.id.listView).isShown());
        ListView networks = view(R.id.listView);
        int home = 0;
        while (!"HomeNet".equals(((AccessPoint) networks.getItemAtPosition(home)).getName())) home++;
        // A click at HomeNet's position with no view and id 0 is enough to select it.
        networks.performItemClick(null, home, 0);
        forward();
        ((EditText) view(R.id.etPassword)).setText("home-password");
        forward();
    }

    @Test
    public void listOpensTheSetupOfANewModuleAndTheCodeIsAskedBeforePairing() throws Exception {
        module("IT4WIFI", "123-45-678", "HomeNet", "IT4WIFI-484B01");
        // The list shows the unconfigured module under its announced name.
        AppCompatActivity list = WifiInterfacesTest.openList("Nice-IT4WIFI-484B01");
        click(row(withText(list.findViewById(R.id.recyclerView), "Nice-IT4WIFI-484B01")));
        Intent next = shadowOf(list).getNextStartedActivity();
        closeAll();
        wizard = launch(WifiSetupWizardActivity.class, next);
        homeNetworkAndPassword();
        // The setup code is asked for only after the network and password steps.
        await(() -> step().getView() != null && view(R.id.button) != null && view(R.id.button).isShown());
        ((EditText) view(R.id.etSetupCode)).setText("123-45-678");
        click(view(R.id.button));
        completes();
    }

    @Test
    public void accessPointBranchWithTheQrCode() throws Exception {
        // The network and host name are both the module's own AP network.
        module("PROVIEW", "A1B2C3D4E5", "PROVIEW-484B01_AP", "PROVIEW-484B01_AP");
        // The camera permission lets the QR scanning step open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openWizard();
        choose(R.id.radioOptionProView);
        ((ZXingScannerView.ResultHandler) step()).handleResult(new Result("PROVIEW-S;02:00:4E:48:4B:01;A1B2C3D4E5", null, null, BarcodeFormat.QR_CODE));
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> step().getView() != null && view(R.id.content).isShown());
        // The SSID field is filled in with the network the module is to raise.
        assertEquals(network, ((EditText) view(R.id.etSSID)).getText().toString());
        AutoCompleteTextView security = view(R.id.tvSecurity);
        // Calls the dropdown's listener directly to pick position 1.
        security.getOnItemClickListener().onItemClick(null, null, 1, 1); // WPA2
        ((EditText) view(R.id.etPassword)).setText("proview-pass");
        ((EditText) view(R.id.etPasswordConfirm)).setText("proview-pass");
        forward();
        completes();
    }
}
