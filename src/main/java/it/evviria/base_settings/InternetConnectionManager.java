/*
 * Tracks a wifi and a cellular network and binds the whole process to whichever one reaches the
 * internet, reporting each outcome to a listener. start requests the networks through
 * ConnectivityManager callbacks, each guarded by a 6.5 s timeout, and registers this receiver for
 * wifi supplicant state broadcasts. Every callback, timeout and broadcast updates the stored
 * networks and calls bindToInternetNetwork, which probes wifi with a socket connect and otherwise
 * falls back to cellular. The network fields and the search flags are shared by the callbacks, the
 * handler timeouts and the Rx main-thread observer. Callers read the chosen networks through the
 * getters, and getPreferredNHKNetwork picks between wifi and cellular.
 */
package it.evviria.base_settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import it.evviria.commons.utils.MessageUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.Socket;

import timber.log.Timber;

public class InternetConnectionManager extends BroadcastReceiver {


   /**
    * Last wifi network reported available; set to null after loss, unavailability, timeout,
    * disconnect or interface disable.
    */
   private Network wifiNetwork;
   private Network cellularNetwork;
   /**
    * Network the process was last bound to by bindToInternetNetwork; null when neither network was
    * usable.
    */
   private Network currentInternetNetwork;
   /**
    * The last wifi callback and its handler are kept so a new wifi search can cancel the old
    * timeout and request; cellular searches keep no such reference.
    */
   private ConnectivityManager.NetworkCallback lastWifiNetworkCallback;
   private Handler lastWifiHandler;

   /**
    * Created lazily on the first getInstance call and then shared for the whole process.
    */
   private static InternetConnectionManager instance;

   /**
    * Milliseconds a search waits for any callback before giving up: 6500 ms is 6.5 s.
    */
   private static int NETWORK_REQUEST_TIMEOUT = 6500;

   private InternetNetworkListener internetNetworkListener;

   public static InternetConnectionManager getInstance() {
      if (instance == null) {
         instance = new InternetConnectionManager();
      }
      return instance;
   }


   /**
    * Searches create Handler objects bound to the calling thread's Looper, so start must run on a
    * thread that has one, such as the main thread.
    */
   public void start(Context context, InternetNetworkListener internetNetworkListener) {

      Context appContext = context.getApplicationContext();

      // The listener is stored before any search starts, because callbacks from those searches
      // report to it.
      this.internetNetworkListener = internetNetworkListener;
      ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

      TelephonyManager telephonyManager = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE));

      // A device without a phone type searches only wifi; a device reporting telephony searches
      // cellular and then wifi; any other case searches only wifi.
      if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {

         Timber.i("Device has no phone");
         searchWifiNetwork(context, connectivityManager);

      } else if (appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {

         Timber.i("Device has phone capability");
         searchCellularNetwork(context, connectivityManager);
         searchWifiNetwork(context, connectivityManager);

      } else {

         Timber.i("NO phone capability");
         searchWifiNetwork(context, connectivityManager);

      }

      appContext.registerReceiver(this, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
   }


   @Override
   public void onReceive(Context context, Intent intent) {
      // The switch unboxes the extra, so the broadcast must carry EXTRA_NEW_STATE.
      SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);

      switch (state) {

         // INTERFACE_DISABLED clears the wifi network and falls through into COMPLETED, so both
         // states start a fresh wifi search.
         case INTERFACE_DISABLED:
            wifiNetwork = null;
         case COMPLETED:
            searchWifiNetwork(context, (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            break;

         // DISCONNECTED only drops wifi and rebinds at once, which lets cellular take over without
         // waiting for a search.
         case DISCONNECTED:
            wifiNetwork = null;
            bindToInternetNetwork(context);
            break;

         // Intermediate handshake and scan states change nothing.
         case ASSOCIATING:
         case ASSOCIATED:
         case AUTHENTICATING:
         case DORMANT:
         case FOUR_WAY_HANDSHAKE:
         case GROUP_HANDSHAKE:
         case INACTIVE:
         case INVALID:
         case SCANNING:
         case UNINITIALIZED:
            break;
      }
   }


   public Network getWifiNetwork() {
      return wifiNetwork;
   }


   public Network getCellularNetwork() {
      return cellularNetwork;
   }


   public Network getCurrentInternetNetwork() {
      return currentInternetNetwork;
   }


   /**
    * Cellular is returned only when asked for and known; otherwise wifi is returned even if it is
    * null. For example, preferCellular true with no cellular network yields the wifi network or
    * null.
    */
   public Network getPreferredNHKNetwork(boolean preferCellular) {
      if (preferCellular && cellularNetwork != null) {
         return cellularNetwork;
      } else {
         return wifiNetwork;
      }
   }


   /**
    * Each flag is set true by any callback of its search or by its timeout, so the timeout acts
    * only when nothing answered in time.
    */
   Boolean wifiSearchFinished = false;
   Boolean cellularSearchFinished = false;

   // Binds the process to wifi if it reaches the internet, otherwise falls back to cellular
   private void bindToInternetNetwork(Context context) {

      // Always uses the application context, because callbacks pass
      // BaseApplication.getBaseInstance() rather than a UI context.
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

      // Any earlier binding is cleared first, so when no network qualifies the process is left on
      // default routing instead of a stale network.
      connectivityManager.bindProcessToNetwork(null);

      if (wifiNetwork != null) {

         // The probe is asynchronous and its result is delivered on the main thread, so the field
         // and listener updates below happen later than this call returns.
         hasInternetConnection(wifiNetwork).subscribe(hasInternet -> {

            // A binding the system refuses (the wifi was lost meanwhile) is handled like no internet.
            if (hasInternet && connectivityManager.bindProcessToNetwork(wifiNetwork)) {

               // Listeners are notified before currentInternetNetwork is assigned, so a listener
               // reading getCurrentInternetNetwork inside these calls still sees the previous
               // value.
               Timber.i("wifi has internet, bound");

               if (internetNetworkListener != null) {
                  internetNetworkListener.onInternetNetworkChanged();
                  internetNetworkListener.onInternetAvailable();
               }

               currentInternetNetwork = wifiNetwork;

            } else {
               Timber.i("wifi has NO internet");
               if (cellularNetwork != null) {
                  Timber.i("not using wifi, binding to cellular");
                  // Cellular is used without a probe of its own, and the result of this binding is
                  // not checked.
                  connectivityManager.bindProcessToNetwork(cellularNetwork);

                  if (internetNetworkListener != null) {
                     internetNetworkListener.onInternetNetworkChanged();
                     internetNetworkListener.onInternetAvailable();
                  }

                  currentInternetNetwork = cellularNetwork;

               } else {
                  currentInternetNetwork = null;
                  if (internetNetworkListener != null) {
                     internetNetworkListener.onInternetNotAvailable();
                  }
               }
            }

         }, throwable -> Timber.e(throwable));

      } else {

         // Without wifi the decision is synchronous: cellular is bound directly if present,
         // otherwise no network is reported.
         Timber.i("wifiNetwork is null");

         if (cellularNetwork != null) {
            Timber.i("binding to cellular");
            connectivityManager.bindProcessToNetwork(cellularNetwork);

            if (internetNetworkListener != null) {
               internetNetworkListener.onInternetNetworkChanged();
               internetNetworkListener.onInternetAvailable();
            }

            currentInternetNetwork = cellularNetwork;

         } else {
            Timber.e("NO NETWORKS!");

            currentInternetNetwork = null;

            if (internetNetworkListener != null) {
               internetNetworkListener.onInternetNotAvailable();
            }
         }
      }
   }


   /**
    * Opens a socket through the given network's own socket factory, so the probe travels over that
    * network whatever the process binding is. A connect within 1500 ms gives true and any
    * IOException gives false. Work runs on the io scheduler and the result is emitted on the main
    * thread; nothing happens until it is subscribed.
    */
   private Single<Boolean> hasInternetConnection(Network network) {
      return Single.fromCallable(() -> {
         try (Socket socket = network.getSocketFactory().createSocket()) {
            // The setting internet.check (property, or INTERNET_CHECK), host:port, points the check elsewhere.
            String check = System.getProperty("internet.check", System.getenv("INTERNET_CHECK"));
            // For a value such as "example.host:8080" the URI yields host "example.host" and port
            // 8080; with no port, getPort returns -1, InetSocketAddress throws
            // IllegalArgumentException, and the Single errors instead of returning false.
            URI uri = URI.create("//" + check);
            // When no setting is given, the probe connects to the built-in default address on port
            // 53.
            socket.connect(check == null ? new InetSocketAddress("8.8.8.8", 53) : new InetSocketAddress(uri.getHost(), uri.getPort()), 1500);
            socket.close();
            return true;
         } catch (IOException e) {
            return false;
         }
      })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread());
   }



   /**
    * Requests a cellular network that has the internet capability and resolves the search through
    * its callbacks or the timeout. Each call creates a new request and timeout without removing
    * earlier ones.
    */
   private void searchCellularNetwork(Context context, ConnectivityManager connectivityManager) {

      cellularSearchFinished = false;
      NetworkRequest cellularRequest = null;
      Handler cellularHandler = new Handler();

      ConnectivityManager.NetworkCallback cellularNetworkCallback = new ConnectivityManager.NetworkCallback() {
         @Override
         public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            cellularSearchFinished = true;

            // A newly seen cellular network triggers a rebind; the same network again only reports
            // availability.
            if (!network.equals(cellularNetwork)) {
               cellularNetwork = network;
               Timber.i("cellular network found");
               bindToInternetNetwork(BaseApplication.getBaseInstance());
            } else {
               internetNetworkListener.onInternetAvailable();
            }
         }

         @Override
         public void onLost(@NonNull Network network) {
            super.onLost(network);
            cellularSearchFinished = true;

            if (network.equals(cellularNetwork)) {
               cellularNetwork = null;
            }

            // Any loss triggers a rebind, even when the lost network was not the stored cellular
            // one.
            bindToInternetNetwork(BaseApplication.getBaseInstance());
         }

         @Override
         public void onUnavailable() {
            super.onUnavailable();
            cellularSearchFinished = true;

            cellularNetwork = null;
            bindToInternetNetwork(BaseApplication.getBaseInstance());
         }
      };

      // Gives up the search if no callback arrived within the timeout
      cellularHandler.postDelayed(() -> {
         if (!cellularSearchFinished) {
            cellularSearchFinished = true;
            try {
               // Unregistering throws IllegalArgumentException when the callback was never
               // registered, for example after requestNetwork failed; that case is ignored.
               connectivityManager.unregisterNetworkCallback(cellularNetworkCallback);
            } catch (IllegalArgumentException e) {

            }
            // After the timeout, cellular counts as absent and the binding is decided without it.
            cellularNetwork = null;
            bindToInternetNetwork(BaseApplication.getBaseInstance());
         }
      }, NETWORK_REQUEST_TIMEOUT);

      // The timeout is already posted, so if requestNetwork throws, the toast is shown and 6.5 s
      // later the timeout still clears the network and rebinds.
      try {
         cellularRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
         connectivityManager.requestNetwork(cellularRequest, cellularNetworkCallback);
      } catch (RuntimeException e) {
         MessageUtils.showToast(context.getString(R.string.too_many_scan_requests_error), context);
      }
   }



   /**
    * Requests any wifi network, with no internet capability required, since internet access is
    * decided later by the probe. Any previous wifi request and its timeout are cancelled first, so
    * only one wifi search is active.
    */
   private void searchWifiNetwork(Context context, ConnectivityManager connectivityManager) {

      if (lastWifiNetworkCallback != null) {
         // Dropping the old timeout stops it from clearing wifiNetwork after the new search has
         // found a network.
         lastWifiHandler.removeCallbacksAndMessages(null);
         try {
            connectivityManager.unregisterNetworkCallback(lastWifiNetworkCallback);
         } catch (IllegalArgumentException e) {

         }
      }

      wifiSearchFinished = false;
      NetworkRequest wifiRequest = null;
      Handler wifiHandler = new Handler();

      ConnectivityManager.NetworkCallback wifiNetworkCallback = new ConnectivityManager.NetworkCallback() {
         // The finished flag is set by every callback, so a callback of any kind stops the timeout
         // from acting.
         @Override
         public void onAvailable(@NonNull Network network) {

            super.onAvailable(network);
            wifiSearchFinished = true;

            // Rebinding happens only for a newly found wifi network; the one in use is reported again.
            if (!network.equals(wifiNetwork)) {
               Timber.i("wifi network found");
               wifiNetwork = network;

               bindToInternetNetwork(BaseApplication.getBaseInstance());
            } else if (network.equals(currentInternetNetwork)) {
               internetNetworkListener.onInternetAvailable();
            }
         }

         @Override
         public void onLost(@NonNull Network network) {

            super.onLost(network);
            wifiSearchFinished = true;

            if (network.equals(wifiNetwork)) {
               wifiNetwork = null;
            }
            bindToInternetNetwork(BaseApplication.getBaseInstance());
         }

         @Override
         public void onUnavailable() {
            super.onUnavailable();
            wifiSearchFinished = true;
            wifiNetwork = null;

            bindToInternetNetwork(BaseApplication.getBaseInstance());
         }
      };

      // Stored so the next searchWifiNetwork call can cancel this request and its timeout.
      lastWifiNetworkCallback = wifiNetworkCallback;
      lastWifiHandler = wifiHandler;

      // Gives up the search if no callback arrived within the timeout
      wifiHandler.postDelayed(() -> {
         // Same timeout rule as the cellular search: wifi is treated as gone and the binding is
         // decided again.
         if (!wifiSearchFinished) {
            wifiSearchFinished = true;
            try {
               connectivityManager.unregisterNetworkCallback(wifiNetworkCallback);
            } catch (IllegalArgumentException e) {

            }
            wifiNetwork = null;
            bindToInternetNetwork(BaseApplication.getBaseInstance());
         }
      }, NETWORK_REQUEST_TIMEOUT);

      try {
         // The request names only the wifi transport, unlike the cellular request, which also
         // requires internet.
         wifiRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
         connectivityManager.requestNetwork(wifiRequest, wifiNetworkCallback);
      } catch (RuntimeException e) {
         MessageUtils.showToast(context.getString(R.string.too_many_scan_requests_error), context);
      }
   }



   private void cycleWifiStatus() {
      WifiManager wifiManager = (WifiManager) BaseApplication.getBaseInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      wifiManager.setWifiEnabled(false);
      new CountDownTimer(500, 100) {
         public void onTick(long millisUntilFinished) {
            Timber.i("%d to turning back on wifi", millisUntilFinished);
         }


         public void onFinish() {
            wifiManager.setWifiEnabled(true);
         }
      }.start();
   }



   /**
    * bindToInternetNetwork always calls onInternetNetworkChanged immediately followed by
    * onInternetAvailable, and calls onInternetNotAvailable alone; the search callbacks may also
    * call onInternetAvailable alone.
    */
   public interface InternetNetworkListener {
      void onInternetNetworkChanged();

      void onInternetAvailable();

      void onInternetNotAvailable();
   }
}
