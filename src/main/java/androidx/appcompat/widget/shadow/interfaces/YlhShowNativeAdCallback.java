package androidx.appcompat.widget.shadow.interfaces;

/**
 *加载广点通横幅回调
 */
public interface YlhShowNativeAdCallback {
    /**
     * 横幅AD展示错误回调
     */
    default void showOnError() {
    }


    /**
     * 横幅展示成功回调
     */
    default void showSuccess() {
    }

    /**
     * 横幅点击回调
     */
    default void bannerOnClick() {
    }

    /**
     * 展示广告过程中错误回调
     */
    default void bannerOnW(int code) {
    }
}
