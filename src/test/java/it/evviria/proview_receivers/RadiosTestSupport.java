package it.evviria.proview_receivers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.Subscribe;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import devicestandin.DeviceStandIn;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.evviria.base_settings.BaseApplication;
import it.evviria.connection.ConnectionManager;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.CloseSocketEvent;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.installations.InstallationLocation;

/** The device stand-in, paired, connected and stored as the app keeps an interface, for the radios' screens. */
public final class RadiosTestSupport {
    public static final String MAC = "02:00:4E:48:4B:01", IP = "127.0.0.1";
    public final DeviceStandIn device = new DeviceStandIn();
    public int port;
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> controllers = new CopyOnWriteArrayList<>();

    /** Pairs with the stand-in, connects (the socket the app's 443 requests then reuse) and stores the interface. */
    public WifiInterface connect(String model) throws Exception {
        port = device.start(0);
        System.setProperty("device.port", String.valueOf(port)); // where the app's port 443 goes
        ConnectionManager.INSTANCE.start();
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
        ConnectionManager.INSTANCE.openSocket(MAC, IP, port, true).blockingAwait();
        NHKCommandHandler.firstPair(MAC, "installer", "phone", device.setupCode());
        waitFor(() -> events.stream().anyMatch(e -> e instanceof NHKPairResponse));
        NHKPairResponse pair = (NHKPairResponse) events.stream().filter(e -> e instanceof NHKPairResponse).findFirst().get();
        WifiInterface wi = new WifiInterface("interface", MAC);
        wi.setIpAddress(IP);
        wi.setNhkUsername("installer");
        wi.setNhkSessionPassword(pair.getCalculatedPairingPassword());
        wi.setType(new WifiInterfaceType(model));
        wi.save();
        ConnectionManager.INSTANCE.getNhkEventManager().openSocketAndConnect(MAC, IP, port, "installer",
                pair.getCalculatedPairingPassword(), false, true).blockingGet();
        return wi;
    }

    /** Starts the activity over the one opened before; stop() destroys them, so its presenters leave the NHK bus that outlives the test. */
    public <A extends Activity> A open(ActivityController<A> controller) {
        if (!controllers.isEmpty()) controllers.get(controllers.size() - 1).pause().stop(); // it goes to the back, as on a device
        controllers.add(controller);
        return controller.setup().get();
    }

    /** Leaves the activity opened last (back, or its own finish()), and shows the one under it again. */
    public void back() {
        controllers.remove(controllers.size() - 1).pause().stop().destroy();
        controllers.get(controllers.size() - 1).restart().resume();
    }

    public void stop() {
        for (int i = 0; i < controllers.size(); i++)
            (i == controllers.size() - 1 ? controllers.get(i).pause().stop() : controllers.get(i)).destroy();
        shadowOf(Looper.getMainLooper()).idle();
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this);
        ConnectionManager.INSTANCE.onConnectionClose(new CloseSocketEvent());
        device.stop();
        System.clearProperty("device.port");
    }

    @Subscribe
    public void onBusEvent(Object event) {
        events.add(event);
    }

    /** A saved plant with its four keys, for the key writes. */
    public static InstallationLocation keyedPlant() {
        InstallationLocation plant = new InstallationLocation();
        plant.setName("plant");
        plant.setAlteraKey("11111");
        plant.setDistributorOperaKey("22222");
        plant.setInstallerOperaKey("33333");
        plant.setInstallationOperaKey("44444");
        plant.save();
        return plant;
    }

    /** Clicks the positive button of the dialog shown last, and returns that dialog. */
    public static Dialog confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    /** Waits for a dialog other than the given one, and returns its message. */
    public static String nextDialog(Dialog after) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != after);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d.findViewById(R.id.tv_message);
        return (message != null ? message : (TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the list out and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /** Waits until an activity of that class name is started (for a result or not), and returns its intent. */
    public static Intent started(Activity from, String activity) throws InterruptedException {
        Intent[] found = {null};
        waitFor(() -> {
            for (ShadowActivity.IntentForResult r; found[0] == null && (r = shadowOf(from).getNextStartedActivityForResult()) != null; )
                if (r.intent.getComponent().getClassName().endsWith("." + activity)) found[0] = r.intent;
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks the entry at the position of the popup menu shown last. */
    public static void popupItem(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView items = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }
}
