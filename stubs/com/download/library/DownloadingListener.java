// Stand-in for Downloader (com.download.library) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.download.library;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Progress of a running download. */
public interface DownloadingListener {

    /** Marks a callback that runs on the main thread. */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }

    void onProgress(String url, long downloaded, long length, long usedTime);
}
