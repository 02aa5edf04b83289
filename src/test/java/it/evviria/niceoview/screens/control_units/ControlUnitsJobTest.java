package it.evviria.niceoview.screens.control_units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** J6 and J7: the control units tab finds the stand-in, scans its bus, scans it again when the app comes back to it, and opens the control unit found. */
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
        ActivityController<TabControlUnitsContainerActivity> screen = Robolectric.buildActivity(TabControlUnitsContainerActivity.class);
        TabControlUnitsContainerActivity tabs = support.open(screen);
        View decor = tabs.getWindow().getDecorView();
        RadiosTestSupport.waitFor(() -> withText(decor, "001.001") != null);
        assertNotNull(withText(decor, "Control unit to install"));
        // Once the unit has moved it counts as installed; coming back to the list (as a configuration does when it
        // ends) scans the bus again.
        NHKCommandHandler.sendT4Command(1, 1, T4Command.CTRL_OPEN);
        RadiosTestSupport.waitFor(() -> T4Message.shortArrayToLong(T4EventManager.getInstance().getT4Manager().syncMessage(
                T4Message.createGET(1, 1, T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER), 8000, null).get(0).getData()) == 1);
        TabControlUnitsContainerActivity.Companion.goBackTo(tabs);
        screen.newIntent(shadowOf(tabs).getNextStartedActivity());
        RadiosTestSupport.waitFor(() -> withText(decor, "Control unit installed") != null);
        View row = withText(decor, "001.001");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ControlUnitDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
