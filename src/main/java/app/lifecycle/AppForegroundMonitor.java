/*
 * Tracks whether any activity is started by counting onActivityStarted and onActivityStopped in
 * the static startedCount. Each change is compared with the previous state, so one foreground or
 * one background notification fires per transition. A notification goes first to the weakly held
 * AppStateListener objects, then to NotifyManager as a code 4 message carrying the foreground
 * flag. The class also keeps the simple names of live activities, and register must run once with
 * the Application before any callbacks arrive.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.widget.shadow.core.NotifyManager;
import androidx.appcompat.widget.shadow.core.NotifyMsgEntity;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 前后台检测
 */
public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    public static AppForegroundMonitor instance;

    public static int startedCount;

    /**
     * wasForeground and wasBackground both start false, so the first updateAppState fires
     * whichever state it finds; after that they are always opposites.
     */
    public static boolean wasForeground;

    public static boolean wasBackground;

    public static final List<WeakListener> listeners = new LinkedList<>();

    /**
     * Holds one entry per created activity, so two live instances of one class give two equal
     * names, and each destroy removes only the first match.
     */
    public static ArrayList<String> activityNames = new ArrayList<>();

    public static void register(Application application) {
        if (instance == null) {
            synchronized (AppForegroundMonitor.class) {
                if (instance == null) {
                    instance = new AppForegroundMonitor();
                    application.registerActivityLifecycleCallbacks(instance);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityNames.add(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        updateAppState();
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        updateAppState();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        notifyVideoActivityDestroyed(activity, Lifecycle.Event.ON_DESTROY);
        activityNames.remove(activity.getClass().getSimpleName());
    }

    /**
     * Only the simple class name is compared, so an activity with either name in any package
     * triggers change code 28.
     */
    public final void notifyVideoActivityDestroyed(Activity activity, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            String simpleName = activity.getClass().getSimpleName();
            if ("TTRewardExpressVideoActivity".equals(simpleName) || "TTRewardVideoActivity".equals(simpleName)) {
                // 广告激励视频界面销毁
                NotifyManager.getNotifyManager().notifyChange(28);
            }
        }
    }

    public static boolean isForeground() {
        return startedCount > 0;
    }


    // 当前应用后台的时候触发
    public static synchronized void notifyAppBackground() {
        // Entries whose listener was garbage collected are skipped, not removed, and addListener
        // later reuses them.
        for (WeakListener ref : listeners) {
            AppStateListener listener = ref.getListener();
            if (listener != null) {
                listener.onAppBackground();
            }
        }
        NotifyMsgEntity notifyMsgEntity = new NotifyMsgEntity();
        notifyMsgEntity.setCode(4);
        // 是否是前台
        notifyMsgEntity.setData(false);
        NotifyManager.getNotifyManager().notifyChange(notifyMsgEntity);
    }

    // 当前应用在前台的时候触发
    public static synchronized void notifyAppForeground() {
        for (WeakListener ref : listeners) {
            AppStateListener listener = ref.getListener();
            if (listener != null) {
                listener.onAppForeground();
            }
        }

        NotifyMsgEntity notifyMsgEntity = new NotifyMsgEntity();
        notifyMsgEntity.setCode(4);
        // 是否是前台
        notifyMsgEntity.setData(true);
        NotifyManager.getNotifyManager().notifyChange(notifyMsgEntity);
    }

    /**
     * Example: A starts (count 1, foreground fires), B starts (2, nothing), A stops (1, nothing),
     * B stops (0, background fires).
     */
    public static void updateAppState() {
        boolean currentForeground = isForeground();
        boolean currentBackground = !currentForeground;  // 直接取反即可

        if (!wasForeground && currentForeground) {
            notifyAppForeground();
        }

        if (!wasBackground && currentBackground) {
            notifyAppBackground();
        }

        wasForeground = currentForeground;
        wasBackground = currentBackground;
    }

    /**
     * Fills the first slot whose referent is gone before it appends, so dead entries do not pile
     * up. There is no duplicate check, so a listener added twice is called twice per transition.
     */
    public static synchronized void addListener(AppStateListener listener) {
        if (listener == null) {
            return;
        }

        int n = listeners.size();
        for (int i = 0; i < n; i++) {
            WeakListener item = listeners.get(i);
            if (!item.hasListener()) {
                item.setListener(listener);
                return;
            }
        }
        listeners.add(new WeakListener(listener));
    }

    public interface AppStateListener {
        void onAppForeground();
        void onAppBackground();
    }

    /**
     * The listener is held only through a WeakReference, so callers must keep their own strong
     * reference or calls stop after collection.
     */
    public static class WeakListener {

        public WeakReference<AppStateListener> listenerRef;

        public WeakListener(AppStateListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        public void setListener(AppStateListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        public AppStateListener getListener() {
            return listenerRef == null ? null : listenerRef.get();
        }

        public boolean hasListener() {
            return listenerRef != null && listenerRef.get() != null;
        }

    }
}
