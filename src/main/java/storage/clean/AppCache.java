/*
 * Keeps an in-memory index of installed packages, keyed by package name and split by the
 * FLAG_SYSTEM bit into a user map and a system map. loadApps queries the PackageManager, refills
 * both maps and then posts on the apps-info bus key so observers know to read them again.
 * loadAppsAsync runs that same refill on a cached background thread through the static reload
 * bridge. The lookup methods read the shared maps directly, so they see whatever the most recent
 * refill has stored so far.
 */
package storage.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.stats.applog.bean.AppBean;

import app.databinding.NotifyKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存已安装应用，按用户应用和系统应用分开保存
 */
public class AppCache {
    /**
     * Created lazily by getInstance.
     */
    public static AppCache instance;
    /**
     * Keyed by package name; holds the packages whose FLAG_SYSTEM bit is clear.
     */
    public HashMap<String, AppBean> userApps = new HashMap<>();
    /**
     * Keyed by package name; holds the packages with FLAG_SYSTEM set, and only loadApps fills it.
     */
    public HashMap<String, AppBean> systemApps = new HashMap<>();

    /**
     * Static bridge that the background task in loadAppsAsync uses to run the full refill on the
     * given cache.
     */
    public static void reload(AppCache scanner, Context context) {
        scanner.loadApps(context);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the cache exists, and the
     * inner test stops two threads that both saw null from creating two caches.
     */
    public static AppCache getInstance() {
        if (instance == null) {
            synchronized (AppCache.class) {
                if (instance == null) {
                    instance = new AppCache();
                }
            }
        }
        return instance;
    }


    /**
     * The argument is a package-name key; the result is null when the package is absent or is a
     * system app.
     */
    public AppBean getUserApp(String path) {
        if (userApps.get(path) != null) {
            return userApps.get(path);
        }
        return null;
    }

    /**
     * Searches user apps first, so a package present in both maps resolves to its user entry; null
     * when neither map has it.
     */
    public AppBean getApp(String path) {
        if (userApps.get(path) != null) {
            return userApps.get(path);
        } else if (systemApps.get(path) != null) {
            return systemApps.get(path);
        }
        return null;
    }

    /**
     * Consults only user apps, so a system package yields null even after loadApps has stored it.
     */
    public Drawable getIcon(String path) {
        if (userApps.get(path) != null) {
            return userApps.get(path).icon;
        }
        return null;
    }

    /**
     * Returns the live field, so a later refill clears and refills the same map the caller holds.
     */
    public Map<String, AppBean> getUserApps() {
        return userApps;
    }

    /**
     * Rebuilds only the user map and posts no event; systemApps keeps its previous contents.
     */
    public void loadUserApps(Context context) {
        userApps.clear();
        try {
            PackageManager pckMan = context.getPackageManager();
            List<PackageInfo> packageInfo = pckMan.getInstalledPackages(0);
            for (int counter = 0; counter < packageInfo.size(); counter++) {
                PackageInfo pck = packageInfo.get(counter);
                if (pck == null) {
                    continue;
                }
                ApplicationInfo applicationInfo = pck.applicationInfo;
                if (applicationInfo == null) {
                    continue;
                }
                // A zero result for the FLAG_SYSTEM bit marks a user-installed package; all other
                // packages are skipped in this method.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // A failure loading one package's label or icon drops only that package, and
                    // the loop continues.
                    try {
                        String packageName = applicationInfo.packageName;
                        CharSequence sequence = applicationInfo.loadLabel(pckMan);
                        String name = sequence.toString().toString();
                        Drawable icon = applicationInfo.loadIcon(pckMan);
                        userApps.put(packageName, new AppBean(name, packageName, icon));
                    } catch (Exception e2) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both maps are cleared before the query, so while the scan runs, readers see empty or partly
     * filled maps.
     */
    public final void loadApps(Context context) {
        userApps.clear();
        systemApps.clear();
        try {
            PackageManager pckMan = context.getPackageManager();
            List<PackageInfo> packageInfo = pckMan.getInstalledPackages(0);
            for (int counter = 0; counter < packageInfo.size(); counter++) {
                PackageInfo pck = packageInfo.get(counter);
                if (pck == null) {
                    continue;
                }
                ApplicationInfo applicationInfo = pck.applicationInfo;
                if (applicationInfo == null) {
                    continue;
                }
                // Per-package guard: an exception from loadLabel or loadIcon omits that package
                // from both maps.
                try {
                    String packageName = applicationInfo.packageName;

                    CharSequence sequence = applicationInfo.loadLabel(pckMan);
                    String name = sequence.toString().toString();
                    Drawable icon = applicationInfo.loadIcon(pckMan);
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        userApps.put(packageName, new AppBean(name, packageName, icon));
                    } else {
                        systemApps.put(packageName, new AppBean(name, packageName, icon));
                    }
                } catch (Exception e2) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits after the try, so listeners are notified even when getInstalledPackages throws and
        // both maps stay empty.
        LiveEventBus.get(NotifyKeys.appsInfoNoticeKey).post(null);
    }

    /**
     * Runs the refill on a cached-pool thread; onSuccess is empty, so completion is signalled only
     * by the bus event that loadApps posts.
     */
    public final void loadAppsAsync(Context context) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                AppCache.reload(AppCache.this, context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Refreshing is the asynchronous full reload of both maps.
     */
    public void refresh(Context context) {
        loadAppsAsync(context);
    }
}
