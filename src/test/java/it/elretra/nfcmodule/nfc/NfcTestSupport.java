package it.elretra.nfcmodule.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import it.elretra.nfcmodule.nfc.application.Global;
import nfctag.PlayedTag;

/**
 * Puts an enabled NFC adapter in place, runs the module's AsyncTasks on a worker thread (the ST
 * code refuses the main thread) and holds tags to the reader.
 */
public final class NfcTestSupport {

    private NfcTestSupport() {}

    public static NfcAdapter setUp() {
        Global.kronoData = null;
        Global.motorData = null;
        Global.remoteData = null;
        // the reading animation repeats for ever: frames only when the clock moves
        ShadowChoreographer.setPaused(true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        shadowOf(adapter).setEnabled(true);
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            Thread worker = new Thread(command);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        return adapter;
    }

    /** Runs what the screens posted (results of reads and writes, dialogs), moving the clock on. */
    public static void settle() {
        for (int i = 0; i < 4; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Holds the tag to the reader that the current screen enabled, and lets the reads and writes run. */
    public static void tap(NfcAdapter adapter, PlayedTag tag) {
        shadowOf(adapter).dispatchTagDiscovered(tag.toTag());
        settle();
    }

    /** The row at an adapter position of a screen's list (laid out first). */
    public static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An empty CC-prefixed ST image of the given size: magic, version 1.0, 8-byte CC with the size in 8-byte units. */
    public static byte[] stImage(int size) {
        byte[] image = new byte[size];
        image[0] = (byte) 0xE1;
        image[1] = 0x40;
        image[6] = (byte) ((size / 8) >> 8);
        image[7] = (byte) (size / 8);
        return image;
    }
}
