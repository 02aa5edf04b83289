/*
 * Abstract application base that publishes its running instance statically and owns three
 * process-wide EventBus instances and a Gson built by the subclass. onCreate stores the instance,
 * builds the buses and then calls createGson, so these getters return null until onCreate has run.
 */
package it.evviria.base_settings;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseApplication extends Application {

   /**
    * Assigned in onCreate, so getBaseInstance returns null before the application has been
    * created.
    */
   private static BaseApplication application;

   private EventBus nhkEventBus;
   private EventBus uiEventBus;
   private EventBus httpEventBus;

   protected Gson gson;



   @Override
   public void onCreate() {
      super.onCreate();
      application = this;
      // Buses are built before createGson, so a subclass's createGson can already reach them.
      createEventBuses();
      createGson();
   }


   public abstract void createGson();


   public abstract void startMainActivity(Context context);


   public abstract void openWifiSetupPage(Context context);


   public Gson getGson() {
      return gson;
   }


   public abstract void openWifiDevicesPage(Context context);


   public EventBus getNhkEventBus() {
      return nhkEventBus;
   }


   public EventBus getUiEventBus() {
      return uiEventBus;
   }


   public EventBus getHttpEventBus() {
      return httpEventBus;
   }


   public abstract String getBaseUrl();


   public String getApiUuid() {
      // Reads the device's Settings.Secure ANDROID_ID on every call; nothing is cached.
      return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
   }



   public Locale getAppLocale() {
      return Locale.getDefault();
   }


   public abstract void addWifiNetwork(String prefixSSID, String macAddressWithoutColons, String SSIDPassword);


   public abstract void openControlUnitResetPage(Context context, long controlUnitId);


   public abstract void setCrashlyticsUserId(long doorEntryID);


   public static BaseApplication getBaseInstance() {
      return application;
   }


   private void createEventBuses() {
      // Only the UI bus is set not to rethrow subscriber exceptions; the other two keep builder
      // defaults.
      uiEventBus = EventBus.builder().throwSubscriberException(false).build();
      nhkEventBus = EventBus.builder().build();
      httpEventBus = EventBus.builder().build();
      // EventBus.register throws when the class has no public @Subscribe method, so a subclass
      // must declare subscriber methods for these registrations to succeed.
      httpEventBus.register(this);
      nhkEventBus.register(this);
   }


   public abstract void sendNetworkRequest(HttpBaseRequest request);


   public abstract void logoutAndClear();

}
