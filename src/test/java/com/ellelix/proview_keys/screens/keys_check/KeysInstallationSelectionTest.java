/*
 * Opens the plant selection for device keys with one plant that has keys and one saved with only a
 * name, and checks that both are offered. It then narrows the list by typing part of a name and
 * expects the tapped plant's local id back with RESULT_OK. The plants and the row lookup come from
 * KeysCheckActivityTest.
 */
package com.ellelix.proview_keys.screens.keys_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.proview_keys.R;
import com.ellelix.proview_keys.screens.keys_settings.plant_selection.KeysInstallationSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.evviria.data.tables.installations.InstallationLocation;

/** The plant whose keys go to a device: every active plant is offered, with keys or without, found by name. */
@RunWith(RobolectricTestRunner.class)
public class KeysInstallationSelectionTest {

    @Test
    public void aSearchedPlantIsHandedBack() {
        InstallationLocation home = KeysCheckActivityTest.plant("Home", "00400");
        InstallationLocation bare = new InstallationLocation();
        bare.setName("Bare");
        bare.save();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), KeysInstallationSelectionActivity.class);
        // A non-null resolution shows that the activity is declared in the manifest for this
        // explicit intent.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start, 0));
        KeysInstallationSelectionActivity activity = Robolectric.buildActivity(KeysInstallationSelectionActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One extra adapter item besides the two plants gives 1 + 2.
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        // Called only for its check: row throws if Bare is not listed.
        KeysCheckActivityTest.row(list, "Bare");

        ((EditText) activity.findViewById(R.id.etSearch)).setText("Hom");
        // "Hom" leaves Home alone, and the count updates without idling the looper.
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        KeysCheckActivityTest.row(list, "Home").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(home.getLocalId(), shadowOf(activity).getResultIntent().getLongExtra(KeysInstallationSelectionActivity.RETURN_EXTRA_SELECTED_INSTALLATION, -1));
    }
}
