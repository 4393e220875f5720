// Stand-in for skin-support (skin.support:skin-support-appcompat) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Without a skin engine views need no re-skinning, so each activity gets AppCompat's own
 * delegate, created once and handed out again on every later call.
 */
public class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        synchronized (DELEGATES) {
            AppCompatDelegate delegate = DELEGATES.get(activity);
            if (delegate == null) {
                delegate = AppCompatDelegate.create(activity, callback);
                DELEGATES.put(activity, delegate);
            }
            return delegate;
        }
    }
}
