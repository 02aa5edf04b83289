package it.evviria.niceoview.screens.control_units.recovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.recovery.apply_recovery.ControlUnitRecoveryFragment;
import it.evviria.niceoview.screens.control_units.recovery.apply_recovery.ControlUnitRecoveryFragmentArgs;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

import static it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest.click;
import static it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest.shown;

/** J10: the recovery of a control unit that a failed update left in boot, from ControlUnitRecoveryActivity. */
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
    public void theUnitInBootIsFoundOnTheChosenInterfaceAndOpenedForRecovery() throws Exception {
        ControlUnitRecoveryActivity recovery = support.open(Robolectric.buildActivity(ControlUnitRecoveryActivity.class));
        View screen = recovery.getWindow().getDecorView();
        click(shown(screen, "IT4WIFI-02004E484B01", 0));
        click(shown(screen, "1.0", R.id.tvHardwareVersion));
        Fragment shown = recovery.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        ControlUnitRecoveryFragmentArgs args = ControlUnitRecoveryFragmentArgs.fromBundle(((ControlUnitRecoveryFragment) shown).requireArguments());
        assertEquals("1.0", args.getHwVersion());
        assertEquals(1, args.getAddress());
        assertEquals(1, args.getEndpoint());
    }
}
