package it.evviria.proview_transmitters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.evviria.proview_receivers.RadiosTestSupport;
import it.evviria.proview_transmitters.screens.ProviewTransmitterActivity;
import networkshadow.ShadowPlayedConnectivityManager;

/** J15: the transmitter on the interface's ProView programmer, from the finder through the survey to its menu and info. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedConnectivityManager.class})
public class TransmittersJobTest {
    private final RadiosTestSupport support = new RadiosTestSupport();

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void findsTheTransmitterAndOpensItsMenuAndInfo() throws Exception {
        support.connect("PROVIEW");
        ProviewTransmitterActivity activity = support.open(Robolectric.buildActivity(ProviewTransmitterActivity.class));
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        shadowOf(Looper.getMainLooper()).idle();

        View next = activity.findViewById(R.id.btContinue);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transmitterMenuFragment
                && activity.findViewById(R.id.sv_menu).getVisibility() == View.VISIBLE);
        android.widget.TextView model = activity.findViewById(R.id.tvModel);
        assertFalse(model.getText().toString().isEmpty());

        activity.findViewById(R.id.cudoInfo).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.transmitterInfoFragment);
    }
}
