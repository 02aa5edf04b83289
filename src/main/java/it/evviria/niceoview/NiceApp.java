/*
 * Runs process-wide setup when the app starts: crash reporting, preferences, the DBFlow database
 * and RxJava error routing. It also asks for the push token; the token comes back later and is
 * saved to PersistentPreferences. createGson builds the shared Gson instance from custom
 * deserializers and exclusion rules. The remaining overrides fill BaseApplication's hooks for
 * logout, network requests, navigation, Wi-Fi registration and the base URL. An in-memory
 * timestamp written by setUpdate drives the 24-hour check in isUpdate.
 */
package it.evviria.niceoview;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.reactivex.plugins.RxJavaPlugins;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.LogObject;
import it.evviria.connection.helpers.control_units.ControlUnitCacheManager;
import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.AnnotationExclusionStrategy;
import it.evviria.data.DatabaseModelExclusionStrategy;
import it.evviria.data.NiceDatabase;
import it.evviria.data.api.configurations.ServiceName;
import it.evviria.data.api.keys_manager.ProviewKeyType;
import it.evviria.data.api.user.CompanyCategory;
import it.evviria.data.api.wifiInterfaces.enums.ApiWifiInterfaceNetworkSecurity;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceNetworkBand;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.remotes.RemoteProductEncoding;
import it.evviria.json_views.ResourceString;
import it.evviria.json_views.configuration.AboutSection;
import it.evviria.json_views.configuration.ConfigurationScreen;
import it.evviria.json_views.installation.StepScreen;
import it.evviria.networking.ClientService;
import it.evviria.networking.deserializers.CompanyCategoryDeserializer;
import it.evviria.networking.deserializers.DateDeserializer;
import it.evviria.networking.deserializers.GetConfigurationBackupListResponseDeserializer;
import it.evviria.networking.deserializers.GetControlUnitConfigurationDeserializer;
import it.evviria.networking.deserializers.ProviewKeyTypeDeserializer;
import it.evviria.networking.deserializers.RemoteProductEncodingDeserializer;
import it.evviria.networking.deserializers.ServiceNameDeserializer;
import it.evviria.networking.deserializers.WifiInterfaceTypeDeserializer;
import it.evviria.networking.deserializers.WifiNetworkBandDeserializer;
import it.evviria.networking.deserializers.WifiNetworkSecurityBandDeserializer;
import it.evviria.networking.responses.configurations.GetConfigurationBackupListResponse;
import it.evviria.networking.responses.configurations.GetConfigurationBackupResponse;
import it.evviria.networking.serializers.DateSerializer;
import it.evviria.networking.sync.SyncManager;
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationActivity;
import it.evviria.niceoview.view_utils.deserializers.ConfigurationActivityTypeDeserializer;
import it.evviria.niceoview.view_utils.deserializers.InstallationStepTypeDeserializer;
import it.evviria.niceoview.view_utils.deserializers.ResourceStringDeserializer;
import it.evviria.niceoview.view_utils.deserializers.SectionAboutTypeDeserializer;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class NiceApp extends BaseApplication {

    /**
     * Field names skipped when reading and when writing JSON by the anonymous strategy in
     * createGson, matched by exact name on any class.
     */
    private static final List<String> EXCLUDED_FIELDS = Arrays.asList("serialVersionUID", "CREATOR");
    /**
     * Simple class names skipped in both directions, so any class named exactly Companion, in
     * whatever package, is left out of JSON.
     */
    private static final List<String> EXCLUDED_CLASSES = Collections.singletonList("Companion");

    private ConnectionManager connectionManager;
    private ControlUnitCacheManager controlUnitCacheManager;

    /**
     * Epoch milliseconds of the last setUpdate call; 0 means it was never called, which keeps
     * isUpdate false.
     */
    private long update = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // FirebaseInitProvider has done this already where the host installs the manifest's providers.
        FirebaseApp.initializeApp(this);
        // Turns crash collection on at runtime; this call takes precedence over any manifest
        // setting.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Preferences must be initialised before any of their setters run, including
        // setVersionName below and the token callback further down.
        PersistentPreferences.init(this);
        PersistentPreferences.setVersionName(BuildConfig.VERSION_NAME);

        // Registers NiceDatabase under the database name NiceDatabase; DBFlow tables cannot be
        // queried until this call has run.
        FlowManager.init(FlowConfig.builder(this)
                .addDatabaseConfig(DatabaseConfig.builder(NiceDatabase.class)
                        .databaseName("NiceDatabase")
                        .build())
                .build());
        // Verbose level makes DBFlow log every message, in this release build too, since nothing
        // here checks BuildConfig.DEBUG.
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);
        // The token arrives asynchronously, possibly after onCreate has returned; on failure only
        // the warning and exception are logged and any token stored earlier stays as it was.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Timber.w("Fetching FCM registration token failed");
                Timber.w(task.getException());
                return;
            }
            String token = task.getResult();
            Timber.d("Firebase token fetched");
            PersistentPreferences.setFirebaseToken(token);
        });
        connectionManager = ConnectionManager.INSTANCE;
        controlUnitCacheManager = ControlUnitCacheManager.getInstance();
        // Errors RxJava cannot deliver to a subscriber are logged through Timber instead of going
        // to the thread's uncaught-exception handler, which would end the process.
        RxJavaPlugins.setErrorHandler(Timber::e);
    }


    @Override
    public void createGson() {
        // Assigns the gson field inherited from BaseApplication. The two
        // addSerializationExclusionStrategy rules act only when writing JSON.
        // excludeFieldsWithModifiers replaces Gson's default of transient and static, so volatile
        // fields are skipped as well.
        gson = new GsonBuilder()
                .registerTypeAdapter(ResourceString.class, new ResourceStringDeserializer(this))
                .registerTypeAdapter(GetConfigurationBackupResponse.class, new GetControlUnitConfigurationDeserializer())
                .registerTypeAdapter(GetConfigurationBackupListResponse.class, new GetConfigurationBackupListResponseDeserializer())
                .registerTypeAdapter(ServiceName.class, new ServiceNameDeserializer())
                .registerTypeAdapter(StepScreen.StepScreenType.class, new InstallationStepTypeDeserializer())
                .registerTypeAdapter(AboutSection.AboutType.class, new SectionAboutTypeDeserializer())
                .registerTypeAdapter(ConfigurationScreen.ConfigurationActivityType.class, new ConfigurationActivityTypeDeserializer())
                .registerTypeAdapter(CompanyCategory.class, new CompanyCategoryDeserializer())
                .registerTypeAdapter(WifiInterfaceNetworkBand.class, new WifiNetworkBandDeserializer())
                .registerTypeAdapter(ApiWifiInterfaceNetworkSecurity.class, new WifiNetworkSecurityBandDeserializer())
                .registerTypeAdapter(WifiInterfaceType.class, new WifiInterfaceTypeDeserializer())
                .registerTypeAdapter(ProviewKeyType.class, new ProviewKeyTypeDeserializer())
                .registerTypeAdapter(RemoteProductEncoding.class, new RemoteProductEncodingDeserializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .addSerializationExclusionStrategy(new AnnotationExclusionStrategy())
                .addSerializationExclusionStrategy(new DatabaseModelExclusionStrategy())
                .excludeFieldsWithModifiers(Modifier.VOLATILE, Modifier.TRANSIENT, Modifier.STATIC)
                .setExclusionStrategies(new ExclusionStrategy() {
                    // setExclusionStrategies applies this check to both serialization and
                    // deserialization. If the lookup throws, skip stays false and the field is
                    // kept.
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        boolean skip = false;
                        try {
                            skip = EXCLUDED_FIELDS.contains(f.getName());
                        } catch (Exception ignored) {
                        }
                        return skip;
                    }

                    // Same pattern for whole classes: a matching simple name drops every field of
                    // that type, and an exception during the check keeps the class.
                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        boolean skip = false;
                        try {
                            skip = EXCLUDED_CLASSES.contains(clazz.getSimpleName());
                        } catch (Exception ignored) {
                        }
                        return skip;
                    }
                })
                .disableHtmlEscaping()
                .create();
    }

    /**
     * Casts whatever BaseApplication holds as its instance; it throws ClassCastException if that
     * object is not a NiceApp.
     */
    public static NiceApp getInstance() {
        return (NiceApp) getBaseInstance();
    }

    /**
     * Null until onCreate has run, because the field is assigned only there.
     */
    public ControlUnitCacheManager getControlUnitCacheManager() {
        return controlUnitCacheManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogMessageResponse(LogObject logObject) {
    }

    /**
     * True if setUpdate ran within the last 86,400,000 ms (24 hours). Example: set at T, then at
     * T+23h the check is T > T−1h, so true; at T+25h it is T > T+1h, so false. The window is kept
     * in memory only and resets with the process.
     */
    public boolean isUpdate() {
        return update > (new Date().getTime() - 60 * 60 * 24 * 1000L);
    }

    /**
     * Records the current time for isUpdate to compare against.
     */
    public void setUpdate() {
        update = new Date().getTime();
    }

    @Override
    public void logoutAndClear() {
        // Stored data is cleared and background sync work stopped before the splash screen opens,
        // so the next screen starts from the logged-out state.
        PersistentPreferences.logoutAndClear();
        SyncManager.INSTANCE.stopAllWorks();
        Intent i = new Intent(getApplicationContext(), SplashScreenActivity.class);
        i.putExtra("AFTER_LOGOUT", true);
        // The two distinct bit flags added together equal their bitwise OR. CLEAR_TASK works only
        // together with NEW_TASK, and it empties the back stack so Back cannot return to screens
        // from before the logout.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void sendNetworkRequest(HttpBaseRequest request) {
        // Queues the request with ClientService and returns without waiting for it to run.
        ClientService.enqueueWork(this, request);
    }

    @Override
    public void startMainActivity(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because startActivity is called on the Application rather than on the
        // given context; the context only names the package for the intent.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public String getBaseUrl() {
        return BuildConfig.BASE_URL;
    }

    @Override
    public void addWifiNetwork(String SSID, String SecurityType, String secret) {
        // SecurityType must match an ApiWifiInterfaceNetworkSecurity constant name exactly, case
        // included. Otherwise valueOf throws IllegalArgumentException, or NullPointerException for
        // null.
        AccessPoint.SecurityType security = AccessPoint.SecurityType.fromApi(ApiWifiInterfaceNetworkSecurity.valueOf(SecurityType));
        ConnectionManager.INSTANCE.addSSID(SSID, security, secret);
    }

    @Override
    public void openControlUnitResetPage(Context context, long serviceId) {
        ConfigurationActivity.openResetPage(context, serviceId);
    }

    @Override
    public void openWifiDevicesPage(Context context) {
        MainActivity.startOnWifiInterfacesList(context);
    }

    @Override
    public void openWifiSetupPage(Context context) {
        MainActivity.startFromInitialConfig(context);

    }

    @Override
    public void setCrashlyticsUserId(long userId) {
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        FirebaseCrashlytics.getInstance().setUserId(Long.toString(userId));
    }
}
