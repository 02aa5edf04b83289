/*
 * Exercises three plant screens on records saved straight to the database. The chooser must return
 * the searched active plant; the creation form must store name, type, address and postal code and
 * then rename the plant; the plant home must list its control unit, open that unit's backups and
 * archive the plant. Work that the screens finish later is awaited by loops that sleep and then
 * run the main looper, giving up after 100 rounds, and list rows are read only after an explicit
 * measure and layout.
 */
package com.ellelix.mynicepro.installations.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.mynicepro.installations.R;
import com.ellelix.mynicepro.installations.screens.browsing.controlUnits.ControlUnitPlantsActivity;
import com.ellelix.mynicepro.installations.screens.browsing.controlUnits.home.ControlUnitPlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.chooser.InstallationChooserActivity;
import com.ellelix.mynicepro.installations.screens.creation.AssociationCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationCategory;
import it.evviria.data.tables.installations.InstallationLocation;

/**
 * Plants: chosen from the active ones by name, created with address and type, edited. Without a city no address
 * lookup runs (Robolectric's Geocoder blocks off the main thread).
 */
@RunWith(RobolectricTestRunner.class)
public class PlantsTest {

    /**
     * Each plant is saved at once because the screens started later read plants from storage, and
     * the archived flag decides which lists include them.
     */
    private static InstallationLocation plant(String name, boolean archived) {
        InstallationLocation plant = new InstallationLocation();
        plant.setName(name);
        plant.setArchived(archived);
        plant.save();
        return plant;
    }

    /**
     * Runs only the main-looper tasks that are already due; delayed posts wait for idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSearchedActivePlantIsChosen() {
        plant("Villa Rossi", false);
        InstallationLocation shop = plant("Shop Rossi", false);
        plant("Old Rossi", true);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InstallationChooserActivity.class)
                .putExtra(InstallationChooserActivity.EXTRA_REQUEST_CODE, InstallationChooserActivity.REQUEST_INSTALLATION_SELECTION);
        InstallationChooserActivity chooser = Robolectric.buildActivity(InstallationChooserActivity.class, start).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        // The adapter holds one item besides the plants, placed ahead of them, since row 1 is the
        // first plant below. The two active plants plus that item give 3, and the archived Old
        // Rossi is left out.
        assertEquals(1 + 2, list.getAdapter().getItemCount());

        ((EditText) chooser.findViewById(R.id.etSearch)).setText("Shop");
        // measure(0, 0) passes UNSPECIFIED specs, and the layout then gives the list a 1000 by
        // 2000 box so its rows become child views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The filter applies as soon as setText runs: only Shop Rossi matches, giving 1 + 1.
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals("Shop Rossi", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(shop.getLocalId(), shadowOf(chooser).getResultIntent().getLongExtra(InstallationChooserActivity.RETURN_EXTRA_SELECTED_INSTALLATION, -1));
    }

    @Test
    public void aPlantIsCreatedWithItsAddressAndTypeThenRenamed() throws InterruptedException {
        PersistentPreferences.INSTANCE.setCompanyDistributorKey("01234");
        // Two categories are given fixed ids; typing "Ga" leaves only Gate, whose id 4 is checked
        // after saving.
        InstallationCategory barrier = new InstallationCategory();
        barrier.setId(3L);
        barrier.setName("Barrier");
        barrier.save();
        InstallationCategory gate = new InstallationCategory();
        gate.setId(4L);
        gate.setName("Gate");
        gate.save();
        Activity form = Robolectric.buildActivity(AssociationCreationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etInstallationName)).setText("Villa Verdi");
        AutoCompleteTextView type = form.findViewById(R.id.etInstallationType);
        // the type is picked from the list filtered by what was typed
        ArrayAdapter<?> types = (ArrayAdapter<?>) type.getAdapter();
        // Filter results are computed on a worker thread and published through the main looper, so
        // the loop sleeps and idles up to 100 times, about two seconds, until one entry remains.
        types.getFilter().filter("Ga");
        for (int i = 0; i < 100 && types.getCount() != 1; i++) {
            Thread.sleep(20);
            idle();
        }
        // Calls the form's item listener directly, as a tap on position 0 of the filtered list,
        // with no parent or view passed.
        type.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) form.findViewById(R.id.etInstallationAddress)).setText("Via Roma 1");
        ((EditText) form.findViewById(R.id.etCap)).setText("31100");
        form.findViewById(R.id.btSave).performClick();
        // idleFor moves the looper clock 100 ms forward each round so that delayed posts run too;
        // the loop stops as soon as the form is finishing.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(form.isFinishing());
        InstallationLocation saved = InstallationLocation.getActiveInstallationLocationsWithName("Verdi").get(0);
        assertEquals("Via Roma 1", saved.getAddress());
        assertEquals("31100", saved.getCap());
        assertEquals(4L, saved.getCategoryId());

        // The "LOCATION" extra holding the local id opens the same form on the saved plant, and
        // its name must come back filled in.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AssociationCreationActivity.class).putExtra("LOCATION", saved.getLocalId());
        Activity editForm = Robolectric.buildActivity(AssociationCreationActivity.class, edit).setup().get();
        EditText name = editForm.findViewById(R.id.etInstallationName);
        assertEquals("Villa Verdi", name.getText().toString());
        name.setText("Villa Bianchi");
        editForm.findViewById(R.id.btSave).performClick();
        for (int i = 0; i < 100 && !editForm.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Villa Bianchi", InstallationLocation.getById(saved.getLocalId()).getName());
    }

    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void plantHomeListsItsControlUnitsWithTheirBackupsAndArchives() {
        InstallationLocation home = plant("Villa Rossi", false);
        ControlUnit gate = new ControlUnit();
        gate.setName("Gate");
        gate.setSerialNo("SN1");
        gate.setLocalInstallationLocation(home);
        gate.save();
        // The backup is tied to the control unit only through the matching serial number SN1.
        Backup backup = new Backup("Summer", 1_700_000_000_000L);
        backup.setControlUnitSerialNo("SN1");
        backup.save();

        ActivityController<ControlUnitPlantsActivity> controller = Robolectric.buildActivity(ControlUnitPlantsActivity.class,
                ControlUnitPlantsActivity.getIntent(RuntimeEnvironment.getApplication(), home.getLocalId())).setup();
        ControlUnitPlantsActivity activity = controller.get();
        controller.pause().resume();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getItemDecorationCount());
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Every row titled Gate is clicked; with one control unit saved, that is a single
            // click.
            if (title != null && "Gate".contentEquals(title.getText())) list.getChildAt(i).performClick();
        }
        idle();
        // The same id is looked up again after the click, and the list must now hold at least the
        // Summer backup.
        RecyclerView backups = activity.findViewById(R.id.recyclerView);
        layOut(backups);
        assertTrue(backups.getAdapter().getItemCount() > 0);

        // Back returns to the plant home, whose fragment is found by using its class name as the
        // tag; the archive menu item is then delivered to it directly.
        activity.onBackPressed();
        idle();
        activity.getSupportFragmentManager().findFragmentByTag(ControlUnitPlantHomeFragment.class.getName()).onOptionsItemSelected(new RoboMenuItem(R.id.drawer_plant_archived));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(InstallationLocation.getById(home.getLocalId()).isArchived());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
