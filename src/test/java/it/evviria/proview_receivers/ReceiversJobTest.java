package it.evviria.proview_receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.evviria.base_settings.BaseFragment;
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager;
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.Certificate;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.tables.remotes.ArchivedRemote;
import it.evviria.data.tables.remotes.ArchivedRemoteFunction;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteArchive;
import it.evviria.data.tables.remotes.RemoteFunction;
import it.evviria.data.tables.remotes.RemoteProduct;
import it.evviria.data.tables.remotes.RemoteProductEncoding;
import it.evviria.proview_receivers.screens.remotes.CodesListFragment;
import it.evviria.proview_receivers.screens.receivers_actions.ReceiversActionsActivity;
import it.evviria.proview_receivers.screens.ProviewReceiversActivity;
import it.evviria.proview_receivers.screens.menu.ReceiverMenuPresenter;
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity;
import networkshadow.ShadowPlayedConnectivityManager;

/** The radio receiver on the stand-in's bus, from its menu to its info and to its remotes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedConnectivityManager.class})
public class ReceiversJobTest {
    private final RadiosTestSupport support = new RadiosTestSupport();
    private WifiInterface wi;
    private RadioReceiver receiver;
    private ProviewReceiversActivity activity;
    private NavController nav;

    @Before
    public void openMenu() throws Exception {
        wi = support.connect("PROVIEW");
        receiver = receiver("gate receiver");
        ControlUnit cu = new ControlUnit();
        // The control unit is saved with this receiver as its local radio receiver, linking the
        // two in the database before the screen opens.
        cu.setLocalRadioReceiver(receiver);
        cu.save();
        // A bare Activity acts as launcher: start() only records an intent on it, which started()
        // collects so a controller for ProviewReceiversActivity can be built from it.
        Activity launcher = Robolectric.buildActivity(Activity.class).create().get();
        ProviewReceiversActivity.start(launcher, receiver.localId, wi.getLocalId(), RadiosTestSupport.IP, support.port, false);
        // Opening through support records the controller, so stop() destroys this activity even
        // when a test leaves it in the back.
        activity = support.open(Robolectric.buildActivity(ProviewReceiversActivity.class, RadiosTestSupport.started(launcher, "ProviewReceiversActivity")));
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Both the menu destination and the visible sv_menu are awaited before any test touches
        // the menu's views.
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverMenuFragment
                && activity.findViewById(R.id.sv_menu).getVisibility() == View.VISIBLE);
    }

    // Every receiver from this helper sits on address 0x0A, endpoint 1, of the test interface, the
    // address the timer reads below address directly; only the name differs between calls.
    private RadioReceiver receiver(String name) {
        RadioReceiver r = new RadioReceiver();
        r.setWifiInterface(wi);
        r.setAddress(0x0A);
        r.setEndpoint(1);
        r.setName(name);
        r.setDevice("RAD_OXI");
        r.setCodingType("FLO");
        r.setFwVersion("1.1.0");
        r.save();
        return r;
    }

    // The fragment in front of the nav host, cast to BaseFragment so tests can reach its
    // presenter.
    private BaseFragment<?> shown() {
        return (BaseFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void menuOpensTheReceiverInfo() throws Exception {
        // A non-empty model text shows that the menu was filled from the receiver before the info
        // entry is clicked.
        assertFalse(((TextView) activity.findViewById(R.id.tvModel)).getText().toString().isEmpty());
        activity.findViewById(R.id.cudoInfo).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverInfoFragment);
    }

    private TransmittersActivity openRemotes() throws Exception {
        // The click only records an intent on the receiver activity; the controller for
        // TransmittersActivity is built from it and opened through support.
        activity.findViewById(R.id.cudoTrasmitters).performClick();
        TransmittersActivity remotes = support.open(Robolectric.buildActivity(TransmittersActivity.class, RadiosTestSupport.started(activity, "TransmittersActivity")));
        // The codes count shows a slash once its numbers are in, which marks the codes list as
        // loaded.
        RadiosTestSupport.waitFor(() -> remotes.findViewById(R.id.tv_codes_number) != null
                && ((TextView) remotes.findViewById(R.id.tv_codes_number)).getText().toString().contains("/"));
        return remotes;
    }

    /** A remote of a four-button product, stored on the receiver with no functions yet. */
    private Remote fourButtonRemote() {
        // The product is saved before the remote refers to it, so the remote points at a stored
        // row.
        RemoteProduct product = new RemoteProduct();
        product.setButtons(4);
        product.save();
        Remote remote = new Remote();
        remote.setReceiverId(receiver.localId);
        remote.setModel(product);
        remote.save();
        return remote;
    }

    /** Opens the codes list, then the form of a new four-button remote. */
    private TransmittersActivity openNewRemoteForm() throws Exception {
        TransmittersActivity remotes = openRemotes();
        // The floating button opens the add popup; entry 0 leads to the model selection that
        // pickProduct answers.
        remotes.findViewById(R.id.floatingActionButton).performClick();
        RadiosTestSupport.popupItem(0);
        pickProduct(remotes);
        shadowOf(Looper.getMainLooper()).idle();
        return remotes;
    }

    /** Opens the stored remote's edit and saves it as it is, back to the codes list. */
    private static void saveEdit(TransmittersActivity remotes, Remote remote) throws InterruptedException {
        // The remote is read again from storage so the edit opens with the functions saved for it,
        // not with the caller's copy.
        remotes.openEdit(Remote.getRemote(remote.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        remotes.findViewById(R.id.btUpdate).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
    }

    private static boolean shows(TransmittersActivity remotes, Class<?> screen) {
        // Tells which fragment currently fills the TransmittersActivity container; tests wait on
        // CodesListFragment to know a save or delete has returned to the list.
        return screen.isInstance(remotes.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** Answers the model selection with a four-button remote. */
    private static void pickProduct(TransmittersActivity remotes) throws InterruptedException {
        // Waits for the model selection to be started and answers that intent.
        pickProduct(remotes, RadiosTestSupport.started(remotes, "TransmitterModelSelectionActivity"));
    }

    private static void pickProduct(TransmittersActivity remotes, Intent selection) {
        RemoteProduct product = new RemoteProduct();
        product.setModel("four buttons");
        product.setButtons(4);
        product.setEncoding(RemoteProductEncoding.FLO);
        product.save();
        // Delivers the product under the REMOTE extra as the selection's OK result, as if the user
        // had picked it.
        shadowOf(remotes).receiveResult(selection, Activity.RESULT_OK, new Intent().putExtra("REMOTE", product));
    }

    @Test
    public void remotesAreAddedFromAnArchiveAndFromATransmitter() throws Exception {
        TransmittersActivity remotes = openRemotes();
        RemoteArchive archive = new RemoteArchive();
        // Server ids tie the data together: archive 7 holds archived remote 8, and the function
        // belongs to remote 8, so choosing the archive offers that remote.
        archive.setServerId(7);
        archive.save();
        ArchivedRemote archived = new ArchivedRemote();
        archived.setServerId(8);
        archived.setArchiveServerId(7);
        archived.setName("archived");
        archived.save();
        ArchivedRemoteFunction function = new ArchivedRemoteFunction();
        function.setRemoteServerId(8);
        function.setButton(1);
        function.setRawCode(1 << 28 | 4321);
        function.setRadioCodingType("FLO");
        function.save();
        remotes.findViewById(R.id.floatingActionButton).performClick();
        // Popup entry 1 adds from an archive; the archive's id comes back as the SELECTED__ARCHIVE
        // result.
        RadiosTestSupport.popupItem(1);
        shadowOf(remotes).receiveResult(RadiosTestSupport.started(remotes, "ArchiveSelectionActivity"), Activity.RESULT_OK, new Intent().putExtra("SELECTED__ARCHIVE", archive.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        // Selects the archived remote's row and confirms the choice with the check action.
        RadiosTestSupport.row(remotes.findViewById(R.id.recyclerView), 1).findViewById(R.id.cb_select).performClick();
        shadowOf(remotes).clickMenuItem(R.id.action_check);
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));

        remotes.findViewById(R.id.floatingActionButton).performClick();
        // Popup entry 2 adds from a transmitter: a model is picked and the form is saved without
        // typing a code.
        RadiosTestSupport.popupItem(2);
        pickProduct(remotes);
        shadowOf(Looper.getMainLooper()).idle();
        remotes.findViewById(R.id.add_button).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
        remotes.findViewById(R.id.bt_read_codes).performClick();
        RecyclerView list = remotes.findViewById(R.id.recyclerView);
        // One header row plus the two remotes, one added from the archive and one from the
        // transmitter.
        RadiosTestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1 + 2); // a header, then both remotes read back
    }

    @Test
    public void remoteIsAddedFromATransmitterAfterARotation() throws Exception {
        activity.findViewById(R.id.cudoTrasmitters).performClick();
        ActivityController<TransmittersActivity> controller = Robolectric.buildActivity(TransmittersActivity.class, RadiosTestSupport.started(activity, "TransmittersActivity"));
        TransmittersActivity first = support.open(controller);
        RadiosTestSupport.waitFor(() -> first.findViewById(R.id.tv_codes_number) != null);
        first.findViewById(R.id.floatingActionButton).performClick();
        RadiosTestSupport.popupItem(2);
        // The selection intent is captured from the first instance before the recreation, then
        // answered on the recreated one, as a result delivered after a rotation would be.
        Intent selection = RadiosTestSupport.started(first, "TransmitterModelSelectionActivity");
        TransmittersActivity remotes = controller.recreate().get();
        pickProduct(remotes, selection);
        shadowOf(Looper.getMainLooper()).idle();
        remotes.findViewById(R.id.add_button).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
        remotes.findViewById(R.id.bt_read_codes).performClick();
        RecyclerView list = remotes.findViewById(R.id.recyclerView);
        // One header row plus the single remote added after the rotation.
        RadiosTestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1 + 1);
    }

    @Test
    public void remoteIsAddedFoundEditedAndDeleted() throws Exception {
        TransmittersActivity remotes = openNewRemoteForm();
        ((TextView) remotes.findViewById(R.id.edit_code)).setText("1234");
        ((TextView) remotes.findViewById(R.id.edit_name)).setText("gate");
        remotes.findViewById(R.id.add_button).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));

        remotes.findViewById(R.id.bt_read_codes).performClick();
        RecyclerView list = remotes.findViewById(R.id.recyclerView);
        RadiosTestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        // The search finds the remote by its code and opens its edit, where the name is changed.
        shadowOf(remotes).clickMenuItem(R.id.action_search);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) remotes.findViewById(R.id.etCodeName)).setText("1234");
        remotes.findViewById(R.id.btSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) remotes.findViewById(R.id.edit_name)).setText("garage");
        remotes.findViewById(R.id.btUpdate).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
        // Only one remote is stored for this receiver, so index 0 is the one just renamed.
        assertEquals("garage", Remote.getAllByReceiver(receiver.localId).get(0).getName());

        // The delete action switches the list into selection mode; row 1 is the remote's row,
        // selected and then deleted after the dialog is confirmed.
        shadowOf(remotes).clickMenuItem(R.id.action_more_delete);
        shadowOf(Looper.getMainLooper()).idle();
        RadiosTestSupport.row(remotes.findViewById(R.id.recyclerView), 1).findViewById(R.id.cb_select).performClick();
        shadowOf(remotes).clickMenuItem(R.id.action_delete);
        RadiosTestSupport.confirm();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class) && Remote.getAllByReceiver(receiver.localId).isEmpty());
    }

    /** Button 2 is given a function, another app comes over the screen and leaves; the remote is saved with both functions. */
    @Test
    public void buttonFunctionPickedBeforeAPauseIsSaved() throws Exception {
        TransmittersActivity remotes = openNewRemoteForm();
        ((ViewGroup) ((ViewGroup) remotes.findViewById(R.id.container_commands)).getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        RadiosTestSupport.confirm();
        // A plain activity opened on top pauses and stops the form, and back() restarts and
        // resumes it, as when another app comes over the screen and leaves.
        support.open(Robolectric.buildActivity(Activity.class));
        support.back();
        ((TextView) remotes.findViewById(R.id.edit_code)).setText("1234");
        ((TextView) remotes.findViewById(R.id.edit_name)).setText("gate");
        remotes.findViewById(R.id.add_button).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
        assertEquals(2, RemoteFunction.getAllByReceiverWithValue(receiver.localId).size());
    }

    /** On a FLOR receiver a new remote takes the code of one already there: the one there is deleted first. */
    @Test
    public void newRemoteReplacesTheRemoteWithItsCodeOnAFlorReceiver() throws Exception {
        // load() brings the object in line with the stored row before the coding type alone is
        // changed and saved back.
        receiver.load();
        receiver.setCodingType("FLOR");
        receiver.save();
        TransmittersActivity remotes = openRemotes();
        // Both remotes get the same code 1234 and differ only by name, so the second one collides
        // with the first on the FLOR receiver.
        for (String name : new String[]{"gate", "garage"}) {
            remotes.findViewById(R.id.floatingActionButton).performClick();
            RadiosTestSupport.popupItem(0);
            pickProduct(remotes);
            shadowOf(Looper.getMainLooper()).idle();
            ((TextView) remotes.findViewById(R.id.edit_code)).setText("1234");
            ((TextView) remotes.findViewById(R.id.edit_name)).setText(name);
            remotes.findViewById(R.id.add_button).performClick();
            RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
        }
        // Read back, the receiver holds the code once.
        remotes.findViewById(R.id.bt_read_codes).performClick();
        RecyclerView list = remotes.findViewById(R.id.recyclerView);
        RadiosTestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 1);
        // Only one function with a value remains for the receiver, so the second remote did not
        // add a second copy of the code.
        assertEquals(1, RemoteFunction.getAllByReceiverWithValue(receiver.localId).size());
    }

    /** A bidi receiver without a coding type takes the one picked, shown as Opera, for a new remote, which is coded with it. */
    @Test
    public void codingTypePickedForANewRemoteIsSetOnTheReceiver() throws Exception {
        receiver.load();
        receiver.setCodingType("UNDEFINED");
        // The coding type and the BK firmware version set here are what the class comment calls a
        // bidi receiver without a coding type.
        receiver.setFwVersion("BK1.0");
        receiver.save();
        TransmittersActivity remotes = openNewRemoteForm();
        ((android.widget.Spinner) remotes.findViewById(R.id.coding_type_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) remotes.findViewById(R.id.edit_code)).setText("1234");
        ((TextView) remotes.findViewById(R.id.edit_name)).setText("gate");
        remotes.findViewById(R.id.add_button).performClick();
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class));
        assertEquals("FLOR", RadioReceiver.getByLocalId(receiver.localId).getCodingType());
        assertEquals("FLOR", RemoteFunction.getAllByReceiverWithValue(receiver.localId).get(0).getRadioCodingType());
    }

    @Test
    public void sequenceOfNewRemotesFollowsTheEditedFields() throws Exception {
        TransmittersActivity remotes = openNewRemoteForm();
        ((CompoundButton) remotes.findViewById(R.id.add_code_sequence)).setChecked(true);
        // Button 1 is set to no function, so no button of the remote has one.
        ((ViewGroup) ((ViewGroup) remotes.findViewById(R.id.container_commands)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        RadiosTestSupport.confirm();
        TextView code = remotes.findViewById(R.id.edit_code), step = remotes.findViewById(R.id.edit_passo),
                count = remotes.findViewById(R.id.edit_codes_number), last = remotes.findViewById(R.id.edit_final_code);
        code.setText("10");
        step.setText("5");
        count.setText("4");
        // The final code follows from the other three fields: 10 + 5 × (4 − 1) = 25.
        assertEquals("25", last.getText().toString());
        // A final code further on along the same step lengthens the sequence.
        last.setText("35");
        // Typing the final code recomputes the count: (35 − 10) / 5 + 1 = 6, while the code and
        // the step stay as typed.
        assertEquals("10 5 6", code.getText() + " " + step.getText() + " " + count.getText());
        // A count past the code space is cut in its own field.
        count.setText("300000000");
        // 268435455 equals 2^28 − 1, the value the count field caps a larger entry to.
        assertEquals("268435455", count.getText().toString());
    }

    @Test
    public void finalCodeTypedBeforeTheStepIsKept() throws Exception {
        TransmittersActivity remotes = openNewRemoteForm();
        ((CompoundButton) remotes.findViewById(R.id.add_code_sequence)).setChecked(true);
        TextView code = remotes.findViewById(R.id.edit_code), step = remotes.findViewById(R.id.edit_passo),
                count = remotes.findViewById(R.id.edit_codes_number), last = remotes.findViewById(R.id.edit_final_code);
        code.setText("10");
        count.setText("4");
        last.setText("25");
        // With no step yet the final code cannot be recomputed, so the 25 as typed stays.
        assertEquals("25", last.getText().toString());
        // The step typed afterwards completes the sequence.
        step.setText("5");
        // The step makes the fields agree, 10 + 5 × (4 − 1) = 25, so the final code and the count
        // both stay as typed.
        assertEquals("10 5 4 25", code.getText() + " " + step.getText() + " " + count.getText() + " " + last.getText());
    }

    @Test
    public void remotesWithoutACodeInFrontAreEditedOrDeleted() throws Exception {
        TransmittersActivity remotes = openRemotes();
        // The first function holds no code, the second the remote's code, which the edit writes again.
        Remote remote = fourButtonRemote();
        // Raw 0 stands for a function without a code; the second raw value is the remote's code.
        int[] raws = {0, 1 << 28 | 4321};
        for (int i = 0; i < raws.length; i++) {
            RemoteFunction function = new RemoteFunction(receiver.localId, raws[i], "FLO", RadioRemoteType.MONO);
            function.setRemoteId(remote.getId());
            function.setPosition(i);
            function.setButton(i);
            // Both functions carry a mode-2 function value, so each counts as set when the edit is
            // saved.
            function.setMode2Function(1);
            function.save();
        }
        saveEdit(remotes, remote);
        // After the save, the first function stored for the remote holds the code, not the
        // code-less raw 0 that came first.
        assertEquals(raws[1], Remote.getRemote(remote.getId()).getRemoteFunctions().get(0).getRawCode());

        // A remote without functions opens too, and saving it offers to delete it.
        Remote empty = fourButtonRemote();
        remotes.openEdit(empty);
        shadowOf(Looper.getMainLooper()).idle();
        remotes.findViewById(R.id.btUpdate).performClick();
        RadiosTestSupport.confirm();
        // Waits until the list is back and the empty remote is gone from storage after the
        // deletion was confirmed.
        RadiosTestSupport.waitFor(() -> shows(remotes, CodesListFragment.class) && Remote.getRemote(empty.getId()) == null);
    }

    /** The first button's function is none and the fourth's is 2: the edit writes the fourth button's function again. */
    @Test
    public void editKeepsTheFunctionOfALastButtonAfterOneWithout() throws Exception {
        TransmittersActivity remotes = openRemotes();
        Remote remote = fourButtonRemote();
        for (int button : new int[]{0, 3}) {
            RemoteFunction function = new RemoteFunction(receiver.localId, 1234, "FLO", RadioRemoteType.MONO);
            function.setRemoteId(remote.getId());
            function.setPosition(button);
            // The button field stores the mask for the button's position, and the assertion below
            // compares against the same mask.
            function.setButton(RadioRemoteReadingHelper.getButtonMask(button, RadioRemoteType.MONO));
            // Button 0 gets mode-2 function 0 and button 3 gets 2, matching the method comment.
            function.setMode2Function(button == 0 ? 0 : 2);
            function.save();
        }
        saveEdit(remotes, remote);
        RemoteFunction kept = Remote.getRemote(remote.getId()).getRemoteFunctions().get(0);
        // The first stored function after the edit carries the fourth button's mask and function
        // 2, so the function after the empty button is kept.
        assertEquals(RadioRemoteReadingHelper.getButtonMask(3, RadioRemoteType.MONO) + " 2", kept.getButton() + " " + kept.getMode2Function());
    }

    @Test
    public void settingsWriteAToggledFlagToTheReceiver() throws Exception {
        activity.findViewById(R.id.cudoSettings).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverSettingsFragment);
        RadioReceiverCacheManager cache = RadioReceiverCacheManager.getInstance();
        boolean was = cache.getUpdatedConfiguration().isFlag(RadioConfigurationFlag.DISABLE_RND);
        ((CompoundButton) activity.findViewById(R.id.swBaseSettingsDisableRnd)).setChecked(!was);
        // Toggling the switch updates the cache's pending configuration at once, before anything
        // is written.
        assertEquals(!was, cache.getUpdatedConfiguration().isFlag(RadioConfigurationFlag.DISABLE_RND));
        // The pending flag in the cache clears and loading ends once the write to the receiver has
        // finished.
        RadiosTestSupport.waitFor(() -> !activity.isLoading() && !cache.isUpdatedConfiguration());
        // Opened again, the switch shows the written flag.
        nav.popBackStack();
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.cudoSettings) != null);
        activity.findViewById(R.id.cudoSettings).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverSettingsFragment);
        assertEquals(!was, ((CompoundButton) activity.findViewById(R.id.swBaseSettingsDisableRnd)).isChecked());
    }

    @Test
    public void settingsOfAFourRelayTModelShowItsBusRepetitionToo() throws Exception {
        receiver.load();
        // RAD_OX4T is the four-relay T model named in the test; its settings must show both the
        // timer 1 row and the bus code repetition row.
        receiver.setDevice("RAD_OX4T");
        receiver.save();
        activity.findViewById(R.id.cudoSettings).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverSettingsFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.povTimer1Layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swSettingsBusCodeRepetitionLayout).getVisibility());
    }

    /** Both timers changed, as their pickers do, then a flag toggled: the receiver takes the timers with the configuration. */
    @Test
    public void settingsWriteTheChangedTimersWithAToggledFlag() throws Exception {
        activity.findViewById(R.id.cudoSettings).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverSettingsFragment);
        RadioReceiverCacheManager cache = RadioReceiverCacheManager.getInstance();
        T4Command[] timers = {T4Command.RADIO_TIMER_1, T4Command.RADIO_TIMER_2};
        for (T4Command timer : timers) {
            // Each timer's original value is copied and set to 7 in the cache, the same way the
            // pickers store a change.
            ReadedValue picked = new ReadedValue(cache.getOriginalData(timer));
            picked.getCurrentValue().setValueLong(7L);
            cache.setUpdatedData(timer, picked);
        }
        ((CompoundButton) activity.findViewById(R.id.swBaseSettingsDisableRnd)).toggle();
        RadiosTestSupport.waitFor(() -> !activity.isLoading() && !cache.isUpdatedConfiguration());
        for (T4Command timer : timers) {
            // Each timer is read straight from the receiver at 0x0A, endpoint 1, with an 8000 ms
            // timeout.
            short[] data = T4EventManager.getInstance().getT4Manager().syncMessage(T4Message.createGET(0x0A, 1, timer), 8000, null).get(0).getData();
            // The first two data words form a big-endian value: 0 << 8 | 7 = 7.
            assertEquals(timer.name(), 7, data[0] << 8 | data[1]);
        }
    }

    @Test
    public void certificatesSaveAnEditedCertificate() throws Exception {
        activity.findViewById(R.id.cudoCertification).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverCertificatesFragment
                && activity.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Fixed 1080 by 4000 bounds lay out every certificate row, so the children below exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ((TextView) list.getChildAt(1).findViewById(R.id.et_code_certificate)).setText("123-456-789");
        list.getChildAt(4).findViewById(R.id.btSave).performClick();
        // The screen goes back only once the device took the write.
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverMenuFragment);
        // The certificate written into an empty slot is kept for this receiver.
        assertTrue(Certificate.getCertificatesForReceiver(receiver.localId).stream().anyMatch(c -> "123-456-789".equals(c.getCertificateValue())));
    }

    @Test
    public void certificatesKeepAnEditWhileTheListScrolls() throws Exception {
        activity.findViewById(R.id.cudoCertification).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverCertificatesFragment
                && activity.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Lays out the full list once to get row 1, types into it and measures its height.
        View row = RadiosTestSupport.row(list, 1);
        ((TextView) row.findViewById(R.id.et_code_certificate)).setText("123-456-789");
        // One row high, as with the keyboard up: scrolling row by row down and back binds rows in other rows' holders.
        int h = row.getHeight();
        list.scrollToPosition(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, h);
        // Four scrolls of one row height down and four back up bring the list back to the top, so
        // holders are rebound with other positions on the way.
        for (int i = 0; i < 8; i++) list.scrollBy(0, i < 4 ? h : -h);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 4; i++) shown.append(((TextView) RadiosTestSupport.row(list, i).findViewById(R.id.et_code_certificate)).getText()).append(' ');
        // Only the edited row 1 shows the typed value; the others keep the default, so no edit was
        // carried into another holder.
        assertEquals("000-000-000 123-456-789 000-000-000 000-000-000 ", shown.toString());
    }

    @Test
    public void menuResetsTheReceiverThenUnpairsIt() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.obAllOriginal);
        // confirm() accepts the reset question and returns that dialog; nextDialog then waits for
        // the following dialog and returns its message.
        assertEquals(activity.getString(R.string.fragment_transmitter_menu_reset_success_message), RadiosTestSupport.nextDialog(RadiosTestSupport.confirm()));
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.sv_menu).getVisibility() == View.VISIBLE);
        shadowOf(activity).clickMenuItem(R.id.obReceivingDissassociation);
        RadiosTestSupport.waitFor(activity::isFinishing);
        receiver.load();
        // After the unpairing, the stored receiver has moved to the address after the highest one
        // the interface recorded.
        assertEquals(wi.getLastHighestT4AddressFound() + 1, receiver.getAddress());
    }

    @Test
    public void menuStopsASyncFromItsBar() throws Exception {
        RadioReceiverCacheManager cache = RadioReceiverCacheManager.getInstance();
        // Flipping the flag in the cache leaves a pending change, which synchronization(1) then
        // starts to send.
        cache.updateConfiguration(RadioConfigurationFlag.DISABLE_RND, !cache.getUpdatedConfiguration().isFlag(RadioConfigurationFlag.DISABLE_RND));
        ((ReceiverMenuPresenter) shown().getBasePresenter()).synchronization(1);
        // The bar is up before the receiver answers; its stop leaves the answer unheard.
        while (activity.findViewById(com.google.android.material.R.id.snackbar_action) == null) shadowOf(Looper.getMainLooper()).runOneTask();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // About two seconds of looper time and real sleeps give a late answer the chance to
        // arrive, so the check below would see it had it been handled.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The change is still pending, so the answer that came after the stop was not applied.
        assertTrue(cache.isUpdatedConfiguration());
    }

    /** A codes sync stopped from its bar while the receiver's codes are read: started again, it ends. */
    @Test
    public void menuSyncsTheCodesAgainAfterAStopFromItsBar() throws Exception {
        ReceiverMenuPresenter menu = (ReceiverMenuPresenter) shown().getBasePresenter();
        // Mode 2 syncs the codes; it is stopped from the snackbar the same way as the
        // configuration sync.
        menu.synchronization(2);
        while (activity.findViewById(com.google.android.material.R.id.snackbar_action) == null) shadowOf(Looper.getMainLooper()).runOneTask();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        menu.synchronization(2);
        // The second run must finish and enable the menu again, so the first, stopped run did not
        // block it.
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.sv_menu).isEnabled());
    }

    @Test
    public void menuCopiesTheCodesToAnotherReceiver() throws Exception {
        // A second receiver on the same interface is the copy's target.
        RadioReceiver other = receiver("other receiver");
        shadowOf(activity).clickMenuItem(R.id.obCopyCode);
        ReceiversActionsActivity copy = support.open(Robolectric.buildActivity(ReceiversActionsActivity.class, RadiosTestSupport.started(activity, "ReceiversActionsActivity")));
        // Row 0 of the receivers list is picked as the target; confirm() answers the dialog it
        // raises and returns it, so the next dialog can be told apart from it.
        RadiosTestSupport.row(copy.findViewById(R.id.recyclerView), 0).performClick();
        Dialog ask = RadiosTestSupport.confirm();
        copy.findViewById(R.id.btStart).performClick();
        assertEquals(copy.getString(R.string.copied_successfully), RadiosTestSupport.nextDialog(ask));
        // The target ends up with as many remotes as the source.
        assertEquals(Remote.getAllByReceiver(receiver.localId).size(), Remote.getAllByReceiver(other.localId).size());
    }

    @Test
    public void keysOfAPlantAreWrittenToTheReceiver() throws Exception {
        InstallationLocation plant = RadiosTestSupport.keyedPlant();
        activity.findViewById(R.id.optionKeys).performClick();
        RadiosTestSupport.waitFor(() -> activity.findViewById(R.id.btSet) != null && activity.findViewById(R.id.btSet).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btSet).performClick();
        // Answers the installation selection with the plant's local id under
        // SELECTED_INSTALLATION, as if the user had picked it.
        shadowOf(activity).receiveResult(RadiosTestSupport.started(activity, "KeysInstallationSelectionActivity"), Activity.RESULT_OK, new Intent().putExtra("SELECTED_INSTALLATION", plant.getLocalId()));
        // Reloads the receiver on each poll, because the link to the plant is stored after the
        // keys are written.
        RadiosTestSupport.waitFor(() -> {
            receiver.load();
            return receiver.getLocalInstallationLocation() != null;
        });
        assertEquals(plant.getLocalId(), receiver.getLocalInstallationLocation().getLocalId());
    }

    @Test
    public void protectionSetsAPinOnTheReceiver() throws Exception {
        activity.findViewById(R.id.cudoProtection).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverProtectionFragment);
        ((TextView) activity.findViewById(R.id.et_new_pin)).setText("1234");
        ((TextView) activity.findViewById(R.id.et_repeat_new_pin)).setText("1234");
        activity.findViewById(R.id.bt_save).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverMenuFragment);
        receiver.load();
        // The new PIN typed twice is stored on the receiver once the screen returns to the menu.
        assertEquals("1234", receiver.getPin());
    }
}
