/*
 * Robolectric tests of the control-unit installation wizard, InstallationActivity, driven through
 * its fragments. After @Before pairs, a test opens the wizard in one of two ways. install picks a
 * procedure in the detail's Install dialog, while other tests pass a hand-built Procedure to
 * getInstallationIntent. The test then walks the steps with forward, quotes, hold and press, each
 * of which first waits for the expected fragment type in the container. The `wizard` field set by
 * install or by the test is shared by step, forward and press, so it must be set before they run.
 * Outcomes are checked in the database and on the unit through read, which sends a synchronous T4
 * GET.
 */
package it.evviria.niceoview.screens.control_units.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.events.t4.requests.T4StopAndSetRequest;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.tracking.Intervention;
import it.evviria.json_views.configuration.ConfigurationScreen;
import it.evviria.json_views.installation.Procedure;
import it.evviria.json_views.installation.StepScreen;
import it.evviria.json_views.installation.utils.InstallationFinder;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationJobTest;
import it.evviria.niceoview.screens.control_units.configuration.section.SectionFragment;
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity;
import it.evviria.niceoview.screens.control_units.installation.association.AssociationFragment;
import it.evviria.niceoview.screens.control_units.installation.connected_devices.DevicesScanFragment;
import it.evviria.niceoview.screens.control_units.installation.master_slave.MasterSlaveStepFragment;
import it.evviria.niceoview.screens.control_units.installation.motors_no.MotorsNoFragment;
import it.evviria.niceoview.screens.control_units.installation.movements.InstallationMovementsFragment;
import it.evviria.niceoview.screens.control_units.installation.quotes_automatic.AutomaticQuotesFragment;
import it.evviria.niceoview.screens.control_units.installation.quotes_instruction.QuotesInstructionFragment;
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.closing.ManualClosingFragment;
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.opening.ManualOpeningFragment;
import it.evviria.niceoview.screens.control_units.installation.quotes_manual_door.ManualQuotesForDoorFragment;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/** The installation wizard of the control unit on the device stand-in, with the steps of raw installazione. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class InstallationJobTest {
    private final RadiosTestSupport support = new RadiosTestSupport();
    // Set by install or directly by a test, and read by every step helper.
    private InstallationActivity wizard;

    @Before
    public void pair() throws Exception {
        // Runs before every test so each starts connected.
        support.connect("IT4WIFI");
    }

    @After
    public void stop() {
        support.stop();
    }

    private Fragment step() {
        // The fragment currently in the container, or null while none is attached.
        return wizard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the step and for its forward button, then clicks it. */
    private void forward(Class<?> step, int button) throws InterruptedException {
        // Requiring the right fragment type keeps the click off a same-id button from the previous
        // step; requiring shown and enabled waits out steps that enable their button only once
        // their work is done.
        RadiosTestSupport.waitFor(() -> step.isInstance(step()) && wizard.findViewById(button).isShown() && wizard.findViewById(button).isEnabled());
        wizard.findViewById(button).performClick();
        // Idling runs the click's transition to the next step before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The quote steps: past the instructions, the search of the positions started and ended, then forward. */
    private void quotes(int button) throws InterruptedException {
        forward(QuotesInstructionFragment.class, R.id.bt_continue);
        // Waits for the automatic step and its start button before starting the position search.
        RadiosTestSupport.waitFor(() -> step() instanceof AutomaticQuotesFragment && wizard.findViewById(R.id.bt_start).isShown());
        wizard.findViewById(R.id.bt_start).performClick();
        // forward waits for the button to be shown and enabled, so this wait covers the search
        // before moving on.
        forward(AutomaticQuotesFragment.class, button);
    }

    /** A manual quote step: its button held down for a time, as a finger does, then let go, then forward. */
    private void hold(Class<?> step, int button, long millis) throws InterruptedException {
        press(step, button, millis);
        forward(step, R.id.bt_continue);
    }

    /** A manual quote step: its button held down for a time, as a finger does, then let go. */
    private void press(Class<?> step, int button, long millis) throws InterruptedException {
        // Looks the button up in the step's own view, not the activity, so only the current
        // fragment's button matches.
        RadiosTestSupport.waitFor(() -> step.isInstance(step()) && step().requireView().findViewById(button).isShown());
        View b = step().requireView().findViewById(button);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; only the
        // action matters here.
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A real sleep, so the button stays down for that long; the longer hold moves the unit
        // further, and in the manual test 1000 ms open then 400 ms close leaves closing below
        // opening.
        Thread.sleep(millis);
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** From the not-installed detail's Install, the procedure of the choice at its position: the wizard it opens, and the unit's id. */
    private long install(int procedure) throws Exception {
        // ConfigurationJobTest.detail opens the detail of a not-installed unit.
        ControlUnitDetailActivity detail = ConfigurationJobTest.detail(support);
        detail.findViewById(R.id.bt_install).performClick();
        // Waits until the procedures dialog is an AlertDialog and showing before its list is
        // touched.
        RadiosTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog procedures = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list row at that position; callers pass 0 for automatic and 1 for manual.
        procedures.getListView().performItemClick(procedures.getListView().getChildAt(procedure), procedure, 0);
        procedures.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's handler, which records the wizard's start intent.
        shadowOf(Looper.getMainLooper()).idle();
        wizard = support.open(Robolectric.buildActivity(InstallationActivity.class, shadowOf(detail).getNextStartedActivity()));
        // The id comes from the detail's intent, or -1 if missing.
        return detail.getIntent().getLongExtra("LOCAL_ID", -1);
    }

    /** The association step: the plant picked, finish confirmed; the unit is then installed in it. */
    private void associate(long id, InstallationLocation plant) throws InterruptedException {
        RadiosTestSupport.waitFor(() -> step() instanceof AssociationFragment);
        ListView plants = wizard.findViewById(R.id.listView);
        // Picks the list's first row; the assertions below check it was the plant passed in.
        plants.performItemClick(plants.getChildAt(0), 0, 0);
        forward(AssociationFragment.class, R.id.bt_finish);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirm dialog's positive click ends the wizard; idling lets finish and the save
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wizard.isFinishing());
        ControlUnit unit = ControlUnit.getByLocalId(id);
        assertTrue(unit.isInstalled());
        // The unit's stored location must be this plant, compared by local id.
        assertEquals(plant.getLocalId(), unit.getLocalInstallationLocation().getLocalId());
    }

    private static long read(T4Command command) {
        // Sends a GET for the command and waits for the replies, then turns the first reply's
        // short array into a long.
        return T4Message.shortArrayToLong(T4EventManager.getInstance().getT4Manager()
                .syncMessage(T4Message.createGET(0x01, 1, command), 8000, null).get(0).getData());
    }

    @Test
    public void theAutomaticProcedureRunsToItsEndAndTheUnitKeepsWhatWasSet() throws Exception {
        InstallationLocation plant = new InstallationLocation();
        plant.setName("Villa Verdi");
        // Saved before the wizard opens so the association step can list it.
        plant.save();
        long id = install(0); // automatic
        RadiosTestSupport.waitFor(() -> step() instanceof MasterSlaveStepFragment);
        ((RadioButton) wizard.findViewById(R.id.type2)).setChecked(true); // two units, this one the slave
        ((RadioButton) wizard.findViewById(R.id.radioSlave)).setChecked(true);
        forward(MasterSlaveStepFragment.class, R.id.bt_continue);
        // forward waits for the continue button, which appears once the unit's data are fetched.
        forward(DevicesScanFragment.class, R.id.bt_continue); // after the unit's data are fetched
        // bt_continue because configuration and association steps follow the quotes.
        quotes(R.id.bt_continue);
        // The first section step is ready once its "FTB" option is shown.
        RadiosTestSupport.waitFor(() -> step() instanceof SectionFragment && ConfigurationJobTest.withText(step().requireView(), "FTB") != null);
        ConfigurationJobTest.withText(step().requireView(), "FTB").performClick(); // input 1: photocell B
        // Three section steps follow, each passed unchanged.
        forward(SectionFragment.class, R.id.bt_continue);
        forward(SectionFragment.class, R.id.bt_continue);
        forward(SectionFragment.class, R.id.bt_continue);
        associate(id, plant);
        // Polled rather than read once, because the slave mode is written to the unit after
        // association.
        RadiosTestSupport.waitFor(() -> read(T4Command.CTRL_MODE_SLAVE) == 1);
        assertEquals(1800, read(T4Command.CTRL_POSITION_OPENING)); // found by the search of the positions
        // Picking FTB for input 1 stores 2 on the unit.
        assertEquals(2, read(T4Command.CTRL_INPUT_1));
    }

    /** Two units, the slave picked, then one unit, then two again: the slave still shown checked is what the unit keeps. */
    @Test
    public void theSlavePickedBeforeSwitchingBackToTwoUnitsIsKept() throws Exception {
        long id = install(0);
        RadiosTestSupport.waitFor(() -> step() instanceof MasterSlaveStepFragment);
        // Two units, slave, then one unit, then two units again, applied in this order.
        for (int type : new int[]{R.id.type2, R.id.radioSlave, R.id.type1, R.id.type2}) ((RadioButton) wizard.findViewById(type)).setChecked(true);
        // Read straight from the stored unit; no forward click is needed for the choice to be
        // kept.
        assertTrue(ControlUnit.getByLocalId(id).isSlave());
    }

    /** The manual procedure: one motor, the gate held open then closed by hand; the unit keeps the positions it reached. */
    @Test
    public void theManualProcedureKeepsThePositionsReachedByHand() throws Exception {
        InstallationLocation plant = new InstallationLocation();
        plant.setName("Villa Rossi");
        plant.save();
        long id = install(1); // manual
        RadiosTestSupport.waitFor(() -> step() instanceof MasterSlaveStepFragment);
        ((RadioButton) wizard.findViewById(R.id.type1)).setChecked(true); // a single unit
        forward(MasterSlaveStepFragment.class, R.id.bt_continue);
        forward(DevicesScanFragment.class, R.id.bt_continue);
        RadiosTestSupport.waitFor(() -> step() instanceof MotorsNoFragment && wizard.findViewById(R.id.radioButton1).isShown());
        // radioButton1 picks one motor.
        wizard.findViewById(R.id.radioButton1).performClick(); // one motor
        forward(MotorsNoFragment.class, R.id.bt_continue);
        hold(ManualOpeningFragment.class, R.id.bt_increment, 1000); // open
        hold(ManualClosingFragment.class, R.id.bt_decrement, 400); // close
        // The movements step is started, then continued once its continue button is enabled.
        forward(InstallationMovementsFragment.class, R.id.btStart);
        forward(InstallationMovementsFragment.class, R.id.bt_continue);
        associate(id, plant);
        long opening = read(T4Command.CTRL_POSITION_OPENING), closing = read(T4Command.CTRL_POSITION_CLOSING);
        // The message shows both values if the check fails; closing must be above zero and below
        // opening.
        assertTrue(opening + " over " + closing, opening > closing && closing > 0);
    }

    /** The door step: door 1 let go while opening, then while closing; each stop sets the position of the way it moved. */
    @Test
    public void theDoorStepSetsThePositionOfTheWayItMoved() throws Exception {
        ControlUnitDetailActivity detail = ConfigurationJobTest.detail(support);
        long id = detail.getIntent().getLongExtra("LOCAL_ID", -1);
        // A procedure whose only step is the door's manual quotes, so the wizard opens straight on
        // it.
        Procedure door = new Procedure(new ArrayList<>(), new ArrayList<>(List.of(new StepScreen(StepScreen.StepScreenType.TYPE_MANUAL_QUOTES_DOOR_1))));
        wizard = support.open(Robolectric.buildActivity(InstallationActivity.class, InstallationActivity.getInstallationIntent(id, detail,
                door, ConfigurationScreen.ConfigurationActivityType.INSTALLATION_QUOTES, false)));
        // A CopyOnWriteArrayList lets the test thread read the list while the subscriber adds to
        // it on whatever thread the bus delivers.
        List<String> set = new CopyOnWriteArrayList<>();
        // Records the command name of each stop-and-set request posted on the app's bus.
        Object stops = new Object() {
            @Subscribe
            public void onStop(T4StopAndSetRequest request) {
                set.add(request.getCommand().getCommandName());
            }
        };
        // Registered before the presses so both stops are recorded.
        BaseApplication.getBaseInstance().getNhkEventBus().register(stops);
        press(ManualQuotesForDoorFragment.class, R.id.bt_increment, 300); // open
        press(ManualQuotesForDoorFragment.class, R.id.bt_decrement, 300); // close
        RadiosTestSupport.waitFor(() -> set.size() == 2);
        // Unregistered so this subscriber leaves the app's bus after the test.
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(stops);
        // Order matters: the opening press must set the opening position first, then the closing
        // press the closing one.
        assertEquals(List.of(T4Command.CTRL_POSITION_OPENING.name(), T4Command.CTRL_POSITION_CLOSING.name()), set);
    }

    /** A first setup's association alone: the intervention it records is for the plant just picked. */
    @Test
    public void theFirstSetupsInterventionIsForThePlantPicked() throws Exception {
        InstallationLocation plant = new InstallationLocation();
        plant.setName("Villa Bianchi");
        // The server id is what the recorded intervention must carry.
        plant.setServerId(500L);
        plant.save();
        ControlUnitDetailActivity detail = ConfigurationJobTest.detail(support);
        long id = detail.getIntent().getLongExtra("LOCAL_ID", -1);
        Procedure association = new Procedure(new ArrayList<>(), new ArrayList<>(List.of(new StepScreen(StepScreen.StepScreenType.TYPE_ASSOCIATION))));
        // The last argument is true, which runs the association as a first setup; the master and
        // slave step still comes first.
        wizard = support.open(Robolectric.buildActivity(InstallationActivity.class, InstallationActivity.getInstallationIntent(id, detail, association, null, true)));
        RadiosTestSupport.waitFor(() -> step() instanceof MasterSlaveStepFragment);
        ((RadioButton) wizard.findViewById(R.id.type1)).setChecked(true); // a single unit
        forward(MasterSlaveStepFragment.class, R.id.bt_continue);
        associate(id, plant);
        // querySingle takes the one intervention row expected, whose server installation id must
        // be 500.
        assertEquals(Long.valueOf(500L), SQLite.select().from(Intervention.class).querySingle().getServerInstallationId());
    }

    /** The quotes alone (the configuration's entry): only the quote steps are walked, the search being the last. */
    @Test
    public void theQuotesAloneWalkOnlyTheQuoteSteps() throws Exception {
        ControlUnitDetailActivity detail = ConfigurationJobTest.detail(support);
        long id = detail.getIntent().getLongExtra("LOCAL_ID", -1);
        wizard = support.open(Robolectric.buildActivity(InstallationActivity.class, InstallationActivity.getInstallationIntent(id, detail,
                InstallationFinder.findProcedures(id).getFirst(), ConfigurationScreen.ConfigurationActivityType.INSTALLATION_QUOTES, false)));
        // bt_finish because the search is the last step here.
        quotes(R.id.bt_finish);
        // Finishing shows a dialog, which must be open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The search sets the unit's opening position to 1800.
        assertEquals(1800, read(T4Command.CTRL_POSITION_OPENING));
    }
}
