package it.evviria.complex_operations;

import android.content.Context;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.greenrobot.eventbus.Subscribe;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.preferences.PersistentPreferences;

/** The application's part for the operations, plants and keys screens: preferences and database as the app starts them. */
public class OperationsTestApp extends BaseApplication {
    public Long resetPageOpenedFor;

    @Override
    public void onCreate() {
        super.onCreate();
        PersistentPreferences.init(this);
        FlowManager.init(FlowConfig.builder(this).build());
    }

    @Subscribe
    public void onBusEvent(HttpBaseRequest unused) {
    }

    @Override public void createGson() { gson = new Gson(); }
    @Override public void startMainActivity(Context context) {}
    @Override public void openWifiSetupPage(Context context) {}
    @Override public void openWifiDevicesPage(Context context) {}
    @Override public String getBaseUrl() { return ""; }
    @Override public void addWifiNetwork(String prefixSSID, String macAddressWithoutColons, String SSIDPassword) {}
    @Override public void openControlUnitResetPage(Context context, long controlUnitId) { resetPageOpenedFor = controlUnitId; }
    @Override public void setCrashlyticsUserId(long doorEntryID) {}
    @Override public void sendNetworkRequest(HttpBaseRequest request) {}
    @Override public void logoutAndClear() {}
}
