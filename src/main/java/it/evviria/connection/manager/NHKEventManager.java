/*
 * A singleton that subscribes to the NHK event bus and turns each command event into a blocking
 * call on the shared NHKProtocol, using whichever NHKConnection was last passed to setConnection.
 * Handlers run on background bus threads and hand every result to sendResponseEvent, which posts
 * it back on the same bus. A null result is posted as a socket-exceptions event tagged with the
 * current MAC instead. Several handlers also return the response for direct callers.
 * openSocketAndConnect, requestNHKInfo and connectSingle give RxJava Single variants, and
 * openSocketAndConnect can also switch on T4 through T4EventManager.
 */
package it.evviria.connection.manager;

import android.os.Build;

import io.reactivex.Single;

import it.elretra.appoview.libraryt4.data.LinkType;
import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.nice.nhkconnectionlibrary.NHKProtocol;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKInfoResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCConfigResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCSCanResponse;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.Constants;
import it.evviria.connection.NHKUtils;
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent;
import it.evviria.connection.events.nhk.CheckCommandEvent;
import it.evviria.connection.events.nhk.ConfigCommandEvent;
import it.evviria.connection.events.nhk.ConnectCommandEvent;
import it.evviria.connection.events.nhk.FirstPairCommandEvent;
import it.evviria.connection.events.nhk.IdentifyCommandEvent;
import it.evviria.connection.events.nhk.NHKChangeTimeRequest;
import it.evviria.connection.events.nhk.NHKInfoCommandEvent;
import it.evviria.connection.events.nhk.NHKLogsRequestEvent;
import it.evviria.connection.events.nhk.NHKRebootEvent;
import it.evviria.connection.events.nhk.NHKStartUpdateEvent;
import it.evviria.connection.events.nhk.PairCommandEvent;
import it.evviria.connection.events.nhk.PairingsCommandEvent;
import it.evviria.connection.events.nhk.ScanCommandEvent;
import it.evviria.connection.events.nhk.UserEditCommandEvent;
import it.evviria.connection.events.nhk.UserNewCommandEvent;
import it.evviria.connection.events.nhk.VerifyCommandEvent;
import it.evviria.connection.events.nhk.WNCInfoCommandEvent;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.preferences.PreferencesUtils;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.utils.InterfaceLink;

import java.net.SocketException;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class NHKEventManager {

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static NHKEventManager instance;

    private final ConnectionManager connectionManager = ConnectionManager.INSTANCE;
    /**
     * Read from ConnectionManager only once, when the singleton is built, and shared by every
     * command below.
     */
    private final NHKProtocol protocol = ConnectionManager.INSTANCE.getNhkProtocol();
    /**
     * Null until setConnection is called, and passed as-is to every protocol call.
     */
    private NHKConnection nhkConnection;

    public static NHKEventManager getInstance() {
        if (instance == null) {
            instance = new NHKEventManager();
        }
        return instance;
    }

    private NHKEventManager() {
        // Registration happens inside the constructor, so the handlers go live together with the
        // singleton.
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);

        Timber.d("NHK Protocol v %s", Constants.PROTOCOL_VERSION);
        Timber.d("Android " + Build.VERSION.RELEASE + " (API level " + Build.VERSION.SDK_INT + ")");
    }

    public void setConnection(NHKConnection connection) {
        this.nhkConnection = connection;
    }

    /**
     * True only when a connection has been set and it reports itself valid.
     */
    public boolean isConnected() {
        return nhkConnection != null && nhkConnection.isValid();
    }

    /**
     * EventBus discards a subscriber's return value, so the returned response only matters when
     * the method is called directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public WNCSCanResponse onScanEvent(ScanCommandEvent event) {
        // The caller identity comes from the company username in preferences, and the target comes
        // from the event's MAC.
        WNCSCanResponse response = protocol.scan(nhkConnection,
                PreferencesUtils.getCompanyNHKUSername(),
                event.getMac(),
                Constants.COMMANDS_TIMEOUT);
        sendResponseEvent(response);
        return response;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public WNCConfigResponse onConfigEvent(ConfigCommandEvent event) {
        // The arguments are passed in the order the protocol's config call expects. The country
        // comes from the persistent session and not from the event.
        WNCConfigResponse response = protocol.config(nhkConnection,
                event.getMode(),
                PreferencesUtils.getCompanyNHKUSername(),
                event.getMac(),
                event.getSSID(),
                event.getChannel(),
                event.getSecurity(),
                event.getPasskey(),
                PersistentPreferences.getSessionCompanyCountry(),
                event.getHostname(),
                20000);
        sendResponseEvent(response);
        return response;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onWNCInfoEvent(WNCInfoCommandEvent event) {
        // Sends the current time as a formatted UTC timestamp, together with the fixed platform
        // "android" and the OS release, so the gateway learns the client's clock and platform.
        sendResponseEvent(protocol.info(nhkConnection, PreferencesUtils.getCompanyNHKUSername(), event.getMacAddress(),
                NHKUtils.formatUTCTimestamp(new Date()),
                "android",
                Build.VERSION.RELEASE,
                Constants.COMMANDS_TIMEOUT));
    }

    /**
     * Opens the socket and sends connect. A plain socket failure gets one retry on a new socket. With
     * enableT4, T4 raw mode and logging are turned on and the gateway's current link is stored.
     * The response is posted on the bus and also emitted.
     */
    public Single<NHKConnectResponse> openSocketAndConnect(String gatewayMac, String ipAddress, int port, String nhkUsername, String password, boolean forceNewSocket, boolean enableT4) {
        // openSocket is followed by andThen, so connect is only attempted after the socket open
        // completes without error.
        return connectionManager.openSocket(gatewayMac, ipAddress, port, forceNewSocket)
                .doOnDispose(() -> Timber.e("subscriber has disposed"))
                .andThen(Single.defer(() -> {
                    try {
                        return Single.just(protocol.connect(nhkConnection, nhkUsername,
                                PreferencesUtils.getCompanyNHKUSername(),
                                gatewayMac,
                                "gwId",
                                password,
                                Constants.COMMANDS_TIMEOUT));
                    } catch (Exception e) {
                        return Single.error(e);
                    }
                }))
                .onErrorResumeNext(throwable -> {
                    // Both checks compare exact classes, so subclasses do not match. For example,
                    // an NHKException wrapping a ConnectException (a SocketException subclass) is
                    // not retried and goes straight to the error on the last line of this block.
                    if (throwable.getClass() == NHKException.class &&
                            ((NHKException)throwable).getOriginalException().getClass() == SocketException.class) {
                        // The single retry reopens the socket with forceNewSocket set to true.
                        // If the first attempt already forced it, this repeats the same open. Any
                        // failure here propagates, with no third attempt.
                        return connectionManager.openSocket(gatewayMac, ipAddress, port, true)
                                .doOnDispose(() -> Timber.e("subscriber has disposed"))
                                .andThen(Single.defer(() -> {
                                    try {
                                        return Single.just(protocol.connect(nhkConnection, nhkUsername,
                                                PreferencesUtils.getCompanyNHKUSername(),
                                                gatewayMac,
                                                "gwId",
                                                password,
                                                Constants.COMMANDS_TIMEOUT));
                                    } catch (Exception e) {
                                        return Single.error(e);
                                    }
                                }));
                    }
                    // Any other failure, including one from openSocket itself, is passed on
                    // unchanged.
                    return Single.error(throwable);
                })
                .flatMap(response -> {
                    Timber.i("enable t4:%s", enableT4);
                    // Without T4 the connect response is posted on the bus and then emitted.
                    if (!enableT4) {
                        sendResponseEvent(response);
                        return Single.just(response);
                    } else {
                        try {
                            // Raw mode and then the logger are enabled before the status is read,
                            // and any of these calls can throw T4Exception into the catch below.
                            T4EventManager.getInstance().getT4Manager().enableT4Raw(Constants.T4_TIMEOUT);
                            T4EventManager.getInstance().getT4Manager().enableT4Logger(Constants.T4_TIMEOUT);
                            // The stored interface is looked up by gateway MAC. If none is stored,
                            // the link is not recorded, but the response is still posted and
                            // emitted.
                            WifiInterface wifiInterface = WifiInterface.getWifiInterface(gatewayMac);
                            if (wifiInterface != null) {
                                LinkType linkType = T4EventManager.getInstance().getT4Manager().currentStatus().getLink();
                                InterfaceLink link = null;
                                // Only SM and RJ11 are mapped. A null link, or any other LinkType,
                                // saves a null link and overwrites whatever was stored before.
                                if (linkType != null) {
                                    switch (linkType) {
                                        case SM:
                                            link = InterfaceLink.SM;
                                            break;

                                        case RJ11:
                                            link = InterfaceLink.RJ11;
                                            break;
                                    }
                                }
                                wifiInterface.setCurrentUsedLink(link);
                                wifiInterface.save();
                            }
                            sendResponseEvent(response);
                            return Single.just(response);
                        } catch (T4Exception e) {
                            Timber.e(e);
                            sendResponseEvent(response);
                            return Single.error(e);
                        }
                    }
                });
    }

    /**
     * Runs the info command on each subscription. Unlike onInfoEvent, the result is emitted only
     * and never posted on the bus.
     */
    public Single<NHKInfoResponse> requestNHKInfo() {
        return Single.fromCallable(() -> protocol.info(nhkConnection, Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onConnectEvent(ConnectCommandEvent event) {
        // Username, MAC and session password all come from the WifiInterface carried by the event.
        sendResponseEvent(protocol.connect(nhkConnection, event.getWifiInterface().getNhkUsername(),
                PreferencesUtils.getCompanyNHKUSername(),
                event.getWifiInterface().getMacAddress(),
                "gwId",
                event.getWifiInterface().getNhkSessionPassword(),
                Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public NHKVerifyResponse onVerifyEvent(VerifyCommandEvent event) {
        NHKVerifyResponse response = protocol.verify(nhkConnection, PreferencesUtils.getCompanyNHKUSername(),
                event.getMac(),
                event.getUsername(),
                Constants.COMMANDS_TIMEOUT);
        sendResponseEvent(response);
        return response;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onIdentifyEvent(IdentifyCommandEvent event) {
        sendResponseEvent(protocol.identify(nhkConnection, PreferencesUtils.getCompanyNHKUSername(),
                event.getMac(),
                Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public NHKPairResponse onFirstPairEvent(FirstPairCommandEvent event) {
        // First pairing sends the setup code from the event along with fixed device-type and
        // platform strings. Plain pairing below sends no setup code.
        NHKPairResponse response = protocol.firstPair(nhkConnection, event.getUsername(),
                PreferencesUtils.getCompanyNHKUSername(),
                event.getMacAddress(),
                "gwId",
                event.getSetupCode(),
                "phone",
                "android",
                Build.VERSION.RELEASE,
                event.getUserDescription(),
                Constants.COMMANDS_TIMEOUT);
        sendResponseEvent(response);
        return response;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onPairEvent(PairCommandEvent event) {
        sendResponseEvent(protocol.pair(nhkConnection, event.getUsername(),
                PreferencesUtils.getCompanyNHKUSername(),
                event.getMacAddress(),
                "gwId",
                "phone",
                "android",
                Build.VERSION.RELEASE,
                event.getUserDescription(),
                Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onStartUpdateEvent(NHKStartUpdateEvent event) {
        // Firmware update start uses its own timeout constant rather than COMMANDS_TIMEOUT.
        sendResponseEvent(protocol.startUpdate(nhkConnection, Constants.COMMANDS_TIMEOUT_START_FWUPDATE));
    }

    /**
     * In BACKGROUND mode, a post from the main thread is delivered on a background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onRebootEvent(NHKRebootEvent event) {
        sendResponseEvent(protocol.reboot(nhkConnection, Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCheckEvent(CheckCommandEvent event) {
        sendResponseEvent(protocol.check(nhkConnection, Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public NHKInfoResponse onInfoEvent(NHKInfoCommandEvent event) {
        NHKInfoResponse response = protocol.info(nhkConnection, Constants.COMMANDS_TIMEOUT);
        sendResponseEvent(response);
        return response;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onPairingsEvent(PairingsCommandEvent event) {
        // Calls the check handler directly, on this same thread, so a check command runs and its
        // response is posted before the pairings request is sent. Subscribers therefore see two
        // responses. The null event is never read by onCheckEvent.
        onCheckEvent(null);
        sendResponseEvent(protocol.pairings(nhkConnection, Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserEditEvent(UserEditCommandEvent event) {
        // The same check-first sequence as onPairingsEvent, this time ahead of a user edit.
        onCheckEvent(null);
        sendResponseEvent(protocol.userEdit(nhkConnection,
                event.getUserId(),
                event.getUsername(),
                event.getPermission(),
                Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserNewEvent(UserNewCommandEvent event) {
        // Runs a check first, then creates the user with the event's id and name.
        onCheckEvent(null);
        sendResponseEvent(protocol.userNew(nhkConnection,
                event.getUserId(),
                event.getUsername(),
                Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogsEvent(NHKLogsRequestEvent event) {
        // Runs a check first, then requests the given number of log events for the device id in
        // the event.
        onCheckEvent(null);
        sendResponseEvent(protocol.logs(nhkConnection,
                event.getIdDevice(),
                event.getNumEvents(),
                Constants.COMMANDS_TIMEOUT));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onChangeTimeEvent(NHKChangeTimeRequest event) {
        // Date, zone and DST flag are passed through from the request unchanged.
        sendResponseEvent(protocol.changeTime(nhkConnection,
                event.getDate(),
                event.getZone(),
                event.getDst(),
                Constants.COMMANDS_TIMEOUT));
    }

    /**
     * Synchronized on this instance, so concurrent background handlers post one at a time. A null
     * response becomes an NHKSocketExceptionsEvent carrying ConnectionManager's current MAC.
     */
    private synchronized void sendResponseEvent(BaseResponse response) {
        if (response == null) {
            BaseApplication.getBaseInstance().getNhkEventBus().post(new NHKSocketExceptionsEvent(connectionManager.getCurrentMac()));
        } else {
            BaseApplication.getBaseInstance().getNhkEventBus().post(response);
        }
    }

    public Single<NHKConnectResponse> connectSingle(String username, String address, String sessionKey) {
        try {
            // protocol.connect runs on each subscription, and anything it throws reaches
            // subscribers as an error through fromCallable. The result is not posted on the bus.
            return Single.fromCallable(() -> protocol.connect(nhkConnection,
                    username,
                    PreferencesUtils.getCompanyNHKUSername(),
                    address,
                    "gwId",
                    sessionKey,
                    Constants.COMMANDS_TIMEOUT));
        } catch (Exception e) {
            return Single.error(e);
        }
    }
}
