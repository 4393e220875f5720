// Stand-in for Downloader (com.download.library) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One download, set up by chained calls. enqueue runs it on its own thread with
 * HttpURLConnection into the target file, retrying failed attempts, and reports start, progress
 * and result on the main thread. Settings without an effect here (notification, auto-open, break
 * points, parallel blocks) are taken and ignored.
 */
public class ResourceRequest {
    private final DownloadImpl owner;
    private final Extra extra = new Extra();
    private final Handler main = new Handler(Looper.getMainLooper());

    ResourceRequest(DownloadImpl owner, Context context) {
        this.owner = owner;
    }

    /**
     * The authority is ignored in this stub, which reports the result as a plain file Uri rather
     * than one made through that FileProvider authority.
     */
    public ResourceRequest target(File file, String authority) {
        extra.file = file;
        return this;
    }

    public ResourceRequest setUniquePath(boolean uniquePath) {
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        extra.retry = retry;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        extra.blockMaxTime = blockMaxTime;
        return this;
    }

    public ResourceRequest setConnectTimeOut(long connectTimeOut) {
        extra.connectTimeOut = connectTimeOut;
        return this;
    }

    public ResourceRequest addHeader(String name, String value) {
        extra.headers.put(name, value);
        return this;
    }

    /**
     * Dropped in this stub, so a download is bounded only by the connect and read timeouts, with
     * no limit on its total time as in the library.
     */
    public ResourceRequest setDownloadTimeOut(long downloadTimeOut) {
        return this;
    }

    public ResourceRequest setOpenBreakPointDownload(boolean open) {
        return this;
    }

    public ResourceRequest setParallelDownload(boolean parallel) {
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        return this;
    }

    public ResourceRequest closeAutoOpen() {
        return this;
    }

    public ResourceRequest autoOpenIgnoreMD5() {
        return this;
    }

    public ResourceRequest quickProgress() {
        extra.quickProgress = true;
        return this;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        owner.running.add(extra.url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                for (int attempt = 0; attempt <= extra.retry; attempt++) {
                    try {
                        download(listener);
                        error = null;
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                owner.running.remove(extra.url);
                final Throwable result = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result, result == null ? Uri.fromFile(extra.file) : null, extra.url, extra);
                    }
                });
            }
        }, "download").start();
    }

    private void download(final DownloadListenerAdapter listener) throws IOException {
        final long begin = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(extra.url).openConnection();
        try {
            connection.setConnectTimeout((int) Math.min(Integer.MAX_VALUE, extra.connectTimeOut));
            connection.setReadTimeout((int) Math.min(Integer.MAX_VALUE, extra.blockMaxTime));
            for (Map.Entry<String, String> header : extra.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + extra.url);
            }
            final long length = connection.getContentLengthLong();
            final String mimetype = connection.getContentType();
            final String disposition = connection.getHeaderField("Content-Disposition");
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(extra.url, null, disposition, mimetype, length, extra);
                }
            });
            File parent = extra.file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long lastReport = 0;
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(extra.file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    // Quick progress reports every 100 ms, otherwise once a second.
                    if (now - lastReport >= (extra.quickProgress ? 100 : 1000)) {
                        lastReport = now;
                        final long downloaded = done;
                        final long used = now - begin;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(extra.url, downloaded, length, used);
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
