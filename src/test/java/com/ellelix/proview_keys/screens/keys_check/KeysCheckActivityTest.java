/*
 * Checks that the keys check screen refuses a plant whose installation key differs from the keys
 * read off a receiver, and that it returns the matching plant. Both plants share the same
 * distributor, installer and Altera keys, so the installation key alone, 00401 against 00400,
 * tells them apart. row lays the list out and finds a row by its exact title.
 */
package com.ellelix.proview_keys.screens.keys_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.proview_keys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import it.evviria.connection.view_utils.T4OperaKeys;
import it.evviria.data.tables.installations.InstallationLocation;

/** The keys read from a receiver are matched against the plant the installer picks: another plant's keys are refused. */
@RunWith(RobolectricTestRunner.class)
public class KeysCheckActivityTest {

    /**
     * Package-visible and static so that the selection test can reuse it; only the installation
     * key varies between calls.
     */
    static InstallationLocation plant(String name, String installationKey) {
        InstallationLocation plant = new InstallationLocation();
        plant.setName(name);
        plant.setDistributorOperaKey("00100");
        plant.setInstallerOperaKey("00200");
        plant.setAlteraKey("00300");
        plant.setInstallationOperaKey(installationKey);
        plant.save();
        return plant;
    }

    static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        // Throwing here fails the test with the missing name, so callers can use row as an
        // assertion.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void onlyThePlantWithTheReceiversKeysIsAccepted() {
        plant("Other", "00401");
        InstallationLocation home = plant("Home", "00400");
        T4OperaKeys found = new T4OperaKeys("00100", "00200", new T4OperaKeys.AlteraKey("00300", false), "00400");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), KeysCheckActivity.class)
                .putExtra("ACTUAL_KEYS", found).putExtra("EXTRA_DEVICE_TYPE", KeysCheckActivity.KeysCheckDevice.RECEIVER);
        KeysCheckActivity activity = Robolectric.buildActivity(KeysCheckActivity.class, start).setup().get();
        // The list is read only after the action button is tapped and the looper has idled.
        activity.findViewById(R.id.btAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        row(list, "Other").performClick();
        // The refusal shows as a dialog while the activity stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // The dialog is dismissed first so the second pick starts with no dialog showing.
        ShadowDialog.getLatestDialog().dismiss();
        row(list, "Home").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(home.getLocalId(), shadowOf(activity).getResultIntent().getLongExtra(KeysCheckActivity.RETURN_EXTRA_SELECTED_INSTALLATION, -1));
    }
}
