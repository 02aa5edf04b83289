/*
 * Uploads a firmware image to a Wi-Fi module's OTA HTTP server in chunks of CHUNKSIZE bytes. The
 * constructor reads the file into data, unzipping .zip archives first. start runs a thread that
 * waits, joins the target SSID when the phone is not on it, and then runs onWifiConnected, which
 * sends the chunks in order. sendChunk blocks until _sendChunk's completion reports the device's
 * integer reply. Failed connections are retried by rejoining the SSID or by calling again, while
 * incrementing a retry count. Progress, errors and stops reach ProgressStatus through the main
 * looper, and stop sets stopFlag and interrupts the worker.
 */
package it.evviria.connection.helpers.firmwares;

import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.InternetConnectionManager;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.connection.ConnectionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLException;

import org.greenrobot.essentials.io.FileUtils;

import timber.log.Timber;

public class InterfaceFirmwareUpgradeHelper implements BaseFirmwareUploader, ConnectionManager.WifiConnectionListener {
    /**
     * Bytes per POST; only the last chunk can be shorter.
     */
    private final int CHUNKSIZE=1024;
    /**
     * Stays null when the file could not be read; onWifiConnected then reports an error instead of
     * sending.
     */
    private byte[] data;
    private String ip;
    private Thread upgradeThread;
    private String wifiInterfaceSSID;
    /**
     * Written by stop on the caller's thread and read in the upload's catch block on the worker
     * thread.
     */
    private volatile boolean stopFlag=false;
    /**
     * Becomes true once progress 100 has been posted, after which further progress posts are
     * skipped.
     */
    private boolean completedFlag=false;
    private final ProgressStatus progressStatus;

    /**
     * Receives the device's parsed reply for one chunk; fail is a no-op unless the implementer
     * overrides it.
     */
    interface OnSendChunkCompletion
    {
        void execute(int ret) throws Exception;

        default void fail(Exception e) {
        }
    };

    /**
     * A read failure is only printed, which leaves data null.
     */
    public InterfaceFirmwareUpgradeHelper(File firmwareFile,String targetIp,String targetSsid,ProgressStatus status) {
        this.ip=targetIp;
        this.wifiInterfaceSSID=targetSsid;
        this.progressStatus = status;
        try {
            this.data= FileUtils.readBytes(loadFile(firmwareFile));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        upgradeThread=new Thread()
        {
            @Override
            public void run() {
                Timber.i("wifiInterfaceSSID a %s",wifiInterfaceSSID);
                try {
                    // Waits 10 s before touching the network. An interrupt here, as from stop,
                    // posts a stop and ends the thread.
                    Thread.sleep(10*1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    postStop();
                    return;
                }
                Timber.i("wifiInterfaceSSID b %s",wifiInterfaceSSID);
                // getCurrentSSID is compared with the target name wrapped in double quotes. A
                // connect is requested only when a target SSID is set and differs; otherwise the
                // upload starts on this thread after 2 s.
                if(wifiInterfaceSSID != null&&!wifiInterfaceSSID.isEmpty()&&!ConnectionManager.INSTANCE.getCurrentSSID().equals("\""+wifiInterfaceSSID+"\"")) {
                    Timber.i("current SSID: %s cnt=%d",ConnectionManager.INSTANCE.getCurrentSSID(),1);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        postStop();
                        return;
                    }
                    // This helper is the listener, so a successful join calls onWifiConnected and
                    // a missing network calls start again.
                    ConnectionManager.INSTANCE.connectToSSID(wifiInterfaceSSID, InterfaceFirmwareUpgradeHelper.this);
                }
                else {
                    try {
                        Thread.sleep(2*1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        postStop();
                        return;
                    }
                    // In this path the whole upload runs synchronously on upgradeThread.
                    InterfaceFirmwareUpgradeHelper.this.onWifiConnected();
                }
            }
        };
        upgradeThread.start();
    }

    @Override
    public void stop() {
        if (upgradeThread!=null) {
            // The flag is set before the interrupt so that the upload's catch block posts a stop
            // rather than a communication error.
            stopFlag=true;
            upgradeThread.interrupt();
            upgradeThread = null;
        }
    }

    /**
     * sends progress back to the UI
     */
    private void postProgress(int progress) {
       // completedFlag is assigned after posting, so the 100 itself is still delivered and only
       // later calls are dropped.
       if(!completedFlag) {
           Handler mainHandler = new Handler(Looper.getMainLooper());

           mainHandler.post(() -> {
               progressStatus.onInstallationProgress(progress);
           });
       }
       completedFlag=progress==100;
    }

    /**
     * sends an error back to the UI
     */
    private void postErrors(String error) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            progressStatus.onInstallationError(error);
        });
    }

    /**
     * Notifies the UI that the user stopped installation
     */
    private void postStop() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(progressStatus::onStopInstallation);
    }

    /**
     * The resumed send keeps the same chunk and offset with the incremented retry count. Its
     * exceptions are logged and passed to the completion.
     */
    private ConnectionManager.WifiConnectionListener getReconnectionListener(int chunk, int offset, int chunkSizeToWrite, int reconnectionCount, OnSendChunkCompletion completion){
        // Only a successful reconnection resumes the chunk; connection errors and a missing
        // network are ignored here.
        return new ConnectionManager.WifiConnectionListener() {
            @Override
            public void onWifiConnected() {
                try {
                    _sendChunk(chunk, offset, chunkSizeToWrite, reconnectionCount, completion);
                } catch (Exception e) {
                    Timber.e(e);
                    completion.fail(e);
                }
            }

            @Override
            public void onWifiConnectionError() {
                /* nothing to do here */
            }

            @Override
            public void onWifiNetworkNotFound() {
                /* nothing to do here */
            }
        };
    }

    @Override
    public void onWifiConnected() {
        if (data==null) {
            postErrors("Firmware file could not be read");
            return;
        }
        // Rounds up, so 2500 bytes gives 2 full chunks plus 1 partial, for 3 chunks.
        int chunks=data.length/CHUNKSIZE;
        if (data.length%CHUNKSIZE!=0)
            chunks++;
        // For a file shorter than CHUNKSIZE, the first and only chunk is the whole file.
        int i=0, count=chunks, offset=0, percentage=0, bytesToWrite=Math.min(CHUNKSIZE, data.length);
        try {
            Timber.i("Sending "+count+" chunks");
            while(i < count)
            {
                int n=i+1;
                CountDownLatch latch=new CountDownLatch(1);
                // Progress counts the chunk about to be sent. With 3 chunks it reports 33, 67 and
                // 100.
                percentage = Math.round(((float)n/(float)count)*100.0f);
                Timber.i("Sending chunk #%d, progress:%d", i, percentage);
                // Blocks until the device replies to this chunk or the send throws.
                sendChunk(i, offset, bytesToWrite,latch);
                // A chunk rejected by the device leaves the latch closed; its error is already posted.
                if (latch.getCount()>0)
                    return;
                // The latch is already at zero here, so this returns at once.
                latch.await();
                // With 2500 bytes, chunks go at offsets 0 and 1024 with 1024 bytes each. When i
                // reaches 2, bytesToWrite becomes 2500 - 2048 = 452 for the last chunk.
                offset+=bytesToWrite;
                i++;
                // the last chunk only carries the remaining bytes
                if (i==chunks-1)
                    bytesToWrite=data.length-offset;
                // Progress is posted only after the device has accepted the chunk.
                postProgress(percentage);
            }
        } catch (SSLException ex) {
            // An SSL failure restarts the whole process from chunk 0 on a new thread, which
            // replaces upgradeThread.
            Timber.e(ex);
            start();
        } catch (Exception e) {
            // Once the last chunk's percentage reached 100, a failure is only logged as a dropped
            // connection. Before that, it posts a stop if stopFlag is set and a COMM_ERR error
            // otherwise.
            if(percentage < 100) {
                e.printStackTrace();
                if (!stopFlag) {
                    postErrors("{\"code\": \"COMM_ERR\", \"description\": \"Communication onInstallationError\"}  -> " + e);
                }
                else
                    postStop();
            }
            else
            {
                Timber.i("connection dropped when finished");
            }
        }
    }

    @Override
    public void onWifiConnectionError() {
        Timber.e("Connection error");
        postErrors("Error starting the connection to the network");
    }

    @Override
    public void onWifiNetworkNotFound() {
        Timber.e("Network not found");
        // start waits again and retries the SSID join from the beginning.
        start();
    }

    private void _sendChunk(int chunk, int offset, int chunkSizeToWrite, int reconnectionCount, OnSendChunkCompletion completion) throws Exception {
        InputStreamReader in;
        BufferedReader buff;
        HttpURLConnection httpcon = null;
        Network currentNetwork;
        long t0 = System.currentTimeMillis();
        // Kept as the fallback network in case getWifiNetwork returns null on the later read.
        Network originalNetwork = InternetConnectionManager.getInstance().getWifiNetwork();
        // Counts 0 through 30 allow 31 connection attempts. Past that, httpcon stays null and the
        // exception below is thrown.
        if (reconnectionCount <= 30) {
            // here we try to connect to the OTA server
            try {
                currentNetwork = InternetConnectionManager.getInstance().getWifiNetwork();
                // Uses the current Wi-Fi network and falls back to the one read on entry. If both
                // are null, the NullPointerException branch retries.
                // The modules serve HTTP on port 80; the setting device.http.port (property, or DEVICE_HTTP_PORT) points that port elsewhere.
                String httpPort = System.getProperty("device.http.port", System.getenv("DEVICE_HTTP_PORT"));
                // The query carries this chunk's offset and the total size, e.g.
                // offset=2048&filesize=2500 for the last chunk of a 2500-byte file.
                httpcon = (HttpURLConnection) ((currentNetwork != null) ? currentNetwork : originalNetwork).openConnection(new URL("http://" + ip + (httpPort == null || httpPort.isEmpty() ? "" : ":" + httpPort) + "/wiced_ota_server/upgrade_chunk.html?offset=" + offset + "&filesize=" + data.length));
                httpcon.setRequestMethod("POST");
                httpcon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                httpcon.setDoOutput(true);
                httpcon.setDoInput(true);
                httpcon.setUseCaches(false);
                // The read timeout is 10 s and the connect timeout is 15 s.
                httpcon.setReadTimeout(10000);
                httpcon.setConnectTimeout(15000);
                httpcon.connect();
            }
            // we may have been disconnected before all chunks could be written, therefore we retry
            catch (IOException ex)
            {
                // After a 1 s pause the same chunk is retried with the count plus one. When an
                // SSID is known the retry runs from the reconnection listener; otherwise this
                // method calls itself directly.
                Timber.e("Error connecting to OTA server for chunk #" + chunk + ": " + ex.getMessage());
                Thread.sleep(1000);
                if(wifiInterfaceSSID != null && !wifiInterfaceSSID.isEmpty()) {
                    ConnectionManager.INSTANCE.connectToSSID(wifiInterfaceSSID, getReconnectionListener(chunk, offset, chunkSizeToWrite, reconnectionCount + 1, completion));
                }
                else {
                    _sendChunk(chunk, offset, chunkSizeToWrite, reconnectionCount + 1, completion);
                }
                // The retried call is the one that invokes completion, so this call must not go on
                // to send.
                return;
            }
            catch (NullPointerException ex){
                Timber.e("Wifi network is NULL");
                Thread.sleep(1000);
                if(wifiInterfaceSSID != null && !wifiInterfaceSSID.isEmpty())
                    ConnectionManager.INSTANCE.connectToSSID(wifiInterfaceSSID, getReconnectionListener(chunk, offset, chunkSizeToWrite, reconnectionCount + 1, completion));
                else
                    _sendChunk(chunk, offset, chunkSizeToWrite, reconnectionCount + 1, completion);
                return;
            }
        }
        // Reached only after the retry count passed 30.
        if (httpcon == null)
            throw new Exception("Can't connect to OTA server");
        Timber.i("Connected");
        String rsp, buf="";
        try {
            OutputStream os=httpcon.getOutputStream();
            // The request body is the raw slice of data starting at offset, chunkSizeToWrite bytes
            // long.
            os.write(data,offset,chunkSizeToWrite);
            os.flush();
            os.close();
            Timber.i("Response code:"+httpcon.getResponseCode());
            in=new InputStreamReader(httpcon.getInputStream());
            buff=new BufferedReader(in);
            // Response lines are joined without separators before being parsed as a number.
            while((rsp=buff.readLine())!=null)
                buf+=rsp;
            buff.close();
        } finally {
            // The connection is released even when writing or reading fails; that exception still
            // propagates to the caller.
            httpcon.disconnect();
        }
        long t1 = System.currentTimeMillis();
        Timber.i("Response received: "+buf+"(elapsed "+(t1-t0)+" ms)");
        // A body that is not an integer throws NumberFormatException to the caller. The negative
        // codes are interpreted in sendChunk.
        completion.execute(Integer.parseInt(buf));
    }

    /**
     * Sends a chunk of data to the controller through an active Wi-Fi connection
     */
    private void sendChunk(int chunk, int offset, int chunkSizeToWrite,CountDownLatch latch) throws Exception {
        // chunkLatch lets this thread wait even when the reply arrives later through a
        // reconnection callback. The one-element arrays carry the outcome out of the anonymous
        // class.
        CountDownLatch chunkLatch=new CountDownLatch(1);
        Exception[] failure=new Exception[1];
        boolean[] rejected=new boolean[1];
        // Codes -1 to -4 report an error and release chunkLatch without counting down the caller's
        // latch. Only other values let the caller's latch count down.
        _sendChunk(chunk, offset, chunkSizeToWrite, 0, new OnSendChunkCompletion() {
            @Override
            public void execute(int ret) {
                switch (ret) {
                    case -1:
                        postErrors("Errore di scrittura flash");
                        break;
                    case -2:
                        postErrors("Verifica immagine scritta fallita");
                        break;
                    case -3:
                        postErrors("Errore tipo immagine");
                        break;
                    case -4:
                        postErrors("File troppo lungo");
                        break;
                    default:
                        chunkLatch.countDown();
                        return;
                }
                rejected[0]=true;
                chunkLatch.countDown();
            }

            @Override
            public void fail(Exception e) {
                failure[0]=e;
                chunkLatch.countDown();
            }
        });
        // Returns once execute or fail has counted down.
        chunkLatch.await();
        // Rethrown so that onWifiConnected's catch block decides between an error post and a stop
        // post.
        if (failure[0]!=null)
            throw failure[0];
        if (!rejected[0])
            latch.countDown();
    }

    private File loadFile(File sourceFile) throws IOException {
        File dstFile;
        // Archives are unpacked into the cache's "unzipped" directory, and the file returned by
        // unzip is used. Any other file is read as given.
        if(sourceFile.getName().endsWith(".zip")) {
            File unzippedDir = new File(BaseApplication.getBaseInstance().getCacheDir(), "unzipped");
            Timber.i("current files in unzip dir: %s", Arrays.toString(unzippedDir.listFiles()));
            dstFile = LocalFileUtils.unzip(sourceFile, unzippedDir);
        }
        else
            dstFile = sourceFile;
        return dstFile;
    }

    /**
     * Every callback is delivered on the main looper through the post methods.
     */
    public interface ProgressStatus {
        void onInstallationProgress(int percentage);
        void onInstallationError(String error);
        void onStopInstallation();
    }
}
