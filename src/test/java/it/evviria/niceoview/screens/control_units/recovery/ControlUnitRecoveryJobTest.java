package it.evviria.niceoview.screens.control_units.recovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.evviria.connection.T4Utils;
import it.evviria.connection.manager.T4EventManager;

import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.networking.StandInServer;
import it.evviria.niceoview.MainActivity;
import it.evviria.niceoview.R;
import it.evviria.niceoview.TestNiceApp;
import it.evviria.niceoview.screens.control_units.recovery.apply_recovery.ControlUnitRecoveryFragment;
import it.evviria.niceoview.screens.control_units.recovery.apply_recovery.ControlUnitRecoveryFragmentArgs;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

import static it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest.click;
import static it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest.shown;
import static it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest.withText;

/** The recovery of a control unit that a failed update left in boot, from ControlUnitRecoveryActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class ControlUnitRecoveryJobTest {
    private RadiosTestSupport support;

    @Before
    public void pair() throws Exception {
        System.setProperty("device.cu.boot", "1");
        support = new RadiosTestSupport();
        System.clearProperty("device.cu.boot");
        PersistentPreferences.setInterfaceNhkUsername("installer"); // the user the interface knows
        support.connect("IT4WIFI");
    }

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void theUnitInBootIsFoundOnTheChosenInterfaceAndRecoveredWithTheServersFirmware() throws Exception {
        StandInServer.INSTANCE.signIn();
        ControlUnitRecoveryActivity recovery = support.open(Robolectric.buildActivity(ControlUnitRecoveryActivity.class));
        View screen = recovery.getWindow().getDecorView();
        // The row text is the model passed to connect() in setup followed by the MAC without its
        // colons: IT4WIFI and 02:00:4E:48:4B:01 give IT4WIFI-02004E484B01.
        click(shown(screen, "IT4WIFI-02004E484B01", 0));
        click(shown(screen, "1.0", R.id.tvHardwareVersion));
        // The screen in front is the primary navigation fragment of the nav host's child manager;
        // the cast below fails unless navigation reached ControlUnitRecoveryFragment.
        Fragment shown = recovery.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        ControlUnitRecoveryFragmentArgs args = ControlUnitRecoveryFragmentArgs.fromBundle(((ControlUnitRecoveryFragment) shown).requireArguments());
        assertEquals("1.0", args.getHwVersion());
        // Address 1 and endpoint 1 are the ones the version GET below addresses, so that read
        // reaches the recovered unit.
        assertEquals(1, args.getAddress());
        assertEquals(1, args.getEndpoint());
        shown.requireView().findViewById(R.id.bt_check).performClick(); // the server's firmwares for hardware 1.0
        TestNiceApp.drain();
        View page = shown.requireView();
        // The row title is the server firmware for hardware 1.0; its action button starts the
        // download.
        clickRowButton(page, "CU-T4 - CU2.4.0"); // download
        // The same row's button changes to the install text once the download ends, and
        // clickRowButton waits for that text, so this call also waits out the download.
        clickRowButton(page, recovery.getString(R.string.firmware_install)); // install, once downloaded
        String completed = recovery.getString(R.string.control_unit_firmware_upgrade_completed_message);
        RadiosTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), completed, 0) != null);
        // Asks the unit directly over the T4 manager for its firmware version, waiting up to 8000
        // ms, and keeps the first reply.
        T4Reply version = T4EventManager.getInstance().getT4Manager().syncMessage(T4Message.createGET(0x01, 1, T4Command.STD_FIRMWARE_VERSION), 8000, null).get(0);
        assertEquals("CU2.4.0", T4Utils.shortToString(version.getData()).trim()); // out of boot, with the new firmware
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog button's handler, which must start MainActivity
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(recovery).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks the button of the firmware row titled so, once the list shows it. */
    private static void clickRowButton(View page, String title) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Each poll drains pending app work and lays the list out again, so rows bound after a
        // download or a list refresh are found.
        RadiosTestSupport.waitFor(() -> {
            TestNiceApp.drain();
            // Fixed 1080 by 4000 bounds give the list room to create many rows; without this pass
            // withText would search an empty list.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return withText(list, title, 0) != null;
        });
        View row = withText(list, title, 0);
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.bt_action).performClick();
        TestNiceApp.drain();
    }
}
