// fetch2 stand-in: downloads over HTTP(S) into the requested files on a thread pool and calls its listeners on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import kotlin.Pair;

public class Fetch {
    private static Fetch instance;

    private final FetchConfiguration configuration;
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Downloads are kept only in this in-memory map, so they are lost with the process, whereas
     * the library stores them in a database across restarts.
     */
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();

    private Fetch(FetchConfiguration configuration) {
        this.configuration = configuration;
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, r -> {
            Thread t = new Thread(r, "fetch");
            t.setDaemon(true);
            return t;
        });
    }

    /** The shared instance, made with the first configuration given. */
    public static synchronized Fetch getInstance(FetchConfiguration configuration) {
        if (instance == null) instance = new Fetch(configuration);
        return instance;
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    public Set<FetchListener> getListenerSet() {
        return Collections.unmodifiableSet(new java.util.HashSet<>(listeners));
    }

    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        Error error = add(request);
        main.post(() -> {
            if (error == null) {
                if (func != null) func.call(request);
            } else if (func2 != null) {
                func2.call(error);
            }
        });
        if (error == null) start(request.getId());
        return this;
    }

    public Fetch enqueue(List<? extends Request> requests, Func<List<Pair<Request, Error>>> func) {
        List<Pair<Request, Error>> result = new ArrayList<>();
        for (Request r : requests) {
            Error error = add(r);
            result.add(new Pair<>(r, error == null ? Error.NONE : error));
        }
        main.post(() -> {
            if (func != null) func.call(result);
        });
        for (Pair<Request, Error> p : result) if (p.getSecond() == Error.NONE) start(p.getFirst().getId());
        return this;
    }

    private Error add(Request request) {
        Download old;
        synchronized (downloads) {
            old = downloads.get(request.getId());
            if (old != null && request.getEnqueueAction() != EnqueueAction.REPLACE_EXISTING) {
                return Error.REQUEST_ALREADY_EXIST.with(null);
            }
        }
        if (old != null) delete(request.getId());
        Download d = new Download(request);
        synchronized (downloads) {
            downloads.put(request.getId(), d);
        }
        notify(d, (l, x) -> l.onAdded(x));
        notify(d, (l, x) -> l.onQueued(x, false));
        return null;
    }

    private void start(int id) {
        Download d = get(id);
        if (d != null) executor.execute(() -> run(d));
    }

    private void run(Download d) {
        if (d.status != Status.QUEUED) return;
        d.status = Status.DOWNLOADING;
        notify(d, (l, x) -> l.onStarted(x, Collections.<DownloadBlock>emptyList(), 1));
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(d.getUrl()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            for (Map.Entry<String, String> h : d.request.getHeaders().entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) throw new DownloadException(Error.HTTP_NOT_FOUND, "HTTP 404");
            if (code < 200 || code > 299) throw new DownloadException(Error.REQUEST_NOT_SUCCESSFUL, "HTTP " + code);
            d.total = conn.getContentLengthLong();
            File file = new File(d.getFile());
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            long lastReport = 0;
            // The file is always opened anew and written from its first byte, whereas the library
            // can resume a partial download.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (d.status != Status.DOWNLOADING) return;
                    out.write(buf, 0, n);
                    md5.update(buf, 0, n);
                    d.downloaded += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport > 500) {
                        lastReport = now;
                        // The ETA and speed are always passed as -1 and 0 here, whereas the
                        // library computes them from the transfer.
                        notify(d, (l, x) -> l.onProgress(x, -1, 0));
                    }
                }
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) throw new DownloadException(Error.CONNECTION_TIMED_OUT, e.getMessage());
                throw e;
            }
            String expected = conn.getHeaderField("Content-MD5");
            if (configuration.hashCheck && expected != null
                    && !expected.equalsIgnoreCase(String.format("%032x", new BigInteger(1, md5.digest())))) {
                throw new DownloadException(Error.INVALID_CONTENT_HASH, "content hash differs");
            }
            if (d.status != Status.DOWNLOADING) return;
            d.total = d.downloaded;
            d.status = Status.COMPLETED;
            notify(d, (l, x) -> l.onProgress(x, 0, 0));
            notify(d, FetchListener::onCompleted);
        } catch (Exception e) {
            if (d.status != Status.DOWNLOADING) return;
            Error error = (e instanceof DownloadException ? ((DownloadException) e).error : Error.UNKNOWN).with(e);
            d.error = error;
            d.status = Status.FAILED;
            notify(d, (l, x) -> l.onError(x, error, e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private Download get(int id) {
        synchronized (downloads) {
            return downloads.get(id);
        }
    }

    public Fetch cancel(int id) {
        Download d = get(id);
        if (d != null && (d.status == Status.QUEUED || d.status == Status.DOWNLOADING)) {
            d.status = Status.CANCELLED;
            notify(d, FetchListener::onCancelled);
        }
        return this;
    }

    /** Stops the download, forgets it and deletes its file. */
    public Fetch delete(int id) {
        Download d;
        synchronized (downloads) {
            d = downloads.remove(id);
        }
        if (d != null) {
            d.status = Status.DELETED;
            new File(d.getFile()).delete();
            notify(d, FetchListener::onDeleted);
        }
        return this;
    }

    /** Stops the download and forgets it; its file stays. */
    public Fetch remove(int id) {
        Download d;
        synchronized (downloads) {
            d = downloads.remove(id);
        }
        if (d != null) {
            d.status = Status.REMOVED;
            notify(d, FetchListener::onRemoved);
        }
        return this;
    }

    public Fetch removeAll() {
        for (Integer id : ids(null, null)) remove(id);
        return this;
    }

    public Fetch removeAllInGroupWithStatus(int id, List<? extends Status> statuses) {
        for (Integer i : ids(id, statuses)) remove(i);
        return this;
    }

    private List<Integer> ids(Integer group, List<? extends Status> statuses) {
        List<Integer> ids = new ArrayList<>();
        synchronized (downloads) {
            for (Download d : downloads.values()) {
                if ((group == null || d.getGroup() == group) && (statuses == null || statuses.contains(d.status))) ids.add(d.getId());
            }
        }
        return ids;
    }

    /** Blocks until no download is queued or running; not on the main thread. */
    public void awaitFinish() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("awaitFinish on the main thread");
        while (true) {
            boolean pending = false;
            synchronized (downloads) {
                for (Download d : downloads.values()) {
                    pending |= d.status == Status.QUEUED || d.status == Status.DOWNLOADING;
                }
            }
            if (!pending) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Calls the listeners registered when the call runs, on the main thread. */
    private void notify(Download d, BiConsumer<FetchListener, Download> call) {
        main.post(() -> {
            for (FetchListener l : listeners) call.accept(l, d);
        });
    }

    private static final class DownloadException extends IOException {
        final Error error;

        DownloadException(Error error, String message) {
            super(message);
            this.error = error;
        }
    }
}
