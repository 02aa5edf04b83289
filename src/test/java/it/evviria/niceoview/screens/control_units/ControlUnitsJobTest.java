package it.evviria.niceoview.screens.control_units;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** J6 and J7: the control units tab finds the stand-in, scans its bus and opens the control unit found. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class ControlUnitsJobTest {
    private final RadiosTestSupport support = new RadiosTestSupport();

    @Before
    public void pair() throws Exception {
        support.connect("IT4WIFI");
    }

    @After
    public void stop() {
        support.stop();
    }

    /** The first shown view under root whose text holds the given one. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void localTabScansTheBusAndOpensTheControlUnit() throws Exception {
        TabControlUnitsContainerActivity tabs = support.open(Robolectric.buildActivity(TabControlUnitsContainerActivity.class));
        View decor = tabs.getWindow().getDecorView();
        RadiosTestSupport.waitFor(() -> withText(decor, "001.001") != null);
        View row = withText(decor, "001.001");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ControlUnitDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
