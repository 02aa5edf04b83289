// Launcher (test scope, run by the README's start command): starts the app as the host would, with the stand-ins, and prints each screen it reaches.
package it.evviria.niceoview;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;

import devicestandin.DeviceStandIn;
import it.evviria.networking.StandInServer;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNetwork;
import networkshadow.ShadowPlayedNsdManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedConnectivityManager.class, ShadowPlayedNetwork.class, ShadowPlayedNsdManager.class})
public class StartApp {
    @Test
    public void start() throws Exception {
        DeviceStandIn device = new DeviceStandIn();
        System.setProperty("device.port", String.valueOf(device.start(0)));
        System.setProperty("internet.check", URI.create(StandInServer.INSTANCE.getServer().url()).getAuthority());
        System.out.println("Server stand-in on " + StandInServer.INSTANCE.getServer().url() + ", device stand-in on port " + System.getProperty("device.port"));
        // The installer allows what the app asks (TestNiceApp does the rest of the host's part).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The launcher intent comes from the manifest; if there is none it is null and the loop
        // below never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each pass opens the screen the intent names, waits, prints its texts, and then follows
        // the activity that screen started; it ends when a screen starts none.
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
                TestNiceApp.drain();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                // The real sleep gives background threads time to post their results.
                Thread.sleep(50);
            }
            StringBuilder shown = new StringBuilder();
            texts(screen.getWindow().getDecorView(), shown);
            System.out.println(screen.getClass().getSimpleName() + " shows:" + shown);
            // Unlike the peek above, this takes the intent, and null ends the loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        device.stop();
    }

    // Walks the view tree depth-first and adds each shown TextView as " [text]", so the output
    // lists the screen's texts in layout order.
    private static void texts(View view, StringBuilder shown) {
        if (view instanceof TextView && view.isShown()) {
            // An empty field falls back to its hint; for example, an empty EditText with the hint
            // "Name" shows as [Name].
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) shown.append(" [").append(text).append(']');
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), shown);
    }
}
