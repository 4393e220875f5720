// Stand-in for Facebook Stetho (com.facebook.stetho:stetho) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.facebook.stetho;

import android.content.Context;

/** Debug bridge to Chrome DevTools. The stand-in opens no inspector. */
public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}
