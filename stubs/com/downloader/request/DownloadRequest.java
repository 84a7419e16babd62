// Stand-in for PRDownloader's com.downloader.request.DownloadRequest: one HTTP download into
// dirPath/fileName. It writes to "<fileName>.temp" and renames it when all bytes have arrived,
// following up to five redirects and reporting progress and the outcome on the main thread.
package com.downloader.request;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DownloadRequest {
    private final DownloadRequestBuilder builder;
    private volatile Status status = Status.UNKNOWN;
    private volatile boolean cancelled;
    private OnProgressListener progressListener;
    private int downloadId;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /** Queues the download and returns its id (never 0). */
    public int start(OnDownloadListener listener) {
        status = Status.QUEUED;
        // Each start takes the next number from a counter shared by the process, so the same url,
        // folder and file get a new id every time. In PRDownloader, the id is derived from the
        // url, dirPath and fileName, so those same three values give the same id.
        downloadId = PRDownloader.enqueue(this, () -> run(listener));
        return downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    public String getUrl() {
        return builder.url;
    }

    public void cancel() {
        if (status == Status.QUEUED || status == Status.RUNNING) {
            cancelled = true;
            status = Status.CANCELLED;
        }
    }

    private void run(OnDownloadListener listener) {
        if (cancelled) {
            return;
        }
        status = Status.RUNNING;
        File dir = new File(builder.dirPath);
        File target = new File(dir, builder.fileName);
        File temp = new File(dir, builder.fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            URL url = new URL(builder.url);
            int code = 0;
            for (int hop = 0; hop <= 5; hop++) {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(builder.connectTimeout);
                connection.setReadTimeout(builder.readTimeout);
                connection.setInstanceFollowRedirects(false);
                for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (code >= 300 && code < 400 && location != null && hop < 5) {
                    url = new URL(url, location);
                    connection.disconnect();
                    connection = null;
                    continue;
                }
                break;
            }
            if (code < 200 || code >= 300) {
                Error error = new Error();
                error.setServerError(true);
                error.setResponseCode(code);
                error.setServerErrorMessage(connection != null ? connection.getResponseMessage() : null);
                fail(listener, error);
                return;
            }
            long total = connection.getContentLengthLong();
            long received = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    received += n;
                    OnProgressListener progress = progressListener;
                    long now = System.currentTimeMillis();
                    if (progress != null && now - lastReport >= 100) {
                        lastReport = now;
                        Progress value = new Progress(received, total);
                        PRDownloader.post(() -> progress.onProgress(value));
                    }
                }
            }
            if (cancelled) {
                temp.delete();
                return;
            }
            if (total >= 0 && received != total) {
                throw new IOException("connection closed after " + received + " of " + total + " bytes");
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            OnProgressListener progress = progressListener;
            if (progress != null) {
                Progress value = new Progress(received, total >= 0 ? total : received);
                PRDownloader.post(() -> progress.onProgress(value));
            }
            status = Status.COMPLETED;
            PRDownloader.post(() -> {
                if (listener != null) {
                    listener.onDownloadComplete();
                }
            });
        } catch (IOException | RuntimeException e) {
            temp.delete();
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            fail(listener, error);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(OnDownloadListener listener, Error error) {
        if (cancelled) {
            return;
        }
        status = Status.FAILED;
        PRDownloader.post(() -> {
            if (listener != null) {
                listener.onError(error);
            }
        });
    }
}
