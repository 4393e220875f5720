/*
 * Keeps cached ads keyed by ad info ID in one shared instance, where reading an entry also evicts
 * it.
 */
package androidx.appcompat.widget.shadow.xmanager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例的广告缓存管理类
 */
public class AdCacheManager {
    public Map<String, AdCache> adCacheMap = new HashMap<>();//存储了所有的广告缓存

    public static AdCacheManager sInstance = new AdCacheManager();

    public static AdCacheManager get() {
        return sInstance;
    }

    /**
     * Returns null when no entry exists for the ID.
     */
    public AdCache getAndRemove(@NonNull String adInfoId) {
        return adCacheMap.remove(adInfoId);
    }

    public void saveCache(@NonNull String adInfoId, @NonNull AdCache adCache) {
        adCacheMap.put(adInfoId, adCache);
    }
}
