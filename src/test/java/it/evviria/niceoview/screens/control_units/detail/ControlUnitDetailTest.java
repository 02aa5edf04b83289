package it.evviria.niceoview.screens.control_units.detail;

import static it.evviria.niceoview.MainActivityTest.waitFor;
import static it.evviria.niceoview.MainActivityTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.niceoview.MainActivity;
import it.evviria.niceoview.MainActivityTest;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** J7: from the main screen's local tab, an installed control unit's detail shows its status, and its actions move it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class ControlUnitDetailTest {
    private RadiosTestSupport support;
    private WifiInterface wifiInterface;

    @Before
    public void pair() throws Exception {
        System.setProperty("device.cu.maneuvers", "12"); // a unit that has moved counts as installed
        support = new RadiosTestSupport();
        wifiInterface = support.connect("IT4WIFI");
        System.setProperty("device.port", String.valueOf(support.port));
    }

    @After
    public void stop() {
        support.stop();
        System.clearProperty("device.port");
        System.clearProperty("device.cu.maneuvers");
    }

    @Test
    public void installedUnitShowsItsStatusAndOpensFromItsActions() throws Exception {
        PersistentPreferences.setFirstSyncCompleted(true);
        MainActivity main = support.open(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.btControlUnits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabControlUnitsContainerActivity tabs = support.open(Robolectric.buildActivity(TabControlUnitsContainerActivity.class, shadowOf(main).getNextStartedActivity()));
        waitFor(() -> withText(tabs.getWindow().getDecorView(), "001.001") != null);
        // The unit found belongs to a plant, as its association after the installation leaves it.
        InstallationLocation plant = new InstallationLocation();
        plant.setName("Villa Verdi");
        plant.save();
        for (ControlUnit unit : ControlUnit.Companion.getAllByWifiInterface(wifiInterface.getLocalId())) {
            unit.setLocalInstallationLocation(plant);
            unit.save();
        }
        ControlUnitDetailActivity detail = support.open(Robolectric.buildActivity(ControlUnitDetailActivity.class,
                MainActivityTest.clickRow(tabs, tabs.getWindow().getDecorView(), "001.001")));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withText(root, "Stopped in close") != null);
        detail.findViewById(R.id.bt_action).performClick();
        waitFor(() -> withText(root, "Step-by-step") != null);
        View open = withText(root, "Open");
        while (!(open.getParent() instanceof RecyclerView)) open = (View) open.getParent();
        // A most-used command runs while it is held.
        open.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> withText(root, "Stopped in open") != null);
        open.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
