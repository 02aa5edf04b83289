// Test application: Robolectric takes it for the manifest's NiceApp ("Test" + its name). NiceApp starts as it is;
// this adds only the host's part a Robolectric process lacks.
package it.evviria.niceoview;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.OpenEventBus;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.ClientService;
import it.evviria.networking.StandInServer;

public class TestNiceApp extends NiceApp {
    /** One NHK bus for the process, as on a device: the connection singletons register on it once per process. */
    private static final EventBus NHK_BUS = new OpenEventBus();
    private final EventBus httpBus = new OpenEventBus(), uiBus = new OpenEventBus();
    private static final ExecutorService JOBS = Executors.newSingleThreadExecutor();
    private static final Queue<Runnable> PENDING = new ConcurrentLinkedQueue<>();
    private Worker worker;

    /** ClientService's work as the job scheduler runs it (Robolectric's JobScheduler runs no work). */
    public static class Worker extends ClientService {
        void run(Intent intent) {
            onHandleWork(intent);
        }
    }

    @Override
    public void onCreate() {
        PENDING.clear();
        StandInServer.INSTANCE.getServer();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        // The manifest's startup provider does this on a device; Robolectric installs no providers.
        Configuration config = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        super.onCreate();
    }

    @Override
    public EventBus getNhkEventBus() {
        return NHK_BUS;
    }

    @Override
    public EventBus getHttpEventBus() {
        return httpBus;
    }

    @Override
    public EventBus getUiEventBus() {
        return uiBus;
    }

    @Override
    public void sendNetworkRequest(HttpBaseRequest request) {
        if (worker == null) worker = Robolectric.buildService(Worker.class).create().get();
        Intent intent = new Intent(this, ClientService.class).putExtra("request", request);
        PENDING.add(() -> worker.run(intent));
    }

    /** Runs the main looper, then the queued work (as the job scheduler would, a moment later), until neither has more to do. */
    public static void drain() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
            for (Runnable job; (job = PENDING.poll()) != null; ) {
                try {
                    JOBS.submit(job).get();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!PENDING.isEmpty());
    }

    /**
     * Whether no NHK request is on its way: none waits for its answer, none waits or runs on the NHK bus, and the main
     * looper has nothing due that could send one. A request still waiting when its socket closes gets null at its
     * timeout, up to 8 s later, which the app takes for a lost connection.
     */
    public static boolean nhkIdle() throws ReflectiveOperationException {
        return !((OpenEventBus) NHK_BUS).backgroundRunning()
                && Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream).noneMatch(frame ->
                        frame.getClassName().equals(NHKConnection.class.getName()) && frame.getMethodName().equals("sendSyncMessage"))
                && shadowOf(Looper.getMainLooper()).isIdle();
    }
}
