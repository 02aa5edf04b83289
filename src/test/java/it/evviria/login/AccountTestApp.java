// Test application: the part of the app class the account screens call (Gson, a sender running ClientService off the main thread, the main screen's start), with the server stand-in.
package it.evviria.login;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.configurations.ServiceName;
import it.evviria.data.api.keys_manager.ProviewKeyType;
import it.evviria.data.api.user.CompanyCategory;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.networking.ClientService;
import it.evviria.networking.deserializers.CompanyCategoryDeserializer;
import it.evviria.data.tables.remotes.RemoteProductEncoding;
import it.evviria.networking.deserializers.DateDeserializer;
import it.evviria.networking.deserializers.GetConfigurationBackupListResponseDeserializer;
import it.evviria.networking.deserializers.GetControlUnitConfigurationDeserializer;
import it.evviria.networking.deserializers.RemoteProductEncodingDeserializer;
import it.evviria.networking.responses.configurations.GetConfigurationBackupListResponse;
import it.evviria.networking.responses.configurations.GetConfigurationBackupResponse;
import it.evviria.networking.serializers.DateSerializer;
import it.evviria.networking.deserializers.ProviewKeyTypeDeserializer;
import it.evviria.networking.deserializers.ServiceNameDeserializer;
import it.evviria.networking.deserializers.WifiInterfaceTypeDeserializer;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import serverstandin.ServerStandIn;

public class AccountTestApp extends BaseApplication {
    public static ServerStandIn server;
    public int mainStarts, wifiSetups;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private Sender service;

    /** ClientService's work, called directly (JobIntentService's scheduler does not run here). */
    public static class Sender extends ClientService {
        void send(Intent intent) {
            onHandleWork(intent);
        }
    }

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = new ServerStandIn();
                server.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("server.url", server.url());
        }
        super.onCreate();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        PersistentPreferences.init(this);
        FlowManager.init(FlowConfig.builder(this).build());
    }

    @Override
    public void createGson() {
        gson = new GsonBuilder()
                .registerTypeAdapter(ServiceName.class, new ServiceNameDeserializer())
                .registerTypeAdapter(CompanyCategory.class, new CompanyCategoryDeserializer())
                .registerTypeAdapter(ProviewKeyType.class, new ProviewKeyTypeDeserializer())
                .registerTypeAdapter(WifiInterfaceType.class, new WifiInterfaceTypeDeserializer())
                .registerTypeAdapter(GetConfigurationBackupResponse.class, new GetControlUnitConfigurationDeserializer())
                .registerTypeAdapter(GetConfigurationBackupListResponse.class, new GetConfigurationBackupListResponseDeserializer())
                .registerTypeAdapter(RemoteProductEncoding.class, new RemoteProductEncodingDeserializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create();
    }

    @Override
    public void sendNetworkRequest(HttpBaseRequest request) {
        if (service == null) service = Robolectric.buildService(Sender.class).create().get();
        Intent intent = new Intent(this, ClientService.class).putExtra("request", request);
        sender.execute(() -> service.send(intent));
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Subscribe
    public void onAnything(AccountTestApp never) {}

    @Override public void startMainActivity(Context context) { mainStarts++; }
    @Override public void openWifiSetupPage(Context context) { wifiSetups++; }
    @Override public String getBaseUrl() { return server.url() + "api/"; }
    @Override public void logoutAndClear() { PersistentPreferences.logoutAndClear(); }
    @Override public void openWifiDevicesPage(Context context) {}
    @Override public void addWifiNetwork(String prefixSSID, String mac, String password) {}
    @Override public void openControlUnitResetPage(Context context, long controlUnitId) {}
    @Override public void setCrashlyticsUserId(long id) {}
}
