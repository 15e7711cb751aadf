/*
 * Stand-in for the download engine's DownloadManager (outside code that can't be had): a small
 * downloader. An HTTP GET into the cache folder (java.io.tmpdir) on a background thread, with the
 * status callbacks on the main thread.
 */
package download.engine.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import c.a.a.g.p;
import c.a.a.h_2;
import download.engine.core.listener.DownloadListener;

public final class DownloadManager {
    /** Told when one download starts. */
    public interface Callback {
        void onStarted(String url);
    }

    private static final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static volatile int generation;

    public static void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /** Stops the downloads under way. */
    public static void release() {
        generation++;
    }

    public static void download(final String url, final Callback callback) {
        final int started = generation;
        final h_2 info = new h_2(new File(System.getProperty("java.io.tmpdir"),
                url.substring(url.lastIndexOf('/') + 1)).getPath());
        main.post(() -> callback.onStarted(url));
        tell(l -> l.a(info));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                info.e = connection.getContentLengthLong();
                long start = System.nanoTime();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(info.c())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        if (started != generation) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        info.b += n;
                        float speed = info.b * 1e9f / Math.max(1, System.nanoTime() - start);
                        long remaining = (long) ((info.e - info.b) / speed);
                        tell(l -> l.a(info, speed, remaining));
                    }
                }
                tell(l -> l.b(info));
            } catch (IOException e) {
                tell(l -> l.a(url, info, new p(e)));
            }
        }).start();
    }

    private static void tell(Consumer<DownloadListener> event) {
        main.post(() -> listeners.forEach(event));
    }
}
