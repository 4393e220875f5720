// Stand-in for Downloader (com.download.library) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.download.library;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Entry of the downloader: builds requests and knows which URLs are downloading. */
public class DownloadImpl {
    private static final DownloadImpl INSTANCE = new DownloadImpl();
    final Set<String> running = Collections.synchronizedSet(new HashSet<String>());

    public static DownloadImpl getInstance() {
        return INSTANCE;
    }

    public ResourceRequest with(Context context) {
        return new ResourceRequest(this, context);
    }

    public boolean isRunning(String url) {
        return running.contains(url);
    }
}
