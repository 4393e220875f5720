// Stand-in for Downloader (com.download.library) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.download.library;

import android.net.Uri;

/** Callbacks of a download, all on the main thread; override the ones needed. */
public class DownloadListenerAdapter implements DownloadingListener {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success, and path then names the file. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
