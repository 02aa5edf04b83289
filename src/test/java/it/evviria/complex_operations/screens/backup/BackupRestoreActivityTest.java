/*
 * Saves a product, two plants, a control unit in the first plant and one backup for each plant,
 * then opens the restore screen for the unit and follows its search button to
 * BackupSelectionActivity. The chooser is built from the intent the restore screen started,
 * recreated if asked, and laid out by hand, and then its text row is clicked. The chooser's result
 * intent is checked and handed back to the restore screen, which must hide the search button and
 * show a dialog.
 */
package it.evviria.complex_operations.screens.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.restore.BackupRestoreActivity;
import it.evviria.complex_operations.screens.backup.restore.selection.BackupSelectionActivity;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;

/** Restoring a control unit: its plant's backups of the same model are offered, and the chosen one is put up for confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreActivityTest {

    /**
     * Every backup gets the same fixed timestamp; here the backups differ only in notes and plant.
     */
    private static Backup backup(String notes, ControlUnitProduct product, InstallationLocation plant) {
        Backup backup = new Backup(notes, 1_700_000_000_000L);
        backup.setControlUnitProduct(product);
        backup.setInstallationLocation(plant);
        backup.save();
        return backup;
    }

    @Test
    public void aBackupOfThePlantIsChosenForTheRestore() {
        choose(false);
    }

    /** The chooser recreated (turned) before the pick: its answer still names the plant, the unit and the type it was asked for. */
    @Test
    public void aBackupIsChosenAfterTheChooserIsRecreated() {
        choose(true);
    }

    /**
     * Both tests run this one path, which differs only in whether the chooser is recreated before
     * the pick.
     */
    private static void choose(boolean recreated) {
        ControlUnitProduct product = new ControlUnitProduct(3, null, "ROBUS", null, "Robus");
        product.save();
        InstallationLocation plant = new InstallationLocation();
        plant.setName("Home");
        plant.save();
        InstallationLocation otherPlant = new InstallationLocation();
        otherPlant.save();
        ControlUnit unit = new ControlUnit();
        unit.setControlUnitProduct(product);
        unit.setLocalInstallationLocation(plant);
        unit.save();
        backup("Before winter", product, plant);
        // "Elsewhere" has the same model but another plant, so the row found below must be the
        // first plant's backup.
        backup("Elsewhere", product, otherPlant);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), BackupRestoreActivity.class)
                .putExtra("REQUEST_SOURCE", Source.CONTROL_UNIT).putExtra("INSTALLATION_LOCATION_ID", plant.getLocalId())
                .putExtra("CONTROL_UNIT_ID", unit.getLocalId());
        BackupRestoreActivity restore = Robolectric.buildActivity(BackupRestoreActivity.class, start).setup().get();
        // The search button starts the chooser for a result; the test takes the started intent and
        // builds the chooser from it itself.
        restore.findViewById(R.id.btSearch).performClick();
        ShadowActivity.IntentForResult selection = shadowOf(restore).getNextStartedActivityForResult();
        assertEquals(BackupSelectionActivity.class.getName(), selection.intent.getComponent().getClassName());

        ActivityController<BackupSelectionActivity> controller = Robolectric.buildActivity(BackupSelectionActivity.class, selection.intent).setup();
        if (recreated) controller.recreate();
        BackupSelectionActivity chooser = controller.get();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        // A RecyclerView creates its rows only once measured and laid out; 1000 by 2000 gives it
        // room for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = null;
        // Children without a tv_text are skipped and the last one that has it is kept; the
        // assertion expects it to be the plant's own backup.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.tv_text) != null) row = list.getChildAt(i);
        assertEquals("Before winter", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        row.performClick();

        ShadowActivity chosen = shadowOf(chooser);
        // Plant and unit ids fall back to 0 if missing, and the type must echo the request's
        // TYPE_TO_SHOW; the fallbacks -1 and -2 differ, so two missing extras cannot match.
        assertEquals(plant.getLocalId(), chosen.getResultIntent().getLongExtra(BackupSelectionActivity.KEY_INSTALLATION_RESULT, 0));
        assertEquals(unit.getLocalId(), chosen.getResultIntent().getLongExtra(BackupSelectionActivity.KEY_CONTROL_RESULT, 0));
        assertEquals(selection.intent.getIntExtra("TYPE_TO_SHOW", -1), chosen.getResultIntent().getIntExtra(BackupSelectionActivity.KEY_TYPE_RESULT, -2));
        // Hands the chooser's result to the restore screen for the intent it started, then runs
        // the looper so the screen can react.
        shadowOf(restore).receiveResult(selection.intent, chosen.getResultCode(), chosen.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, restore.findViewById(R.id.btSearch).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
