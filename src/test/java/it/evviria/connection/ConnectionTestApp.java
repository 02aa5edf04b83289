package it.evviria.connection;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.preferences.PersistentPreferences;

/**
 * The application's part for the connection tests: preferences and database as the app starts them. The
 * NHK bus outlives the test's application, as the connection singletons register on it once per process.
 */
public class ConnectionTestApp extends BaseApplication {
    private static final EventBus NHK_BUS = EventBus.builder().build();

    @Override
    public void onCreate() {
        super.onCreate();
        PersistentPreferences.init(this);
        FlowManager.init(FlowConfig.builder(this).build());
    }

    @Override
    public EventBus getNhkEventBus() {
        return NHK_BUS;
    }

    @Subscribe
    public void onBusEvent(HttpBaseRequest unused) {
    }

    @Override public void createGson() { gson = new com.google.gson.Gson(); }
    @Override public void startMainActivity(Context context) {}
    @Override public void openWifiSetupPage(Context context) {}
    @Override public void openWifiDevicesPage(Context context) {}
    @Override public String getBaseUrl() { return ""; }
    @Override public void addWifiNetwork(String prefixSSID, String macAddressWithoutColons, String SSIDPassword) {}
    @Override public void openControlUnitResetPage(Context context, long controlUnitId) {}
    @Override public void setCrashlyticsUserId(long doorEntryID) {}
    @Override public void sendNetworkRequest(HttpBaseRequest request) {}
    @Override public void logoutAndClear() {}
}
