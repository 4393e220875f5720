// Stand-in for Downloader (com.download.library) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.download.library;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Settings of one download, handed back with each callback. */
public class Extra {
    public String url;
    public File file;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public int retry;
    public long connectTimeOut = 10_000L;
    public long blockMaxTime = 60_000L;
    public boolean quickProgress;
}
