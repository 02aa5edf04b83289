/*
 * Runs the ProView transmitter activity under Robolectric, step by step as a user would. Setup
 * connects through RadiosTestSupport, saves a remote product record, opens the activity and clicks
 * Continue until the transmitter menu shows. From the menu, each test clicks an option, waits
 * until the NavController reaches the matching destination, and then works that screen's views.
 * Screens that start a child activity are checked through the Intent the activity started, and
 * some tests then build that child from the Intent and hand its result back by hand. All waits go
 * through RadiosTestSupport.waitFor on a condition instead of fixed delays.
 */
package it.evviria.proview_transmitters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.remotes.RemoteProduct;
import it.evviria.data.tables.remotes.RemoteProductEncoding;
import it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate.TransmitterEditCertificateActivity;
import it.evviria.proview_receivers.RadiosTestSupport;
import it.evviria.proview_transmitters.screens.ProviewTransmitterActivity;
import it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.TransmitterEditCodeActivity;
import networkshadow.ShadowPlayedConnectivityManager;

/** The transmitter on the interface's ProView programmer, from the finder through the survey to its menu and its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedConnectivityManager.class})
public class TransmittersJobTest {
    // JUnit 4 makes a new instance for each test, so each test gets its own helper, and connect in
    // openMenu pairs with stop in the After method once per test.
    private final RadiosTestSupport support = new RadiosTestSupport();
    private ProviewTransmitterActivity activity;
    // Taken from the NavHostFragment once in setup, and used by every wait that checks which
    // screen is current.
    private NavController nav;

    @Before
    public void openMenu() throws Exception {
        support.connect("PROVIEW");
        RemoteProduct product = new RemoteProduct(); // the product of the stand-in's remote model
        product.setModel("ON4E");
        product.setButtons(4);
        product.setEncoding(RemoteProductEncoding.OPERA);
        product.save();
        activity = support.open(Robolectric.buildActivity(ProviewTransmitterActivity.class));
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Runs the main-thread tasks still queued after the activity starts, such as fragment
        // transactions and navigation, so btContinue is in place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View next = activity.findViewById(R.id.btContinue);
        // Checks that Continue is visible before clicking it, so a hidden button fails here and
        // not later as a timeout in awaitMenu.
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        awaitMenu();
    }

    @After
    public void stop() {
        support.stop();
    }

    private void awaitMenu() throws Exception {
        // Both checks are needed, because the destination can already be the menu while sv_menu is
        // not yet visible.
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transmitterMenuFragment
                && activity.findViewById(R.id.sv_menu).getVisibility() == View.VISIBLE);
    }

    /** Opens the Codes screen and returns the transmitter's current code once it is read. */
    private String currentCode() throws Exception {
        open(R.id.cudoCodes, R.id.transmitterCodeFragment);
        TextView current = activity.findViewById(R.id.tv_current_code_txt);
        RadiosTestSupport.waitFor(() -> !current.getText().toString().isEmpty());
        return current.getText().toString();
    }

    // Callers pass a menu option's view id and the destination id it leads to, so this works only
    // while the option view is on screen, which usually means from the menu.
    private void open(int option, int screen) throws Exception {
        activity.findViewById(option).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == screen);
    }

    @Test
    public void menuOpensTheInfo() throws Exception {
        assertFalse(((TextView) activity.findViewById(R.id.tvModel)).getText().toString().isEmpty());
        for (int visit = 0; visit < 2; visit++) { // Info, back, and again: the menu each time, no alert over it
            open(R.id.cudoInfo, R.id.transmitterInfoFragment);
            TextView code = activity.findViewById(R.id.tv_code_txt);
            RadiosTestSupport.waitFor(() -> !code.getText().toString().isEmpty());
            // A label that is not a number throws NumberFormatException here and fails the test.
            assertTrue(Long.parseLong(code.getText().toString()) > 0); // the code the transmitter reported
            activity.onBackPressed();
            awaitMenu();
            // getLatestDialog returns null when no dialog was ever shown, so both no dialog and a
            // dismissed one pass.
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert == null || !alert.isShowing());
        }
    }

    /** A sequence by its final code is written on the one transmitter (the warning from its second code on, Proceed anyway) and read back as not the original; the menu's restore code then puts the original code back. */
    @Test
    public void aSequenceIsWrittenAndTheOriginalCodeRestored() throws Exception {
        String original = currentCode();
        // Ticking the sequence box turns on the step and final-code fields that follow.
        activity.findViewById(R.id.cb_sequence).performClick();
        ((TextView) activity.findViewById(R.id.tiet_code)).setText("7000");
        ((TextView) activity.findViewById(R.id.tiet_step)).setText("10");
        ((TextView) activity.findViewById(R.id.tiet_final_code)).setText("7040");
        // The count comes from the three fields, for example (7040 - 7000) / 10 + 1 = 5 codes.
        assertEquals("5", ((TextView) activity.findViewById(R.id.tiet_codes_number)).getText().toString());
        activity.findViewById(R.id.bt_continue).performClick();
        // Robolectric records the started Intent but does not run the child activity, so the test
        // reads the Intent here and builds the activity itself below.
        Intent codes = RadiosTestSupport.started(activity, "TransmitterEditCodeActivity");
        assertArrayEquals(new long[] {7000, 7010, 7020, 7030, 7040}, codes.getLongArrayExtra("CODES_LIST"));
        TransmitterEditCodeActivity edit = support.open(Robolectric.buildActivity(TransmitterEditCodeActivity.class, codes));
        // The dialog seen before the loop is kept, so nextDialog is told which dialog was last
        // seen when the warning for the second code is expected.
        Dialog warning = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 5; i++) { // each code is written, then the next one follows
            if (i > 0) { // the one transmitter holds a code of the sequence already: the warning, and Proceed anyway
                assertEquals(edit.getString(R.string.fragment_transmitter_edit_code_warning_text), RadiosTestSupport.nextDialog(warning));
                (warning = ShadowDialog.getLatestDialog()).findViewById(android.R.id.button3).performClick();
            }
            // On each pass, group_image becoming visible marks the current code as written, and
            // the stepper button moves on; after the fifth code the activity is expected to
            // finish.
            RadiosTestSupport.waitFor(() -> edit.findViewById(R.id.group_image).getVisibility() == View.VISIBLE);
            edit.findViewById(R.id.bt_configuration_image_stepper).performClick();
        }
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not hand the child's result to the parent on its own, so the test
        // delivers RESULT_OK with the same Intent.
        support.back();
        shadowOf(activity).receiveResult(codes, Activity.RESULT_OK, null);
        awaitMenu();
        // currentCode opens the Codes screen again and reads the transmitter, which now reports
        // the last code of the sequence.
        assertEquals("7040", currentCode());
        assertEquals(activity.getString(R.string.no), ((TextView) activity.findViewById(R.id.tv_original_txt)).getText().toString());
        activity.onBackPressed();
        awaitMenu();
        // Restore code is an options-menu item, not a menu-screen option, so it is clicked through
        // the activity's shadow, and confirm accepts the question it raises.
        shadowOf(activity).clickMenuItem(R.id.restoreCode);
        Dialog alert = RadiosTestSupport.confirm();
        assertEquals(activity.getString(R.string.fragment_transmitter_menu_restore_code_success_message), RadiosTestSupport.nextDialog(alert));
        assertEquals(original, currentCode());
        assertEquals(activity.getString(R.string.alert_yes), ((TextView) activity.findViewById(R.id.tv_original_txt)).getText().toString());
    }

    /** A final code off the step keeps the typed start code: the sequence is the start code and the final code. */
    @Test
    public void aFinalCodeOffTheStepKeepsTheStartCode() throws Exception {
        // Called only to open the Codes screen and wait until it has loaded; the returned code is
        // not needed.
        currentCode();
        activity.findViewById(R.id.cb_sequence).performClick();
        ((TextView) activity.findViewById(R.id.tiet_code)).setText("7000");
        ((TextView) activity.findViewById(R.id.tiet_step)).setText("10");
        ((TextView) activity.findViewById(R.id.tiet_final_code)).setText("7045");
        activity.findViewById(R.id.bt_continue).performClick();
        // From 7000 in steps of 10, 7045 is never reached, since (7045 - 7000) / 10 = 4.5. The
        // test expects only the start and the final code.
        assertArrayEquals(new long[] {7000, 7045}, RadiosTestSupport.started(activity, "TransmitterEditCodeActivity").getLongArrayExtra("CODES_LIST"));
    }

    /** A cleared new code turns Continue off and leaves the field empty; a code typed up to the highest one is sent as shown. */
    @Test
    public void theNewCodeIsSentAsTyped() throws Exception {
        currentCode();
        TextView code = activity.findViewById(R.id.tiet_code);
        View next = activity.findViewById(R.id.bt_continue);
        code.setText("7000");
        assertTrue(next.isEnabled());
        // Clearing the field must turn Continue off without the field refilling itself, which the
        // next assertion checks.
        code.setText("");
        assertFalse(next.isEnabled());
        assertEquals("", code.getText().toString());
        // The value is set twice, the second time with one more digit, as typing would do, and the
        // extra must carry the final text unchanged.
        code.setText("26843545");
        code.setText("268435455");
        next.performClick();
        assertArrayEquals(new long[] {268435455}, RadiosTestSupport.started(activity, "TransmitterEditCodeActivity").getLongArrayExtra("CODES_LIST"));
    }

    @Test
    public void aCertificateIsWrittenToTheTransmitter() throws Exception {
        open(R.id.cudoCertificates, R.id.transmitterCertificateFragment);
        ((TextView) activity.findViewById(R.id.tiet_certificate_number)).setText("123456789");
        activity.findViewById(R.id.bt_add).performClick();
        // bt_add starts the certificate activity, and the test builds it from that recorded
        // Intent.
        TransmitterEditCertificateActivity edit = support.open(Robolectric.buildActivity(TransmitterEditCertificateActivity.class, RadiosTestSupport.started(activity, "TransmitterEditCertificateActivity")));
        RadiosTestSupport.waitFor(() -> edit.findViewById(R.id.group_image).getVisibility() == View.VISIBLE);
        assertEquals(edit.getString(R.string.fragment_transmitter_edit_certificate_new), ((TextView) edit.findViewById(R.id.bt_new)).getText().toString());
        edit.findViewById(R.id.bt_finish).performClick();
        // waitFor takes any boolean supplier; here the test waits until the edit activity is
        // finishing after Finish is pressed.
        RadiosTestSupport.waitFor(edit::isFinishing);
    }

    @Test
    public void keysOfAPlantAreWrittenToTheTransmitter() throws Exception {
        // The plant is prepared before the Keys screen opens, and its local id is the value sent
        // back as the selection.
        InstallationLocation plant = RadiosTestSupport.keyedPlant();
        open(R.id.cudoKeys, R.id.proviewTransmitterKeysFragment);
        activity.findViewById(R.id.btSet).performClick();
        // Stands in for the installation picker by answering its Intent with RESULT_OK and the
        // plant's id.
        shadowOf(activity).receiveResult(RadiosTestSupport.started(activity, "KeysInstallationSelectionActivity"), Activity.RESULT_OK, new Intent().putExtra("SELECTED_INSTALLATION", plant.getLocalId()));
        // btEnd may not exist yet, so the null check comes first and stops the condition from
        // throwing while the view is added.
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.btEnd) != null && activity.findViewById(R.id.btEnd).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btEnd).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.proviewTransmitterKeysFragment);
    }

    @Test
    public void settingsAreWrittenToTheTransmitter() throws Exception {
        open(R.id.cudoSettings, R.id.transmitterSettingsFragment);
        // The progress bar going away marks the end of the settings read, and only then do the
        // switches show the transmitter's values.
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        CompoundButton repeater = activity.findViewById(R.id.sw_repeater);
        repeater.performClick();
        activity.findViewById(R.id.saveButton).performClick();
        // No dialog was seen before on this screen, so null is passed as the last one.
        assertEquals(activity.getString(R.string.fragment_transmitter_settings_save_success_message), RadiosTestSupport.nextDialog(null));
    }

    @Test
    public void aTapOnTheRndRowTurnsRndOn() throws Exception {
        open(R.id.cudoSettings, R.id.transmitterSettingsFragment);
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        PageOpenerView rnd = activity.findViewById(R.id.pov_rnd);
        rnd.performClick();
        // PageOpenerView shows its value as text, and one tap is expected to set it to yes.
        assertEquals(activity.getString(R.string.alert_yes), rnd.getText());
    }

    /** Leaving the settings while they are saved: the save's end reaches no screen that is gone (a save cut off is only logged). */
    @Test
    public void leavingTheSettingsWhileSavingLeavesNoError() throws Exception {
        // A thread-safe list, because RxJava may call the error handler from a thread other than
        // the test's.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add); // in place of the app's, which only logs them
        open(R.id.cudoSettings, R.id.transmitterSettingsFragment);
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        // Back is pressed right after Save, while the save is still running, so its end arrives
        // after the screen is gone.
        activity.findViewById(R.id.saveButton).performClick();
        activity.onBackPressed();
        awaitMenu();
        open(R.id.cudoSettings, R.id.transmitterSettingsFragment); // its read is answered after the save
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        // UndeliverableException is the wrapper RxJava uses for an error that has no subscriber
        // left, so only those may appear, and the list is printed if any other error shows up.
        assertTrue(errors.toString(), errors.stream().allMatch(e -> e instanceof UndeliverableException));
    }
}
