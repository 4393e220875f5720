package androidx.appcompat.widget.shadow.interfaces;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 *
 * 视频加载回调
 */
public interface AdVideoCallback {
    /**
     * 视频缓存成功后的回调
     * @param ad
     */
    void loadVideoSuccess (TTRewardVideoAd ad);

    /**
     * 视频加载失败回调
     */
    void loadVideoOnError();


}
