package androidx.appcompat.widget.shadow.interfaces;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 加载开屏加载回调
 */
public interface LoadSplashAdCallback {
    /**
     * 开屏缓存成功后的回调
     * @param ad
     */
    void loadVideoSuccess (TTSplashAd ad);

    /**
     * 开屏加载失败回调
     */
    void loadVideoOnError();
}
