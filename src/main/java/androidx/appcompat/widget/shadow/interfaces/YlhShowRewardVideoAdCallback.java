package androidx.appcompat.widget.shadow.interfaces;

/**
 *展示广点通激励视频回调
 */
public interface YlhShowRewardVideoAdCallback {
    /**
     * 广告展示成功回调
     */
    default void showSuccess() {
    }

    /**
     * 广告展示失败回调
     */
    default void showOnError() {
    }

    /**
     * 广告点击回调
     */
    default void OnClick() {
    }

    /**
     * 广告出错回调
     */
    default void OnErr(int code) {
    }

}
