package it.evviria.niceoview.screens.control_units.installation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.installation.connected_devices.DevicesScanFragment;
import it.evviria.niceoview.screens.control_units.installation.quotes_instruction.QuotesInstructionFragment;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** J10: the installation wizard of the control unit on the device stand-in, with the steps of raw installazione. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class InstallationJobTest {
    private final RadiosTestSupport support = new RadiosTestSupport();

    @Before
    public void pair() throws Exception {
        support.connect("IT4WIFI");
    }

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void theAutomaticProcedureReadsTheUnitScansItsDevicesAndGoesOn() throws Exception {
        ControlUnitDetailActivity detail = ConfigurationJobTest.detail(support);
        detail.findViewById(R.id.bt_install).performClick();
        RadiosTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog procedures = (AlertDialog) ShadowDialog.getLatestDialog();
        procedures.getListView().performItemClick(procedures.getListView().getChildAt(0), 0, 0); // automatic
        procedures.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InstallationActivity wizard = support.open(Robolectric.buildActivity(InstallationActivity.class, shadowOf(detail).getNextStartedActivity()));
        RadiosTestSupport.waitFor(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DevicesScanFragment
                && wizard.findViewById(R.id.bt_continue).isEnabled());
        wizard.findViewById(R.id.bt_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof QuotesInstructionFragment);
    }
}
