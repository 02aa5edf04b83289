package it.evviria.proview_receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag;
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.proview_receivers.screens.ProviewReceiversActivity;
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity;
import networkshadow.ShadowPlayedConnectivityManager;

/** J13 and J14: the radio receiver on the stand-in's bus, from its menu to its info and to its remotes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedConnectivityManager.class})
public class ReceiversJobTest {
    private final RadiosTestSupport support = new RadiosTestSupport();
    private RadioReceiver receiver;
    private ProviewReceiversActivity activity;
    private NavController nav;

    @Before
    public void openMenu() throws Exception {
        WifiInterface wi = support.connect("IT4WIFI");
        receiver = new RadioReceiver();
        receiver.setWifiInterface(wi);
        receiver.setAddress(0x0A);
        receiver.setEndpoint(1);
        receiver.setName("gate receiver");
        receiver.setDevice("RAD_OXI");
        receiver.setCodingType("FLO");
        receiver.setFwVersion("1.1.0");
        receiver.save();
        Activity launcher = Robolectric.buildActivity(Activity.class).create().get();
        ProviewReceiversActivity.start(launcher, receiver.localId, wi.getLocalId(), RadiosTestSupport.IP, support.port, false);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        activity = support.open(Robolectric.buildActivity(ProviewReceiversActivity.class, intent));
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverMenuFragment
                && activity.findViewById(R.id.sv_menu).getVisibility() == View.VISIBLE);
    }

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void menuOpensTheReceiverInfo() throws Exception {
        assertFalse(((TextView) activity.findViewById(R.id.tvModel)).getText().toString().isEmpty());
        activity.findViewById(R.id.cudoInfo).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverInfoFragment);
    }

    @Test
    public void menuOpensTheRemotesList() throws Exception {
        activity.findViewById(R.id.cudoTrasmitters).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransmittersActivity.class.getName(), intent.getComponent().getClassName());
        TransmittersActivity remotes = support.open(Robolectric.buildActivity(TransmittersActivity.class, intent));
        RadiosTestSupport.waitFor(() -> remotes.findViewById(R.id.tv_codes_number) != null
                && ((TextView) remotes.findViewById(R.id.tv_codes_number)).getText().toString().contains("/"));
    }
    @Test
    public void settingsWriteAToggledFlagToTheReceiver() throws Exception {
        activity.findViewById(R.id.cudoSettings).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverSettingsFragment);
        RadioReceiverCacheManager cache = RadioReceiverCacheManager.getInstance();
        boolean was = cache.getUpdatedConfiguration().isFlag(RadioConfigurationFlag.DISABLE_RND);
        ((CompoundButton) activity.findViewById(R.id.swBaseSettingsDisableRnd)).setChecked(!was);
        assertEquals(!was, cache.getUpdatedConfiguration().isFlag(RadioConfigurationFlag.DISABLE_RND));
        RadiosTestSupport.waitFor(() -> !activity.isLoading() && !cache.isUpdatedConfiguration());
    }
    @Test
    public void certificatesSaveAnEditedCertificate() throws Exception {
        activity.findViewById(R.id.cudoCertification).performClick();
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverCertificatesFragment
                && activity.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ((TextView) list.getChildAt(1).findViewById(R.id.et_code_certificate)).setText("123-456-789");
        list.getChildAt(4).findViewById(R.id.btSave).performClick();
        // The screen goes back only once the device took the write.
        RadiosTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.receiverMenuFragment);
    }
}
