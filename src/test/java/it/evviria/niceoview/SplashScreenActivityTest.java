package it.evviria.niceoview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;

import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.networking.NiceHttpRequestClient;
import it.evviria.networking.StandInServer;
import it.evviria.networking.Urls;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNetwork;

/** J1: with the permissions given, an installer signed in before goes from the splash screen through the sync to the main screen. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is only its key): the start leaves state for the life of the process (the
// network the process is bound to, the log folders of this app), which a device drops with the process.
@Config(shadows = {ShadowPlayedConnectivityManager.class, ShadowPlayedNetwork.class}, instrumentedPackages = "it.evviria.niceoview.splash")
public class SplashScreenActivityTest {
    @Test
    public void signedInInstallerIsSyncedAndGoesToMain() throws Exception {
        System.setProperty("internet.check", URI.create(StandInServer.INSTANCE.getServer().url()).getAuthority());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        String login = new NiceHttpRequestClient().makeRequest(false, Urls.getLoginUrl("installer@example.com", "device"), "Installer1", "POST", null, null).getJsonResponse();
        PersistentPreferences.INSTANCE.setSessionToken(new JSONObject(login).getString("value"));
        PersistentPreferences.INSTANCE.setFirstSyncCompleted(true);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StandInServer.INSTANCE.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Villa Verdi", InstallationLocation.getByServerId(500).getName());
    }
}
