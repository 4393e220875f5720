package androidx.appcompat.widget.shadow.interfaces;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 展示横幅回调
 */
public interface AdBannerCallback {
    /**
     * 横幅加载组件成功回调
     * @param ad
     */
    void loadBannerSuccess (TTNativeExpressAd ad);

    /**
     * 横幅加载失败回调
     */
    void loadBannerOnError();
}
