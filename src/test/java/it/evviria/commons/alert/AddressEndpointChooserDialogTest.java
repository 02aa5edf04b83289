/*
 * Shows the chooser with a starting pair of 5,2 and the taken pairs "5,2" and "7,1". OK starts
 * enabled, is disabled with the warning shown on 7,1, and is enabled again on 7,3. The listener
 * then receives 7,3 exactly once.
 */
package it.evviria.commons.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import it.evviria.commons.R;

/** Choosing a device's bus address and endpoint: pairs other devices use can't be confirmed. */
@RunWith(RobolectricTestRunner.class)
public class AddressEndpointChooserDialogTest {

    @Test
    public void takenPairsAreRefusedAndAFreeOneIsHandedBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Pair<Integer, Integer>> chosen = new ArrayList<>();
        // Taken pairs are passed as "address,endpoint" strings; 5,2 is both the starting pair and
        // in the list, yet OK starts enabled.
        AddressEndpointChooserDialog dialog = AddressEndpointChooserDialog.newInstance(5, 2, new String[]{"5,2", "7,1"});
        dialog.setListener(chosen::add);
        dialog.show(activity.getSupportFragmentManager(), null);
        // Idling the main looper creates and shows the dialog, so its views exist.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog alert = (AlertDialog) dialog.getDialog();
        NumberPicker address = alert.findViewById(R.id.np_address);
        NumberPicker endpoint = alert.findViewById(R.id.np_endpoint);
        View ok = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ok.isEnabled());

        address.setValue(7);
        endpoint.setValue(1);
        // NumberPicker.setValue does not notify its listener, so the test calls the listener
        // itself with the old and new endpoint.
        shadowOf(endpoint).getOnValueChangeListener().onValueChange(endpoint, 2, 1);
        assertFalse(ok.isEnabled());
        assertEquals(View.VISIBLE, alert.findViewById(R.id.tv_warning).getVisibility());

        endpoint.setValue(3);
        shadowOf(endpoint).getOnValueChangeListener().onValueChange(endpoint, 1, 3);
        assertTrue(ok.isEnabled());
        ok.performClick();
        // Runs whatever the click posted before the handed-back pairs are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // A single confirmation hands back one pair: address 7 and endpoint 3.
        assertEquals(1, chosen.size());
        assertEquals(Integer.valueOf(7), chosen.get(0).first);
        assertEquals(Integer.valueOf(3), chosen.get(0).second);
    }
}
