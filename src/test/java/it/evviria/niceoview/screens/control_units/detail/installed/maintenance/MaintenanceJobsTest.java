/*
 * Robolectric tests of a control unit's maintenance screens, driven through the real UI. Each test
 * calls openHome, which goes from the control-units tab to the unit's detail and then to
 * MaintenanceActivity, and stores that activity in `home`. The test then clicks one option and
 * polls the rendered text until the expected content appears. click, text and page all read
 * `home`, so openHome must run first. Some tests move the unit once beforehand so it counts as
 * installed and has counter and history data, and stop resets the connection and the system
 * property after each test.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.networking.StandInServer;
import it.evviria.niceoview.MainActivity;
import it.evviria.niceoview.R;
import it.evviria.niceoview.TestNiceApp;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** The maintenance pages of the control unit on the device stand-in, opened from MaintenanceActivity's home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class MaintenanceJobsTest {
    // JUnit builds a new instance for each test, so each test gets its own support, which owns the
    // connection and the activities it opens.
    private final RadiosTestSupport support = new RadiosTestSupport();
    // Null until openHome sets it, so click, text and page fail before that.
    private MaintenanceActivity home;

    @After
    public void stop() {
        support.stop();
        // The extended-status test sets this property, and it lives for the whole JVM, so it is
        // cleared here to keep it from reaching later tests.
        System.clearProperty("device.cu.extended");
    }

    /** Finds the control unit in the local tab, lets its detail read it, then opens its maintenance home. */
    private void openHome(boolean manoeuvre) throws Exception {
        support.connect("IT4WIFI");
        TabControlUnitsContainerActivity tabs = support.open(Robolectric.buildActivity(TabControlUnitsContainerActivity.class));
        // The tab's list fills asynchronously, so this polls until a shown text view with the
        // unit's label exists.
        RadiosTestSupport.waitFor(() -> withText(tabs.getWindow().getDecorView(), "001.001") != null);
        // The label is a nested TextView, so the loop below climbs parents until it reaches the
        // direct child of the RecyclerView, which is the row that takes the click.
        View row = withText(tabs.getWindow().getDecorView(), "001.001");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Idling the main looper runs the click handler, so the started intent is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them, so the detail is built
        // by hand from this intent.
        Intent detailIntent = shadowOf(tabs).getNextStartedActivity();
        // -1 if the row's intent carries no id; the later menu-command lookup then stays empty and
        // the wait below keeps polling.
        long id = detailIntent.getLongExtra("LOCAL_ID", -1);
        ControlUnitDetailActivity detail = support.open(Robolectric.buildActivity(ControlUnitDetailActivity.class, detailIntent));
        // A non-empty menu-command list is the sign that the detail has finished reading the unit
        // from the device.
        RadiosTestSupport.waitFor(() -> !ControlUnitMenuCommand.getMenuCommands(id).isEmpty());
        if (manoeuvre) { // once the detail has read the unit: a unit that has moved counts as installed
            NHKCommandHandler.sendT4Command(0x01, 1, T4Command.CTRL_OPEN);
            // Gives the open command time to run on the unit before maintenance reads its
            // counters.
            Thread.sleep(600);
        }
        MaintenanceActivity.start(detail, id, false);
        home = support.open(Robolectric.buildActivity(MaintenanceActivity.class, shadowOf(detail).getNextStartedActivity()));
        // The maintenance option's text gains a "/" once its counter has loaded, for example "
        // 1/5000", so openHome returns only after the home has its data.
        RadiosTestSupport.waitFor(() -> text(R.id.option_maintenance).contains("/"));
    }

    private void click(int option) {
        // Asserting visibility first makes a hidden option fail the test rather than take a silent
        // click.
        assertTrue(home.findViewById(option).isShown());
        home.findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        View v = home.findViewById(id);
        // A TextView gives its own text; any other view gives the joined text of its shown
        // descendants.
        return v instanceof TextView ? ((TextView) v).getText().toString() : texts(v);
    }

    private static String texts(View v) {
        // A shown TextView adds its text plus one space, and a hidden one adds nothing; labels
        // "1", "/" and "5000" become "1 / 5000 ".
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText() + " " : "";
        StringBuilder sb = new StringBuilder();
        // Views that are neither text nor group, and hidden groups, add nothing.
        if (v instanceof ViewGroup && v.isShown())
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static TextView withText(View root, String text) {
        // Depth-first; returns the first shown TextView whose text contains the fragment, or null.
        // Callers dereference the result directly.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private String page() {
        // Null on pages without a list; only the container's text is read then.
        RecyclerView list = home.findViewById(R.id.recyclerView);
        if (list != null) {
            // A RecyclerView creates its row views during layout, so this exact 1080 by 4000 pass
            // makes the rows children before texts walks them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return texts(home.findViewById(R.id.container));
    }

    @Test
    public void hardwareDiagnosticsListTheUnitsValues() throws Exception {
        openHome(false);
        click(R.id.diagnostics_option_2);
        RadiosTestSupport.waitFor(() -> page().contains("SUPPLY 24 VOLT"));
        // The hardware option's page also sets the activity title.
        assertEquals(home.getString(R.string.title_diagnostics_others), home.getTitle().toString());
    }

    @Test
    public void extendedStatusShowsTheUnitsFlags() throws Exception {
        // Set before openHome so the property is in place while the unit is connected and read.
        System.setProperty("device.cu.extended", "true");
        openHome(true);
        click(R.id.diagnostics_extended);
        RadiosTestSupport.waitFor(() -> !text(R.id.valueSearchDevices).isEmpty());
        assertEquals(home.getString(R.string.DIAG_1_KO), text(R.id.valueSearchDevices));
        assertEquals(home.getString(R.string.extended_status_first_maneuvers_completed), text(R.id.valueMovement));
        assertEquals(home.getString(R.string.extended_status_programming_not_running), text(R.id.valueProgramming));
    }

    @Test
    public void lastManoeuvresListTheOneDone() throws Exception {
        openHome(true);
        click(R.id.option_last_8_maneuvers);
        RadiosTestSupport.waitFor(() -> page().contains("OK"));
        // One manoeuvre was made in openHome, so exactly one row is expected.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The page shows the counters; its reset clears the maintenance one on the unit, and the page opened again shows it. */
    @Test
    public void maintenancePageShowsTheCountersAndResetsTheMaintenanceOne() throws Exception {
        openHome(true);
        // After the one manoeuvre the home shows one manoeuvre since maintenance, out of 5000.
        assertTrue(text(R.id.option_maintenance).contains(" 1/5000"));
        click(R.id.option_maintenance);
        RadiosTestSupport.waitFor(() -> page().contains("Manoeuvres since maintenance 1 / 5000 Reset"));
        // Finds the Reset label within the page and clicks it.
        withText(home.findViewById(R.id.container), "Reset").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the counter from the unit itself with a synchronous GET, so the check covers the
        // reset reaching the device and not just the screen.
        RadiosTestSupport.waitFor(() -> T4Message.shortArrayToLong(T4EventManager.getInstance().getT4Manager().syncMessage(
                T4Message.createGET(0x01, 1, T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER), 8000, null).get(0).getData()) == 0);
        // Opening the page again makes it re-read the counter, which should now show 0.
        click(R.id.option_maintenance);
        RadiosTestSupport.waitFor(() -> page().contains("Manoeuvres since maintenance 0 / 5000 Reset"));
    }

    @Test
    public void historyListsTheUnitsEvents() throws Exception {
        openHome(true);
        click(R.id.option_history);
        RadiosTestSupport.waitFor(() -> page().contains("Opening in progress"));
    }

    /** Clicks the button of the firmware row titled so. */
    private void clickRowButton(String title, int button) {
        // Finds the title's text view and climbs to its row, so the button clicked is the one in
        // that row.
        View row = withText(home.findViewById(R.id.recyclerView), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(button).performClick();
        // Runs the app's pending work so the click's effects take place before the caller polls.
        TestNiceApp.drain();
    }

    /** Firmware: the server's list for the unit, download, then the T4 boot upload through to the completion alert, whose OK leads home. */
    @Test
    public void firmwareUpdateDownloadsAndInstallsTheServersFirmware() throws Exception {
        // Signing in first lets the firmware check fetch the server's list.
        StandInServer.INSTANCE.signIn();
        openHome(false);
        click(R.id.option_firmware);
        // Lays out the page once so its views are in place before bt_check is clicked.
        page();
        home.findViewById(R.id.bt_check).performClick();
        TestNiceApp.drain();
        RadiosTestSupport.waitFor(() -> page().contains("CU-T4 - CU2.4.0"));
        // The first click on the row's action button starts the download.
        clickRowButton("CU-T4 - CU2.4.0", R.id.bt_action);
        RadiosTestSupport.waitFor(() -> {
            // Drains inside the poll because the download progresses only as pending work runs,
            // and the row's button then reads as install.
            TestNiceApp.drain();
            return page().contains(home.getString(R.string.firmware_install));
        });
        // The same button, now labelled install, starts the upload to the unit.
        clickRowButton("CU-T4 - CU2.4.0", R.id.bt_action);
        String completed = home.getString(R.string.control_unit_firmware_upgrade_completed_message);
        // Polls until the latest dialog exists and its shown text includes the completion message.
        RadiosTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(completed));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's handler, which starts the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
