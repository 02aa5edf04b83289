package it.evviria.niceoview.screens.control_units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.niceoview.MainActivityTest;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationActivity;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** The control units tab finds the stand-in, scans its bus, scans it again when a unit's reset brings the app back to it, and opens the control unit found. */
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
        // Once the unit has moved it counts as installed, which the list shows after a new scan. Its detail resets its
        // parameters, and the end of the reset goes back to the list (goBackTo), which scans the bus again.
        NHKCommandHandler.sendT4Command(1, 1, T4Command.CTRL_OPEN);
        RadiosTestSupport.waitFor(() -> T4Message.shortArrayToLong(T4EventManager.getInstance().getT4Manager().syncMessage(
                T4Message.createGET(1, 1, T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER), 8000, null).get(0).getData()) == 1);
        Intent notInstalled = MainActivityTest.clickRow(tabs, decor, "001.001");
        assertEquals(ControlUnitDetailActivity.class.getName(), notInstalled.getComponent().getClassName());
        long id = notInstalled.getLongExtra("LOCAL_ID", -1);
        // The detail connects only if no socket is open by its start: the list's socket is closed first.
        NHKCommandHandler.closeSocket();
        RadiosTestSupport.waitFor(() -> !ConnectionManager.INSTANCE.getNhkEventManager().isConnected());
        screen.pause().stop();
        ActivityController<ControlUnitDetailActivity> detailScreen = Robolectric.buildActivity(ControlUnitDetailActivity.class, notInstalled).setup();
        ControlUnitDetailActivity detail = detailScreen.get();
        RadiosTestSupport.waitFor(() -> ControlUnitMenuCommand.getMenuCommand(id, T4Command.CTRL_DELETE_PARAMETERS.name()) != null
                && detail.findViewById(R.id.bt_reset) != null && detail.findViewById(R.id.bt_reset).isShown());
        detail.findViewById(R.id.bt_reset).performClick();
        detailScreen.pause().stop();
        ActivityController<ConfigurationActivity> resetScreen = Robolectric.buildActivity(ConfigurationActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        View page = resetScreen.get().getWindow().getDecorView();
        RadiosTestSupport.waitFor(() -> withText(page, "CANC_ALL") != null);
        withText(page, "CANC_ALL").performClick();
        withText(page, resetScreen.get().getString(R.string.action_delete)).performClick();
        RadiosTestSupport.confirm();
        Intent back = RadiosTestSupport.started(resetScreen.get(), "TabControlUnitsContainerActivity");
        // Its flags (clear top, single top) end the reset page and the detail and hand the intent to the list.
        resetScreen.pause().stop().destroy();
        detailScreen.destroy();
        screen.newIntent(back).restart().resume();
        RadiosTestSupport.waitFor(() -> withText(decor, "Control unit installed") != null);
    }
}
