package it.evviria.niceoview.screens.control_units.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Flags;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.evviria.connection.events.t4.responses.T4ResetSettingsResponse;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.connection.t4procedures.control_units.T4ExecutePollingProcedure;
import it.evviria.connection.t4procedures.control_units.T4ResetSettingsProcedure;
import it.evviria.data.tables.Session;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.base.configurations.BaseConfigurationPresenter;
import it.evviria.niceoview.screens.control_units.configuration.other.AboutActivity;
import it.evviria.niceoview.screens.control_units.configuration.other.SubConfigActivity;
import it.evviria.niceoview.screens.control_units.configuration.section.SectionFragment;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** The configuration of the control unit on the device stand-in, from the header list of ConfigurationActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class ConfigurationJobTest {
    // JUnit builds a new instance for each test, so each test gets its own support and pairing.
    private final RadiosTestSupport support = new RadiosTestSupport();
    // This is the unit's LOCAL_ID taken from the detail's intent, and -1 if it is absent;
    // openConfiguration sets it.
    private long id;
    private ConfigurationActivity configuration;
    private ActivityController<ConfigurationActivity> controller;

    @Before
    public void pair() throws Exception {
        support.connect("IT4WIFI");
    }

    @After
    public void stop() {
        // Undoes the pairing made in pair after each test.
        support.stop();
    }

    /** Finds the control unit in the local tab and opens its detail, which reads its menu. */
    public static ControlUnitDetailActivity detail(RadiosTestSupport support) throws Exception {
        TabControlUnitsContainerActivity tabs = support.open(Robolectric.buildActivity(TabControlUnitsContainerActivity.class));
        // Waits until the bus scan lists the unit at "001.001", then clicks its row, which starts
        // the detail.
        click(shown(tabs.getWindow().getDecorView(), "001.001", 0));
        // The tab screen does not open the detail itself; the started intent is taken here and
        // opened as its own activity.
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        ControlUnitDetailActivity detail = support.open(Robolectric.buildActivity(ControlUnitDetailActivity.class, intent));
        // The detail's menu commands are stored as they are read, so an empty list means the read
        // has not finished.
        RadiosTestSupport.waitFor(() -> !ControlUnitMenuCommand.getMenuCommands(intent.getLongExtra("LOCAL_ID", -1)).isEmpty());
        return detail;
    }

    private void openConfiguration() throws Exception {
        openConfiguration(false);
    }

    /** With resume, it is opened to resume the last session, as the detail's prompt does, once that session is gone. */
    private void openConfiguration(boolean resume) throws Exception {
        ControlUnitDetailActivity detail = detail(support);
        id = detail.getIntent().getLongExtra("LOCAL_ID", -1);
        // Deleting the session first makes the resume prompt's target missing, which is the case
        // resumingASessionThatIsGoneShowsTheHeaders checks.
        if (resume) Session.deleteSession(id);
        controller = Robolectric.buildActivity(ConfigurationActivity.class, ConfigurationActivity.getStarter(detail, id, false, resume));
        configuration = support.open(controller);
    }

    public static TextView withText(View root, String text) {
        return withText(root, text, 0);
    }

    /** The first shown view under root (with the id, unless 0) whose text holds the given one. */
    public static TextView withText(View root, String text, int id) {
        // A view matches when its text contains the given one, it is shown, and its id equals id
        // unless id is 0. For example, "Header non indexed title" with R.id.title_view skips a
        // shown view that has the same text but another id.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown() && (id == 0 || root.getId() == id)) return (TextView) root;
        // The search is depth-first in child order, so the first match in that order wins.
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text, id);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits for a shown view under root (with the id, unless 0) whose text holds the given one. */
    public static TextView shown(View root, String text, int id) throws InterruptedException {
        RadiosTestSupport.waitFor(() -> withText(root, text, id) != null);
        // The search runs again because waitFor gives back no view.
        return withText(root, text, id);
    }

    /** Clicks the list row holding the view. */
    public static void click(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must sit inside a RecyclerView, or the walk up reaches a parent that is not a
        // View and the cast fails.
        view.performClick();
        // Runs the work the click posted on the main looper before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View screen() {
        return configuration.getWindow().getDecorView();
    }

    // Sends a GET to address 0x01, endpoint 1, waits up to 8000 ms, and decodes the first reply's
    // data as a long.
    private static long read(T4Command command) {
        return T4Message.shortArrayToLong(T4EventManager.getInstance().getT4Manager()
                .syncMessage(T4Message.createGET(0x01, 1, command), 8000, null).get(0).getData());
    }

    @Test
    public void aSectionReadsItsParameterAndWritesTheChange() throws Exception {
        openConfiguration();
        click(shown(screen(), "Basic settings", 0));
        click(shown(screen(), "Automatic close", 0));
        RadiosTestSupport.waitFor(() -> configuration.findViewById(R.id.switch_header) != null && configuration.findViewById(R.id.switch_header).isShown());
        CompoundButton automaticClose = configuration.findViewById(R.id.switch_header);
        assertEquals(false, automaticClose.isChecked());
        automaticClose.performClick();
        // The toggle is checked on the unit itself, not on screen, by polling until the unit
        // reports 1.
        RadiosTestSupport.waitFor(() -> read(T4Command.CTRL_AUTOMATIC_CLOSE) == 1);
    }

    @Test
    public void aboutShowsTheUnitAndRenamesIt() throws Exception {
        openConfiguration();
        click(shown(screen(), "About", 0));
        // The value sits in the tv_text view that shares a parent with the "Address" label; here
        // it is address 001 and endpoint 001.
        assertEquals("001:001", ((TextView) ((View) shown(screen(), "Address", 0).getParent()).findViewById(R.id.tv_text)).getText().toString());
        click(shown(screen(), "Name", 0));
        // The Name row starts AboutActivity, which is opened here from the intent the
        // configuration screen started.
        AboutActivity about = support.open(Robolectric.buildActivity(AboutActivity.class, shadowOf(configuration).getNextStartedActivity()));
        RadiosTestSupport.waitFor(() -> withText(about.getWindow().getDecorView(), "Control unit") != null);
        about.findViewById(R.id.et_input).performClick();
        // Clicking et_input opens the rename dialog, which is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Gate");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The new name is checked in the local ControlUnit row.
        RadiosTestSupport.waitFor(() -> "Gate".equals(ControlUnit.getByLocalId(id).getName()));
    }

    @Test
    public void nonIndexedCommandsAreListedWithTheirValues() throws Exception {
        openConfiguration();
        click(shown(screen(), "Header non indexed title", 0));
        // The first click opens the header; the same title is then also shown in a view with id
        // title_view, and clicking that row starts the list.
        click(shown(screen(), "Header non indexed title", R.id.title_view));
        Intent list = shadowOf(configuration).getNextStartedActivity();
        assertEquals(ConfigurationActivityType.NON_INDEXED, list.getSerializableExtra(SubConfigActivity.EXTRA_ACTIVITY_NAME));
        SubConfigActivity nonIndexed = support.open(Robolectric.buildActivity(SubConfigActivity.class, list));
        RadiosTestSupport.waitFor(() -> withText(nonIndexed.getWindow().getDecorView(), "CTRL_TRANSFORMATION_RATIO") != null);
        View row = (View) withText(nonIndexed.getWindow().getDecorView(), "CTRL_TRANSFORMATION_RATIO").getParent();
        // The row's tv_text shows the unit's value for this command.
        assertEquals("10", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void aTimeProgramIsCreated() throws Exception {
        openConfiguration();
        click(shown(screen(), "Configuration time programming title", 0));
        SubConfigActivity times = support.open(Robolectric.buildActivity(SubConfigActivity.class, shadowOf(configuration).getNextStartedActivity()));
        times.findViewById(R.id.fab).performClick();
        // Running the looper lets the form that the add button opened appear before its fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) times.findViewById(R.id.et_name)).setText("Morning");
        times.findViewById(R.id.tv_hour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 07:05 in the picker before it is confirmed.
        picker.updateTime(7, 5);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Saving through the menu item stores the program, and it then appears by its name in the
        // list.
        shadowOf(times).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
        RadiosTestSupport.waitFor(() -> withText(times.getWindow().getDecorView(), "Morning") != null);
    }

    /** A unit whose answer to a SET is setError (null: taken), and which then answers no GET. */
    private static Manager unit(T4ErrorCodes setError) {
        // Every call on the proxy is treated as a send, with the message as the first argument and
        // the listener as the third. A SET gets setError, or an empty reply list when setError is
        // null, and any other message gets SOFTWARE_TIMEOUT. The call itself returns null.
        return (Manager) Proxy.newProxyInstance(Manager.class.getClassLoader(), new Class<?>[]{Manager.class}, (proxy, method, args) -> {
            T4ErrorCodes error = ((T4Message) args[0]).getFlags() == T4Flags.SET ? setError : T4ErrorCodes.SOFTWARE_TIMEOUT;
            if (error == null) ((T4ResponseListener) args[2]).manageResponse(new ArrayList<>());
            else ((T4ResponseListener) args[2]).onError(error, null);
            return null;
        });
    }

    /** An execution or a reset whose unit stops answering ends with the error; a reset the unit refuses is not taken as done. */
    @Test
    public void executionAndResetEndWithTheErrorOfAUnitThatStopsAnswering() throws Exception {
        // The daemon thread and the 20 s limit on each get make a procedure that never ends fail
        // the test instead of holding it or the JVM.
        ExecutorService thread = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
        ControlUnitMenuCommand command = new ControlUnitMenuCommand(1, T4Command.CTRL_MAINTENANCE_MANEUVERS_DELETE.name(), 0, true, true);
        // The SET is taken, but the polling GETs that follow time out, so the execution ends with
        // SOFTWARE_TIMEOUT.
        assertEquals(T4ErrorCodes.SOFTWARE_TIMEOUT, thread.submit(() -> new T4ExecutePollingProcedure(unit(null), 1, 1, command).execute()).get(20, TimeUnit.SECONDS).getErrorCode());
        T4ResetSettingsResponse reset = thread.submit(() -> new T4ResetSettingsProcedure(unit(T4ErrorCodes.SOFTWARE_TIMEOUT), 1, 1, ListDeviceCanc.CANC_ALL).execute()).get(20, TimeUnit.SECONDS);
        assertEquals(T4ErrorCodes.SOFTWARE_TIMEOUT, reset.getErrorCode());
        // A reset whose SET timed out reports that error and is not marked completed.
        assertFalse(reset.isCompleted());
        // A refused SET ends the reset with the unit's own error code, INTERFACE_ERROR, not a
        // timeout.
        assertEquals(T4ErrorCodes.INTERFACE_ERROR, thread.submit(() -> new T4ResetSettingsProcedure(unit(T4ErrorCodes.INTERFACE_ERROR), 1, 1, ListDeviceCanc.CANC_ALL).execute()).get(20, TimeUnit.SECONDS).getErrorCode());
    }

    @Test
    public void aSectionLeftBeforeItsLastReplyReadsItOnReturn() throws Exception {
        openConfiguration();
        click(shown(screen(), "Basic settings", 0));
        click(shown(screen(), "Speed and force", 0));
        // The section is shown in R.id.container once its fragment is there; before that, the
        // presenter below is not reachable.
        RadiosTestSupport.waitFor(() -> configuration.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SectionFragment);
        // This view state holds the commands the section reads and the index of the one being
        // read. The loop after it runs one main looper task at a time until the index reaches the
        // last command, giving up after 60 s; with 4 commands it stops at index 3.
        BaseConfigurationPresenter.ViewState state = ((BaseConfigurationPresenter) ((SectionFragment) configuration.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getBasePresenter()).getViewState();
        // The replies are taken one at a time until the last read is sent; the screen is then left before its reply.
        for (long end = System.currentTimeMillis() + 60000; state.getCommandIndex() < state.getCommandsToRead().size() - 1 && System.currentTimeMillis() < end; )
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask(); else Thread.sleep(5);
        // Pausing and resuming while the last reply is still pending must lead to a new read that
        // shows that parameter.
        controller.pause().resume();
        shown(screen(), "Closing force", 0);
    }

    @Test
    public void aOneParameterSectionReadIsShownAgainAfterAPause() throws Exception {
        openConfiguration();
        click(shown(screen(), "Advanced settings", 0));
        click(shown(screen(), "Delete parameters", 0));
        shown(screen(), "CANC_ALL", 0);
        // A section with one parameter must show it again after a pause and resume.
        controller.pause().resume();
        shown(screen(), "CANC_ALL", 0);
    }

    @Test
    public void resumingASessionThatIsGoneShowsTheHeaders() throws Exception {
        openConfiguration(true);
        // With the session gone, resuming falls back to the list of headers.
        shown(screen(), "Basic settings", 0);
    }
}
