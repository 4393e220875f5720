/*
 * Specializes AdManager for NewsEntity ads: the cache comes from the caller, while the two
 * overrides supply the strategy provider and the requester manager.
 */
package androidx.appcompat.widget.shadow.core;

import androidx.appcompat.widget.shadow.cache.NativeAdCache;
import androidx.appcompat.widget.shadow.model.NewsEntity;
import androidx.appcompat.widget.shadow.sdk.NativeAdStrategyProvider;

/**
 * 广告管理类
 */
public class NativeAdManager extends AdManager<NewsEntity> {

    public NativeAdManager(String adTagType, NativeAdCache<NewsEntity> adCache) {
        super(adTagType, adCache);
    }

    @Override
    public AdStrategyProvider getAdStrategyProvider() {
        // Builds a fresh provider on every call, so nothing is shared between calls through the
        // returned object.
        return new NativeAdStrategyProvider();
    }

    @Override
    public RequesterManager<NewsEntity> getRequesterManager() {
        return new NativeAdReqeusterManager();
    }
}
