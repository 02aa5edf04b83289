package it.evviria.networking;

import android.content.Context;

import com.google.gson.GsonBuilder;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.configurations.ServiceName;
import it.evviria.data.api.keys_manager.ProviewKeyType;
import it.evviria.data.api.user.CompanyCategory;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.remotes.RemoteProductEncoding;
import it.evviria.networking.deserializers.CompanyCategoryDeserializer;
import it.evviria.networking.deserializers.DateDeserializer;
import it.evviria.networking.deserializers.GetConfigurationBackupListResponseDeserializer;
import it.evviria.networking.deserializers.GetControlUnitConfigurationDeserializer;
import it.evviria.networking.deserializers.ProviewKeyTypeDeserializer;
import it.evviria.networking.deserializers.RemoteProductEncodingDeserializer;
import it.evviria.networking.deserializers.ServiceNameDeserializer;
import it.evviria.networking.deserializers.WifiInterfaceTypeDeserializer;
import it.evviria.networking.responses.HttpBaseResponse;
import it.evviria.networking.responses.configurations.GetConfigurationBackupListResponse;
import it.evviria.networking.responses.configurations.GetConfigurationBackupResponse;
import it.evviria.networking.serializers.DateSerializer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/** The application's part the networking code calls (its Gson, its sender, logout), for tests of this package. */
public class NetTestApp extends BaseApplication {
    public int logouts;

    @Override
    public void onCreate() {
        super.onCreate();
        PersistentPreferences.init(this);
    }

    @Override
    public void createGson() {
        gson = new GsonBuilder()
                .registerTypeAdapter(GetConfigurationBackupResponse.class, new GetControlUnitConfigurationDeserializer())
                .registerTypeAdapter(GetConfigurationBackupListResponse.class, new GetConfigurationBackupListResponseDeserializer())
                .registerTypeAdapter(ServiceName.class, new ServiceNameDeserializer())
                .registerTypeAdapter(CompanyCategory.class, new CompanyCategoryDeserializer())
                .registerTypeAdapter(WifiInterfaceType.class, new WifiInterfaceTypeDeserializer())
                .registerTypeAdapter(ProviewKeyType.class, new ProviewKeyTypeDeserializer())
                .registerTypeAdapter(RemoteProductEncoding.class, new RemoteProductEncodingDeserializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create();
    }

    /** What Bridge hands to the application to send (the tests run each through ClientService). */
    public final List<HttpBaseRequest> sent = new ArrayList<>();

    @Override
    public void sendNetworkRequest(HttpBaseRequest request) {
        sent.add(request);
    }

    @Override
    public void logoutAndClear() {
        logouts++;
    }

    @Override
    public String getBaseUrl() {
        return "http://localhost/";
    }

    @Subscribe
    public void onResponse(HttpBaseResponse response) {
    }

    @Override public void startMainActivity(Context context) {}
    @Override public void openWifiSetupPage(Context context) {}
    @Override public void openWifiDevicesPage(Context context) {}
    @Override public void addWifiNetwork(String prefixSSID, String mac, String password) {}
    @Override public void openControlUnitResetPage(Context context, long controlUnitId) {}
    @Override public void setCrashlyticsUserId(long id) {}
}
