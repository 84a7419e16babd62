// Stand-in for PRDownloader's com.downloader.PRDownloader: the entry point. Downloads run on a
// background pool over HttpURLConnection; listeners hear back on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static ExecutorService executor;
    private static Handler mainHandler;
    private static Context appContext;

    private PRDownloader() {
    }

    /** Prepares the download pool; call before the first download (again after shutDown). */
    public static synchronized void initialize(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(3, runnable -> {
                Thread thread = new Thread(runnable, "prdownloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /** A download of url into dirPath/fileName; nothing starts until build().start(listener). */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** State of the download with that id; UNKNOWN for an id this process never handed out. */
    public static Status getStatus(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        return request != null ? request.getStatus() : Status.UNKNOWN;
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /** Cancels every download still queued or running; their listeners hear nothing more. */
    public static void cancelAll() {
        for (DownloadRequest request : REQUESTS.values()) {
            request.cancel();
        }
    }

    /** Cancels everything and stops the pool; initialize must be called again before downloading. */
    public static synchronized void shutDown() {
        cancelAll();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Used by DownloadRequest.start: registers the request and queues it. */
    public static synchronized int enqueue(DownloadRequest request, Runnable work) {
        if (executor == null || executor.isShutdown()) {
            initialize(appContext);
        }
        int id = NEXT_ID.getAndIncrement();
        REQUESTS.put(id, request);
        executor.execute(work);
        return id;
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        Handler handler;
        synchronized (PRDownloader.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(task);
    }
}
