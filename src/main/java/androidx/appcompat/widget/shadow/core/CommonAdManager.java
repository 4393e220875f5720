/*
 * Builds a NativeAdManager whose ad cache is a NativeAdCache created with the same tag type and a
 * size of four by default.
 */
package androidx.appcompat.widget.shadow.core;

import androidx.appcompat.widget.shadow.cache.NativeAdCache;

/**
 * 广告管理类
 */
public class CommonAdManager extends NativeAdManager {


    public CommonAdManager(String adTagType) {
        this(adTagType, 4);

    }

    public CommonAdManager(String adTagType, int cacheSize) {
        super(adTagType, new NativeAdCache<>(adTagType,cacheSize));
    }


}
